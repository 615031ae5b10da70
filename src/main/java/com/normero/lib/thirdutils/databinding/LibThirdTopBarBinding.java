/*
 * Wraps the top-bar layout, a FrameLayout holding a title, back and right images and a confirm
 * text, in typed references. The recharge fragment binding creates one for its include and drives
 * its invalidateAll, executeBindings and hasPendingBindings. Used standalone, it is created
 * through inflate or bind, which checks the layout tag. There are no variables or watched fields,
 * so mDirtyFlags only shows whether a queued pass has run.
 */
package com.normero.lib.thirdutils.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.normero.lib.thirdutils.R;

public class LibThirdTopBarBinding extends ViewDataBinding {
    /**
     * Null because the top bar includes no further layouts.
     */
    @SuppressWarnings("IncompleteDataBindingComponent")
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps four ids to slots 1 to 4; the root FrameLayout takes slot 0, for an array size of 5.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.actionbar_title, 1);
        sViewsWithIds.put(R.id.actionbar_back, 2);
        sViewsWithIds.put(R.id.actionbar_right, 3);
        sViewsWithIds.put(R.id.actionbar_sure, 4);
    }
    /**
     * Every bit set at creation; invalidateAll in the constructor reduces it to bit 0.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.ImageView actionbarBack;
    @NonNull
    public final android.widget.ImageView actionbarRight;
    @NonNull
    public final android.widget.TextView actionbarSure;
    @NonNull
    public final android.widget.TextView actionbarTitle;
    @NonNull
    public final android.widget.FrameLayout headLayout;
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

    public LibThirdTopBarBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root FrameLayout, exposed publicly as headLayout unlike the private roots
        // elsewhere.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.actionbarBack = (android.widget.ImageView) bindings[2];
        this.actionbarRight = (android.widget.ImageView) bindings[3];
        this.actionbarSure = (android.widget.TextView) bindings[4];
        this.actionbarTitle = (android.widget.TextView) bindings[1];
        this.headLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the root tag after mapping; a second bind on this view would then fail.
        this.headLayout.setTag(null);
        setRootTag(root);
        // Queues the first pass, which sets hasPendingBindings true for this binding and any
        // parent holding it.
        invalidateAll();
    }

    @NonNull
    public static LibThirdTopBarBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LibThirdTopBarBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout comes from the library's R class here; with no parent, the root's layout
        // parameters are not applied.
        return bind(inflater.inflate(R.layout.lib_third_top_bar, null, false), bindingComponent);
    }
    @NonNull
    public static LibThirdTopBarBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LibThirdTopBarBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<LibThirdTopBarBinding>inflate(inflater, R.layout.lib_third_top_bar, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LibThirdTopBarBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LibThirdTopBarBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only a root tagged for the top-bar layout; otherwise throws with the actual tag,
        // e.g. null for a view already bound.
        if (!"layout/lib_third_top_bar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LibThirdTopBarBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
