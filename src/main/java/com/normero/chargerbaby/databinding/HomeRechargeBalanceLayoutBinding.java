/*
 * Looks up the balance text and the top-up button once, in the constructor, and keeps them as
 * public fields for callers to fill and wire. Nothing is bound from data. setVariable accepts no
 * id, and executeBindings only resets the dirty flag that the constructor and invalidateAll set.
 */
package com.normero.chargerbaby.databinding;

/**
 * Binding for the balance prompt included in both home panels: the balance text and a button that
 * opens the top-up screen.
 * It has no variables.
 */
public class HomeRechargeBalanceLayoutBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Root 0, ids 1 to 2; the slot of each id is the one the constructor casts.
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.balanceText, 1);
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.rechargeBalanceButton, 2);
    }
    // views
    public final android.widget.TextView balanceText;
    public final android.widget.Button rechargeBalanceButton;
    private final android.widget.LinearLayout mboundView0;

    public HomeRechargeBalanceLayoutBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // Size 3 covers slots 0 to 2. If a view at either id has another type, the casts below
        // throw.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.balanceText = ((android.widget.TextView) bindings[1]);
        this.rechargeBalanceButton = ((android.widget.Button) bindings[2]);
        this.mboundView0 = ((android.widget.LinearLayout) bindings[0]);
        // With the marker tag gone, bind() on this root again throws the tag-check exception.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static HomeRechargeBalanceLayoutBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only the exact tag string passes. A null tag fails without a NullPointerException
        // because equals runs on the literal.
        if (!"layout/home_recharge_balance_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeRechargeBalanceLayoutBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock keeps this write from racing the read-and-clear in executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, because the flag is 0x1
            // until then.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id matches, so false is returned for every id.
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields were registered, so no change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // After this the flag is 0, and hasPendingBindings returns false until invalidateAll
            // sets it again.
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
