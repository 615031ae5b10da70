/*
 * Binds a dialog layout made of a FrameLayout root with a content image and a close image, exposed
 * as public fields filled from the array that mapBindings returns. The close view's id comes from
 * the library module's R class and the content view's id from this app's. With no variables or
 * observed fields, executeBindings only resets the dirty flag that invalidateAll set.
 */
package com.normero.chargerbaby.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.normero.chargerbaby.client.R;

public class RedPacketsMainDialogBinding
  extends ViewDataBinding
{
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  private long mDirtyFlags = -1L;
  public final ImageView closeButton;
  public final ImageView contentImage;
  private final FrameLayout mRootLayout;
  
  static
  {
    sViewsWithIds.put(R.id.mContentIV, 1);
    // Slot 2 holds the close view. The constructor casts it to ImageView, so the layout must use
    // an ImageView for that id.
    sViewsWithIds.put(com.normero.lib.thirdutils.R.id.mCloseBtn, 2);
  }
  
  public RedPacketsMainDialogBinding(DataBindingComponent bindingComponent, View view)
  {
    super(bindingComponent, view, 0);
    // Size 3 is the root at slot 0 plus the two ids.
    Object[] bindings = mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds);
    this.closeButton = ((ImageView)bindings[2]);
    this.contentImage = ((ImageView)bindings[1]);
    this.mRootLayout = ((FrameLayout)bindings[0]);
    this.mRootLayout.setTag(null);
    setRootTag(view);
    invalidateAll();
  }
  
  public static RedPacketsMainDialogBinding bind(View view, DataBindingComponent bindingComponent)
  {
    if (!"layout/red_packets_main_dialog_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new RedPacketsMainDialogBinding(bindingComponent, view);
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
    // Schedules executeBindings through the library, which clears the flag set just above.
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
    return false;
  }
}
