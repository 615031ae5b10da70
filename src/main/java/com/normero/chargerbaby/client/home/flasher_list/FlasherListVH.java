/*
 * Binds one flasher row with avatar, name, distance, order count and score, and sends a tap on the
 * row to FlasherListPresenter. When user, location or evaluation data are missing, the row falls
 * back to empty text, a zero distance or "0".
 */
package com.normero.chargerbaby.client.home.flasher_list;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.text.TextUtils;

import com.normero.chargerbaby.databinding.FlasherMessageLayoutBinding;
import com.normero.chargerbaby.client.R;
import com.normero.chargerbaby.client.home.model.FlasherBean;
import com.normero.chargerbaby.common.utils.glide.ImageLoader;
import com.normero.mvp.lib.base.BasePresenter;
import com.normero.mvp.lib.base.listview.BaseViewHolder;

import java.text.DecimalFormat;

public class FlasherListVH extends BaseViewHolder<FlasherBean> {

    public FlasherListVH(Context context) {
        super(context);
    }

    @Override
    public int getViewType(FlasherBean flasherBean) {
        return R.layout.home_flasher_message_layout;
    }

    @Override
    public void onBindViewHolder(ViewDataBinding viewDataBinding, int position, FlasherBean bean) {
        if (viewDataBinding != null) {
            FlasherMessageLayoutBinding binding = (FlasherMessageLayoutBinding) viewDataBinding;
            // A null user loads an empty url, so the img_photo drawable shows as both placeholder
            // and error image.
            ImageLoader.getInstance().loadCircleUrl(mContext,
                    bean.user != null ? bean.user.user_img : "",
                    R.drawable.img_photo,
                    R.drawable.img_photo,
                    binding.logoIv);
            binding.nameTv.setText(bean.user != null ? bean.user.user_name : "");
            //保留2位小数
            DecimalFormat df = new DecimalFormat("######0.00");
            // The distance string is divided by 1000 and formatted with two decimals: "1534" gives
            // 1.534, shown as 1.53, and a missing value shows 0.00. A non-numeric string makes
            // parseDouble throw.
            Double distance = Double.parseDouble(bean != null && bean.user_location != null && !TextUtils.isEmpty(bean.user_location.distance) ?
                    bean.user_location.distance : "0");


            String k = df.format(distance / 1000);


            binding.distanceTv.setText(k + "");
            binding.orderNumTv.setText(bean != null && bean.user_evaluate != null ? bean.user_evaluate.total_num : "0");
            // The score is shown with the 分 suffix; with no evaluation the text is "0分".
            binding.scoreTv.setText(bean != null && bean.user_evaluate != null ? bean.user_evaluate.score + "分" : "0分");

            viewDataBinding.getRoot().setOnClickListener(view -> {
                BasePresenter presenter = getPresenter();
                // The presenter comes from the list's setPresenter call; with any other presenter
                // type the tap is ignored.
                if (presenter != null && presenter instanceof FlasherListPresenter) {
                    ((FlasherListPresenter) presenter).selectFlasher(bean);
                }
            });
        }
    }


}
