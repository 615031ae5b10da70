/*
 * Binds the integral_transform_dialog_main layout to four typed view fields and sets no values on
 * them. A static table maps view ids to slots 1 to 4 of the array that mapBindings fills, with the
 * root in slot 0. One dirty bit, 0x1, marks a pending rebind, and executeBindings only clears it.
 */
package com.normero.chargerbaby.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.normero.chargerbaby.client.R;

public class IntegralTransformDialogMainBinding extends ViewDataBinding {

    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewIdToIndex;
    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.mIntegralValueTV, 1);
        viewIdToIndex.put(R.id.mEdit, 2);
        viewIdToIndex.put(R.id.mNextBtn, 3);
        // This id comes from the library's R class while the others come from the client's. All of
        // them share one table, so if two ids were equal the later put would replace the earlier
        // slot.
        viewIdToIndex.put(com.normero.lib.thirdutils.R.id.mCloseBtn, 4);
    }
    // views
    public final ImageView closeBtn;
    public final EditText edit;
    public final TextView integralValueTV;
    public final Button nextBtn;
    private final FrameLayout rootLayout;

    private long dirtyFlags = -1;

    public IntegralTransformDialogMainBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 means no observed fields, so onFieldChange always returns false.
        super(bindingComponent, root, 0);
        // The length 5 covers slots 0 through 4, and a view that is not found leaves its field
        // null.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, includes, viewIdToIndex);
        this.closeBtn = (ImageView) bindings[4];
        this.edit = (EditText) bindings[2];
        this.integralValueTV = (TextView) bindings[1];
        this.nextBtn = (Button) bindings[3];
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
    public static IntegralTransformDialogMainBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any other tag, including null, throws RuntimeException.
        if (!"layout/integral_transform_dialog_main_0".equals(view.getTag())) { throw new RuntimeException("view tag isn't correct on view:" + view.getTag()); }
        return new IntegralTransformDialogMainBinding(bindingComponent, view);
    }
}
