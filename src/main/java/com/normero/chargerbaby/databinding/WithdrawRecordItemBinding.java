/*
 * Binds a withdrawal record row: mapBindings fills slots 0 to 4 from the id table and the
 * constructor casts them into four public text fields. With no includes and no observed fields,
 * the dirty flags only record that invalidateAll has asked for a pass; executeBindings clears them
 * and sets no view values, so the texts shown come from whatever code writes to those fields.
 */
package com.normero.chargerbaby.databinding;

/**
 * Binding for a withdrawal record row: request date, amount, payment date and status. It has no
 * variables.
 */
public class WithdrawRecordItemBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 4. Slot 0 is the root, so mapBindings gets 5.
        sIncludes = null;
        // Each id's number is its slot in the bindings array, and the constructor casts by the
        // same numbers (date 1, amount 2, end date 3, status 4), so changing one side means
        // changing the other.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.mDateTV, 1);
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.mRecordMoneyTV, 2);
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.mEndDateTV, 3);
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.mStatusTV, 4);
    }
    // views
    public final android.widget.TextView dateTextView;
    public final android.widget.TextView endDateTextView;
    public final android.widget.TextView moneyTextView;
    public final android.widget.TextView statusTextView;
    private final android.widget.LinearLayout mboundView0;

    public WithdrawRecordItemBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Zero observed local fields, as the layout has no includes or observables to watch.
        super(bindingComponent, root, 0);
        // 5 covers the root at slot 0 plus the four id slots; a larger id slot would fall outside
        // the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.dateTextView = ((android.widget.TextView) bindings[1]);
        this.endDateTextView = ((android.widget.TextView) bindings[3]);
        this.moneyTextView = ((android.widget.TextView) bindings[2]);
        this.statusTextView = ((android.widget.TextView) bindings[4]);
        this.mboundView0 = ((android.widget.LinearLayout) bindings[0]);
        // Clearing the marker tag makes a second bind() on this root fail the tag check.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static WithdrawRecordItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/withdraw_record_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WithdrawRecordItemBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit, 0x1L, stands for the whole layout, since there are no include bits
                // below it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings resets the flags to 0.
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
        // With no observed fields there is nothing to mark, so every change notice is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock keeps a concurrent invalidateAll from being lost
            // between the two steps.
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
