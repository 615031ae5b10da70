/*
 * Binds the address_edit_fragment layout. It exposes three EditTexts, a city row with its
 * TextView, a save button and the included common_title binding. No data is bound to the views.
 * invalidateAll and title changes mark mDirtyFlags, and executeBindings resets them and runs the
 * title's bindings.
 */
package com.normero.chargerbaby.databinding;

public class AddressEditFragmentBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
            new String[] {"common_title"},
            new int[] {1},
            new int[] {com.normero.chargerbaby.client.R.layout.common_title});
        // Six ids take slots 2 to 7. Note that mNameTV, mPhoneTV and mAddressTV are mapped to
        // EditText fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.mNameTV, 2);
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.mPhoneTV, 3);
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.mCityLL, 4);
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.mCityTV, 5);
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.mAddressTV, 6);
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.mSaveBtn, 7);
    }
    // views
    public final android.widget.EditText addressEdit;
    public final android.widget.LinearLayout cityLayout;
    public final android.widget.TextView cityText;
    public final com.normero.chargerbaby.databinding.CommonTitleBinding commonTitle;
    /**
     * nameEdit and phoneEdit come from ids mNameTV and mPhoneTV, slots 2 and 3.
     */
    public final android.widget.EditText nameEdit;
    public final android.widget.EditText phoneEdit;
    public final android.widget.Button saveButton;
    private final android.widget.LinearLayout mboundView0;

    public AddressEditFragmentBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 1);
        // Eight slots hold the root, the title and the six id-tagged views.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.addressEdit = ((android.widget.EditText) bindings[6]);
        this.cityLayout = ((android.widget.LinearLayout) bindings[4]);
        this.cityText = ((android.widget.TextView) bindings[5]);
        this.commonTitle = ((com.normero.chargerbaby.databinding.CommonTitleBinding) bindings[1]);
        setContainedBinding(this.commonTitle);
        this.nameEdit = ((android.widget.EditText) bindings[2]);
        this.phoneEdit = ((android.widget.EditText) bindings[3]);
        this.saveButton = ((android.widget.Button) bindings[7]);
        this.mboundView0 = ((android.widget.LinearLayout) bindings[0]);
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static AddressEditFragmentBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged layout/address_edit_fragment_0 is accepted.
        if (!"layout/address_edit_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AddressEditFragmentBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any existing bits with 0x2L, rather than ORing it in as
                // onChangeCommonTitle does with 0x1L.
                mDirtyFlags = 0x2L;
        }
        commonTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Once executeBindings has reset the flags, the result depends only on the title
            // binding.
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
            case 0 :
                // The object is cast to CommonTitleBinding, the type registered for local field 0.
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
            mDirtyFlags = 0;
        }
        // The title's bindings run after this binding's flags are cleared, in the same pass.
        executeBindingsOn(commonTitle);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commonTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
