/*
 * Pulls the rating bar, evaluation list and two buttons out of an inflated evaluation panel and
 * keeps them as public fields for other code to use. No value is bound to any of them, so each
 * rebind pass only clears one dirty bit. FlasherLayoutBinding holds an instance as an include, so
 * its invalidateAll and hasPendingBindings calls reach the methods here.
 */
package com.normero.chargerbaby.databinding;

/**
 * Binding for the rider evaluation panel: the rating bar, the list of evaluation labels, and the
 * submit and skip buttons.
 * It has no variables.
 */
public class FlasherEvaluateLayoutBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Root 0, ids 1 to 4; the slot of each id is the one the constructor casts.
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.ratingBar, 1);
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.evaluateRecycler, 2);
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.submitBtn, 3);
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.skipBtn, 4);
    }
    // views
    public final com.normero.mvp.lib.base.listview.TRecyclerView evaluateRecycler;
    public final android.widget.RatingBar ratingBar;
    public final android.widget.Button skipBtn;
    public final android.widget.Button submitBtn;
    private final android.widget.LinearLayout mboundView0;

    public FlasherEvaluateLayoutBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the view tree into five slots, the root plus four ids. A view whose id
        // is not found leaves its slot null, so the matching field would be null.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.evaluateRecycler = ((com.normero.mvp.lib.base.listview.TRecyclerView) bindings[2]);
        this.ratingBar = ((android.widget.RatingBar) bindings[1]);
        this.skipBtn = ((android.widget.Button) bindings[4]);
        this.submitBtn = ((android.widget.Button) bindings[3]);
        this.mboundView0 = ((android.widget.LinearLayout) bindings[0]);
        // With the root's marker tag cleared, a later bind on this root fails its tag check.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Puts the flags in their single-bit state and schedules a pass, so hasPendingBindings
        // reports true until executeBindings runs.
        invalidateAll();
    }

    public static FlasherEvaluateLayoutBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/home_flasher_evaluate_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FlasherEvaluateLayoutBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: it replaces the all-ones value the field
                // starts with.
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
            // Returns false for every id, which tells the caller the variable was not taken.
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
            dirtyFlags = mDirtyFlags;
            // Read and cleared under the lock, so a rebind request made during the pass sets the
            // bit again for the next one.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
