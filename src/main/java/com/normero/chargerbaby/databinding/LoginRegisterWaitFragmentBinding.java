/*
 * Binds the login/register wait screen layout: the constructor resolves each tagged child view
 * once through the library's mapBindings and keeps it in a public final field, so callers reach
 * the views without looking them up. The layout declares no variables or observed fields, so the
 * dirty-flag methods only track whether the one rebind requested at construction has run. bind()
 * accepts only a root view carrying this layout's tag and throws otherwise.
 */
package com.normero.chargerbaby.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.normero.lib.thirdutils.R;

public class LoginRegisterWaitFragmentBinding
  extends ViewDataBinding
{
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps each view resource id to its slot in the array that mapBindings returns; slot 0 holds the
   * root, so the ten ids use slots 1 through 10.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * Starts with every bit set, so the binding reports pending work even before invalidateAll runs;
   * executeBindings resets it to 0.
   */
  private long mDirtyFlags = -1L;
  public final EditText mCodeET;
  public final Button mNextBtn;
  public final TextView mProtocolTip;
  private final LinearLayout mRootLayout;
  public final TextView sendSmsTitle;
  public final TextView sms01;
  public final TextView sms02;
  public final TextView sms03;
  public final TextView sms04;
  public final TextView smsLoginResend;
  public final TextView titleLeftArrow;
  
  static
  {
    sViewsWithIds.put(R.id.title_left_arrow, 1);
    sViewsWithIds.put(R.id.send_sms_title_id, 2);
    sViewsWithIds.put(R.id.sms_01_id, 3);
    sViewsWithIds.put(R.id.sms_02_id, 4);
    sViewsWithIds.put(R.id.sms_03_id, 5);
    sViewsWithIds.put(R.id.sms_04_id, 6);
    sViewsWithIds.put(R.id.m_Code_ET, 7);
    sViewsWithIds.put(R.id.m_Next_Btn, 8);
    sViewsWithIds.put(R.id.m_protocol_tip, 9);
    sViewsWithIds.put(R.id.sms_login_resend_id, 10);
  }
  
  public LoginRegisterWaitFragmentBinding(DataBindingComponent bindingComponent, View view)
  {
    super(bindingComponent, view, 0);
    // 11 is the array size: the root at index 0 plus the ten ids registered above. Each cast below
    // must match the view type in the layout, or construction fails with a ClassCastException.
    Object[] bindings = mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds);
    this.mCodeET = ((EditText)bindings[7]);
    this.mNextBtn = ((Button)bindings[8]);
    this.mProtocolTip = ((TextView)bindings[9]);
    this.mRootLayout = ((LinearLayout)bindings[0]);
    // Clears the root's plain tag, which bind() checked, once the mapping no longer needs it.
    this.mRootLayout.setTag(null);
    this.sendSmsTitle = ((TextView)bindings[2]);
    this.sms01 = ((TextView)bindings[3]);
    this.sms02 = ((TextView)bindings[4]);
    this.sms03 = ((TextView)bindings[5]);
    this.sms04 = ((TextView)bindings[6]);
    this.smsLoginResend = ((TextView)bindings[10]);
    this.titleLeftArrow = ((TextView)bindings[1]);
    setRootTag(view);
    invalidateAll();
  }
  
  public static LoginRegisterWaitFragmentBinding bind(View view, DataBindingComponent bindingComponent)
  {
    // A view from any other layout, or one whose tag is null, fails this check and gets a
    // RuntimeException.
    if (!"layout/login_register_wait_fragment_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new LoginRegisterWaitFragmentBinding(bindingComponent, view);
  }
  
  @Override
  protected void executeBindings()
  {
    synchronized (this)
    {
      long dirtyFlags = this.mDirtyFlags;
      // Clearing the flags is the whole update, because there are no expressions to evaluate;
      // hasPendingBindings then returns false.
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
      // Any nonzero value marks work as pending, since executeBindings does not inspect the bits;
      // requestRebind then asks the library to schedule executeBindings.
      this.mDirtyFlags = 1L;
    }
    requestRebind();
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    // The constructor passes 0 observed fields, so no change is ever handled here.
    return false;
  }
  
  @Override
  public boolean setVariable(int variableId, Object value)
  {
    // The layout declares no variables, so every id is refused with false.
    return false;
  }
}
