/*
 * Binds the address_main_fragment layout. It exposes an XRecyclerView address list, an empty-state
 * layout with its tip TextView, an add button and the included common_title binding. Views are
 * mapped once in the constructor. The dirty-flag cycle only records invalidations and title
 * changes, and executeBindings clears them and forwards to the title.
 */
package com.normero.chargerbaby.databinding;

public class AddressMainFragmentBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"common_title"},
            new int[] {1},
            new int[] {com.normero.chargerbaby.client.R.layout.common_title});
        // Four ids take slots 2 to 5. mAddressList in slot 2 is cast to XRecyclerView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.mAddressList, 2);
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.emptyLayout, 3);
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.emptyTip, 4);
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.mAddBtn, 5);
    }
    // views
    public final android.widget.LinearLayout emptyLayout;
    public final android.widget.TextView emptyTip;
    /**
     * Filled from slot 5, id mAddBtn. addressList comes from mAddressList.
     */
    public final android.widget.Button addButton;
    public final com.normero.mvp.lib.base.listview.XRecyclerView addressList;
    public final com.normero.chargerbaby.databinding.CommonTitleBinding commonTitle;
    private final android.widget.LinearLayout mboundView0;

    public AddressMainFragmentBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 1);
        // Six slots hold the root, the title and four id-tagged views.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.emptyLayout = ((android.widget.LinearLayout) bindings[3]);
        this.emptyTip = ((android.widget.TextView) bindings[4]);
        this.addButton = ((android.widget.Button) bindings[5]);
        this.addressList = ((com.normero.mvp.lib.base.listview.XRecyclerView) bindings[2]);
        this.commonTitle = ((com.normero.chargerbaby.databinding.CommonTitleBinding) bindings[1]);
        setContainedBinding(this.commonTitle);
        this.mboundView0 = ((android.widget.LinearLayout) bindings[0]);
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static AddressMainFragmentBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view not tagged layout/address_main_fragment_0, including an untagged one.
        if (!"layout/address_main_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AddressMainFragmentBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2L) alone marks the whole layout dirty, and the title is invalidated
                // with it.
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
        if (commonTitle.hasPendingBindings()) {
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
        switch (localFieldId) {
            // Local field 0 is the included title. Other ids fall through and report false.
            case 0 :
                return onChangeCommonTitle((com.normero.chargerbaby.databinding.CommonTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonTitle(com.normero.chargerbaby.databinding.CommonTitleBinding CommonTitle, int fieldId) {
        switch (fieldId) {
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
            // Resetting to 0 under the lock ends the pending state that hasPendingBindings
            // reports.
            mDirtyFlags = 0;
        }
        executeBindingsOn(commonTitle);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commonTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
