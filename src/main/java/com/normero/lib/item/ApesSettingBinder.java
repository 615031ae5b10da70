/*
 * Turns config objects into filled data-binding rows and assembles the row list. ConfigList
 * collects configs in display order for a list adapter. The static bind methods then copy a config
 * onto a divider, group title or setting item binding, and do nothing when either argument is
 * null. bindSettingItem runs a fixed chain of private binders, and later steps override view
 * visibility set by earlier ones, so the order of that chain matters.
 */
package com.normero.lib.item;

import android.content.res.TypedArray;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.normero.lib.R;
import com.normero.lib.databinding.ApesDividerBinding;
import com.normero.lib.databinding.GroupTitleItemBinding;
import com.normero.lib.databinding.SettingItemBinding;

import java.util.ArrayList;
import java.util.List;

public class ApesSettingBinder{

    public static ConfigList create(){
        return new ConfigList();
    }

    public static class ConfigList{
        /**
         * Insertion order is display order, and duplicates are kept, so adding one config twice
         * shows two rows.
         */
        private ArrayList<ApesUIConfig> configs = new ArrayList<>();

        public ConfigList add(@NonNull ApesUIConfig config){
            configs.add(config);
            return this;
        }

        /**
         * Returns the live list rather than a copy, so later add calls also change what an earlier
         * caller of create holds.
         */
        public ArrayList<ApesUIConfig> getConfigs() {
            if(configs == null){
                configs = new ArrayList<>();
            }
            return configs;
        }

        /**
         * Same as add; the typed overloads only narrow which config type the caller may pass.
         */
        public ConfigList bindSettingItem(@NonNull ApesSettingItemConfig config){
            return add(config);
        }

        public ConfigList bindDivider(@NonNull ApesDividerConfig config){
            return add(config);
        }

        /**
         * The rows in the order they were added, for the list's replaceData.
         */
        public List<ApesUIConfig> create(){
            return getConfigs();
        }
    }

    public static void bindDivider(final ApesDividerBinding binding, final ApesDividerConfig config){
        if(binding != null && config != null){
            // Colour 0 counts as unset and keeps the inflated background.
            if(config.getColor() != 0){
                binding.getRoot().setBackgroundColor(config.getColor());
            }
            // The parameters are changed in place and assigned back at the end, so the view lays
            // out again with the new size and margins.
            ViewGroup.LayoutParams params = binding.getRoot().getLayoutParams();
            // Width and height only override the layout when positive. For example, hight 2 gives
            // a 2-pixel line, while hight 0 keeps the height from the XML.
            if(config.getWidth() > 0){
                params.width = config.getWidth();
            }
            if(config.getHight() > 0){
                params.height = config.getHight();
            }
            // Margins are applied only for these three parameter types; under any other parent the
            // config's margins are ignored. A margin above -1 replaces the current one, so
            // marginLeft 16 with the rest at -1 changes only the left margin.
            if(params instanceof LinearLayout.LayoutParams){
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams)params;
                lp.setMargins(
                        config.getMarginLeft() > -1 ? config.getMarginLeft():lp.leftMargin,
                        config.getMarginTop() > -1 ? config.getMarginTop():lp.topMargin,
                        config.getMarginRight() > -1 ? config.getMarginRight():lp.rightMargin,
                        config.getMarginBottom() > -1 ? config.getMarginBottom():lp.bottomMargin);
            }
            else if(params instanceof RelativeLayout.LayoutParams){
                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams)params;
                lp.setMargins(
                        config.getMarginLeft() > -1 ? config.getMarginLeft():lp.leftMargin,
                        config.getMarginTop() > -1 ? config.getMarginTop():lp.topMargin,
                        config.getMarginRight() > -1 ? config.getMarginRight():lp.rightMargin,
                        config.getMarginBottom() > -1 ? config.getMarginBottom():lp.bottomMargin);
            }
            else if(params instanceof RecyclerView.LayoutParams){
                RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams)params;
                lp.setMargins(
                        config.getMarginLeft() > -1 ? config.getMarginLeft():lp.leftMargin,
                        config.getMarginTop() > -1 ? config.getMarginTop():lp.topMargin,
                        config.getMarginRight() > -1 ? config.getMarginRight():lp.rightMargin,
                        config.getMarginBottom() > -1 ? config.getMarginBottom():lp.bottomMargin);
            }

            // Reassigning the parameters requests a new layout so the size and margin changes take
            // effect.
            binding.getRoot().setLayoutParams(params);
        }
    }


    public static void bindGroupTitle(final GroupTitleItemBinding binding, final ApesGroupTitleConfig config){
        if(binding != null && config != null){
            // Null or empty text becomes "", which clears text left over from a previously bound
            // row.
            binding.mTitleNameTV.setText(TextUtils.isEmpty(config.getTitleName())?"":config.getTitleName());
            binding.mHighlightTV.setText(TextUtils.isEmpty(config.getHighlight())?"":config.getHighlight());
            // An arrow id above zero shows the arrow; otherwise the arrow is hidden and its image
            // is cleared with resource 0.
            binding.mArrowIV.setVisibility(config.getArrowResID() >0 ?View.VISIBLE:View.GONE);
            binding.mArrowIV.setImageResource(config.getArrowResID() >0?config.getArrowResID():0);
        }
    }

    public static void bindSettingItem(final SettingItemBinding binding, final ApesSettingItemConfig config){
        if(binding != null && config != null){
            // With no listener, the click listener is set to null, so a recycled row does not keep
            // firing an earlier config's handler. The wrapper passes the binding, not the clicked
            // view, to the callback.
            binding.getRoot().setOnClickListener(config.getClickListener()==null? null:new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(config != null && config.getClickListener()!=null){
                        config.getClickListener().onClick(binding);
                    }
                }
            });
            // The order matters. bindFunction sets the visibility of the highlight, check and
            // arrow views, and then bindHighlight, bindCheck and bindArrow set it again from their
            // own fields. So the final visibility of those three views comes from the highlight
            // text, check drawable and arrow drawable.
            bindIcon(binding,config);
            bindContentVisibility(binding,config);
            bindContent(binding,config);
            bindDescribe(binding,config);
            bindAffiliate(binding,config);
            bindFunction(binding,config);
            bindHighlight(binding,config);
            bindEditText(binding, config);
            bindCheck(binding, config);
            bindArrow(binding, config);
        }
    }

    @SuppressWarnings("ResourceType")
    private static void bindIcon(@NonNull SettingItemBinding binding, @NonNull ApesSettingItemConfig config){
        // Any id of zero or less hides the icon, including the -1 that ApesSettingItem uses when
        // no attribute is set.
        if(config.getIconResID() <= 0){
            binding.mIconIV.setVisibility(View.GONE);
        }else {
            binding.mIconIV.setVisibility(View.VISIBLE);
            binding.mIconIV.setImageResource(config.getIconResID());
        }
    }

    private static void bindContentVisibility(@NonNull SettingItemBinding binding, @NonNull ApesSettingItemConfig config){
        // The content area hides only when both texts are null; an empty string still counts as
        // present and keeps the area visible.
        if(config.getContent()== null && config.getDescribe()== null){
            binding.mContentLayout.setVisibility(View.GONE);
        }else{
            binding.mContentLayout.setVisibility(View.VISIBLE);
        }
    }

    private static void bindContent(@NonNull SettingItemBinding binding, @NonNull ApesSettingItemConfig config){
        // Null hides the text view, while an empty string shows an empty line.
        if(config.getContent()== null){
            binding.mContentTV.setVisibility(View.GONE);
        }else{
            binding.mContentTV.setVisibility(View.VISIBLE);
            binding.mContentTV.setText(config.getContent());
        }
    }

    private static void bindDescribe(@NonNull SettingItemBinding binding, @NonNull ApesSettingItemConfig config){
        if(config.getDescribe()== null){
            binding.mDescribeTV.setVisibility(View.GONE);
        }else{
            binding.mDescribeTV.setVisibility(View.VISIBLE);
            binding.mDescribeTV.setText(config.getDescribe());
        }
    }

    private static void bindAffiliate(@NonNull SettingItemBinding binding, @NonNull ApesSettingItemConfig config){
        if(config.getAffiliate()== null){
            binding.mAffiliateTV.setVisibility(View.GONE);
        }else{
            binding.mAffiliateTV.setVisibility(View.VISIBLE);
            binding.mAffiliateTV.setText(config.getAffiliate());
            // -1 is the unset value and keeps the text colour from the layout.
            if(config.getAffiliateColor() != -1){
                binding.mAffiliateTV.setTextColor(config.getAffiliateColor());
            }
        }
    }
    private static void bindFunction(@NonNull SettingItemBinding binding, @NonNull ApesSettingItemConfig config){
        // NULL hides the whole function area. Otherwise the code picks which views show:
        // EDIT_ARROW, for example, shows an enabled input and the arrow and hides the checkbox.
        // The input is editable for every code except NOEDIT.
        if(config.getFunction() == ApesSettingItemConfig.NULL){
            binding.mFunctionLayout.setVisibility(View.GONE);
        }else{
            binding.mFunctionLayout.setVisibility(View.VISIBLE);
            binding.mInputET.setVisibility((config.getFunction() == ApesSettingItemConfig.EDIT
                    || config.getFunction() == ApesSettingItemConfig.NOEDIT
                    || config.getFunction() == ApesSettingItemConfig.EDIT_ARROW)?View.VISIBLE:View.GONE);
            binding.mInputET.setEnabled(config.getFunction() != ApesSettingItemConfig.NOEDIT);
            binding.mHighlightTV.setVisibility((config.getFunction() == ApesSettingItemConfig.HIGHLIGHT
                    || config.getFunction() == ApesSettingItemConfig.HIGHLIGHT_ARROW
                    || config.getFunction() == ApesSettingItemConfig.HIGHLIGHT_CHECK)?View.VISIBLE:View.VISIBLE);
            binding.mCheckCB.setVisibility((config.getFunction() == ApesSettingItemConfig.CHECK
                    || config.getFunction() == ApesSettingItemConfig.HIGHLIGHT_CHECK)?View.VISIBLE:View.GONE);
            binding.mArrowIV.setVisibility((config.getFunction() == ApesSettingItemConfig.ARROW
                    || config.getFunction() == ApesSettingItemConfig.EDIT_ARROW
                    || config.getFunction() == ApesSettingItemConfig.HIGHLIGHT_ARROW)?View.VISIBLE:View.GONE);
        }
    }

    private static void bindHighlight(@NonNull SettingItemBinding binding, @NonNull ApesSettingItemConfig config){
        // Runs after bindFunction, so this decides the highlight view's final visibility.
        if(config.getHighlight() == null){
            binding.mHighlightTV.setVisibility(View.GONE);
        }else{
            binding.mHighlightTV.setVisibility(View.VISIBLE);
            binding.mHighlightTV.setText(config.getHighlight());
        }
    }

    private static void bindEditText(@NonNull SettingItemBinding binding, @NonNull ApesSettingItemConfig config){
        // Both values are always written, so a recycled row does not keep a previous row's hint or
        // text.
        binding.mInputET.setHint(TextUtils.isEmpty(config.getEditHint())?"":config.getEditHint());
        binding.mInputET.setText(TextUtils.isEmpty(config.getEditText())?"":config.getEditText());
    }

    private static void bindCheck(@NonNull SettingItemBinding binding, @NonNull ApesSettingItemConfig config){
        // A check drawable id of zero or less hides the checkbox, whatever the function code.
        if(config.getCheckResID() <= 0){
            binding.mCheckCB.setVisibility(View.GONE);
        }else{
            binding.mCheckCB.setVisibility(View.VISIBLE);
            binding.mCheckCB.setButtonDrawable(config.getCheckResID());
            // The listener is detached before setChecked, so restoring the stored state does not
            // notify the listener left by a previously bound config. The config's own listener is
            // attached afterwards.
            binding.mCheckCB.setOnCheckedChangeListener(null);
            binding.mCheckCB.setChecked(config.getHasCheck());
            binding.mCheckCB.setOnCheckedChangeListener(config.getOnCheckedChangeListener());
        }
    }

    @SuppressWarnings("ResourceType")
    private static void bindArrow(@NonNull SettingItemBinding binding, @NonNull ApesSettingItemConfig config){
        // The arrow is hidden unless a drawable id above zero is set, whatever the function code.
        if(config.getArrowResID() <= 0){
            binding.mArrowIV.setVisibility(View.GONE);
        }else{
            binding.mArrowIV.setVisibility(View.VISIBLE);
            binding.mArrowIV.setImageResource(config.getArrowResID());
            // When set, the style resource supplies layout_width and layout_height for the arrow;
            // a missing attribute gives 0 pixels.
            if(config.getArrowStyleRes() > 0){
                TypedArray array = binding.mArrowIV.getContext().obtainStyledAttributes(config.getArrowStyleRes(), R.styleable.apes_setting_item_arrow);
                ViewGroup.LayoutParams params = binding.mArrowIV.getLayoutParams();
                params.width = array.getDimensionPixelSize(R.styleable.apes_setting_item_arrow_android_layout_width, 0);
                params.height = array.getDimensionPixelSize(R.styleable.apes_setting_item_arrow_android_layout_height, 0);
                // The TypedArray is released right after its values are read; it must not be used
                // after recycle.
                array.recycle();
                binding.mArrowIV.setLayoutParams(params);
            }
        }
    }
}
