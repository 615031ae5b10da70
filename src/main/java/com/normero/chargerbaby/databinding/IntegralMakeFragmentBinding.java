/*
 * Binds the integral_make_fragment layout, which is made of an included common_title and an
 * XRecyclerView, to typed fields. mapBindings fills a three-slot array: the root goes in slot 0,
 * the title binding in slot 1 and the list in slot 2. A locked long of dirty bits tracks pending
 * work: 0x2 marks a full invalidation, and 0x1 is set when the title binding reports fieldId 0.
 * executeBindings clears the bits and runs the title binding's own pending work.
 */
package com.normero.chargerbaby.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.normero.chargerbaby.client.R;
import com.normero.mvp.lib.base.listview.XRecyclerView;

public class IntegralMakeFragmentBinding extends ViewDataBinding {

    private static final IncludedLayouts includes;
    private static final SparseIntArray viewIdToIndex;
    static {
        // Size 3 covers the root, the include in slot 1 and the list in slot 2.
        includes = new IncludedLayouts(3);
        includes.setIncludes(0, new String[] {"common_title"}, new int[] {1}, new int[] {R.layout.common_title});
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.mSettingItemRV, 2);
    }
    // views
    public final CommonTitleBinding commonTitle;
    public final XRecyclerView settingItemRV;
    private final LinearLayout rootLayout;

    private long dirtyFlags = -1;

    public IntegralMakeFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves local field id 0 for the title binding.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, includes, viewIdToIndex);
        this.commonTitle = (CommonTitleBinding) bindings[1];
        // Marks the title binding as contained in this one.
        setContainedBinding(this.commonTitle);
        this.settingItemRV = (XRecyclerView) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root.
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1, because 0x2 already covers a full rebind.
                dirtyFlags = 0x2L;
        }
        // Invalidates the title views as well, so a full refresh reaches them.
        this.commonTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The title binding's pending work also counts as pending here.
        if (this.commonTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field id 0, the title binding, is watched, and any other id reports
                // no change.
                return onCommonTitleChanged((CommonTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onCommonTitleChanged(CommonTitleBinding oCommonTitle, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    // fieldId 0 sets bit 0x1, while other ids return false and leave the flags as
                    // they are.
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The only binding work here is the title binding's.
        executeBindingsOn(commonTitle);
    }
    public static IntegralMakeFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any other tag, including null, throws RuntimeException.
        if (!"layout/integral_make_fragment_0".equals(view.getTag())) { throw new RuntimeException("view tag isn't correct on view:" + view.getTag()); }
        return new IntegralMakeFragmentBinding(bindingComponent, view);
    }
}
