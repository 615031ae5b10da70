/*
 * Holds the close icon and the list view of an inflated rider list screen as public fields. No
 * value is bound, so the rebind cycle only sets and clears a single dirty bit.
 */
package com.normero.chargerbaby.databinding;

/**
 * Binding for the rider list screen: the close button and the list.
 * It has no variables.
 */
public class FlasherListFragmentBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Root 0, ids 1 to 2; the slot of each id is the one the constructor casts.
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.closeIv, 1);
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.flasherListRv, 2);
    }
    // views
    public final android.widget.ImageView closeIv;
    public final com.normero.mvp.lib.base.listview.TRecyclerView flasherListRv;
    private final android.widget.LinearLayout mboundView0;

    public FlasherListFragmentBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // There are three slots: root, close icon and list. mapBindings leaves a slot null when
        // its id is absent from the tree.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.closeIv = ((android.widget.ImageView) bindings[1]);
        this.flasherListRv = ((com.normero.mvp.lib.base.listview.TRecyclerView) bindings[2]);
        this.mboundView0 = ((android.widget.LinearLayout) bindings[0]);
        // Clearing the marker tag makes bind reject this root if called again.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This is the last step, after every field is set; it replaces the all-ones start value
        // with bit 0x1 and requests a pass.
        invalidateAll();
    }

    public static FlasherListFragmentBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only the tag this layout carries passes. Any other tag, null included, throws with the
        // tag found in the message.
        if (!"layout/home_flasher_list_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FlasherListFragmentBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero only between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No id is accepted, so the result is false for every call.
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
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
