/*
 * Binds only the root LinearLayout of this layout and tracks one dirty bit, which invalidateAll
 * sets and executeBindings clears.
 */
package com.normero.chargerbaby.databinding;

/**
 * Binding for home_flasher_call_lend_layout. No view of it is looked up, so only the root is bound.
 * It has no variables.
 */
public class HomeFlasherCallLendLayoutBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no includes and no id map, mapBindings has nothing to fill beyond slot 0.
        sIncludes = null;
        // Only the root is bound.
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public HomeFlasherCallLendLayoutBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // Size 1, for the root alone.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        // The root must be a LinearLayout, or this cast throws ClassCastException.
        this.mboundView0 = ((android.widget.LinearLayout) bindings[0]);
        // Clears the layout string that bind compares against.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static HomeFlasherCallLendLayoutBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any tag other than this exact string, null included, throws before a binding is made.
        if (!"layout/home_flasher_call_lend_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeFlasherCallLendLayoutBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 keeps hasPendingBindings true until executeBindings runs.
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
        // No variable id is accepted, so the result is false for every call.
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes a count of 0 observed local fields, so no change is handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clears the mask under the lock. Nothing else is bound.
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
