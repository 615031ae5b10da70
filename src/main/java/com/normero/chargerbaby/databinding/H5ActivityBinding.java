/*
 * Binds the web page layout: the constructor finds the title bar's binding and the web view once,
 * and the layout has no expressions of its own, so rebinding only passes through to the title. One
 * dirty-flag word, guarded by this object's lock, records pending work. invalidateAll and title
 * changes set bits in it, executeBindings clears it and forwards to the title, and
 * hasPendingBindings reads it together with the title's own state.
 */
package com.normero.chargerbaby.databinding;

/**
 * Binding for the web page screen: the included title bar and the web view. It has no variables.
 */
public class H5ActivityBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: root 0, title 1 (included under the root), web view 2.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"common_title"},
            new int[] {1},
            new int[] {com.normero.chargerbaby.client.R.layout.common_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.webview, 2);
    }
    // views
    public final com.normero.chargerbaby.databinding.CommonTitleBinding headTool;
    public final com.normero.chargerbaby.common.h5.widget.MyWebView webview;
    private final android.widget.LinearLayout mboundView0;

    public H5ActivityBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Each included binding is an observed local field, numbered in include order.
        super(bindingComponent, root, 1);
        // Walking the inflated tree fills three slots: the root layout at 0, the title's binding
        // at 1 from the include table and the web view at 2 from the id table. The casts below
        // depend on this numbering.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.headTool = ((com.normero.chargerbaby.databinding.CommonTitleBinding) bindings[1]);
        // Makes this binding the title's parent, so a rebind the title asks for runs inside this
        // binding's pass.
        setContainedBinding(this.headTool);
        this.webview = ((com.normero.chargerbaby.common.h5.widget.MyWebView) bindings[2]);
        this.mboundView0 = ((android.widget.LinearLayout) bindings[0]);
        // The root's marker tag is cleared before setRootTag stores this binding on the root; in
        // the other order the binding would be wiped from the tag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static H5ActivityBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Because equals is called on the literal, a view with no tag also fails this check, and
        // the message then ends in view:null.
        if (!"layout/h5_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new H5ActivityBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2L is the whole-layout bit; the lower bits track the includes.
                mDirtyFlags = 0x2L;
        }
        // The title keeps its own flags, so it must be invalidated separately.
        headTool.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headTool.hasPendingBindings()) {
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
        switch (localFieldId) {
            case 0 :
                return onChangeHeadTool((com.normero.chargerbaby.databinding.CommonTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeadTool(com.normero.chargerbaby.databinding.CommonTitleBinding HeadTool, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        // Field id 0 from the title sets its bit; returning true lets the library
                        // schedule a rebind.
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives while the title
            // rebinds sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(headTool);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headTool
        flag 1 (0x2L): null
    flag mapping end*/
}
