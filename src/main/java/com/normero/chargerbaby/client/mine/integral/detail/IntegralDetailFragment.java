/*
 * Renders a commodity's images. newInstance stores the CommodityModel in the arguments Bundle;
 * initView reads it back, sets the title from its name, and appends one ImageView per non-null
 * image entry to infoContentLayout, loading each through GlideProxy with img_null passed for both
 * drawable arguments. When the model is missing or has no images, the content area is hidden and
 * nullText is shown instead.
 */
package com.normero.chargerbaby.client.mine.integral.detail;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.normero.chargerbaby.client.R;
import com.normero.chargerbaby.client.mine.integral.entity.CommodityModel;
import com.normero.chargerbaby.client.mine.integral.entity.ImageListModel;
import com.normero.chargerbaby.databinding.IntegralDetailFragmentBinding;
import com.normero.lib.thirdutils.device.ScreenUtil;
import com.normero.lib.thirdutils.glide.GlideProxy;
import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.mvp.lib.base.BaseFragment;
import com.google.common.base.Strings;

import java.util.List;

@ActivityFragmentInject(contentViewId = R.layout.integral_detail_fragment)
public final class IntegralDetailFragment extends BaseFragment<IntegralDetailPresenter, IntegralDetailModule> implements IntegralDetailContract.IntegralDetailView {

    private IntegralDetailFragmentBinding binding;

    /**
     * Arguments survive fragment recreation, which constructor parameters do not, so the model
     * goes into the Bundle.
     */
    public static IntegralDetailFragment newInstance(CommodityModel model) {
        Bundle args = new Bundle();
        args.putSerializable(CommodityModel.class.getSimpleName(), model);
        IntegralDetailFragment fragment = new IntegralDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(mContext, this, mModel);
    }

    @Override
    protected void initView(ViewDataBinding mdb) {
        binding = (IntegralDetailFragmentBinding) mdb;
        binding.commonTitle.backButton.setOnClickListener(BackClickListener.create(this));
        // getArguments is non-null only when the fragment came from newInstance, and the stored
        // model may itself be null.
        CommodityModel model = (CommodityModel) getArguments().getSerializable(CommodityModel.class.getSimpleName());
        // A null model, a null list or an empty list each take the else branch; a list holding
        // only null entries passes this check but adds no images.
        if (model != null&&model.good_image_list!=null&&!model.good_image_list.isEmpty()) {
            // nullToEmpty shows a null name as an empty title.
            binding.commonTitle.titleText.setText(Strings.nullToEmpty(model.name));
            List<ImageListModel> goodImageList = model.good_image_list;
            binding.infoContentLayout.setVisibility(View.VISIBLE);
            binding.nullText.setVisibility(View.GONE);
            for (ImageListModel imageListModel : goodImageList){
                if(imageListModel==null){
                    continue;
                }
                ImageView img = new ImageView(mContext);
                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so each image spans the container
                // width; the lines below then replace the height with the screen height.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
                layoutParams.weight = ScreenUtil.screenWidth;
                layoutParams.height = ScreenUtil.screenHeight;
                layoutParams.setMargins(0, ScreenUtil.dip2px(10.0F), 0, 0);
                binding.infoContentLayout.addView(img, layoutParams);
                GlideProxy.getInstance().loadIntoUseFitWidth(mContext, imageListModel.url, R.drawable.img_null, R.drawable.img_null, img);
            }
        }else {
            binding.infoContentLayout.setVisibility(View.GONE);
            binding.nullText.setVisibility(View.VISIBLE);
        }

    }


}
