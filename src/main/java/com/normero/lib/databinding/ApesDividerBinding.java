/*
 * Binds the apes_divider layout, a single view with no ids or variables: the constructor maps and
 * tags the root, and since there is nothing to bind, executeBindings only clears the dirty flags.
 */
package com.normero.lib.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

public class ApesDividerBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  // views
  private final View mDivider;

  /**
   * Any nonzero value means a rebind is pending; the constructor's invalidateAll lowers it from
   * all bits set to 1L.
   */
  private long mDirtyFlags = -1L;
  public ApesDividerBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // Array size 1 holds only the root at index 0, as there are no includes or id'd views.
    final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
    this.mDivider = (View) bindings[0];
    this.mDivider.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Flags are read and cleared under the same lock that invalidateAll and hasPendingBindings
        // use.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
    switch(variableId) {
        default:
            variableSet = false;
    }
    return variableSet;
  }

  public static ApesDividerBinding bind(View view, DataBindingComponent bindingComponent) {
    // A view not inflated from apes_divider, or one with no tag, fails this check and throws.
    if (!"layout/apes_divider_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ApesDividerBinding(bindingComponent, view);
  }
}
