/*
 * Binds the activity_setting_fragment layout. It exposes three TextViews, an exit button and the
 * included common_title binding. The constructor maps the views once. The dirty-flag cycle carries
 * no data of its own: it records invalidations and title changes, and executeBindings clears them
 * and forwards to the title.
 */
package com.normero.chargerbaby.databinding;

public class ActivitySettingFragmentBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"common_title"},
            new int[] {1},
            new int[] {com.normero.chargerbaby.client.R.layout.common_title});
        // Four ids take slots 2 to 5, after the root in slot 0 and the title in slot 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.mUserProtocol, 2);
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.mDepositNote, 3);
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.mRechargeInstructions, 4);
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.mExitLoginBtn, 5);
    }
    // views
    public final android.widget.TextView depositNote;
    /**
     * Filled from slot 5, id mExitLoginBtn. depositNote, rechargeInstructions and userProtocol
     * come from mDepositNote, mRechargeInstructions and mUserProtocol.
     */
    public final android.widget.Button exitLoginButton;
    public final com.normero.chargerbaby.databinding.CommonTitleBinding commonTitle;
    public final android.widget.TextView rechargeInstructions;
    public final android.widget.TextView userProtocol;
    private final android.widget.LinearLayout mboundView0;

    public ActivitySettingFragmentBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 1);
        // The count 6 must match the slot indexes used in sIncludes and sViewsWithIds. A slot
        // index at or above the count would not fit in the returned array.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.depositNote = ((android.widget.TextView) bindings[3]);
        this.exitLoginButton = ((android.widget.Button) bindings[5]);
        this.commonTitle = ((com.normero.chargerbaby.databinding.CommonTitleBinding) bindings[1]);
        setContainedBinding(this.commonTitle);
        this.rechargeInstructions = ((android.widget.TextView) bindings[4]);
        this.userProtocol = ((android.widget.TextView) bindings[2]);
        this.mboundView0 = ((android.widget.LinearLayout) bindings[0]);
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ActivitySettingFragmentBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A null tag fails the check and throws, with null in the message.
        if (!"layout/activity_setting_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySettingFragmentBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The order matters: local flags are set before the title is invalidated and the rebind is
        // requested, so the pass that runs sees both.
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
        if (commonTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so nothing is stored.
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
        // The title parameter is not read; only fieldId decides whether flag 0 is set.
        switch (fieldId) {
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
        // Runs the included binding's pending work directly, since this layout binds nothing
        // itself.
        executeBindingsOn(commonTitle);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commonTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
