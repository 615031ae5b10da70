/*
 * Binds one item of a dialog's list layout, a FrameLayout holding a name text and an icon, and
 * keeps both as public fields read from the result of mapBindings. Nothing is observed and no
 * variables exist. The dirty flag is nonzero after construction and drops to 0 once the library
 * runs executeBindings.
 */
package com.normero.chargerbaby.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.normero.chargerbaby.client.R;

public class OrderCloseDialogItemBinding
  extends ViewDataBinding
{
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  private long mDirtyFlags = -1L;
  private final FrameLayout mRootLayout;
  public final ImageView typeChosenIcon;
  public final TextView typeName;
  
  static
  {
    // The name view goes to slot 1 and the icon to slot 2. The constructor reads the same slots,
    // so a change on one side needs the same change on the other.
    sViewsWithIds.put(R.id.mTypeName, 1);
    sViewsWithIds.put(R.id.mTypeChoisedIV, 2);
  }
  
  public OrderCloseDialogItemBinding(DataBindingComponent bindingComponent, View view)
  {
    super(bindingComponent, view, 0);
    // Size 3 covers the root in slot 0 plus the two ids.
    Object[] bindings = mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds);
    this.typeChosenIcon = ((ImageView)bindings[2]);
    this.typeName = ((TextView)bindings[1]);
    this.mRootLayout = ((FrameLayout)bindings[0]);
    this.mRootLayout.setTag(null);
    setRootTag(view);
    invalidateAll();
  }
  
  public static OrderCloseDialogItemBinding bind(View view, DataBindingComponent bindingComponent)
  {
    if (!"layout/order_close_dialog_item_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new OrderCloseDialogItemBinding(bindingComponent, view);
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
      // Sets a nonzero flag, so hasPendingBindings reports true until the scheduled
      // executeBindings clears it.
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
    return false;
  }
}
