/*
 * Builds the earn-points screen: a title bar with a back button and a static list of five rows for
 * borrow, return, recharge, invite and buy. Each row has an icon, a title and a points
 * description. Every row gets two listener objects: one calls setupItemView when the row's view is
 * created, and one forwards a click to the matching on...Click method. The list needs no data from
 * the presenter, which initPresenter binds with this fragment as its view.
 */
package com.normero.chargerbaby.client.mine.integral.make;

import android.databinding.ViewDataBinding;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.normero.chargerbaby.client.R;
import com.normero.chargerbaby.common.base.BaseChargerBabyFragment;
import com.normero.chargerbaby.databinding.IntegralMakeFragmentBinding;
import com.normero.lib.databinding.SettingItemBinding;
import com.normero.lib.item.ApesDividerConfig;
import com.normero.lib.item.ApesSettingBinder;
import com.normero.lib.item.ApesSettingItemConfig;
import com.normero.lib.item.ApesSettingVH;
import com.normero.lib.thirdutils.device.ScreenUtil;
import com.normero.mvp.lib.annotation.ActivityFragmentInject;

@ActivityFragmentInject(contentViewId = R.layout.integral_make_fragment)
public final class IntegralMakeFragment extends BaseChargerBabyFragment<IntegralMakePresenter, IntegralMakeModule> implements IntegralMakeContract.IntegralMakeView {

    /**
     * Assigned in initView and null before that.
     */
    private IntegralMakeFragmentBinding binding;

    public static IntegralMakeFragment newInstance() {
        return new IntegralMakeFragment();
    }

    /**
     * Runs once per row as its view is created. Each step reads the current layout params, changes
     * them in place and sets them back so the new size is applied. Sizes are given in dp and
     * converted with ScreenUtil.dip2px.
     */
    void setupItemView(SettingItemBinding itemBinding) {

        //整个ui
        ViewGroup.LayoutParams layoutParams = itemBinding.getRoot().getLayoutParams();
        layoutParams.height = ScreenUtil.dip2px(90);
        itemBinding.getRoot().setLayoutParams(layoutParams);

        //图标
        ViewGroup.LayoutParams iconParams = itemBinding.mIconIV.getLayoutParams();
        iconParams.width = ScreenUtil.dip2px(55);
        iconParams.height = ScreenUtil.dip2px(55);
        itemBinding.mIconIV.setLayoutParams(iconParams);

        //描述文字距顶部的间距
        LinearLayout.LayoutParams describeParams = (LinearLayout.LayoutParams) itemBinding.mDescribeTV.getLayoutParams();
        describeParams.topMargin = ScreenUtil.dip2px(13);
        itemBinding.mDescribeTV.setLayoutParams(describeParams);
    }

    //借
    void onBorrowClick() {
    }

    //还
    void onReturnClick() {
    }

    //充值
    void onRechargeClick() {
    }

    //邀请
    void onInviteClick() {
    }

    //购买
    void onBuyClick() {
    }

    @Override
    public void initPresenter() {
        // mContext and this fragment become the presenter's context and view.
        mPresenter.setVM(mContext, this, mModel);
    }

    @Override
    protected void initView(ViewDataBinding viewDataBinding) {
        // The generated binding type matches the integral_make_fragment layout named in the
        // annotation, so this cast depends on that layout.
        binding = (IntegralMakeFragmentBinding) viewDataBinding;
        //标题
        binding.commonTitle.backButton.setOnClickListener(BackClickListener.create(this));
        binding.commonTitle.titleText.setText("赚积分");

        //积分板块
        binding.settingItemRV.setItemView(ApesSettingVH.class)
                .setFooterView(null)
                .replaceData(ApesSettingBinder.create()
                        .bindSettingItem(new ApesSettingItemConfig(R.drawable.borrow, "借用充电宝", 0)
                                .setDescribe("每借1次获得5积分")
                                .setOnCreateViewListener(BorrowCreateViewListener.create(this))
                                .setOnClickListener(BorrowClickListener.create(this)))
                        .bindDivider(new ApesDividerConfig().setMarginLeft(0).setHight(ScreenUtil.dip2px(10)))

                        .bindSettingItem(new ApesSettingItemConfig(R.drawable.return_charge, "归还充电宝", 0)
                                .setDescribe("每归还1次获得20积分")
                                .setOnCreateViewListener(ReturnCreateViewListener.create(this))
                                .setOnClickListener(ReturnClickListener.create(this)))
                        .bindDivider(new ApesDividerConfig().setMarginLeft(0).setHight(ScreenUtil.dip2px(10)))

                        .bindSettingItem(new ApesSettingItemConfig(R.drawable.recharge, "充值", 0)
                                .setDescribe("充值一次获得100积分")
                                .setOnCreateViewListener(RechargeCreateViewListener.create(this))
                                .setOnClickListener(RechargeClickListener.create(this)))
                        .bindDivider(new ApesDividerConfig().setMarginLeft(0).setHight(ScreenUtil.dip2px(10)))

                        .bindSettingItem(new ApesSettingItemConfig(R.drawable.ivitation, "邀请好友注册", 0)
                                .setDescribe("邀请好友成功注册获得50积分")
                                .setOnCreateViewListener(InviteCreateViewListener.create(this))
                                .setOnClickListener(InviteClickListener.create(this)))
                        .bindDivider(new ApesDividerConfig().setMarginLeft(0).setHight(ScreenUtil.dip2px(10)))

                        .bindSettingItem(new ApesSettingItemConfig(R.drawable.buy, "购买充电宝", 0)
                                .setDescribe("购买1次充电宝获得20积分")
                                .setOnCreateViewListener(BuyCreateViewListener.create(this))
                                .setOnClickListener(BuyClickListener.create(this)))
                        .create());
    }
}
