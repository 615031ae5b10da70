package com.normero.lib.thirdutils.map.mvp;

import com.normero.mvp.lib.base.BaseView;

/**
 * View side of BaseMapPresenter. It adds nothing to BaseView; screens that show a map extend it
 * with their own callbacks.
 */
public interface BaseMapView extends BaseView {
}
