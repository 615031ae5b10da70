/*
 * Gathers the map view, tab group, buttons, overlay and progress bar of the inflated home screen,
 * together with two included panel bindings, and sits at the top of a nested rebind tree.
 * invalidateAll, hasPendingBindings and executeBindings go first to the charger panel and then to
 * the rider panel. The rider panel is a FlasherLayoutBinding, which passes each call on to its own
 * eight includes. Bits 0x1 and 0x2 record changes reported by the charger and rider panels, and
 * 0x4 stands for the screen as a whole.
 */
package com.normero.chargerbaby.databinding;

/**
 * Binding for the home screen: the Baidu map, its centre point, the tab group, the top and side
 * buttons, the overlay and the wait progress, with the charger panel and the rider panel included.
 * It has no variables; the included bindings are observed as local fields 0 to 1.
 */
public class HomeActivityBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 16 slots: root 0, the included panels 1 to 2 (children of the root), ids 3 to 15.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(16);
        // Name, slot and layout id pair by position. home_consumer_layout goes to slot 1, cast to
        // HomeConsumerLayoutBinding as chargerPanelLayout, and home_flasher_layout goes to slot 2,
        // cast to FlasherLayoutBinding as riderPanelLayout.
        sIncludes.setIncludes(0,
            new String[] {"home_consumer_layout", "home_flasher_layout"},
            new int[] {1, 2},
            new int[] {com.normero.chargerbaby.client.R.layout.home_consumer_layout,
                com.normero.chargerbaby.client.R.layout.home_flasher_layout});
        // Id slots start at 3, after the two include slots. chargerTab and riderTab get slots 6
        // and 7 of their own even though they sit inside tabGroup, since mapBindings searches the
        // whole tree.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.mapView, 3);
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.centerPoint, 4);
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.tabGroup, 5); // holds chargerTab and riderTab
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.chargerTab, 6); // child of tabGroup
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.riderTab, 7); // child of tabGroup
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.menuButton, 8);
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.messageButton, 9);
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.locateButton, 10);
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.panelActionButton, 11);
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.freeBackButton, 12);
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.redPacketEntry, 13);
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.overlayView, 14);
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.waitProgress, 15);
    }
    // views
    public final android.widget.ImageView centerPoint;
    public final com.normero.chargerbaby.databinding.HomeConsumerLayoutBinding chargerPanelLayout;
    public final android.widget.RadioButton chargerTab;
    public final android.widget.TextView freeBackButton;
    public final android.widget.ImageView locateButton;
    public final com.baidu.mapapi.map.MapView mapView;
    public final android.widget.ImageView menuButton;
    public final android.widget.ImageView messageButton;
    public final android.view.View overlayView;
    public final android.widget.TextView panelActionButton;
    public final android.widget.ImageView redPacketEntry;
    public final com.normero.chargerbaby.databinding.FlasherLayoutBinding riderPanelLayout;
    public final android.widget.RadioButton riderTab;
    public final android.widget.RadioGroup tabGroup;
    public final android.widget.ProgressBar waitProgress;
    private final android.widget.FrameLayout mboundView0;

    public HomeActivityBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // There are two observed local fields: 0 for the charger panel and 1 for the rider panel.
        super(bindingComponent, root, 2);
        // Sixteen slots, of which 1 and 2 hold binding objects rather than views.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.centerPoint = ((android.widget.ImageView) bindings[4]);
        this.chargerPanelLayout = ((com.normero.chargerbaby.databinding.HomeConsumerLayoutBinding) bindings[1]);
        setContainedBinding(this.chargerPanelLayout);
        this.chargerTab = ((android.widget.RadioButton) bindings[6]);
        this.freeBackButton = ((android.widget.TextView) bindings[12]);
        this.locateButton = ((android.widget.ImageView) bindings[10]);
        this.mapView = ((com.baidu.mapapi.map.MapView) bindings[3]);
        this.menuButton = ((android.widget.ImageView) bindings[8]);
        this.messageButton = ((android.widget.ImageView) bindings[9]);
        this.overlayView = ((android.view.View) bindings[14]);
        this.panelActionButton = ((android.widget.TextView) bindings[11]);
        this.redPacketEntry = ((android.widget.ImageView) bindings[13]);
        this.riderPanelLayout = ((com.normero.chargerbaby.databinding.FlasherLayoutBinding) bindings[2]);
        // Once contained, the rider panel's rebind requests, and through it those of its own
        // includes, are routed up to this binding.
        setContainedBinding(this.riderPanelLayout);
        this.riderTab = ((android.widget.RadioButton) bindings[7]);
        this.tabGroup = ((android.widget.RadioGroup) bindings[5]);
        this.waitProgress = ((android.widget.ProgressBar) bindings[15]);
        this.mboundView0 = ((android.widget.FrameLayout) bindings[0]);
        // Clearing the marker tag makes a later bind on this root throw.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Comes last, because it calls invalidateAll on both include fields, which must be set by
        // now.
        invalidateAll();
    }

    public static HomeActivityBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's marker passes; a null tag or one from another
        // layout throws.
        if (!"layout/home_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeActivityBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the screen bit. The include bits 0x1 and 0x2 are cleared because both
                // includes are invalidated right after.
                mDirtyFlags = 0x4L;
        }
        chargerPanelLayout.invalidateAll();
        // This runs FlasherLayoutBinding.invalidateAll, which resets its panel bit and its eight
        // includes before asking for a rebind.
        riderPanelLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The panels are asked only when this binding has no pending flags, the charger panel
        // before the rider panel. The rider check in turn checks its eight includes.
        if (chargerPanelLayout.hasPendingBindings()) {
            return true;
        }
        if (riderPanelLayout.hasPendingBindings()) {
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
        // 0 is the charger panel and 1 the rider panel; any other id marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeChargerPanelLayout((com.normero.chargerbaby.databinding.HomeConsumerLayoutBinding) object, fieldId);
            case 1 :
                return onChangeRiderPanelLayout((com.normero.chargerbaby.databinding.FlasherLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChargerPanelLayout(com.normero.chargerbaby.databinding.HomeConsumerLayoutBinding ChargerPanelLayout, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        // Field 0 of the charger panel sets 1L << 0 = 0x1.
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeRiderPanelLayout(com.normero.chargerbaby.databinding.FlasherLayoutBinding RiderPanelLayout, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        // Field 0 of the rider panel sets 0x2. Any other field id returns false,
                        // and the flags stay as they were.
                        mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroed under the lock, so a change reported while the panels run is kept for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(chargerPanelLayout);
        // Runs after the charger panel; the rider panel's own executeBindings then walks its eight
        // includes in order.
        executeBindingsOn(riderPanelLayout);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chargerPanelLayout
        flag 1 (0x2L): riderPanelLayout
        flag 2 (0x4L): null
    flag mapping end*/
}
