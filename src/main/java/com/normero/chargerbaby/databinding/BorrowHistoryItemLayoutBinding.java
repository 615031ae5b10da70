/*
 * Gives typed fields for the fourteen views of one borrow history row, plus the root kept private;
 * no value is bound from data, so callers fill the views themselves. bind accepts only a root
 * whose tag names this layout, the constructor maps fifteen slots and invalidates, and
 * executeBindings only clears the dirty flag. No fields are observed, so only invalidateAll marks
 * the binding dirty.
 */
package com.normero.chargerbaby.databinding;

/**
 * Binding for a borrow history row: state, money, duration, place and date, and the two goods
 * lines (name, count, returned or bought). It has no variables.
 */
public class BorrowHistoryItemLayoutBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 14, ids equal to the field names. describeLayout holds the duration, place and
        // return lines (backStateTag, backStateTV, borrowHistoryTimeLong, borrowAddress).
        sIncludes = null;
        // Slot numbers here must equal the indexes the constructor casts; swapping two ids would
        // put a view in the wrong field, or throw ClassCastException when the types differ. For
        // example, swapping describeLayout and backStateTag would cast a LinearLayout to TextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.borrowMoney, 1);
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.borrowMoneyUnit, 2);
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.describeLayout, 3);
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.backStateTag, 4);
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.backStateTV, 5);
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.borrowHistoryTimeLong, 6);
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.borrowAddress, 7);
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.borrowHistoryDate, 8);
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.borrowName, 9);
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.borrowHasBack, 10);
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.borrowNum, 11);
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.borrowNameOne, 12);
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.borrowHasBackOne, 13);
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.borrowNumOne, 14);
    }
    // views
    public final android.widget.TextView backStateTag;
    public final android.widget.TextView backStateTV;
    public final android.widget.TextView borrowAddress;
    public final android.widget.TextView borrowHasBack;
    public final android.widget.TextView borrowHasBackOne;
    public final android.widget.TextView borrowHistoryDate;
    public final android.widget.TextView borrowHistoryTimeLong;
    public final android.widget.TextView borrowMoney;
    public final android.widget.TextView borrowMoneyUnit;
    public final android.widget.TextView borrowName;
    public final android.widget.TextView borrowNameOne;
    public final android.widget.TextView borrowNum;
    public final android.widget.TextView borrowNumOne;
    public final android.widget.LinearLayout describeLayout;
    private final android.widget.LinearLayout mboundView0;

    public BorrowHistoryItemLayoutBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Zero observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        // Fifteen slots: the root at 0 plus ids 1 to 14, so the count must cover the highest slot
        // used, 14.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.backStateTag = ((android.widget.TextView) bindings[4]);
        this.backStateTV = ((android.widget.TextView) bindings[5]);
        this.borrowAddress = ((android.widget.TextView) bindings[7]);
        this.borrowHasBack = ((android.widget.TextView) bindings[10]);
        this.borrowHasBackOne = ((android.widget.TextView) bindings[13]);
        this.borrowHistoryDate = ((android.widget.TextView) bindings[8]);
        this.borrowHistoryTimeLong = ((android.widget.TextView) bindings[6]);
        this.borrowMoney = ((android.widget.TextView) bindings[1]);
        this.borrowMoneyUnit = ((android.widget.TextView) bindings[2]);
        this.borrowName = ((android.widget.TextView) bindings[9]);
        this.borrowNameOne = ((android.widget.TextView) bindings[12]);
        this.borrowNum = ((android.widget.TextView) bindings[11]);
        this.borrowNumOne = ((android.widget.TextView) bindings[14]);
        // describeLayout is the only mapped child typed as LinearLayout; every other field is a
        // TextView.
        this.describeLayout = ((android.widget.LinearLayout) bindings[3]);
        this.mboundView0 = ((android.widget.LinearLayout) bindings[0]);
        // Clearing the marker tag makes a second bind() on this root fail the tag check.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static BorrowHistoryItemLayoutBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The tag check runs before construction, so a root from another layout is refused with a
        // RuntimeException naming the tag it carries, which prints as null when there is none.
        if (!"layout/borrow_history_item_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BorrowHistoryItemLayoutBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This 1 replaces the all-ones value the field starts with, so hasPendingBindings
                // stays true until executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        // requestRebind only schedules executeBindings; the views are not touched here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flags count, as it contains no nested bindings.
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
        // No local field is registered, so a change notice never marks anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under the lock pairs with the write in invalidateAll, so a flag set
        // from another thread is either seen here or left for the next pass.
        synchronized(this) {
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
