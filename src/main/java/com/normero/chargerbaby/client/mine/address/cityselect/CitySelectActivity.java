/*
 * Shows a three-level province, city and county picker as a fragment that pops itself once a
 * choice is made. initView binds the layout and calls setup, which parses the bundled asset
 * address.txt with Gson, fills the province tag group, and then attaches one tag-change listener
 * to each group. Checking a province fills the city group through loadCities, checking a city
 * fills the county group through loadCounties, and checking a county reports the three name/id
 * pairs to the OnAddressSelectedListener given to setCallback. The name-to-id maps and
 * selectedProvinceId are shared state rebuilt on each tap, so each step relies on the one before
 * it having run.
 */
package com.normero.chargerbaby.client.mine.address.cityselect;

import android.content.Context;
import android.content.res.AssetManager;
import android.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.view.View;

import com.android.geolo.library.taggroup.GeoloTagGroup;
import com.normero.chargerbaby.client.R;
import com.normero.chargerbaby.client.mine.address.cityselect.model.AddressDtailsEntity;
import com.normero.chargerbaby.client.mine.address.cityselect.model.AddressModel;
import com.normero.chargerbaby.common.base.BaseChargerBabyFragment;
import com.normero.chargerbaby.databinding.CityChoiseLayoutBinding;
import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.google.gson.Gson;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

@ActivityFragmentInject(contentViewId =  R.layout.city_choise_layout)
public class CitySelectActivity extends BaseChargerBabyFragment<CitySelectPresenterImpl, CitySelectModel> implements CitySelectContract.CitySelectView {

    /**
     * Parsed Result of the asset file, null until loadProvinces succeeds; while it is null,
     * getSelectedProvince returns null and the city and county groups stay empty.
     */
    AddressDtailsEntity addressDetails;

    /**
     * Keys are the tag labels, so two entries with the same name keep only the later id, and
     * HashMap keySet order, not file order, decides the order the tags appear in; the same holds
     * for the two maps below.
     */
    HashMap<String, String> provinceMap = new HashMap<>(); //省份  <name,id>
    HashMap<String, String> cityMap = new HashMap<>();     //城市集合 <name,id>
    HashMap<String,String > countyMap = new HashMap<>();   //县 <name,id>

    private CityChoiseLayoutBinding binding;
    /**
     * Id recorded by the last getSelectedProvince call; the county listener reads it instead of
     * looking the province up again.
     */
    private String selectedProvinceId = "";
    /**
     * Receives the final choice; if it is unset, taps still close the picker but nothing is
     * reported.
     */
    private OnAddressSelectedListener callback;

    /**
     * Each array holds the name at index 0 and the id at index 1.
     */
    public interface OnAddressSelectedListener {
        void onAddressSelected(String[] province, String[] city, String[] county);
    }

    public static CitySelectActivity newInstance() {
        return new CitySelectActivity();
    }

    /**
     * Linear search of the province's city list for the first entry whose name equals cityName,
     * skipping null entries and entries without a name; returns null when nothing matches.
     */
    private AddressDtailsEntity.ProvinceEntity.CityEntity findCity(AddressDtailsEntity.ProvinceEntity provinceEntity, String cityName) {
        for (int i = 0; i < provinceEntity.citys.size(); i++) {
            AddressDtailsEntity.ProvinceEntity.CityEntity city = provinceEntity.citys.get(i);
            if (null != city) {
                if (city.city != null && !TextUtils.isEmpty(city.city.name)) {
                    if (city.city.name.equals(cityName)) {
                        return city;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Reads the whole asset into one buffer sized by available() and decodes it as UTF-8; on any
     * exception it prints the trace and returns the empty string, and it closes the stream in both
     * cases.
     */
    public static String readAssetFile(Context context, String fileName) {
        String result = "";
        InputStream in = null;
        try {
            //获取assets资源管理器
            AssetManager assetManager = context.getResources().getAssets();
            //通过管理器打开文件并读取
            in = assetManager.open(fileName);
            int length = in.available();
            byte[] buffer = new byte[length];
            in.read(buffer);
            result = new String(buffer, "utf-8");
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }

    /**
     * Provinces are loaded before the listeners are attached, and both use binding, so this must
     * run after initView has assigned it.
     */
    private void setup() {
        loadProvinces();
        bindTagListeners();
    }

    private void loadProvinces() {
        String readString = readAssetFile(getContext(), "address.txt");
        // The null checks below cover a missing or partial model, which leaves the province group
        // without tags.
        AddressModel res = new Gson().fromJson(readString, AddressModel.class);
        if (res != null) {
            addressDetails = res.Result;
            if (addressDetails != null && addressDetails.ProvinceItems != null && addressDetails.ProvinceItems.Province != null && addressDetails.ProvinceItems.Province.size() > 0) {

                //省份信息
                if (provinceMap == null) {
                    provinceMap = new HashMap<>();
                }
                for (int i = 0; i < addressDetails.ProvinceItems.Province.size(); i++) {
                    AddressDtailsEntity.ProvinceEntity province = addressDetails.ProvinceItems.Province.get(i);
                    if (province != null) {
                        // Entries are added and never cleared, so a second call keeps the earlier
                        // names in the map.
                        provinceMap.put(province.province.name, province.province.id);
                    }
                }
                ArrayList<String> provinceNames = new ArrayList<String>(provinceMap.keySet());
                //省份
                binding.provincesTagGroup.setTags(provinceNames);
            }
        }

    }

    private void bindTagListeners() {

        //省份点击事件
        binding.provincesTagGroup.setOnTagChangeListener(new GeoloTagGroup.OnTagChangeListener() {
            @Override
            public void onAppend(GeoloTagGroup tagGroup, String tag) {

            }

            @Override
            public void onCheckedChanged(GeoloTagGroup tagGroup, String tag, boolean checked) {

                    //海外
                    if (!TextUtils.isEmpty(tag) && tag.equals("海外")) {
                        if (callback != null) {
                            callback.onAddressSelected(new String[]{tag, "00099"}, new String[]{"", ""}, new String[]{"", ""});
                        }
                        pop();
                    } else {
                        // Choosing a different province hides the county row, so an old county
                        // list is not shown next to the new cities.
                        binding.cityLayout.setVisibility(View.VISIBLE);
                        binding.countyLayout.setVisibility(View.GONE);
                        binding.cityTitle.setText(tag);
                        // loadCities ignores this argument and finds the province from the group's
                        // checked tag.
                        loadCities(tag);
                    }

            }

            @Override
            public void onDelete(GeoloTagGroup tagGroup, String tag) {

            }
        });

        //城市点击事件
        binding.cityTagGroup.setOnTagChangeListener(new GeoloTagGroup.OnTagChangeListener() {
            @Override
            public void onAppend(GeoloTagGroup tagGroup, String tag) {

            }

            @Override
            public void onCheckedChanged(GeoloTagGroup tagGroup, String tag, boolean checked) {
                binding.countyTitle.setText(tag);
                binding.countyLayout.setVisibility(View.VISIBLE);
                // The city name passed here is what findCity matches to pick the county list.
                loadCounties(tag);

            }

            @Override
            public void onDelete(GeoloTagGroup tagGroup, String tag) {

            }
        });

        //县点击事件
        binding.countyTagGroup.setOnTagChangeListener(new GeoloTagGroup.OnTagChangeListener() {
            @Override
            public void onAppend(GeoloTagGroup tagGroup, String tag) {

            }

            @Override
            public void onCheckedChanged(GeoloTagGroup tagGroup, String tag, boolean checked) {
                if (CitySelectActivity.this.callback != null) {
                    binding.countyTitle.setText(tag);
                    // Assumes a province and a city are checked. Names come from the tag groups,
                    // the province id from selectedProvinceId, and the city and county ids from
                    // the maps built by the last loadCities and loadCounties calls.
                    String proviceName = binding.provincesTagGroup.getCheckedTags()[0];
                    String cityName = binding.cityTagGroup.getCheckedTags()[0];
                    String proviceId = selectedProvinceId;
                    String cityId = cityMap.get(cityName);
                    String countyId = countyMap.get(tag);
                    CitySelectActivity.this.callback.onAddressSelected(new String[]{proviceName, proviceId}, new String[]{cityName, cityId}, new String[]{tag,countyId});
                }
                // Closes the picker whether or not a callback was set.
                pop();
            }

            @Override
            public void onDelete(GeoloTagGroup tagGroup, String tag) {

            }
        });

    }

    //选中省份
    private AddressDtailsEntity.ProvinceEntity getSelectedProvince() {

        // Matches the first checked province tag against the parsed provinces. As side effects it
        // clears countyMap and stores the match's id in selectedProvinceId, and it returns null if
        // the data is missing or no name matches.
        if (addressDetails != null && addressDetails.ProvinceItems != null && addressDetails.ProvinceItems.Province != null && addressDetails.ProvinceItems.Province.size() > 0) {

            // Clearing here means loadCities and loadCounties both start from an empty county map.
            if (countyMap != null && countyMap.size() > 0){
                countyMap.clear();
            }
            String selectProviceName = binding.provincesTagGroup.getCheckedTags()[0];
            for (int i = 0; i < addressDetails.ProvinceItems.Province.size(); i++) {
                AddressDtailsEntity.ProvinceEntity province = addressDetails.ProvinceItems.Province.get(i);
                if (province != null && province.province != null && !TextUtils.isEmpty(province.province.name) ) {

                    if (province.province.name.equals(selectProviceName)){
                        selectedProvinceId = province.province.id;
                        return province;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Returns this so the call can be chained onto newInstance.
     */
    public CitySelectActivity setCallback(OnAddressSelectedListener callback) {
        this.callback = callback;
        return this;
    }

    //加载市
    public void loadCities(Object data) {

        // The data argument is unused; the province comes from the checked tag.
        AddressDtailsEntity.ProvinceEntity selectProvince = getSelectedProvince();
        //清空当前map里的数据
        if (cityMap != null && cityMap.size() > 0){
            // Old cities are removed first so a new province never shows the previous one's
            // cities.
            cityMap.clear();
        }
        if (selectProvince != null && selectProvince.citys != null && selectProvince.citys.size() > 0){

            for (int i = 0; i < selectProvince.citys.size(); i++) {
                AddressDtailsEntity.ProvinceEntity.CityEntity city = selectProvince.citys.get(i);
                cityMap.put(city.city.name, city.city.id);

            }
        }
        if (cityMap != null && !cityMap.isEmpty()) {
            //城市
            binding.cityTagGroup.setTags(new ArrayList<String>(cityMap.keySet()));
        } else {
            // An empty list still replaces the old tags, so a province with no cities clears the
            // group.
            binding.cityTagGroup.setTags(new ArrayList<String>());
        }

    }

    //加载县（区）
    public void loadCounties(Object data) {

        AddressDtailsEntity.ProvinceEntity selectProvince = getSelectedProvince();
        if (countyMap != null && countyMap.size() > 0){
            countyMap.clear();
        }

        if (selectProvince != null && selectProvince.citys != null && selectProvince.citys.size() > 0){

            // data must be a String city name, and it is searched only within the currently
            // checked province.
            AddressDtailsEntity.ProvinceEntity.CityEntity city = findCity(selectProvince,(String)data);

            if (city != null){
                if (city.countys != null && city.countys.size() > 0){

                    for (int i = 0; i < city.countys.size(); i++) {
                        AddressDtailsEntity.ProvinceEntity.AreaEntity areaEntity = city.countys.get(i);
                        countyMap.put(areaEntity.name,areaEntity.id);
                    }

                }
            }
        }

        if (countyMap != null && countyMap.size() > 0) {
            //县
            binding.countyTagGroup.setTags(new ArrayList<String>(countyMap.keySet()));
        } else {
            // An unknown city, or one with no counties, leaves the county group empty.
            binding.countyTagGroup.setTags(new ArrayList<String>());
        }

    }

    @Override
    protected void initPresenter() {
        mPresenter.setVM(getContext(), this, mModel);
    }

    @Override
    protected void initView(ViewDataBinding mDatabind) {

        // binding must be assigned before setup, because loading and listener wiring both use it.
        binding = (CityChoiseLayoutBinding) mDatabind;
        binding.commonTitle.backButton.setOnClickListener(CitySelectBackListener.of(this));
        binding.commonTitle.titleText.setText("选择地址");
        setup();
    }

}
