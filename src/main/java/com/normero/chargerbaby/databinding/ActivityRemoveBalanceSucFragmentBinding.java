/*
 * Binds the activity_remove_balance_suc_fragment layout, whose only public view is the included
 * common_title binding. The view array therefore holds just the root and the title. invalidateAll
 * and title field changes mark mDirtyFlags, and executeBindings clears them and runs the title's
 * bindings.
 */
package com.normero.chargerbaby.databinding;

public class ActivityRemoveBalanceSucFragmentBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two slots: the root in slot 0, which contains the common_title include stored in slot 1.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0,
            new String[] {"common_title"},
            new int[] {1},
            new int[] {com.normero.chargerbaby.client.R.layout.common_title});
        // No view in this layout is looked up by id, so no id map is built and mapBindings
        // receives null.
        sViewsWithIds = null;
    }
    // views
    public final com.normero.chargerbaby.databinding.CommonTitleBinding commonTitle;
    private final android.widget.LinearLayout mboundView0;

    public ActivityRemoveBalanceSucFragmentBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 1);
        // Only slots 0 and 1 are read. A root lacking the include leaves commonTitle null, and the
        // setContainedBinding and invalidateAll calls that follow use it.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.commonTitle = ((com.normero.chargerbaby.databinding.CommonTitleBinding) bindings[1]);
        setContainedBinding(this.commonTitle);
        this.mboundView0 = ((android.widget.LinearLayout) bindings[0]);
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ActivityRemoveBalanceSucFragmentBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The tag check runs before construction, so a wrong view never reaches mapBindings.
        if (!"layout/activity_remove_balance_suc_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRemoveBalanceSucFragmentBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        commonTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true as long as this binding's flags are nonzero or the title reports pending
        // work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (commonTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommonTitle((com.normero.chargerbaby.databinding.CommonTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonTitle(com.normero.chargerbaby.databinding.CommonTitleBinding CommonTitle, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        // Sets flag 0 (0x1L) without clearing flag 1, so both stay set until
                        // executeBindings resets them together.
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(commonTitle);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commonTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
