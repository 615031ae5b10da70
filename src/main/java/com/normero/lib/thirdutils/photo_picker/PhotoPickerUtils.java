package com.normero.lib.thirdutils.photo_picker;

import android.content.Context;

import com.google.common.eventbus.Subscribe;
import com.normero.mvp.lib.base.eventbus.BaseEventModel;
import com.normero.mvp.lib.base.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述 选择图片: opens PhotoTakeActivity, which takes the picture and posts a PhotoPickerEvent,
 * and hands the paths of that one event to the listener.
 */
public class PhotoPickerUtils {

    public interface OnPhotoPickerListener {
        /**
         * photos is null when nothing was picked.
         */
        void onPhotoPicker(List<String> photos);
    }

    private final Context mContext;
    private int mMaxCount;
    private OnPhotoPickerListener mListener;

    private PhotoPickerUtils(Context context) {
        this.mContext = context;
    }

    public static PhotoPickerUtils getInstance(Context context) {
        return new PhotoPickerUtils(context);
    }

    /**
     * Pictures come from the camera screen; showGif, previewEnabled and selectedPhotos belong to a
     * gallery, which this library does not host. At most maxCount paths are passed on.
     */
    public void onPhotoPicker(int maxCount, boolean showCamera, boolean showGif, boolean previewEnabled,
                              ArrayList<String> selectedPhotos, OnPhotoPickerListener listener) {
        mMaxCount = maxCount;
        mListener = listener;
        EventBus.getInstance().register(this);
        PhotoTakeActivity.launch(mContext);
    }

    @Subscribe
    public void onEventBus(BaseEventModel event) {
        if (!(event instanceof PhotoPickerEvent)) {
            return;
        }
        // One answer per call, so the next pick starts clean.
        EventBus.getInstance().unregister(this);
        ArrayList<String> photos = ((PhotoPickerEvent) event).getPhotos();
        if (photos != null && mMaxCount > 0 && photos.size() > mMaxCount) {
            photos = new ArrayList<>(photos.subList(0, mMaxCount));
        }
        if (mListener != null) {
            mListener.onPhotoPicker(photos);
        }
    }
}
