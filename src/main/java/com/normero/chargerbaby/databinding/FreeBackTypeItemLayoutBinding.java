/*
 * Binds one row of a type list, a LinearLayout with a single TextView exposed as freeBackTypeTV.
 * Only that view is mapped. invalidateAll sets the single dirty bit and schedules a rebind, and
 * executeBindings clears that bit without touching the view, so callers set the text themselves.
 */
package com.normero.chargerbaby.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.normero.chargerbaby.client.R;

public class FreeBackTypeItemLayoutBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The row includes no layouts, so null is passed to mapBindings, and only the id map below
        // is used.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.freeBackTypeItem, 1);
    }
    public final android.widget.TextView freeBackTypeTV;
    private final android.widget.LinearLayout rootLayout;

    private long dirtyFlags = -1L;
    public FreeBackTypeItemLayoutBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots: the root in 0 and the TextView in 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        // Slot 1 matches the number put for freeBackTypeItem; changing one without the other maps
        // the wrong view.
        this.freeBackTypeTV = (android.widget.TextView) bindings[1];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag after mapping, and setRootTag then attaches this binding to
        // the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Narrows the flags to the single bit 0x1, and requestRebind then schedules
            // executeBindings.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings has cleared the flags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static FreeBackTypeItemLayoutBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any view whose tag is not this layout's tag throws, including an untagged view.
        if (!"layout/free_back_type_item_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FreeBackTypeItemLayoutBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
