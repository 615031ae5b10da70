/*
 * Shows the message list. initPresenter links mPresenter to this view and to mModel. initView sets
 * up the title bar and configures the list widget to draw rows with NoticeVH. It registers three
 * callbacks that switch the empty layout and the wait progress on and off by page number, then
 * starts loading with reFetch. The empty view appears only when the first page has no data, and
 * later pages load without a blocking spinner.
 */
package com.normero.chargerbaby.common.msg;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.normero.chargerbaby.client.R;
import com.normero.chargerbaby.common.base.BaseChargerBabyFragment;
import com.normero.chargerbaby.databinding.ActivityMsgFragmentBinding;
import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.mvp.lib.base.listview.Interface.IOnEmptyDataListener;
import com.normero.mvp.lib.base.listview.Interface.IOnLoadedDataListener;
import com.normero.mvp.lib.base.listview.Interface.IOnLoadingDataListener;

/**
 * 消息列表
 */
@ActivityFragmentInject(contentViewId = R.layout.activity_msg_fragment)
public final class NoticeListFragment extends BaseChargerBabyFragment<MsgPresenter, MsgModule> implements MsgContract.MsgView {
    public static NoticeListFragment newInstance() {
        return new NoticeListFragment();
    }

    ActivityMsgFragmentBinding binding;

    @Override
    public void initPresenter() {
        mPresenter.setVM(mContext, this, mModel);
    }

    @Override
    protected void initView(ViewDataBinding viewDataBinding) {
        // The cast holds because ActivityMsgFragmentBinding is the data-binding class generated
        // from activity_msg_fragment, the layout named in the class annotation.
        binding = (ActivityMsgFragmentBinding) viewDataBinding;
        binding.commonTitle.backButton.setOnClickListener(view -> pop());//返回上一页
        binding.commonTitle.titleText.setText("消息页面");

        binding.recyclerView.setItemView(NoticeVH.class)
                .setOnEmptyDataListener(new IOnEmptyDataListener() {
                    @Override
                    public void onEmptyDataCallBack(int pageNo) {
                        // pageNo of 1 or less means the first page. An empty later page leaves the
                        // rows already shown in place and does not show the empty view.
                        if (pageNo <= 1) {
                            binding.emptyLayout.setVisibility(View.VISIBLE);
                        }
                        // The progress is hidden on both the empty path and the loaded path, so a
                        // spinner started for the first page is cleared either way.
                        hideWaitProgress();
                    }
                }).setOnLoadedDataListener(new IOnLoadedDataListener() {
            @Override
            public void onLoadedDataCallBack(int pageNo) {
                binding.emptyLayout.setVisibility(View.GONE);
                hideWaitProgress();
            }
        }).setOnLoadingDataListener(new IOnLoadingDataListener() {
            @Override
            public void onLoadingDataCallBack(int pageNo) {
                // Only the first page shows the wait progress; further pages load quietly.
                if (pageNo <= 1) {
                    showWaitProgress();
                }
                binding.emptyLayout.setVisibility(View.GONE);
            }
        }).setPresenter(mPresenter).reFetch();
    }
}
