/*
 * Binds the withdraw-success screen, a LinearLayout whose only mapped child is the shared title
 * bar, held as the nested CommonTitleBinding commonTitle. Rebinding flows downward. invalidateAll
 * marks this binding and the title dirty, hasPendingBindings asks both, and executeBindings clears
 * its own flags and then runs the title's bindings. Change reports from the title come back
 * through onFieldChange as local field 0, which sets bit 0x1. The screen declares no variables, so
 * setVariable accepts none.
 */
package com.normero.chargerbaby.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.normero.chargerbaby.client.R;

public class BusWithdrawSucFragmentBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are two slots: the root in 0 and the included title in 1. setIncludes(0, ...) says
        // the include sits directly under the root view.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"common_title"},
            new int[] {1},
            new int[] {R.layout.common_title});
        sViewsWithIds = null;
    }
    public final CommonTitleBinding commonTitle;
    private final android.widget.LinearLayout rootLayout;

    private long dirtyFlags = -1L;
    public BusWithdrawSucFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One local field id is reserved, and it is the id that onFieldChange receives as 0 for
        // commonTitle.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.commonTitle = (CommonTitleBinding) bindings[1];
        // Registers the title as a child, so it rebinds along with this binding and its changes
        // reach onFieldChange.
        setContainedBinding(this.commonTitle);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the whole-layout bit. 0x1 is kept for changes reported by the title, as the
            // flag mapping at the end lists.
            dirtyFlags = 0x2L;
        }
        commonTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // This check runs after the lock is released, so a title that still waits to rebind makes
        // this binding count as pending too.
        if (commonTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Runs the title's pending bindings in the same pass, after this binding's flags were
        // copied and cleared under the lock.
        executeBindingsOn(commonTitle);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommonTitle((CommonTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonTitle(CommonTitleBinding commonTitle, int fieldId) {
        switch (fieldId) {
            // 0: the whole included title changed
            case 0: {
                synchronized(this) {
                        // Marks the title bit and returns true, which tells the base class that a
                        // rebind is needed. Any other fieldId returns false and changes nothing.
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    public static BusWithdrawSucFragmentBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/bus_withdraw_suc_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BusWithdrawSucFragmentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): commonTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
