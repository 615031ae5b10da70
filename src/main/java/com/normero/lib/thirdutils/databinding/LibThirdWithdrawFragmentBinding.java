/*
 * Binds the third-party withdrawal screen: it holds the balance text, the amount list, the
 * withdraw and records buttons, and the included top bar binding, and runs their shared rebind
 * cycle. The constructor maps six slots, registers the top bar as contained and invalidates both
 * bindings. A whole-object change on the top bar reaches onFieldChange as local field 0 and sets
 * bit 0x1L. executeBindings then clears this binding's flags and runs the top bar's pending
 * bindings, and hasPendingBindings reports true while either binding is dirty.
 */
package com.normero.lib.thirdutils.databinding;

/**
 * Binding for the withdrawal screen: the included top bar, the balance, the amount grid, the
 * withdraw button and the link to the records. It has no variables.
 */
public class LibThirdWithdrawFragmentBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: root 0, top bar 1, and ids 2 to 5.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(6);
        // Group 0 is the root LinearLayout. lib_third_top_bar under it takes slot 1, and its
        // layout id makes that slot hold a LibThirdTopBarBinding.
        sIncludes.setIncludes(0,
            new String[] {"lib_third_top_bar"},
            new int[] {1},
            new int[] {com.normero.lib.thirdutils.R.layout.lib_third_top_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.normero.lib.thirdutils.R.id.mMoneyTV, 2);
        sViewsWithIds.put(com.normero.lib.thirdutils.R.id.mWithdrawRV, 3);
        sViewsWithIds.put(com.normero.lib.thirdutils.R.id.mWithdrawBtn, 4);
        sViewsWithIds.put(com.normero.lib.thirdutils.R.id.mWithdrawRecordBtn, 5);
    }
    // views
    public final com.normero.lib.thirdutils.databinding.LibThirdTopBarBinding mHeadLayout;
    public final android.widget.TextView mMoneyTV;
    public final android.widget.Button mWithdrawBtn;
    public final android.widget.TextView mWithdrawRecordBtn;
    public final com.normero.mvp.lib.base.listview.XRecyclerView mWithdrawRV;
    private final android.widget.LinearLayout mboundView0;

    public LibThirdWithdrawFragmentBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Each included binding is an observed local field, numbered in include order.
        super(bindingComponent, root, 1);
        // Six slots: 1 top bar, 2 balance text, 3 amount list, 4 withdraw button and 5 records
        // link. A view of the wrong type in any slot makes its cast below throw a
        // ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mHeadLayout = ((com.normero.lib.thirdutils.databinding.LibThirdTopBarBinding) bindings[1]);
        // Registers the top bar as contained, so its rebind requests are routed through this
        // binding and its changes come back as local field 0.
        setContainedBinding(this.mHeadLayout);
        this.mMoneyTV = ((android.widget.TextView) bindings[2]);
        this.mWithdrawBtn = ((android.widget.Button) bindings[4]);
        this.mWithdrawRecordBtn = ((android.widget.TextView) bindings[5]);
        // The amount list is stored as its XRecyclerView type. Filling it with items is left to
        // the code that holds this binding, since no binding expression sets it here.
        this.mWithdrawRV = ((com.normero.mvp.lib.base.listview.XRecyclerView) bindings[3]);
        this.mboundView0 = ((android.widget.LinearLayout) bindings[0]);
        // Removes the layout tag checked in bind(), so a repeated bind() on this root throws.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static LibThirdWithdrawFragmentBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a root from another layout, or one with no tag, before the constructor reads any
        // slot.
        if (!"layout/lib_third_withdraw_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LibThirdWithdrawFragmentBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2L is the whole-layout bit; the lower bits track the includes.
                mDirtyFlags = 0x2L;
        }
        // The top bar is invalidated before requestRebind so that the upcoming
        // executeBindingsOn(mHeadLayout) sees it dirty and refreshes it in the same pass.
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
        // Reached when this binding's flags are 0, for example right after executeBindings, while
        // the top bar still has work pending.
        if (mHeadLayout.hasPendingBindings()) {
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
        // Id 0 is the top bar, the only observed local field. Any other id returns false and no
        // rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeMHeadLayout((com.normero.lib.thirdutils.databinding.LibThirdTopBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMHeadLayout(com.normero.lib.thirdutils.databinding.LibThirdTopBarBinding MHeadLayout, int fieldId) {
        switch (fieldId) {
            // Field id 0 is a whole-object change. OR-ing in 0x1L keeps existing bits, so 0x2L
            // becomes 0x3L, and returning true makes the library schedule a rebind. Any other
            // field id returns false.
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
        // Executes the top bar's pending bindings synchronously, inside this pass, instead of on a
        // separate schedule.
        executeBindingsOn(mHeadLayout);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mHeadLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
