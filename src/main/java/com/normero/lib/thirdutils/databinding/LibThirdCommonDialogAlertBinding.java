/*
 * Wraps the alert-dialog layout in typed view references, so callers can reach the title, message,
 * list, dividers and both buttons without findViewById. A view reaches the constructor in one of
 * two ways: an inflate overload creates it, or a caller passes an existing root to bind, which
 * checks its layout tag first. The constructor fills every field from one slot array that
 * mapBindings builds using sViewsWithIds. No variables or observed fields exist, so the dirty
 * flags only record whether the scheduled pass has run.
 */
package com.normero.lib.thirdutils.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.normero.chargerbaby.client.R;

public class LibThirdCommonDialogAlertBinding extends ViewDataBinding {
    /**
     * Null because the layout includes no other layouts, so mapBindings creates no child bindings.
     */
    @SuppressWarnings("IncompleteDataBindingComponent")
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array from mapBindings; slot 0 is the root, so ids use
     * 1 to 11, matching the size 12 passed in the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_dialog_alert, 1);
        // This id is read from another package's R class; mapBindings matches by integer value, so
        // slot 2 is filled only if that value is the id used in the inflated layout.
        sViewsWithIds.put(me.iwf.photopicker.R.id.title, 2);
        sViewsWithIds.put(R.id.title_divider, 3);
        sViewsWithIds.put(R.id.content, 4);
        sViewsWithIds.put(R.id._ivv_five_tar, 5);
        sViewsWithIds.put(R.id.message, 6);
        sViewsWithIds.put(R.id.listView, 7);
        sViewsWithIds.put(R.id.mBottomDividerTag, 8);
        sViewsWithIds.put(R.id.btn_layout, 9);
        sViewsWithIds.put(R.id.btn_negative, 10);
        sViewsWithIds.put(R.id.btn_positive, 11);
    }
    /**
     * All bits set at creation marks the binding dirty until the constructor's invalidateAll
     * narrows it to bit 0; zero means nothing is pending.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.ImageView IvvFiveTar;
    @NonNull
    public final android.widget.LinearLayout btnLayout;
    @NonNull
    public final android.widget.Button btnNegative;
    @NonNull
    public final android.widget.Button btnPositive;
    @NonNull
    public final android.widget.LinearLayout content;
    @NonNull
    public final android.widget.ListView listView;
    @NonNull
    public final android.widget.LinearLayout llDialogAlert;
    @NonNull
    public final android.view.View mBottomDividerTag;
    @NonNull
    public final android.widget.FrameLayout mDialogRootLayout;
    @NonNull
    public final android.widget.TextView message;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.view.View titleDivider;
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
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Expects the tagged root of the alert layout, as bind checks; for example slot 10 becomes
     * btnNegative and slot 0 the FrameLayout root.
     */
    public LibThirdCommonDialogAlertBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.IvvFiveTar = (android.widget.ImageView) bindings[5];
        this.btnLayout = (android.widget.LinearLayout) bindings[9];
        this.btnNegative = (android.widget.Button) bindings[10];
        this.btnPositive = (android.widget.Button) bindings[11];
        this.content = (android.widget.LinearLayout) bindings[4];
        this.listView = (android.widget.ListView) bindings[7];
        this.llDialogAlert = (android.widget.LinearLayout) bindings[1];
        this.mBottomDividerTag = (android.view.View) bindings[8];
        this.mDialogRootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the layout tag once mapping has used it, so a second bind on the same view sees
        // null and throws.
        this.mDialogRootLayout.setTag(null);
        this.message = (android.widget.TextView) bindings[6];
        this.title = (android.widget.TextView) bindings[2];
        this.titleDivider = (android.view.View) bindings[3];
        // Stores this binding on the root view so DataBindingUtil.getBinding can return it later.
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static LibThirdCommonDialogAlertBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LibThirdCommonDialogAlertBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout attributes yield no LayoutParams until the
        // caller adds the view to a container.
        return bind(inflater.inflate(R.layout.lib_third_common_dialog_alert, null, false), bindingComponent);
    }
    @NonNull
    public static LibThirdCommonDialogAlertBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LibThirdCommonDialogAlertBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil resolves the binding from the layout id; with attachToRoot true the view
        // is also added to root.
        return android.databinding.DataBindingUtil.<LibThirdCommonDialogAlertBinding>inflate(inflater, R.layout.lib_third_common_dialog_alert, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LibThirdCommonDialogAlertBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LibThirdCommonDialogAlertBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only a root tagged for this layout; a foreign or already bound view fails, e.g.
        // "view tag isn't correct on view:null".
        if (!"layout/lib_third_common_dialog_alert_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LibThirdCommonDialogAlertBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
