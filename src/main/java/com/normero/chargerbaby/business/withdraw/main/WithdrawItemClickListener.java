/*
 * Handles a click on one withdraw list row: it keeps the view holder and that row's model from
 * creation and forwards both, with the clicked view, to WithdrawVH.handleItemClick.
 */
package com.normero.chargerbaby.business.withdraw.main;

import android.view.View;

final class WithdrawItemClickListener implements View.OnClickListener
{
    private final WithdrawVH holder;
    private final WithdrawModel model;
    
    private WithdrawItemClickListener(WithdrawVH holder, WithdrawModel model)
    {
        this.holder = holder;
        this.model = model;
    }
    
    public static View.OnClickListener create(WithdrawVH holder, WithdrawModel model)
    {
        return new WithdrawItemClickListener(holder, model);
    }
    
    @Override
    public void onClick(View view)
    {
        WithdrawVH.handleItemClick(holder, model, view);
    }
}
