/*
 * Binds an earnings row from the bus_earning_list_item layout to typed view fields. The static
 * block maps view ids to array slots, and the constructor has the library walk the inflated tree
 * into that array and keeps one reference per slot. The dirty-flag methods only track whether a
 * rebind is pending. executeBindings writes nothing to the views, so any text in them is set
 * through the public fields.
 */
package com.normero.chargerbaby.databinding;

/**
 * Binding for an earnings row: amount, remark and time. It has no variables.
 */
public class BusEarningListItemBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 3. Slot 0 is the root, so mapBindings gets 4.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.mObjectNumTV, 1);
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.mObjectLogTV, 2);
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.mBorrowTimeTV, 3);
    }
    // views
    public final android.widget.TextView borrowTimeTextView;
    public final android.widget.TextView objectLogTextView;
    public final android.widget.TextView objectNumTextView;
    private final android.widget.LinearLayout mboundView0;

    /**
     * The 0 passed to super is the count of observed local fields. With no variables or includes
     * nothing is observed, which is why onFieldChange returns false.
     */
    public BusEarningListItemBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        // The cast indexes must match the slots in the static block. An id absent from the
        // inflated tree leaves its slot null, so that field would be null rather than the cast
        // failing.
        this.borrowTimeTextView = ((android.widget.TextView) bindings[3]);
        this.objectLogTextView = ((android.widget.TextView) bindings[2]);
        this.objectNumTextView = ((android.widget.TextView) bindings[1]);
        this.mboundView0 = ((android.widget.LinearLayout) bindings[0]);
        // Clearing the marker tag makes a second bind() on this root fail the tag check.
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root view so the library can find it again from
        // that view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Accepts only a root whose tag equals this layout's marker string. A null tag, or a root
     * already bound (tag cleared by the constructor), throws.
     */
    public static BusEarningListItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/bus_earning_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BusEarningListItemBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is assigned rather than OR-ed because bit 0x1L is the only one this
                // layout has. requestRebind then schedules executeBindings.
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
            // Reading and clearing the flags under the lock keeps a concurrent invalidateAll from
            // being lost. The snapshot is not used afterwards because no view expression depends
            // on it.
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
