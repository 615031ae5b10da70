/*
 * Looks up the reason list, the progress layout and the two buttons of the cancel dialog into
 * typed fields, and holds a one-bit dirty mask. invalidateAll sets the bit and requests a rebind,
 * and executeBindings clears it without writing to any view.
 */
package com.normero.chargerbaby.databinding;

/**
 * Binding for the cancel-reason dialog: the reason list, its progress layout, and the cancel and
 * close buttons that the dialog finds by id (mCancelBtn, mCloseBtn).
 * It has no variables.
 */
public class HomeFlasherOrderCancelBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Root 0, ids 1 to 4; the slot of each id is the one the constructor casts.
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.mCloseBtn, 1);
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.selectRv, 2);
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.progressLayout, 3);
        // The id mCancelBtn takes slot 4, which the constructor reads into cancelButton. mCloseBtn
        // in slot 1 becomes closeButton.
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.mCancelBtn, 4);
    }
    // views
    public final android.widget.Button cancelButton;
    public final android.widget.ImageView closeButton;
    public final android.widget.LinearLayout progressLayout;
    public final com.normero.mvp.lib.base.listview.TRecyclerView selectRv;
    private final android.widget.LinearLayout mboundView0;

    public HomeFlasherOrderCancelBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Zero observed local fields.
        super(bindingComponent, root, 0);
        // Five entries: the root in slot 0, plus the four ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.cancelButton = ((android.widget.Button) bindings[4]);
        // The close view is cast to ImageView and the cancel view to Button. The layout must
        // declare them with those types, or construction throws ClassCastException.
        this.closeButton = ((android.widget.ImageView) bindings[1]);
        this.progressLayout = ((android.widget.LinearLayout) bindings[3]);
        this.selectRv = ((com.normero.mvp.lib.base.listview.TRecyclerView) bindings[2]);
        this.mboundView0 = ((android.widget.LinearLayout) bindings[0]);
        // Clears the layout string that bind checks.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static HomeFlasherOrderCancelBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A null tag or any other tag throws. Calling equals on the literal avoids a
        // NullPointerException.
        if (!"layout/home_flasher_order_cancel_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeFlasherOrderCancelBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 stays set until executeBindings, so hasPendingBindings reports true until
                // then.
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
        // Rejects every variable id.
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every change returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Zeroes the mask under the lock. No view is written.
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
