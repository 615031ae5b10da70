/*
 * Shows the business home dashboard. Income totals and two stock counts arrive through
 * showHomeData, and the account payload arrives through showAccountInfo and is kept in
 * accountInfo. onResume reloads account info and binds the push alias to the stored user id. Most
 * screens opened from initView receive accountInfo, and the earnings, inventory and settings
 * entries first copy the displayed total into it. A bus event posted by refreshData reloads
 * inventory by the account's org id, so it does nothing until account info has arrived.
 */
package com.normero.chargerbaby.business.home;

import android.Manifest;
import android.content.Context;
import android.databinding.ViewDataBinding;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.normero.chargerbaby.business.earning.EarningActivity;
import com.normero.chargerbaby.business.entity.AccountInfoBean;
import com.normero.chargerbaby.business.inventory.InventoryActivity;
import com.normero.chargerbaby.business.inventory.InventoryModel;
import com.normero.chargerbaby.business.mine.BusMineActivity;
import com.normero.chargerbaby.business.qrcode.BusQRCodeActivity;
import com.normero.chargerbaby.client.R;
import com.normero.chargerbaby.common.base.BaseChargerBabyFragment;
import com.normero.chargerbaby.common.h5.H5Activity;
import com.normero.chargerbaby.common.msg.MsgActivity;
import com.normero.chargerbaby.databinding.BusinessHomeFragmentBinding;
import com.normero.lib.account.UserInfo;
import com.normero.lib.thirdutils.permission.PermissionListener;
import com.normero.lib.thirdutils.permission.TedPermission;
import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.mvp.lib.base.rx.RxManage;
import com.google.common.base.Strings;
import com.igexin.sdk.PushManager;

import java.util.ArrayList;

import io.reactivex.functions.Consumer;

import org.lzh.framework.updatepluginlib.UpdateBuilder;
import org.lzh.framework.updatepluginlib.callback.UpdateCheckCB;
import org.lzh.framework.updatepluginlib.model.Update;
import org.lzh.framework.updatepluginlib.strategy.UpdateStrategy;

@ActivityFragmentInject(
        contentViewId = R.layout.business_home_fragment
)
public final class BusinessHomeFragment                   extends BaseChargerBabyFragment<BusinessHomePresenter, BusinessHomeModule>
        implements BusinessHomeContract.BusinessHomeView {
    /**
     * Assigned in initView. showHomeData and saveTotalBenefit read it, so both need initView to
     * have run first.
     */
    private BusinessHomeFragmentBinding binding;

    public static BusinessHomeFragment newInstance() {
        return new BusinessHomeFragment();
    }

    /**
     * Null until showAccountInfo runs. The refresh listener checks it for null, but the screen
     * launchers pass it along even while it is null.
     */
    AccountInfoBean accountInfo;                                    // 账户信息

    // 检测更新
    final void checkUpdate() {
        // Uses the same all-true strategy as the activity, plus a check callback. Only noUpdate
        // reacts, with a toast; the other callbacks are empty, so errors, cancellations and
        // ignored updates show nothing.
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
                .checkCB(new UpdateCheckCB() {
                    @Override
                    public void noUpdate() {
                        showMessage("当前是最新版本!");
                    }

                    @Override
                    public void hasUpdate(Update update) {

                    }

                    @Override
                    public void onCheckError(Throwable t) {

                    }

                    @Override
                    public void onUserCancel() {

                    }

                    @Override
                    public void onCheckIgnore(Update update) {

                    }

                    @Override
                    public void onCheckStart() {

                    }
                })
                .check();
    }

    // 注册刷新数据的监听
    private void registerRefreshListener() {
        // Listens on the same event name that refreshData posts, so the two strings must stay
        // identical.
        new RxManage().on("_BUSINESSHOMEFRAGMENT_REFERSH_DATA", new Consumer<Object>() {
            @Override
            public void accept(Object o) {
                // 刷新库存, 没有账户信息无法刷新
                if (accountInfo != null
                        && accountInfo.getInstitution_response() != null
                        && !TextUtils.isEmpty(accountInfo.getInstitution_response().getOrg_id())){
                    // Reached only when the account, its institution and a non-empty org id are
                    // all present. The id is trimmed before it reaches the presenter.
                    mPresenter.loadInventory(accountInfo.getInstitution_response().getOrg_id().trim());
                }
            }
        });
    }

    /**
     * Static, so other screens can trigger a reload without holding the fragment. The null payload
     * is ignored by the listener.
     */
    public static final void refreshData() {
        new RxManage().post("_BUSINESSHOMEFRAGMENT_REFERSH_DATA", null);
    }

    // 拉起扫描二维码界面
    final void openQrCodeScanner() {
        // 权限检测
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            // 检测并申请权限
            TedPermission tp = new TedPermission(mContext);
            // On API 23 and above the camera permission is checked first, and the scanner opens
            // only if it is granted. A denial shows a toast instead.
            tp.setPermissionListener(new PermissionListener() {
                @Override
                public void onPermissionGranted() {
                    BusQRCodeActivity.start(mContext, accountInfo);
                }

                @Override
                public void onPermissionDenied(ArrayList<String> deniedPermissions) {
                    Toast.makeText(mContext, "没有拍照权限，无法拍照!", Toast.LENGTH_SHORT).show();
                }
            }).setPermissions(Manifest.permission.CAMERA).check();
        } else {
            // Below API 23 the scanner opens directly with no runtime permission check.
            BusQRCodeActivity.start(mContext, accountInfo);
        }
    }

    // 收益详情
    private void startEarning(Context context) {
        // Saving first lets the earnings screen read the currently displayed total from
        // accountInfo.
        saveTotalBenefit();
        EarningActivity.start(context, accountInfo);
    }

    // 库存详情
    final void startInventory(Context context) {
        saveTotalBenefit();
        InventoryActivity.startInventory(context, accountInfo);
    }

    /**
     * Copies the earnings text on screen, for example "0" when showHomeData had no total, into the
     * user account's total benefit. Does nothing when accountInfo or its user account is null.
     */
    final void saveTotalBenefit() {
        // 保存总收益
        if (accountInfo != null && accountInfo.getUser_account() != null) {
            accountInfo.getUser_account().setTotal_benefit(binding.earningsCountTV.getText().toString().trim());
        }
    }

    @Override
    public void showAccountInfo(AccountInfoBean response) {
        // Only stores the reference; no views change here.
        accountInfo = response;
    }

    @Override
    public void showHomeData(BusinessHomeModel dataBean) {
        // A null bean or an empty total shows "0". nullToEmpty is a second guard after the isEmpty
        // check.
        binding.earningsCountTV.setText(dataBean != null && !TextUtils.isEmpty(dataBean.getTotal_income())
                ? Strings.nullToEmpty(dataBean.getTotal_income())
                : "0");
        binding.earningsTodayTV.setText(dataBean != null && !TextUtils.isEmpty(dataBean.getDay_income())
                ? Strings.nullToEmpty(dataBean.getDay_income())
                : "0");
        // Entries with id "1" set chargerBabyNumTV and entries with id "2" set chargerLineTV;
        // other ids are ignored. A list that lacks one of those ids leaves that view's old text,
        // while a null or empty list resets both to "0".
        if (dataBean != null && dataBean.getGood_stock_list() != null && !dataBean.getGood_stock_list().isEmpty()) {
            for (InventoryModel model : dataBean.getGood_stock_list()) {
                if (model != null && !TextUtils.isEmpty(model.battery_good_id)) {
                    if ("1".equals(model.battery_good_id)) {
                        binding.chargerBabyNumTV.setText(TextUtils.isEmpty(model.battery_num) ? "0" : model.battery_num);
                    }
                    if ("2".equals(model.battery_good_id)) {
                        binding.chargerLineTV.setText(TextUtils.isEmpty(model.battery_num) ? "0" : model.battery_num);
                    }
                }
            }
        } else {
            binding.chargerBabyNumTV.setText("0");
            binding.chargerLineTV.setText("0");
        }
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void initPresenter() {
        // The fragment passes itself as the view, so presenter results reach showAccountInfo and
        // showHomeData.
        mPresenter.setVM(mContext, this, mModel);
    }

    @Override
    protected void initView(ViewDataBinding binding) {
        setSwipeBackEnable(false);
        // The cast relies on the binding generated for business_home_fragment.
        this.binding = (BusinessHomeFragmentBinding) binding;
        // 标题栏
        this.binding.commonTitle.titleText.setText(getString(com.uuzuche.lib_zxing.R.string.app_name));
        // 设置
        this.binding.commonTitle.backButton.setImageResource(R.drawable.top_menu);
        // Saves the displayed total before opening the settings screen, the same way the earnings
        // and inventory entries do.
        this.binding.commonTitle.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveTotalBenefit();
                BusMineActivity.start(mContext, accountInfo);
            }
        });
        // 消息
        this.binding.commonTitle.rightButton.setVisibility(View.VISIBLE);
        this.binding.commonTitle.rightButton.setImageResource(R.drawable.top_message);
        this.binding.commonTitle.rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MsgActivity.start(mContext);
            }
        });
        // 二维码扫描按钮
        this.binding.qrBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openQrCodeScanner();
            }
        });
        // 收益详细入口
        this.binding.earningsCountLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startEarning(v.getContext());
            }
        });
        this.binding.earningsTodayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startEarning(v.getContext());
            }
        });
        this.binding.earningBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startEarning(v.getContext());
            }
        });
        // 库存入口
        this.binding.chargerBabyNumLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startInventory(v.getContext());
            }
        });
        this.binding.chargerLineLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startInventory(v.getContext());
            }
        });
        this.binding.inventoryBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startInventory(v.getContext());
            }
        });
        // 用户指南
        this.binding.helpBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The guide URL comes from string resources, not from account data.
                H5Activity.start(mContext, "用户指南", mContext.getResources().getString(R.string.user_business_url_str));
            }
        });

        // 注册刷新库存的消息
        registerRefreshListener();

        // 版本检测
        this.binding.versionInfo.setText("当前版本 V1.4.0914.0959");
        // Tapping the version label shows a toast and runs checkUpdate. When no update exists,
        // checkUpdate's noUpdate callback shows a second toast.
        this.binding.versionInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMessage("正在检查更新中,请稍候...");
                checkUpdate();
            }
        });
    }

    @Override
    public void onResume() {
        // 刷新账户信息
        if (mPresenter != null) {
            // Reloads account info on every resume, so accountInfo is refreshed after returning
            // from other screens. The load is skipped while mPresenter is null.
            mPresenter.loadAccountInfo();
        }
        // 绑定别名
        UserInfo userInfo = UserInfo.getInstance(getActivity());
        if (userInfo != null) {
            // Binds the push alias to the stored user_id again on every resume.
            PushManager.getInstance().bindAlias(getActivity(), userInfo.user_id);
        }
        super.onResume();
    }
}
