/*
 * Binds a notice list item layout and exposes its time text, image and content text as fields
 * filled once from the array that mapBindings builds. The layout declares no variables or observed
 * fields, so the flag methods only record whether the rebind requested by the constructor has run.
 * bind() accepts only a root view that carries this layout's tag.
 */
package com.normero.chargerbaby.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.normero.chargerbaby.client.R;

public class NoticeItemBinding
  extends ViewDataBinding
{
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps view ids to array slots. Slot 0 is the root, so the three ids take slots 1 to 3 and the
   * constructor's array has size 4.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  private long mDirtyFlags = -1L;
  private final LinearLayout mRootLayout;
  public final TextView msgContent;
  public final ImageView msgImage;
  public final TextView msgTime;
  
  static
  {
    sViewsWithIds.put(R.id.msg_time_id, 1);
    sViewsWithIds.put(R.id.msg_img_id, 2);
    sViewsWithIds.put(R.id.msg_content_id, 3);
  }
  
  public NoticeItemBinding(DataBindingComponent bindingComponent, View view)
  {
    super(bindingComponent, view, 0);
    Object[] bindings = mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds);
    this.mRootLayout = ((LinearLayout)bindings[0]);
    this.mRootLayout.setTag(null);
    // Slots are read by index as registered above, not in field order: msgContent comes from slot
    // 3, msgImage from slot 2 and msgTime from slot 1.
    this.msgContent = ((TextView)bindings[3]);
    this.msgImage = ((ImageView)bindings[2]);
    this.msgTime = ((TextView)bindings[1]);
    setRootTag(view);
    invalidateAll();
  }
  
  public static NoticeItemBinding bind(View view, DataBindingComponent bindingComponent)
  {
    if (!"layout/notice_item_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new NoticeItemBinding(bindingComponent, view);
  }
  
  @Override
  protected void executeBindings()
  {
    synchronized (this)
    {
      long dirtyFlags = this.mDirtyFlags;
      // Once the flags are cleared, hasPendingBindings returns false; there are no view values to
      // set.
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
    return false;
  }
}
