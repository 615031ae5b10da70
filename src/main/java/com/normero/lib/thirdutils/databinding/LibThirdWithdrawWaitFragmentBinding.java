/*
 * Binds the lib_third_withdraw_wait_fragment layout and exposes ten views with ids, including an
 * EditText, a Button and eight TextViews (four sms_ views among them), as fields under a root
 * LinearLayout. Each inflate overload ends in bind or DataBindingUtil.inflate. bind checks the
 * root's tag, and the constructor then fills an 11-slot array through mapBindings and casts each
 * slot. The layout has no variables or observed fields, so the dirty flags shared under the object
 * lock are only set by invalidateAll and cleared by executeBindings.
 */
package com.normero.lib.thirdutils.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.normero.lib.thirdutils.R;

public class LibThirdWithdrawWaitFragmentBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each view id its slot in the bindings array, slots 1 to 10; slot 0 is the root and
        // has no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_left_arrow, 1);
        sViewsWithIds.put(R.id.send_sms_title_id, 2);
        sViewsWithIds.put(R.id.sms_01_id, 3);
        sViewsWithIds.put(R.id.sms_02_id, 4);
        sViewsWithIds.put(R.id.sms_03_id, 5);
        sViewsWithIds.put(R.id.sms_04_id, 6);
        sViewsWithIds.put(R.id.m_Code_ET, 7);
        sViewsWithIds.put(R.id.m_Next_Btn, 8);
        sViewsWithIds.put(R.id.m_protocol_tip, 9);
        sViewsWithIds.put(R.id.sms_login_resend_id, 10);
    }
    // views
    public final android.widget.EditText mCodeET;
    public final android.widget.Button mNextBtn;
    public final android.widget.TextView mProtocolTip;
    public final android.widget.TextView sendSmsTitleId;
    public final android.widget.TextView sms01Id;
    public final android.widget.TextView sms02Id;
    public final android.widget.TextView sms03Id;
    public final android.widget.TextView sms04Id;
    public final android.widget.TextView smsLoginResendId;
    public final android.widget.TextView titleLeftArrow;
    /**
     * -1L leaves every bit set, so bindings are pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;
    private final android.widget.LinearLayout mboundView0;

    public LibThirdWithdrawWaitFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 11 is the highest slot used, 10, plus the root's slot 0; adding an id with slot 11 would
        // need a larger count.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.mCodeET = (android.widget.EditText) bindings[7];
        this.mNextBtn = (android.widget.Button) bindings[8];
        this.mProtocolTip = (android.widget.TextView) bindings[9];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout marker tag on the root after mapping; setRootTag below then records
        // this binding on that view.
        this.mboundView0.setTag(null);
        this.sendSmsTitleId = (android.widget.TextView) bindings[2];
        this.sms01Id = (android.widget.TextView) bindings[3];
        this.sms02Id = (android.widget.TextView) bindings[4];
        this.sms03Id = (android.widget.TextView) bindings[5];
        this.sms04Id = (android.widget.TextView) bindings[6];
        this.smsLoginResendId = (android.widget.TextView) bindings[10];
        this.titleLeftArrow = (android.widget.TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because nothing in the layout is bound; any non-zero value
                // means pending.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static LibThirdWithdrawWaitFragmentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then validates the root through bind.
        return bind(inflater.inflate(R.layout.lib_third_withdraw_wait_fragment, null, false), bindingComponent);
    }
    public static LibThirdWithdrawWaitFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static LibThirdWithdrawWaitFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate into root, attaching if asked, with the given component.
        return DataBindingUtil.<LibThirdWithdrawWaitFragmentBinding>inflate(inflater, R.layout.lib_third_withdraw_wait_fragment, root, attachToRoot, bindingComponent);
    }
    public static LibThirdWithdrawWaitFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static LibThirdWithdrawWaitFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LibThirdWithdrawWaitFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        // Fails with a RuntimeException naming the found tag when the view is not this layout's
        // root, for example a view from another layout.
        if (!"layout/lib_third_withdraw_wait_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LibThirdWithdrawWaitFragmentBinding(bindingComponent, view);
    }
}
