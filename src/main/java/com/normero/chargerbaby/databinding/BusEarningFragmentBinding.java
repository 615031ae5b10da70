/*
 * Maps the earnings screen into typed fields: two included layouts become nested bindings and one
 * list view is read by id. The constructor maps four slots, links both nested bindings, and
 * invalidates everything. When either nested binding is reported through onFieldChange, its own
 * dirty bit is set. executeBindings clears all bits, then runs the pending bindings of the title
 * and then the head. Every method that reads or writes mDirtyFlags does so inside
 * synchronized(this).
 */
package com.normero.chargerbaby.databinding;

/**
 * Binding for the earnings screen: the included title, the included earnings head and the record
 * list. It has no variables.
 */
public class BusEarningFragmentBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: root 0, title 1 and head 2 (both included under the root), list 3.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"common_title", "bus_earning_head_item"},
            new int[] {1, 2},
            new int[] {com.normero.chargerbaby.client.R.layout.common_title, com.normero.chargerbaby.client.R.layout.bus_earning_head_item});
        sViewsWithIds = new android.util.SparseIntArray();
        // The list's id is taken from the thirdutils library's R class, not the app's, so slot 3
        // is filled only when the list in the layout carries that id value.
        sViewsWithIds.put(com.normero.lib.thirdutils.R.id.tRecyclerView, 3);
    }
    // views
    public final com.normero.chargerbaby.databinding.BusEarningHeadItemBinding busEarningHeadItem;
    public final com.normero.chargerbaby.databinding.CommonTitleBinding commonTitle;
    public final com.normero.mvp.lib.base.listview.TRecyclerView tRecyclerView;
    private final android.widget.LinearLayout mboundView0;

    public BusEarningFragmentBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Each included binding is an observed local field, numbered in include order.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        // Slots 1 and 2 hold nested binding objects, not views, and each is linked to this binding
        // as its container right after it is read.
        this.busEarningHeadItem = ((com.normero.chargerbaby.databinding.BusEarningHeadItemBinding) bindings[2]);
        setContainedBinding(this.busEarningHeadItem);
        this.commonTitle = ((com.normero.chargerbaby.databinding.CommonTitleBinding) bindings[1]);
        setContainedBinding(this.commonTitle);
        this.tRecyclerView = ((com.normero.mvp.lib.base.listview.TRecyclerView) bindings[3]);
        this.mboundView0 = ((android.widget.LinearLayout) bindings[0]);
        // Clearing the marker tag makes a second bind() on this root fail the tag check.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static BusEarningFragmentBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/bus_earning_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BusEarningFragmentBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4L is the whole-layout bit; the lower bits track the includes.
                mDirtyFlags = 0x4L;
        }
        // Both nested bindings are invalidated after the lock is released, the title first, then
        // the head.
        commonTitle.invalidateAll();
        busEarningHeadItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include makes the whole screen pending, and the checks stop at
        // the first true.
        if (commonTitle.hasPendingBindings()) {
            return true;
        }
        if (busEarningHeadItem.hasPendingBindings()) {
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
        // localFieldId 0 is the title and 1 the head, the two fields declared in the constructor;
        // any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCommonTitle((com.normero.chargerbaby.databinding.CommonTitleBinding) object, fieldId);
            case 1 :
                return onChangeBusEarningHeadItem((com.normero.chargerbaby.databinding.BusEarningHeadItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonTitle(com.normero.chargerbaby.databinding.CommonTitleBinding CommonTitle, int fieldId) {
        // Only field id 0 of the title is handled; other ids leave the flags alone and return
        // false.
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        // Worked flags: a title notice gives 0x1, a head notice then gives 0x3,
                        // and invalidateAll would overwrite either value with 0x4.
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeBusEarningHeadItem(com.normero.chargerbaby.databinding.BusEarningHeadItemBinding BusEarningHeadItem, int fieldId) {
        // Head notices use bit 0x2, so they never collide with the title's 0x1 or the whole-layout
        // 0x4.
        switch (fieldId) {
            case 0 :
                synchronized(this) {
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
            // The flags are taken and zeroed together under the lock, then the nested bindings run
            // outside it, the title before the head.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(commonTitle);
        executeBindingsOn(busEarningHeadItem);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commonTitle
        flag 1 (0x2L): busEarningHeadItem
        flag 2 (0x4L): null
    flag mapping end*/
}
