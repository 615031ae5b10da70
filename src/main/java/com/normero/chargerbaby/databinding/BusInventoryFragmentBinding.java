/*
 * Binds the inventory screen's views to typed fields and passes binding work on to two included
 * layouts: the shared title and the inventory header. The constructor maps the view tree once into
 * an 8-slot array, keeps direct references to the views, registers both included bindings and ends
 * with invalidateAll. Change reports from the included bindings come in through onFieldChange and
 * set bits in dirtyFlags. A later executeBindings pass clears those bits and runs the included
 * bindings' pending work.
 */
package com.normero.chargerbaby.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.normero.chargerbaby.client.R;
import com.normero.mvp.lib.base.listview.TRecyclerView;

public class BusInventoryFragmentBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIds;
    public final TextView inBtn;
    public final BusInventoryHeadItemBinding headItem;
    public final TextView outBtn;
    public final LinearLayout typeLayout;
    public final CommonTitleBinding commonTitle;
    public final TRecyclerView recyclerView;
    /**
     * Bit 0x1 marks a header change, 0x2 a title change and 0x4 a full invalidation, and any
     * nonzero value means work is pending. It is read and written only inside synchronized (this).
     */
    private long dirtyFlags;
    private final LinearLayout rootLayout;
    private final LinearLayout contentLayout;

    static {
        // Sized to the 8 binding slots. Slot 1 (contentLayout) hosts the header include, which is
        // placed at slot 3, and slot 0 (rootLayout) hosts the title include at slot 2.
        includes = new ViewDataBinding.IncludedLayouts(8);
        includes.setIncludes(1, new String[] {"bus_inventory_head_item"}, new int[] {3}, new int[] {R.layout.bus_inventory_head_item});
        includes.setIncludes(0, new String[] {"common_title"}, new int[] {2}, new int[] {R.layout.common_title});
        // Views found by id take slots 4 to 7, so together with slots 0 to 3 all 8 slots of the
        // mapBindings array are filled.
        viewIds = new SparseIntArray();
        viewIds.put(com.normero.lib.thirdutils.R.id.tRecyclerView, 4);
        viewIds.put(R.id.mBusInventoryTypeLayout, 5);
        viewIds.put(R.id.mBusInventoryInBtn, 6);
        viewIds.put(R.id.mBusInventoryOutBtn, 7);
    }

    public BusInventoryFragmentBinding(final DataBindingComponent bindingComponent, final View root) {
        // The 2 is the number of observed local fields, and onFieldChange uses id 0 for the header
        // and 1 for the title.
        super(bindingComponent, root, 2);
        // Starts with every bit set, but invalidateAll at the end of the constructor replaces this
        // with 4.
        this.dirtyFlags = -1L;
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, BusInventoryFragmentBinding.includes, BusInventoryFragmentBinding.viewIds);
        this.inBtn = (TextView)bindings[6];
        this.headItem = (BusInventoryHeadItemBinding)bindings[3];
        // Registers the header as a child binding of this one, and the title gets the same
        // treatment below.
        this.setContainedBinding(this.headItem);
        this.outBtn = (TextView)bindings[7];
        this.typeLayout = (LinearLayout)bindings[5];
        this.commonTitle = (CommonTitleBinding)bindings[2];
        this.setContainedBinding(this.commonTitle);
        (this.rootLayout = (LinearLayout)bindings[0]).setTag((Object)null);
        (this.contentLayout = (LinearLayout)bindings[1]).setTag((Object)null);
        this.recyclerView = (TRecyclerView)bindings[4];
        this.setRootTag(root);
        // Must stay last, because invalidateAll calls into commonTitle and headItem, so both
        // fields have to be assigned first.
        this.invalidateAll();
    }

    public static BusInventoryFragmentBinding bind(final View view, final DataBindingComponent bindingComponent) {
        // Only a view tagged as this layout's root is accepted, and any other tag, null included,
        // ends in a RuntimeException that prints the tag.
        if ("layout/bus_inventory_fragment_0".equals(view.getTag())) {
            return new BusInventoryFragmentBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    private boolean onChangeHeadItem(final BusInventoryHeadItemBinding headItemBinding, final int fieldId) {
        switch (fieldId) {
            default: {
                return false;
            }
            // Field id 0 on the header sets bit 0x1 and returns true, while other field ids are
            // ignored.
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 0x1;
                    return true;
                }
            }
        }
    }

    private boolean onChangeCommonTitle(final CommonTitleBinding commonTitleBinding, final int fieldId) {
        switch (fieldId) {
            default: {
                return false;
            }
            // Same rule for the title with bit 0x2, so if 0x1 was already set the flags go from
            // 0x1 to 0x3.
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 0x2;
                    return true;
                }
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Flags are read and reset under the lock, so a change reported while this pass runs sets
        // fresh bits and is not wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Runs the pending work of the included bindings, the title first and then the header.
        this.executeBindingsOn(this.commonTitle);
        this.executeBindingsOn(this.headItem);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Even with none of its own bits set, this binding reports pending work while either
        // included binding still has some.
        return this.commonTitle.hasPendingBindings() || this.headItem.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so any earlier 0x1 or 0x2 bits are replaced by the
            // full-invalidation bit.
            this.dirtyFlags = 4L;
        }
        this.commonTitle.invalidateAll();
        this.headItem.invalidateAll();
        // Schedules a later pass that reaches executeBindings instead of running it now.
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Local field 0 is the header and 1 is the title, and the casts assume the object matches
        // its slot.
        switch (localFieldId) {
            default: {
                return false;
            }
            case 0: {
                return this.onChangeHeadItem((BusInventoryHeadItemBinding)object, fieldId);
            }
            case 1: {
                return this.onChangeCommonTitle((CommonTitleBinding)object, fieldId);
            }
        }
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // Accepts no variables, so every id returns false.
        return false;
    }
}
