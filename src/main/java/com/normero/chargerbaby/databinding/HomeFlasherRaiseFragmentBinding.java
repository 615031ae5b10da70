/*
 * Looks up the five views of the price-raise screen by id into typed fields and keeps a one-bit
 * dirty mask. invalidateAll sets that bit and requests a rebind, and executeBindings clears it
 * without writing any view. Callers set text and listeners through the public fields.
 */
package com.normero.chargerbaby.databinding;

/**
 * Binding for the price-raise screen: the close button, the grid of amounts, the chosen amount,
 * and the buttons for no raise and for raising.
 * It has no variables.
 */
public class HomeFlasherRaiseFragmentBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The close button takes slot 1 and the grid takes slot 2, and these are the indexes the
        // constructor casts to ImageView and TRecyclerView.
        sViewsWithIds = new android.util.SparseIntArray();
        // Root 0, ids 1 to 5; the slot of each id is the one the constructor casts.
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.closeButton, 1);
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.raisePriceRecycler, 2);
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.moneyUpText, 3);
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.notPriceUpText, 4);
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.priceUpText, 5);
    }
    // views
    public final android.widget.ImageView closeButton;
    public final android.widget.TextView moneyUpText;
    public final android.widget.TextView notPriceUpText;
    public final android.widget.TextView priceUpText;
    public final com.normero.mvp.lib.base.listview.TRecyclerView raisePriceRecycler;
    private final android.widget.LinearLayout mboundView0;

    public HomeFlasherRaiseFragmentBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Zero observed local fields.
        super(bindingComponent, root, 0);
        // Six entries: slot 0 for the root, plus the five ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        // If the view with id closeButton is not an ImageView, this cast throws when the binding
        // is built.
        this.closeButton = ((android.widget.ImageView) bindings[1]);
        this.moneyUpText = ((android.widget.TextView) bindings[3]);
        this.notPriceUpText = ((android.widget.TextView) bindings[4]);
        this.priceUpText = ((android.widget.TextView) bindings[5]);
        // The grid must be a TRecyclerView, not a plain RecyclerView, for this cast to succeed.
        this.raisePriceRecycler = ((com.normero.mvp.lib.base.listview.TRecyclerView) bindings[2]);
        this.mboundView0 = ((android.widget.LinearLayout) bindings[0]);
        // Clears the layout string that bind compares against.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static HomeFlasherRaiseFragmentBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A null or different tag throws. Calling equals on the literal avoids a
        // NullPointerException.
        if (!"layout/home_flasher_raise_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeFlasherRaiseFragmentBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 keeps hasPendingBindings true until executeBindings runs.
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
        // No variable id is accepted, so every call returns false.
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so each change returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the mask under the lock. No view is written.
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
