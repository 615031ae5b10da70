/*
 * Holds the views of the earnings head layout and the dirty bit that the data binding base class
 * asks about. There is no included layout and no observed field. The only thing that dirties it is
 * invalidateAll, which the constructor calls first and callers may call later. executeBindings
 * only clears the bit and writes nothing to the views, so they keep what the layout inflated.
 */
package com.normero.chargerbaby.databinding;

/**
 * Binding for the earnings head: balance, total earnings and the record filter, a radio group of
 * three buttons (all, lent, returned). It has no variables.
 */
public class BusEarningHeadItemBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * sIncludes stays null because the layout includes nothing, so mapBindings follows only the id
     * slots.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 6. The three buttons in slots 4 to 6 sit inside the radio group in slot 3; the
        // earnings screen checks them by id.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.mBalanceTV, 1);
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.mEarningsCountTV, 2);
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.mRecordRadioGroup, 3);
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.m01RB, 4);
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.m02RB, 5);
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.m03RB, 6);
    }
    // views
    public final android.widget.TextView balanceTextView;
    public final android.widget.TextView earningsCountTextView;
    public final android.widget.RadioButton radio01;
    public final android.widget.RadioButton radio02;
    public final android.widget.RadioButton radio03;
    public final android.widget.RadioGroup recordRadioGroup;
    private final android.widget.LinearLayout mboundView0;

    public BusEarningHeadItemBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Zero local fields means nothing is observed, which is why onFieldChange returns false
        // for any input.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.balanceTextView = ((android.widget.TextView) bindings[1]);
        this.earningsCountTextView = ((android.widget.TextView) bindings[2]);
        this.radio01 = ((android.widget.RadioButton) bindings[4]);
        this.radio02 = ((android.widget.RadioButton) bindings[5]);
        this.radio03 = ((android.widget.RadioButton) bindings[6]);
        this.recordRadioGroup = ((android.widget.RadioGroup) bindings[3]);
        this.mboundView0 = ((android.widget.LinearLayout) bindings[0]);
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static BusEarningHeadItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A null tag, or one from another layout, makes equals return false and throws, and the
        // message names the tag that was found.
        if (!"layout/bus_earning_head_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BusEarningHeadItemBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag 0x1L is the whole-layout bit. The field starts with all bits
                // set, and this call at the end of the constructor narrows it to 0x1L.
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
        // There are no local fields, so no id that arrives here can need a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags is the whole effect: after it, hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
