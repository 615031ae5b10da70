/*
 * Binds the title bar that several screens here include: a FrameLayout root with a title TextView,
 * two ImageViews, a second TextView and the line view under the bar, all exposed as public fields.
 * It binds no data and observes nothing. Inside a parent binding, its parent's invalidateAll,
 * hasPendingBindings and executeBindingsOn call into it, so its dirty flag is what the parent
 * checks and clears. rootLayout is public here, so screens can reach the bar's root directly.
 */
package com.normero.chargerbaby.databinding;

import android.view.View;

import com.normero.lib.thirdutils.R;

public class CommonTitleBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 1 to 5. Slot 0 is the root, so mapBindings gets 6.
        sViewsWithIds.put(R.id.actionbar_title, 1);
        sViewsWithIds.put(R.id.actionbar_back, 2);
        sViewsWithIds.put(R.id.actionbar_right, 3);
        sViewsWithIds.put(R.id.actionbar_sure, 4);
        // The line under the bar, hidden unless a screen shows it.
        sViewsWithIds.put(R.id.title_line, 5);
    }
    public final android.widget.ImageView backButton;
    public final android.widget.ImageView rightButton;
    public final android.widget.TextView sureText;
    public final android.widget.TextView titleText;
    public final android.view.View titleLine;
    public final android.widget.FrameLayout rootLayout;

    private long dirtyFlags = -1L;
    public CommonTitleBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero local field ids, because the bar observes nothing. This matches onFieldChange,
        // which always returns false.
        super(bindingComponent, root, 0);
        // Six slots, filled in one walk of the title tree.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.backButton = (android.widget.ImageView) bindings[2];
        this.rightButton = (android.widget.ImageView) bindings[3];
        this.sureText = (android.widget.TextView) bindings[4];
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleLine = (android.view.View) bindings[5];
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the layout tag that mapBindings matched, and setRootTag then stores this binding
        // on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // There is only one bit here, 0x1, the whole-layout bit. The parents use 0x2 for their
            // own whole-layout bit.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is what a parent's hasPendingBindings sees when it asks the title.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // A rebind here only clears the flag, which is all a parent's executeBindingsOn
            // reaches.
            this.dirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static CommonTitleBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view not inflated from the title layout throws with the tag it found.
        if (!"layout/common_title_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CommonTitleBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
