/*
 * Click handler for the bind screen's back arrow: it clears the stored user bean through
 * TicketBean and then pops the bind fragment. This is the same cleanup the fragment does on a
 * system back press.
 */
package com.normero.chargerbaby.common.login;

import android.view.View;

import com.normero.lib.account.TicketBean;

final class CancelBindClickListener implements View.OnClickListener {
  private final BindPhoneFragment fragment;

  private CancelBindClickListener(BindPhoneFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(BindPhoneFragment fragment) {
    return new CancelBindClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    TicketBean.updateUserBean(fragment.getActivity(),null);
    fragment.pop();
  }
}
