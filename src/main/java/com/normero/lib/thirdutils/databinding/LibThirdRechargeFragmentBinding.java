/*
 * Wraps the recharge-fragment layout in typed references: a list, a custom-amount field, a
 * protocol row and a recharge button, plus a child binding for the included top bar. sIncludes
 * tells mapBindings to build that child in slot 1, and the constructor registers it as observed
 * field 0. From then on this class relays invalidateAll, executeBindings and hasPendingBindings to
 * the child. A change the child reports with field id 0 sets bit 0 of mDirtyFlags here. Bit 1
 * marks a full rebind.
 */
package com.normero.lib.thirdutils.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.normero.lib.thirdutils.R;

public class LibThirdRechargeFragmentBinding extends ViewDataBinding {
    /**
     * Unlike the plain bindings, this layout has an include, so the field is filled in the static
     * block.
     */
    @SuppressWarnings("IncompleteDataBindingComponent")
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized like the bindings array (9 slots). The view in slot 0 holds one lib_third_top_bar
        // include whose binding goes to slot 1, so id slots start at 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"lib_third_top_bar"},
            new int[] {1},
            new int[] {R.layout.lib_third_top_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mRechargeRV, 2);
        sViewsWithIds.put(R.id.mRechargeCostomET, 3);
        sViewsWithIds.put(R.id.mRechargeProtocolLL, 4);
        sViewsWithIds.put(R.id.mRechargeProtocolLogo, 5);
        sViewsWithIds.put(R.id.mRechargeProtocolTip, 6);
        sViewsWithIds.put(R.id.mRechargeProtocolTV, 7);
        sViewsWithIds.put(R.id.immediateRecharge, 8);
    }
    /**
     * All bits set until the constructor's invalidateAll replaces them with bit 1 only.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.Button immediateRecharge;
    /**
     * Created by mapBindings from sIncludes, not found by id; its views are reached through this
     * binding.
     */
    @Nullable
    public final LibThirdTopBarBinding mHeadLayout;
    @NonNull
    public final android.widget.EditText mRechargeCostomET;
    @NonNull
    public final android.widget.LinearLayout mRechargeProtocolLL;
    @NonNull
    public final android.widget.TextView mRechargeProtocolLogo;
    @NonNull
    public final android.widget.TextView mRechargeProtocolTV;
    @NonNull
    public final android.widget.TextView mRechargeProtocolTip;
    @NonNull
    public final com.normero.mvp.lib.base.listview.XRecyclerView mRechargeRV;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(mHeadLayout);
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        mHeadLayout.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mHeadLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMHeadLayout((LibThirdTopBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMHeadLayout(LibThirdTopBarBinding MHeadLayout, int fieldId) {
        // Only field id 0 from the child sets bit 0 and returns true, which prompts a rebind;
        // other field ids change nothing.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    public LibThirdRechargeFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 passed to super reserves one observed local field, index 0, for the top bar
        // binding.
        super(bindingComponent, root, 1);
        // Slot 1 holds the included top bar's binding object rather than a view; slots 2 to 8 are
        // views by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.immediateRecharge = (android.widget.Button) bindings[8];
        this.mHeadLayout = (LibThirdTopBarBinding) bindings[1];
        // Links the child so its changes reach onFieldChange with local id 0 and it rebinds with
        // this binding.
        setContainedBinding(this.mHeadLayout);
        this.mRechargeCostomET = (android.widget.EditText) bindings[3];
        this.mRechargeProtocolLL = (android.widget.LinearLayout) bindings[4];
        this.mRechargeProtocolLogo = (android.widget.TextView) bindings[5];
        this.mRechargeProtocolTV = (android.widget.TextView) bindings[7];
        this.mRechargeProtocolTip = (android.widget.TextView) bindings[6];
        this.mRechargeRV = (com.normero.mvp.lib.base.listview.XRecyclerView) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root tag so the same view cannot pass bind a second time.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last because it calls mHeadLayout.invalidateAll, which needs the child assigned
        // above.
        invalidateAll();
    }

    @NonNull
    public static LibThirdRechargeFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LibThirdRechargeFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflated with no parent, so the root's layout parameters wait until it is attached.
        return bind(inflater.inflate(com.normero.chargerbaby.client.R.layout.lib_third_recharge_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static LibThirdRechargeFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LibThirdRechargeFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil maps the layout id to this class and also handles attaching to root when
        // asked.
        return android.databinding.DataBindingUtil.<LibThirdRechargeFragmentBinding>inflate(inflater, com.normero.chargerbaby.client.R.layout.lib_third_recharge_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LibThirdRechargeFragmentBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LibThirdRechargeFragmentBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Throws unless the root carries this layout's tag; a root already bound has a null tag.
        if (!"layout/lib_third_recharge_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LibThirdRechargeFragmentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): mHeadLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
