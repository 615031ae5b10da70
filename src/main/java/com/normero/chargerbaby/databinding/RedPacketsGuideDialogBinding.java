/*
 * Binds a guide dialog layout with a content text, an award text and a close image; each is read
 * once from the result of mapBindings into a public field. Its id table mixes this app's R with
 * the library module's R for the close view, and each id only has to resolve to the one used in
 * the layout. The dirty flag starts nonzero and executeBindings clears it, since nothing is
 * observed and no variables are accepted.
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

public class RedPacketsGuideDialogBinding
  extends ViewDataBinding
{
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  private long mDirtyFlags = -1L;
  public final TextView awardButton;
  public final ImageView closeButton;
  public final TextView contentText;
  private final FrameLayout mRootLayout;
  
  static
  {
    sViewsWithIds.put(R.id.mContentTV, 1);
    sViewsWithIds.put(R.id.mAwardBtn, 2);
    // Taken from the library module's R class, so this id must be defined in that module.
    sViewsWithIds.put(com.normero.lib.thirdutils.R.id.mCloseBtn, 3);
  }
  
  public RedPacketsGuideDialogBinding(DataBindingComponent bindingComponent, View view)
  {
    super(bindingComponent, view, 0);
    // Size 4 holds the root at slot 0 and the three ids at slots 1 to 3. The casts below expect a
    // TextView at slots 1 and 2 and an ImageView at slot 3.
    Object[] bindings = mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds);
    this.awardButton = ((TextView)bindings[2]);
    this.closeButton = ((ImageView)bindings[3]);
    this.contentText = ((TextView)bindings[1]);
    this.mRootLayout = ((FrameLayout)bindings[0]);
    this.mRootLayout.setTag(null);
    setRootTag(view);
    invalidateAll();
  }
  
  public static RedPacketsGuideDialogBinding bind(View view, DataBindingComponent bindingComponent)
  {
    if (!"layout/red_packets_guide_dialog_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new RedPacketsGuideDialogBinding(bindingComponent, view);
  }
  
  @Override
  protected void executeBindings()
  {
    synchronized (this)
    {
      long dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
      // No expressions exist, so resetting the flags is all that an execution does.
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
    return false;
  }
}
