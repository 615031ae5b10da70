/*
 * Maps the views of one list row into typed fields so callers reach them without lookups; no value
 * is bound from data. bind checks the root's layout tag before the constructor runs. The
 * constructor maps seven slots and marks the binding dirty, and executeBindings later only takes
 * and clears that flag. No fields are observed, so onFieldChange has nothing to route.
 */
package com.normero.chargerbaby.databinding;

/**
 * Binding for one row of the nearby outlet list: name, address, distance, stock and the phone
 * action.
 * It has no variables.
 */
public class BikeInfoLayoutBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Root 0, ids 1 to 6; the slot of each id is the one the constructor casts.
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.bikeInfoLayout, 1); // the row itself; holds all views below
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.businessName, 2); // child of bikeInfoLayout
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.businessAddress, 3); // child of bikeInfoLayout
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.businessDistance, 4); // child of bikeInfoLayout
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.businessNum, 5); // child of bikeInfoLayout
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.telLayout, 6); // child of bikeInfoLayout
    }
    // views
    public final android.widget.LinearLayout bikeInfoLayout;
    public final android.widget.TextView businessAddress;
    public final android.widget.TextView businessDistance;
    public final android.widget.TextView businessName;
    public final android.widget.TextView businessNum;
    public final android.widget.LinearLayout telLayout;
    private final android.widget.FrameLayout mboundView0;

    public BikeInfoLayoutBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The zero passed up means this binding observes no local fields.
        super(bindingComponent, root, 0);
        // A null sIncludes tells mapBindings there are no included layouts to turn into nested
        // bindings.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        // Each cast throws ClassCastException if the view carrying that id in the layout has a
        // different type.
        this.bikeInfoLayout = ((android.widget.LinearLayout) bindings[1]);
        this.businessAddress = ((android.widget.TextView) bindings[3]);
        this.businessDistance = ((android.widget.TextView) bindings[4]);
        this.businessName = ((android.widget.TextView) bindings[2]);
        this.businessNum = ((android.widget.TextView) bindings[5]);
        this.telLayout = ((android.widget.LinearLayout) bindings[6]);
        this.mboundView0 = ((android.widget.FrameLayout) bindings[0]);
        // The root's layout tag is wiped here, so passing this same root to bind() afterwards
        // throws.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static BikeInfoLayoutBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/bike_info_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BikeInfoLayoutBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writing 1 replaces the all-ones start value, so after the constructor the flags
                // hold 1 until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings to run later rather than calling it now.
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
        // No variable id is accepted, so every call returns false and stores nothing.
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
            // The flags are read and zeroed in one locked step; with no bound expressions, running
            // the bindings only makes hasPendingBindings return false.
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
