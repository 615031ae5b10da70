/*
 * Hosts the home map screen. A Baidu map view is driven by HomeMapPresenter, and the UI is split
 * into a charger panel (HomeMainController) and a rider panel (HomeMainPresenter); a tab group
 * chooses which one is visible. The presenter calls back into the HomeView methods here, and each
 * of them passes the work on to whichever panels exist. Map moves, location resets and the menu
 * navigation first close panel overlays and clear the selected marker. The activity is registered
 * on the app EventBus from onCreateActivity until onDestroy, and it reloads account info or borrow
 * status on login, give-back and borrow-order events.
 */
package com.normero.chargerbaby.client.home.main;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RadioGroup;

import com.normero.chargerbaby.client.R;
import com.normero.chargerbaby.client.back.GiveBackSucEvent;
import com.normero.chargerbaby.client.freeback.FreeBackActivity;
import com.normero.chargerbaby.client.home.model.BorrowStatusBean;
import com.normero.chargerbaby.client.home.model.FlasherBean;
import com.normero.chargerbaby.client.home.model.RiderBorrowOrderInfo;
import com.normero.chargerbaby.client.mine.entity.AccountInfoBean;
import com.normero.chargerbaby.client.mine.mian.MineActivity;
import com.normero.chargerbaby.client.qrcode.borrow.BorrowOrderCreateEvent;
import com.normero.chargerbaby.client.red_packets.entity.RedPacketModel;
import com.normero.chargerbaby.client.red_packets.main.RedPacketsMainActivity;
import com.normero.chargerbaby.common.base.BaseChargerBabyActivity;
import com.normero.chargerbaby.common.getui.DemoIntentService;
import com.normero.chargerbaby.common.getui.DemoPushService;
import com.normero.chargerbaby.common.h5.H5Activity;
import com.normero.chargerbaby.common.login.LoginActivity;
import com.normero.chargerbaby.common.login.LoginStatusEvent;
import com.normero.chargerbaby.common.map.model.ChargerInfo;
import com.normero.chargerbaby.common.msg.MsgActivity;
import com.normero.chargerbaby.common.utils.AppManager;
import com.normero.chargerbaby.databinding.HomeActivityBinding;
import com.normero.lib.account.TicketBean;
import com.normero.lib.account.UserInfo;
import com.normero.lib.thirdutils.device.ScreenUtil;
import com.normero.lib.thirdutils.permission.PermissionListener;
import com.normero.lib.thirdutils.permission.TedPermission;
import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.mvp.lib.base.eventbus.BaseEventModel;
import com.normero.mvp.lib.base.eventbus.EventBus;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.model.LatLng;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.common.eventbus.Subscribe;
import com.igexin.sdk.PushManager;
import com.socks.library.KLog;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.List;

import org.lzh.framework.updatepluginlib.UpdateBuilder;
import org.lzh.framework.updatepluginlib.model.Update;
import org.lzh.framework.updatepluginlib.strategy.UpdateStrategy;

/**
 * The generic arguments fix the presenter and model types; the base class provides them as
 * mPresenter and mModel.
 */
@ActivityFragmentInject(
        contentViewId = R.layout.home_activity
)
public class HomeActivity extends BaseChargerBabyActivity<HomeMapPresenter, HomeModule> implements HomeContract.HomeView {

    /**
     * Typed binding set in initView; callbacks such as showMessage, onResume and showRedPacket
     * read it without a null check, so they rely on initView having run.
     */
    HomeActivityBinding binding;
    /**
     * Obtained in initView; only showRedPacketDialog uses it, to inflate the popup layout.
     */
    private LayoutInflater inflater;
    /**
     * Charger-side panel, null until initView, which is why most view callbacks check it before
     * use.
     */
    HomeMainController bottomPanel;
    /**
     * Rider-side panel, hidden at start and made visible only when the rider tab becomes checked.
     */
    HomeMainPresenter riderPanel;
    /**
     * Push service class passed to the push SDK on every initialize path in initPush.
     */
    private Class pushServiceClass = DemoPushService.class;
    /**
     * Loaded in initView and replayed on the map's center point each time a map move finishes.
     */
    private Animation centerPointAnim;


    /**
     * Initializes the map SDK with the application context before launching; initPresenter repeats
     * the call, so the SDK is also initialized when the activity is started another way.
     */
    public static void start(Context mContext) {
        SDKInitializer.initialize(mContext.getApplicationContext());
        Intent intent = new Intent(mContext, HomeActivity.class);
        mContext.startActivity(intent);
    }

    /**
     * Shows the popup only when show_image has at least two comma-separated entries and the second
     * is non-empty: "a.png,b.png" uses b.png, while "a.png" or "a.png," shows nothing.
     */
    private void showRedPacketDialog(RedPacketModel model) {
        if (model == null)
            return;

        String[] images = null;

        if (!TextUtils.isEmpty(model.show_image)) {
            images = model.show_image.split(",");
        }
        // the second comma-separated entry is the dialog image
        if (images == null || images.length <= 1 || TextUtils.isEmpty(images[1]))
            return;
        String imageUrl = images[1];

        // The dialog is built here but not shown; RedPacketImageTarget shows it once Glide
        // delivers the image, so no popup appears until the image is ready.
        final Dialog dialog = new Dialog(mContext, R.style.NobackDialog);
        View rootView = inflater.inflate(R.layout.red_packets_main_dialog, null);
        ImageView iv = (ImageView) rootView.findViewById(R.id.mContentIV);
        View closeBtn = rootView.findViewById(R.id.mCloseBtn);
        // The close button and the image each get their own listener, built from the dialog and
        // from the model respectively.
        closeBtn.setOnClickListener(DialogClickListener.create(dialog));
        iv.setOnClickListener(RedPacketClickListener.create(model));
        dialog.setContentView(rootView);
        dialog.setCancelable(true);//这个变量是控制是否能够取消的

        // Memory and disk caching are both off, so every popup fetches the image again; the target
        // is sized to the full screen width by 200dp.
        Glide.with(mContext).load(imageUrl).asBitmap().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).fitCenter().into(new RedPacketImageTarget(this, ScreenUtil.screenWidth, ScreenUtil.dip2px(200.0F), iv, dialog));
    }

    /**
     * Dismisses the popup; a null dialog is ignored.
     */
    static void closeDialog(Dialog dialog, View view) {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Does nothing without a url; otherwise it opens the url in the H5 screen, titled with
     * task_name and with "?isShow=0" appended.
     */
    static void onRedPacketImageClick(RedPacketModel model, View view) {
        if (model != null && !TextUtils.isEmpty(model.url)) {
            H5Activity.start(view.getContext(), model.task_name, model.url + "?isShow=0");
        }
    }

    @Override
    public void initPresenter() {
        // Repeats the map SDK initialization from start, so it has run before the presenter is
        // handed the map.
        SDKInitializer.initialize(getApplicationContext());
        // Gives the presenter this activity, passed for two parameters, together with the injected
        // model.
        mPresenter.setVM(this, this, mModel);
    }

    @Override
    public void initView(final ViewDataBinding binding) {
        inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        getSwipeBackLayout().setEnableGesture(false);
        this.binding = (HomeActivityBinding) binding;
        // Hands the map and four marker drawables to the presenter: small and big, each with an
        // "_off" variant.
        mPresenter.initMap(this.binding.mapView.getMap(), 0, R.drawable.point_small, R.drawable.point_big, R.drawable.point_small_off, R.drawable.point_big_off);
        // Both panels get the same presenter, so panel actions and map actions go through one
        // object.
        bottomPanel = new HomeMainController(this.binding.chargerPanelLayout, mPresenter);
        riderPanel = new HomeMainPresenter(this.binding.riderPanelLayout, mPresenter);
        // The charger tab is checked before the listener is attached, so the initial selection
        // does not call onTabChanged or setSearchType.
        this.binding.tabGroup.check(this.binding.chargerTab.getId());
        // Sets the panels by hand to what onTabChanged would set for the charger tab, but without
        // setSearchType(1).
        this.binding.riderPanelLayout.getRoot().setVisibility(View.GONE);
        this.binding.chargerPanelLayout.getRoot().setVisibility(View.VISIBLE);
        this.binding.tabGroup.setOnCheckedChangeListener(TabCheckedChangeListener.create(this));

        this.binding.menuButton.setImageResource(R.drawable.top_menu);
        this.binding.menuButton.setOnClickListener(MenuClickListener.create(this));
        this.binding.messageButton.setVisibility(View.VISIBLE);
        this.binding.messageButton.setImageResource(R.drawable.top_message);
        this.binding.messageButton.setOnClickListener(MessageClickListener.create(this));

        this.binding.mapView.showZoomControls(false);

        this.binding.panelActionButton.setOnClickListener(PanelActionClickListener.create(this));
        this.binding.freeBackButton.setOnClickListener(FreeBackClickListener.create(this));

        centerPointAnim = AnimationUtils.loadAnimation(this, R.anim.map_center_point);
        this.binding.locateButton.setOnClickListener(LocateClickListener.create(this));
        // The red-packet entry stays hidden until showRedPacket reports a timeFlag of 4.
        this.binding.redPacketEntry.setVisibility(View.GONE);
        this.binding.redPacketEntry.setOnClickListener(RedPacketEntryClickListener.create(this));

        // The rider tab is hidden, which leaves the charger tab as the only visible choice; its
        // label is set in code.
        this.binding.riderTab.setVisibility(View.GONE);
        this.binding.chargerTab.setVisibility(View.VISIBLE);
        this.binding.chargerTab.setText("我有宝");

        // Leaves the overlay view hidden on first display.
        showEmpty();
    }

    /**
     * Checking the charger tab sets search type 1, shows the charger panel and the locate button,
     * and fully resets the rider panel. Checking the rider tab sets type 2, shows the rider panel
     * and hides the locate button. Any other id changes nothing.
     */
    static void onTabChanged(HomeActivity activity, RadioGroup group, int checkedId) {
        if (checkedId == activity.binding.chargerTab.getId()) {
            activity.mPresenter.setSearchType(1);
            activity.binding.riderPanelLayout.getRoot().setVisibility(View.GONE);
            activity.binding.chargerPanelLayout.getRoot().setVisibility(View.VISIBLE);
            activity.binding.locateButton.setVisibility(View.VISIBLE);
            if (activity.riderPanel != null) {
                activity.riderPanel.hideOverlay();
                activity.riderPanel.clearSelected();
                activity.riderPanel.resetState();
            }
        } else if (checkedId == activity.binding.riderTab.getId()) {
            activity.mPresenter.setSearchType(2);
            activity.binding.riderPanelLayout.getRoot().setVisibility(View.VISIBLE);
            activity.binding.chargerPanelLayout.getRoot().setVisibility(View.GONE);
            activity.binding.locateButton.setVisibility(View.GONE);
        }
    }

    static void onRedPacketEntryClick(HomeActivity activity, View view) {
        activity.goRedPackets();
    }

    /**
     * Asks the charger panel to load nearby outlets, passing this activity.
     */
    static void onPanelActionClick(HomeActivity activity, View view) {
        activity.bottomPanel.loadNearbyChargers(activity);
    }

    static void onFreeBackClick(HomeActivity activity, View view) {
        activity.goFreeBack();
    }

    static void onLocateClick(HomeActivity activity, View view) {
        activity.mPresenter.moveToMyLocation();
    }

    static void onMessageClick(HomeActivity activity, View view) {
        activity.goMessage();
    }

    static void onMineClick(HomeActivity activity, View view) {
        activity.goMine();
    }

    /**
     * All four go methods follow one order: close both panels' overlays, clear the rider selection
     * and the map marker, then open their screen only if a login ticket exists, and otherwise open
     * the login screen.
     */
    final void goRedPackets() {
        if (bottomPanel != null)
            bottomPanel.hideOverlay();
        if (riderPanel != null) {
            riderPanel.hideOverlay();
            riderPanel.clearSelected();
        }
        mPresenter.clearSelectedMarker();
        TicketBean t = TicketBean.getInstance(HomeActivity.this);
        if (t == null || TextUtils.isEmpty(t.ticket)) {
            LoginActivity.startLogin(this);
        } else {
            RedPacketsMainActivity.launch(mContext);
        }
    }

    final void goFreeBack() {
        // Unlike the other go methods, this reads the ticket before clearing the panels; the
        // result is the same, because nothing in between changes the ticket.
        TicketBean t = TicketBean.getInstance(this);
        if (bottomPanel != null)
            bottomPanel.hideOverlay();
        if (riderPanel != null) {
            riderPanel.hideOverlay();
            riderPanel.clearSelected();
        }
        mPresenter.clearSelectedMarker();
        if (t == null || TextUtils.isEmpty(t.ticket)) {
            LoginActivity.startLogin(this);
        } else {
            FreeBackActivity.start(this);
        }
    }

    final void goMine() {
        if (bottomPanel != null)
            bottomPanel.hideOverlay();
        if (riderPanel != null) {
            riderPanel.hideOverlay();
            riderPanel.clearSelected();
        }
        mPresenter.clearSelectedMarker();
        TicketBean t = TicketBean.getInstance(HomeActivity.this);
        if (t == null || TextUtils.isEmpty(t.ticket)) {
            LoginActivity.startLogin(this);
        } else {
            MineActivity.start(HomeActivity.this);
        }
    }

    final void goMessage() {
        if (bottomPanel != null)
            bottomPanel.hideOverlay();
        if (riderPanel != null) {
            riderPanel.hideOverlay();
            riderPanel.clearSelected();
        }
        mPresenter.clearSelectedMarker();
        TicketBean t = TicketBean.getInstance(HomeActivity.this);
        if (t == null || TextUtils.isEmpty(t.ticket)) {
            LoginActivity.startLogin(this);
        } else {
            MsgActivity.start(HomeActivity.this);
        }
    }

    /**
     * Every strategy callback returns true, so when an update exists the update and download
     * dialogs always show, and the install starts on its own.
     */
    private void checkUpdate() {
        UpdateBuilder.create()
                .strategy(new UpdateStrategy() {
                    @Override
                    public boolean isShowUpdateDialog(Update update) {
                        return true;
                    }

                    @Override
                    public boolean isAutoInstall() {
                        return true;
                    }

                    @Override
                    public boolean isShowDownloadDialog() {
                        return true;
                    }
                })
                .check();
    }

    /**
     * On API 23 and later, storage and phone-state permissions are requested, but push is
     * initialized in both the granted and the denied branch, so the request never blocks push;
     * older APIs initialize right away.
     */
    private void initPush() {

        if (Build.VERSION.SDK_INT >= 23) {
            new TedPermission(mContext).setPermissionListener(new PermissionListener() {
                @Override
                public void onPermissionGranted() {
                    PushManager.getInstance().initialize(mContext.getApplicationContext(), pushServiceClass);
                }

                @Override
                public void onPermissionDenied(ArrayList<String> strings) {
                    PushManager.getInstance().initialize(mContext.getApplicationContext(), pushServiceClass);
                }
            })
                    .setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE)
                    .check();
        } else {
            PushManager.getInstance().initialize(mContext.getApplicationContext(), pushServiceClass);

        }
    }

    @Override
    public void setProgressVisible(boolean isQuest) {
        // Only logs the flag; this screen shows no progress UI for it.
        KLog.e("geolo", "*** onQuestDataFromServer isQuest : " + isQuest + " ***");
    }

    @Override
    public void onCreateActivity(Bundle savedInstanceState) {
        // The result is set to OK at creation, and no later code here changes it.
        setResult(RESULT_OK);

        // Registered with AppManager so that handleBackPress can finish every tracked activity;
        // the event bus delivers to onEventBus until onDestroy unregisters it.
        AppManager.getInstance().addActivity(this);
        EventBus.getInstance().register(this);
        // The intent service is registered with the push SDK before initPush initializes that SDK.
        PushManager.getInstance().registerPushIntentService(getApplicationContext(), DemoIntentService.class);

        initPush();
        checkUpdate();
    }

    /**
     * Null data is ignored; otherwise the user's phone, or an empty string, becomes the
     * crash-report user id, and the charger panel shows the balance.
     */
    public void showAccountInfo(AccountInfoBean mData) {
        if (mData == null)
            return;
        if (mData.getUser() != null) {
            CrashReport.setUserId(!TextUtils.isEmpty(mData.getUser().user_phone) ? mData.getUser().user_phone : "");
        }
        if (bottomPanel != null) {
            bottomPanel.showBalance(mData);
        }
    }

    @Override
    public void showMessage(String s) {
        if (binding.mapView != null) {
            Snackbar.make(binding.mapView, s, Snackbar.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showFlashers(List<FlasherBean> flasherList) {
        if (riderPanel != null)
            riderPanel.setFlashers(flasherList);
    }

    /**
     * Resets every panel: the marker is cleared, the charger panel closes its detail, list,
     * overlay and detail view, and the rider panel drops its overlay, selection and state.
     */
    @Override
    public void moveToLocation(LatLng mCurCameraTarget) {
        mPresenter.clearSelectedMarker();
        if (bottomPanel != null) {
            bottomPanel.hideDetailPanel();
            bottomPanel.hideChargerList();
            bottomPanel.hideOverlay();
            bottomPanel.closeDetail();
        }
        if (riderPanel != null) {
            riderPanel.hideOverlay();
            riderPanel.clearSelected();
            riderPanel.resetState();
        }
    }

    /**
     * The map is moving to an outlet picked from the list, so the list and the detail close and the
     * highlighted marker shows.
     */
    @Override
    public void onMoveToCharger() {
        if (bottomPanel != null) {
            bottomPanel.closeDetail();
        }
    }

    @Override
    public void showLocation(BDLocation mCurLocation) {
    }

    /**
     * Runs while the map moves: overlays and the charger detail close and the marker is cleared,
     * but unlike moveToLocation the rider panel state is not reset.
     */
    @Override
    public void onMapStatusChange(MapStatus mapStatus) {
        if (bottomPanel != null) {
            bottomPanel.hideOverlay();
            bottomPanel.closeDetail();
        }
        if (riderPanel != null) {
            riderPanel.hideOverlay();
            riderPanel.clearSelected();
        }
        mPresenter.clearSelectedMarker();
    }

    @Override
    public void onMapStatusChangeFinish(MapStatus mapStatus) {
        // centerPointAnim is null until initView, so no animation plays before the view is set up.
        if (centerPointAnim != null) {
            binding.centerPoint.startAnimation(centerPointAnim);
        }
    }

    @Override
    public void showChargerOnMap(final BaiduMap mBaiduMap, ChargerInfo mCurChargerInfo) {
        if (bottomPanel != null) {
            bottomPanel.showChargerDetail(mBaiduMap, mCurChargerInfo);
        }
    }

    /**
     * Despite its name, this only hides the overlay view, and hideLoading is what makes it
     * visible; follow the visibility calls, not the names.
     */
    @Override
    public void showEmpty() {
        binding.overlayView.setVisibility(View.GONE);
    }

    /**
     * Only closes the charger detail; no loading indicator is shown here.
     */
    @Override
    public void showLoading() {
        if (bottomPanel != null) {
            bottomPanel.closeDetail();
        }
    }

    @Override
    public void hideLoading() {
        binding.overlayView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showWaitProgress() {
        if (binding != null && binding.waitProgress != null) {
            binding.waitProgress.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideWaitProgress() {
        if (binding != null && binding.waitProgress != null) {
            binding.waitProgress.setVisibility(View.GONE);
        }
    }

    @Override
    public void showChargers(List<ChargerInfo> mList) {
        if (bottomPanel != null) {
            bottomPanel.setChargers(mList);
        }
    }


    /**
     * Guava's Subscribe annotation marks this handler for the event bus registered at creation.
     * Only events whose getCommond is 0 are handled, and event types other than the three below
     * are ignored.
     */
    @Subscribe
    @Override
    public void onEventBus(BaseEventModel event) {
        if (event == null) {
            return;
        }
        // After a login, the account is reloaded through UserInfoConsumer, the charger panel runs
        // handleScanRequest, the rider panel refreshes, and the push alias is bound to the stored
        // user id.
        if (event instanceof LoginStatusEvent && event.getCommond() == 0) {
            if (mPresenter != null)
                mPresenter.loadAccountInfo(UserInfoConsumer.create(this));
            if (bottomPanel != null) {
                bottomPanel.handleScanRequest();
            }
            if (riderPanel != null)
                riderPanel.refreshLoginState();
            UserInfo userInfo = UserInfo.getInstance(this);
            if (userInfo != null) {
                PushManager.getInstance().bindAlias(this, userInfo.user_id);
            }
        } else if (event instanceof GiveBackSucEvent && event.getCommond() == 0) {
            if (bottomPanel != null) {
                bottomPanel.markCountdownStopped();
            }
            mPresenter.loadStatus();
        } else if (event instanceof BorrowOrderCreateEvent && event.getCommond() == 0) {
            mPresenter.loadStatus();
        }
    }

    @Override
    public void showBorrowStatus(BorrowStatusBean status) {
        if(status!=null){
            // Order state 8 also refreshes the account info; every state, and a null status, is
            // still passed on to both panels.
            switch (status.getOrderState()){
                case 8:
                    mPresenter.loadAccountInfo(AccountRefreshConsumer.create(this));
                    break;
            }
        }
        if(bottomPanel!=null)
            bottomPanel.updateBorrowButton(status);
        if(riderPanel!=null)
            riderPanel.updateBorrowStatus(status);
    }

    @Override
    public void showRiderBorrowOrder(RiderBorrowOrderInfo mData) {
        if(riderPanel!=null)
            riderPanel.showRiderBorrowOrder(mData);
    }

    /**
     * Time of the back press that last showed the exit hint; it starts at 0, so the first press
     * always shows the hint.
     */
    private long lastBackPressTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only BACK key-down events are handled here; other keys go to the base class.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {

            // an open detail panel consumes the back press
            if (bottomPanel != null && bottomPanel.closeDetail()) {
                return true;
            }
            handleBackPress();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void handleBackPress() {
        // Two presses within 2000 ms exit. For example, a press at 10000 shows a "press again to
        // exit" hint and stores 10000. A press at 11500 (1500 ms later) finishes all activities,
        // while one at 12500 would show the hint again.
        if (System.currentTimeMillis() - lastBackPressTime > 2000) {
            Snackbar.make(binding.getRoot(), "再按一次退出程序", Snackbar.LENGTH_SHORT).show();
            lastBackPressTime = System.currentTimeMillis();
        } else {
            AppManager.getInstance().finishAllActivity();
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters from the bus first, so no event reaches panels being torn down; then it
        // stops the charger countdown and the rider timer, and destroys the map view after the
        // base teardown.
        EventBus.getInstance().unregister(this);
        if (bottomPanel != null) {
            bottomPanel.cancelCountdown();
        }
        if (riderPanel != null) {
            riderPanel.stopTimer();
        }
        super.onDestroy();
        if (binding.mapView != null)
            binding.mapView.onDestroy();
    }

    @Override
    protected void onResume() {
        // The map view needs the activity's resume and pause forwarded to it.
        super.onResume();
        if (binding.mapView != null)
            binding.mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (binding.mapView != null)
            binding.mapView.onPause();
    }

    @Override
    public void showRedPacket(boolean isfirstEnter, RedPacketModel redpackets) {
        // The entry button shows only for timeFlag 4. The popup is tried only on first entry, and
        // it still needs a usable second image in show_image.
        if (redpackets != null && redpackets.getTimeFlag() == 4) {
            binding.redPacketEntry.setVisibility(View.VISIBLE);
        } else {
            binding.redPacketEntry.setVisibility(View.GONE);
        }

        if (isfirstEnter && redpackets != null) {
            showRedPacketDialog(redpackets);
        }
    }

}
