/*
 * Gives typed access to the six views of the outlet detail panel, found by id in one mapBindings
 * pass over the view tree. Callers fill the texts and wire the call button through these public
 * fields. The layout has no variables, includes or observed fields, so a rebind pass only clears
 * the dirty flag.
 */
package com.normero.chargerbaby.databinding;

/**
 * Binding for the outlet detail panel: name, address, contact, stock and phone texts and the call
 * button.
 * It has no variables.
 */
public class HomeMapInfoLayoutBinding extends android.databinding.ViewDataBinding  {

    /**
     * Null because nothing is included, so every slot is either the root or a view with an id.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Root 0, ids 1 to 6; the slot of each id is the one the constructor casts.
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.orgNameText, 1);
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.orgAddressText, 2);
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.contactText, 3);
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.stockText, 4);
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.phoneText, 5);
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.callButton, 6);
    }
    // views
    public final android.widget.ImageView callButton;
    public final android.widget.TextView contactText;
    public final android.widget.TextView orgAddressText;
    public final android.widget.TextView orgNameText;
    public final android.widget.TextView phoneText;
    public final android.widget.TextView stockText;
    private final android.widget.LinearLayout mboundView0;

    public HomeMapInfoLayoutBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // Seven slots cover indices 0 to 6. An id mapped to 7 or higher would fall outside the
        // array.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        // callButton is cast to ImageView, not Button. If the layout gives that id another type,
        // this cast throws ClassCastException.
        this.callButton = ((android.widget.ImageView) bindings[6]);
        this.contactText = ((android.widget.TextView) bindings[3]);
        this.orgAddressText = ((android.widget.TextView) bindings[2]);
        this.orgNameText = ((android.widget.TextView) bindings[1]);
        this.phoneText = ((android.widget.TextView) bindings[5]);
        this.stockText = ((android.widget.TextView) bindings[4]);
        this.mboundView0 = ((android.widget.LinearLayout) bindings[0]);
        // Clearing the root's marker tag makes a second bind() on this view fail the check below.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static HomeMapInfoLayoutBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The literal is the receiver, so a view with a null tag is rejected here rather than
        // raising NullPointerException.
        if (!"layout/home_map_info_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeMapInfoLayoutBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. Assigning it rather than OR-ing drops the all-ones start
                // value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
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
        // The constructor registered no local fields (it passed 0 to super), so there is nothing
        // to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and clear share the lock with invalidateAll, so a request made during the
            // pass survives for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
