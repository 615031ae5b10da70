/*
 * Ties the feedback screen's MVP pieces together: the view callbacks the presenter drives, a Model
 * that is both the Retrofit API and a BaseModelCreate, and an abstract presenter base typed on
 * both.
 */
package com.normero.chargerbaby.client.freeback;

import com.normero.mvp.lib.base.BaseModelCreate;
import com.normero.mvp.lib.base.BasePresenter;
import com.normero.mvp.lib.base.BaseView;

import java.util.ArrayList;

public interface FreeBackContract {
    interface FreeBackView extends BaseView {

        /** Submit feedback info success */
        void showFeedbackSuccess();

        /** Select one feedback type */
        void selectType(int position);

        /** Show a message on view */
        void showMessage(String msg);

        void showFeedbackTypes(ArrayList<FreeBackConfigModel> feedbackTypes);
    }

    interface Model extends FreeBackApi, BaseModelCreate{


    }

    abstract class FreeBackBasePresenter extends BasePresenter<Model, FreeBackView>{

    }
}
