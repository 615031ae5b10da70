/*
 * Groups the view, presenter base and model types that fit the city picker into the MVP base
 * classes; none of them adds methods of its own.
 */
package com.normero.chargerbaby.client.mine.address.cityselect;

import com.normero.mvp.lib.base.BaseModelCreate;
import com.normero.mvp.lib.base.BasePresenter;
import com.normero.mvp.lib.base.BaseView;

public interface CitySelectContract {

    public interface CitySelectView extends BaseView {

    }

    public abstract class CitySelectPresenter extends BasePresenter<IModleCreate, CitySelectView>{
    }

    public interface IModleCreate extends BaseModelCreate{

    }
}
