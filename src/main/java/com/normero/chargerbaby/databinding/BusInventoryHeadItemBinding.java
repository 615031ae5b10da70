/*
 * Binds the inventory header layout's two text views, radio group and three radio buttons to typed
 * fields. It has no includes, observed fields or variables, so its only state is one dirty bit
 * that invalidateAll sets and executeBindings clears.
 */
package com.normero.chargerbaby.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.normero.chargerbaby.client.R;

public class BusInventoryHeadItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIds;
    public final RadioButton radio01;
    public final RadioButton radio02;
    public final RadioButton radio03;
    public final TextView chargerBabyNumText;
    public final TextView chargerLineText;
    public final RadioGroup recordRadioGroup;
    private long dirtyFlags;
    private final LinearLayout rootLayout;

    static {
        // There are no included layouts, so all six child views are found by id and placed in
        // slots 1 to 6, with slot 0 holding the root.
        includes = null;
        viewIds = new SparseIntArray();
        viewIds.put(R.id.mChargerBabyNumTV, 1);
        viewIds.put(R.id.mChargerLineTV, 2);
        viewIds.put(R.id.mRecordRadioGroup, 3);
        viewIds.put(R.id.m01RB, 4);
        viewIds.put(R.id.m02RB, 5);
        viewIds.put(R.id.m03RB, 6);
    }

    public BusInventoryHeadItemBinding(final DataBindingComponent bindingComponent, final View root) {
        // It observes zero local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1L;
        // 7 slots: the root plus the six id-mapped views.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, BusInventoryHeadItemBinding.includes, BusInventoryHeadItemBinding.viewIds);
        this.radio01 = (RadioButton)bindings[4];
        this.radio02 = (RadioButton)bindings[5];
        this.radio03 = (RadioButton)bindings[6];
        this.chargerBabyNumText = (TextView)bindings[1];
        this.chargerLineText = (TextView)bindings[2];
        this.recordRadioGroup = (RadioGroup)bindings[3];
        this.rootLayout = (LinearLayout)bindings[0];
        // The root's tag is cleared once mapBindings has read it.
        this.rootLayout.setTag((Object)null);
        this.setRootTag(root);
        // Sets the single pending bit, so hasPendingBindings stays true until the first
        // executeBindings pass.
        this.invalidateAll();
    }

    public static BusInventoryHeadItemBinding bind(final View view, final DataBindingComponent bindingComponent) {
        // Accepts only a view tagged as this layout's root, and otherwise throws with the tag in
        // the message.
        if ("layout/bus_inventory_head_item_0".equals(view.getTag())) {
            return new BusInventoryHeadItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Clearing the flags under the lock is the whole pass, and no view values are set here.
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
            // Bit 1 is the only flag this binding uses, and a repeated call leaves it at 1.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // Every variable id is refused.
        return false;
    }
}
