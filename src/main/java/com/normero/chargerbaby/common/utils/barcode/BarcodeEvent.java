/*
 * Event model carrying the text of a scan in qrResult, passing 0 to BaseEventModel.
 */
package com.normero.chargerbaby.common.utils.barcode;

import com.normero.mvp.lib.base.eventbus.BaseEventModel;

/**
 * 获取二维码扫描结果
 */
public class BarcodeEvent extends BaseEventModel {

    public String qrResult;

    public BarcodeEvent(String data)
    {
        super(0);
        this.qrResult = data;
    }


}
