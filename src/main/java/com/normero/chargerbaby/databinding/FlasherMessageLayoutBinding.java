/*
 * Keeps the photo, name, distance, order count and score views of one inflated rider row as public
 * fields, so list code can fill them directly. No value is bound here, and the rebind cycle only
 * sets and clears one dirty bit.
 */
package com.normero.chargerbaby.databinding;

/**
 * Binding for one row of the rider list: photo, name, distance, order count and score. The root
 * takes the clicks.
 * It has no variables.
 */
public class FlasherMessageLayoutBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Root 0, ids 1 to 5; the slot of each id is the one the constructor casts.
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.logoIv, 1);
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.nameTv, 2);
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.distanceTv, 3);
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.orderNumTv, 4);
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.scoreTv, 5);
    }
    // views
    public final android.widget.TextView distanceTv;
    public final android.widget.ImageView logoIv;
    public final android.widget.TextView nameTv;
    public final android.widget.TextView orderNumTv;
    public final android.widget.TextView scoreTv;
    private final android.widget.LinearLayout mboundView0;

    public FlasherMessageLayoutBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // There are six slots, the root plus five ids. Each cast below uses the slot given to its
        // id in the static block, so distanceTv reads slot 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.distanceTv = ((android.widget.TextView) bindings[3]);
        this.logoIv = ((android.widget.ImageView) bindings[1]);
        this.nameTv = ((android.widget.TextView) bindings[2]);
        this.orderNumTv = ((android.widget.TextView) bindings[4]);
        this.scoreTv = ((android.widget.TextView) bindings[5]);
        this.mboundView0 = ((android.widget.LinearLayout) bindings[0]);
        // The marker tag is dropped here, so bind refuses this root afterwards.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, once every view field is assigned; sets bit 0x1 and schedules a pass.
        invalidateAll();
    }

    public static FlasherMessageLayoutBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The tag must equal this literal. A view with no tag, or with another layout's tag,
        // throws, and the message shows the tag.
        if (!"layout/home_flasher_message_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FlasherMessageLayoutBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags instead of ORing, so the all-ones start value is gone after
                // the constructor.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that executeBindings uses to clear them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
            // Any variable id gives false; nothing is stored.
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
            // Swapped under the lock, so a rebind asked for during the pass marks the next one.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
