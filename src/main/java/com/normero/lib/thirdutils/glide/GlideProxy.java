/*
 * Wraps Glide request chains behind one shared instance, so callers can load network, GIF,
 * local-file, resource, circular and rounded images into an ImageView with a placeholder and an
 * error image in one call. Each method does nothing when the view is null; otherwise it builds a
 * request and passes it to into, which starts the load. Resource ids become android.resource URIs
 * through resourceIdToUri. Circular results go through GlideCircleTransform and rounded ones
 * through GlideRoundTransform. Network loads cache the source data on disk, while local and
 * resource loads keep Glide's default caching.
 */
package com.normero.lib.thirdutils.glide;

import android.content.Context;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.RequestListener;

public class GlideProxy {
    public static final String FOREWARD_SLASH="/";
    /**
     * Scheme prefix; resourceIdToUri follows it with the package name, FOREWARD_SLASH and the
     * numeric id.
     */
    public static final String ANDROID_RESOURCE="android.resource://";
    /**
     * Holder idiom: the JVM creates the instance once, the first time getInstance touches this
     * class.
     */
    private static class GlideControlHolder {
        private static GlideProxy instance=new GlideProxy();
    }

    public static GlideProxy getInstance() {
        return GlideControlHolder.instance;
    }
    /**
     * The private constructor leaves getInstance as the only way to obtain the proxy.
     */
    private GlideProxy(){};

    /**
     * 根据url获取网络图片
     * @param context           上下文
     * @param url               地址
     * @param placeholder       默认图
     * @param errorPlaceholder  错误时默认图
     * @param imageView         容器
     */
    public void loadNetImage(Context context,String url, int placeholder, int errorPlaceholder, ImageView imageView) {
        if(imageView != null) {
            // DiskCacheStrategy.SOURCE stores the downloaded original, so later loads of the same
            // url at other sizes decode from disk instead of downloading again.
            Glide.with(context).load(url).diskCacheStrategy(DiskCacheStrategy.SOURCE).placeholder(placeholder).error(errorPlaceholder).crossFade().into(imageView);
        }
    }


    /**
     * 将图片转换成指定宽高大小的图片资源
     * @param context
     * @param url
     * @param placeholder
     * @param errorPlaceholder
     * @param imageView
     */
    public void loadNetImageWithCenterCrop(Context context,String url, int placeholder, int errorPlaceholder, ImageView imageView) {
        if(imageView != null) {
            // Example: a view laid out at 200x100 turns url into url + "?imageMogr2/crop/200x100".
            // Without positive layout sizes, or with a url that is empty or already has a query,
            // the url loads unchanged.
            String tempUrl = url;
            ViewGroup.LayoutParams lp = imageView.getLayoutParams();
            if( ! TextUtils.isEmpty(url) && !url.contains("?") && lp != null && lp.width > 0 && lp.height > 0) {
                tempUrl += "?imageMogr2/crop/" + lp.width + "x" + lp.height; // 中间裁减
            }
            // After any server-side crop, centerCrop also scales and crops on the device, so a url
            // left unchanged still fills the view.
            Glide.with(context).load(tempUrl).diskCacheStrategy(DiskCacheStrategy.SOURCE).placeholder(placeholder).centerCrop().error(errorPlaceholder).crossFade().into(imageView);
        }
    }

    /**
     * 将图片转换成指定宽高大小的图片资源
     * @param fragment
     * @param url
     * @param placeholder
     * @param errorPlaceholder
     * @param imageView
     */
    public void loadNetImageWithCenterCrop(Fragment fragment, String url, int placeholder, int errorPlaceholder, ImageView imageView) {
        if(imageView != null) {
            String tempUrl = url;
            ViewGroup.LayoutParams lp = imageView.getLayoutParams();
            // Same url rule as the Context overload, based on this view's layout params.
            if( ! TextUtils.isEmpty(url) && !url.contains("?") && lp != null && lp.width > 0 && lp.height > 0) {
                tempUrl += "?imageMogr2/crop/" + lp.width + "x" + lp.height; // 中间裁减
            }
            // Tied to the fragment instead of a Context, so Glide pauses and clears the request
            // along with the fragment's lifecycle.
            Glide.with(fragment).load(tempUrl).diskCacheStrategy(DiskCacheStrategy.SOURCE).placeholder(placeholder).centerCrop().error(errorPlaceholder).crossFade().into(imageView);
        }
    }

    /**
     * 根据url获取网络图片
     * @param context           上下文
     * @param url               地址
     * @param placeholder       默认图
     * @param errorPlaceholder  错误时默认图
     * @param imageView         容器
     */
    public void loadNetGifImage(Context context,String url, int placeholder, int errorPlaceholder, ImageView imageView) {
        if(imageView != null) {
            // asGif decodes the data as an animated GIF; if the data is not a GIF, the load fails
            // and the error image is shown.
            Glide.with(context).load(url)
                    .asGif()
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .placeholder(placeholder)
                    .error(errorPlaceholder)
                    .centerCrop()
                    .crossFade()
                    .into(imageView);
        }
    }


    /**
     * 设置图片的宽不变，根据宽度自动缩放图片的高
     * @param context
     * @param url
     * @param placeholderId
     * @param errorId
     * @param imageView
     */
    public void loadIntoUseFitWidth(Context context, final String url, int placeholderId, int errorId, final ImageView imageView){
        if(imageView != null) {
            // Unlike the other network loads, there is no cross-fade here; the listener below
            // resizes the view once the drawable is ready.
            Glide.with(context)
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .dontAnimate()
                    .listener(new RequestListener<String, GlideDrawable>(){
                        @Override
                        public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                            // Returning false lets Glide handle the failure and show the error
                            // image.
                            return false;
                        }
                        @Override
                        public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                            if(imageView != null){
                                // FIT_XY stretches the drawable to the whole view, which keeps the
                                // aspect ratio only because the height is recomputed below.
                                if (imageView.getScaleType() != ImageView.ScaleType.FIT_XY) {
                                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                                }
                                ViewGroup.LayoutParams params = imageView.getLayoutParams();
                                // Example: a view 400 wide with 20 padding on each side gives vw
                                // 360. A 720x480 image then gives scale 0.5 and vh 240, and with
                                // 10 top and 10 bottom padding the height becomes 260. If the view
                                // has no width yet, vw is 0, so the height is set to the padding
                                // alone.
                                int vw = imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight();
                                float scale = (float) vw / (float) resource.getIntrinsicWidth();
                                int vh = Math.round(resource.getIntrinsicHeight() * scale);
                                params.height = vh + imageView.getPaddingTop() + imageView.getPaddingBottom();
                                imageView.setLayoutParams(params);
                                imageView.invalidate();
                            }
                            // Returning false lets Glide still put the drawable into the view
                            // itself.
                            return false;
                        }
                    })
                    .placeholder(placeholderId)
                    .error(errorId)
                    .into(imageView);
        }

    }


    public void loadCircleImage(Context context,String url,int placehoder,int erroPlaceHolder,ImageView imageView){
        if(imageView != null){
        // The downloaded image is cut to a circle by GlideCircleTransform before it is shown.
        Glide.with(context).load(url)
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .placeholder(placehoder)
                .error(erroPlaceHolder)
                .crossFade().transform(new GlideCircleTransform(context)).into(imageView);
      }
    }
    /**
     * 加载本地图片，sdcard里的图片或者assets文件下的图片
     * @param context
     * @param path
     * @param placehoder
     * @param erroPlaceHolder
     * @param imageView
     */
    public void loadLocalImage(Context context,String path,int placehoder,int erroPlaceHolder,ImageView imageView){
        if(imageView != null){
            Glide.with(context)
                    .load("file://"+path)
                    .placeholder(placehoder)
                    .error(erroPlaceHolder)
                    .crossFade().into(imageView);
        }
    }

    /**
     * 通过resId获取Res图片
     * @param context
     * @param placehoder
     * @param erroPlaceHolder
     * @param imageView
     */
    public void loadResImage(Context context,int resId,int placehoder,int erroPlaceHolder,ImageView imageView){
        if(imageView != null){
            // The id is loaded through its android.resource URI, with no disk cache strategy set.
            Glide.with(context)
                    .load(resourceIdToUri(context,resId))
                    .placeholder(placehoder)
                    .error(erroPlaceHolder)
                    .crossFade().into(imageView);
        }
    }

    /**
     * 根据resId获取圆形图片
     * @param context
     * @param url
     * @param placehoder
     * @param erroPlaceHolder
     * @param imageView
     */
    public void loadCircleResImage(Context context,int url,int placehoder,int erroPlaceHolder,ImageView imageView){
        if(imageView != null){
            // Same URI route as loadResImage, with the result cut to a circle.
            Glide.with(context).load(resourceIdToUri(context,url))
                    .placeholder(placehoder)
                    .error(erroPlaceHolder)
                    .crossFade().transform(new GlideCircleTransform(context)).into(imageView);
        }
    }


    public void loadCircleResImage02(Context context,int url,int placehoder,int erroPlaceHolder,ImageView imageView){
        if(imageView != null){
        // Passes the int straight to Glide's resource-id load instead of building a URI, then cuts
        // the result to a circle.
        Glide.with(context).load(url)
                .placeholder(placehoder)
                .error(erroPlaceHolder)
                .crossFade().transform(new GlideCircleTransform(context)).into(imageView);
         }
    }

    public void loadCircleLocalImage(Context context,String path,int placehoder,int erroPlaceHolder,ImageView imageView){

        if(imageView != null){
        Glide.with(context).load("file://"+path)
                .placeholder(placehoder)
                .error(erroPlaceHolder)
                .crossFade().transform(new GlideCircleTransform(context)).into(imageView);
        }

    }

    /**
     * 根据url获取圆角图片
     * @param context           上下文
     * @param url               地址
     * @param placeholder       默认图
     * @param errorPlaceholder  错误时默认图
     * @param imageView         容器
     * @param radius            圆角半径
     */
    public void loadRoundmage(Context context,String url, int placeholder, int errorPlaceholder, ImageView imageView, int radius) {
        if(imageView != null) {
            // The radius is handed to GlideRoundTransform together with the context.
            Glide.with(context).load(url)
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .placeholder(placeholder)
                    .error(errorPlaceholder)
                    .crossFade().transform(new GlideRoundTransform(context, radius))
                    .into(imageView);
        }
    }
    /**
     * 根据resId获取对应URI
     * @param context
     * @param resId
     * @return
     */
    public Uri resourceIdToUri(Context context, int resId) {
        return Uri.parse(ANDROID_RESOURCE + context.getPackageName() + FOREWARD_SLASH + resId);
    }
}
