/*
 * List view holder that renders all three row config types from one list. getViewType maps a
 * config to the layout that displays it, and onBindViewHolder then fills the binding made from
 * that layout through ApesSettingBinder, matching config and binding types in pairs. After a
 * setting item is bound, its create-view callback runs. A group title is given a reference to the
 * binding that now shows it.
 */
package com.normero.lib.item;

import android.content.Context;
import android.databinding.ViewDataBinding;

import com.normero.lib.R;
import com.normero.lib.databinding.ApesDividerBinding;
import com.normero.lib.databinding.GroupTitleItemBinding;
import com.normero.lib.databinding.SettingItemBinding;
import com.normero.mvp.lib.base.listview.BaseViewHolder;

public class ApesSettingVH extends BaseViewHolder<ApesUIConfig> {

    public ApesSettingVH(Context activity) {
        super(activity);
    }

    @Override
    public int getViewType(ApesUIConfig apesUIConfig) {
        // The layout resource ID doubles as the view type. Null, and any config other than a
        // divider or group title, gets the setting item layout.
        int type = R.layout.apes_setting_item;
        if(apesUIConfig!= null && apesUIConfig instanceof ApesDividerConfig){
            type = R.layout.apes_divider;
        }else if(apesUIConfig!= null && apesUIConfig instanceof ApesGroupTitleConfig){
            type = R.layout.apes_group_title_item;
        }
        return type;
    }

    @Override
    public void onBindViewHolder(ViewDataBinding viewDataBinding, int position, ApesUIConfig apesUIConfig) {
        if(viewDataBinding == null || apesUIConfig == null){
            return;
        }
        // Both types must match; a config paired with an unexpected binding is skipped and the row
        // keeps whatever it showed before.
        if(apesUIConfig instanceof ApesSettingItemConfig && viewDataBinding instanceof SettingItemBinding){
            final ApesSettingItemConfig config = (ApesSettingItemConfig) apesUIConfig;
            final SettingItemBinding binding = (SettingItemBinding) viewDataBinding;
            ApesSettingBinder.bindSettingItem(binding, config);
            // The callback runs after binding, so its changes are not overwritten by the binder.
            if(config.getOnCreateViewListener() != null){
                config.getOnCreateViewListener().onCreateView(binding);
            }

        }else if(apesUIConfig instanceof ApesDividerConfig && viewDataBinding instanceof ApesDividerBinding){
            final ApesDividerConfig config = (ApesDividerConfig) apesUIConfig;
            final ApesDividerBinding binding = (ApesDividerBinding) viewDataBinding;
            ApesSettingBinder.bindDivider(binding, config);
        }else if(apesUIConfig instanceof ApesGroupTitleConfig && viewDataBinding instanceof GroupTitleItemBinding){
            final ApesGroupTitleConfig config = (ApesGroupTitleConfig) apesUIConfig;
            final GroupTitleItemBinding binding = (GroupTitleItemBinding) viewDataBinding;
            ApesSettingBinder.bindGroupTitle(binding, config);
            // Recorded after every bind, because the same config may later be shown by a different
            // recycled view.
            config.setViewBinding(binding);
        }
    }
}
