/*
 * Maps the consumer home layout's views and its three included panel bindings into fields, and
 * keeps one dirty bitmask in which each bit stands for a panel. When a panel reports a change on
 * its field 0, onFieldChange sets that panel's bit. invalidateAll sets bit 0x8 and also
 * invalidates every panel. executeBindings clears the mask and runs each panel's pending bindings.
 * hasPendingBindings asks this binding first, then each panel in turn.
 */
package com.normero.chargerbaby.databinding;

/**
 * Binding for the charger panel of the home screen: the borrow button, the borrow clock and the
 * nearby outlet list, with the no-deposit, balance and outlet detail panels included.
 * It has no variables; the included bindings are observed as local fields 0 to 2.
 */
public class HomeConsumerLayoutBinding extends android.databinding.ViewDataBinding  {

    /**
     * Handed to mapBindings so that slots 1 to 3 are filled with bindings of the included layouts
     * rather than with plain views.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 8 slots: root 0, the included panels 1 to 3 (children of the root), ids 4 to 7.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(8);
        // The 0 is the slot of the view that holds the includes. The three arrays line up by
        // position, so "home_recharge_balance_layout" lands in slot 2 with its layout id.
        sIncludes.setIncludes(0,
            new String[] {"home_recharge_info_layout", "home_recharge_balance_layout", "home_map_info_layout"},
            new int[] {1, 2, 3},
            new int[] {com.normero.chargerbaby.client.R.layout.home_recharge_info_layout,
                com.normero.chargerbaby.client.R.layout.home_recharge_balance_layout,
                com.normero.chargerbaby.client.R.layout.home_map_info_layout});
        // Each id's number is the index that the constructor later reads back from the bindings
        // array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.borrowButton, 4);
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.countdownLayout, 5); // holds countdownText
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.countdownText, 6); // child of countdownLayout
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.chargerList, 7);
    }
    // views
    public final com.normero.chargerbaby.databinding.HomeRechargeBalanceLayoutBinding balancePanel;
    public final android.widget.TextView borrowButton;
    public final com.normero.chargerbaby.databinding.HomeMapInfoLayoutBinding chargerDetailPanel;
    public final com.normero.mvp.lib.base.listview.TRecyclerView chargerList;
    public final android.widget.LinearLayout countdownLayout;
    public final android.widget.TextView countdownText;
    public final com.normero.chargerbaby.databinding.HomeRechargeInfoLayoutBinding noDepositPanel;
    private final android.widget.LinearLayout mboundView0;

    public HomeConsumerLayoutBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The 3 is the count of observed local fields, one per panel, matching cases 0 to 2 in
        // onFieldChange.
        super(bindingComponent, root, 3);
        // The array has 8 entries indexed by slot. Each cast below throws ClassCastException if
        // its slot holds another type, for example if slot 4 were not a TextView.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.balancePanel = ((com.normero.chargerbaby.databinding.HomeRechargeBalanceLayoutBinding) bindings[2]);
        setContainedBinding(this.balancePanel);
        this.borrowButton = ((android.widget.TextView) bindings[4]);
        this.chargerDetailPanel = ((com.normero.chargerbaby.databinding.HomeMapInfoLayoutBinding) bindings[3]);
        setContainedBinding(this.chargerDetailPanel);
        this.chargerList = ((com.normero.mvp.lib.base.listview.TRecyclerView) bindings[7]);
        this.countdownLayout = ((android.widget.LinearLayout) bindings[5]);
        this.countdownText = ((android.widget.TextView) bindings[6]);
        this.noDepositPanel = ((com.normero.chargerbaby.databinding.HomeRechargeInfoLayoutBinding) bindings[1]);
        setContainedBinding(this.noDepositPanel);
        this.mboundView0 = ((android.widget.LinearLayout) bindings[0]);
        // Clears the layout string that bind compares against, so after construction the root no
        // longer matches it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Must come after the panel fields are assigned, because invalidateAll calls invalidateAll
        // on each panel and would otherwise reach a null field.
        invalidateAll();
    }

    public static HomeConsumerLayoutBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The literal is the receiver of equals, so a null tag yields false and reaches the
        // exception instead of a NullPointerException. The message then ends in "null".
        if (!"layout/home_consumer_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeConsumerLayoutBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any panel bits set earlier are dropped. Bit 0x8
                // alone is still enough for hasPendingBindings to report true.
                mDirtyFlags = 0x8L;
        }
        // Each panel is invalidated as well, so a full rebind here also reaches the included
        // views.
        noDepositPanel.invalidateAll();
        balancePanel.invalidateAll();
        chargerDetailPanel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns on the first true in this order: this mask, then noDepositPanel,
            // balancePanel and chargerDetailPanel. The panel checks run outside the lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (noDepositPanel.hasPendingBindings()) {
            return true;
        }
        if (balancePanel.hasPendingBindings()) {
            return true;
        }
        if (chargerDetailPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so every call returns false whatever the id or value.
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks the panel: 0 for noDepositPanel, 1 for balancePanel, 2 for
        // chargerDetailPanel. Any other id returns false without touching the mask.
        switch (localFieldId) {
            case 0 :
                return onChangeNoDepositPanel((com.normero.chargerbaby.databinding.HomeRechargeInfoLayoutBinding) object, fieldId);
            case 1 :
                return onChangeBalancePanel((com.normero.chargerbaby.databinding.HomeRechargeBalanceLayoutBinding) object, fieldId);
            case 2 :
                return onChangeChargerDetailPanel((com.normero.chargerbaby.databinding.HomeMapInfoLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNoDepositPanel(com.normero.chargerbaby.databinding.HomeRechargeInfoLayoutBinding NoDepositPanel, int fieldId) {
        // Only field 0 of the panel marks this binding dirty. With the mask at 0x8, a call for
        // field 0 makes it 0x9 and returns true, while field 1 returns false and leaves 0x8.
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeBalancePanel(com.normero.chargerbaby.databinding.HomeRechargeBalanceLayoutBinding BalancePanel, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        // The balance panel's bit is 0x2, so a mask of 0 becomes 0x2.
                        mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeChargerDetailPanel(com.normero.chargerbaby.databinding.HomeMapInfoLayoutBinding ChargerDetailPanel, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        // With 0x2 already set, this bit makes the mask 0x6.
                        mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the mask under the same lock the change handlers use. A change that
        // arrives after this block sets a fresh bit for the next pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs each panel's pending bindings in this pass, in this order.
        executeBindingsOn(noDepositPanel);
        executeBindingsOn(balancePanel);
        executeBindingsOn(chargerDetailPanel);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): noDepositPanel
        flag 1 (0x2L): balancePanel
        flag 2 (0x4L): chargerDetailPanel
        flag 3 (0x8L): null
    flag mapping end*/
}
