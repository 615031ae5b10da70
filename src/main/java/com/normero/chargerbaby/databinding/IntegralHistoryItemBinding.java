/*
 * Binds the integral history list item layout, a relative-layout root holding three text views and
 * a divider, mapping them into final fields once in the constructor. It has no variables, no
 * included layouts and no observed fields. Its only state is the dirty flag that invalidateAll
 * sets and executeBindings clears, and no view values are written during a binding pass.
 */
package com.normero.chargerbaby.databinding;

import android.view.View;

public class IntegralHistoryItemBinding extends android.databinding.ViewDataBinding  {

    @SuppressWarnings("unused")
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @SuppressWarnings("unused")
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because this layout includes no other layouts.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These fill slots 1 to 4 of the five-entry bindings array; slot 0 is the root.
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.mNameTV, 1);
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.mTimeTV, 2);
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.mValueTV, 3);
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.mDivider, 4);
    }
    // views
    public final android.view.View divider;
    public final android.widget.TextView nameTV;
    public final android.widget.TextView timeTV;
    public final android.widget.TextView valueTV;
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Starts at -1, every bit set, until the constructor's invalidateAll sets it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public IntegralHistoryItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observed local fields, matching onFieldChange, which handles none.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.divider = (android.view.View) bindings[4];
        this.nameTV = (android.widget.TextView) bindings[1];
        this.timeTV = (android.widget.TextView) bindings[2];
        this.valueTV = (android.widget.TextView) bindings[3];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, and hasPendingBindings reports true while it is set.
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The read and clear happen under one lock, so a concurrent invalidateAll lands either
        // before the swap or after it, leaving its flag for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static IntegralHistoryItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws unless the view carries this layout's tag, so a view inflated from another layout
        // cannot be bound.
        if (!"layout/integral_history_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IntegralHistoryItemBinding(bindingComponent, view);
    }
}
