package com.normero.chargerbaby.client.mine.address.edit;

import com.normero.mvp.lib.base.BaseModelCreate;
import com.normero.mvp.lib.base.BasePresenter;
import com.normero.mvp.lib.base.BaseView;

public interface AddressEditContract {

    public interface AddressEditView extends BaseView {
        /**
         * isOk chooses between closing the form and a failure toast. result is empty on success
         * and holds the error message on failure.
         */
        void showSubmitResult(boolean isOk, String result);
    }

    public abstract class AddressEditPresenter extends BasePresenter<Model, AddressEditView>{
    }

    /**
     * Combines the AddressEditApi calls with model creation.
     */
    public interface Model extends AddressEditApi,BaseModelCreate{
    }
}
