/*
 * Binds a history screen made of an included common title, a TRecyclerView list and an empty-state
 * layout with tip text. The included title gets its own CommonTitleBinding, which this binding
 * registers as its child. A title change with field id 0 sets a dirty bit. executeBindings clears
 * the flags and then runs the title's bindings, and hasPendingBindings and invalidateAll also
 * reach through to the title.
 */
package com.normero.chargerbaby.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.normero.chargerbaby.client.R;
import com.normero.mvp.lib.base.listview.TRecyclerView;

public class RedPacketsHistoryFragmentBinding
  extends ViewDataBinding
{
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
  private static final SparseIntArray sViewsWithIds;
  public final LinearLayout emptyLayout;
  public final TextView emptyTip;
  public final CommonTitleBinding commonTitle;
  public final TRecyclerView historyList;
  private long mDirtyFlags = -1L;
  private final LinearLayout mRootLayout;
  
  static
  {
    // At the root (index 0), the include named common_title fills slot 1 and is inflated from
    // R.layout.common_title, so bindings[1] holds a CommonTitleBinding rather than a view.
    sIncludes.setIncludes(0, new String[] { "common_title" }, new int[] { 1 }, new int[] { R.layout.common_title });
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mHistoryList, 2);
    sViewsWithIds.put(R.id.emptyLayout, 3);
    sViewsWithIds.put(R.id.emptyTip, 4);
  }
  
  public RedPacketsHistoryFragmentBinding(DataBindingComponent bindingComponent, View view)
  {
    // 1 is the number of observed-field slots, handled in onFieldChange as localFieldId 0.
    super(bindingComponent, view, 1);
    Object[] bindings = mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds);
    this.emptyLayout = ((LinearLayout)bindings[3]);
    this.emptyTip = ((TextView)bindings[4]);
    this.commonTitle = ((CommonTitleBinding)bindings[1]);
    // Makes the title a child of this binding, so the title's rebind requests go through this
    // binding.
    setContainedBinding(this.commonTitle);
    this.historyList = ((TRecyclerView)bindings[2]);
    this.mRootLayout = ((LinearLayout)bindings[0]);
    this.mRootLayout.setTag(null);
    setRootTag(view);
    invalidateAll();
  }
  
  public static RedPacketsHistoryFragmentBinding bind(View view, DataBindingComponent bindingComponent)
  {
    if (!"layout/red_packets_hostory_fragment_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new RedPacketsHistoryFragmentBinding(bindingComponent, view);
  }
  
  private boolean onCommonTitleChange(CommonTitleBinding binding, int fieldId)
  {
    switch (fieldId)
    {
    case 0:
      synchronized (this)
      {
        // Bit value 1 marks the title as changed; returning true reports the change as handled.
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
    // Runs after this binding's flags are cleared and outside its lock.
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
      // Bit value 2 is separate from the title-change bit 1; executeBindings only needs the flags
      // to be nonzero.
      this.mDirtyFlags = 2L;
    }
    // Invalidates the title too, so both report pending work until executeBindings on this binding
    // executes the title.
    this.commonTitle.invalidateAll();
    requestRebind();
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    // Only local field 0, the included title, is observed; any other id returns false.
    switch (localFieldId)
    {
    case 0:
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
