/*
 * Wraps an inflated FrameLayout row that holds one TextView and exposes that TextView to callers
 * as itemTV. The constructor walks the view tree once with mapBindings and keeps both views. It
 * then calls invalidateAll, which sets the single dirty bit and asks for a rebind. executeBindings
 * later only clears that bit, because the layout binds no data and observes nothing.
 */
package com.normero.chargerbaby.databinding;

import android.view.View;

import com.normero.lib.thirdutils.R;

public class BusWithdrawMoneyItemBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The id is mapped to slot 1, and slot 0 is the root, which is why mapBindings below is
        // told there are 2 slots.
        sViewsWithIds.put(R.id.mItemTV, 1);
    }
    public final android.widget.TextView itemTV;
    private final android.widget.FrameLayout rootLayout;

    /**
     * Starts at -1L with every bit set, so hasPendingBindings reports true even before
     * invalidateAll narrows it to 0x1.
     */
    private long dirtyFlags = -1L;
    public BusWithdrawMoneyItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.itemTV = (android.widget.TextView) bindings[1];
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // The layout declares no variables, so every id is refused and callers always get false.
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
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static BusWithdrawMoneyItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view with any other tag, or with no tag, fails here. The constructor clears the root's
        // tag, so calling bind a second time on the same view throws.
        if (!"layout/bus_withdraw_money_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BusWithdrawMoneyItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
