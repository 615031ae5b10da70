/*
 * Maps Android layout resource ids and layout tag strings to view binding objects. getLayoutId
 * turns a tag of the form "layout/<layout name>_0" into a layout constant, returning 0 for a null
 * or unknown tag. getDataBinder(component, view, id) switches on such a constant and returns
 * whatever the matching binding class's static bind gives for that view and component, or null
 * when no case matches. A caller can chain the two, tag to id and then id to binding, so an
 * unknown tag ends as 0 and then as null. convertBrIdToString maps small integer ids to names
 * through a one-entry static table, and no method reads or writes instance state.
 */
package android.databinding;

import android.view.View;

import com.normero.chargerbaby.databinding.ActivityBorrowHistoryFragmentBinding;
import com.normero.chargerbaby.databinding.BusInventoryFragmentBinding;
import com.normero.chargerbaby.databinding.BusInventoryHeadItemBinding;
import com.normero.chargerbaby.databinding.BusInventoryListItemBinding;
import com.normero.chargerbaby.databinding.BusMineFragmentBinding;
import com.normero.chargerbaby.databinding.BusQrCodeFragmentBinding;
import com.normero.chargerbaby.databinding.BusQrCodeSucFragmentBinding;
import com.normero.chargerbaby.databinding.BusWithdrawFragmentBinding;
import com.normero.chargerbaby.databinding.BusWithdrawMoneyItemBinding;
import com.normero.chargerbaby.databinding.BusWithdrawSucFragmentBinding;
import com.normero.chargerbaby.databinding.BusinessHomeFragmentBinding;
import com.normero.chargerbaby.databinding.BuyFragmentBinding;
import com.normero.chargerbaby.databinding.CityChoiseLayoutBinding;
import com.normero.chargerbaby.databinding.ClientQrCodeFragmentBinding;
import com.normero.chargerbaby.databinding.CommonTitleBinding;
import com.normero.chargerbaby.databinding.CreditHistoryItemLayoutBinding;
import com.normero.chargerbaby.databinding.FreeBackTypeItemLayoutBinding;
import com.normero.chargerbaby.databinding.H5ActivityBinding;
import com.normero.chargerbaby.databinding.HomeActivityBinding;
import com.normero.chargerbaby.databinding.HomeConsumerLayoutBinding;
import com.normero.chargerbaby.databinding.HomeFlasherArriveLayoutBinding;
import com.normero.chargerbaby.databinding.FlasherCallBorrowLayoutBinding;
import com.normero.chargerbaby.databinding.HomeFlasherCallLendLayoutBinding;
import com.normero.chargerbaby.databinding.FlasherCallReturnLayoutBinding;
import com.normero.chargerbaby.databinding.EvaluateItemBinding;
import com.normero.chargerbaby.databinding.FlasherEvaluateLayoutBinding;
import com.normero.chargerbaby.databinding.FlasherLayoutBinding;
import com.normero.chargerbaby.databinding.ActivityFreeBackFragmentBinding;
import com.normero.chargerbaby.databinding.FlasherListFragmentBinding;
import com.normero.chargerbaby.databinding.FlasherMessageLayoutBinding;
import com.normero.chargerbaby.databinding.HomeFlasherNoneLendLayoutBinding;
import com.normero.chargerbaby.databinding.HomeFlasherOrderCancelBinding;
import com.normero.chargerbaby.databinding.FlasherOrderCancelItemBinding;
import com.normero.chargerbaby.databinding.HomeFlasherOrderLayoutBinding;
import com.normero.chargerbaby.databinding.HomeFlasherPriceItemBinding;
import com.normero.chargerbaby.databinding.HomeFlasherRaiseFragmentBinding;
import com.normero.chargerbaby.databinding.HomeFlasherWaitLendLayoutBinding;
import com.normero.chargerbaby.databinding.HomeFragmentBinding;
import com.normero.chargerbaby.databinding.HomeMapInfoLayoutBinding;
import com.normero.chargerbaby.databinding.HomeRechargeBalanceLayoutBinding;
import com.normero.chargerbaby.databinding.HomeRechargeInfoLayoutBinding;
import com.normero.chargerbaby.databinding.IntegralDetailFragmentBinding;
import com.normero.chargerbaby.databinding.IntegralExchageDetailFragmentBinding;
import com.normero.chargerbaby.databinding.IntegralExchageHistoryFragmentBinding;
import com.normero.chargerbaby.databinding.IntegralExchageHistoryListItemBinding;
import com.normero.chargerbaby.databinding.IntegralExchageMainFragmentBinding;
import com.normero.chargerbaby.databinding.IntegralHistoryFragmentBinding;
import com.normero.chargerbaby.databinding.IntegralHistoryItemBinding;
import com.normero.chargerbaby.databinding.IntegralMainFragmentBinding;
import com.normero.chargerbaby.databinding.IntegralMainListItemBinding;
import com.normero.chargerbaby.databinding.IntegralMakeFragmentBinding;
import com.normero.chargerbaby.databinding.IntegralTransformDialogMainBinding;
import com.normero.chargerbaby.databinding.IntegralTransformDialogSuccessBinding;
import com.normero.chargerbaby.databinding.LoginBindSelfFragmentBinding;
import com.normero.chargerbaby.databinding.ActivityGiveBackChargeFragmentBinding;
import com.normero.chargerbaby.databinding.LoginMainFragmentBinding;
import com.normero.chargerbaby.databinding.LoginRegisterEndFragmentBinding;
import com.normero.chargerbaby.databinding.LoginRegisterStartFragmentBinding;
import com.normero.chargerbaby.databinding.LoginRegisterWaitFragmentBinding;
import com.normero.chargerbaby.databinding.MapInfoWindowLayoutBinding;
import com.normero.chargerbaby.databinding.NoticeItemBinding;
import com.normero.chargerbaby.databinding.OrderCloseDialogItemBinding;
import com.normero.chargerbaby.databinding.RechageMoneyItemBinding;
import com.normero.chargerbaby.databinding.RedPacketsGuideDialogBinding;
import com.normero.chargerbaby.databinding.RedPacketsHistoryFragmentBinding;
import com.normero.chargerbaby.databinding.RedPacketsHistoryItemBinding;
import com.normero.chargerbaby.databinding.RedPacketsMainDialogBinding;
import com.normero.chargerbaby.databinding.RedPacketsMainFragmentBinding;
import com.normero.chargerbaby.databinding.RedPacketsOpenDialogBinding;
import com.normero.chargerbaby.databinding.RedPacketsShareDialogBinding;
import com.normero.chargerbaby.databinding.RemoveBalanceReasonDialogBinding;
import com.normero.chargerbaby.databinding.RemoveBalanceReasonFragmentBinding;
import com.normero.chargerbaby.databinding.WithdrawAccountFragmentBinding;
import com.normero.chargerbaby.databinding.WithdrawRecordFragmentBinding;
import com.normero.chargerbaby.databinding.WithdrawRecordItemBinding;
import com.normero.chargerbaby.databinding.WithdrawRecordMoneyLayoutBinding;
import com.normero.chargerbaby.databinding.ActivityGiveBackFragmentBinding;
import com.normero.chargerbaby.databinding.ActivityInviteFriendFragmentBinding;
import com.normero.chargerbaby.databinding.ActivityMineBalanceFragmentBinding;
import com.normero.chargerbaby.databinding.ActivityMineCreditFragmentBinding;
import com.normero.chargerbaby.databinding.MineFragmentBinding;
import com.normero.chargerbaby.databinding.ActivityMsgFragmentBinding;
import com.normero.chargerbaby.databinding.PaySucFragmentBinding;
import com.normero.chargerbaby.databinding.ActivityPersonInfoFragmentBinding;
import com.normero.chargerbaby.databinding.ActivityQrBorrowFragmentBinding;
import com.normero.chargerbaby.databinding.ActivityRechargeDepositFragmentBinding;
import com.normero.chargerbaby.databinding.ActivityRechargeMoneyFragmentBinding;
import com.normero.chargerbaby.databinding.ActivityRemoveBalanceSucFragmentBinding;
import com.normero.chargerbaby.databinding.ActivitySettingFragmentBinding;
import com.normero.chargerbaby.databinding.AddressEditFragmentBinding;
import com.normero.chargerbaby.databinding.AddressMainFragmentBinding;
import com.normero.chargerbaby.databinding.AddressMainItemBinding;
import com.normero.chargerbaby.databinding.BikeInfoLayoutBinding;
import com.normero.chargerbaby.databinding.BorrowHistoryItemLayoutBinding;
import com.normero.chargerbaby.databinding.BusEarningFragmentBinding;
import com.normero.chargerbaby.databinding.BusEarningHeadItemBinding;
import com.normero.chargerbaby.databinding.BusEarningListItemBinding;
import com.normero.chargerbaby.databinding.BusInventoryAllocateFragmentBinding;
import com.normero.chargerbaby.databinding.BusInventoryAllocateSucFragmentBinding;
import com.normero.chargerbaby.client.R;
import com.normero.lib.databinding.ApesDividerBinding;
import com.normero.lib.databinding.GroupTitleItemBinding;
import com.normero.lib.databinding.SettingItemBinding;
import com.normero.lib.thirdutils.databinding.LibThirdCommonDialogAlertBinding;
import com.normero.lib.thirdutils.databinding.LibThirdPayFragmentBinding;
import com.normero.lib.thirdutils.databinding.LibThirdRechageItemBinding;
import com.normero.lib.thirdutils.databinding.LibThirdRechargeFragmentBinding;
import com.normero.lib.thirdutils.databinding.LibThirdTopBarBinding;
import com.normero.lib.thirdutils.databinding.LibThirdWithdrawAccountFragmentBinding;
import com.normero.lib.thirdutils.databinding.LibThirdWithdrawFragmentBinding;
import com.normero.lib.thirdutils.databinding.LibThirdWithdrawMoneyItemBinding;
import com.normero.lib.thirdutils.databinding.LibThirdWithdrawRecordFragmentBinding;
import com.normero.lib.thirdutils.databinding.LibThirdWithdrawRecordItemBinding;
import com.normero.lib.thirdutils.databinding.LibThirdWithdrawRecordMoneyLayoutBinding;
import com.normero.lib.thirdutils.databinding.LibThirdWithdrawSucFragmentBinding;
import com.normero.lib.thirdutils.databinding.LibThirdWithdrawWaitFragmentBinding;
import com.normero.mvp.lib.databinding.BaseLayoutBinding;
import com.normero.mvp.lib.databinding.EmptyFooterLayoutBinding;
import com.normero.mvp.lib.databinding.ListFooterViewBinding;

/**
 * Package-private and holding no instance fields, so every instance behaves the same. Each
 * method's result depends only on its arguments and on the static key table in InnerBrLookup, and
 * the methods may be called in any order or not at all.
 */
class DataBinderMapper {
    /**
     * A static final int with a constant initializer, so it is a compile-time constant and code
     * that reads DataBinderMapper.TARGET_MIN_SDK gets the value 16 inlined. None of the methods in
     * this class consult it.
     */
    final static int TARGET_MIN_SDK = 16;

    /**
     * The constructor sets up nothing, because every lookup below is either a switch or a read of
     * a static array.
     */
    public DataBinderMapper() {
    }

    /**
     * Builds the binding for a single-root layout. layoutId picks one case, and that case passes
     * the same view and bindingComponent to the static bind of the binding class for that layout
     * and returns its result unchanged. Nothing is cached here, so two calls with the same view
     * call bind twice. A layoutId with no case, including the 0 that getLayoutId returns for an
     * unknown tag, reaches the final return null, so callers must be ready for null.
     */
    public ViewDataBinding getDataBinder(
            DataBindingComponent bindingComponent, View view, int layoutId) {

        // Java requires each label of an int switch to be a distinct constant expression. Every
        // R.layout field used here must therefore be a static final int, and no two labels may
        // share a value or the class will not compile. Case order has no effect on which case
        // runs, and each case returns, so none falls through into the next.
        switch(layoutId) {

            // This label, and the one for lib_third_withdraw_record_money_layout, name the
            // thirdutils library's R class in full, while the other layouts go through the
            // imported app R class. getLayoutId returns the same fully qualified constants for
            // these two tags, so a tag lookup followed by this switch lands on this case.
            case com.normero.lib.thirdutils.R.layout.lib_third_top_bar:
                return LibThirdTopBarBinding.bind(view, bindingComponent);

            case R.layout.common_title:
                return CommonTitleBinding.bind(view, bindingComponent);

            case R.layout.login_main_fragment:
                return LoginMainFragmentBinding.bind(view, bindingComponent);

            // The list_footer_view, base_layout and empty_footer_layout bindings are imported from
            // another library's databinding package, yet their labels use the app's R class. That
            // class must declare these layout fields for this switch to compile.
            case R.layout.list_footer_view:
                return ListFooterViewBinding.bind(view, bindingComponent);

            case R.layout.base_layout:
                return BaseLayoutBinding.bind(view, bindingComponent);

            case R.layout.empty_footer_layout:
                return EmptyFooterLayoutBinding.bind(view, bindingComponent);

            case R.layout.h5_activity:
                return H5ActivityBinding.bind(view, bindingComponent);

            case R.layout.login_register_wait_fragment:
                return LoginRegisterWaitFragmentBinding.bind(view, bindingComponent);

            case R.layout.login_register_start_fragment:
                return LoginRegisterStartFragmentBinding.bind(view, bindingComponent);

            case R.layout.notice_item:
                return NoticeItemBinding.bind(view, bindingComponent);

            case R.layout.home_activity:
                return HomeActivityBinding.bind(view, bindingComponent);

            // This thirdutils binding is chosen through the app R constant rather than the library
            // one. getLayoutId also returns R.layout.lib_third_recharge_fragment for its tag, so
            // the two methods agree on the value.
            case R.layout.lib_third_recharge_fragment:
                return LibThirdRechargeFragmentBinding.bind(view, bindingComponent);

            case R.layout.bike_info_layout:
                return BikeInfoLayoutBinding.bind(view, bindingComponent);

            // The three apes_ layouts bind through classes from the lib databinding package. Two
            // of those class names drop the apes_ prefix: apes_group_title_item uses
            // GroupTitleItemBinding and apes_setting_item uses SettingItemBinding.
            case R.layout.apes_divider:
                return ApesDividerBinding.bind(view, bindingComponent);

            case R.layout.apes_group_title_item:
                return GroupTitleItemBinding.bind(view, bindingComponent);

            case R.layout.apes_setting_item:
                return SettingItemBinding.bind(view, bindingComponent);

            case R.layout.address_main_fragment:
                return AddressMainFragmentBinding.bind(view, bindingComponent);

            case R.layout.address_main_item:
                return AddressMainItemBinding.bind(view, bindingComponent);

            case R.layout.address_edit_fragment:
                return AddressEditFragmentBinding.bind(view, bindingComponent);

            case R.layout.login_bind_self_fragment:
                return LoginBindSelfFragmentBinding.bind(view, bindingComponent);

            case R.layout.login_register_end_fragment:
                return LoginRegisterEndFragmentBinding.bind(view, bindingComponent);

            // activity_give_back_charge_fragment and activity_give_back_fragment are separate
            // layouts with separate binding classes, so changing one case leaves the other
            // untouched.
            case R.layout.activity_give_back_charge_fragment:
                return ActivityGiveBackChargeFragmentBinding.bind(view, bindingComponent);

            case R.layout.map_info_window_layout:
                return MapInfoWindowLayoutBinding.bind(view, bindingComponent);

            case R.layout.activity_give_back_fragment:
                return ActivityGiveBackFragmentBinding.bind(view, bindingComponent);

            // The binding class name drops the activity_ prefix here, while most other activity_
            // layouts keep it in their class names, so search for this case by its R.layout
            // constant.
            case R.layout.activity_pay_suc_fragment:
                return PaySucFragmentBinding.bind(view, bindingComponent);

            case R.layout.home_fragment:
                return HomeFragmentBinding.bind(view, bindingComponent);

            case R.layout.home_recharge_info_layout:
                return HomeRechargeInfoLayoutBinding.bind(view, bindingComponent);

            case R.layout.rechage_money_item:
                return RechageMoneyItemBinding.bind(view, bindingComponent);

            case R.layout.home_consumer_layout:
                return HomeConsumerLayoutBinding.bind(view, bindingComponent);

            case R.layout.activity_recharge_money_fragment:
                return ActivityRechargeMoneyFragmentBinding.bind(view, bindingComponent);

            case R.layout.home_map_info_layout:
                return HomeMapInfoLayoutBinding.bind(view, bindingComponent);

            case R.layout.client_qr_code_fragment:
                return ClientQrCodeFragmentBinding.bind(view, bindingComponent);

            case R.layout.home_recharge_balance_layout:
                return HomeRechargeBalanceLayoutBinding.bind(view, bindingComponent);

            case R.layout.activity_mine_credit_fragment:
                return ActivityMineCreditFragmentBinding.bind(view, bindingComponent);

            case R.layout.credit_history_item_layout:
                return CreditHistoryItemLayoutBinding.bind(view, bindingComponent);

            case R.layout.activity_free_back_fragment:
                return ActivityFreeBackFragmentBinding.bind(view, bindingComponent);

            case R.layout.free_back_type_item_layout:
                return FreeBackTypeItemLayoutBinding.bind(view, bindingComponent);

            case R.layout.activity_borrow_history_fragment:
                return ActivityBorrowHistoryFragmentBinding.bind(view, bindingComponent);

            case R.layout.activity_mine_balance_fragment:
                return ActivityMineBalanceFragmentBinding.bind(view, bindingComponent);

            // The dialog layout and remove_balance_reason_fragment further down share a stem but
            // are different layouts bound by different classes.
            case R.layout.remove_balance_reason_dialog:
                return RemoveBalanceReasonDialogBinding.bind(view, bindingComponent);

            case R.layout.borrow_history_item_layout:
                return BorrowHistoryItemLayoutBinding.bind(view, bindingComponent);

            case R.layout.activity_recharge_deposit_fragment:
                return ActivityRechargeDepositFragmentBinding.bind(view, bindingComponent);

            case R.layout.activity_qr_borrow_fragment:
                return ActivityQrBorrowFragmentBinding.bind(view, bindingComponent);

            case R.layout.activity_msg_fragment:
                return ActivityMsgFragmentBinding.bind(view, bindingComponent);

            // Several home_flasher_ layouts bind through classes without the Home prefix. For
            // example, home_flasher_call_borrow_layout uses FlasherCallBorrowLayoutBinding and
            // home_flasher_layout uses FlasherLayoutBinding, while home_flasher_wait_lend_layout
            // keeps HomeFlasherWaitLendLayoutBinding. When editing a case, find it by layout
            // constant, not by class name.
            case R.layout.home_flasher_call_borrow_layout:
                return FlasherCallBorrowLayoutBinding.bind(view, bindingComponent);

            case R.layout.home_flasher_layout:
                return FlasherLayoutBinding.bind(view, bindingComponent);

            case R.layout.home_flasher_list_fragment:
                return FlasherListFragmentBinding.bind(view, bindingComponent);

            case R.layout.home_flasher_message_layout:
                return FlasherMessageLayoutBinding.bind(view, bindingComponent);

            // home_flasher_order_cancel binds through HomeFlasherOrderCancelBinding, but its item
            // layout home_flasher_order_cancel_item binds through FlasherOrderCancelItemBinding.
            // The two names differ by more than the Item suffix.
            case R.layout.home_flasher_order_cancel:
                return HomeFlasherOrderCancelBinding.bind(view, bindingComponent);

            case R.layout.home_flasher_call_return_layout:
                return FlasherCallReturnLayoutBinding.bind(view, bindingComponent);

            case R.layout.home_flasher_wait_lend_layout:
                return HomeFlasherWaitLendLayoutBinding.bind(view, bindingComponent);

            case R.layout.home_flasher_raise_fragment:
                return HomeFlasherRaiseFragmentBinding.bind(view, bindingComponent);

            case R.layout.red_packets_main_dialog:
                return RedPacketsMainDialogBinding.bind(view, bindingComponent);

            case R.layout.activity_remove_balance_suc_fragment:
                return ActivityRemoveBalanceSucFragmentBinding.bind(view, bindingComponent);

            case R.layout.withdraw_account_fragment:
                return WithdrawAccountFragmentBinding.bind(view, bindingComponent);

            case R.layout.home_flasher_none_lend_layout:
                return HomeFlasherNoneLendLayoutBinding.bind(view, bindingComponent);

            case R.layout.red_packets_open_dialog:
                return RedPacketsOpenDialogBinding.bind(view, bindingComponent);

            case R.layout.home_flasher_order_cancel_item:
                return FlasherOrderCancelItemBinding.bind(view, bindingComponent);

            case R.layout.home_flasher_arrive_layout:
                return HomeFlasherArriveLayoutBinding.bind(view, bindingComponent);

            case R.layout.home_flasher_call_lend_layout:
                return HomeFlasherCallLendLayoutBinding.bind(view, bindingComponent);

            case R.layout.red_packets_main_fragment:
                return RedPacketsMainFragmentBinding.bind(view, bindingComponent);

            case R.layout.activity_person_info_fragment:
                return ActivityPersonInfoFragmentBinding.bind(view, bindingComponent);

            // The withdraw_record_ layouts here are distinct from the lib_third_withdraw_record_
            // layouts near the end of the switch, and each pair binds through a class from a
            // different package.
            case R.layout.withdraw_record_fragment:
                return WithdrawRecordFragmentBinding.bind(view, bindingComponent);

            case R.layout.withdraw_record_item:
                return WithdrawRecordItemBinding.bind(view, bindingComponent);

            case R.layout.withdraw_record_money_layout:
                return WithdrawRecordMoneyLayoutBinding.bind(view, bindingComponent);

            case R.layout.integral_main_fragment:
                return IntegralMainFragmentBinding.bind(view, bindingComponent);

            case R.layout.home_flasher_order_layout:
                return HomeFlasherOrderLayoutBinding.bind(view, bindingComponent);

            case R.layout.integral_main_list_item:
                return IntegralMainListItemBinding.bind(view, bindingComponent);

            case R.layout.activity_invite_friend_fragment:
                return ActivityInviteFriendFragmentBinding.bind(view, bindingComponent);

            case R.layout.integral_exchage_main_fragment:
                return IntegralExchageMainFragmentBinding.bind(view, bindingComponent);

            // home_flasher_evaluate_item binds through EvaluateItemBinding, while
            // home_flasher_evaluate_layout below uses FlasherEvaluateLayoutBinding, so the same
            // prefix maps to two differently named classes.
            case R.layout.home_flasher_evaluate_item:
                return EvaluateItemBinding.bind(view, bindingComponent);

            case R.layout.integral_exchage_history_fragment:
                return IntegralExchageHistoryFragmentBinding.bind(view, bindingComponent);

            case R.layout.integral_exchage_history_list_item:
                return IntegralExchageHistoryListItemBinding.bind(view, bindingComponent);

            case R.layout.home_flasher_price_item:
                return HomeFlasherPriceItemBinding.bind(view, bindingComponent);

            case R.layout.order_close_dialog_item:
                return OrderCloseDialogItemBinding.bind(view, bindingComponent);

            case R.layout.integral_exchage_detail_fragment:
                return IntegralExchageDetailFragmentBinding.bind(view, bindingComponent);

            // activity_mine_fragment binds through MineFragmentBinding, whereas bus_mine_fragment
            // further down keeps its prefix as BusMineFragmentBinding.
            case R.layout.activity_mine_fragment:
                return MineFragmentBinding.bind(view, bindingComponent);

            case R.layout.integral_detail_fragment:
                return IntegralDetailFragmentBinding.bind(view, bindingComponent);

            case R.layout.integral_make_fragment:
                return IntegralMakeFragmentBinding.bind(view, bindingComponent);

            case R.layout.integral_history_item:
                return IntegralHistoryItemBinding.bind(view, bindingComponent);

            case R.layout.integral_history_fragment:
                return IntegralHistoryFragmentBinding.bind(view, bindingComponent);

            case R.layout.home_flasher_evaluate_layout:
                return FlasherEvaluateLayoutBinding.bind(view, bindingComponent);

            case R.layout.integral_transform_dialog_main:
                return IntegralTransformDialogMainBinding.bind(view, bindingComponent);

            case R.layout.integral_transform_dialog_success:
                return IntegralTransformDialogSuccessBinding.bind(view, bindingComponent);

            // The layout names keep the spelling hostory, and their binding classes are named
            // RedPacketsHistoryFragmentBinding and RedPacketsHistoryItemBinding. Tags passed to
            // getLayoutId must use the layout spelling.
            case R.layout.red_packets_hostory_fragment:
                return RedPacketsHistoryFragmentBinding.bind(view, bindingComponent);

            case R.layout.red_packets_hostory_item:
                return RedPacketsHistoryItemBinding.bind(view, bindingComponent);

            case R.layout.red_packets_share_dialog:
                return RedPacketsShareDialogBinding.bind(view, bindingComponent);

            case R.layout.red_packets_guide_dialog:
                return RedPacketsGuideDialogBinding.bind(view, bindingComponent);

            case R.layout.business_home_fragment:
                return BusinessHomeFragmentBinding.bind(view, bindingComponent);

            case R.layout.remove_balance_reason_fragment:
                return RemoveBalanceReasonFragmentBinding.bind(view, bindingComponent);

            // The bus_ cases cover several layouts with similar stems, such as the earning
            // fragment, head item and list item, and a fragment paired with a _suc_ fragment. Each
            // stem maps to its own binding class, so one case cannot stand in for another.
            case R.layout.bus_earning_fragment:
                return BusEarningFragmentBinding.bind(view, bindingComponent);

            case R.layout.bus_earning_list_item:
                return BusEarningListItemBinding.bind(view, bindingComponent);

            case R.layout.bus_mine_fragment:
                return BusMineFragmentBinding.bind(view, bindingComponent);

            case R.layout.bus_earning_head_item:
                return BusEarningHeadItemBinding.bind(view, bindingComponent);

            case R.layout.bus_qr_code_suc_fragment:
                return BusQrCodeSucFragmentBinding.bind(view, bindingComponent);

            case R.layout.bus_inventory_head_item:
                return BusInventoryHeadItemBinding.bind(view, bindingComponent);

            case R.layout.bus_inventory_allocate_suc_fragment:
                return BusInventoryAllocateSucFragmentBinding.bind(view, bindingComponent);

            case R.layout.bus_inventory_list_item:
                return BusInventoryListItemBinding.bind(view, bindingComponent);

            case R.layout.bus_withdraw_fragment:
                return BusWithdrawFragmentBinding.bind(view, bindingComponent);

            case R.layout.bus_withdraw_suc_fragment:
                return BusWithdrawSucFragmentBinding.bind(view, bindingComponent);

            case R.layout.bus_inventory_allocate_fragment:
                return BusInventoryAllocateFragmentBinding.bind(view, bindingComponent);

            case R.layout.bus_qr_code_fragment:
                return BusQrCodeFragmentBinding.bind(view, bindingComponent);

            // bus_withdraw_money_item and lib_third_withdraw_money_item are different layouts
            // whose bindings come from different packages, even though the class names end alike.
            case R.layout.bus_withdraw_money_item:
                return BusWithdrawMoneyItemBinding.bind(view, bindingComponent);

            case R.layout.bus_inventory_fragment:
                return BusInventoryFragmentBinding.bind(view, bindingComponent);

            case R.layout.activity_setting_fragment:
                return ActivitySettingFragmentBinding.bind(view, bindingComponent);

            // From here on, the thirdutils bindings are selected through app R constants, except
            // the record money layout, which uses the library R. getLayoutId mirrors each of these
            // choices, so both methods resolve the same value.
            case R.layout.lib_third_common_dialog_alert:
                return LibThirdCommonDialogAlertBinding.bind(view, bindingComponent);

            case R.layout.buy_fragment:
                return BuyFragmentBinding.bind(view, bindingComponent);

            case R.layout.lib_third_pay_fragment:
                return LibThirdPayFragmentBinding.bind(view, bindingComponent);

            case R.layout.city_choise_layout:
                return CityChoiseLayoutBinding.bind(view, bindingComponent);

            case R.layout.lib_third_withdraw_account_fragment:
                return LibThirdWithdrawAccountFragmentBinding.bind(view, bindingComponent);

            case R.layout.lib_third_withdraw_suc_fragment:
                return LibThirdWithdrawSucFragmentBinding.bind(view, bindingComponent);

            case com.normero.lib.thirdutils.R.layout.lib_third_withdraw_record_money_layout:
                return LibThirdWithdrawRecordMoneyLayoutBinding.bind(view, bindingComponent);

            case R.layout.lib_third_withdraw_record_fragment:
                return LibThirdWithdrawRecordFragmentBinding.bind(view, bindingComponent);

            case R.layout.lib_third_withdraw_wait_fragment:
                return LibThirdWithdrawWaitFragmentBinding.bind(view, bindingComponent);

            case R.layout.lib_third_withdraw_fragment:
                return LibThirdWithdrawFragmentBinding.bind(view, bindingComponent);

            case R.layout.lib_third_withdraw_money_item:
                return LibThirdWithdrawMoneyItemBinding.bind(view, bindingComponent);

            case R.layout.lib_third_withdraw_record_item:
                return LibThirdWithdrawRecordItemBinding.bind(view, bindingComponent);

            case R.layout.lib_third_rechage_item:
                return LibThirdRechageItemBinding.bind(view, bindingComponent);
        }
        // Reached only when layoutId matched no case, for example 0 from a failed tag lookup.
        return null;
    }

    /**
     * An overload taking an array of views. It returns null for every argument, so no layout in
     * this mapper is bound through this path, and a caller gets null whatever layoutId it passes.
     */
    ViewDataBinding getDataBinder(
            DataBindingComponent bindingComponent, View[] views, int layoutId) {

        return null;
    }

    /**
     * Turns a tag string into a layout constant by exact, case-sensitive match against strings of
     * the form "layout/<layout name>_0". Null and any unmatched string give 0. Android resource
     * ids are never 0, so the result cannot be mistaken for a real layout, and passing it to
     * getDataBinder ends at that method's null return.
     */
    int getLayoutId(String tag) {
        // A switch on a null String throws NullPointerException in Java, so null is turned into 0
        // here before the switch is reached.
        if (tag == null) {
            return 0;
        }
        // A String switch compares by hashCode and then equals, so only exact strings match.
        // "layout/home_fragment_0" matches, while "layout/home_fragment_1",
        // "layout/Home_fragment_0" or a tag with a trailing space all fall to default and give 0.
        // Case order has no meaning, and Java rejects duplicate labels at compile time.
        switch(tag) {
            // Worked trace: "layout/integral_detail_fragment_0" returns
            // R.layout.integral_detail_fragment. Passing that constant to getDataBinder selects
            // the integral_detail_fragment case, which returns
            // IntegralDetailFragmentBinding.bind(view, bindingComponent).
            case "layout/integral_detail_fragment_0":
                return R.layout.integral_detail_fragment;
            case "layout/lib_third_withdraw_money_item_0":
                return R.layout.lib_third_withdraw_money_item;
            case "layout/integral_exchage_detail_fragment_0":
                return R.layout.integral_exchage_detail_fragment;
            case "layout/credit_history_item_layout_0":
                return R.layout.credit_history_item_layout;
            case "layout/home_flasher_order_cancel_item_0":
                return R.layout.home_flasher_order_cancel_item;
            case "layout/withdraw_account_fragment_0":
                return R.layout.withdraw_account_fragment;
            case "layout/lib_third_withdraw_record_fragment_0":
                return R.layout.lib_third_withdraw_record_fragment;
            case "layout/lib_third_pay_fragment_0":
                return R.layout.lib_third_pay_fragment;
            case "layout/activity_recharge_deposit_fragment_0":
                return R.layout.activity_recharge_deposit_fragment;
            case "layout/lib_third_withdraw_wait_fragment_0":
                return R.layout.lib_third_withdraw_wait_fragment;
            case "layout/withdraw_record_money_layout_0":
                return R.layout.withdraw_record_money_layout;
            // The tag must use the hostory spelling of the layout name. A tag spelled with history
            // matches nothing and gives 0.
            case "layout/red_packets_hostory_fragment_0":
                return R.layout.red_packets_hostory_fragment;
            case "layout/activity_person_info_fragment_0":
                return R.layout.activity_person_info_fragment;
            case "layout/integral_exchage_history_list_item_0":
                return R.layout.integral_exchage_history_list_item;
            case "layout/home_map_info_layout_0":
                return R.layout.home_map_info_layout;
            case "layout/login_bind_self_fragment_0":
                return R.layout.login_bind_self_fragment;
            case "layout/lib_third_withdraw_fragment_0":
                return R.layout.lib_third_withdraw_fragment;
            // This tag and "layout/home_flasher_order_cancel_item_0" differ only by _item. Because
            // matching is exact, each resolves to its own layout and never to the other.
            case "layout/home_flasher_order_cancel_0":
                return R.layout.home_flasher_order_cancel;
            case "layout/activity_mine_balance_fragment_0":
                return R.layout.activity_mine_balance_fragment;
            case "layout/activity_pay_suc_fragment_0":
                return R.layout.activity_pay_suc_fragment;
            case "layout/login_register_start_fragment_0":
                return R.layout.login_register_start_fragment;
            case "layout/integral_exchage_history_fragment_0":
                return R.layout.integral_exchage_history_fragment;
            case "layout/city_choise_layout_0":
                return R.layout.city_choise_layout;
            case "layout/bus_qr_code_fragment_0":
                return R.layout.bus_qr_code_fragment;
            case "layout/activity_invite_friend_fragment_0":
                return R.layout.activity_invite_friend_fragment;
            case "layout/address_main_fragment_0":
                return R.layout.address_main_fragment;
            case "layout/home_flasher_evaluate_layout_0":
                return R.layout.home_flasher_evaluate_layout;
            case "layout/free_back_type_item_layout_0":
                return R.layout.free_back_type_item_layout;
            case "layout/home_flasher_list_fragment_0":
                return R.layout.home_flasher_list_fragment;
            case "layout/address_edit_fragment_0":
                return R.layout.address_edit_fragment;
            case "layout/home_activity_0":
                return R.layout.home_activity;
            case "layout/lib_third_withdraw_record_money_layout_0":
                // Returns the thirdutils library's R constant, the same one used as the label of
                // this layout's case in getDataBinder. Switching this to the app R constant would
                // only still work if the two fields held equal values.
                return com.normero.lib.thirdutils.R.layout.lib_third_withdraw_record_money_layout;
            case "layout/home_flasher_message_layout_0":
                return R.layout.home_flasher_message_layout;
            case "layout/red_packets_hostory_item_0":
                return R.layout.red_packets_hostory_item;
            case "layout/home_flasher_price_item_0":
                return R.layout.home_flasher_price_item;
            case "layout/bus_mine_fragment_0":
                return R.layout.bus_mine_fragment;
            case "layout/red_packets_main_fragment_0":
                return R.layout.red_packets_main_fragment;
            case "layout/list_footer_view_0":
                return R.layout.list_footer_view;
            case "layout/activity_msg_fragment_0":
                return R.layout.activity_msg_fragment;
            case "layout/red_packets_open_dialog_0":
                return R.layout.red_packets_open_dialog;
            case "layout/bus_earning_fragment_0":
                return R.layout.bus_earning_fragment;
            case "layout/red_packets_guide_dialog_0":
                return R.layout.red_packets_guide_dialog;
            case "layout/red_packets_main_dialog_0":
                return R.layout.red_packets_main_dialog;
            case "layout/home_flasher_wait_lend_layout_0":
                return R.layout.home_flasher_wait_lend_layout;
            case "layout/login_register_wait_fragment_0":
                return R.layout.login_register_wait_fragment;
            case "layout/remove_balance_reason_dialog_0":
                return R.layout.remove_balance_reason_dialog;
            case "layout/integral_exchage_main_fragment_0":
                return R.layout.integral_exchage_main_fragment;
            case "layout/home_flasher_evaluate_item_0":
                return R.layout.home_flasher_evaluate_item;
            case "layout/lib_third_common_dialog_alert_0":
                return R.layout.lib_third_common_dialog_alert;
            // The tag keeps the apes_ prefix of the layout name even though the binding class does
            // not, so "layout/apes_setting_item_0" leads to SettingItemBinding.
            case "layout/apes_setting_item_0":
                return R.layout.apes_setting_item;
            case "layout/rechage_money_item_0":
                return R.layout.rechage_money_item;
            case "layout/client_qr_code_fragment_0":
                return R.layout.client_qr_code_fragment;
            case "layout/activity_recharge_money_fragment_0":
                return R.layout.activity_recharge_money_fragment;
            case "layout/activity_give_back_charge_fragment_0":
                return R.layout.activity_give_back_charge_fragment;
            case "layout/notice_item_0":
                return R.layout.notice_item;
            case "layout/home_recharge_info_layout_0":
                return R.layout.home_recharge_info_layout;
            case "layout/activity_setting_fragment_0":
                return R.layout.activity_setting_fragment;
            case "layout/base_layout_0":
                return R.layout.base_layout;
            case "layout/borrow_history_item_layout_0":
                return R.layout.borrow_history_item_layout;
            case "layout/home_fragment_0":
                return R.layout.home_fragment;
            case "layout/h5_activity_0":
                return R.layout.h5_activity;
            case "layout/bus_inventory_head_item_0":
                return R.layout.bus_inventory_head_item;
            case "layout/activity_qr_borrow_fragment_0":
                return R.layout.activity_qr_borrow_fragment;
            case "layout/bus_inventory_fragment_0":
                return R.layout.bus_inventory_fragment;
            case "layout/integral_make_fragment_0":
                return R.layout.integral_make_fragment;
            case "layout/home_flasher_raise_fragment_0":
                return R.layout.home_flasher_raise_fragment;
            case "layout/activity_mine_fragment_0":
                return R.layout.activity_mine_fragment;
            case "layout/withdraw_record_fragment_0":
                return R.layout.withdraw_record_fragment;
            case "layout/bus_inventory_list_item_0":
                return R.layout.bus_inventory_list_item;
            case "layout/activity_mine_credit_fragment_0":
                return R.layout.activity_mine_credit_fragment;
            case "layout/bike_info_layout_0":
                return R.layout.bike_info_layout;
            case "layout/activity_give_back_fragment_0":
                return R.layout.activity_give_back_fragment;
            case "layout/integral_history_fragment_0":
                return R.layout.integral_history_fragment;
            case "layout/bus_inventory_allocate_fragment_0":
                return R.layout.bus_inventory_allocate_fragment;
            case "layout/activity_remove_balance_suc_fragment_0":
                return R.layout.activity_remove_balance_suc_fragment;
            case "layout/login_register_end_fragment_0":
                return R.layout.login_register_end_fragment;
            case "layout/remove_balance_reason_fragment_0":
                return R.layout.remove_balance_reason_fragment;
            case "layout/bus_withdraw_fragment_0":
                return R.layout.bus_withdraw_fragment;
            case "layout/bus_withdraw_money_item_0":
                return R.layout.bus_withdraw_money_item;
            case "layout/lib_third_withdraw_suc_fragment_0":
                return R.layout.lib_third_withdraw_suc_fragment;
            case "layout/red_packets_share_dialog_0":
                return R.layout.red_packets_share_dialog;
            case "layout/buy_fragment_0":
                return R.layout.buy_fragment;
            case "layout/address_main_item_0":
                return R.layout.address_main_item;
            case "layout/integral_history_item_0":
                return R.layout.integral_history_item;
            case "layout/home_consumer_layout_0":
                return R.layout.home_consumer_layout;
            case "layout/lib_third_recharge_fragment_0":
                return R.layout.lib_third_recharge_fragment;
            case "layout/apes_divider_0":
                return R.layout.apes_divider;
            case "layout/business_home_fragment_0":
                return R.layout.business_home_fragment;
            case "layout/bus_qr_code_suc_fragment_0":
                return R.layout.bus_qr_code_suc_fragment;
            case "layout/home_flasher_arrive_layout_0":
                return R.layout.home_flasher_arrive_layout;
            case "layout/apes_group_title_item_0":
                return R.layout.apes_group_title_item;
            case "layout/integral_main_list_item_0":
                return R.layout.integral_main_list_item;
            case "layout/bus_earning_head_item_0":
                return R.layout.bus_earning_head_item;
            case "layout/integral_transform_dialog_main_0":
                return R.layout.integral_transform_dialog_main;
            case "layout/home_flasher_call_lend_layout_0":
                return R.layout.home_flasher_call_lend_layout;
            case "layout/integral_transform_dialog_success_0":
                return R.layout.integral_transform_dialog_success;
            case "layout/bus_earning_list_item_0":
                return R.layout.bus_earning_list_item;
            case "layout/empty_footer_layout_0":
                return R.layout.empty_footer_layout;
            case "layout/home_recharge_balance_layout_0":
                return R.layout.home_recharge_balance_layout;
            case "layout/map_info_window_layout_0":
                return R.layout.map_info_window_layout;
            case "layout/home_flasher_call_return_layout_0":
                return R.layout.home_flasher_call_return_layout;
            case "layout/activity_free_back_fragment_0":
                return R.layout.activity_free_back_fragment;
            case "layout/activity_borrow_history_fragment_0":
                return R.layout.activity_borrow_history_fragment;
            case "layout/bus_withdraw_suc_fragment_0":
                return R.layout.bus_withdraw_suc_fragment;
            case "layout/common_title_0":
                return R.layout.common_title;
            case "layout/lib_third_top_bar_0":
                // Like the record money layout, this tag returns the fully qualified thirdutils
                // constant, which matches the first case label in getDataBinder.
                return com.normero.lib.thirdutils.R.layout.lib_third_top_bar;
            case "layout/order_close_dialog_item_0":
                return R.layout.order_close_dialog_item;
            case "layout/home_flasher_order_layout_0":
                return R.layout.home_flasher_order_layout;
            case "layout/bus_inventory_allocate_suc_fragment_0":
                return R.layout.bus_inventory_allocate_suc_fragment;
            case "layout/lib_third_rechage_item_0":
                return R.layout.lib_third_rechage_item;
            case "layout/login_main_fragment_0":
                return R.layout.login_main_fragment;
            case "layout/integral_main_fragment_0":
                return R.layout.integral_main_fragment;
            case "layout/withdraw_record_item_0":
                return R.layout.withdraw_record_item;
            case "layout/lib_third_withdraw_record_item_0":
                return R.layout.lib_third_withdraw_record_item;
            case "layout/home_flasher_call_borrow_layout_0":
                return R.layout.home_flasher_call_borrow_layout;
            case "layout/home_flasher_layout_0":
                return R.layout.home_flasher_layout;
            case "layout/home_flasher_none_lend_layout_0":
                return R.layout.home_flasher_none_lend_layout;
            case "layout/lib_third_withdraw_account_fragment_0":
                return R.layout.lib_third_withdraw_account_fragment;
            // A layout that has a case in getDataBinder but no tag here cannot be reached through
            // a tag lookup. Its tag falls here, getLayoutId returns 0, and
            // getDataBinder(component, view, 0) returns null. A new layout needs its tag case, its
            // binding case and its binding import added together.
            default:
                break;
        }
        // The single fallback result for every unmatched, non-null tag; it equals the value
        // returned for null.
        return 0;
    }

    /**
     * Maps an integer id to a name by using the id as an index into InnerBrLookup.sKeys. The table
     * holds only "_all", so id 0 gives "_all", while -1, 1 or any larger id gives null.
     */
    String convertBrIdToString(int id) {
        // Both bounds are checked so that negative or too-large ids return null instead of
        // throwing ArrayIndexOutOfBoundsException. The length is read on each call, so the valid
        // range follows the array's current size.
        if (id < 0 || id >= InnerBrLookup.sKeys.length) {
            return null;
        }
        // The index is known to be in range here, so this read cannot throw.
        return InnerBrLookup.sKeys[id];
    }

    /**
     * Holding the array in a nested static class means it is created when InnerBrLookup is first
     * initialized, which happens on the first call to convertBrIdToString rather than when
     * DataBinderMapper loads.
     */
    private static class InnerBrLookup {
        /**
         * Each key's position is its id, so entry order defines the mapping. Inserting a key
         * before "_all" would move "_all" to id 1 and change the result of convertBrIdToString(0).
         */
        static String[] sKeys = new String[]{
            "_all"};
    }
}
