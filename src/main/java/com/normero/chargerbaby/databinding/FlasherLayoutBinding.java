/*
 * Gathers the call button, the borrow clock and eight included panel bindings from an inflated
 * rider panel, and ties the rebind cycle of those includes to this binding. invalidateAll,
 * hasPendingBindings and executeBindings each fan out to the eight includes in include order, the
 * same order used by the slot numbers and the local field ids. A change that include n reports on
 * field 0 sets bit 1L << n, and bit 0x100 stands for the panel as a whole. HomeActivityBinding
 * holds this binding as its rider panel, so its calls pass through here down to panels such as
 * FlasherEvaluateLayoutBinding.
 */
package com.normero.chargerbaby.databinding;

/**
 * Binding for the rider panel of the home screen: the call button and the borrow clock, with the
 * deposit, balance, call, return, wait, order, arrival and evaluation panels included.
 * It has no variables; the included bindings are observed as local fields 0 to 7.
 */
public class FlasherLayoutBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 12 slots: root 0, the included panels 1 to 8 (children of the root), ids 9 to 11.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(12);
        // The three arrays are read in parallel: the k-th name, slot and layout id belong
        // together. So home_flasher_arrive_layout at index 6 gets slot 7, the slot the constructor
        // casts to arriveLayout. Changing one array alone would cast a slot to the wrong binding
        // type.
        sIncludes.setIncludes(0,
            new String[] {"home_recharge_info_layout", "home_recharge_balance_layout", "home_flasher_call_borrow_layout", "home_flasher_call_return_layout", "home_flasher_wait_lend_layout", "home_flasher_order_layout", "home_flasher_arrive_layout", "home_flasher_evaluate_layout"},
            new int[] {1, 2, 3, 4, 5, 6, 7, 8},
            new int[] {com.normero.chargerbaby.client.R.layout.home_recharge_info_layout,
                com.normero.chargerbaby.client.R.layout.home_recharge_balance_layout,
                com.normero.chargerbaby.client.R.layout.home_flasher_call_borrow_layout,
                com.normero.chargerbaby.client.R.layout.home_flasher_call_return_layout,
                com.normero.chargerbaby.client.R.layout.home_flasher_wait_lend_layout,
                com.normero.chargerbaby.client.R.layout.home_flasher_order_layout,
                com.normero.chargerbaby.client.R.layout.home_flasher_arrive_layout,
                com.normero.chargerbaby.client.R.layout.home_flasher_evaluate_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.flasherBtn, 9);
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.borrowTimeLayout, 10); // holds borrowTime
        // borrowTime gets its own slot even though it sits inside borrowTimeLayout, because
        // mapBindings looks through the whole tree for these ids.
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.borrowTime, 11); // child of borrowTimeLayout
    }
    // views
    public final com.normero.chargerbaby.databinding.HomeFlasherArriveLayoutBinding arriveLayout;
    public final android.widget.TextView borrowTime;
    public final android.widget.LinearLayout borrowTimeLayout;
    public final com.normero.chargerbaby.databinding.FlasherCallBorrowLayoutBinding callBorrowLayout;
    public final com.normero.chargerbaby.databinding.FlasherCallReturnLayoutBinding callReturnLayout;
    public final com.normero.chargerbaby.databinding.FlasherEvaluateLayoutBinding evaluateLayout;
    public final android.widget.TextView flasherBtn;
    public final com.normero.chargerbaby.databinding.HomeFlasherOrderLayoutBinding orderLayout;
    public final com.normero.chargerbaby.databinding.HomeRechargeBalanceLayoutBinding rechargeBalanceLayout;
    public final com.normero.chargerbaby.databinding.HomeRechargeInfoLayoutBinding rechargeInfoLayout;
    public final com.normero.chargerbaby.databinding.HomeFlasherWaitLendLayoutBinding waitLendLayout;
    private final android.widget.LinearLayout mboundView0;

    public FlasherLayoutBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The 8 is the number of observed local fields, one per include, matching ids 0 to 7 in
        // onFieldChange.
        super(bindingComponent, root, 8);
        // For each include, mapBindings finds the included root under this root and stores that
        // layout's binding object, not the view, in the slot. That is why slots 1 to 8 are cast to
        // binding classes.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.arriveLayout = ((com.normero.chargerbaby.databinding.HomeFlasherArriveLayoutBinding) bindings[7]);
        // setContainedBinding makes this binding the include's container, so a rebind the include
        // requests is routed through this binding rather than scheduled on its own.
        setContainedBinding(this.arriveLayout);
        this.borrowTime = ((android.widget.TextView) bindings[11]);
        this.borrowTimeLayout = ((android.widget.LinearLayout) bindings[10]);
        this.callBorrowLayout = ((com.normero.chargerbaby.databinding.FlasherCallBorrowLayoutBinding) bindings[3]);
        setContainedBinding(this.callBorrowLayout);
        this.callReturnLayout = ((com.normero.chargerbaby.databinding.FlasherCallReturnLayoutBinding) bindings[4]);
        setContainedBinding(this.callReturnLayout);
        this.evaluateLayout = ((com.normero.chargerbaby.databinding.FlasherEvaluateLayoutBinding) bindings[8]);
        setContainedBinding(this.evaluateLayout);
        this.flasherBtn = ((android.widget.TextView) bindings[9]);
        this.orderLayout = ((com.normero.chargerbaby.databinding.HomeFlasherOrderLayoutBinding) bindings[6]);
        setContainedBinding(this.orderLayout);
        this.rechargeBalanceLayout = ((com.normero.chargerbaby.databinding.HomeRechargeBalanceLayoutBinding) bindings[2]);
        setContainedBinding(this.rechargeBalanceLayout);
        this.rechargeInfoLayout = ((com.normero.chargerbaby.databinding.HomeRechargeInfoLayoutBinding) bindings[1]);
        setContainedBinding(this.rechargeInfoLayout);
        this.waitLendLayout = ((com.normero.chargerbaby.databinding.HomeFlasherWaitLendLayoutBinding) bindings[5]);
        setContainedBinding(this.waitLendLayout);
        this.mboundView0 = ((android.widget.LinearLayout) bindings[0]);
        // Clearing the marker tag stops bind from accepting this root a second time.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This has to come after all eight include fields are assigned, because invalidateAll
        // calls each of them and a null field would throw.
        invalidateAll();
    }

    public static FlasherLayoutBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's own tag; a tag from another layout, or no tag, throws.
        if (!"layout/home_flasher_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FlasherLayoutBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the panel bit 0x100 stays set. Bits 0x1 to 0x80 are cleared because every
                // include is reset directly below.
                mDirtyFlags = 0x100L;
        }
        // Each include resets its own flags, in include order.
        rechargeInfoLayout.invalidateAll();
        rechargeBalanceLayout.invalidateAll();
        callBorrowLayout.invalidateAll();
        callReturnLayout.invalidateAll();
        waitLendLayout.invalidateAll();
        orderLayout.invalidateAll();
        arriveLayout.invalidateAll();
        evaluateLayout.invalidateAll();
        // One rebind request here covers all eight includes, since each is contained in this
        // binding.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags come first: right after invalidateAll, the panel bit alone makes this true
            // without asking any include.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Then the includes are checked in order, stopping at the first with work pending. A
        // pending evaluation panel is found only after seven false answers.
        if (rechargeInfoLayout.hasPendingBindings()) {
            return true;
        }
        if (rechargeBalanceLayout.hasPendingBindings()) {
            return true;
        }
        if (callBorrowLayout.hasPendingBindings()) {
            return true;
        }
        if (callReturnLayout.hasPendingBindings()) {
            return true;
        }
        if (waitLendLayout.hasPendingBindings()) {
            return true;
        }
        if (orderLayout.hasPendingBindings()) {
            return true;
        }
        if (arriveLayout.hasPendingBindings()) {
            return true;
        }
        if (evaluateLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No id is accepted, so every call returns false.
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the include's position, 0 for rechargeInfoLayout through 7 for
        // evaluateLayout. Any other value falls through and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeRechargeInfoLayout((com.normero.chargerbaby.databinding.HomeRechargeInfoLayoutBinding) object, fieldId);
            case 1 :
                return onChangeRechargeBalanceLayout((com.normero.chargerbaby.databinding.HomeRechargeBalanceLayoutBinding) object, fieldId);
            case 2 :
                return onChangeCallBorrowLayout((com.normero.chargerbaby.databinding.FlasherCallBorrowLayoutBinding) object, fieldId);
            case 3 :
                return onChangeCallReturnLayout((com.normero.chargerbaby.databinding.FlasherCallReturnLayoutBinding) object, fieldId);
            case 4 :
                return onChangeWaitLendLayout((com.normero.chargerbaby.databinding.HomeFlasherWaitLendLayoutBinding) object, fieldId);
            case 5 :
                return onChangeOrderLayout((com.normero.chargerbaby.databinding.HomeFlasherOrderLayoutBinding) object, fieldId);
            case 6 :
                return onChangeArriveLayout((com.normero.chargerbaby.databinding.HomeFlasherArriveLayoutBinding) object, fieldId);
            case 7 :
                return onChangeEvaluateLayout((com.normero.chargerbaby.databinding.FlasherEvaluateLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRechargeInfoLayout(com.normero.chargerbaby.databinding.HomeRechargeInfoLayoutBinding RechargeInfoLayout, int fieldId) {
        // Only field id 0 sets the bit and returns true, telling the caller a rebind is due. Any
        // other field id returns false with the flags unchanged.
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        // The bit is 1L shifted by the local field id, here 0, giving 0x1.
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeRechargeBalanceLayout(com.normero.chargerbaby.databinding.HomeRechargeBalanceLayoutBinding RechargeBalanceLayout, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        // This is local field 1, so 1L << 1 = 0x2.
                        mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeCallBorrowLayout(com.normero.chargerbaby.databinding.FlasherCallBorrowLayoutBinding CallBorrowLayout, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeCallReturnLayout(com.normero.chargerbaby.databinding.FlasherCallReturnLayoutBinding CallReturnLayout, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        // Local field 3 gives 0x8; the OR keeps any bits already pending.
                        mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeWaitLendLayout(com.normero.chargerbaby.databinding.HomeFlasherWaitLendLayoutBinding WaitLendLayout, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeOrderLayout(com.normero.chargerbaby.databinding.HomeFlasherOrderLayoutBinding OrderLayout, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        // Worked case: the order panel is local field 5, so 1L << 5 = 0x20 is ORed
                        // in, and returning true lets the caller schedule a pass.
                        mDirtyFlags |= 0x20L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeArriveLayout(com.normero.chargerbaby.databinding.HomeFlasherArriveLayoutBinding ArriveLayout, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeEvaluateLayout(com.normero.chargerbaby.databinding.FlasherEvaluateLayoutBinding EvaluateLayout, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        // 0x80 is the highest include bit; together with the panel bit 0x100, the
                        // flags use nine bits of the long.
                        mDirtyFlags |= 0x80L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed under the lock, so a change reported while the includes
        // run sets fresh bits for the next pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each include is handed its pass in include order, whatever bits were read above.
        executeBindingsOn(rechargeInfoLayout);
        executeBindingsOn(rechargeBalanceLayout);
        executeBindingsOn(callBorrowLayout);
        executeBindingsOn(callReturnLayout);
        executeBindingsOn(waitLendLayout);
        executeBindingsOn(orderLayout);
        executeBindingsOn(arriveLayout);
        executeBindingsOn(evaluateLayout);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rechargeInfoLayout
        flag 1 (0x2L): rechargeBalanceLayout
        flag 2 (0x4L): callBorrowLayout
        flag 3 (0x8L): callReturnLayout
        flag 4 (0x10L): waitLendLayout
        flag 5 (0x20L): orderLayout
        flag 6 (0x40L): arriveLayout
        flag 7 (0x80L): evaluateLayout
        flag 8 (0x100L): null
    flag mapping end*/
}
