/*
 * Defines the markup screen's parts: the view shows the price list and the chosen index, the base
 * presenter binds Model to that view, and Model joins FlasherService with BaseModelCreate for
 * FlasherRaiseModule to implement.
 */
package com.normero.chargerbaby.client.home.flasher_raise;

import com.normero.mvp.lib.base.BaseModelCreate;
import com.normero.mvp.lib.base.BasePresenter;
import com.normero.mvp.lib.base.BaseView;

import java.util.ArrayList;

public interface FlasherRaiseContract {

    interface FlasherRaiseView extends BaseView {

        void showSelectedIndex(int index);

        void showPrices(ArrayList<FlasherPriceModel> flasherPriceModels);
    }

    abstract class FlasherRaiseBasePresenter extends BasePresenter<Model, FlasherRaiseView> {

    }

    interface Model extends FlasherService, BaseModelCreate {
    }
}
