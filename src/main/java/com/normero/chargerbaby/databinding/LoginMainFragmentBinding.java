/*
 * Binds the login_main_fragment layout to twelve typed view fields plus the root, and sets no
 * values on them. A static table maps each view id to a slot from 1 to 12 in the array that
 * mapBindings fills, with the root in slot 0. The constructor casts each slot into a final field.
 * One dirty bit, 0x1, marks a pending rebind, and executeBindings only clears it, so calling code
 * sets every view's content itself.
 */
package com.normero.chargerbaby.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.normero.chargerbaby.client.R;

public class LoginMainFragmentBinding extends ViewDataBinding {

    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewIdToIndex;
    static {
        viewIdToIndex = new SparseIntArray();
        // Each id owns one slot: R.id.login_login_id maps to 7, so the constructor reads
        // bindings[7] as the Button in loginLoginBtn.
        viewIdToIndex.put(R.id.m_username_layout, 1);
        viewIdToIndex.put(R.id.login_mobile_id, 2);
        viewIdToIndex.put(R.id.mobile_clear_id, 3);
        viewIdToIndex.put(R.id.divider02, 4);
        viewIdToIndex.put(R.id.login_password_id, 5);
        viewIdToIndex.put(R.id.password_clear_id, 6);
        viewIdToIndex.put(R.id.login_login_id, 7);
        viewIdToIndex.put(R.id.clientLayout, 8);
        viewIdToIndex.put(R.id.login_register_id, 9);
        viewIdToIndex.put(R.id.login_sms_login_id, 10);
        viewIdToIndex.put(R.id.mLoginForgetBtn, 11);
        viewIdToIndex.put(R.id.businessTip, 12);
    }
    // views
    public final TextView businessTip;
    public final LinearLayout clientLayout;
    /**
     * Typed as a plain View, so whatever view sits in slot 4 passes the cast.
     */
    public final View divider02;
    public final Button loginLoginBtn;
    public final EditText loginMobileET;
    public final EditText loginPasswordET;
    /**
     * Unlike the other bindings in this package, the root field is public.
     */
    public final LinearLayout rootLayout;
    public final TextView loginRegisterTV;
    public final TextView loginSmsLoginTV;
    public final TextView loginForgetBtn;

    public final LinearLayout usernameLayout;
    public final ImageView mobileClearIV;
    public final ImageView passwordClearIV;

    private long dirtyFlags = -1;

    public LoginMainFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 means no observed fields, so onFieldChange always returns false.
        super(bindingComponent, root, 0);
        // The length 13 covers slots 0 through 12. A view that is not found leaves its field null,
        // and a view of the wrong type throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, includes, viewIdToIndex);
        this.businessTip = (TextView) bindings[12];
        this.clientLayout = (LinearLayout) bindings[8];
        this.divider02 = (View) bindings[4];
        this.loginLoginBtn = (Button) bindings[7];
        this.loginMobileET = (EditText) bindings[2];
        this.loginPasswordET = (EditText) bindings[5];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding there.
        this.rootLayout.setTag(null);
        this.loginRegisterTV = (TextView) bindings[9];

        this.loginSmsLoginTV = (TextView) bindings[10];
        this.loginForgetBtn = (TextView) bindings[11];
        this.usernameLayout = (LinearLayout) bindings[1];
        // Slots 3 and 6 hold the views with ids mobile_clear_id and password_clear_id.
        this.mobileClearIV = (ImageView)bindings[3];

        this.passwordClearIV = (ImageView)bindings[6];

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
    public static LoginMainFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any other tag, including null, throws RuntimeException.
        if (!"layout/login_main_fragment_0".equals(view.getTag())) { throw new RuntimeException("view tag isn't correct on view:" + view.getTag()); }
        return new LoginMainFragmentBinding(bindingComponent, view);
    }
}
