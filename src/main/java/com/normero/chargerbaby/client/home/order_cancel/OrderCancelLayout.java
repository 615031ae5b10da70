package com.normero.chargerbaby.client.home.order_cancel;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.GridLayoutManager;
import android.util.AttributeSet;

import com.normero.chargerbaby.databinding.HomeFlasherOrderCancelBinding;
import com.normero.chargerbaby.client.R;
import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.mvp.lib.base.BaseLinearLayout;
import com.normero.mvp.lib.base.listview.BaseGridLayoutManager;

/**
 * 选择原因
 */
@ActivityFragmentInject(
        contentViewId = R.layout.home_flasher_order_cancel)
public final class OrderCancelLayout extends BaseLinearLayout<OrderCancelPresenter, OrderCancelModule>
        implements OrderCancelContract.OrderCancelView {
    /**
     * Set in initView and null before it, which is why the progress methods check it.
     */
    private HomeFlasherOrderCancelBinding binding;
    /**
     * The last reason the user tapped; null until an item is chosen.
     */
    private OrderCancelModel lastOrderCancelModel;

    public OrderCancelLayout(Context context) {
        super(context);
    }

    public OrderCancelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OrderCancelLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getDefaultWaitProgress() {
        return 0;
    }

    @Override
    public void showWaitProgress() {
        if (binding != null && binding.progressLayout != null) {
            binding.progressLayout.setVisibility(VISIBLE);
        }
    }

    @Override
    public void hideWaitProgress() {
        if (binding != null && binding.progressLayout != null) {
            binding.progressLayout.setVisibility(GONE);
        }
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(getContext(), this, mModel);
        // Binds the list to the presenter again once the presenter has its view and model.
        binding.selectRv.setPresenter(mPresenter);
    }

    @Override
    protected void initView(ViewDataBinding viewDataBinding) {
        binding = (HomeFlasherOrderCancelBinding) viewDataBinding;
        // Two columns, and the lookup gives every item one span, so reasons fill the grid two per
        // row.
        BaseGridLayoutManager manager = new BaseGridLayoutManager(getContext(), 2);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 1;
            }
        });
        binding.selectRv.setLayoutManager(manager);

        // reFetch starts the load, so the listeners have to be attached earlier in the chain.
        binding.selectRv.setPresenter(mPresenter)
                .setItemView(OrderCancelVH.class)
                .setFooterView(null)
                .setOnLoadedDataListener(OrderCancelLoadedListener.create(this))
                .setOnLoadingDataListener(OrderCancelLoadingListener.create(this))
                .setOnEmptyDataListener(OrderCancelEmptyListener.create(this))
                .reFetch();
        // Hides the progress layout right after the fetch starts; from then on the loading, loaded
        // and empty listeners control it.
        hideWaitProgress();
    }

    @Override
    public void setOrderCancelModel(OrderCancelModel orderCancelModel) {
        lastOrderCancelModel = orderCancelModel;
    }

    public OrderCancelModel getLastOrderCancelModel() {
        return lastOrderCancelModel;
    }
}
