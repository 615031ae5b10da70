/*
 * Shows a list of flashers and returns the one the user taps. newInstance stores the beans in the
 * arguments bundle and the callback in a field. initView wires FlasherListVH and the presenter
 * into the list and fills it from the arguments. A tap goes from the row holder to
 * FlasherListPresenter.selectFlasher, which calls showFlasher here; that hands the bean to the
 * callback and pops the fragment.
 */
package com.normero.chargerbaby.client.home.flasher_list;

import android.databinding.ViewDataBinding;
import android.os.Bundle;

import com.normero.chargerbaby.databinding.FlasherListFragmentBinding;
import com.normero.chargerbaby.client.R;
import com.normero.chargerbaby.client.home.model.FlasherBean;
import com.normero.chargerbaby.common.base.BaseChargerBabyFragment;
import com.normero.mvp.lib.annotation.ActivityFragmentInject;

import java.io.Serializable;
import java.util.ArrayList;

@ActivityFragmentInject(contentViewId = R.layout.home_flasher_list_fragment)
public final class FlasherListFragment extends BaseChargerBabyFragment<FlasherListPresenter, FlasherListModule> implements FlasherListContract.FlasherListView {

    private FlasherListFragmentBinding binding;
    /**
     * Held only in memory, unlike the beans, so it is null after the fragment is recreated.
     */
    private FlasherListCallback callback;


    public static FlasherListFragment newInstance(ArrayList<FlasherBean> beans, FlasherListCallback callback1) {
        Bundle args = new Bundle();
        // The list goes into the arguments, under the same key the activity uses, so it survives
        // recreation.
        args.putSerializable(FlasherBean.class.getSimpleName(), beans);
        FlasherListFragment fragment = new FlasherListFragment();
        fragment.setArguments(args);
        fragment.setCallback(callback1);
        return fragment;
    }

    private void setCallback(FlasherListCallback callback) {
        this.callback = callback;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(mContext, this, mModel);
    }

    @Override
    protected void initView(ViewDataBinding binding1) {
        binding = (FlasherListFragmentBinding) binding1;

        binding.closeIv.setOnClickListener(view -> pop());

        // setPresenter lets each row holder reach the presenter through getPresenter() from its
        // click handler.
        binding.flasherListRv
                .setItemView(FlasherListVH.class)
                .setFooterView(null)
                .setPresenter(mPresenter);

        Serializable beans = null;

        if (getArguments() != null) {
            beans = getArguments().getSerializable(FlasherBean.class.getSimpleName());
        }

        // No arguments, or a value that is not an ArrayList, leaves the list empty.
        if (beans != null && beans instanceof ArrayList) {
            showList((ArrayList<FlasherBean>) beans);
        }
    }

    private void showList(ArrayList<FlasherBean> beans) {
        binding.flasherListRv.replaceData(beans);
    }

    @Override
    public void showFlasher(FlasherBean bean) {
        // A rebuilt fragment has no callback, so it takes the one its activity was started with.
        if (callback == null) {
            callback = FlasherListActivity.callback;
        }
        if (callback != null) {
            callback.onFlasherChosen(bean);
        }
        // The fragment is popped whether or not a callback was found.
        pop();
    }
}
