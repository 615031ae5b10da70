/*
 * Binds a layout made of a title include, a list-item include, logistics, time, name, phone and
 * address text views, and a bottom bar with a price text and a button; it has no expressions of
 * its own. The constructor maps thirteen slots once and parents both includes to this binding. One
 * dirty-flag word, guarded by this object's lock, uses 0x1L for the title, 0x2L for the list item
 * and 0x4L for the whole layout. invalidateAll sets the layout bit and invalidates both includes,
 * change callbacks set the include bits, and executeBindings clears the word and runs the title's
 * and then the list item's pending bindings.
 */
package com.normero.chargerbaby.databinding;

import android.view.View;

public class IntegralExchageDetailFragmentBinding extends android.databinding.ViewDataBinding  {

    @SuppressWarnings("unused")
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @SuppressWarnings("unused")
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots: root 0, the layout holding the list item 1, title include 2, list-item
        // include 3, and ids 4 to 12.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(13);
        // The first argument is the slot of the containing view: the root (0) holds the title in
        // slot 2, and index 1 below is the inner layout holding the list item in slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"common_title"},
            new int[] {2},
            new int[] {com.normero.chargerbaby.client.R.layout.common_title});
        sIncludes.setIncludes(1, 
            new String[] {"integral_main_list_item"},
            new int[] {3},
            new int[] {com.normero.chargerbaby.client.R.layout.integral_main_list_item});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.mLogisticsLayout, 4);
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.mLogisticsTV, 5);
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.mTimeTV, 6);
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.mNameTV, 7);
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.mPhoneTV, 8);
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.mAddressTV, 9);
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.mBottomLL, 10);
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.mRealPriceTV, 11);
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.mExchangeBtn, 12);
    }
    // views
    public final android.widget.TextView addressTV;
    public final android.widget.LinearLayout bottomLayout;
    public final android.widget.TextView exchangeButton;
    public final com.normero.chargerbaby.databinding.CommonTitleBinding commonTitle;
    public final com.normero.chargerbaby.databinding.IntegralMainListItemBinding listItemInclude;
    public final android.widget.LinearLayout logisticsLayout;
    public final android.widget.TextView logisticsTV;
    public final android.widget.TextView nameTV;
    public final android.widget.TextView phoneTV;
    public final android.widget.TextView realPriceTV;
    public final android.widget.TextView timeTV;
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.LinearLayout itemLayout;
    private long mDirtyFlags = -1L;

    public IntegralExchageDetailFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // There are two observed local fields, one per include: 0 for the title and 1 for the list
        // item, as onFieldChange expects.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.addressTV = (android.widget.TextView) bindings[9];
        this.bottomLayout = (android.widget.LinearLayout) bindings[10];
        this.exchangeButton = (android.widget.TextView) bindings[12];
        this.commonTitle = (com.normero.chargerbaby.databinding.CommonTitleBinding) bindings[2];
        setContainedBinding(this.commonTitle);
        this.listItemInclude = (com.normero.chargerbaby.databinding.IntegralMainListItemBinding) bindings[3];
        // Both includes are parented to this binding, so their rebinds run in this binding's pass.
        setContainedBinding(this.listItemInclude);
        this.logisticsLayout = (android.widget.LinearLayout) bindings[4];
        this.logisticsTV = (android.widget.TextView) bindings[5];
        this.nameTV = (android.widget.TextView) bindings[7];
        this.phoneTV = (android.widget.TextView) bindings[8];
        this.realPriceTV = (android.widget.TextView) bindings[11];
        this.timeTV = (android.widget.TextView) bindings[6];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.itemLayout = (android.widget.LinearLayout) bindings[1];
        // The inner layout has a slot because it holds the list-item include. Its marker tag is
        // cleared like the root's, before setRootTag stores this binding on the root.
        this.itemLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with the layout bit and queues the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L is the whole-layout bit; 0x1L and 0x2L belong to the title and the list
                // item.
                mDirtyFlags = 0x4L;
        }
        commonTitle.invalidateAll();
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
        if (commonTitle.hasPendingBindings()) {
            return true;
        }
        // The includes are asked in turn, and the first with pending work ends the check.
        if (listItemInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title and 1 is the list item; any other id reports no change.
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
                        // For field id 0 from the list item, bit 0x2L is set and true asks for a
                        // rebind; other field ids are ignored.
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
            // Reading and resetting under the lock means a change arriving during the pass leaves
            // a bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(commonTitle);
        // The title runs before the list item, and each include applies only its own pending
        // bindings.
        executeBindingsOn(listItemInclude);
    }
    public static IntegralExchageDetailFragmentBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A missing or different tag fails; for example, a view inflated from another layout
        // throws with its tag in the message.
        if (!"layout/integral_exchage_detail_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IntegralExchageDetailFragmentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): commonTitle
        flag 1 (0x2L): listItemInclude
        flag 2 (0x4L): null
    flag mapping end*/
}
