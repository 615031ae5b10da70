/*
 * Binds the lib_third_withdraw_suc_fragment layout, whose root LinearLayout includes
 * lib_third_top_bar, exposed as the nested LibThirdTopBarBinding mHeadLayout. The constructor maps
 * two slots, the root and the include, and registers the include as a contained binding. Dirty
 * state uses two bits: 0x2 for a full invalidate, and 0x1 when the include reports a change on
 * field 0. invalidateAll, hasPendingBindings and executeBindings each pass on to mHeadLayout, so
 * the include is invalidated, checked and executed along with its parent.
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

public class LibThirdWithdrawSucFragmentBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 2 to match the slot count. The setIncludes call states that the view in slot 0
        // (the root) holds one include, lib_third_top_bar, placed in slot 1 and inflated from
        // R.layout.lib_third_top_bar.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"lib_third_top_bar"},
            new int[] {1},
            new int[] {R.layout.lib_third_top_bar});
        // No id-only views are captured; the only fields are the root and the include.
        sViewsWithIds = null;
    }
    // views
    public final LibThirdTopBarBinding mHeadLayout;
    private long mDirtyFlags = -1L;
    private final android.widget.LinearLayout mboundView0;

    public LibThirdWithdrawSucFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one local observed field, id 0, which onFieldChange maps to the include
        // binding.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mHeadLayout = (LibThirdTopBarBinding) bindings[1];
        // Registers the include as a child of this binding, so it is tracked as field 0.
        setContainedBinding(this.mHeadLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit, kept apart from the 0x1 change bit set in
                // onChangeMHeadLayout; either bit being set counts as pending.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the include as well, so a full rebind also refreshes the top bar.
        mHeadLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when the parent flags are clear but the include still has bindings
        // to run.
        if (mHeadLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the include, is observed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeMHeadLayout((LibThirdTopBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMHeadLayout(LibThirdTopBarBinding mHeadLayout, int fieldId) {
        // A change to field 0 sets bit 0x1 and returns true. For example, after invalidateAll
        // leaves 0x2, the change makes it 0x3. Other field ids are ignored.
        switch (fieldId) {
            case 0:
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the include's own pending bindings after this binding's flags are cleared; the
        // snapshot itself selects no views.
        executeBindingsOn(mHeadLayout);
    }
    public static LibThirdWithdrawSucFragmentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.lib_third_withdraw_suc_fragment, null, false), bindingComponent);
    }
    public static LibThirdWithdrawSucFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static LibThirdWithdrawSucFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LibThirdWithdrawSucFragmentBinding>inflate(inflater, R.layout.lib_third_withdraw_suc_fragment, root, attachToRoot, bindingComponent);
    }
    public static LibThirdWithdrawSucFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static LibThirdWithdrawSucFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LibThirdWithdrawSucFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws a RuntimeException that names the found tag if the view is not this layout's
        // root.
        if (!"layout/lib_third_withdraw_suc_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LibThirdWithdrawSucFragmentBinding(bindingComponent, view);
    }
}
