/*
 * Shows and edits the name, phone, sex and avatar from the stored UserInfo. initView binds the
 * layout, wires the back, avatar and save clicks, then fills the fields. Picking a photo first
 * fetches an upload token and then uploads the file, after which loadAvatar shows the returned URL
 * and records it in avatarUrl. Saving hands the name, sex, avatarUrl and user id to the presenter,
 * which calls back showMessage and finishPage. The upload subscription is kept so that
 * onDestroyView can dispose it.
 */
package com.normero.chargerbaby.client.info;

import android.databinding.ViewDataBinding;
import android.support.design.widget.Snackbar;
import android.text.TextUtils;

import com.normero.chargerbaby.client.R;
import com.normero.chargerbaby.common.account.BaseApiConfig;
import com.normero.chargerbaby.common.base.BaseChargerBabyFragment;
import com.normero.chargerbaby.common.utils.ClickFilter;
import com.normero.chargerbaby.common.utils.glide.ImageLoader;
import com.normero.chargerbaby.databinding.ActivityPersonInfoFragmentBinding;
import com.normero.lib.account.UserInfo;
import com.normero.lib.thirdutils.photo_picker.PhotoPickerUtils;
import com.normero.lib.thirdutils.upload_file.TokenModel;
import com.normero.lib.thirdutils.upload_file.UploadFileModel;
import com.normero.lib.thirdutils.upload_file.UploadFileUtils;
import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.google.common.collect.Lists;
import com.socks.library.KLog;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

@ActivityFragmentInject(contentViewId = R.layout.activity_person_info_fragment)
public final class PersonInfoFragment extends BaseChargerBabyFragment<PersonInfoPresenter, PersonInfoModule> implements PersonInfoContract.PersonInfoView {

    ActivityPersonInfoFragmentBinding binding;
    /**
     * URL of the avatar currently shown. It starts empty, is replaced on every loadAvatar call,
     * both from fillUserInfo and from finished uploads, and is what save sends as user_img.
     */
    String avatarUrl = "";
    /**
     * Holds the running token-and-upload chain so onDestroyView can dispose it.
     */
    private Disposable uploadDisposable;

    public static PersonInfoFragment newInstance() {
        PersonInfoFragment fragment = new PersonInfoFragment();
        return fragment;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(mContext, this, mModel);
    }

    @Override
    protected void initView(ViewDataBinding binding) {
        this.binding = (ActivityPersonInfoFragmentBinding) binding;
        this.binding.commonTitle.titleText.setText("个人信息页");
        this.binding.commonTitle.backButton.setOnClickListener(view -> {
            if (!ClickFilter.isFastClick()) {
                pop();
            }
        });

        this.binding.userImage.setOnClickListener(view -> {
            if (!ClickFilter.isFastClick()) {
                // The current avatarUrl is passed to the picker in a one-item list. The callback
                // ignores a null or empty result and uploads only the first chosen path.
                PhotoPickerUtils.getInstance(mContext).onPhotoPicker(1, true, false, true, Lists.newArrayList(avatarUrl), list -> {
                    if (list != null && list.size() > 0) {
                        uploadImage(Lists.newArrayList(list.get(0)));
                    }
                });
            }
        });


        this.binding.saveButton.setOnClickListener(view -> {
            if (!ClickFilter.isFastClick()) {
                // Maps the radio buttons to server values: manSex gives male and womenSex gives
                // female. Anything else, including the secrecy option or no selection, gives
                // other.
                String sex = "";
                if (this.binding.manSex.isChecked()) {
                    sex = "male";
                } else if (this.binding.womenSex.isChecked()) {
                    sex = "female";
                } else {
                    sex = "other";
                }
                String userName = this.binding.userName.getText().toString();
                UserInfo userInfo = UserInfo.getInstance(getActivity());
                // A missing UserInfo sends an empty user_id instead of failing. avatarUrl is
                // whatever loadAvatar last set, so an upload that is still running is not
                // included.
                mPresenter.saveUserInfo(userName, sex, avatarUrl, userInfo == null ? "" : userInfo.user_id);
            }
        });

        // Must run after binding is assigned, because fillUserInfo and loadAvatar write through
        // it.
        fillUserInfo(UserInfo.getInstance(getActivity()));

    }

    void fillUserInfo(UserInfo userInfo) {
        if (userInfo != null) {
            loadAvatar(userInfo.user_img);
            this.binding.userName.setText(userInfo.user_name);
            // When no phone is stored, the account value is shown instead.
            this.binding.userPhone.setText(!TextUtils.isEmpty(userInfo.user_phone)?userInfo.user_phone: userInfo.account);
            // Any sex other than male or female, including empty, checks the secrecy option, which
            // save turns back into other.
            if (!TextUtils.isEmpty(userInfo.sex) && userInfo.sex.equals("male")) {
                this.binding.manSex.setChecked(true);
            } else if (!TextUtils.isEmpty(userInfo.sex) && userInfo.sex.equals("female")) {
                this.binding.womenSex.setChecked(true);
            } else {
                this.binding.secrecySex.setChecked(true);
            }
        }

    }


    private void uploadImage(ArrayList<String> localImages) {
        if (localImages != null && !localImages.isEmpty()) {
            showWaitProgress();
            final String localPath = localImages.get(0);
            TokenModel tokenModel = new TokenModel();
            // The upload observable is built from the returned TokenModel, so the token request
            // has to finish first. The file is wrapped in a one-item list marked not yet uploaded.
            // The work is subscribed on the io scheduler and observed on the main thread, where
            // the views are touched.
            uploadDisposable = tokenModel.getToken(BaseApiConfig.create()).flatMap((Function<TokenModel, Observable<UploadFileModel>>) tokenModel1 -> {
                ArrayList<UploadFileModel> uploadList = new ArrayList<>();
                UploadFileModel uploadFileModel = new UploadFileModel();
                uploadFileModel.isSuccessUpload = false;
                uploadFileModel.localPath = localPath;
                uploadList.add(uploadFileModel);
                return UploadFileUtils.getUploadFileObservable(mContext, tokenModel1, uploadList);
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(uploadFileModel -> {
                hideWaitProgress();
                // Each emitted model hides the progress. A non-null model shows its urlPath as the
                // avatar and stores it for the next save.
                if (uploadFileModel != null) {
                    KLog.e("UploadFile", "上传文件onNext , 当前的localPath:" + uploadFileModel.localPath + ",urlPath:" + uploadFileModel.urlPath);
                    loadAvatar(uploadFileModel.urlPath);
                }
            }, error -> {
                // On failure only the progress is hidden; the previous avatar and avatarUrl stay
                // as they were.
                KLog.e("UploadFile", "上传文件，出现错误", error);
                hideWaitProgress();
            });
        }
    }

    public void loadAvatar(String url) {
        // Recorded before the image loads, so a later save sends this URL even if displaying it
        // fails.
        avatarUrl = url;
        ImageLoader.getInstance().loadCircleUrl(getActivity(), url, R.drawable.img_photo, R.drawable.img_photo, binding.userImage);
    }

    @Override
    public void showMessage(String message) {
        // Skips the Snackbar when the fragment has no view, for example when a save result arrives
        // after the view is destroyed.
        if (getView() != null) {
            Snackbar.make(getView(), message, Snackbar.LENGTH_SHORT).show();
        }
    }

    @Override
    public void finishPage() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void onDestroyView() {
        // Disposing before super.onDestroyView stops the upload callback from calling loadAvatar
        // on a binding whose view is gone.
        if (uploadDisposable != null) {
            uploadDisposable.dispose();
            uploadDisposable = null;
        }
        super.onDestroyView();
    }
}
