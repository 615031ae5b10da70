/*
 * Binds a history list item layout made of an icon, content, description, time and tip texts and
 * an exchange button. Each is cast from its slot in the result of mapBindings into a public field.
 * There are no variables or observed fields, so the binding's only state is the dirty flag:
 * nonzero after construction and 0 once executeBindings runs. bind() checks the root's tag against
 * this layout's name before constructing.
 */
package com.normero.chargerbaby.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.normero.chargerbaby.client.R;

public class RedPacketsHistoryItemBinding
  extends ViewDataBinding
{
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Assigns ids to slots 1 to 6 in the order listed. The constructor reads the same slots, for
   * example the button from slot 6 and the icon from slot 1.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  private long mDirtyFlags = -1L;
  public final TextView contentText;
  public final TextView describeText;
  public final Button exchangeButton;
  public final ImageView iconImage;
  private final LinearLayout mRootLayout;
  public final TextView timeText;
  public final TextView tipText;
  
  static
  {
    sViewsWithIds.put(R.id.mIconIV, 1);
    sViewsWithIds.put(R.id.mContentTV, 2);
    sViewsWithIds.put(R.id.mDescribeTV, 3);
    sViewsWithIds.put(R.id.mTimeTV, 4);
    sViewsWithIds.put(R.id.mTipTV, 5);
    sViewsWithIds.put(R.id.mExchangeBtn, 6);
  }
  
  public RedPacketsHistoryItemBinding(DataBindingComponent bindingComponent, View view)
  {
    super(bindingComponent, view, 0);
    // Size 7 is the six ids plus the root at slot 0.
    Object[] bindings = mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds);
    this.contentText = ((TextView)bindings[2]);
    this.describeText = ((TextView)bindings[3]);
    this.exchangeButton = ((Button)bindings[6]);
    this.iconImage = ((ImageView)bindings[1]);
    this.timeText = ((TextView)bindings[4]);
    this.tipText = ((TextView)bindings[5]);
    this.mRootLayout = ((LinearLayout)bindings[0]);
    // Once the tag is cleared, a second bind() on this same view throws, because the tag no longer
    // equals the expected string.
    this.mRootLayout.setTag(null);
    setRootTag(view);
    invalidateAll();
  }
  
  public static RedPacketsHistoryItemBinding bind(View view, DataBindingComponent bindingComponent)
  {
    if (!"layout/red_packets_hostory_item_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new RedPacketsHistoryItemBinding(bindingComponent, view);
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
      // Any nonzero value keeps hasPendingBindings true until the rebind requested below has
      // executed.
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
