/*
 * Ties the screen's MVP pieces together: the model is the Retrofit API, the view can show messages
 * and close the page, and the base presenter is typed on both.
 */
package com.normero.chargerbaby.client.info;

import com.normero.mvp.lib.base.BaseModelCreate;
import com.normero.mvp.lib.base.BasePresenter;
import com.normero.mvp.lib.base.BaseView;

public interface PersonInfoContract {

    interface Model extends PersonInfoApi, BaseModelCreate {

    }

    interface PersonInfoView extends BaseView {

        void showMessage(String message);

        void finishPage();

    }

    abstract class PersonInfoBasePresenter extends BasePresenter<Model, PersonInfoView> {

    }

}
