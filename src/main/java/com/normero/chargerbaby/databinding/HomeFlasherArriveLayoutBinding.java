/*
 * Looks up the five views of the arrival card by id into typed fields and keeps a dirty mask with
 * one bit. No variable is bound and no field is observed, so invalidateAll and executeBindings
 * only set and clear that bit.
 */
package com.normero.chargerbaby.databinding;

/**
 * Binding for the arrival card: total price, status, price detail, and the service and pay
 * buttons.
 * It has no variables.
 */
public class HomeFlasherArriveLayoutBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Root 0, ids 1 to 5; the slot of each id is the one the constructor casts.
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.totalPriceText, 1);
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.statusText, 2);
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.priceDetailText, 3);
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.serviceBtn, 4);
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.payBtn, 5);
    }
    // views
    public final android.widget.Button payBtn;
    public final android.widget.TextView priceDetailText;
    public final android.widget.Button serviceBtn;
    public final android.widget.TextView statusText;
    public final android.widget.TextView totalPriceText;
    private final android.widget.LinearLayout mboundView0;

    public HomeFlasherArriveLayoutBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Zero observed local fields, which is why onFieldChange has no case to handle.
        super(bindingComponent, root, 0);
        // Six entries: slot 0 for the root, plus the five ids above.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        // Slot 5 holds payBtn's view. If that view is not a Button, this cast throws when the
        // binding is built, and the same holds for serviceBtn in slot 4.
        this.payBtn = ((android.widget.Button) bindings[5]);
        this.priceDetailText = ((android.widget.TextView) bindings[3]);
        this.serviceBtn = ((android.widget.Button) bindings[4]);
        this.statusText = ((android.widget.TextView) bindings[2]);
        this.totalPriceText = ((android.widget.TextView) bindings[1]);
        this.mboundView0 = ((android.widget.LinearLayout) bindings[0]);
        // Clears the layout string that bind checks, so the root no longer matches it after
        // construction.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static HomeFlasherArriveLayoutBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A null or different tag fails equals and throws. Using the literal as receiver keeps a
        // null tag from raising a NullPointerException.
        if (!"layout/home_flasher_arrive_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeFlasherArriveLayoutBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x1 keeps hasPendingBindings returning true until the next
                // executeBindings.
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
        // Every variable id is rejected and false is returned.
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
        // Zeroes the mask under the lock. No view is written here, so the card's views keep
        // whatever callers set on them directly.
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
