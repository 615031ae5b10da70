/*
 * Hosts the inventory screen: startInventory puts the account info into an Intent, and
 * onCreateActivity reads it back under the same key to create InventoryFragment as the root
 * fragment. The extra key is AccountInfoBean's simple class name, so both sides must keep using
 * it.
 */
package com.normero.chargerbaby.business.inventory;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.Toast;

import com.normero.chargerbaby.business.entity.AccountInfoBean;
import com.normero.chargerbaby.client.R;
import com.normero.chargerbaby.common.base.BaseChargerBabyActivity;
import com.normero.chargerbaby.common.utils.ClickFilter;
import com.normero.mvp.lib.annotation.ActivityFragmentInject;

@ActivityFragmentInject(
        contentViewId = R.layout.activity_fragment)
public final class InventoryActivity extends BaseChargerBabyActivity<InventoryPresenter, InventoryModule>{

    /**
     * Returns without doing anything when ClickFilter reports a fast repeat click. A null account
     * shows a toast and starts no activity.
     */
    public static void startInventory(@NonNull Context context, AccountInfoBean accountInfo){

        if(ClickFilter.isFastClick()){
            return;
        }

        if(accountInfo==null){
            Toast.makeText(context, "用户信息异常！", Toast.LENGTH_SHORT).show();
        }else{
            Intent intent = new Intent();
            intent.setClass(context, InventoryActivity.class);
            intent.putExtra(AccountInfoBean.class.getSimpleName(), accountInfo);
            context.startActivity(intent);
        }
    }

    @Override
    public void initPresenter() {
        // The view argument is null because InventoryFragment, not this activity, implements
        // InventoryContract.InventoryView.
        mPresenter.setVM(this, null, mModel);
    }
    @Override
    public void onCreateActivity(Bundle savedInstanceState) {
        // The root fragment is created only on first creation. When savedInstanceState is
        // non-null, Android restores the existing fragment, so loading it again would stack a
        // duplicate. Without the extra, no fragment is loaded.
        if (savedInstanceState == null) {

            if(getIntent()!=null && getIntent().hasExtra(AccountInfoBean.class.getSimpleName())){
                AccountInfoBean accountInfo = (AccountInfoBean) getIntent().getSerializableExtra(AccountInfoBean.class.getSimpleName());
                loadRootFragment(R.id.fl_container, InventoryFragment.newInstance(accountInfo));
            }
        }
    }

    @Override
    public void initView(ViewDataBinding viewBinding) {

    }

}
