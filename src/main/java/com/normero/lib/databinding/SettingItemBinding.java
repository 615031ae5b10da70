/*
 * Binds the apes_setting_item layout: the constructor maps its RelativeLayout root and ten id'd
 * views (icon, content, describe, affiliate and highlight texts, input field, check box, arrow and
 * two inner layouts) into fields, then marks the binding dirty. No variables exist, so
 * executeBindings only clears the dirty flags.
 */
package com.normero.lib.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.normero.chargerbaby.client.R;

public class SettingItemBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  static {
      // Slot 0 is kept for the root, which has no entry here, so the ten ids take slots 1 to 10.
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.mIconIV, 1);
      sViewsWithIds.put(R.id.mContentLayout, 2);
      sViewsWithIds.put(R.id.mContentTV, 3);
      sViewsWithIds.put(R.id.mDescribeTV, 4);
      sViewsWithIds.put(R.id.mAffiliateTV, 5);
      sViewsWithIds.put(R.id.mFunctionLayout, 6);
      sViewsWithIds.put(R.id.mInputET, 7);
      sViewsWithIds.put(R.id.mHighlightTV, 8);
      sViewsWithIds.put(R.id.mCheckCB, 9);
      sViewsWithIds.put(R.id.mArrowIV, 10);
  }
  // views
  public final TextView mAffiliateTV;
  public final ImageView mArrowIV;
  public final CheckBox mCheckCB;
  public final LinearLayout mContentLayout;
  public final TextView mContentTV;
  public final TextView mDescribeTV;
  public final LinearLayout mFunctionLayout;
  public final TextView mHighlightTV;
  public final ImageView mIconIV;
  public final EditText mInputET;
  private final RelativeLayout mboundView0;

  private long mDirtyFlags = -1L;
  public SettingItemBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // 11 is the root plus ten id'd views, one more than the highest slot, 10.
    final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
    // Each field reads its own slot; for example mInputET is mapped to 7 above, so bindings[7] is
    // cast to EditText.
    this.mAffiliateTV = (TextView) bindings[5];
    this.mArrowIV = (ImageView) bindings[10];
    this.mCheckCB = (CheckBox) bindings[9];
    this.mContentLayout = (LinearLayout) bindings[2];
    this.mContentTV = (TextView) bindings[3];
    this.mDescribeTV = (TextView) bindings[4];
    this.mFunctionLayout = (LinearLayout) bindings[6];
    this.mHighlightTV = (TextView) bindings[8];
    this.mIconIV = (ImageView) bindings[1];
    this.mInputET = (EditText) bindings[7];
    // The root has no id, so it stays a private field reached through slot 0.
    this.mboundView0 = (RelativeLayout) bindings[0];
    // The root's layout tag is cleared once mapped, and setRootTag then ties this binding to the
    // root view.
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
    // No variable ids are handled, so any id returns false.
    switch(variableId) {
        default:
            variableSet = false;
    }
    return variableSet;
  }

  public static SettingItemBinding bind(View view, DataBindingComponent bindingComponent) {
    // A view from any other layout, or one with no tag, fails this check and throws
    // RuntimeException.
    if (!"layout/apes_setting_item_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new SettingItemBinding(bindingComponent, view);
  }
}
