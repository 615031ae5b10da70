/*
 * Groups the MVP types of the red-packet screen. Model combines the service endpoints with model
 * creation, and the presenter base binds Model to RedPacketsView.
 */
package com.normero.chargerbaby.client.red_packets;

import com.normero.mvp.lib.base.BaseModelCreate;
import com.normero.mvp.lib.base.BasePresenter;
import com.normero.mvp.lib.base.BaseView;

public interface RedPacketsContract {

    interface Model extends RedPacketService, BaseModelCreate {

    }

    interface RedPacketsView extends BaseView{

    }

    abstract class RedPacketsBasePresenter extends BasePresenter<Model,RedPacketsView>{

    }
}
