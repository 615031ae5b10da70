/*
 * Binds a list row layout with no expressions and no includes. The constructor maps fourteen slots
 * by id, exposing an icon, a content layout, seven text views, a button bar with two buttons, and
 * a divider. Because nothing is observed, the dirty-flag word only ever holds the single layout
 * bit set by invalidateAll, and a binding pass just clears it.
 */
package com.normero.chargerbaby.databinding;

import android.view.View;

public class IntegralExchageHistoryListItemBinding extends android.databinding.ViewDataBinding  {

    @SuppressWarnings("unused")
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @SuppressWarnings("unused")
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes, so mapBindings gets a null include table and fills slots from ids
        // alone.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to slots 1 to 13 and slot 0 is the root, which gives the fourteen slots passed
        // to mapBindings.
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.mIconIV, 1);
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.mContentLayout, 2);
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.mNameTV, 3);
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.mPriceTV, 4);
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.mPostValueTV, 5);
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.mIntegralUseTV, 6);
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.mTimeTV, 7);
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.mCloseHourTV, 8);
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.mRealPriceTV, 9);
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.mButtonLayout, 10);
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.mOffBtn, 11);
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.mOnBtn, 12);
        sViewsWithIds.put(com.normero.chargerbaby.client.R.id.mDivider, 13);
    }
    // views
    public final android.widget.LinearLayout buttonLayout;
    public final android.widget.TextView closeHourTV;
    public final android.widget.LinearLayout contentLayout;
    public final android.view.View divider;
    public final android.widget.ImageView iconIV;
    public final android.widget.TextView integralUseTV;
    public final android.widget.TextView nameTV;
    public final android.widget.Button offButton;
    public final android.widget.Button onButton;
    public final android.widget.TextView postValueTV;
    public final android.widget.TextView priceTV;
    public final android.widget.TextView realPriceTV;
    public final android.widget.TextView timeTV;
    private final android.widget.LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public IntegralExchageHistoryListItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // There are zero observed local fields, because the row has no includes or observable
        // expressions.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.buttonLayout = (android.widget.LinearLayout) bindings[10];
        this.closeHourTV = (android.widget.TextView) bindings[8];
        this.contentLayout = (android.widget.LinearLayout) bindings[2];
        this.divider = (android.view.View) bindings[13];
        this.iconIV = (android.widget.ImageView) bindings[1];
        this.integralUseTV = (android.widget.TextView) bindings[6];
        this.nameTV = (android.widget.TextView) bindings[3];
        this.offButton = (android.widget.Button) bindings[11];
        this.onButton = (android.widget.Button) bindings[12];
        this.postValueTV = (android.widget.TextView) bindings[5];
        this.priceTV = (android.widget.TextView) bindings[4];
        this.realPriceTV = (android.widget.TextView) bindings[9];
        this.timeTV = (android.widget.TextView) bindings[7];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's marker tag is cleared before setRootTag stores this binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag this binding uses, the whole-layout bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // The word is nonzero only between invalidateAll and the next pass, since no
                // change callback sets bits here.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused, because the layout declares none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any local field id reports no change, so a call here never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The pass only resets the flag word under the lock, which is what makes
        // hasPendingBindings return false afterward.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static IntegralExchageHistoryListItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The row's root must carry this layout's tag; a null tag also fails, since equals is
        // called on the literal.
        if (!"layout/integral_exchage_history_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IntegralExchageHistoryListItemBinding(bindingComponent, view);
    }
}
