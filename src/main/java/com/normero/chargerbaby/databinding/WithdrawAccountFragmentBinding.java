/*
 * Binds the withdrawal account form: it holds the two text inputs, the submit button and the
 * included title binding, and drives their shared rebind cycle. Construction maps five slots,
 * registers the title as contained and invalidates both bindings. A whole-object change on the
 * title sets bit 0x1L here. executeBindings clears this binding's flags and then runs the title's
 * pending bindings in the same pass. hasPendingBindings reports true when either binding is dirty.
 */
package com.normero.chargerbaby.databinding;

/**
 * Binding for the withdrawal account form: the included title, account and name inputs and the
 * submit button. It has no variables.
 */
public class WithdrawAccountFragmentBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: root 0, title 1, and ids 2 to 4.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(5);
        // Group 0 is the root LinearLayout, and common_title under it takes slot 1. The layout id
        // makes that slot hold a CommonTitleBinding, not a bare view.
        sIncludes.setIncludes(0,
            new String[] {"common_title"},
            new int[] {1},
            new int[] {com.normero.chargerbaby.client.R.layout.common_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.mAccountET, 2);
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.mNameET, 3);
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.mCommitBtn, 4);
    }
    // views
    public final android.widget.EditText accountEditText;
    public final android.widget.Button commitButton;
    public final com.normero.chargerbaby.databinding.CommonTitleBinding commonTitle;
    public final android.widget.EditText nameEditText;
    private final android.widget.LinearLayout mboundView0;

    public WithdrawAccountFragmentBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Each included binding is an observed local field, numbered in include order.
        super(bindingComponent, root, 1);
        // The slots are 1 title, 2 account input, 3 name input and 4 submit. The casts below
        // follow these numbers, not the order of the field assignments.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.accountEditText = ((android.widget.EditText) bindings[2]);
        this.commitButton = ((android.widget.Button) bindings[4]);
        this.commonTitle = ((com.normero.chargerbaby.databinding.CommonTitleBinding) bindings[1]);
        // Registering the title as contained sends its change notifications to onFieldChange as
        // local field 0, and sends its rebind requests through this binding.
        setContainedBinding(this.commonTitle);
        this.nameEditText = ((android.widget.EditText) bindings[3]);
        this.mboundView0 = ((android.widget.LinearLayout) bindings[0]);
        // Clears the layout tag so the root no longer passes the check in bind(). A second bind()
        // on the same view throws.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static WithdrawAccountFragmentBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Fails fast on a root from another layout, or one with no tag, before any casts run.
        if (!"layout/withdraw_account_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WithdrawAccountFragmentBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2L is the whole-layout bit; the lower bits track the includes.
                mDirtyFlags = 0x2L;
        }
        // The title is invalidated first, so the rebind requested next finds the title dirty as
        // well and refreshes both together.
        commonTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Needed because this binding's own flags are 0 right after executeBindings, while the
        // title may still have pending work.
        if (commonTitle.hasPendingBindings()) {
            return true;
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
        // Only local field 0, the title, is observed. Other ids return false and request no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeCommonTitle((com.normero.chargerbaby.databinding.CommonTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonTitle(com.normero.chargerbaby.databinding.CommonTitleBinding CommonTitle, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the whole-object change. The OR keeps other bits, so 0x2L becomes
            // 0x3L, and returning true triggers a rebind. Any other field id returns false.
            case 0 :
                synchronized(this) {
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
        // Executes the title's pending bindings synchronously within this binding's pass.
        executeBindingsOn(commonTitle);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commonTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
