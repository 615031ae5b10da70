/*
 * Binds a place-picker screen: under the shared title bar sit three tag groups, each with a title
 * TextView, and the second and third groups are each wrapped in their own LinearLayout. The
 * binding only exposes these views and binds no data, so filling the groups is left to callers.
 * Rebinding passes through to the nested CommonTitleBinding, and title change reports arrive in
 * onFieldChange as local field 0 and set bit 0x1.
 */
package com.normero.chargerbaby.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.normero.chargerbaby.client.R;

public class CityChoiseLayoutBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: the root in 0, the title in 1, then the eight ids below in slots 2 to 9 in
        // the order they are put.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"common_title"},
            new int[] {1},
            new int[] {R.layout.common_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.provinces_title_id, 2);
        sViewsWithIds.put(R.id.provinces_id, 3);
        sViewsWithIds.put(R.id.city_layout_id, 4);
        sViewsWithIds.put(R.id.city_title_id, 5);
        sViewsWithIds.put(R.id.city_id, 6);
        sViewsWithIds.put(R.id.county_layout_id, 7);
        sViewsWithIds.put(R.id.county_title_id, 8);
        sViewsWithIds.put(R.id.county_id, 9);
    }
    /**
     * Read from slot 6. Each cast in the constructor must match the view type in the layout, or
     * construction throws ClassCastException.
     */
    public final com.android.geolo.library.taggroup.GeoloTagGroup cityTagGroup;
    public final android.widget.LinearLayout cityLayout;
    public final android.widget.TextView cityTitle;
    public final CommonTitleBinding commonTitle;
    public final com.android.geolo.library.taggroup.GeoloTagGroup countyTagGroup;
    public final android.widget.LinearLayout countyLayout;
    public final android.widget.TextView countyTitle;
    private final android.widget.LinearLayout rootLayout;
    public final com.android.geolo.library.taggroup.GeoloTagGroup provincesTagGroup;
    public final android.widget.TextView provincesTitle;

    private long dirtyFlags = -1L;
    public CityChoiseLayoutBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // The count of 10 equals the IncludedLayouts size, so slots 0 to 9 all exist.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.cityTagGroup = (com.android.geolo.library.taggroup.GeoloTagGroup) bindings[6];
        this.cityLayout = (android.widget.LinearLayout) bindings[4];
        this.cityTitle = (android.widget.TextView) bindings[5];
        this.commonTitle = (CommonTitleBinding) bindings[1];
        // Registers the included title so it rebinds with this screen.
        setContainedBinding(this.commonTitle);
        this.countyTagGroup = (com.android.geolo.library.taggroup.GeoloTagGroup) bindings[9];
        this.countyLayout = (android.widget.LinearLayout) bindings[7];
        this.countyTitle = (android.widget.TextView) bindings[8];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag on the root after mapping.
        this.rootLayout.setTag(null);
        this.provincesTagGroup = (com.android.geolo.library.taggroup.GeoloTagGroup) bindings[3];
        this.provincesTitle = (android.widget.TextView) bindings[2];
        setRootTag(root);
        // Called last, so the first rebind runs only after every field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the whole-layout bit, 0x2, and resets the title on the next line.
            dirtyFlags = 0x2L;
        }
        commonTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A title that still waits to rebind keeps this screen pending.
        if (commonTitle.hasPendingBindings()) {
            return true;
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
        // Runs the title's bindings in the same pass.
        executeBindingsOn(commonTitle);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommonTitle((CommonTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonTitle(CommonTitleBinding commonTitle, int fieldId) {
        switch (fieldId) {
            // 0: the whole included title changed
            case 0: {
                synchronized(this) {
                        // Sets bit 0x1 and returns true to ask for a rebind. Any other fieldId
                        // returns false.
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    public static CityChoiseLayoutBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view from another layout, or an untagged one, throws here.
        if (!"layout/city_choise_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CityChoiseLayoutBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): commonTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
