/*
 * Binds one credit-history row, a LinearLayout holding three TextViews exposed as creditNameTV,
 * creditDateTV and creditValueTV. No data is bound. The dirty flag only tracks whether a rebind is
 * due: invalidateAll sets it and schedules a rebind, and executeBindings clears it without
 * touching the views. Callers set the row's texts through the public fields.
 */
package com.normero.chargerbaby.databinding;

import android.view.View;

import com.normero.chargerbaby.client.R;

public class CreditHistoryItemLayoutBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots follow the order they are put in: name 1, date 2, value 3. So the constructor
        // reads the date from slot 2 even though that field is declared first.
        sViewsWithIds.put(R.id.creditName, 1);
        sViewsWithIds.put(R.id.creditDate, 2);
        sViewsWithIds.put(R.id.creditValue, 3);
    }
    public final android.widget.TextView creditDateTV;
    public final android.widget.TextView creditNameTV;
    public final android.widget.TextView creditValueTV;
    private final android.widget.LinearLayout rootLayout;

    /**
     * Starts with every bit set and is narrowed to 0x1 by invalidateAll in the constructor.
     */
    private long dirtyFlags = -1L;
    public CreditHistoryItemLayoutBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root plus the three ids above.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.creditDateTV = (android.widget.TextView) bindings[2];
        this.creditNameTV = (android.widget.TextView) bindings[1];
        this.creditValueTV = (android.widget.TextView) bindings[3];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag, so a second bind on this view fails the tag check.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag in this binding.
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
        // No variable ids exist for this row, so every call returns false.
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

    public static CreditHistoryItemLayoutBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A recycled view from another row layout fails here rather than being cast wrongly.
        if (!"layout/credit_history_item_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CreditHistoryItemLayoutBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
