/*
 * Binds the main red-packets screen: an included common title, open, award-history and share image
 * buttons, and a count text. The title is a child CommonTitleBinding in slot 1. This binding marks
 * itself dirty when the title reports field id 0, runs the title's bindings from its own
 * executeBindings, and passes invalidateAll and the pending check on to the title. Callers reach
 * every view through public fields set once in the constructor.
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

public class RedPacketsMainFragmentBinding
  extends ViewDataBinding
{
  /**
   * Size 6 equals the binding array: the root, the title and four views.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
  private static final SparseIntArray sViewsWithIds;
  public final ImageView awardHistoryButton;
  public final CommonTitleBinding commonTitle;
  public final ImageView openButton;
  public final ImageView shareButton;
  public final TextView timeNumText;
  private long mDirtyFlags = -1L;
  private final LinearLayout mRootLayout;
  
  static
  {
    // Declares that the root holds an include named common_title, bound into slot 1 from
    // R.layout.common_title; mapBindings builds the child binding for it.
    sIncludes.setIncludes(0, new String[] { "common_title" }, new int[] { 1 }, new int[] { R.layout.common_title });
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mOpenBtn, 2);
    sViewsWithIds.put(R.id.mTimeNumTV, 3);
    sViewsWithIds.put(R.id.mAwardHistoryBtn, 4);
    sViewsWithIds.put(R.id.mShareBtn, 5);
  }
  
  public RedPacketsMainFragmentBinding(DataBindingComponent bindingComponent, View view)
  {
    // One observed-field slot, matched by localFieldId 0 in onFieldChange.
    super(bindingComponent, view, 1);
    Object[] bindings = mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds);
    this.awardHistoryButton = ((ImageView)bindings[4]);
    this.commonTitle = ((CommonTitleBinding)bindings[1]);
    setContainedBinding(this.commonTitle);
    this.openButton = ((ImageView)bindings[2]);
    this.shareButton = ((ImageView)bindings[5]);
    this.timeNumText = ((TextView)bindings[3]);
    this.mRootLayout = ((LinearLayout)bindings[0]);
    this.mRootLayout.setTag(null);
    setRootTag(view);
    invalidateAll();
  }
  
  public static RedPacketsMainFragmentBinding bind(View view, DataBindingComponent bindingComponent)
  {
    if (!"layout/red_packets_main_fragment_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new RedPacketsMainFragmentBinding(bindingComponent, view);
  }
  
  private boolean onCommonTitleChange(CommonTitleBinding binding, int fieldId)
  {
    switch (fieldId)
    {
    // Only fieldId 0 sets a bit; other ids return false, so the change is not counted.
    case 0:
      synchronized (this)
      {
        this.mDirtyFlags |= 1L;
      }
      return true;
    default:
      return false;
    }
  }
  
  @Override
  protected void executeBindings()
  {
    synchronized (this)
    {
      long dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    // Executes the title's pending bindings after this binding's flags are cleared, outside the
    // lock.
    executeBindingsOn(this.commonTitle);
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
    }
    // otherwise pending only if the included title still has bindings to run
    return this.commonTitle.hasPendingBindings();
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      // Any nonzero value counts as pending; bit 2 is separate from the title-change bit 1.
      this.mDirtyFlags = 2L;
    }
    // The title is invalidated as well, so its own pending check turns true along with this one.
    this.commonTitle.invalidateAll();
    requestRebind();
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    switch (localFieldId)
    {
    case 0:
      // Any localFieldId other than 0 returns false.
      return onCommonTitleChange((CommonTitleBinding)object, fieldId);
    default:
      return false;
    }
  }
  
  @Override
  public boolean setVariable(int variableId, Object value)
  {
    return false;
  }
}
