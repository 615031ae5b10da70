/*
 * Binds the integral main fragment layout by mapping a ten-entry bindings array into final fields
 * in the constructor. Slot 0 is the root linear layout and slot 1 is the included common_title
 * binding. Slots 2 to 9 hold the value and cost panels, an arrow image, two text buttons and a
 * list. No variables are bound; the dirty flags record either a change in the title child (0x1) or
 * a full invalidation (0x2). invalidateAll, hasPendingBindings and executeBindings each cascade to
 * the title binding, so the child is invalidated, checked and bound together with this one.
 */
package com.normero.chargerbaby.databinding;

import android.view.View;

public class IntegralMainFragmentBinding extends android.databinding.ViewDataBinding  {

    @SuppressWarnings("unused")
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @SuppressWarnings("unused")
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots: the root, one include and eight views found by id, with the include placed
        // under slot 0 at index 1.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"common_title"},
            new int[] {1},
            new int[] {com.normero.chargerbaby.client.R.layout.common_title});
        // Each id maps to a fixed slot that the constructor's casts rely on, so changing an index
        // here means changing the matching cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.mIntegralValueLayout, 2);
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.mIntegralValueTV, 3);
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.mArrowIV, 4);
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.mMakeIntegralBtn, 5);
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.mIntegralCostLayout, 6);
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.mIntegralCostTV, 7);
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.mExchangeHistoryBtn, 8);
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.mBoutiqueList, 9);
    }
    // views
    public final android.widget.ImageView arrowIV;
    public final com.normero.mvp.lib.base.listview.TRecyclerView boutiqueList;
    public final android.widget.TextView exchangeHistoryButton;
    public final com.normero.chargerbaby.databinding.CommonTitleBinding commonTitle;
    public final android.widget.LinearLayout integralCostLayout;
    public final android.widget.TextView integralCostTV;
    public final android.widget.LinearLayout integralValueLayout;
    public final android.widget.TextView integralValueTV;
    public final android.widget.TextView makeIntegralButton;
    private final android.widget.LinearLayout rootLayout;
    /**
     * The starting -1 marks every bit dirty; the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public IntegralMainFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observed local field, id 0, is the title binding, tracked through onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.arrowIV = (android.widget.ImageView) bindings[4];
        this.boutiqueList = (com.normero.mvp.lib.base.listview.TRecyclerView) bindings[9];
        this.exchangeHistoryButton = (android.widget.TextView) bindings[8];
        this.commonTitle = (com.normero.chargerbaby.databinding.CommonTitleBinding) bindings[1];
        // Makes this binding the container of the included title binding.
        setContainedBinding(this.commonTitle);
        this.integralCostLayout = (android.widget.LinearLayout) bindings[6];
        this.integralCostTV = (android.widget.TextView) bindings[7];
        this.integralValueLayout = (android.widget.LinearLayout) bindings[2];
        this.integralValueTV = (android.widget.TextView) bindings[3];
        this.makeIntegralButton = (android.widget.TextView) bindings[5];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Drops the root's layout tag after mapping and ties the binding to the root view instead.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing rather than OR-ing drops a pending 0x1; the title binding is
                // invalidated on the next line anyway.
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
        // Even with no flags of its own set, a pending change in the title binding counts as
        // pending here.
        if (commonTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onCommonTitleChange((com.normero.chargerbaby.databinding.CommonTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onCommonTitleChange(com.normero.chargerbaby.databinding.CommonTitleBinding CommonTitle, int fieldId) {
        switch (fieldId) {
            // Field id 0 stands for a change to the whole title binding; for example, flags 0x0
            // become 0x1 and returning true reports the change as relevant.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are swapped to 0 under the lock before binding, so changes that arrive during
            // the pass set fresh bits for the next one.
            mDirtyFlags = 0;
        }
        // The title binding is bound from inside this pass rather than separately.
        executeBindingsOn(commonTitle);
    }
    public static IntegralMainFragmentBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's, null included, with a RuntimeException
        // naming the tag found.
        if (!"layout/integral_main_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IntegralMainFragmentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): commonTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
