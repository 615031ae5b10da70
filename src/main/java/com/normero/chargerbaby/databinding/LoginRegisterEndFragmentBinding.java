/*
 * Binds the login_register_end_fragment layout to five typed view fields and sets no values on
 * them. The ids come from two R classes and map to slots 1 to 5 of the array that mapBindings
 * fills, with the root in slot 0. One dirty bit, 0x1, marks a pending rebind, and executeBindings
 * only clears it.
 */
package com.normero.chargerbaby.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.normero.lib.thirdutils.R;

public class LoginRegisterEndFragmentBinding extends ViewDataBinding {

    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewIdToIndex;
    static {
        viewIdToIndex = new SparseIntArray();
        // Unqualified R is the library's, so title_left_arrow comes from there while the other ids
        // come from the client's R. If two ids were equal, the later put would replace the earlier
        // slot.
        viewIdToIndex.put(R.id.title_left_arrow, 1);
        viewIdToIndex.put(com.normero.chargerbaby.client.R.id.title_right_arrow, 2);
        viewIdToIndex.put(com.normero.chargerbaby.client.R.id.m_PasswordET, 3);
        viewIdToIndex.put(com.normero.chargerbaby.client.R.id.m_PasswordConfirmET, 4);
        viewIdToIndex.put(com.normero.chargerbaby.client.R.id.m_NextBtn, 5);
    }
    // views
    public final Button nextBtn;
    public final EditText passwordConfirmET;
    public final EditText passwordET;
    private final LinearLayout rootLayout;
    public final TextView titleLeftArrow;
    public final TextView titleRightArrow;

    private long dirtyFlags = -1;

    public LoginRegisterEndFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 means no observed fields, so onFieldChange always returns false.
        super(bindingComponent, root, 0);
        // The length 6 covers slots 0 through 5, and a view that is not found leaves its field
        // null.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, includes, viewIdToIndex);
        this.nextBtn = (Button) bindings[5];
        this.passwordConfirmET = (EditText) bindings[4];
        this.passwordET = (EditText) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding there.
        this.rootLayout.setTag(null);
        // Both title views in slots 1 and 2 are cast to TextView, so a view of another type throws
        // ClassCastException.
        this.titleLeftArrow = (TextView) bindings[1];
        this.titleRightArrow = (TextView) bindings[2];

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
    public static LoginRegisterEndFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any other tag, including null, throws RuntimeException.
        if (!"layout/login_register_end_fragment_0".equals(view.getTag())) { throw new RuntimeException("view tag isn't correct on view:" + view.getTag()); }
        return new LoginRegisterEndFragmentBinding(bindingComponent, view);
    }
}
