/*
 * A vertical LinearLayout that inflates a layout holding a SwipeRefreshLayout around an
 * XRecyclerView, and forwards nearly every call to that inner list or to its CoreAdapter. In init
 * it installs its own listeners on the inner view. These drive the refresh spinner and then pass
 * events on to the caller's listeners stored here. A pull gesture calls reFetch, which restarts
 * paging at page 1. Loading and empty events reach the caller only for page 1, while loaded and
 * error events reach it for every page. Most setters return this so calls can be chained.
 */
package com.normero.mvp.lib.base.listview;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.normero.mvp.lib.R;
import com.normero.mvp.lib.base.BasePresenter;
import com.normero.mvp.lib.base.listview.Interface.IOnEmptyDataListener;
import com.normero.mvp.lib.base.listview.Interface.IOnErrorDataListener;
import com.normero.mvp.lib.base.listview.Interface.IOnLoadedDataListener;
import com.normero.mvp.lib.base.listview.Interface.IOnLoadingDataListener;
import com.normero.mvp.lib.base.listview.Interface.IOnScrollListenr;
import com.normero.mvp.lib.base.listview.event.BaseTraverseItemEvent;

import java.io.Serializable;
import java.util.List;

public class TRecyclerView<T extends IListBean> extends LinearLayout {
    /**
     * Both views are looked up from the inflated layout in init, which the constructors call;
     * every delegating method below dereferences them without a null check.
     */
    private XRecyclerView recyclerview;
    private SwipeRefreshLayout swiperefresh;

    public TRecyclerView(Context context) {
        super(context);
        init(context);
    }

    public TRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * The caller's listeners live here and not on the inner view, because init fills the inner
     * view's listener slots with bridges. Each field may stay null, and every bridge checks before
     * forwarding.
     */
    private IOnLoadingDataListener mIOnLoadingDataListener;
    private IOnLoadedDataListener mIOnLoadedDataListener;
    private IOnEmptyDataListener mIOnEmptyDataListener;
    private IOnErrorDataListener mOnErrorDataListener;

    /**
     * Pull-to-refresh starts enabled, and setIsRefreshable can switch the gesture off later; a
     * pull calls reFetch, so the list reloads from page 1.
     */
    private void initView() {
        //设置下拉刷新
        swiperefresh.setColorSchemeResources(android.R.color.holo_blue_bright);
        swiperefresh.setEnabled(true);
        swiperefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                reFetch();
            }
        });
    }

    /**
     * fetch
     */
    public void fetch() {
        // The inner view raises its page counter before requesting, so the first call after
        // construction asks the item model for page 1 and each later call asks for the next page.
        recyclerview.fetch();
    }

    public CoreAdapter getAdapter() {
        // The inner view installs a CoreAdapter when it is built; this cast assumes no other
        // adapter has been set on it since.
        return (CoreAdapter) recyclerview.getAdapter();
    }

    public List<T> getBeans() {
        return getAdapter().getBeans();
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        return recyclerview.getLayoutManager();
    }

    public XRecyclerView getXRecyclerView() {
        return recyclerview;
    }

    /**
     * The order matters: the layout must be inflated before findViewById can find the two views,
     * and the bridges go on only after both exist. Calling this again would inflate a second copy
     * of the layout into this view.
     */
    public void init(Context context) {
        inflate(getContext(), R.layout.mvp_lib_listview_layout, this);
        swiperefresh = (SwipeRefreshLayout) findViewById(R.id.swiperefresh);
        recyclerview = (XRecyclerView) findViewById(R.id.xrecyclerview);
        initView();
        recyclerview
                .setOnLoadingDataListener(new IOnLoadingDataListener() {
                    @Override
                    public void onLoadingDataCallBack(int beginPage) {
                        // The spinner shows only for page 1, which is a first load or a refresh;
                        // beginPage 3 from scrolling sets refreshing to false and forwards nothing
                        // to the caller.
                        TRecyclerView.this.swiperefresh.setRefreshing(beginPage == 1);
                        if (mIOnLoadingDataListener != null && beginPage == 1) {
                            mIOnLoadingDataListener.onLoadingDataCallBack(beginPage);
                        }
                    }
                })
                .setOnLoadedDataListener(new IOnLoadedDataListener() {
                    @Override
                    public void onLoadedDataCallBack(int beginPage) {
                        // Any completed page stops the spinner, and the caller is told for every
                        // page.
                        TRecyclerView.this.swiperefresh.setRefreshing(false);
                        if (mIOnLoadedDataListener != null) {
                            mIOnLoadedDataListener.onLoadedDataCallBack(beginPage);
                        }
                    }
                })
                .setOnEmptyDataListener(new IOnEmptyDataListener() {
                    @Override
                    public void onEmptyDataCallBack(int beginPage) {
                        TRecyclerView.this.swiperefresh.setRefreshing(false);
                        // An empty later page, such as running past the last page while scrolling,
                        // is not forwarded; only an empty first page reaches the caller.
                        if (mIOnEmptyDataListener != null && beginPage == 1) {
                            mIOnEmptyDataListener.onEmptyDataCallBack(beginPage);
                        }
                    }
                })
                .setOnErrorDataListener(new IOnErrorDataListener() {
                    @Override
                    public void onErrorDataCallBack(int beginPage, Throwable throwable) {
                        // Errors are forwarded for any page. The inner view fires its empty
                        // callback before the error callback, so on page 1 the caller hears of
                        // both.
                        TRecyclerView.this.swiperefresh.setRefreshing(false);
                        if (mOnErrorDataListener != null) {
                            mOnErrorDataListener.onErrorDataCallBack(beginPage, throwable);
                        }
                    }
                });
    }

    /**
     * 是否有头部
     *
     * @return true or false
     */
    public boolean isHasHeadView() {
        // The result is true when CoreAdapter's isHasHader counter is above zero.
        return getAdapter().isHasHader > 0;
    }

    /**
     * 注册全局遍历事件
     *
     * @param cls cls参数
     */
    public <RIE extends BaseTraverseItemEvent> TRecyclerView onRegisterTraverseItemEvent(Class<RIE> cls) {
        if (recyclerview != null) {
            recyclerview.onRegisterTraverseItemEvent(cls);
        }
        return this;
    }

    /**
     * refetch
     */
    public void reFetch() {
        // The inner view resets its counter to 0 and then fetches, so page 1 is requested again.
        recyclerview.reFetch();
    }

    /**
     * removeItem
     *
     * @param position positon
     * @return TRecyclerView
     */
    public TRecyclerView removeItem(int position) {
        // The adapter is changed directly, so no load listener fires.
        getAdapter().removeItem(position);
        return this;
    }

    /**
     * 替换列表数据，并回复到第一页
     *
     * @param list List数据
     * @return TRecyclerView
     */
    public TRecyclerView replaceData(List<T> list) {
        // The inner view installs the list as page 1 without calling the model and sets its
        // counter to 1, so the next scroll-triggered load asks for page 2; no listener fires.
        recyclerview.replaceData(list);
        return this;
    }

    /**
     * scrollToPosition
     *
     * @param position 位置
     */
    public TRecyclerView scrollToPosition(int position) {
        recyclerview.scrollToPosition(position);
        return this;
    }

    /**
     * setFooterView
     *
     * @param cls 设置底部样式
     */
    public TRecyclerView setFooterView(Class<? extends BaseViewHolder<T>> cls) {
        // Passing null also makes the inner view clear its scroll listeners, and that stops
        // automatic loading of the next page.
        recyclerview.setFooterView(cls);
        return this;
    }

    /**
     * setHeadView
     *
     * @param cls 设置头部样式
     */
    public TRecyclerView setHeadView(@NonNull Class<? extends BaseViewHolder<T>> cls) {
        recyclerview.setHeadView(cls);
        return this;
    }

    /**
     * 是否支持刷新
     *
     * @param isRefreshable true or false
     */
    public TRecyclerView setIsRefreshable(boolean isRefreshable) {
        // Only the pull gesture is affected; setRefreshing(true) can still show the spinner.
        swiperefresh.setEnabled(isRefreshable);
        return this;
    }

    /**
     * setItemView
     *
     * @param cls 设置Item样式
     */
    public TRecyclerView setItemView(@NonNull Class<? extends BaseViewHolder<T>> cls) {
        recyclerview.setItemView(cls);
        return this;
    }

    /**
     * setLayoutManager
     *
     * @param layout LayoutManager
     */
    public void setLayoutManager(RecyclerView.LayoutManager layout) {
        // The inner view records this manager, and bottom-of-list detection only works while it is
        // a LinearLayoutManager or a subclass.
        recyclerview.setLayoutManager(layout);
    }

    /**
     * 设置最大页数
     *
     * @param maxPageCount maxPageCount
     */
    public TRecyclerView setMaxPageCount(int maxPageCount) {
        recyclerview.setMaxPageCount(maxPageCount);
        return this;
    }

    /**
     * 设置数据为空监听
     *
     * @param mOnEmptyDataListener OnEmptyDataListener
     * @return TRecyclerView
     */
    public TRecyclerView setOnEmptyDataListener(IOnEmptyDataListener mOnEmptyDataListener) {
        this.mIOnEmptyDataListener = mOnEmptyDataListener;
        return this;
    }

    /**
     * 设置错误状态监听
     *
     * @param errorDataCallBackListener ErrorDataCallBackListener
     * @return TRecyclerView
     */
    public TRecyclerView setOnErrorDataListener(IOnErrorDataListener errorDataCallBackListener) {
        this.mOnErrorDataListener = errorDataCallBackListener;
        return this;
    }

    /**
     * 设置数据加载成功监听
     *
     * @param onLoadedDataListener OnLoadedDataListener
     * @return TRecyclerView
     */
    public TRecyclerView setOnLoadedDataListener(IOnLoadedDataListener onLoadedDataListener) {
        this.mIOnLoadedDataListener = onLoadedDataListener;
        return this;
    }

    /**
     * 设置数据加载状态监听
     *
     * @param onLoadingDataListener OnLoadingDataListener
     * @return TRecyclerView
     */
    public TRecyclerView setOnLoadingDataListener(IOnLoadingDataListener onLoadingDataListener) {
        this.mIOnLoadingDataListener = onLoadingDataListener;
        return this;
    }

    /**
     * setOnScrollListener
     *
     * @param onScrollListener on滑动监听
     * @return TRecyclerView
     */
    public TRecyclerView setOnScrollListener(IOnScrollListenr onScrollListener) {
        recyclerview.setOnScrollListener(onScrollListener);
        return this;
    }

    /**
     * 设置 获取Item 参数
     *
     * @param object 保存对象
     * @param <D>    泛型
     * @return TRecyclerView
     */
    public <D extends Serializable> TRecyclerView setParam(D object) {
        // The object is handed to every later item-page request; header and footer loads take
        // their own object.
        recyclerview.setParam(object);
        return this;
    }

    /**
     * 设置Presenter
     *
     * @param pr 用户传递IApiConfig
     */
    public <P extends BasePresenter> TRecyclerView setPresenter(P pr) {
        // The presenter goes to the adapter and supplies the API config for every model request;
        // without one, the models receive a null config.
        recyclerview.setPresenter(pr);
        return this;
    }

    /**
     * setRefreshing
     *
     * @param refreshing 设置listview的刷新状态
     */
    public TRecyclerView setRefreshing(boolean refreshing) {
        // The spinner is set directly, and the next load callback can overwrite this state.
        swiperefresh.setRefreshing(refreshing);
        return this;
    }

    /**
     * updateFootData
     *
     * @param bean 底部数据
     */
    public TRecyclerView updateFootData(T bean) {
        recyclerview.updateFootData(bean);
        return this;
    }

    /**
     * 通过传递的对象 获取底部数据
     *
     * @param object 保存对象
     * @return TRecyclerView
     */
    public TRecyclerView updateFootData(Serializable object) {
        // Nothing is loaded unless setFooterView has created a footer model; on a failed load the
        // footer bean is set to null.
        recyclerview.updateFootData(object);
        return this;
    }

    /**
     * updateHeadData
     *
     * @param bean 头部数据
     */
    public TRecyclerView updateHeadData(T bean) {
        recyclerview.updateHeadData(bean);
        return this;
    }

    /**
     * 通过传递的对象 获取头部数据
     *
     * @param object 保存对象
     * @return TRecyclerView
     */
    public TRecyclerView updateHeadData(Serializable object) {
        // Nothing is loaded unless setHeadView has created a header model; on a failed load the
        // header bean is set to null.
        recyclerview.updateHeadData(object);
        return this;
    }

    /**
     * updateItem
     *
     * @param position 位置
     * @param bean     bean
     */
    public TRecyclerView updateItem(int position, T bean) {
        // The adapter is changed directly, and no listener fires.
        getAdapter().updateItem(position, bean);
        return this;
    }
}
