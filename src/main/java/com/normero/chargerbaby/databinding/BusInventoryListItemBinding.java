/*
 * Binds one inventory list row's four text views to typed fields. With no includes, no observed
 * fields and no variables, it tracks only one pending bit: invalidateAll sets it, and
 * executeBindings clears it.
 */
package com.normero.chargerbaby.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.normero.chargerbaby.client.R;

public class BusInventoryListItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIds;
    public final TextView dateTimeText;
    public final TextView moneyText;
    public final TextView objectNameText;
    public final TextView typeText;
    private long dirtyFlags;
    private final LinearLayout rootLayout;

    static {
        includes = null;
        viewIds = new SparseIntArray();
        viewIds.put(R.id.mObjectNameTV, 1);
        viewIds.put(R.id.mTypeTV, 2);
        viewIds.put(R.id.mDateTimeTV, 3);
        // The money view's id comes from a library R class rather than the app's own, yet it maps
        // to slot 4 just like the others.
        viewIds.put(com.normero.lib.thirdutils.R.id.mMoneyTV, 4);
    }

    public BusInventoryListItemBinding(final DataBindingComponent bindingComponent, final View root) {
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1L;
        // 5 slots: the root at 0 and the four id-mapped text views at 1 to 4.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, BusInventoryListItemBinding.includes, BusInventoryListItemBinding.viewIds);
        this.dateTimeText = (TextView)bindings[3];
        this.moneyText = (TextView)bindings[4];
        this.objectNameText = (TextView)bindings[1];
        this.typeText = (TextView)bindings[2];
        this.rootLayout = (LinearLayout)bindings[0];
        // The root's tag is cleared after mapBindings has read it.
        this.rootLayout.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public static BusInventoryListItemBinding bind(final View view, final DataBindingComponent bindingComponent) {
        // Only a view tagged as this row layout's root is accepted, and any other tag throws a
        // RuntimeException naming it.
        if ("layout/bus_inventory_list_item_0".equals(view.getTag())) {
            return new BusInventoryListItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Reads and zeroes the flags under the same lock that invalidateAll uses.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 1, so two calls before a pass still leave the value at 1, not 2.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // With zero observed fields no change can arrive here, so this always declines.
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // No variable id is accepted.
        return false;
    }
}
