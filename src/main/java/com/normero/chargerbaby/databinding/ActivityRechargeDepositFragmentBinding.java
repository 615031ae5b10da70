/*
 * Binds the activity_recharge_deposit_fragment layout. It exposes a money TextView, two radio
 * buttons and a button, plus the included common_title as its own binding. The shared dirty-flag
 * cycle marks state through invalidateAll and title field changes, and executeBindings clears it
 * and forwards the work to the title binding.
 */
package com.normero.chargerbaby.databinding;

public class ActivityRechargeDepositFragmentBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"common_title"},
            new int[] {1},
            new int[] {com.normero.chargerbaby.client.R.layout.common_title});
        // Three of the four ids come from com.normero.lib.thirdutils.R rather than the client R
        // class. They must still resolve to views in this layout, or mapBindings leaves those
        // slots null.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.borrowMoney, 2);
        sViewsWithIds.put(com.normero.lib.thirdutils.R.id.mWechatRB, 3);
        sViewsWithIds.put(com.normero.lib.thirdutils.R.id.mAlipayRB, 4);
        sViewsWithIds.put(com.normero.lib.thirdutils.R.id.immediateRecharge, 5);
    }
    // views
    public final android.widget.TextView borrowMoney;
    /**
     * Filled from slot 5, the view with id immediateRecharge. alipayRadio and wechatRadio likewise
     * come from mAlipayRB and mWechatRB.
     */
    public final android.widget.Button rechargeButton;
    public final android.widget.RadioButton alipayRadio;
    public final com.normero.chargerbaby.databinding.CommonTitleBinding commonTitle;
    public final android.widget.RadioButton wechatRadio;
    private final android.widget.LinearLayout mboundView0;

    public ActivityRechargeDepositFragmentBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 1);
        // Six slots: the root, the title, and four id-tagged views in slots 2 to 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.borrowMoney = ((android.widget.TextView) bindings[2]);
        this.rechargeButton = ((android.widget.Button) bindings[5]);
        this.alipayRadio = ((android.widget.RadioButton) bindings[4]);
        this.commonTitle = ((com.normero.chargerbaby.databinding.CommonTitleBinding) bindings[1]);
        setContainedBinding(this.commonTitle);
        this.wechatRadio = ((android.widget.RadioButton) bindings[3]);
        this.mboundView0 = ((android.widget.LinearLayout) bindings[0]);
        // The root's layout tag is cleared only now, after mapBindings has read it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ActivityRechargeDepositFragmentBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view inflated from another layout, or one with no tag, is rejected here with a
        // RuntimeException.
        if (!"layout/activity_recharge_deposit_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRechargeDepositFragmentBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the parent also marks the included title fully dirty. Both then redraw in
        // the next pass.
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
        // The title binding is queried outside the lock, so its own pending work also counts as
        // pending for this binding.
        if (commonTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variable this method accepts, so every id returns false.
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
