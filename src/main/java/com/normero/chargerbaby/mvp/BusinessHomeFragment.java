/*
 * View of the MVP pair for the business home screen: its layout comes from the class annotation,
 * initPresenter hands the presenter the context, itself as view and the model, and initView keeps
 * the layout's typed binding.
 */
package com.normero.chargerbaby.mvp;

import android.databinding.ViewDataBinding;

import com.normero.chargerbaby.common.base.BaseChargerBabyFragment;
import com.normero.chargerbaby.databinding.BusinessHomeFragmentBinding;
import com.normero.chargerbaby.client.R;
import com.normero.mvp.lib.annotation.ActivityFragmentInject;

/**
 * MVP中的V
 */

@ActivityFragmentInject(contentViewId = R.layout.business_home_fragment)
final public class BusinessHomeFragment extends BaseChargerBabyFragment<MVPPresenter,MVPModule> implements MVPContract.MVPView{

    //******** binding ***********
    private BusinessHomeFragmentBinding binding;


    public static BusinessHomeFragment newInstance() {
        BusinessHomeFragment fragment = new BusinessHomeFragment();
        return fragment;
    }

    //初始化presenter
    public void initPresenter() {
        mPresenter.setVM(mContext,this,mModel);
    }

    protected void initView(ViewDataBinding binding) {
        // The cast relies on the binding having been inflated from business_home_fragment.
        this.binding = (BusinessHomeFragmentBinding)binding;


    }

}
