/*
 * Binds the login_register_start_fragment layout to eight typed view fields plus the root, and
 * sets no values on them. A static table maps ids from two R classes to slots 1 to 8 of the array
 * that mapBindings fills, with the root in slot 0. The constructor reads each field from its fixed
 * slot, so the order of the assignments does not matter. One dirty bit, 0x1, marks a pending
 * rebind, and executeBindings only clears it.
 */
package com.normero.chargerbaby.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.normero.lib.thirdutils.R;

public class LoginRegisterStartFragmentBinding extends ViewDataBinding {

    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewIdToIndex;
    static {
        viewIdToIndex = new SparseIntArray();
        // Unqualified R is the library's, so title_left_arrow, send_sms_title_id and
        // m_protocol_tip come from it and the rest come from the client's R. If two ids were
        // equal, the later put would replace the earlier slot.
        viewIdToIndex.put(R.id.title_left_arrow, 1);
        viewIdToIndex.put(R.id.send_sms_title_id, 2);
        viewIdToIndex.put(com.normero.chargerbaby.client.R.id.m_username_layout, 3);
        viewIdToIndex.put(com.normero.chargerbaby.client.R.id.send_sms_mobile_id, 4);
        viewIdToIndex.put(com.normero.chargerbaby.client.R.id.sms_login_next_id, 5);
        viewIdToIndex.put(com.normero.chargerbaby.client.R.id.m_protocol_layout, 6);
        viewIdToIndex.put(R.id.m_protocol_tip, 7);
        viewIdToIndex.put(com.normero.chargerbaby.client.R.id.sms_login_protocols_id, 8);
    }
    // views
    public final TextView protocolsTV;
    private final LinearLayout rootLayout;
    public final TextView sendSmsTitle;
    public final LinearLayout usernameLayout;
    public final Button nextBtn;

    public final EditText mobileET;
    public final TextView titleLeftArrow;

    public final TextView protocolTip;
    public final RelativeLayout protocolLayout;

    private long dirtyFlags = -1;

    public LoginRegisterStartFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 means no observed fields, so onFieldChange always returns false.
        super(bindingComponent, root, 0);
        // The length 9 covers slots 0 through 8, and a view that is not found leaves its field
        // null.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, includes, viewIdToIndex);

        // Slot 6 must hold a RelativeLayout, or the cast throws ClassCastException.
        this.protocolLayout = (RelativeLayout)bindings[6];
        this.protocolTip = (TextView)bindings[7];

        this.usernameLayout = (LinearLayout)bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        // Comes right after rootLayout is assigned, and clears the root's tag before setRootTag
        // stores this binding there.
        this.rootLayout.setTag(null);
        this.mobileET = (EditText) bindings[4];
        this.sendSmsTitle = (TextView) bindings[2];
        this.nextBtn = (Button) bindings[5];
        this.protocolsTV = (TextView) bindings[8];
        this.titleLeftArrow = (TextView) bindings[1];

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
    public static LoginRegisterStartFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any other tag, including null, throws RuntimeException.
        if (!"layout/login_register_start_fragment_0".equals(view.getTag())) { throw new RuntimeException("view tag isn't correct on view:" + view.getTag()); }
        return new LoginRegisterStartFragmentBinding(bindingComponent, view);
    }
}
