/*
 * Shows one settings row declared in XML. It inflates the setting item layout with data binding,
 * turns the view's attributes into an ApesSettingItemConfig, and hands both to
 * ApesSettingBinder.bindSettingItem once, in the constructor. The config is only a local variable,
 * so nothing here lets it be changed or bound again later.
 */
package com.normero.lib.item;

import android.content.Context;
import android.content.res.TypedArray;
import android.databinding.DataBindingUtil;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.normero.lib.R;
import com.normero.lib.databinding.SettingItemBinding;

public class ApesSettingItem extends LinearLayout {

    public ApesSettingItem(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initLayout(context,attrs);
    }

    public ApesSettingItem(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayout(context,attrs);
    }

    private void initLayout(Context context, AttributeSet attrs){
        SettingItemBinding binding;
        // In the layout editor preview, the view is inflated by hand and given the tag that
        // DataBindingUtil.bind checks to recognise this layout. The view is then attached with
        // addView.
        if(isInEditMode()){
            View view = inflate(context, R.layout.apes_setting_item, null);
            view.setTag("layout/apes_setting_item_0");
            binding = DataBindingUtil.bind(view);
            addView(view);
        }else{
            // At runtime, data binding inflates the layout straight into this view with
            // attachToRoot set to true.
            binding = DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.apes_setting_item, this, true);
        }

        ApesSettingItemConfig config = new ApesSettingItemConfig();
        if(attrs != null){
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.apes_setting_item);

            // A missing icon or arrow attribute yields -1, which the binder treats as hidden.
            config.setIconResID(array.getResourceId(R.styleable.apes_setting_item_iconResID, -1));
            config.setContent(array.getString(R.styleable.apes_setting_item_content));
            config.setDescribe(array.getString(R.styleable.apes_setting_item_describe));
            config.setAffiliate(array.getString(R.styleable.apes_setting_item_affiliate));
            config.setHighlight(array.getString(R.styleable.apes_setting_item_highlight));
            config.setArrowResID(array.getResourceId(R.styleable.apes_setting_item_arrowResID, -1));

            // Maps the integer attribute onto function codes, and several values share one code.
            // For example, 1011 gives HIGHLIGHT_ARROW and 101 gives CHECK, while any unlisted
            // value such as 3 gives NULL and hides the function area.
            int function = array.getInt(R.styleable.apes_setting_item_function, 0);
            config.setFunction(function ==0? ApesSettingItemConfig.NULL:
                    function==1? ApesSettingItemConfig.EDIT:
                            function==2? ApesSettingItemConfig.NOEDIT:
                                    (function==10 || function==11)? ApesSettingItemConfig.HIGHLIGHT:
                                            (function==100 | function==101)? ApesSettingItemConfig.CHECK:
                                                    function==1000? ApesSettingItemConfig.ARROW:
                                                            (function==1001 || function==1101)? ApesSettingItemConfig.EDIT_ARROW:
                                                                    (function==1010 || function==1110 || function==1111 || function == 1011)? ApesSettingItemConfig.HIGHLIGHT_ARROW:
                                                                            (function==110 || function==111)? ApesSettingItemConfig.HIGHLIGHT_CHECK: ApesSettingItemConfig.NULL);
            // Set only when the attribute is declared; otherwise arrowStyleRes stays 0 and the
            // arrow keeps its layout size.
            if(array.hasValue(R.styleable.apes_setting_item_arrowStyleRes)){
                config.setArrowStyleRes(array.getResourceId(R.styleable.apes_setting_item_arrowStyleRes, R.drawable.apes_setting_item_arrow_icon));
            }

            array.recycle();
        }

        ApesSettingBinder.bindSettingItem(binding, config);
    }
}
