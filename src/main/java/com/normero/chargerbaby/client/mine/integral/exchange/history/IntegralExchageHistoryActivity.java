/*
 * Hosting activity for the exchange-history screen. start() launches it unless ClickFilter reports
 * a fast repeat click. On a fresh creation it loads IntegralExchageHistoryFragment into
 * fl_container, and that fragment does the list work.
 */
package com.normero.chargerbaby.client.mine.integral.exchange.history;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.normero.chargerbaby.client.R;
import com.normero.chargerbaby.common.base.BaseChargerBabyActivity;
import com.normero.chargerbaby.common.utils.ClickFilter;
import com.normero.mvp.lib.annotation.ActivityFragmentInject;

/**
 * 兑换记录
 */
@ActivityFragmentInject(contentViewId = R.layout.activity_fragment)
public final class IntegralExchageHistoryActivity extends BaseChargerBabyActivity<ExchangeHistoryPresenter, IntegralExchageHistoryModule> {
    public static void start(@NonNull Context context) {
        if (!ClickFilter.isFastClick()) {
            Intent intent = new Intent();
            intent.setClass(context, IntegralExchageHistoryActivity.class);
            context.startActivity(intent);
        }
    }

    @Override
    public void initView(ViewDataBinding binding) {

    }

    @Override
    public void initPresenter() {
        // The activity passes null as the view; the presenter gets its HistoryView when the
        // fragment calls setVM with itself.
        mPresenter.setVM(this, null, mModel);
    }

    @Override
    public void onCreateActivity(Bundle savedInstanceState) {
        // This is skipped when restoring from saved state, because the earlier fragment is brought
        // back and loading again would stack a second copy.
        if (savedInstanceState == null) {
            loadRootFragment(R.id.fl_container, IntegralExchageHistoryFragment.newInstance());
        }
    }
}
