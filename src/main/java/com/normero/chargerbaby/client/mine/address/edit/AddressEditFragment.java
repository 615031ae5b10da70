/*
 * Collects consignee, phone, region and street address into one AddressEntity and submits it
 * through the presenter. initView reads the edit flag and the entity from the arguments set by
 * newInstance, fills the form or keeps a blank entity, and wires the back, save and region
 * listeners. AddressPickCallbackImpl writes the region fields straight into addressEntity, while
 * submitForm copies in the three text fields and calls saveAddress. The presenter answers through
 * showSubmitResult.
 */
package com.normero.chargerbaby.client.mine.address.edit;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.normero.chargerbaby.client.R;
import com.normero.chargerbaby.client.mine.address.entity.AddressEntity;
import com.normero.chargerbaby.common.base.BaseChargerBabyFragment;
import com.normero.chargerbaby.databinding.AddressEditFragmentBinding;
import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.google.common.base.Strings;

import java.io.Serializable;

@ActivityFragmentInject(contentViewId = R.layout.address_edit_fragment)
public final class AddressEditFragment extends BaseChargerBabyFragment<AddressEditPresenterImpl, AddressEditModule>
        implements AddressEditContract.AddressEditView {

    AddressEditFragmentBinding binding;
    /**
     * Shared with AddressPickCallbackImpl, which writes region names and codes into it; fillForm
     * replaces it with the entity being edited.
     */
    AddressEntity addressEntity = new AddressEntity();

    private boolean isEdit = false;

    public static AddressEditFragment newInstance() {
        AddressEditFragment addressEditFragment = new AddressEditFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("_isEdit",false);
        addressEditFragment.setArguments(bundle);
        return addressEditFragment;
    }

    public static AddressEditFragment newInstance(AddressEntity addressEntity) {
        AddressEditFragment addressEditFragment = new AddressEditFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("_isEdit",true);
        bundle.putSerializable(AddressEntity.class.getSimpleName(), addressEntity);
        addressEditFragment.setArguments(bundle);
        return addressEditFragment;
    }

    private void showToast(String text) {
        Toast.makeText(mContext, text, Toast.LENGTH_SHORT).show();
    }

    /**
     * Checks name, phone, region text and address in that order, and shows a toast for the first
     * failure only. For example, the ten characters 1380013800 fail because the phone must be
     * exactly 11 characters long.
     */
    final void submitForm() {

        String name = binding.nameEdit.getText().toString();
        String phone = binding.phoneEdit.getText().toString();
        String city = binding.cityText.getText().toString();
        String address = binding.addressEdit.getText().toString();

        if(TextUtils.isEmpty(name)){
            showToast("请输入收货人姓名");
        }
        else if (TextUtils.isEmpty(phone) || (null != phone && phone.length() != 11)){
            showToast("请输入正确的手机号码");
        }
        else if (TextUtils.isEmpty(city)){
            showToast("请选择城市");
        }
        else if (TextUtils.isEmpty(address)){
            showToast("请输入详细地址");
        }
        else {
            // The region fields were already set by the picker callback or by fillForm, so only
            // these three are copied here.
            addressEntity.consignee = name;
            addressEntity.phone = phone;
            addressEntity.address = address;
            mPresenter.saveAddress(addressEntity);
        }
    }

    private void fillForm(AddressEntity addressEntity) {
        // The passed entity becomes the one submitted, so any field not overwritten later, such as
        // the region codes, is saved as it arrived.
        this.addressEntity = addressEntity;
        String name = addressEntity != null?Strings.nullToEmpty(addressEntity.consignee):"";
        binding.nameEdit.setText(name);
        String phone = addressEntity != null?Strings.nullToEmpty(addressEntity.phone):"";
        binding.phoneEdit.setText(phone);
        String city = "";
        if (addressEntity != null){
            // Region text joins the three names with no separator, so names A, B and C show as
            // ABC; a null name adds nothing.
            city = Strings.nullToEmpty(addressEntity.sheng_org_name)+Strings.nullToEmpty(addressEntity.city_org_name)+Strings.nullToEmpty(addressEntity.country_org_name);
        }
        binding.cityText.setText(city);
        String address = addressEntity != null?Strings.nullToEmpty(addressEntity.address):"";
        binding.addressEdit.setText(address);
    }

    @Override
    public void showSubmitResult(boolean isOk, String result) {
        if (isOk) {
            showToast("提交成功");
            pop();
        } else {
            showToast("提交失败");
        }
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(mContext,this,mModel);
    }

    @Override
    protected void initView(ViewDataBinding viewDataBinding) {
        binding = (AddressEditFragmentBinding) viewDataBinding;
        binding.commonTitle.backButton.setOnClickListener(AddressEditBackListener.of(this));
        isEdit = getArguments().getBoolean("_isEdit");
        Serializable serializable = getArguments().getSerializable(AddressEntity.class.getSimpleName());
        // An edit that arrives without an entity closes the form straight away.
        if (isEdit && serializable == null){
            pop();
        }else {
            binding.commonTitle.titleText.setText("填写地址");
            binding.saveButton.setOnClickListener(AddressEditSaveListener.of(this));
            binding.cityLayout.setOnClickListener(OpenCitySelectListener.of(this));
            if (serializable != null && serializable instanceof AddressEntity){
                AddressEntity addressEntity = (AddressEntity) serializable;
                fillForm(addressEntity);
            }else{
                // A new address starts out as not default.
                addressEntity.setIsDefault(false);
            }
        }
    }
}
