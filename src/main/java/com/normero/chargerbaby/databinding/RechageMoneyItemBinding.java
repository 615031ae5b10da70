/*
 * Binds a money item layout, a FrameLayout root with one TextView exposed as rechargeMoney. The
 * constructor maps the views, clears the root's tag, stores the binding on the root and requests a
 * rebind. Running that rebind only resets the dirty flag.
 */
package com.normero.chargerbaby.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.normero.lib.thirdutils.R;

public class RechageMoneyItemBinding
  extends ViewDataBinding
{
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  private long mDirtyFlags = -1L;
  private final FrameLayout mRootLayout;
  public final TextView rechargeMoney;
  
  static
  {
    // The id comes from the library module's R class. The text view lands in slot 1, and the
    // constructor's array size of 2 adds the root at slot 0.
    sViewsWithIds.put(R.id.mRechargeItemTV, 1);
  }
  
  public RechageMoneyItemBinding(DataBindingComponent bindingComponent, View view)
  {
    super(bindingComponent, view, 0);
    Object[] bindings = mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds);
    this.rechargeMoney = ((TextView)bindings[1]);
    this.mRootLayout = ((FrameLayout)bindings[0]);
    this.mRootLayout.setTag(null);
    setRootTag(view);
    invalidateAll();
  }
  
  public static RechageMoneyItemBinding bind(View view, DataBindingComponent bindingComponent)
  {
    // A view inflated from another layout, or one with a null tag, throws instead of being bound.
    if (!"layout/rechage_money_item_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new RechageMoneyItemBinding(bindingComponent, view);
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
    // No fields are registered for observation, so no change is ever reported as handled.
    return false;
  }
  
  @Override
  public boolean setVariable(int variableId, Object value)
  {
    return false;
  }
}
