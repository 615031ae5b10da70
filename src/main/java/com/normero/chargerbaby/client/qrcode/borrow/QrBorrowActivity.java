/*
 * Hosts a QrBorrowFragment built from one of two intent extras. startWithBean passes a freshly
 * created borrow result under the QrBorrowBean class's simple name. startWithOrder passes a
 * DeviceOrderBean under "deviceOrderBean". onCreateActivity checks those keys in that order and
 * loads the first one present as the root fragment.
 */
package com.normero.chargerbaby.client.qrcode.borrow;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.normero.chargerbaby.client.R;
import com.normero.chargerbaby.client.model.DeviceOrderBean;
import com.normero.chargerbaby.common.base.BaseChargerBabyActivity;
import com.normero.chargerbaby.common.utils.ClickFilter;
import com.normero.mvp.lib.annotation.ActivityFragmentInject;

@ActivityFragmentInject(
        contentViewId = R.layout.activity_fragment
)
public final class QrBorrowActivity extends BaseChargerBabyActivity {
    /**
     * Does nothing on a fast repeat click, a null bean or an empty id. The caller gets no sign of
     * this.
     */
    public static void startWithOrder(@NonNull Context context, DeviceOrderBean bean) {
        if (!ClickFilter.isFastClick() && bean != null && !TextUtils.isEmpty(bean.id)) {
            Intent intent = new Intent();
            intent.setClass(context, QrBorrowActivity.class);
            intent.putExtra("deviceOrderBean", bean);
            context.startActivity(intent);
        }
    }

    /**
     * The extra key is QrBorrowBean's simple name, and onCreateActivity reads it back with the
     * same expression.
     */
    public static void startWithBean(@NonNull Context context, QrBorrowBean bean) {
        if (!ClickFilter.isFastClick() && bean != null && !TextUtils.isEmpty(bean.getId())) {
            Intent intent = new Intent();
            intent.setClass(context, QrBorrowActivity.class);
            intent.putExtra(QrBorrowBean.class.getSimpleName(), bean);
            context.startActivity(intent);
        }
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView(ViewDataBinding viewBinding) {

    }

    @Override
    public void onCreateActivity(Bundle savedInstanceState) {
        // Loads only on first creation, so a recreated activity does not add a second root
        // fragment.
        if (savedInstanceState == null) {
            // If both extras are present, the QrBorrowBean wins. If neither is, fl_container stays
            // empty.
            if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().getSerializable(QrBorrowBean.class.getSimpleName()) != null)
                loadRootFragment(R.id.fl_container, QrBorrowFragment.newInstance((QrBorrowBean) getIntent().getExtras().getSerializable(QrBorrowBean.class.getSimpleName())));
            else if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().getSerializable("deviceOrderBean") != null)
                loadRootFragment(R.id.fl_container, QrBorrowFragment.newInstance((DeviceOrderBean) getIntent().getExtras().getSerializable("deviceOrderBean")));
        }
    }
}
