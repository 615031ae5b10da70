/*
 * Holds direct references to the refund confirmation dialog's two views and runs the data binding
 * rebind cycle for a layout that has no bindable data. The constructor maps the view tree into a
 * three-slot array, casts each slot into its field, tags the root and marks the binding dirty.
 * After that, invalidateAll, hasPendingBindings and executeBindings only set, read and clear a
 * single dirty bit, each under a lock on the binding.
 */
package com.normero.chargerbaby.databinding;

/**
 * Binding for the deposit refund confirmation dialog: a confirm button and a close icon. It has
 * no variables.
 */
public class RemoveBalanceReasonDialogBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the array that mapBindings fills. The root has no entry here
     * but still ends up in slot 0.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 and 2. Slot 0 is the root, so mapBindings gets 3.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.removeBalanceBtn, 1);
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.closeRemoveBalance, 2);
    }
    // views
    public final android.widget.ImageView closeButton;
    public final android.widget.Button removeButton;
    private final android.widget.FrameLayout mboundView0;

    public RemoveBalanceReasonDialogBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // The casts below depend on these slot numbers. If the view in slot 1 is not a Button,
        // construction fails with a ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.closeButton = ((android.widget.ImageView) bindings[2]);
        this.removeButton = ((android.widget.Button) bindings[1]);
        this.mboundView0 = ((android.widget.FrameLayout) bindings[0]);
        // Clears the layout tag that bind() checks, so a later bind() on this same root view
        // throws.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with bit 0x1L and schedules a rebind.
        invalidateAll();
    }

    public static RemoveBalanceReasonDialogBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view with no tag fails too, because equals(null) is false. The message then reads
        // "view tag isn't correct on view:null".
        if (!"layout/remove_balance_reason_dialog_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RemoveBalanceReasonDialogBinding(bindingComponent, view);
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
        synchronized(this) {
            // Reading and clearing the flags under the same lock that invalidateAll uses means a
            // rebind requested during a run sets the bit again and is not lost. With no variables,
            // there is nothing else to apply.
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
