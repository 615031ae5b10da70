/*
 * Binds the withdrawal records screen: the constructor pulls the root, the two included layouts
 * and the record list out of the inflated tree in one pass, and the binding then drives the two
 * included bindings. Invalidation, the pending check and execution each pass through to both
 * includes. Dirty bits 0x1 and 0x2 record a change reported by the top bar or the totals binding.
 */
package com.normero.lib.thirdutils.databinding;

/**
 * Binding for the withdrawal records screen: the included top bar, the included totals and the
 * record list. It has no variables.
 */
public class LibThirdWithdrawRecordFragmentBinding extends android.databinding.ViewDataBinding  {

    /**
     * Shared by every instance; it tells mapBindings which tagged children of the root are include
     * layouts and which layout each one is.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: root 0, top bar 1, totals 2 (both included under the root), list 3.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(4);
        // The three arrays line up by index, so "lib_third_top_bar" goes to slot 1 as
        // R.layout.lib_third_top_bar, and the totals layout goes to slot 2; the leading 0 places
        // both under the root slot.
        sIncludes.setIncludes(0,
            new String[] {"lib_third_top_bar", "lib_third_withdraw_record_money_layout"},
            new int[] {1, 2},
            new int[] {com.normero.lib.thirdutils.R.layout.lib_third_top_bar,
                com.normero.lib.thirdutils.R.layout.lib_third_withdraw_record_money_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // The list has an id but no binding expressions, so it is found through this id map and
        // lands in slot 3.
        sViewsWithIds.put(com.normero.lib.thirdutils.R.id.mRecordRV, 3);
    }
    // views
    public final com.normero.lib.thirdutils.databinding.LibThirdTopBarBinding mHeadLayout;
    public final com.normero.lib.thirdutils.databinding.LibThirdWithdrawRecordMoneyLayoutBinding mMoneyLayout;
    /**
     * Public so callers can set up the list themselves; the binding never writes to it.
     */
    public final com.normero.mvp.lib.base.listview.TRecyclerView mRecordRV;
    private final android.widget.LinearLayout mboundView0;

    public LibThirdWithdrawRecordFragmentBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Each included binding is an observed local field, numbered in include order.
        super(bindingComponent, root, 2);
        // Walks the root's view tree once and returns an array indexed by slot; include slots hold
        // the child binding and the other slots hold the view.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mHeadLayout = ((com.normero.lib.thirdutils.databinding.LibThirdTopBarBinding) bindings[1]);
        // Registers the include as a child, so a rebind it requests goes through this binding
        // rather than being scheduled on its own.
        setContainedBinding(this.mHeadLayout);
        this.mMoneyLayout = ((com.normero.lib.thirdutils.databinding.LibThirdWithdrawRecordMoneyLayoutBinding) bindings[2]);
        setContainedBinding(this.mMoneyLayout);
        this.mRecordRV = ((com.normero.mvp.lib.base.listview.TRecyclerView) bindings[3]);
        this.mboundView0 = ((android.widget.LinearLayout) bindings[0]);
        // Clearing the marker tag makes a second bind() on this root fail the tag check.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Marks everything dirty and schedules the first bind.
        invalidateAll();
    }

    public static LibThirdWithdrawRecordFragmentBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The tag is written into the root of this layout's inflated XML. A view from another
        // layout fails the check, and so does a root already bound, because the constructor clears
        // the tag.
        if (!"layout/lib_third_withdraw_record_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LibThirdWithdrawRecordFragmentBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4L is the whole-layout bit; the lower bits track the includes.
                mDirtyFlags = 0x4L;
        }
        // The includes keep their own dirty flags, so each has to be invalidated separately for
        // the next pass to rebind it.
        mHeadLayout.invalidateAll();
        mMoneyLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has dirty bits or if either include still has pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mHeadLayout.hasPendingBindings()) {
            return true;
        }
        if (mMoneyLayout.hasPendingBindings()) {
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
        // Local field 0 is the top bar and 1 is the totals, matching the count of 2 passed to
        // super.
        switch (localFieldId) {
            case 0 :
                return onChangeMHeadLayout((com.normero.lib.thirdutils.databinding.LibThirdTopBarBinding) object, fieldId);
            case 1 :
                return onChangeMMoneyLayout((com.normero.lib.thirdutils.databinding.LibThirdWithdrawRecordMoneyLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMHeadLayout(com.normero.lib.thirdutils.databinding.LibThirdTopBarBinding MHeadLayout, int fieldId) {
        // Field id 0 is the whole-object change of the include; any other field id is ignored and
        // reports no change.
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeMMoneyLayout(com.normero.lib.thirdutils.databinding.LibThirdWithdrawRecordMoneyLayoutBinding MMoneyLayout, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are read and reset under the lock, so a change that arrives while bindings run
        // sets fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the includes' pending bindings in the same pass as the parent.
        executeBindingsOn(mHeadLayout);
        executeBindingsOn(mMoneyLayout);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mHeadLayout
        flag 1 (0x2L): mMoneyLayout
        flag 2 (0x4L): null
    flag mapping end*/
}
