/*
 * A RecyclerView that loads its rows page by page from a model bean built by reflection. The bean
 * class comes from the generic argument of the view holder passed to setItemView. fetch raises the
 * page counter and calls the bean's getPageAt(page, param, apiConfig), subscribes to the returned
 * Observable, hands the list to CoreAdapter, then reports loaded, empty or error. A scroll
 * listener calls fetch when scrolling stops at the last item and the adapter reports more data.
 * Header and footer beans load the same way on request. Once a traverse event class is registered,
 * the view also joins an event bus, and matching events walk the items and redraw. Subscriptions
 * are kept in RxManage and handed to its clear() on detach.
 */
package com.normero.mvp.lib.base.listview;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.normero.mvp.lib.api.IApiConfig;
import com.normero.mvp.lib.base.BasePresenter;
import com.normero.mvp.lib.base.eventbus.EventBus;
import com.normero.mvp.lib.base.listview.Interface.IOnEmptyDataListener;
import com.normero.mvp.lib.base.listview.Interface.IOnErrorDataListener;
import com.normero.mvp.lib.base.listview.Interface.IOnLoadedDataListener;
import com.normero.mvp.lib.base.listview.Interface.IOnLoadingDataListener;
import com.normero.mvp.lib.base.listview.Interface.IOnScrollListenr;
import com.normero.mvp.lib.base.listview.event.BaseTraverseItemEvent;
import com.normero.mvp.lib.base.rx.RxManage;
import com.google.common.eventbus.Subscribe;

import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

import java.io.Serializable;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

/**
 * HEAD, ITEM and FOOT are the bean types for the header, the rows and the footer; each bean must
 * provide getPageAt to load its data.
 */
public class XRecyclerView<HEAD extends IListBean, ITEM extends IListBean, FOOT extends IListBean	> extends RecyclerView {

    /**
     * The adapter is created once in init and is never replaced here; every data change goes
     * through it.
     */
    private CoreAdapter<HEAD, ITEM, FOOT> mCommAdapter;

    public XRecyclerView(Context context) {
        super(context);
        init();
    }

    public XRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public XRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    ///////////////////////////////////////////////////////////////////////////
    // 全局遍历事件
    private boolean							isItemTraverseRunning;//是否正在运行事件
    /**
     * This flag lets onAttachedToWindow register again after a detach, but only when a traverse
     * class has been registered.
     */
    private boolean                         isEnableEventbus;//是否允许注册事件
    ///////////////////////////////////////////////////////////////////////////
    // 加载更多
    private int begin = 0;
    /**
     * This value is updated on each scroll only when the layout manager is linear; otherwise it
     * keeps its last value and bottom detection never matches.
     */
    private int lastVisibleItem;
    /**
     * This prototype bean is built by setItemView, and fetch requests nothing while it is null.
     */
    private ITEM mItemModel;
    /**
     * The flag is true while a page request is in flight. It blocks scroll-triggered fetches and
     * is cleared on every result path.
     */
    private boolean hasLoading = false;
    private BasePresenter mPresenter;
    private Serializable mParamObject;
    private RecyclerView.LayoutManager mLayoutManager;
    private IOnLoadingDataListener mOnLoadingDataListener;
    private IOnLoadedDataListener mOnLoadedDataListener;
    private IOnEmptyDataListener mOnEmptyDataListener;
    private IOnErrorDataListener mOnErrorDataListener;
    private IOnScrollListenr mIOnScrollListener;
    private RxManage mRxManage = new RxManage();
    /**
     * This is the latest page subscription; a new fetch hands it to mRxManage.remove before
     * subscribing again.
     */
    private Disposable mLastSubscription;

    /**
     * The adapter must exist before setAdapter. initLayoutManager goes through the overridden
     * setLayoutManager, so mLayoutManager is recorded before any scroll.
     */
    private void init() {
        mCommAdapter = new CoreAdapter(getContext());
        initLayoutManager();
        setAdapter(mCommAdapter);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (mIOnScrollListener != null) {
                    mIOnScrollListener.onScrollStateChanged(recyclerView, newState);
                }
                // For example, with 20 rows the last visible position is 19, and 19 + 1 == 20.
                // Once scrolling goes idle, nothing is loading and isHasMore is set, so the next
                // page is requested.
                if (getAdapter() != null
                        && newState == RecyclerView.SCROLL_STATE_IDLE
                        && !hasLoading
                        && (lastVisibleItem + 1) == getAdapter().getItemCount()
                        && mCommAdapter.isHasMore) {
                    fetch();//滑到底部时加载下一页
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (mIOnScrollListener != null) {
                    mIOnScrollListener.onScrolled(recyclerView, dx, dy);
                }
                // The instanceof test also rules out null, and it accepts subclasses of
                // LinearLayoutManager.
                if(mLayoutManager != null && mLayoutManager instanceof LinearLayoutManager){
                    lastVisibleItem = ((LinearLayoutManager) mLayoutManager).findLastVisibleItemPosition();
                }
            }
        });
    }
    ////////////////////////////////////////////////////////////////////////
    // 全局事件处理
    ////////////////////////////////////////////////////////////////////////
    private Class<? extends BaseTraverseItemEvent> mTraverseItemEventClass = null;

    /**
     * 注册全局事件
     * @param isEnable  事件注册
     */
    private void setEventbusEnable(boolean isEnable){
        // The flag is set before the bus call, and any exception from register or unregister is
        // ignored, so the flag reflects the request and not the bus's answer.
        this.isEnableEventbus = isEnable;
        try{
            if(this.isEnableEventbus){
                //注册事件
                EventBus.getInstance().register(this);
            }else{
                //卸载事件
                EventBus.getInstance().unregister(this);
            }
        }catch (Exception e){

        }

    }

    /**
     * 执行事件
     * @param traverseItemEvent
     */
    public void executeItemTraverse(BaseTraverseItemEvent traverseItemEvent){
        // While a traversal runs, further calls are ignored, and so are calls with no event or no
        // adapter. The flag is reset at the end either way.
        if(!isItemTraverseRunning && mCommAdapter != null && traverseItemEvent != null){
            isItemTraverseRunning = true;
            List<ITEM> list = mCommAdapter.getBeans();
            //绑定当前事件适配器
            traverseItemEvent.currentVH(mCommAdapter.mItemViewHolder == null ? null : mCommAdapter.mItemViewHolder.getClass());
            //绑定当前适配器数据列表
            traverseItemEvent.currentList(list);
            //开始遍历
            if(list != null && !list.isEmpty()){
                // The walk goes from the last item to the first and skips nulls. If run returns
                // true the walk stops; if it returns false the walk moves to the previous item.
                // One notifyDataSetChanged afterwards redraws every row, since run may change
                // beans in place.
                for(int i = list.size() - 1; i >= 0; i--){
                    if(list.get(i) == null){
                        continue;
                    }
                    if(traverseItemEvent.run(list.get(i))){
                        //如果是true  执行完执行刷新 或者 结束  跳出循环
                        break;
                    }else{
                        //如果是false  循环下一个数据接着执行
                        continue;
                    }
                }
                mCommAdapter.notifyDataSetChanged();
            }
            // Listeners are told with the current page counter, as if a load had just ended:
            // loaded if the list has items, empty otherwise.
            if(list != null && !list.isEmpty()){
                if(mOnLoadedDataListener != null){
                    mOnLoadedDataListener.onLoadedDataCallBack(begin);
                }
            }else{
                if(mOnEmptyDataListener != null){
                    mOnEmptyDataListener.onEmptyDataCallBack(begin);
                }
            }
        }
        isItemTraverseRunning = false;
    }

    /**
     * 获取数据列表
     */
    public void fetch(){
        // The counter rises even when no model is set and the method returns; after reFetch sets
        // it to 0, this call makes it 1.
        begin ++;
        if (mItemModel == null) {
            hasLoading = false;
            return;
        }
        hasLoading = true;
        if (mOnLoadingDataListener != null) {
            mOnLoadingDataListener.onLoadingDataCallBack(begin);
        }
        //终止上一次操作
        if(mRxManage != null && mLastSubscription != null && !mLastSubscription.isDisposed()){
            mRxManage.remove(mLastSubscription);
            mLastSubscription = null;
        }
        // A null Observable counts as an empty page: the adapter gets null for this page and the
        // empty listener fires.
        Observable<List<ITEM>> mObserver = mItemModel.getPageAt(begin, mParamObject, getApiConfig());// Item数据
        if (mRxManage == null || mObserver == null) {
            hasLoading = false;
            mCommAdapter.setBeans(null, begin);
            if (mOnEmptyDataListener != null) {
                mOnEmptyDataListener.onEmptyDataCallBack(begin);
            }
            return;
        }
        // The subscription is kept both here and in RxManage, so either the next fetch or a detach
        // can reach it.
        mRxManage.add(mLastSubscription = mObserver.subscribe(new Consumer<List<ITEM>>() {
            @Override
            public void accept(List<ITEM> list) {
                // The adapter receives the page number with the list, even when the list is null
                // or empty. Listeners run only after hasLoading is cleared, so they may call fetch
                // again.
                mCommAdapter.setBeans(list, begin);
                hasLoading = false;
                if (list == null || list.isEmpty()) {
                    if (mOnEmptyDataListener != null) {
                        mOnEmptyDataListener.onEmptyDataCallBack(begin);
                    }
                } else {
                    if (mOnLoadedDataListener != null) {
                        mOnLoadedDataListener.onLoadedDataCallBack(begin);
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                // A failed page is treated as empty. The adapter gets null, and then the empty
                // listener fires followed by the error listener, in that order.
                hasLoading = false;
                mCommAdapter.setBeans(null, begin);
                throwable.printStackTrace();
                if (mOnEmptyDataListener != null) {
                    mOnEmptyDataListener.onEmptyDataCallBack(begin);
                }
                if (mOnErrorDataListener != null) {
                    mOnErrorDataListener.onErrorDataCallBack(begin, throwable);
                }
            }
        }));
    }
    /**
     * 获取IApiConfig配置
     */
    IApiConfig getApiConfig() {
        // Without a presenter, every getPageAt call receives a null config.
        return mPresenter == null ? null : mPresenter.getApiConfig();
    }
    /**
     * The default manager goes through setLayoutManager, so it is recorded for bottom detection;
     * subclasses may override this to supply a different one.
     */
    protected void initLayoutManager(){
        this.setLayoutManager(new BaseLinearLayoutManager(this.getContext()));
        this.setHasFixedSize(true);
        this.setItemAnimator(new DefaultItemAnimator());
    }
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // On reattach the view registers again only when a traverse class exists; a detach always
        // unregisters.
        if (mTraverseItemEventClass != null && !isEnableEventbus) {
            setEventbusEnable(true);
        }
    }
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Every page, header and footer subscription added to mRxManage is handed to its clear()
        // here.
        if (mRxManage != null) {
            mRxManage.clear();//注销
        }
        setEventbusEnable(false);
    }

    @Subscribe
    public void onEventbusHandle(BaseTraverseItemEvent event){
        // An event is handled only when a class is registered, the event is not a plain
        // BaseTraverseItemEvent, and its class name equals the registered one exactly, so
        // subclasses of the registered class do not match.
        if( mTraverseItemEventClass != null
                && !( event.getClass().getName().equals(BaseTraverseItemEvent.class.getName()) )
                && (mTraverseItemEventClass == null || event.getClass().getName().equals(mTraverseItemEventClass.getName()))){
            //事件类型与注册的类型一致时 遍历修改数据
            executeItemTraverse(event);
        }
    }

    /**
     * 注册全局遍历事件
     * @param cls cls参数
     */
    public <R extends BaseTraverseItemEvent> XRecyclerView onRegisterTraverseItemEvent(Class<R> cls){
        // A null class is ignored. A valid one enables the bus at once, even before the view is
        // attached.
        if(cls != null){
            mTraverseItemEventClass = cls;
            setEventbusEnable(true);
        }
        return this;
    }
    /**
     * refetch
     */
    public void reFetch() {
        // With the counter at 0, fetch requests page 1.
        begin = 0;
        fetch();
    }
    public XRecyclerView replaceData(List<ITEM> list){
        // The list is installed as page 1 without calling the model, and the counter is set to 1,
        // so the next fetch asks for page 2.
        mCommAdapter.setBeans(list, 1);
        begin = 1;
        return this;
    }
    public XRecyclerView setFooterView(Class<? extends BaseViewHolder<FOOT>> cls) {
        if(cls != null){
            try {
                // Resetting the counter makes the next fetch request page 1.
                begin = 0;
                mCommAdapter.setFooterViewType(cls);
                // The holder's direct superclass must be parameterized, such as
                // BaseViewHolder<SomeBean>, and the bean needs a no-argument constructor.
                // Otherwise the exception is printed and no footer model is made, though the
                // adapter already has the footer type.
                Type type = ((ParameterizedType)cls.getGenericSuperclass()).getActualTypeArguments()[0];
                mFootModel = (FOOT) ((Class) type).newInstance();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }else{
            mCommAdapter.setFooterViewType(null);
            // Removing the footer also removes every scroll listener, including the paging
            // listener added in init.
            clearOnScrollListeners();
        }
        return this;
    }

    ///////////////////////////////////////////////////////////////////////////
    // Adapter设置
    ///////////////////////////////////////////////////////////////////////////
    private HEAD mHeadModel;//头部
    /**
     * These prototype beans are made by setHeadView and setFooterView, and they serve the
     * Serializable overloads of updateHeadData and updateFootData.
     */
    private FOOT mFootModel;//尾部
    /**
     * 设置头部页面
     * @param cls 页面Holder
     */
    public XRecyclerView setHeadView(Class<? extends BaseViewHolder<HEAD>> cls) {
        if(cls == null){
            mCommAdapter.setHeadViewType(null);
        }else{
            try {
                mCommAdapter.setHeadViewType(cls);
                Type type = ((ParameterizedType)cls.getGenericSuperclass()).getActualTypeArguments()[0];
                mHeadModel = (HEAD) ((Class) type).newInstance();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return this;
    }
    public XRecyclerView setItemView(@NonNull Class<? extends BaseViewHolder<ITEM>> cls) {
        try {
            // Reflection runs before the adapter call, so a holder without a parameterized
            // superclass leaves both the model and the row view type unset.
            Type type = ((ParameterizedType)cls.getGenericSuperclass()).getActualTypeArguments()[0];
            mItemModel = (ITEM) ((Class) type).newInstance();
            mCommAdapter.setItemViewType(cls);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return this;
    }

    /**
     * 同时记录LayoutManager，用于计算最后可见的位置
     * @param layout LayoutManager
     */
    @Override
    public void setLayoutManager(RecyclerView.LayoutManager layout) {
        super.setLayoutManager(layout);
        // The manager is recorded for computing lastVisibleItem; initLayoutManager also passes
        // through here.
        this.mLayoutManager = layout;

    }
    /**
     * 设置最大页数
     */
    public XRecyclerView setMaxPageCount(int maxPageCount){
        // The adapter keeps the limit; scroll paging relies on its isHasMore flag.
        mCommAdapter.setMaxPageCount(maxPageCount);
        return this;
    }

    public XRecyclerView setOnEmptyDataListener(IOnEmptyDataListener OnEmptyDataListener) {
        this.mOnEmptyDataListener = OnEmptyDataListener;
        return this;
    }
    public XRecyclerView setOnErrorDataListener(IOnErrorDataListener errorDataListener) {
        this.mOnErrorDataListener = errorDataListener;
        return this;
    }

    public XRecyclerView setOnLoadedDataListener(IOnLoadedDataListener OnLoadedDataListener) {
        this.mOnLoadedDataListener = OnLoadedDataListener;
        return this;
    }

    public XRecyclerView setOnLoadingDataListener(IOnLoadingDataListener OnLoadingDataListener) {
        this.mOnLoadingDataListener = OnLoadingDataListener;
        return this;
    }

    public XRecyclerView setOnScrollListener(IOnScrollListenr onScrollListener) {
        this.mIOnScrollListener = onScrollListener;
        return this;
    }
    public <D extends Serializable> XRecyclerView setParam(D object) {
        // Only fetch reads this object, passing it to each item-page request.
        this.mParamObject = object;
        return this;
    }

    public <P extends BasePresenter> XRecyclerView setPresenter(P pr) {
        // The presenter goes to both the adapter and this view, where getApiConfig reads it.
        mCommAdapter.setBasePresenter(pr);
        this.mPresenter = pr;
        return this;
    }
    /*
    *recycleView滚动到指定位置
    */
    @Override
    public void smoothScrollToPosition(int position) {
        // Without a linear manager, the default scrolling is used.
        if(getLayoutManager() == null || (getLayoutManager() != null && !(getLayoutManager() instanceof LinearLayoutManager))){
            super.smoothScrollToPosition(position);
            return;
        }
        //当前显示的 最后position - 第一个position确定显示数量
        int currentshowCount = Math.abs(((LinearLayoutManager) getLayoutManager()).findLastCompletelyVisibleItemPosition() - ((LinearLayoutManager) getLayoutManager()).findFirstCompletelyVisibleItemPosition());
        // 进行数据居中显示
        if(position > (currentshowCount%2 == 0 ? currentshowCount/2 : currentshowCount/2+1)){
            getLayoutManager().smoothScrollToPosition(this, null, position - currentshowCount/2);
        }else{
            getLayoutManager().smoothScrollToPosition(this, null, 0);
        }
    }

    public XRecyclerView updateFootData(FOOT bean){
        mCommAdapter.updateFootData(bean);
        return this;
    }

    public XRecyclerView updateFootData(Serializable object) {
        if(mFootModel != null) {
            // The footer is requested with the current page counter and the given object. Success
            // sets the footer bean, and failure sets it to null.
            Observable<FOOT> mObserver = mFootModel.getPageAt(begin, object, getApiConfig());
            if(mObserver != null) {
                mRxManage.add(mObserver.subscribe(new Consumer<FOOT>() {
                    @Override
                    public void accept(FOOT footBean) {
                        mCommAdapter.updateFootData(footBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        mCommAdapter.updateFootData((FOOT) null);
                        throwable.printStackTrace();
                    }
                }));
            }
        }
        return this;
    }

    public XRecyclerView updateHeadData(HEAD bean){
        mCommAdapter.updateHeadData(bean);
        return this;
    }

    public XRecyclerView updateHeadData(Serializable object) {
        if (mHeadModel != null) {
            // The header load mirrors the footer load: it uses the current page counter, sets the
            // bean on success and sets null on failure.
            Observable<HEAD> mObserver = mHeadModel.getPageAt(begin, object, getApiConfig());
            if (mObserver != null) {
                mRxManage.add(mObserver.subscribe(new Consumer<HEAD>() {
                    @Override
                    public void accept(HEAD headBean) {
                        mCommAdapter.updateHeadData(headBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        mCommAdapter.updateHeadData(null);
                        throwable.printStackTrace();
                    }
                }));
            }
        }
        return this;
    }
}
