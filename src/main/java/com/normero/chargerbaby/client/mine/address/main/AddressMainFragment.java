/*
 * Shows the user's addresses in a paged list and acts as the view of AddressMainPresenter.
 * initView wires the title, the list with its load-state listeners and the add button, then
 * fetches; onResume fetches again. A non-null OnAddressSelectedListener puts the list into
 * selection mode, where tapping a row hands the address back and closes the fragment. Without one,
 * the list is for editing only.
 */
package com.normero.chargerbaby.client.mine.address.main;

import android.databinding.ViewDataBinding;
import android.widget.Toast;

import com.normero.chargerbaby.client.R;
import com.normero.chargerbaby.client.mine.address.entity.AddressEntity;
import com.normero.chargerbaby.common.base.BaseChargerBabyFragment;
import com.normero.chargerbaby.databinding.AddressMainFragmentBinding;
import com.normero.mvp.lib.annotation.ActivityFragmentInject;

@ActivityFragmentInject(
        contentViewId = R.layout.address_main_fragment
)
public final class AddressMainFragment extends BaseChargerBabyFragment<AddressMainPresenter, AddressMainModule> implements AddressMainContract.AddressMainView {

    /**
     * Package-private so the load-state listeners in this package can toggle emptyLayout; it stays
     * null until initView runs, which refreshList checks.
     */
    AddressMainFragmentBinding binding;
    private OnAddressSelectedListener listener;

    public static AddressMainFragment create(OnAddressSelectedListener listener) {
        AddressMainFragment fragment = new AddressMainFragment();
        fragment.setListener(listener);
        return fragment;
    }

    private void setListener(OnAddressSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(mContext, this, mModel);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetches on every resume, so addresses created or edited in AddressEditActivity appear
        // when the user comes back.
        binding.addressList.reFetch();
    }

    @Override
    protected void initView(ViewDataBinding binding) {
        this.binding = (AddressMainFragmentBinding) binding;

        this.binding.commonTitle.backButton.setOnClickListener(BackClickListener.create(AddressMainFragment.this));
        this.binding.commonTitle.titleText.setText("我的地址");

        // The list param is true only when a selection listener was set;
        // AddressMainListModel.getPageAt copies a Boolean param into each item's isShowArrow.
        this.binding.addressList.setItemView(AddressMainVH.class)
                .setOnEmptyDataListener(EmptyDataListener.create(AddressMainFragment.this))
                .setOnLoadedDataListener(LoadedDataListener.create(AddressMainFragment.this))
                .setOnLoadingDataListener(LoadingDataListener.create(AddressMainFragment.this))
                .setPresenter(mPresenter)
                .setParam((listener != null))
                .reFetch();

        this.binding.addButton.setOnClickListener(AddAddressClickListener.create());
    }

    @Override
    public void refreshList() {
        if (binding != null && binding.addressList != null) {
            binding.addressList.reFetch();
        }
    }

    @Override
    public void onAddressSelected(AddressEntity address) {
        if (listener != null) {
            listener.onAddressSelected(address);
        }
        // The listener gets the address before the fragment pops, and the pop happens even when no
        // listener is set.
        pop();
    }

    @Override
    public void showToast(String str) {
        Toast.makeText(mContext, str, Toast.LENGTH_SHORT).show();
    }

    public interface OnAddressSelectedListener {

        void onAddressSelected(AddressEntity address);
    }
}
