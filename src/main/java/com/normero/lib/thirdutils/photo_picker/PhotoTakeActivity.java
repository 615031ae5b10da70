/*
 * Launches the camera for one shot, reports the outcome as a PhotoPickerEvent on the shared
 * EventBus, then closes itself. onCreate first asks ImageCaptureManager for an intent that writes
 * the full photo to a file (request 233). If that throws IOException, it falls back to a bare
 * capture intent (request 1), whose result carries only a Bitmap; onActivityResult saves that
 * Bitmap as a JPEG in the cache directory. The manager's state goes through onSaveInstanceState,
 * so the pending photo path survives recreation. onActivityResult closes through super.finish(),
 * so the overridden finish(), which posts an empty event, only runs on other exits such as Back.
 */
package com.normero.lib.thirdutils.photo_picker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;

import com.normero.mvp.lib.base.eventbus.EventBus;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.UUID;

import me.iwf.photopicker.utils.ImageCaptureManager;

/**
 * 功能描述 拍照，这里是个中间交互，用完就会销毁，需要注意的是，执行完后要执行 super.finish()
 */

public class PhotoTakeActivity extends AppCompatActivity {

    /**
     * Built in onCreate before any other use; it holds the path of the photo being taken, which
     * onActivityResult reads for request 233.
     */
    private ImageCaptureManager mImageCaptureManager;


    //创建文件
    private File createPhotoFile() {

        // Returns a new empty file in the app cache directory, named by a random UUID plus a fixed
        // suffix, or null if the directory is null or createNewFile throws; a null here makes the
        // FileOutputStream in onActivityResult throw, and that catch posts an empty event.
        File imageFile = null;
        File Dir = this.getCacheDir();
        if (Dir != null) {

            if (!Dir.exists()) {
                Dir.mkdirs();
            }
            // 创建空文件
            String photoFileName = UUID.randomUUID() + "_geolo_take.jpg";
            imageFile = new File(Dir, photoFileName);
            // Removes any file already at that name, so createNewFile starts from an empty file.
            if (imageFile.exists()) {
                imageFile.delete();
            }
            try {
                imageFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
                imageFile = null;
            }
        }
        return imageFile;
    }


    /**
     * Only the target class is set; no extras are passed.
     */
    public static void launch(Context context) {
        Intent intent=new Intent();
        intent.setClass(context, PhotoTakeActivity.class);
        context.startActivity(intent);
    }

    //销毁

    @Override
    public void finish() {
        // Posts an empty event (null paths) after finishing, so listeners learn the capture was
        // abandoned.
        super.finish();
        EventBus.getInstance().postEvent(new PhotoPickerEvent(null));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Results other than RESULT_OK post nothing and go straight to super.finish() below.
        if (resultCode == Activity.RESULT_OK) {//请求图片成功
            switch (requestCode) {
                // 233 is the code onCreate uses when ImageCaptureManager built the intent, so the
                // photo is already at the manager's current path.
                case 233:
                    ArrayList<String> capturedPaths = new ArrayList<String>();
                    capturedPaths.add(mImageCaptureManager.getCurrentPhotoPath());
                    EventBus.getInstance().postEvent(new PhotoPickerEvent(capturedPaths));// 告知显示界面修改图片显示内容
                    break;
                // Fallback path: the camera returns only a Bitmap in the "data" extra, so it is
                // written out at JPEG quality 80 and its new path is posted; if that extra is
                // missing, nothing is posted.
                case 1:
                    if(data != null && data.hasExtra("data")){
                        Bitmap bitmap = (Bitmap) data.getExtras().get("data") ;
                        try{
                            if (bitmap != null){
                                File file = createPhotoFile();
                                BufferedOutputStream stream = new BufferedOutputStream(new FileOutputStream(file));
                                // The finally closes the stream even if compress or flush throws;
                                // such an exception reaches the outer catch, which posts an empty
                                // event.
                                try {
                                    bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
                                    stream.flush();
                                } finally {
                                    stream.close();
                                }
                                ArrayList<String> savedPaths = new ArrayList<String>();
                                savedPaths.add(file.getPath());
                                EventBus.getInstance().postEvent(new PhotoPickerEvent(savedPaths));
                            }else{
                                EventBus.getInstance().postEvent(new PhotoPickerEvent(null));
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                            EventBus.getInstance().postEvent(new PhotoPickerEvent(null));
                        }
                    }
                    break;
                default:
                    break;
            }
        }
        // Calls the base finish directly, so the override's empty event does not follow the real
        // result.
        super.finish();
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mImageCaptureManager = new ImageCaptureManager(this);
        // A saved state means the activity was recreated while the camera was open; the manager's
        // path is restored and no second camera intent is started.
        if (savedInstanceState != null) {
            mImageCaptureManager.onRestoreInstanceState(savedInstanceState);
            return;
        }
        Intent intent ;
        int requestCode ;
        try {
            // On IOException the catch builds a plain capture intent instead and switches the
            // request code to 1.
            intent = mImageCaptureManager.dispatchTakePictureIntent();
            requestCode =233 ;
        } catch (IOException e) {
            intent = new Intent();
            // 指定开启系统相机的Action
            intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.addCategory(Intent.CATEGORY_DEFAULT);

            requestCode =1;
        }
        startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        mImageCaptureManager.onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes through finish(), so the empty event is posted. Other keys go on to the base
        // class.
        if(keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN){
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
