/*
 * Binds a layout made of a title include, a list-item include, an address area, and a bottom bar
 * with a price text and a button. The address area holds a frame with a no-address text, plus a
 * relative layout of shop name, phone and address texts, along with postage and count texts. The
 * layout has no expressions of its own. The constructor maps fifteen slots once and parents both
 * includes to this binding. One dirty-flag word, guarded by this object's lock, uses 0x1L for the
 * title, 0x2L for the list item and 0x4L for the whole layout; executeBindings clears it and runs
 * the title's and then the list item's pending bindings.
 */
package com.normero.chargerbaby.databinding;

import android.view.View;

public class IntegralExchageMainFragmentBinding extends android.databinding.ViewDataBinding  {

    @SuppressWarnings("unused")
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @SuppressWarnings("unused")
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots: root 0, the layout holding the list item 1, title include 2, list-item
        // include 3, and ids 4 to 14.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(15);
        // Include tables are keyed by the slot of the containing view, so the root (0) holds the
        // title in slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"common_title"},
            new int[] {2},
            new int[] {com.normero.chargerbaby.client.R.layout.common_title});
        // The inner layout in slot 1 holds the list-item include in slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"integral_main_list_item"},
            new int[] {3},
            new int[] {com.normero.chargerbaby.client.R.layout.integral_main_list_item});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.mAddressInfoFL, 4);
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.mAddressNullTV, 5);
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.mAddressInfoRL, 6);
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.mShopNameTV, 7);
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.mPhoneTV, 8);
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.mAddressTV, 9);
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.mPostageTV, 10);
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.mGoodCountTV, 11);
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.mBottomLL, 12);
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.mRealPriceTV, 13);
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.mExchangeBtn, 14);
    }
    // views
    public final android.widget.FrameLayout addressInfoLayout;
    public final android.widget.RelativeLayout addressInfoRelativeLayout;
    public final android.widget.TextView addressNullTV;
    public final android.widget.TextView addressTV;
    public final android.widget.LinearLayout bottomLayout;
    public final android.widget.TextView exchangeButton;
    public final android.widget.TextView goodCountTV;
    public final com.normero.chargerbaby.databinding.CommonTitleBinding commonTitle;
    public final com.normero.chargerbaby.databinding.IntegralMainListItemBinding listItemInclude;
    public final android.widget.TextView phoneTV;
    public final android.widget.TextView postageTV;
    public final android.widget.TextView realPriceTV;
    public final android.widget.TextView shopNameTV;
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.LinearLayout itemLayout;
    private long mDirtyFlags = -1L;

    public IntegralExchageMainFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // There are two observed local fields: 0 for the title and 1 for the list item.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.addressInfoLayout = (android.widget.FrameLayout) bindings[4];
        this.addressInfoRelativeLayout = (android.widget.RelativeLayout) bindings[6];
        this.addressNullTV = (android.widget.TextView) bindings[5];
        this.addressTV = (android.widget.TextView) bindings[9];
        this.bottomLayout = (android.widget.LinearLayout) bindings[12];
        this.exchangeButton = (android.widget.TextView) bindings[14];
        this.goodCountTV = (android.widget.TextView) bindings[11];
        this.commonTitle = (com.normero.chargerbaby.databinding.CommonTitleBinding) bindings[2];
        // Parenting each include to this binding makes its rebinds run inside this binding's pass.
        setContainedBinding(this.commonTitle);
        this.listItemInclude = (com.normero.chargerbaby.databinding.IntegralMainListItemBinding) bindings[3];
        setContainedBinding(this.listItemInclude);
        this.phoneTV = (android.widget.TextView) bindings[8];
        this.postageTV = (android.widget.TextView) bindings[10];
        this.realPriceTV = (android.widget.TextView) bindings[13];
        this.shopNameTV = (android.widget.TextView) bindings[7];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.itemLayout = (android.widget.LinearLayout) bindings[1];
        // Both layouts in slots 0 and 1 lose their marker tags before setRootTag stores this
        // binding on the root.
        this.itemLayout.setTag(null);
        setRootTag(root);
        // Swaps the all-ones start value for the layout bit and queues the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L is the whole-layout bit; 0x1L and 0x2L record title and list-item changes.
                mDirtyFlags = 0x4L;
        }
        commonTitle.invalidateAll();
        // Each include keeps its own flags and must be invalidated itself.
        listItemInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are read under the lock and each include's state outside it; any one pending
        // makes the result true.
        if (commonTitle.hasPendingBindings()) {
            return true;
        }
        if (listItemInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids other than 0 and 1 fall through and report no change.
        switch (localFieldId) {
            case 0 :
                return onCommonTitleChange((com.normero.chargerbaby.databinding.CommonTitleBinding) object, fieldId);
            case 1 :
                return onListItemChange((com.normero.chargerbaby.databinding.IntegralMainListItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onCommonTitleChange(com.normero.chargerbaby.databinding.CommonTitleBinding CommonTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Field id 0 from the title sets 0x1L; any other field id is ignored and
                        // returns false.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onListItemChange(com.normero.chargerbaby.databinding.IntegralMainListItemBinding ListItem, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // The same rule applies to the list item, on bit 0x2L.
                        mDirtyFlags |= 0x2L;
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
            // The word is copied and reset under the lock, so changes landing mid-pass set bits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(commonTitle);
        // This runs after the title, and each include applies only its own pending bindings.
        executeBindingsOn(listItemInclude);
    }
    public static IntegralExchageMainFragmentBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // For example, a view whose tag is null throws with a message ending in view:null.
        if (!"layout/integral_exchage_main_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IntegralExchageMainFragmentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): commonTitle
        flag 1 (0x2L): listItemInclude
        flag 2 (0x4L): null
    flag mapping end*/
}
