/*
 * Shows the result of a return or a purchase payment and offers a share-for-reward flow. initView
 * reads one bean from the arguments, fills the title, status, item summary, amount and place
 * texts, and sets borrowOutId, orgName and isPurchase. It then asks RedPacketsPresenter for an
 * activity and, for flag 4, shows a share dialog. Sharing uses those three fields in its message
 * and in updateAward, and a successful award opens a guide dialog that can leave this screen. Both
 * image steps read a comma-separated show_image list, each at its own index.
 */
package com.normero.chargerbaby.client.pay;

import android.app.Dialog;
import android.content.Context;
import android.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.normero.chargerbaby.client.R;
import com.normero.chargerbaby.client.back.GiveBackDetailBean;
import com.normero.chargerbaby.client.mine.history.BorrowGoodsBean;
import com.normero.chargerbaby.client.model.DeviceOrderBean;
import com.normero.chargerbaby.client.red_packets.RedPacketsContract;
import com.normero.chargerbaby.client.red_packets.RedPacketsModule;
import com.normero.chargerbaby.client.red_packets.RedPacketsPresenter;
import com.normero.chargerbaby.client.red_packets.entity.RedPacketModel;
import com.normero.chargerbaby.client.red_packets.main.RedPacketsMainActivity;
import com.normero.chargerbaby.common.base.BaseChargerBabyFragment;
import com.normero.chargerbaby.common.utils.ClickFilter;
import com.normero.chargerbaby.databinding.PaySucFragmentBinding;
import com.normero.lib.thirdutils.device.ScreenUtil;
import com.normero.lib.thirdutils.module.share.ShareDialog;
import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.google.common.base.Strings;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

@ActivityFragmentInject(contentViewId = R.layout.activity_pay_suc_fragment)
public final class PaySucFragment extends BaseChargerBabyFragment<PaySucPresenterImpl, PaySucModule> implements PaySucContract.PaySucView {

    /**
     * Creates the fragment with no arguments, so initView leaves both beans null and shows only
     * the default return texts.
     */
    public static PaySucFragment newInstance() {
        return new PaySucFragment();
    }

    /**
     * initView sets at most one of giveBackDetail and deviceOrder, with the detail taking
     * priority.
     */
    GiveBackDetailBean giveBackDetail;
    DeviceOrderBean deviceOrder;

    PaySucFragmentBinding binding;
    Dialog borrowDescDialog;

    private LayoutInflater inflater;
    RedPacketsPresenter redPacketsPresenter;
    /**
     * Order id from whichever bean was given. When it is empty, no activity is requested; when
     * set, it is sent with updateAward after a successful share.
     */
    String borrowOutId;
    private String orgName = "";
    /**
     * Chooses 购买 or 借用 in the share text. It is always true on the order path, and on the detail
     * path it is true when any returned good has type "2".
     */
    private boolean isPurchase = false;

    public static PaySucFragment newInstance(GiveBackDetailBean giveBackDetailBean) {
        PaySucFragment fragment = new PaySucFragment();
        Bundle args = new Bundle();
        args.putSerializable("giveBackDetailBean", giveBackDetailBean);
        fragment.setArguments(args);
        return fragment;
    }

    public static PaySucFragment newInstance(DeviceOrderBean deviceOrderBean) {
        PaySucFragment fragment = new PaySucFragment();
        Bundle args = new Bundle();
        args.putSerializable("giveBackBean", deviceOrderBean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initPresenter() {
        // Connects the presenter to the context, this view and the model.
        mPresenter.setVM(mContext, this, mModel);
    }

    /**
     * Ignores fast repeat clicks. Each call builds a new dialog and stores it in borrowDescDialog,
     * so the close button dismisses whichever dialog that field holds at the time of the click.
     */
    void showBorrowDesc() {
        if(ClickFilter.isFastClick())  {return;}

        View view;
        view = View.inflate(getActivity(), R.layout.borrow_desc_layout, null);
        ImageView deleteBg = (ImageView) view.findViewById(R.id.closeRemoveBalance);
        deleteBg.setOnClickListener(v -> {
            if (borrowDescDialog != null) {
                borrowDescDialog.dismiss();
            }
        });
        borrowDescDialog = new Dialog(getActivity(), R.style.NobackDialog);
        borrowDescDialog.setContentView(view);
        borrowDescDialog.setCancelable(true);
        if (null != borrowDescDialog) {
            if(!borrowDescDialog.isShowing()) {
                borrowDescDialog.show();
            }
        }
    }

    @Override
    protected void initView(ViewDataBinding binding) {

        inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The detail key is checked first, the same order PaySucActivity uses.
        if(getArguments() != null && getArguments().getSerializable("giveBackDetailBean") != null) {
            this.giveBackDetail = (GiveBackDetailBean) getArguments().getSerializable("giveBackDetailBean");
        } else if(getArguments() != null && getArguments().getSerializable("giveBackBean") != null) {
            this.deviceOrder = (DeviceOrderBean) getArguments().getSerializable("giveBackBean");
        }
        this.binding = (PaySucFragmentBinding) binding;
        this.binding.commonTitle.backButton.setOnClickListener(v -> pop());
        this.binding.commonTitle.titleText.setText("支付");
        this.binding.commonTitle.sureText.setText("租金说明");
        this.binding.commonTitle.sureText.setVisibility(View.VISIBLE);
        this.binding.commonTitle.sureText.setOnClickListener(v -> showBorrowDesc());
        // Purchase time stays hidden unless the order path finds a return time on its first good.
        this.binding.payTime.setVisibility(View.GONE);
        String goodsName = "";
        // Default texts describe a return; the loop below replaces them with purchase texts.
        String goodsState = "归还成功";
        String payAddress = "归还点：";
        String describe = "以上是您此次借用充电宝设备所产生的费用";
        if(this.giveBackDetail != null) {
            borrowOutId = giveBackDetail.borrow_out_id;
            if(giveBackDetail != null && giveBackDetail.return_goods != null) {
                int size = giveBackDetail.return_goods.size();
                for(int i = 0 ;i < size ; i ++) {
                    BorrowGoodsBean bean = giveBackDetail.return_goods.get(i);
                    // Builds a summary such as "X归还 ¥3 + Y购买 ¥5" for goods X (type "1", 3) and Y
                    // (type "2", 5); no separator follows the last item.
                    goodsName += bean.getBattery_name() + (!TextUtils.isEmpty(bean.getType()) && bean.getType().equals("2") ? "购买 ¥":"归还 ¥") + bean.getEnd_money() + (i == size - 1 ? "" : " + ");
                    // A single type "2" good switches the whole page to purchase wording, wherever
                    // it sits in the list.
                    if("2".equals(bean.getType())) {
                        isPurchase = true;
                        goodsState = "购买成功";
                        payAddress = "购买点：";
                        describe = "请向商家出示此页面，并索要充电器";
                    }
                }
            }

            if(giveBackDetail != null && giveBackDetail.getBorrow_out_inst() != null) {
                // The share text uses the borrow-out institution, while the address line shows the
                // return institution.
                orgName = Strings.nullToEmpty(giveBackDetail.getBorrow_out_inst().getOrg_name());
            }
            if(giveBackDetail != null && giveBackDetail.getReturn_out_inst()!= null) {
                this.binding.borrowAddress.setText(payAddress +  Strings.nullToEmpty(giveBackDetail.getReturn_out_inst().getOrg_name()));
            }

            this.binding.payStatus.setText(goodsState);
            this.binding.payDesc.setText(goodsName);
            this.binding.describeText.setText(describe);
            this.binding.payMoney.setText("-" + giveBackDetail.getTotal_money());
        } else if(this.deviceOrder != null) {
            // An order bean is always shown as a purchase, and the rent explanation button is
            // hidden.
            isPurchase = true;
            borrowOutId = deviceOrder.borrow_out_id;

            this.binding.commonTitle.sureText.setVisibility(View.GONE);
            if(deviceOrder != null && deviceOrder.borrow_goods != null) {
                int size = deviceOrder.borrow_goods.size();
                float moneyFloat = 0;
                for(int i = 0 ;i < size ; i ++) {
                    BorrowGoodsBean bean = deviceOrder.borrow_goods.get(i);
                    goodsName += bean.getBattery_name() + "购买 ¥" + bean.getEnd_money() + (i == size - 1 ? "" : " + ");
                    moneyFloat += TextUtils.isEmpty(bean.getEnd_money()) ? 0 : Float.valueOf(bean.getEnd_money());
                }
            }

            this.binding.payStatus.setText("购买成功");
            this.binding.payDesc.setText(goodsName);
            // The amount shown is total_money with a minus sign in front.
            this.binding.payMoney.setText( "-" + (deviceOrder == null ? "0" : deviceOrder.total_money));
            this.binding.describeText.setText("请向商家出示此页面，并索要充电器");
            // The address and purchase time are shown only when the borrow-out institution has a
            // name; the time comes from the first good's battery_return_time.
            if(deviceOrder.borrow_out_inst!= null && !TextUtils.isEmpty(deviceOrder.borrow_out_inst.getOrg_name())) {
                orgName = deviceOrder.borrow_out_inst.getOrg_name();
                this.binding.borrowAddress.setText("购买点：" +  orgName);
                if(deviceOrder.borrow_goods != null && deviceOrder.borrow_goods.get(0) != null && !TextUtils.isEmpty(deviceOrder.borrow_goods.get(0).battery_return_time)){
                    this.binding.payTime.setVisibility(View.VISIBLE);
                    this.binding.payTime.setText("购买时间：" + deviceOrder.borrow_goods.get(0).battery_return_time);
                }
            }
        }

        // The anonymous view only forwards the progress-indicator calls to this fragment.
        redPacketsPresenter = new RedPacketsPresenter(mContext, new RedPacketsContract.RedPacketsView() {
            @Override
            public int getDefaultWaitProgress() {
                return PaySucFragment.this.getDefaultWaitProgress();
            }

            @Override
            public void hideWaitProgress() {
                PaySucFragment.this.hideWaitProgress();
            }

            @Override
            public void showWaitProgress() {
                PaySucFragment.this.showWaitProgress();
            }
        }, new RedPacketsModule());

        // The banner stays hidden until a share dialog has been shown and dismissed.
        this.binding.activityImage.setVisibility(View.GONE);
        if(!TextUtils.isEmpty(borrowOutId)) {
            redPacketsPresenter.loadActivitySingleInfo(model -> {
                // only activities with flag 4 get the share banner
                if (model != null && model.getFlag() == 4) {
                    this.binding.activityImage.setOnClickListener(v -> shareRedPacket(model));
                    showRedPacketShare(model);
                }
            });
        }

    }

    /**
     * show_image is split on commas and entry 4 is the dialog image; for example, "a,b,c,d,e"
     * gives "e". With fewer than five entries, or an empty fifth one, nothing happens.
     */
    void showRedPacketShare(RedPacketModel redPacketModel) {
        if(redPacketModel == null) {return;}

        String[] temurl = null;
        if(!TextUtils.isEmpty(redPacketModel.show_image)) {
            temurl = redPacketModel.show_image.split(",");
        }
        if(temurl != null && temurl.length > 4 && !TextUtils.isEmpty(temurl[4])) {
            String imageUrl = temurl[4];
            final Dialog dialog = new Dialog(mContext, R.style.NobackDialog);
            View root = inflater.inflate(R.layout.red_packets_share_dialog, null);

            // layout检测
            View imageLayout = root.findViewById(R.id.mMainLayout);
            // The root layout is forced to full screen width and height.
            ViewGroup.LayoutParams viewGroupParams = imageLayout.getLayoutParams();
            if(viewGroupParams == null) {
                viewGroupParams = new ViewGroup.LayoutParams(ScreenUtil.screenWidth,ScreenUtil.screenHeight);
            } else {
                viewGroupParams.width = ScreenUtil.screenWidth;
                viewGroupParams.height = ScreenUtil.screenHeight;
            }
            imageLayout.setLayoutParams(viewGroupParams);

            final ImageView contentImage = (ImageView) root.findViewById(R.id.mContentIV);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    ScreenUtil.screenWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.topMargin = ScreenUtil.dip2px(28.0F);
            contentImage.setLayoutParams(params);

            root.findViewById(R.id.mCloseBtn).setOnClickListener(v -> {
                if (dialog != null) {
                    dialog.dismiss();
                }
            });

            contentImage.setOnClickListener(v -> {
                shareRedPacket(redPacketModel);
                if (dialog != null) {
                    dialog.dismiss();
                }
            });

            // Any dismissal (close button, image tap or cancel) reveals the banner.
            dialog.setOnDismissListener(dialogInterface -> {
                if (binding != null && binding.activityImage != null) {
                    binding.activityImage.setVisibility(View.VISIBLE);
                }
            });
            dialog.setContentView(root);
            dialog.setCancelable(true);

            // Glide loads the image at screen width by 200dp. The dialog is shown only from
            // onResourceReady, so if the load fails there is no dialog and the banner stays
            // hidden.
            com.bumptech.glide.Glide.with(mContext)
                    .load(imageUrl)
                    .asBitmap()
                    .fitCenter()
                    .into(new com.bumptech.glide.request.target.SimpleTarget(ScreenUtil.screenWidth,ScreenUtil.dip2px(200.0F)) {
                @Override
                public void onResourceReady(Object resource, com.bumptech.glide.request.animation.GlideAnimation transition) {
                    if(resource != null && resource instanceof Bitmap) {
                        Bitmap bitmap = (Bitmap) resource;
                        contentImage.setImageBitmap(bitmap);
                        // The banner is the top 110dp strip of the bitmap at full width, or the
                        // whole bitmap when it is shorter. A Drawable result fills only the
                        // dialog and gives the banner no image.
                        bitmap = Bitmap.createBitmap((Bitmap) resource, 0, 0, bitmap.getWidth(), Math.min(bitmap.getHeight(), ScreenUtil.dip2px(110.0F)));
                        binding.activityImage.setImageBitmap(bitmap);
                    } else if(resource != null && resource instanceof Drawable) {
                        contentImage.setImageDrawable((Drawable) resource);
                    }

                    if (null != dialog) {
                        if(!dialog.isShowing()) {
                            dialog.show();
                        }
                    }
                }
            });
        }
    }

    /**
     * The award button opens RedPacketsMainActivity, dismisses the dialog and then pops this
     * fragment; the close button only dismisses.
     */
    void showRedPacketGuide() {
        final Dialog dialog = new Dialog(mContext, R.style.NobackDialog);
        View root = inflater.inflate(R.layout.red_packets_guide_dialog, null);

        root.findViewById(R.id.mAwardBtn).setOnClickListener(v -> {
            RedPacketsMainActivity.launch(mContext);
            if (dialog != null) {
                dialog.dismiss();
            }
            pop();
        });
        root.findViewById(R.id.mCloseBtn).setOnClickListener(v -> {
            if (dialog != null) {
                dialog.dismiss();
            }
        });

        dialog.setContentView(root);
        dialog.setCancelable(true);

        if (null != dialog) {
            if(!dialog.isShowing()) {
                dialog.show();
            }
        }
    }

    /**
     * Ignores fast repeat clicks, and needs a url and at least four show_image entries with a
     * non-empty entry 3, which becomes the share thumbnail. The message uses orgName and
     * isPurchase.
     */
    public void shareRedPacket(RedPacketModel redPacketModel) {

        if(ClickFilter.isFastClick()) {return;}

        if(redPacketModel == null || TextUtils.isEmpty(redPacketModel.url)) {
            return;
        }
        String[] temurl = null;
        if(!TextUtils.isEmpty(redPacketModel.show_image)) {
            temurl = redPacketModel.show_image.split(",");
        }
        if(temurl != null && temurl.length > 3 && !TextUtils.isEmpty(temurl[3])) {
            String imageUrl = temurl.length > 3 && temurl[3] != null ? temurl[3] : "";
            ShareDialog.launch(redPacketModel.task_name,
                    redPacketModel.url,
                    "我在【" + this.orgName + "】" + (isPurchase ? "购买":"借用") + "了充电宝，获得1次抽奖机会",
                    imageUrl,
                    this.mContext,new UMShareListener() {
                        @Override
                        public void onResult(SHARE_MEDIA share_media) {
                            showToast("分享成功");
                            if (redPacketsPresenter != null) {
                                // Reports the share with the order id and activity id, and shows
                                // the guide only when the call reports success.
                                redPacketsPresenter.updateAward(borrowOutId,redPacketModel.id,isSuccess -> {
                                    if (isSuccess) {
                                        showRedPacketGuide();
                                    }
                                });
                            }
                        }

                        @Override
                        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                            showToast("分享失败");
                        }
                        @Override
                        public void onCancel(SHARE_MEDIA share_media) {
                            showToast("取消分享");
                        }
                    });

        }
    }

    public void showToast(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }
}
