/*
 * Feedback form driven by the presenter through FreeBackView callbacks. initView wires the title
 * bar, the submit button and a three-column type grid, then asks for the types. The loaded list is
 * stored in feedbackTypes and shown by the grid, so selectType changes its hasSelect flags in
 * place and refreshes the adapter. Submitting needs non-empty text and a chosen type, and success
 * closes the host activity shortly after.
 */
package com.normero.chargerbaby.client.freeback;

import android.databinding.ViewDataBinding;
import android.os.Handler;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;

import com.normero.chargerbaby.client.R;
import com.normero.chargerbaby.common.base.BaseChargerBabyFragment;
import com.normero.chargerbaby.common.utils.ClickFilter;
import com.normero.chargerbaby.databinding.ActivityFreeBackFragmentBinding;
import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.mvp.lib.base.listview.BaseGridLayoutManager;

import java.util.ArrayList;

@ActivityFragmentInject(
        contentViewId = R.layout.activity_free_back_fragment)
public final class FreeBackFragment extends BaseChargerBabyFragment<FreeBackPresenter, FreeBackModule> implements FreeBackContract.FreeBackView {

    ActivityFreeBackFragmentBinding binding;

    public static FreeBackFragment newInstance(){
        FreeBackFragment fragment = new FreeBackFragment();
        return fragment;
    }

    @Override
    public void showFeedbackSuccess() {
        showMessage("提交反馈内容成功");
        // The 300 ms delay keeps the message on screen briefly before finish; getActivity() can be
        // null if the fragment detached in the meantime.
        Handler handler = new Handler();
        handler.postDelayed(() -> {
            if (getActivity() != null) {
                getActivity().finish();
            }
        }, 300);
    }

    /**
     * -1 means no type is chosen yet; submit checks for it before indexing feedbackTypes.
     */
    int selectedIndex = -1;
    @Override
    public void selectType(int position) {
        // Clearing the old flag first keeps a single item highlighted; the size checks stop a
        // stale index from throwing after the list is replaced by a shorter one.
        if (selectedIndex != -1 &&
                feedbackTypes != null &&
                feedbackTypes.size() > 0 &&
                feedbackTypes.size() > selectedIndex) {
            feedbackTypes.get(selectedIndex).hasSelect = false;
        }

        // An out-of-range position, such as 5 in a 3-item list, marks nothing and leaves
        // selectedIndex as it was.
        if (feedbackTypes != null &&
                feedbackTypes.size() > 0 &&
                feedbackTypes.size() > position) {
            feedbackTypes.get(position).hasSelect = true;
            selectedIndex = position;
        }

        binding.freeBackTypeList.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void showMessage(String msg) {
        if (getView() != null) {
            Snackbar.make(getView(), msg, Snackbar.LENGTH_SHORT).show();
        }
    }

    ArrayList<FreeBackConfigModel> feedbackTypes;
    @Override
    public void showFeedbackTypes(ArrayList<FreeBackConfigModel> feedbackTypes) {
        // A null or empty result is ignored, so any earlier list and selection stay in place.
        if (feedbackTypes != null && feedbackTypes.size() > 0) {
            this.feedbackTypes = feedbackTypes;
            binding.freeBackTypeList.replaceData(this.feedbackTypes);
        }
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(mContext, this, mModel);
    }

    @Override
    protected void initView(ViewDataBinding viewDataBinding) {
        binding = (ActivityFreeBackFragmentBinding) viewDataBinding;

        // Back button
        binding.commonTitle.backButton.setOnClickListener(view -> pop());

        // Title
        binding.commonTitle.titleText.setText("我要反馈");

        // Submit button
        binding.freeBackCommitBtn.setOnClickListener(view -> {
            if(ClickFilter.isFastClick()){
                return;
            }

            String feedbackContent = binding.freeBackContentEt.getText().toString();
            if (TextUtils.isEmpty(feedbackContent)) {
                showMessage("请输入反馈内容");
            } else if (feedbackTypes == null || feedbackTypes.size() <= 0 || selectedIndex == -1) {
                showMessage("请选择反馈类型");
            } else {
                // The type's code, not its label, is sent to the server.
                String feedbackType = feedbackTypes.get(selectedIndex).code;
                mPresenter.submitFeedback(feedbackType, feedbackContent);
            }
        });

        // Feedback type list
        BaseGridLayoutManager baseGridLayoutManager = new BaseGridLayoutManager(mContext, 3);
        // Every cell spans one of the three columns, so each row holds three types.
        baseGridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 1;
            }
        });
        binding.freeBackTypeList.setLayoutManager(baseGridLayoutManager);
        // Passing the presenter lets each FreeBackTypeVH route taps back to selectType.
        binding.freeBackTypeList.setItemView(FreeBackTypeVH.class)
                .setIsRefreshable(false)
                .setPresenter(mPresenter);

        // Called last because showFeedbackTypes fills freeBackTypeList, which has to be set up
        // first.
        mPresenter.loadFeedbackTypes();
    }
}
