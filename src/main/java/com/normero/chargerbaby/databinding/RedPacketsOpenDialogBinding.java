/*
 * Turns the red packet award dialog layout into typed view references with no data bound to them.
 * bind checks the root's layout tag before anything else, then the constructor fills six slots
 * from the layout, clears the root tag and calls invalidateAll. invalidateAll sets the one dirty
 * bit and asks for a rebind. executeBindings clears that bit under the lock, so hasPendingBindings
 * is true only between those two steps.
 */
package com.normero.chargerbaby.databinding;

/**
 * Binding for the red packet award dialog: title, prize, amount, a tip line and a close button.
 * It has no variables.
 */
public class RedPacketsOpenDialogBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 5. Slot 0 is the root, so mapBindings gets 6.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.mTitleTV, 1);
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.mContentTV, 2);
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.mDescribeTV, 3);
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.mTipTV, 4);
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.mCloseBtn, 5);
    }
    // views
    public final android.widget.ImageView closeButton;
    public final android.widget.TextView contentText;
    public final android.widget.TextView describeText;
    public final android.widget.TextView tipText;
    public final android.widget.TextView titleText;
    /**
     * The root FrameLayout is kept private; it is used here only to clear its tag.
     */
    private final android.widget.FrameLayout mboundView0;

    public RedPacketsOpenDialogBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Zero observed local fields, so onFieldChange has nothing to track and returns false for
        // any id.
        super(bindingComponent, root, 0);
        // The count of 6 must exceed the highest slot index, 5; adding a view at slot 6 means
        // raising it.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        // Each cast must match the view type in the layout, or construction throws
        // ClassCastException.
        this.closeButton = ((android.widget.ImageView) bindings[5]);
        this.contentText = ((android.widget.TextView) bindings[2]);
        this.describeText = ((android.widget.TextView) bindings[3]);
        this.tipText = ((android.widget.TextView) bindings[4]);
        this.titleText = ((android.widget.TextView) bindings[1]);
        this.mboundView0 = ((android.widget.FrameLayout) bindings[0]);
        // Clearing the marker tag makes a second bind() on this root fail the tag check.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static RedPacketsOpenDialogBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A missing tag also fails this check, and the message then shows null.
        if (!"layout/red_packets_open_dialog_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RedPacketsOpenDialogBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, since the single bit stands for the whole
                // dialog.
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
        // Read and clear happen under the same lock invalidateAll takes, so a request made during
        // the pass is not lost.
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
