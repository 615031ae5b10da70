/*
 * Binds one address row and routes its clicks through the static handlers below, which reach the
 * fragment through the presenter's view. Setting a default first updates every cached item and
 * redraws, then sends the request. Deleting asks for confirmation and then sends the request. The
 * response callbacks show a toast and refetch the list, except after a failed delete. The default
 * row cannot be set again or deleted, and only rows in selection mode respond to taps on the
 * address area.
 */
package com.normero.chargerbaby.client.mine.address.main;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.view.View;

import com.normero.chargerbaby.client.R;
import com.normero.chargerbaby.client.mine.address.edit.AddressEditActivity;
import com.normero.chargerbaby.client.mine.address.entity.AddressEntity;
import com.normero.chargerbaby.databinding.AddressMainItemBinding;
import com.normero.lib.thirdutils.dialog.CustomAlertDialogUtils;
import com.normero.lib.thirdutils.utils.ProcessUtil;
import com.normero.mvp.lib.base.BasePresenter;
import com.normero.mvp.lib.base.BaseResponseModel;
import com.normero.mvp.lib.base.listview.BaseViewHolder;
import com.google.common.base.Strings;

/**
 * 地址管理-地址列表-地址项
 */
public class AddressMainVH extends BaseViewHolder<AddressMainListModel> {

    public AddressMainVH(Context context) {
        super(context);
    }

    @Override
    public int getViewType(AddressMainListModel model) {
        // Every row uses the same layout, whatever the model.
        return R.layout.address_main_item;
    }

    @Override
    public void onBindViewHolder(ViewDataBinding binding, int position, AddressMainListModel model) {
        // Without a binding the row is left as it is.
        if (binding != null) {

            // A null model counts as not default, so its row shows the plain button, the divider
            // and the delete button.
            final boolean isSelected = model != null ? model.isDefault() : false;

            AddressMainItemBinding addressMainItemBinding = (AddressMainItemBinding) binding;

            // Null fields show as empty text, and a null model blanks all three.
            addressMainItemBinding.nameText.setText(model != null ? Strings.nullToEmpty(model.consignee) : "");
            addressMainItemBinding.phoneText.setText(model != null ? Strings.nullToEmpty(model.phone) : "");
            addressMainItemBinding.addressText.setText(model != null ? Strings.nullToEmpty(model.full_address) : "");
            // 设置为默认地址(如果该地址是默认地址, 那么按钮变成"默认地址"样式且不能点击)
            addressMainItemBinding.defaultConfigButton.setSelected(isSelected);
            // Reads back the selected state just set, so the label follows isDefault: the default
            // row gets the default label and every other row gets the set-default label.
            addressMainItemBinding.defaultConfigButton.setText(addressMainItemBinding.defaultConfigButton.isSelected() ? "默认地址" : "设为默认地址");
            // The default row gets no listener, so tapping its button sends nothing.
            addressMainItemBinding.defaultConfigButton.setOnClickListener(addressMainItemBinding.defaultConfigButton.isSelected() ? null : SetDefaultClickListener.create(this, model));

            // 选择地址(地址管理-地址列表)
            addressMainItemBinding.addressInfoLayout.setOnClickListener((model != null && model.isShowArrow) ? AddressClickListener.create(this, model) : null);
            // The arrow and the address tap both depend on isShowArrow, which getPageAt sets only
            // in selection mode.
            addressMainItemBinding.arrowImage.setVisibility((model != null && model.isShowArrow) ? View.VISIBLE : View.GONE);

            // 编辑地址
            addressMainItemBinding.editButton.setOnClickListener(model != null ? EditClickListener.create(model) : null);

            // 分割线
            addressMainItemBinding.divider.setVisibility(isSelected ? View.GONE : View.VISIBLE);

            // 删除
            // 默认的地址不能删除
            addressMainItemBinding.deleteButton.setVisibility(isSelected ? View.GONE : View.VISIBLE);
            // The default row's hidden delete button still gets a listener that only shows a
            // toast; other rows get the confirm-then-delete listener.
            addressMainItemBinding.deleteButton.setOnClickListener(isSelected ? DefaultDeleteClickListener.create(this) : DeleteClickListener.create(this, model));
        }
    }

    /**
     * 设为默认地址
     */
    static void onSetDefaultClick(AddressMainVH addressMainVH, AddressMainListModel model, View v) {
        // The tapped button turns selected at once, before any of the checks below.
        v.setSelected(true);
        BasePresenter presenter = addressMainVH.getPresenter();
        // With any other presenter type, the cached data is left untouched and no request is sent.
        if (presenter != null && presenter instanceof AddressMainPresenter) {
            // Without an id, nothing is cleared and no request goes out.
            if (model == null || TextUtils.isEmpty(model.id)) {
                return;
            }
            // 修改数据本地状态, 和缓存数据源状态(CoreAdapter)
            for (Object object : addressMainVH.getCoreAdapter().getALLItem()) {
                // Clears the flag on every cached AddressEntity, the tapped one included. For rows
                // A (default), B and C, tapping C leaves all three false until C is set below.
                if (object != null && object instanceof AddressEntity) {
                    ((AddressEntity) object).setIsDefault(false);
                }
            }
            // Only this row stays default locally, and the list is redrawn before the
            // server answers. The list is refetched from the server once it answers.
            model.setIsDefault(true);
            // Rebinding every row updates each button, divider and delete button to match the new
            // default.
            addressMainVH.getCoreAdapter().notifyDataSetChanged();
            // 发送网络更新请求
            ((AddressMainPresenter) presenter).setDefaultAddress(model.id, SetDefaultResponseConsumer.create(presenter));
        }
    }

    /**
     * 选择地址
     */
    static void onAddressClick(AddressMainVH addressMainVH, AddressMainListModel model, View v) {
        // Reaches the fragment through the presenter's view; the fragment passes the address to
        // its listener and closes.
        BasePresenter presenter = addressMainVH.getPresenter();
        if (presenter != null && presenter instanceof AddressMainPresenter) {
            ((AddressMainPresenter) presenter).mView.onAddressSelected(model);
        }
    }

    /**
     * 编辑地址
     */
    static void onEditClick(AddressMainListModel model, View v) {
        // Opens the edit screen with this row's data; the changes show after the fragment
        // refetches on resume.
        AddressEditActivity.start(v.getContext(), model);
    }

    /**
     * 删除默认地址
     */
    static void onDefaultDeleteClick(AddressMainVH addressMainVH, View v) {
        BasePresenter presenter = addressMainVH.getPresenter();
        if (presenter != null && presenter instanceof AddressMainPresenter) {
            ((AddressMainPresenter) presenter).mView.showToast("默认地址不支持删除!");
        }
    }

    /**
     * 删除一个地址
     */
    static void onDeleteClick(AddressMainVH addressMainVH, AddressMainListModel model, View v) {
        // While ProcessUtil.isProcessing() is true, the tap is ignored and no dialog appears.
        if (!ProcessUtil.isProcessing()) {
            // Confirming calls onDeleteConfirmed with this row; the cancel button has no listener.
            Dialog dialog = CustomAlertDialogUtils.showCustomAlertDialog(v.getContext(), "删除", "确定删除这个收货地址?", "确定", DeleteConfirmedListener.create(addressMainVH, model), "取消", null, null, true);
            dialog.show();
        }
    }

    /**
     * 删除地址确定
     */
    static void onDeleteConfirmed(AddressMainVH addressMainVH, AddressMainListModel model, DialogInterface d, int which) {
        BasePresenter presenter = addressMainVH.getPresenter();
        if (presenter != null && presenter instanceof AddressMainPresenter) {
            // A row without an id sends no delete request.
            if (model == null || TextUtils.isEmpty(model.id)) {
                return;
            }
            // 发送删除请求
            ((AddressMainPresenter) presenter).deleteAddress(model.id, DeleteResponseConsumer.create(presenter));
        }
    }

    /**
     * 删除地址回调
     */
    static void onDeleteSuccess(BasePresenter presenter, BaseResponseModel baseResponseModel) {
        // The presenter must be an AddressMainPresenter for the casts. A null response means
        // failure, and then the list is not refetched.
        if (presenter != null) {
            if (baseResponseModel != null) {
                ((AddressMainPresenter) presenter).mView.showToast("删除成功!");
                ((AddressMainPresenter) presenter).mView.refreshList();// 刷新列表
            } else {
                ((AddressMainPresenter) presenter).mView.showToast("删除失败!");
            }
        }
    }

    /**
     * 设为默认地址回调
     */
    static void onSetDefaultSuccess(BasePresenter presenter, BaseResponseModel baseResponseModel) {
        // Null means failure, as in onDeleteSuccess; unlike there, both outcomes refresh so the
        // local default matches the server. The presenter must be an AddressMainPresenter for the
        // casts.
        if (presenter != null) {
            if (baseResponseModel != null) {
                ((AddressMainPresenter) presenter).mView.showToast("设置成功!");
                ((AddressMainPresenter) presenter).mView.refreshList();// 刷新列表
            } else {
                ((AddressMainPresenter) presenter).mView.showToast("设置失败!");
                ((AddressMainPresenter) presenter).mView.refreshList();// 刷新列表
            }
        }
    }
}
