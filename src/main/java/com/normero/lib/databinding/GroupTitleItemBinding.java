/*
 * Binds the apes_group_title_item layout: the constructor maps its RelativeLayout root and three
 * id'd views, the title and highlight texts and the arrow image, into fields, then marks the
 * binding dirty. No variables exist, so setVariable always returns false and executeBindings only
 * clears the flags.
 */
package com.normero.lib.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.normero.chargerbaby.client.R;

public class GroupTitleItemBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  static {
      // Each view id maps to its slot in the bindings array; slot 0 is the root, so ids start at
      // 1.
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.mTitleNameTV, 1);
      sViewsWithIds.put(R.id.mHighlightTV, 2);
      sViewsWithIds.put(R.id.mArrowIV, 3);
  }
  // views
  public final ImageView mArrowIV;
  public final TextView mHighlightTV;
  public final TextView mTitleNameTV;
  private final RelativeLayout mboundView0;

  private long mDirtyFlags = -1L;
  public GroupTitleItemBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // 4 covers the root plus three id'd views; it must exceed the highest slot, 3.
    final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
    // Casts follow the slots above, so changing a view's type in the layout without changing its
    // cast throws ClassCastException.
    this.mArrowIV = (ImageView) bindings[3];
    this.mHighlightTV = (TextView) bindings[2];
    this.mTitleNameTV = (TextView) bindings[1];
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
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

  public static GroupTitleItemBinding bind(View view, DataBindingComponent bindingComponent) {
    // The expected tag names apes_group_title_item, not the class name, so this string must match
    // the layout file.
    if (!"layout/apes_group_title_item_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new GroupTitleItemBinding(bindingComponent, view);
  }
}
