/*
 * Activity that hosts BusinessHomeFragment in fl_container and gives the presenter itself as both
 * context and view.
 */
package com.normero.chargerbaby.mvp;

import android.databinding.ViewDataBinding;
import android.os.Bundle;

import com.normero.chargerbaby.client.R;
import com.normero.chargerbaby.common.base.BaseChargerBabyActivity;
import com.normero.mvp.lib.annotation.ActivityFragmentInject;

@ActivityFragmentInject(contentViewId = R.layout.activity_fragment)
final public class MVPActivity extends BaseChargerBabyActivity<MVPPresenter,MVPModule> implements MVPContract.MVPView
{

    public void onCreateActivity(Bundle screenBundle)
    {
        // A non-null bundle means the activity is being recreated and the restored fragment is
        // already present, so adding it again would stack a second copy.
        if(screenBundle == null)
        {
            loadRootFragment(R.id.fl_container, BusinessHomeFragment.newInstance());
        }
    }

    @Override
    public void initView(ViewDataBinding binding) {
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, this,mModel);
    }

}
