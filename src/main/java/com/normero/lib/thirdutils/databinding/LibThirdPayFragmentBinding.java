/*
 * Wraps the pay-fragment layout in typed references to its close button, balance row, three radio
 * buttons, amount text and pay button. The inflate overloads create the view and pass it on, bind
 * checks the root's layout tag, and the constructor fills each field from the slot array that
 * mapBindings builds from sViewsWithIds. The class has no variables and observes nothing, so
 * mDirtyFlags only shows whether the pass queued by invalidateAll has run. executeBindings clears
 * those flags and writes nothing to the views. Ids come from the library's R class while the
 * layout resource comes from the client's R class, and both must describe the same inflated tree.
 */
package com.normero.lib.thirdutils.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.normero.lib.thirdutils.R;

public class LibThirdPayFragmentBinding extends ViewDataBinding {
    /**
     * Null because this layout includes no other layout, so no child binding is created.
     */
    @SuppressWarnings("IncompleteDataBindingComponent")
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to a slot from 1 to 12; slot 0 is kept for the NestedScrollView root,
     * giving the array size 13 used below.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mRootLayout, 1);
        sViewsWithIds.put(R.id.mTitleLayout, 2);
        sViewsWithIds.put(R.id.mCloseBtn, 3);
        sViewsWithIds.put(R.id.mPayLL, 4);
        sViewsWithIds.put(R.id.mBalanceRL, 5);
        sViewsWithIds.put(R.id.mBalanceTagTV, 6);
        sViewsWithIds.put(R.id.mBalanceNumTV, 7);
        sViewsWithIds.put(R.id.mBalanceRB, 8);
        sViewsWithIds.put(R.id.mWechatRB, 9);
        sViewsWithIds.put(R.id.mAlipayRB, 10);
        sViewsWithIds.put(R.id.mPayMoneyTV, 11);
        sViewsWithIds.put(R.id.mPayBtn, 12);
    }
    /**
     * Starts with every bit set, then the constructor's invalidateAll leaves only bit 0; zero
     * means no pass is pending.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.RadioButton mAlipayRB;
    @NonNull
    public final android.widget.TextView mBalanceNumTV;
    @NonNull
    public final android.widget.RadioButton mBalanceRB;
    @NonNull
    public final android.widget.RelativeLayout mBalanceRL;
    @NonNull
    public final android.widget.TextView mBalanceTagTV;
    @NonNull
    public final android.widget.ImageView mCloseBtn;
    @NonNull
    public final android.widget.Button mPayBtn;
    @NonNull
    public final android.widget.LinearLayout mPayLL;
    @NonNull
    public final android.widget.TextView mPayMoneyTV;
    @NonNull
    public final android.widget.FrameLayout mRootLayout;
    @NonNull
    public final android.widget.RelativeLayout mTitleLayout;
    @NonNull
    public final android.widget.RadioButton mWechatRB;
    /**
     * The scroll-view root, kept private; mRootLayout is the FrameLayout in slot 1 inside it, not
     * the root.
     */
    @NonNull
    private final android.support.v4.widget.NestedScrollView mboundView0;
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so any id returns false and the value is not stored.
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public LibThirdPayFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slots are filled by id from sViewsWithIds, plus slot 0 for the root; for example slot 12
        // becomes mPayBtn and slot 10 mAlipayRB.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.mAlipayRB = (android.widget.RadioButton) bindings[10];
        this.mBalanceNumTV = (android.widget.TextView) bindings[7];
        this.mBalanceRB = (android.widget.RadioButton) bindings[8];
        this.mBalanceRL = (android.widget.RelativeLayout) bindings[5];
        this.mBalanceTagTV = (android.widget.TextView) bindings[6];
        this.mCloseBtn = (android.widget.ImageView) bindings[3];
        this.mPayBtn = (android.widget.Button) bindings[12];
        this.mPayLL = (android.widget.LinearLayout) bindings[4];
        this.mPayMoneyTV = (android.widget.TextView) bindings[11];
        this.mRootLayout = (android.widget.FrameLayout) bindings[1];
        this.mTitleLayout = (android.widget.RelativeLayout) bindings[2];
        this.mWechatRB = (android.widget.RadioButton) bindings[9];
        this.mboundView0 = (android.support.v4.widget.NestedScrollView) bindings[0];
        // Removes the root's layout tag after mapping, so binding the same view again fails the
        // tag check in bind.
        this.mboundView0.setTag(null);
        // Records this binding on the root so DataBindingUtil.getBinding finds it.
        setRootTag(root);
        // Queues the first binding pass; it must come after all fields are assigned.
        invalidateAll();
    }

    @NonNull
    public static LibThirdPayFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LibThirdPayFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // No parent is given, so the root's layout parameters are not applied until the view is
        // attached somewhere.
        return bind(inflater.inflate(com.normero.chargerbaby.client.R.layout.lib_third_pay_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static LibThirdPayFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LibThirdPayFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and picks this binding class from its layout id;
        // attachToRoot true adds the view to root.
        return android.databinding.DataBindingUtil.<LibThirdPayFragmentBinding>inflate(inflater, com.normero.chargerbaby.client.R.layout.lib_third_pay_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LibThirdPayFragmentBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LibThirdPayFragmentBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's marker; an already bound root has a null
        // tag and throws with "null" in the message.
        if (!"layout/lib_third_pay_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LibThirdPayFragmentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
