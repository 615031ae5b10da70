/*
 * Binds a layout with a title include, a list view, and an empty layout with a tip text. It has no
 * expressions of its own, so rebinding only passes through to the title. One dirty-flag word,
 * guarded by this object's lock, holds 0x1L for a title change and 0x2L for the whole layout.
 * invalidateAll sets the layout bit, and executeBindings clears the word and runs the title's
 * pending bindings.
 */
package com.normero.chargerbaby.databinding;

import android.view.View;

public class IntegralExchageHistoryFragmentBinding extends android.databinding.ViewDataBinding  {

    @SuppressWarnings("unused")
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @SuppressWarnings("unused")
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: root 0, title include 1, and the list, empty layout and empty tip at 2 to 4.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"common_title"},
            new int[] {1},
            new int[] {com.normero.chargerbaby.client.R.layout.common_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.mHistoryList, 2);
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.emptyLayout, 3);
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.emptyTip, 4);
    }
    // views
    public final android.widget.LinearLayout emptyLayout;
    public final android.widget.TextView emptyTipTV;
    public final com.normero.chargerbaby.databinding.CommonTitleBinding commonTitle;
    public final com.normero.mvp.lib.base.listview.TRecyclerView historyList;
    private final android.widget.LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public IntegralExchageHistoryFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // There is one observed local field, the title include, with id 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.emptyLayout = (android.widget.LinearLayout) bindings[3];
        this.emptyTipTV = (android.widget.TextView) bindings[4];
        this.commonTitle = (com.normero.chargerbaby.databinding.CommonTitleBinding) bindings[1];
        setContainedBinding(this.commonTitle);
        this.historyList = (com.normero.mvp.lib.base.listview.TRecyclerView) bindings[2];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's marker tag is cleared before setRootTag stores this binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the whole-layout bit; 0x1L is set only by a title change.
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
        // Own flags are checked first under the lock, and the title is asked outside it.
        if (commonTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onCommonTitleChange((com.normero.chargerbaby.databinding.CommonTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onCommonTitleChange(com.normero.chargerbaby.databinding.CommonTitleBinding CommonTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Field id 0 from the title sets bit 0x1L; returning true lets the library
                        // schedule a rebind.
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
            // Snapshot and reset happen under the lock, so a change that lands mid-pass sets a new
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(commonTitle);
    }
    public static IntegralExchageHistoryFragmentBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A null or different tag fails the check and throws instead of binding a foreign tree.
        if (!"layout/integral_exchage_history_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IntegralExchageHistoryFragmentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): commonTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
