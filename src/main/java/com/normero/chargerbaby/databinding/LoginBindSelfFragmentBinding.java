/*
 * Binds the login_bind_self_fragment layout to five typed view fields and the root, and sets no
 * values on them. A static table maps view ids from two R classes to slots 1 to 5 of the array
 * that mapBindings fills. One dirty bit, 0x1, marks a pending rebind, and executeBindings only
 * clears it.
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

import com.normero.lib.thirdutils.R;

public class LoginBindSelfFragmentBinding extends ViewDataBinding {

    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewIdToIndex;
    static {
        viewIdToIndex = new SparseIntArray();
        // Unqualified R here is the library's, so each client id is written out in full. If two
        // ids were equal, the later put would replace the earlier slot.
        viewIdToIndex.put(R.id.title_left_arrow, 1);
        viewIdToIndex.put(com.normero.chargerbaby.client.R.id.accountEt, 2);
        viewIdToIndex.put(com.normero.chargerbaby.client.R.id.sms_login_next_id, 3);
        viewIdToIndex.put(R.id.m_protocol_tip, 4);
        viewIdToIndex.put(com.normero.chargerbaby.client.R.id.sms_login_protocols_id, 5);
    }
    // views
    public final EditText accountEt;
    public final TextView protocolTip;
    private final LinearLayout rootLayout;
    public final Button nextBtn;
    public final TextView protocolsTV;
    public final ImageView titleLeftArrow;

    private long dirtyFlags = -1;

    public LoginBindSelfFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 means no observed fields, so onFieldChange always returns false.
        super(bindingComponent, root, 0);
        // The length 6 covers slots 0 through 5, and a view that is not found leaves its field
        // null.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, includes, viewIdToIndex);
        this.accountEt = (EditText) bindings[2];
        this.protocolTip = (TextView) bindings[4];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding there.
        this.rootLayout.setTag(null);
        // Slot 3 holds the view with id sms_login_next_id.
        this.nextBtn = (Button) bindings[3];
        this.protocolsTV = (TextView) bindings[5];
        this.titleLeftArrow = (ImageView) bindings[1];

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
    public static LoginBindSelfFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any other tag, including null, throws RuntimeException.
        if (!"layout/login_bind_self_fragment_0".equals(view.getTag())) { throw new RuntimeException("view tag isn't correct on view:" + view.getTag()); }
        return new LoginBindSelfFragmentBinding(bindingComponent, view);
    }
}
