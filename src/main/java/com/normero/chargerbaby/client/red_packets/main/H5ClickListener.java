/*
 * Opens the share image's web page in H5Activity, titled with the task name. Clicks do nothing
 * when the model is null or its url is empty.
 */
package com.normero.chargerbaby.client.red_packets.main;

import android.text.TextUtils;
import android.view.View;

import com.normero.chargerbaby.client.red_packets.entity.RedPacketModel;
import com.normero.chargerbaby.common.h5.H5Activity;

final class H5ClickListener implements View.OnClickListener {
    private final RedPacketModel model;

    private H5ClickListener(RedPacketModel model) {
        this.model = model;
    }

    public static View.OnClickListener create(RedPacketModel model) {
        return new H5ClickListener(model);
    }

    @Override
    public void onClick(View v) {
        if (model != null && !TextUtils.isEmpty(model.url)) {
            // The isShow parameter is joined with a plain '?', which assumes the url carries no
            // query string yet.
            H5Activity.start(v.getContext(), model.task_name, model.url + "?isShow=0");
        }
    }
}
