/*
 * Binds the activity_qr_borrow_fragment layout. The constructor walks the inflated view tree once,
 * stores fifteen id-tagged views in public final fields and wraps the included common_title layout
 * in its own CommonTitleBinding. No variables or expressions are bound here, so the update cycle
 * exists only to pass work on to the title. invalidateAll, and field changes the title reports,
 * set bits in mDirtyFlags and request a rebind. executeBindings then clears those bits and runs
 * the title's pending bindings. Creating the binding through bind checks the root tag first.
 */
package com.normero.chargerbaby.databinding;

public class ActivityQrBorrowFragmentBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The bindings array has 17 slots. The view in slot 0 holds one include, common_title,
        // whose binding is stored in slot 1 and inflated from R.layout.common_title.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0,
            new String[] {"common_title"},
            new int[] {1},
            new int[] {com.normero.chargerbaby.client.R.layout.common_title});
        // Maps each view id to its slot. Slot 0 is the root and slot 1 the title, so ids take
        // slots 2 to 16. For example, R.id.borrowAddress lands in slot 2 and is read back as the
        // borrowAddress field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.borrowAddress, 2);
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.borrowName, 3);
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.borrowNum, 4);
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.borrowValues, 5);
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.borrowNameOne, 6);
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.borrowNumOne, 7);
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.borrowValuesOne, 8);
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.borrowLayout, 9);
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.mQrImg, 10);
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.mQrNum, 11);
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.cancelBorrow, 12);
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.mBuyBtn, 13);
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.backLayout, 14);
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.borrowTime, 15);
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.giveBack, 16);
    }
    // views
    public final android.widget.LinearLayout backLayout;
    public final android.widget.TextView borrowAddress;
    public final android.widget.LinearLayout borrowLayout;
    public final android.widget.TextView borrowName;
    public final android.widget.TextView borrowNameOne;
    public final android.widget.TextView borrowNum;
    public final android.widget.TextView borrowNumOne;
    public final android.widget.TextView borrowTime;
    public final android.widget.TextView borrowValues;
    public final android.widget.TextView borrowValuesOne;
    public final android.widget.Button cancelBorrow;
    public final android.widget.Button giveBack;
    /**
     * Holds the view with id mBuyBtn from slot 13. Field names do not always follow the ids:
     * qrImage and qrNum come from mQrImg and mQrNum.
     */
    public final android.widget.Button buyButton;
    public final com.normero.chargerbaby.databinding.CommonTitleBinding commonTitle;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.ImageView qrImage;
    public final android.widget.TextView qrNum;

    public ActivityQrBorrowFragmentBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Reserves one observed local field, id 0, which onFieldChange routes to
        // onChangeCommonTitle.
        super(bindingComponent, root, 1);
        // Every slot is cast to a fixed type below. If the layout holds a different view type at
        // one of these ids, construction fails with ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.backLayout = ((android.widget.LinearLayout) bindings[14]);
        this.borrowAddress = ((android.widget.TextView) bindings[2]);
        this.borrowLayout = ((android.widget.LinearLayout) bindings[9]);
        this.borrowName = ((android.widget.TextView) bindings[3]);
        this.borrowNameOne = ((android.widget.TextView) bindings[6]);
        this.borrowNum = ((android.widget.TextView) bindings[4]);
        this.borrowNumOne = ((android.widget.TextView) bindings[7]);
        this.borrowTime = ((android.widget.TextView) bindings[15]);
        this.borrowValues = ((android.widget.TextView) bindings[5]);
        this.borrowValuesOne = ((android.widget.TextView) bindings[8]);
        this.cancelBorrow = ((android.widget.Button) bindings[12]);
        this.giveBack = ((android.widget.Button) bindings[16]);
        this.buyButton = ((android.widget.Button) bindings[13]);
        this.commonTitle = ((com.normero.chargerbaby.databinding.CommonTitleBinding) bindings[1]);
        setContainedBinding(this.commonTitle);
        this.qrImage = ((android.widget.ImageView) bindings[10]);
        this.qrNum = ((android.widget.TextView) bindings[11]);
        this.mboundView0 = ((android.widget.LinearLayout) bindings[0]);
        // mapBindings reads the root's layout tag, so the tag is cleared only after mapping.
        // setRootTag then attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ActivityQrBorrowFragmentBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged layout/activity_qr_borrow_fragment_0 is accepted. An untagged view
        // also fails, because equals(null) returns false, and the message then ends in null.
        if (!"layout/activity_qr_borrow_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityQrBorrowFragmentBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        // Replaces all flags with flag 1 (0x2L), under the same lock that hasPendingBindings and
        // executeBindings take. The included title is invalidated as well, so it redraws too.
        synchronized(this) {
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
            case 0 :
                return onChangeCommonTitle((com.normero.chargerbaby.databinding.CommonTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonTitle(com.normero.chargerbaby.databinding.CommonTitleBinding CommonTitle, int fieldId) {
        // Only field id 0 sets flag 0 (0x1L) and returns true. Any other id leaves mDirtyFlags as
        // it was and returns false.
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
        // The flags are read and reset under one lock. A change reported after the reset sets
        // fresh bits and is not wiped by this pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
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
