/*
 * Binds the buy screen: a NestedScrollView root that wraps a LinearLayout holding the shared title
 * bar, plus a TextView and a Button mapped by id. The title is included inside the inner
 * LinearLayout rather than directly under the root, so its binding lands in slot 2. invalidateAll,
 * hasPendingBindings and executeBindings each also drive the nested title binding, and title
 * changes return through onFieldChange as local field 0.
 */
package com.normero.chargerbaby.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.normero.chargerbaby.client.R;

public class BuyFragmentBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: the scroll root in 0, the inner LinearLayout in 1, the title in 2,
        // borrowMoney in 3 and the buy button in 4. setIncludes(1, ...) names slot 1 as the
        // include's parent.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"common_title"},
            new int[] {2},
            new int[] {R.layout.common_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.borrowMoney, 3);
        sViewsWithIds.put(R.id.mBuyBtn, 4);
    }
    public final android.widget.TextView borrowMoney;
    public final android.widget.Button buyBtn;
    public final CommonTitleBinding commonTitle;
    private final android.support.v4.widget.NestedScrollView rootScrollView;
    private final android.widget.LinearLayout containerLayout;

    private long dirtyFlags = -1L;
    public BuyFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // The count of 5 must match the IncludedLayouts size above, or the slots assigned below
        // run past the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.borrowMoney = (android.widget.TextView) bindings[3];
        this.buyBtn = (android.widget.Button) bindings[4];
        this.commonTitle = (CommonTitleBinding) bindings[2];
        setContainedBinding(this.commonTitle);
        this.rootScrollView = (android.support.v4.widget.NestedScrollView) bindings[0];
        // Clears the tag that mapBindings used to find the root view.
        this.rootScrollView.setTag(null);
        this.containerLayout = (android.widget.LinearLayout) bindings[1];
        // The inner LinearLayout has no entry in sViewsWithIds, yet it is mapped to slot 1 as the
        // include's parent, and its tag is cleared like the root's.
        this.containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 marks the whole layout dirty, and the title is reset on the next line so both
            // rebind.
            dirtyFlags = 0x2L;
        }
        commonTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending title keeps this binding pending as well.
        if (commonTitle.hasPendingBindings()) {
            return true;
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
            this.dirtyFlags = 0;
        }
        // Applies the title's queued bindings after this binding's flags have been cleared under
        // the lock.
        executeBindingsOn(commonTitle);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommonTitle((CommonTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonTitle(CommonTitleBinding commonTitle, int fieldId) {
        switch (fieldId) {
            // 0: the whole included title changed
            case 0: {
                synchronized(this) {
                        // Sets bit 0x1 for a title change and returns true so the base class
                        // schedules a rebind.
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    public static BuyFragmentBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's tag is accepted; anything else throws with the tag
        // it found.
        if (!"layout/buy_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BuyFragmentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): commonTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
