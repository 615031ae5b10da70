/*
 * Binds one ChargerInfo to an outlet row in a list. The row shows the name, the address, the
 * distance with a km suffix and the battery count from the first stock entry. It also gets two
 * listeners built from this holder and the item. The static onCallClick and onSelectClick take the
 * holder and item as arguments. They reach the map presenter only when getPresenter returns a
 * HomeMapPresenter.
 */
package com.normero.chargerbaby.client.home.main;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.normero.chargerbaby.client.R;
import com.normero.chargerbaby.common.map.model.ChargerInfo;
import com.normero.chargerbaby.common.map.model.GoodInfoBean;
import com.normero.chargerbaby.databinding.BikeInfoLayoutBinding;
import com.normero.lib.thirdutils.permission.PermissionListener;
import com.normero.lib.thirdutils.permission.TedPermission;
import com.normero.mvp.lib.base.listview.BaseViewHolder;

import java.util.ArrayList;

public class BikeVH extends BaseViewHolder<ChargerInfo> {


    public BikeVH(Context context) {
        super(context);
    }

    @Override
    public int getViewType(ChargerInfo item) {
        // Every item maps to the same layout, so the layout id is the one view type this holder
        // reports.
        return R.layout.bike_info_layout;
    }

    @Override
    public void onBindViewHolder(ViewDataBinding binding, int position, ChargerInfo item) {
        BikeInfoLayoutBinding bb = (BikeInfoLayoutBinding) binding;
        bb.businessName.setText(item.getOrg_name());
        bb.businessAddress.setText(item.getOrg_adress());
        // A null or empty distance shows as "0km"; any other value is shown as given, without
        // reformatting.
        String km = TextUtils.isEmpty(item.distance) ? "0" : item.distance;
        bb.businessDistance.setText(km + "km");
        // Only the first stock entry's battery_num is shown; a missing or empty stock list shows 0
        // instead.
        if (item != null && item.getBattery_good_stock_res_list() != null && item.getBattery_good_stock_res_list().size() > 0){
            GoodInfoBean service = item.getBattery_good_stock_res_list().get(0);
            bb.businessNum.setText(service.battery_num);
        }else{
            bb.businessNum.setText("0");
        }
        // Both listeners are rebuilt on each bind, so a recycled row acts on the item bound to it
        // now.
        bb.telLayout.setOnClickListener(BikeClickListener.create(this, item));
        bb.bikeInfoLayout.setOnClickListener(ChargerMarkerClickListener.create(this, item));
    }


    /**
     * ACTION_CALL dials at once rather than opening the dialer, which on Android needs the
     * CALL_PHONE permission, asked for first on API 23 and later. An empty number shows a message
     * only when the presenter is a HomeMapPresenter.
     */
    static void onCallClick(BikeVH bikeVH, ChargerInfo item, View view) {
        // Only a non-empty phone string is dialed; it is prefixed with "tel:" as it stands,
        // without checking its format.
        String telPhone = item.getPhone();
        if (!TextUtils.isEmpty(telPhone)) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_CALL);
            intent.setData(Uri.parse("tel:" + telPhone));
            if (Build.VERSION.SDK_INT >= 23) {
                // The intent is built before the permission check runs and is captured by the
                // listener, so it starts only after a grant; a denial shows a short toast saying
                // that dialing needs the phone permission.
                new TedPermission(bikeVH.mContext).setPermissionListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted() {
                        bikeVH.mContext.startActivity(intent);
                    }

                    @Override
                    public void onPermissionDenied(ArrayList<String> deniedPermissions) {
                        Toast.makeText(bikeVH.mContext, "没有电话权限，无法拨号!", Toast.LENGTH_SHORT).show();
                    }
                }).setPermissions(Manifest.permission.CALL_PHONE).check();
            } else {
                bikeVH.mContext.startActivity(intent);
            }
        } else if (bikeVH.getPresenter() != null && bikeVH.getPresenter() instanceof HomeMapPresenter) {
            ((HomeMapPresenter) bikeVH.getPresenter()).showMessage("网点号码异常，无法正常拨打");
        }
    }

    static void onSelectClick(BikeVH vh, ChargerInfo item, View view) {
        // Only a HomeMapPresenter can move the map to the outlet; with no presenter or another
        // type, the tap does nothing.
        if (vh.getPresenter() != null && vh.getPresenter() instanceof HomeMapPresenter){
            ((HomeMapPresenter) vh.getPresenter()).moveToCharger(item);
        }
    }
}
