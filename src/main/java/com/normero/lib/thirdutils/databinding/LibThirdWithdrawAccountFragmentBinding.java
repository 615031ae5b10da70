/*
 * Binds the withdrawal account form in the third-party library: it holds the account and name
 * inputs, the submit button and the included top bar binding, and runs their rebind cycle. The
 * constructor fills a five-slot array, marks the top bar as contained and calls invalidateAll,
 * which dirties both bindings. A top bar change arrives as local field 0 and sets bit 0x1L.
 * executeBindings clears this binding's flags and then runs the top bar's pending bindings.
 * hasPendingBindings checks this binding first, then the top bar.
 */
package com.normero.lib.thirdutils.databinding;

/**
 * Binding for the withdrawal account form: the included top bar, account and name inputs and the
 * submit button. It has no variables.
 */
public class LibThirdWithdrawAccountFragmentBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: root 0, top bar 1, and ids 2 to 4.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(5);
        // Group 0 is the root LinearLayout. lib_third_top_bar under it fills slot 1, and its
        // layout id makes mapBindings create a LibThirdTopBarBinding for that slot.
        sIncludes.setIncludes(0,
            new String[] {"lib_third_top_bar"},
            new int[] {1},
            new int[] {com.normero.lib.thirdutils.R.layout.lib_third_top_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.normero.lib.thirdutils.R.id.mAccount, 2);
        sViewsWithIds.put(com.normero.lib.thirdutils.R.id.mName, 3);
        sViewsWithIds.put(com.normero.lib.thirdutils.R.id.mCommit, 4);
    }
    // views
    public final com.normero.lib.thirdutils.databinding.LibThirdTopBarBinding commonTopTitle;
    public final android.widget.EditText mAccount;
    public final android.widget.Button mCommit;
    public final android.widget.EditText mName;
    private final android.widget.LinearLayout mboundView0;

    public LibThirdWithdrawAccountFragmentBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Each included binding is an observed local field, numbered in include order.
        super(bindingComponent, root, 1);
        // Slot order is 1 top bar, 2 account, 3 name, 4 commit. Each cast below must match the
        // view in its slot, or construction fails with a ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.commonTopTitle = ((com.normero.lib.thirdutils.databinding.LibThirdTopBarBinding) bindings[1]);
        // Marks the top bar as contained, so its rebind requests pass through this binding and its
        // changes reach onFieldChange.
        setContainedBinding(this.commonTopTitle);
        this.mAccount = ((android.widget.EditText) bindings[2]);
        this.mCommit = ((android.widget.Button) bindings[4]);
        this.mName = ((android.widget.EditText) bindings[3]);
        this.mboundView0 = ((android.widget.LinearLayout) bindings[0]);
        // Drops the layout tag that bind() tests for, so bind() on this root after construction
        // throws.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static LibThirdWithdrawAccountFragmentBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root with no tag also fails, since equals(null) is false, and the message ends in
        // "null".
        if (!"layout/lib_third_withdraw_account_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LibThirdWithdrawAccountFragmentBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2L is the whole-layout bit; the lower bits track the includes.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the top bar before requestRebind lets the scheduled executeBindingsOn
        // refresh it in the same pass.
        commonTopTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Covers the case where this binding is clean, with flags at 0, while the top bar still
        // has pending work.
        if (commonTopTitle.hasPendingBindings()) {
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
        // The top bar is the only observed local field, at id 0. Any other id is ignored and
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCommonTopTitle((com.normero.lib.thirdutils.databinding.LibThirdTopBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonTopTitle(com.normero.lib.thirdutils.databinding.LibThirdTopBarBinding CommonTopTitle, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the whole top bar changed. Bit 0x1L is OR-ed in, so 0x2L becomes
            // 0x3L, and the true result makes the library request a rebind.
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
        // Runs the top bar's pending bindings right away, within this binding's pass.
        executeBindingsOn(commonTopTitle);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commonTopTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
