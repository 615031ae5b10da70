/*
 * Binds a layout whose only tracked view is its root LinearLayout, so the binding holds just that
 * view and a dirty flag. The constructor maps the tree, clears the root's tag and requests one
 * rebind. executeBindings only clears the flag, because the layout has no expressions.
 */
package com.normero.chargerbaby.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

public class MapInfoWindowLayoutBinding
  extends ViewDataBinding
{
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Null because no child view is tracked, so mapBindings fills only slot 0 with the root.
   */
  private static final SparseIntArray sViewsWithIds = null;
  private long mDirtyFlags = -1L;
  private final LinearLayout mRootLayout;
  
  public MapInfoWindowLayoutBinding(DataBindingComponent bindingComponent, View view)
  {
    super(bindingComponent, view, 0);
    this.mRootLayout = ((LinearLayout)mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds)[0]);
    this.mRootLayout.setTag(null);
    setRootTag(view);
    invalidateAll();
  }
  
  public static MapInfoWindowLayoutBinding bind(View view, DataBindingComponent bindingComponent)
  {
    // Rejects any view whose tag is not this layout's root tag, including a null tag.
    if (!"layout/map_info_window_layout_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new MapInfoWindowLayoutBinding(bindingComponent, view);
  }
  
  @Override
  protected void executeBindings()
  {
    synchronized (this)
    {
      long dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
      return;
    }
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      return this.mDirtyFlags != 0L;
    }
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      this.mDirtyFlags = 1L;
    }
    requestRebind();
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    return false;
  }
  
  @Override
  public boolean setVariable(int variableId, Object value)
  {
    // No variables exist, so every id returns false.
    return false;
  }
}
