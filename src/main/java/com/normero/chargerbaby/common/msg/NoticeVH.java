package com.normero.chargerbaby.common.msg;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.text.TextUtils;

import com.normero.chargerbaby.client.R;
import com.normero.chargerbaby.common.h5.H5Activity;
import com.normero.chargerbaby.common.utils.glide.ImageLoader;
import com.normero.chargerbaby.databinding.NoticeItemBinding;
import com.normero.mvp.lib.base.listview.BaseViewHolder;

/**
 * Binds each NoticeModel into notice_item. Every row shows the same drawable, the content text and
 * the creation date. When a redirect link is present it is appended to the content on a new line.
 * Tapping a row can pass the content and link to H5Activity.start.
 */
public class NoticeVH extends BaseViewHolder<NoticeModel> {

    public NoticeVH(Context context) {
        super(context);
    }

    @Override
    public int getViewType(NoticeModel model) {
        // The layout id serves as the view type, so every message row shares a single type.
        return R.layout.notice_item;
    }

    @Override
    public void onBindViewHolder(ViewDataBinding viewDataBinding, int position, final NoticeModel model) {
        final NoticeItemBinding binding = (NoticeItemBinding) viewDataBinding;
        // A null binding leaves the row untouched.
        if (binding != null) {
            // img_photo is passed for all three drawable arguments, so every row gets the same
            // image whatever the message.
            ImageLoader.getInstance().loadResource(mContext, R.drawable.img_photo, R.drawable.img_photo, R.drawable.img_photo, binding.msgImage);
            // When redirect_url is empty, only the content is shown. Otherwise the text is the
            // content, a line break, then the URL.
            binding.msgContent.setText(TextUtils.isEmpty(model.redirect_url) ? model.content : model.content + "\n" + model.redirect_url);
            binding.msgTime.setText(model.create_date);
            // The listener is set again on each bind, so a recycled row acts on the model it
            // currently shows. With no redirect_url a tap does nothing.
            binding.getRoot().setOnClickListener(v -> {
                if (model != null && !TextUtils.isEmpty(model.redirect_url)) {
                    if (model.redirect_url.startsWith("http") && model.redirect_url.startsWith("https")) {
                        //打开消息详情
                        H5Activity.start(mContext, model.content, model.redirect_url);
                    }
                }
            });
        }

    }
}
