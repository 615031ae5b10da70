/*
 * Binds the integral_main_list_item layout to typed view fields and sets no values on them. A
 * static table maps seven view ids to slots 1 to 7 of the array that mapBindings fills, with the
 * root in slot 0. The constructor casts each slot into a final field. One dirty bit, 0x1, marks a
 * pending rebind, and executeBindings only clears it, so the views change only when calling code
 * writes to them.
 */
package com.normero.chargerbaby.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.normero.chargerbaby.client.R;

public class IntegralMainListItemBinding extends ViewDataBinding {

    /**
     * Null because this layout includes no other layouts.
     */
    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewIdToIndex;
    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.mIconIV, 1);
        viewIdToIndex.put(R.id.mNameTV, 2);
        viewIdToIndex.put(R.id.mPriceTV, 3);
        viewIdToIndex.put(R.id.mPostValueTV, 4);
        viewIdToIndex.put(R.id.mIntegralUseTV, 5);
        viewIdToIndex.put(R.id.mExchangeBtn, 6);
        viewIdToIndex.put(R.id.mDivider, 7);
    }
    // views
    public final View mDivider;
    public final TextView exchangeBtn;
    public final ImageView iconIV;
    public final TextView integralUseTV;
    public final TextView nameTV;
    public final TextView postValueTV;
    public final TextView priceTV;
    private final RelativeLayout rootLayout;

    private long dirtyFlags = -1;

    public IntegralMainListItemBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 means no observed fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0);
        // The length 8 covers slots 0 through 7, and a view that is not found leaves its field
        // null.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, includes, viewIdToIndex);
        this.mDivider = (View) bindings[7];
        this.exchangeBtn = (TextView) bindings[6];
        this.iconIV = (ImageView) bindings[1];
        this.integralUseTV = (TextView) bindings[5];
        this.nameTV = (TextView) bindings[2];
        this.postValueTV = (TextView) bindings[4];
        this.priceTV = (TextView) bindings[3];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag on the root before setRootTag stores this binding there.
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, and it stays set until executeBindings runs.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Declares no variables, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flag under the lock makes hasPendingBindings report false afterwards.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    public static IntegralMainListItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // A tag other than this layout's, including null, throws RuntimeException.
        if (!"layout/integral_main_list_item_0".equals(view.getTag())) { throw new RuntimeException("view tag isn't correct on view:" + view.getTag()); }
        return new IntegralMainListItemBinding(bindingComponent, view);
    }
}
