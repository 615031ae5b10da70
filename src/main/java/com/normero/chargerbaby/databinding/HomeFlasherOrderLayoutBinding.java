/*
 * Looks up the seven views of the rider card by id into typed fields and keeps a one-bit dirty
 * mask. No variable or observed field feeds the views, so invalidateAll only sets the bit and
 * executeBindings only clears it. Callers fill the views through the public fields.
 */
package com.normero.chargerbaby.databinding;

/**
 * Binding for the card of the rider who accepted the order: photo, name, score, evaluation count,
 * distance, and the cancel and call buttons.
 * It has no variables.
 */
public class HomeFlasherOrderLayoutBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Root 0, ids 1 to 7; the slot of each id is the one the constructor casts.
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.flasherPhoto, 1);
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.flasherName, 2);
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.scoreText, 3);
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.evaluateCountText, 4);
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.distanceText, 5);
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.cancelBtn, 6);
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.callBtn, 7);
    }
    // views
    public final android.widget.Button callBtn;
    public final android.widget.Button cancelBtn;
    public final android.widget.TextView distanceText;
    public final android.widget.TextView evaluateCountText;
    public final android.widget.TextView flasherName;
    public final android.widget.ImageView flasherPhoto;
    public final android.widget.TextView scoreText;
    private final android.widget.LinearLayout mboundView0;

    public HomeFlasherOrderLayoutBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Zero observed local fields.
        super(bindingComponent, root, 0);
        // Eight entries: the root in slot 0, plus the seven ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        // Slots 6 and 7 must hold Buttons and slot 1 an ImageView, or the casts throw
        // ClassCastException while the binding is built.
        this.callBtn = ((android.widget.Button) bindings[7]);
        this.cancelBtn = ((android.widget.Button) bindings[6]);
        this.distanceText = ((android.widget.TextView) bindings[5]);
        this.evaluateCountText = ((android.widget.TextView) bindings[4]);
        this.flasherName = ((android.widget.TextView) bindings[2]);
        this.flasherPhoto = ((android.widget.ImageView) bindings[1]);
        this.scoreText = ((android.widget.TextView) bindings[3]);
        this.mboundView0 = ((android.widget.LinearLayout) bindings[0]);
        // Clears the layout string that bind tests for, so the root no longer matches it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static HomeFlasherOrderLayoutBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws for a null or different tag. The literal receiver keeps a null tag from causing a
        // NullPointerException.
        if (!"layout/home_flasher_order_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeFlasherOrderLayoutBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This single bit keeps hasPendingBindings true until executeBindings runs.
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
        // No variable id is accepted, so false is returned for each.
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field is observed, so each change returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the mask under the lock. The card's views are left as callers set them.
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
