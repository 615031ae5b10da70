/*
 * Binds a single withdrawal record row: the constructor finds the root and four TextViews by id,
 * and the binding has no variables or expressions, so callers write the text into the public views
 * directly. Its single dirty bit only tracks whether the first bind has happened.
 */
package com.normero.lib.thirdutils.databinding;

/**
 * Binding for a withdrawal record row: request date, amount, payout date and status.
 */
public class LibThirdWithdrawRecordItemBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: root 0 and ids 1 to 4; nothing is included.
        sIncludes = null;
        // Each TextView is found by id and stored in the slot its id maps to here; mapBindings
        // sizes its array from the 5 passed in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.normero.lib.thirdutils.R.id.mDateTV, 1);
        sViewsWithIds.put(com.normero.lib.thirdutils.R.id.mMoneyTV, 2);
        sViewsWithIds.put(com.normero.lib.thirdutils.R.id.mEndDateTV, 3);
        sViewsWithIds.put(com.normero.lib.thirdutils.R.id.mStatusTV, 4);
    }
    // views
    public final android.widget.TextView mDateTV;
    public final android.widget.TextView mEndDateTV;
    public final android.widget.TextView mMoneyTV;
    public final android.widget.TextView mStatusTV;
    private final android.widget.LinearLayout mboundView0;

    public LibThirdWithdrawRecordItemBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Zero observed local fields, since no variable or include can report a change.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        // Slots follow the id map, not field order: the payout date is slot 3 and the amount is
        // slot 2.
        this.mDateTV = ((android.widget.TextView) bindings[1]);
        this.mEndDateTV = ((android.widget.TextView) bindings[3]);
        this.mMoneyTV = ((android.widget.TextView) bindings[2]);
        this.mStatusTV = ((android.widget.TextView) bindings[4]);
        this.mboundView0 = ((android.widget.LinearLayout) bindings[0]);
        // Clearing the marker tag makes a second bind() on this root fail the tag check.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static LibThirdWithdrawRecordItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view from another layout fails this check, and so does a root already bound, because
        // the constructor clears the tag.
        if (!"layout/lib_third_withdraw_record_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LibThirdWithdrawRecordItemBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only bit; it marks the row for a bind pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Once executeBindings clears the flag, nothing sets it again except invalidateAll.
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
        // Nothing is observed, so no change can mark the row dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Only clears the flag; with no expressions there is nothing to write to the views.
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
