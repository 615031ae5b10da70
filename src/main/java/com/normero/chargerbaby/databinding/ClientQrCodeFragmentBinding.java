/*
 * Binds the client QR code screen: a FrameLayout root with an inner LinearLayout that holds the
 * shared title bar, together with a FrameLayout container and a LoadingImageView, which are mapped
 * by id. The ids come from two different R classes. Rebinding passes through the nested
 * CommonTitleBinding in invalidateAll, hasPendingBindings and executeBindings, and title changes
 * reach onFieldChange as local field 0 and set bit 0x1. The screen declares no variables, so
 * setVariable accepts none.
 */
package com.normero.chargerbaby.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.normero.chargerbaby.client.R;

public class ClientQrCodeFragmentBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // setIncludes(1, ...): the title sits inside the LinearLayout in slot 1, and its binding
        // goes to slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"common_title"},
            new int[] {2},
            new int[] {R.layout.common_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_zxing_container, 3);
        // This id comes from another module's R class than the id above. Both must resolve to the
        // ids used in the layout, or the matching slot is left empty.
        sViewsWithIds.put(com.normero.mvp.lib.R.id.mProgressLayout, 4);
    }
    public final android.widget.FrameLayout zxingContainer;
    public final CommonTitleBinding commonTitle;
    public final com.normero.chargerbaby.common.widget.LoadingImageView progressLayout;
    private final android.widget.FrameLayout rootLayout;
    private final android.widget.LinearLayout containerLayout;

    private long dirtyFlags = -1L;
    public ClientQrCodeFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Five slots: root 0, inner LinearLayout 1, title 2, container 3 and loading view 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.zxingContainer = (android.widget.FrameLayout) bindings[3];
        this.commonTitle = (CommonTitleBinding) bindings[2];
        // Registers the title as a child binding.
        setContainedBinding(this.commonTitle);
        this.progressLayout = (com.normero.chargerbaby.common.widget.LoadingImageView) bindings[4];
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the root's layout tag after mapping.
        this.rootLayout.setTag(null);
        this.containerLayout = (android.widget.LinearLayout) bindings[1];
        // The inner LinearLayout is mapped as the include's parent rather than by id, and its tag
        // is cleared the same way.
        this.containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the whole-layout bit 0x2. The title is reset next, so both rebind.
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
        // The title's pending state keeps this binding pending.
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
        // Applies the title's queued bindings after this binding's own flags are cleared.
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
                        // Records the title change in bit 0x1 and returns true to request a
                        // rebind.
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    public static ClientQrCodeFragmentBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a view whose tag does not name this layout.
        if (!"layout/client_qr_code_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ClientQrCodeFragmentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): commonTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
