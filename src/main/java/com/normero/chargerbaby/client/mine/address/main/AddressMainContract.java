/*
 * Ties the address list screen together. AddressMainFragment implements AddressMainView,
 * AddressMainModule implements Model (the AddressMainApi calls plus BaseModelCreate), and
 * AddressMainPresenter extends BaseAddressPresenter, which binds that Model to that view.
 */
package com.normero.chargerbaby.client.mine.address.main;

import com.normero.chargerbaby.client.mine.address.entity.AddressEntity;
import com.normero.mvp.lib.base.BaseModelCreate;
import com.normero.mvp.lib.base.BasePresenter;
import com.normero.mvp.lib.base.BaseView;

public interface AddressMainContract {
    interface AddressMainView extends BaseView {

        /**
         * 刷新列表数据
         */
        void refreshList();

        /**
         * 选中一个地址
         */
        void onAddressSelected(AddressEntity entity);

        /**
         * 显示提示
         */
        void showToast(String s);
    }

    interface Model extends AddressMainApi, BaseModelCreate {

    }

    abstract class BaseAddressPresenter extends BasePresenter<Model, AddressMainView> {

    }
}
