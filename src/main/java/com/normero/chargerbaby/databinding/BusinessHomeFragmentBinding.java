/*
 * Binds the business home screen, a LinearLayout root that holds the shared title bar and fourteen
 * id-mapped TextViews and LinearLayouts, and exposes them as public fields. No data is written to
 * those views, because executeBindings only clears flags and runs the title, so callers must fill
 * in texts and listeners themselves. The title is a nested CommonTitleBinding. invalidateAll,
 * hasPendingBindings and executeBindings each pass through to it, and its change reports arrive
 * through onFieldChange as local field 0, which sets bit 0x1.
 */
package com.normero.chargerbaby.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.normero.chargerbaby.client.R;

public class BusinessHomeFragmentBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // 16 slots: the root in 0, the title in 1, and the fourteen ids in 2 to 15. Adding a
        // mapped view means raising this count and the count passed to mapBindings together.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"common_title"},
            new int[] {1},
            new int[] {R.layout.common_title});
        sViewsWithIds = new SparseIntArray();
        // Each number chooses the index in bindings that the constructor casts. If a number and a
        // cast disagree, the constructor gets the wrong view or throws ClassCastException.
        sViewsWithIds.put(R.id.mEarningsTag, 2);
        sViewsWithIds.put(R.id.mEarningsCountLayout, 3);
        sViewsWithIds.put(R.id.mEarningsCountTV, 4);
        sViewsWithIds.put(R.id.mEarningsTodayLayout, 5);
        sViewsWithIds.put(R.id.mEarningsTodayTV, 6);
        sViewsWithIds.put(R.id.mChargerBabyNumLayout, 7);
        sViewsWithIds.put(R.id.mChargerBabyNumTV, 8);
        sViewsWithIds.put(R.id.mChargerLineLayout, 9);
        sViewsWithIds.put(R.id.mChargerLineTV, 10);
        sViewsWithIds.put(R.id.mInventoryBtn, 11);
        sViewsWithIds.put(R.id.mEarningBtn, 12);
        sViewsWithIds.put(R.id.mHelpBtn, 13);
        sViewsWithIds.put(R.id.mVersionInfo, 14);
        sViewsWithIds.put(R.id.mQRBtn, 15);
    }
    public final android.widget.LinearLayout chargerBabyNumLayout;
    public final android.widget.TextView chargerBabyNumTV;
    public final android.widget.LinearLayout chargerLineLayout;
    public final android.widget.TextView chargerLineTV;
    public final android.widget.TextView earningBtn;
    public final android.widget.LinearLayout earningsCountLayout;
    public final android.widget.TextView earningsCountTV;
    public final android.widget.TextView earningsTag;
    public final android.widget.LinearLayout earningsTodayLayout;
    public final android.widget.TextView earningsTodayTV;
    public final CommonTitleBinding commonTitle;
    public final android.widget.TextView helpBtn;
    public final android.widget.TextView inventoryBtn;
    public final android.widget.TextView qrBtn;
    public final android.widget.TextView versionInfo;
    private final android.widget.LinearLayout rootLayout;

    private long dirtyFlags = -1L;
    public BusinessHomeFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Fills a 16-entry array in one walk of the tree: the root, the included title's binding,
        // and each view whose id appears in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.chargerBabyNumLayout = (android.widget.LinearLayout) bindings[7];
        this.chargerBabyNumTV = (android.widget.TextView) bindings[8];
        this.chargerLineLayout = (android.widget.LinearLayout) bindings[9];
        this.chargerLineTV = (android.widget.TextView) bindings[10];
        // Fields are assigned in declaration order, not slot order. For example, earningBtn reads
        // slot 12 while earningsCountLayout, on the next line, reads slot 3.
        this.earningBtn = (android.widget.TextView) bindings[12];
        this.earningsCountLayout = (android.widget.LinearLayout) bindings[3];
        this.earningsCountTV = (android.widget.TextView) bindings[4];
        this.earningsTag = (android.widget.TextView) bindings[2];
        this.earningsTodayLayout = (android.widget.LinearLayout) bindings[5];
        this.earningsTodayTV = (android.widget.TextView) bindings[6];
        this.commonTitle = (CommonTitleBinding) bindings[1];
        // Registers the title as a child binding so it rebinds with this screen.
        setContainedBinding(this.commonTitle);
        this.helpBtn = (android.widget.TextView) bindings[13];
        this.inventoryBtn = (android.widget.TextView) bindings[11];
        this.qrBtn = (android.widget.TextView) bindings[15];
        this.versionInfo = (android.widget.TextView) bindings[14];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings matched. setRootTag then stores this binding on
        // the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, after every final field is assigned, so the first rebind never sees an unset
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the whole-layout bit 0x2 and resets the title too, so both rebind on the next
            // pass.
            dirtyFlags = 0x2L;
        }
        commonTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The title's pending state counts as this screen's, so a parent waiting on this binding
        // also waits for the title.
        if (commonTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Without this call, changes queued on the title would not be applied when this screen
        // rebinds.
        executeBindingsOn(commonTitle);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommonTitle((CommonTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonTitle(CommonTitleBinding commonTitle, int fieldId) {
        switch (fieldId) {
            // 0: the whole included title changed
            case 0: {
                synchronized(this) {
                        // Title change recorded in bit 0x1. Returning true requests a rebind, and
                        // other fieldIds are ignored.
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    public static BusinessHomeFragmentBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects views inflated from another layout. A null tag also fails, because equals(null)
        // is false.
        if (!"layout/business_home_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BusinessHomeFragmentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): commonTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
