/*
 * Binds the activity_recharge_money_fragment layout. It exposes an XRecyclerView list, a
 * custom-amount EditText, two payment radio buttons, a protocol TextView and a recharge button,
 * along with the included common_title binding. No data is bound to these views. invalidateAll and
 * title field changes mark mDirtyFlags, and executeBindings clears the flags and runs the title's
 * pending bindings.
 */
package com.normero.chargerbaby.databinding;

public class ActivityRechargeMoneyFragmentBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: slot 0 for the root, slot 1 for the title, and slots 2 to 7 for the six
        // id-tagged views.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
            new String[] {"common_title"},
            new int[] {1},
            new int[] {com.normero.chargerbaby.client.R.layout.common_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // mRechargeRV, mRechargeCostomET, the two radio ids and immediateRecharge come from
        // com.normero.lib.thirdutils.R. rechargeProtocol comes from the client R class.
        sViewsWithIds.put(com.normero.lib.thirdutils.R.id.mRechargeRV, 2);
        sViewsWithIds.put(com.normero.lib.thirdutils.R.id.mRechargeCostomET, 3);
        sViewsWithIds.put(com.normero.lib.thirdutils.R.id.mWechatRB, 4);
        sViewsWithIds.put(com.normero.lib.thirdutils.R.id.mAlipayRB, 5);
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.rechargeProtocol, 6);
        sViewsWithIds.put(com.normero.lib.thirdutils.R.id.immediateRecharge, 7);
    }
    // views
    public final android.widget.Button rechargeButton;
    public final android.widget.RadioButton alipayRadio;
    public final com.normero.chargerbaby.databinding.CommonTitleBinding commonTitle;
    public final android.widget.EditText customAmountEdit;
    /**
     * A custom list view type from com.normero.mvp.lib. The cast from slot 2 requires the layout
     * to declare exactly this class at mRechargeRV.
     */
    public final com.normero.mvp.lib.base.listview.XRecyclerView rechargeList;
    public final android.widget.RadioButton wechatRadio;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView protocolText;

    public ActivityRechargeMoneyFragmentBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // One observed local field is reserved, the included title at id 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.rechargeButton = ((android.widget.Button) bindings[7]);
        this.alipayRadio = ((android.widget.RadioButton) bindings[5]);
        this.commonTitle = ((com.normero.chargerbaby.databinding.CommonTitleBinding) bindings[1]);
        setContainedBinding(this.commonTitle);
        // Slot 3 holds the view with id mRechargeCostomET. It is cast to EditText, so the layout
        // must declare an EditText there.
        this.customAmountEdit = ((android.widget.EditText) bindings[3]);
        this.rechargeList = ((com.normero.mvp.lib.base.listview.XRecyclerView) bindings[2]);
        this.wechatRadio = ((android.widget.RadioButton) bindings[4]);
        this.mboundView0 = ((android.widget.LinearLayout) bindings[0]);
        this.mboundView0.setTag(null);
        this.protocolText = ((android.widget.TextView) bindings[6]);
        setRootTag(root);
        invalidateAll();
    }

    public static ActivityRechargeMoneyFragmentBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root tag must equal layout/activity_recharge_money_fragment_0. Any other value
        // throws before a binding is constructed.
        if (!"layout/activity_recharge_money_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRechargeMoneyFragmentBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is flag 1, which the flag mapping lists as null rather than tying to a
                // field.
                mDirtyFlags = 0x2L;
        }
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
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // An id other than 0 cannot occur with one reserved field, and it would report no change.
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
            // The local copy of the flags is not used further. Clearing mDirtyFlags is what makes
            // hasPendingBindings return false until the next change.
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
