/*
 * Binds the address_main_item layout, which has no includes and no variables. The constructor
 * stores nine id-tagged views in public fields. The dirty-flag cycle has nothing to update:
 * invalidateAll sets one bit and requests a rebind, and executeBindings clears it.
 */
package com.normero.chargerbaby.databinding;

public class AddressMainItemBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No include is declared, so no child binding exists and nothing is forwarded.
        sIncludes = null;
        // Nine ids take slots 1 to 9; only slot 0 is left, for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.mAddressInfoLL, 1);
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.mNameTV, 2);
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.mPhoneTV, 3);
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.mArrowIV, 4);
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.mAddressTV, 5);
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.mDefaultConfigBtn, 6);
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.mEditBtn, 7);
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.mDivider, 8);
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.mDeleteBtn, 9);
    }
    // views
    public final android.widget.LinearLayout addressInfoLayout;
    public final android.widget.TextView addressText;
    public final android.widget.ImageView arrowImage;
    /**
     * defaultConfigButton, deleteButton and editButton are TextViews, not Buttons, as the casts in
     * the constructor require.
     */
    public final android.widget.TextView defaultConfigButton;
    public final android.widget.TextView deleteButton;
    public final android.view.View divider;
    public final android.widget.TextView editButton;
    public final android.widget.TextView nameText;
    public final android.widget.TextView phoneText;
    private final android.widget.LinearLayout mboundView0;

    public AddressMainItemBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Zero observed local fields, since no included binding or observable is tracked.
        super(bindingComponent, root, 0);
        // Ten slots: the root plus the nine views mapped in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.addressInfoLayout = ((android.widget.LinearLayout) bindings[1]);
        this.addressText = ((android.widget.TextView) bindings[5]);
        this.arrowImage = ((android.widget.ImageView) bindings[4]);
        this.defaultConfigButton = ((android.widget.TextView) bindings[6]);
        this.deleteButton = ((android.widget.TextView) bindings[9]);
        this.divider = ((android.view.View) bindings[8]);
        this.editButton = ((android.widget.TextView) bindings[7]);
        this.nameText = ((android.widget.TextView) bindings[2]);
        this.phoneText = ((android.widget.TextView) bindings[3]);
        this.mboundView0 = ((android.widget.LinearLayout) bindings[0]);
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static AddressMainItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The tag must equal layout/address_main_item_0, or a RuntimeException is thrown.
        if (!"layout/address_main_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AddressMainItemBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Here 0x1L is flag 0, which the mapping lists as null. With no included title
                // there is no second bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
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
        // The switch has no cases, so every field change returns false and no flag is set.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags is the whole pass, since no view here is bound to data.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
