/*
 * Gives typed access to the views of the lib_third_withdraw_record_money_layout layout: three
 * groups, each with a RelativeLayout, an AutoFitTextView, a flag TextView and a title TextView,
 * under a root LinearLayout. Each static inflate overload inflates that layout and ends in bind.
 * bind checks the root's tag and then calls the constructor, which fills a 13-slot array through
 * mapBindings and casts each slot into a field. The layout has no variables and no observed
 * fields, so executeBindings only clears the dirty flags. mDirtyFlags is shared under the object
 * lock by invalidateAll, hasPendingBindings and executeBindings.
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

public class LibThirdWithdrawRecordMoneyLayoutBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each view id its slot in the bindings array, slots 1 to 12. Slot 0 is the root, which
     * is read from bindings[0] without an entry here.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.m_concessional_layout, 1);
        sViewsWithIds.put(R.id.m_concessional_TV, 2);
        sViewsWithIds.put(R.id.m_concessional_flag, 3);
        sViewsWithIds.put(R.id.m_concessional_title, 4);
        sViewsWithIds.put(R.id.m_integral_layout, 5);
        sViewsWithIds.put(R.id.m_integral_TV, 6);
        sViewsWithIds.put(R.id.m_integral_flag, 7);
        sViewsWithIds.put(R.id.m_integral_title, 8);
        sViewsWithIds.put(R.id.m_indent_layout, 9);
        sViewsWithIds.put(R.id.m_indent_TV, 10);
        sViewsWithIds.put(R.id.m_indent_flag, 11);
        sViewsWithIds.put(R.id.m_indent_title, 12);
    }
    // views
    public final android.widget.TextView mConcessionalFlag;
    public final android.widget.RelativeLayout mConcessionalLayout;
    public final com.normero.lib.thirdutils.utils.AutoFitTextView mConcessionalTV;
    public final android.widget.TextView mConcessionalTitle;
    public final android.widget.TextView mIndentFlag;
    public final android.widget.RelativeLayout mIndentLayout;
    public final com.normero.lib.thirdutils.utils.AutoFitTextView mIndentTV;
    public final android.widget.TextView mIndentTitle;
    public final android.widget.TextView mIntegralFlag;
    public final android.widget.RelativeLayout mIntegralLayout;
    public final com.normero.lib.thirdutils.utils.AutoFitTextView mIntegralTV;
    public final android.widget.TextView mIntegralTitle;
    /**
     * -1L sets every bit, so the binding counts as pending from the moment it is built, until
     * invalidateAll narrows the flags to 0x1.
     */
    private long mDirtyFlags = -1L;
    private final android.widget.LinearLayout mboundView0;

    public LibThirdWithdrawRecordMoneyLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 13 is the highest slot used, 12, plus one. The count must grow if an id with a higher
        // slot is added to sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.mConcessionalFlag = (android.widget.TextView) bindings[3];
        this.mConcessionalLayout = (android.widget.RelativeLayout) bindings[1];
        this.mConcessionalTV = (com.normero.lib.thirdutils.utils.AutoFitTextView) bindings[2];
        this.mConcessionalTitle = (android.widget.TextView) bindings[4];
        this.mIndentFlag = (android.widget.TextView) bindings[11];
        this.mIndentLayout = (android.widget.RelativeLayout) bindings[9];
        this.mIndentTV = (com.normero.lib.thirdutils.utils.AutoFitTextView) bindings[10];
        this.mIndentTitle = (android.widget.TextView) bindings[12];
        this.mIntegralFlag = (android.widget.TextView) bindings[7];
        this.mIntegralLayout = (android.widget.RelativeLayout) bindings[5];
        this.mIntegralTV = (com.normero.lib.thirdutils.utils.AutoFitTextView) bindings[6];
        this.mIntegralTitle = (android.widget.TextView) bindings[8];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout marker tag that bind checked on the root; setRootTag then records this
        // binding on that root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind; with no expressions, that pass only
        // resets the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one dirty bit is used because the layout declares no variables; any
                // non-zero value makes hasPendingBindings return true.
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
    public static LibThirdWithdrawRecordMoneyLayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then passes the new root through the tag
        // check in bind.
        return bind(inflater.inflate(R.layout.lib_third_withdraw_record_money_layout, null, false), bindingComponent);
    }
    public static LibThirdWithdrawRecordMoneyLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static LibThirdWithdrawRecordMoneyLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LibThirdWithdrawRecordMoneyLayoutBinding>inflate(inflater, R.layout.lib_third_withdraw_record_money_layout, root, attachToRoot, bindingComponent);
    }
    public static LibThirdWithdrawRecordMoneyLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static LibThirdWithdrawRecordMoneyLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LibThirdWithdrawRecordMoneyLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root marker. A view inflated from
        // another layout, or one with a null tag, throws a RuntimeException whose message includes
        // the tag it found, such as "null".
        if (!"layout/lib_third_withdraw_record_money_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LibThirdWithdrawRecordMoneyLayoutBinding(bindingComponent, view);
    }
}
