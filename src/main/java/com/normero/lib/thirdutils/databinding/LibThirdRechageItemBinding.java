/*
 * Wraps the recharge list item layout, a FrameLayout root holding one text view, in a typed
 * reference to that text view. Either an inflate overload or a caller's view reaches bind, which
 * checks the root's tag before the constructor maps the two slots. With no variables and no
 * observed fields, the dirty flag only records whether the first queued pass has run.
 */
package com.normero.lib.thirdutils.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.normero.lib.thirdutils.R;

public class LibThirdRechageItemBinding extends ViewDataBinding {
    /**
     * Null since no layout is included, so mapBindings builds no child binding.
     */
    @SuppressWarnings("IncompleteDataBindingComponent")
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Single entry: the text view goes to slot 1, after the root in slot 0, matching the array
     * size 2.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mRechargeItemTV, 1);
    }
    /**
     * -1 marks everything dirty until invalidateAll sets just bit 0 in the constructor.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.TextView mRechargeItemTV;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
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
        // True only while bit 0 is still set, i.e. before the pass runs.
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

    public LibThirdRechageItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots: 0 is the FrameLayout root, 1 is mRechargeItemTV.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mRechargeItemTV = (android.widget.TextView) bindings[1];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's layout tag, so calling bind on this view again throws.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root for DataBindingUtil.getBinding.
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static LibThirdRechageItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LibThirdRechageItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflated without a parent, so layout parameters on the root are not applied yet.
        return bind(inflater.inflate(com.normero.chargerbaby.client.R.layout.lib_third_rechage_item, null, false), bindingComponent);
    }
    @NonNull
    public static LibThirdRechageItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LibThirdRechageItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<LibThirdRechageItemBinding>inflate(inflater, com.normero.chargerbaby.client.R.layout.lib_third_rechage_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LibThirdRechageItemBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LibThirdRechageItemBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged for this item layout passes; anything else throws with its tag in the
        // message.
        if (!"layout/lib_third_rechage_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LibThirdRechageItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
