/*
 * Binds the borrow call panel from home_flasher_call_borrow_layout and exposes its seven
 * id-bearing views as public fields for the screen to fill and wire up. mapBindings walks the
 * inflated tree once into an eight-slot array, and the constructor casts each slot to the view
 * type the layout declares. The binding holds no variables or observables. The dirty flag only
 * records that a rebind is due, and executeBindings changes nothing on screen.
 */
package com.normero.chargerbaby.databinding;

/**
 * Binding for the panel that calls a rider to bring a power bank: the rider choice, the price and
 * the call button.
 * It has no variables.
 */
public class FlasherCallBorrowLayoutBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Root 0, ids 1 to 7; the slot of each id is the one the constructor casts.
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.chooseFlasherLayout, 1);
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.flasherInfoLayout, 2); // holds flasherPhoto and flasherName
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.flasherPhoto, 3); // child of flasherInfoLayout
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.flasherName, 4); // child of flasherInfoLayout
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.priceText, 5);
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.priceUnitText, 6);
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.callBtn, 7);
    }
    // views
    public final android.widget.Button callBtn;
    public final android.widget.LinearLayout chooseFlasherLayout;
    public final android.widget.LinearLayout flasherInfoLayout;
    public final android.widget.TextView flasherName;
    public final android.widget.ImageView flasherPhoto;
    public final android.widget.TextView priceText;
    public final android.widget.TextView priceUnitText;
    private final android.widget.LinearLayout mboundView0;

    public FlasherCallBorrowLayoutBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // There are eight slots: the root in slot 0 plus ids 1 to 7. flasherPhoto and flasherName
        // are found inside flasherInfoLayout because mapBindings searches the whole tree, not just
        // direct children.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        // Each cast must match the view type in the layout, or a ClassCastException is thrown
        // here. An absent id leaves its slot and field null.
        this.callBtn = ((android.widget.Button) bindings[7]);
        this.chooseFlasherLayout = ((android.widget.LinearLayout) bindings[1]);
        this.flasherInfoLayout = ((android.widget.LinearLayout) bindings[2]);
        this.flasherName = ((android.widget.TextView) bindings[4]);
        this.flasherPhoto = ((android.widget.ImageView) bindings[3]);
        this.priceText = ((android.widget.TextView) bindings[5]);
        this.priceUnitText = ((android.widget.TextView) bindings[6]);
        this.mboundView0 = ((android.widget.LinearLayout) bindings[0]);
        // Clearing the marker tag makes a second bind() on this root fail the tag check.
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root view so the library can look it up from that
        // view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Throws unless the root's tag equals this layout's marker, so a view from another layout, or
     * one already bound, is refused.
     */
    public static FlasherCallBorrowLayoutBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/home_flasher_call_borrow_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FlasherCallBorrowLayoutBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing discards the all-ones start value of the field; 0x1L
                // is the only defined flag.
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
        boolean variableSet = false;
            // Always false: every variable id is unknown here, so setting any variable has no
            // effect.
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
            // The snapshot and clear happen under the lock so a concurrent invalidateAll is not
            // lost.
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
