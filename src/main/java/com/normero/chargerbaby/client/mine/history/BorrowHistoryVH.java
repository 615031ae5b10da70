/*
 * Fills one borrow-history row from a DeviceOrderBean. The state string picks the layout: "1" and
 * "4" show a not-lent text with no duration, and "2" and "5" show an in-use text with a duration
 * and "未归还". "3" and "6" show end_money with its unit and where or to whom the battery was
 * returned; any other state, or a null record, hides describeLayout. Afterwards the date is set
 * and the name and number of at most two battery lines are written, with a return or purchase mark
 * only for states 3 and 6. Texts are cleared or rewritten on each bind, so a rebound row keeps
 * nothing from an earlier record.
 */
package com.normero.chargerbaby.client.mine.history;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.view.View;

import com.normero.chargerbaby.client.R;
import com.normero.chargerbaby.client.model.DeviceOrderBean;
import com.normero.chargerbaby.databinding.BorrowHistoryItemLayoutBinding;
import com.normero.mvp.lib.base.listview.BaseViewHolder;

public class BorrowHistoryVH extends BaseViewHolder<DeviceOrderBean> {

    public BorrowHistoryVH(Context context) {
        super(context);
    }

    /**
     * Returns the row layout id for every record, so the list has one view type; the binding cast
     * below depends on rows being inflated from this layout.
     */
    @Override
    public int getViewType(DeviceOrderBean object) {
        return R.layout.borrow_history_item_layout;
    }

    @Override
    public void onBindViewHolder(ViewDataBinding viewDataBinding, int position, DeviceOrderBean object) {
        // A null binding is skipped, but a binding of another type would throw here on the cast.
        BorrowHistoryItemLayoutBinding borrowHistoryItemLayoutBinding = (BorrowHistoryItemLayoutBinding) viewDataBinding;
        // The state tests run in order 1/4, then 2/5, then 3/6; a null, empty or any other state
        // falls to the last else.
        if (borrowHistoryItemLayoutBinding != null) {

            // 借or换状态显示
            if(object != null && !TextUtils.isEmpty(object.state) &&(object.state.equals("1") || object.state.equals("4"))) {
                // "1" shows "未借出" with the return label and return_out_inst's org name, while "4"
                // shows "取消借出" and hides both return views.
                if(object.state.equals("1")) {
                    borrowHistoryItemLayoutBinding.borrowMoney.setText("未借出");
                    borrowHistoryItemLayoutBinding.describeLayout.setVisibility(View.VISIBLE);
                    borrowHistoryItemLayoutBinding.backStateTag.setVisibility(View.VISIBLE);
                    borrowHistoryItemLayoutBinding.backStateTV.setVisibility(View.VISIBLE);
                    // The return label falls back to empty text when return_out_inst or its org
                    // name is missing.
                    if(object.return_out_inst != null && !TextUtils.isEmpty(object.return_out_inst.getOrg_name())) {
                        borrowHistoryItemLayoutBinding.backStateTV.setText(object.return_out_inst.getOrg_name());
                    } else {
                        borrowHistoryItemLayoutBinding.backStateTV.setText("");
                    }
                } else {
                    borrowHistoryItemLayoutBinding.borrowMoney.setText("取消借出");
                    borrowHistoryItemLayoutBinding.describeLayout.setVisibility(View.VISIBLE);
                    borrowHistoryItemLayoutBinding.backStateTag.setVisibility(View.GONE);
                    borrowHistoryItemLayoutBinding.backStateTV.setVisibility(View.GONE);
                }
                // Both not-lent states hide the money unit, blank the duration, and take the place
                // from borrow_out_inst's org name or leave it empty.
                borrowHistoryItemLayoutBinding.borrowMoneyUnit.setVisibility(View.GONE);
                borrowHistoryItemLayoutBinding.borrowHistoryTimeLong.setText("");
                if(object.borrow_out_inst != null && !TextUtils.isEmpty(object.borrow_out_inst.getOrg_name())) {
                    borrowHistoryItemLayoutBinding.borrowAddress.setText(object.borrow_out_inst.getOrg_name());
                } else {
                    borrowHistoryItemLayoutBinding.borrowAddress.setText("");
                }
            } else if(object != null && !TextUtils.isEmpty(object.state) &&(object.state.equals("2") || object.state.equals("5"))) {
                borrowHistoryItemLayoutBinding.borrowMoney.setText("借用中");
                borrowHistoryItemLayoutBinding.describeLayout.setVisibility(View.VISIBLE);
                borrowHistoryItemLayoutBinding.borrowMoneyUnit.setVisibility(View.GONE);
                // While the battery is still borrowed, the duration text comes from
                // DeviceOrderBean.getBorrowTimeLong.
                borrowHistoryItemLayoutBinding.borrowHistoryTimeLong.setText(object.getBorrowTimeLong());
                // Type "1" takes the place from borrow_out_inst's org name and "2" from
                // borrow_rider's user_name; any other type, including null, clears it, and
                // "1".equals keeps a null type from throwing.
                if("1".equals(object.type)) {
                    if(object.borrow_out_inst != null && !TextUtils.isEmpty(object.borrow_out_inst.getOrg_name())) {
                        borrowHistoryItemLayoutBinding.borrowAddress.setText(object.borrow_out_inst.getOrg_name());
                    } else {
                        borrowHistoryItemLayoutBinding.borrowAddress.setText("");
                    }
                } else if("2".equals(object.type)) {
                    if(object.borrow_rider != null && !TextUtils.isEmpty(object.borrow_rider.user_name)) {
                        borrowHistoryItemLayoutBinding.borrowAddress.setText(object.borrow_rider.user_name);
                    } else {
                        borrowHistoryItemLayoutBinding.borrowAddress.setText("");
                    }
                } else {
                    borrowHistoryItemLayoutBinding.borrowAddress.setText("");
                }

                borrowHistoryItemLayoutBinding.backStateTag.setVisibility(View.VISIBLE);
                borrowHistoryItemLayoutBinding.backStateTV.setVisibility(View.VISIBLE);
                borrowHistoryItemLayoutBinding.backStateTV.setText("未归还");
            } else if(object != null && !TextUtils.isEmpty(object.state) &&(object.state.equals("3") || object.state.equals("6"))) {
                // Finished states show end_money with its unit; backStateTV is always visible
                // here, while backStateTag depends on the return source chosen below.
                borrowHistoryItemLayoutBinding.borrowMoney.setText(object.end_money);
                borrowHistoryItemLayoutBinding.describeLayout.setVisibility(View.VISIBLE);
                borrowHistoryItemLayoutBinding.borrowMoneyUnit.setVisibility(View.VISIBLE);
                borrowHistoryItemLayoutBinding.backStateTV.setVisibility(View.VISIBLE);

                borrowHistoryItemLayoutBinding.borrowHistoryTimeLong.setText(object.getBorrowTimeLong());
                // Uses the same place-by-type rule as the in-use branch.
                if("1".equals(object.type)) {
                    if(object.borrow_out_inst != null && !TextUtils.isEmpty(object.borrow_out_inst.getOrg_name())) {
                        borrowHistoryItemLayoutBinding.borrowAddress.setText(object.borrow_out_inst.getOrg_name());
                    } else {
                        borrowHistoryItemLayoutBinding.borrowAddress.setText("");
                    }
                } else if("2".equals(object.type)) {
                    if(object.borrow_rider != null && !TextUtils.isEmpty(object.borrow_rider.user_name)) {
                        borrowHistoryItemLayoutBinding.borrowAddress.setText(object.borrow_rider.user_name);
                    } else {
                        borrowHistoryItemLayoutBinding.borrowAddress.setText("");
                    }
                } else {
                    borrowHistoryItemLayoutBinding.borrowAddress.setText("");
                }

                // A return_rider takes priority even without a name. For example, a rider with an
                // empty user_name plus an institution named X hides the tag and shows empty text.
                // return_out_inst's org name is used only when there is no rider.
                if(object != null && object.return_rider != null) {
                    if(!TextUtils.isEmpty(object.return_rider.user_name)) {
                        borrowHistoryItemLayoutBinding.backStateTag.setVisibility(View.VISIBLE);
                        borrowHistoryItemLayoutBinding.backStateTV.setText(object.return_rider.user_name);
                    } else {
                        borrowHistoryItemLayoutBinding.backStateTag.setVisibility(View.GONE);
                        borrowHistoryItemLayoutBinding.backStateTV.setText("");
                    }
                } else if(object.return_out_inst != null && !TextUtils.isEmpty(object.return_out_inst.getOrg_name())) {
                    borrowHistoryItemLayoutBinding.backStateTag.setVisibility(View.VISIBLE);
                    borrowHistoryItemLayoutBinding.backStateTV.setText(object.return_out_inst.getOrg_name());
                } else {
                    borrowHistoryItemLayoutBinding.backStateTag.setVisibility(View.GONE);
                    borrowHistoryItemLayoutBinding.backStateTV.setText("");
                }
            } else {
                // An unknown or missing state hides describeLayout only; the texts inside it are
                // left as they were.
                borrowHistoryItemLayoutBinding.describeLayout.setVisibility(View.GONE);
            }
            // Set for every row, including the fallback case; a null record gets empty text.
            borrowHistoryItemLayoutBinding.borrowHistoryDate.setText(object == null ? "" : object.create_date);

            // Clearing both slots first means a record with one or no goods lines leaves the
            // unused slots blank.
            borrowHistoryItemLayoutBinding.borrowName.setText("");
            borrowHistoryItemLayoutBinding.borrowHasBack.setText("");
            borrowHistoryItemLayoutBinding.borrowNum.setText("");
            borrowHistoryItemLayoutBinding.borrowNameOne.setText("");
            borrowHistoryItemLayoutBinding.borrowNumOne.setText("");
            borrowHistoryItemLayoutBinding.borrowHasBackOne.setText("");

            // At most two goods lines are shown; for example, three lines fill the first and
            // second slots and the third is not displayed.
            if(object != null && object.borrow_goods != null && object.borrow_goods.size() > 0) {
                if(object.borrow_goods != null && object.borrow_goods.size() > 0) {
                    BorrowGoodsBean goodsBean = object.borrow_goods.get(0);
                    if(goodsBean != null) {
                        // 第一台电池名称
                        borrowHistoryItemLayoutBinding.borrowName.setText(goodsBean.getBattery_name());

                        // The mark appears only for finished states 3 and 6; every other state
                        // blanks it.
                        if(object != null && !TextUtils.isEmpty(object.state) &&(object.state.equals("3") || object.state.equals("6"))) {
                            // 1 : 还，其他 : 购
                            if(!TextUtils.isEmpty(goodsBean.getType()) && goodsBean.getType().equals("1")) {
                                borrowHistoryItemLayoutBinding.borrowHasBack.setText(" ( 还 )");
                            } else {
                                borrowHistoryItemLayoutBinding.borrowHasBack.setText(" ( 购 )");
                            }
                        } else {
                            borrowHistoryItemLayoutBinding.borrowHasBack.setText("");
                        }
                        // 第一台电池编号
                        borrowHistoryItemLayoutBinding.borrowNum.setText(goodsBean.getBattery_borrow_num());
                    }
                }

                // The second slot is filled only when a second line exists, using the same name,
                // number and mark rules as the first.
                if(object.borrow_goods != null  && object.borrow_goods.size() > 1) {
                    BorrowGoodsBean goodsBean = object.borrow_goods.get(1);
                    // 第二台电池名称
                    borrowHistoryItemLayoutBinding.borrowNameOne.setText(goodsBean.getBattery_name());
                    // 第二台电池编号
                    borrowHistoryItemLayoutBinding.borrowNumOne.setText(goodsBean.getBattery_borrow_num());

                    if(object != null && !TextUtils.isEmpty(object.state) &&(object.state.equals("3") || object.state.equals("6"))) {
                        if(!TextUtils.isEmpty(goodsBean.getType()) && goodsBean.getType().equals("1")) {
                            borrowHistoryItemLayoutBinding.borrowHasBackOne.setText(" ( 还 )");
                        } else {
                            borrowHistoryItemLayoutBinding.borrowHasBackOne.setText(" ( 购 )");
                        }
                    } else {
                        borrowHistoryItemLayoutBinding.borrowHasBackOne.setText("");
                    }
                }
            }
        }
    }
}
