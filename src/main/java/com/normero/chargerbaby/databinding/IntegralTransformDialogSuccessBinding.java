/*
 * Binds the integral_transform_dialog_success layout to a TextView and a Button and sets no values
 * on them. mapBindings fills a three-slot array with the root in slot 0 and the two views in slots
 * 1 and 2, and the constructor casts them into final fields. One dirty bit, 0x1, marks a pending
 * rebind, and executeBindings only clears it.
 */
package com.normero.chargerbaby.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.normero.chargerbaby.client.R;

public class IntegralTransformDialogSuccessBinding extends ViewDataBinding {

    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewIdToIndex;
    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.mIntegralValueTV, 1);
        viewIdToIndex.put(R.id.mNextBtn, 2);
    }
    // views
    public final TextView integralValueTV;
    public final Button nextBtn;
    private final FrameLayout rootLayout;

    private long dirtyFlags = -1;

    public IntegralTransformDialogSuccessBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 means no observed fields.
        super(bindingComponent, root, 0);
        // The length 3 covers slots 0 through 2, and a view that is not found leaves its field
        // null.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, includes, viewIdToIndex);
        this.integralValueTV = (TextView) bindings[1];
        this.nextBtn = (Button) bindings[2];
        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding there.
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only flag, set until executeBindings clears it.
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
        // No variables are declared, so every id is refused.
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
            dirtyFlags = this.dirtyFlags;
            // Clearing under the lock makes hasPendingBindings report false afterwards.
            this.dirtyFlags = 0;
        }
    }
    public static IntegralTransformDialogSuccessBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any other tag, including null, throws RuntimeException.
        if (!"layout/integral_transform_dialog_success_0".equals(view.getTag())) { throw new RuntimeException("view tag isn't correct on view:" + view.getTag()); }
        return new IntegralTransformDialogSuccessBinding(bindingComponent, view);
    }
}
