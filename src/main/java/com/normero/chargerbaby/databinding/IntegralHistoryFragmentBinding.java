/*
 * Binds the integral history fragment layout. The constructor maps the root linear layout, an
 * included common_title binding and three views found by id into final fields, once. Beyond that
 * it keeps only a small dirty-flag word and has no variables of its own. executeBindings clears
 * the flags and forwards the pass to the included title binding, and invalidation and pending
 * checks also cascade into that child. A change the child reports for observed field 0 sets bit
 * 0x1, while invalidateAll sets bit 0x2.
 */
package com.normero.chargerbaby.databinding;

import android.view.View;

public class IntegralHistoryFragmentBinding extends android.databinding.ViewDataBinding  {

    @SuppressWarnings("unused")
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @SuppressWarnings("unused")
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root in slot 0 includes the common_title layout, whose binding lands at index 1 of
        // the five-entry bindings array.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"common_title"},
            new int[] {1},
            new int[] {com.normero.chargerbaby.client.R.layout.common_title});
        // These ids fill slots 2 to 4; slot 0 is always the root.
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
    /**
     * Bit 0x1 marks a change in commonTitle and bit 0x2 a full invalidation; the starting -1 sets
     * every bit until the constructor's invalidateAll overwrites it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public IntegralHistoryFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed local field, id 0, which onFieldChange below routes to
        // commonTitle.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.emptyLayout = (android.widget.LinearLayout) bindings[3];
        this.emptyTipTV = (android.widget.TextView) bindings[4];
        this.commonTitle = (com.normero.chargerbaby.databinding.CommonTitleBinding) bindings[1];
        // Makes this binding the container of the included title binding.
        setContainedBinding(this.commonTitle);
        this.historyList = (com.normero.mvp.lib.base.listview.TRecyclerView) bindings[2];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the layout marker tag from the root once mapping is done; setRootTag then
        // attaches this binding to the root view so it can be looked up from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, so a pending 0x1 bit is replaced by the
                // full-invalidate bit.
                mDirtyFlags = 0x2L;
        }
        commonTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has any flag set; otherwise the answer is whatever the
            // included title binding reports.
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
        // The layout declares no variables, so every variable id is rejected.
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
            mDirtyFlags = 0;
        }
        // Runs the included title binding's pending bindings inside this pass.
        executeBindingsOn(commonTitle);
    }
    public static IntegralHistoryFragmentBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a view carrying this layout's tag is accepted; any other tag, null included,
        // throws.
        if (!"layout/integral_history_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IntegralHistoryFragmentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): commonTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
