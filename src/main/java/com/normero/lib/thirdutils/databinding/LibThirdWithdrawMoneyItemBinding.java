/*
 * Holds the views of a withdrawal amount cell: the root frame and the amount TextView, which is
 * found by its id. The constructor maps the inflated views into the two slots, and bind() accepts
 * only a view tagged as this layout. The dirty-flag methods run the data-binding rebind cycle,
 * which has nothing to apply because the layout declares no variables.
 */
package com.normero.lib.thirdutils.databinding;

/**
 * Binding for a withdrawal amount cell: the amount text that WithdrawVH fills and selects.
 */
public class LibThirdWithdrawMoneyItemBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two slots: root 0 and the amount text 1; nothing is included.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.normero.lib.thirdutils.R.id.mItemTV, 1);
    }
    // views
    public final android.widget.TextView mItemTV;
    private final android.widget.FrameLayout mboundView0;

    public LibThirdWithdrawMoneyItemBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // The count 2 must be one more than the highest slot index, or bindings[1] would be out of
        // range.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mItemTV = ((android.widget.TextView) bindings[1]);
        this.mboundView0 = ((android.widget.FrameLayout) bindings[0]);
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static LibThirdWithdrawMoneyItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view from any other layout, or one with no tag, fails here instead of having its
        // children cast to the wrong view types.
        if (!"layout/lib_third_withdraw_money_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LibThirdWithdrawMoneyItemBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever used. requestRebind then schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock. With no variables nothing is applied,
            // so clearing the flags is the only effect.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
