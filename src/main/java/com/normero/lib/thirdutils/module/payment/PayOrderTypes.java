package com.normero.lib.thirdutils.module.payment;

/**
 * 支付订单类型 (the dataType the server pays an order as) and the ways to pay it.
 */
public final class PayOrderTypes {

    public static final int DEPOSIT = 3;//押金
    public static final int RECHARGE = 4;//个人充值
    public static final int ORG_RECHARGE = 6;//机构充值
    public static final int INTEGRAL_EXCHANGE = 7;//积分兑换

    public static final int PAY_BALANCE = 1;//余额
    public static final int PAY_WECHAT = 2;//微信
    public static final int PAY_ALIPAY = 3;//支付宝

    private PayOrderTypes() {
    }

    public static final class PayTypeUtil {

        private PayTypeUtil() {
        }

        /**
         * The order type as given when it is one of the known ones, else 0.
         */
        public static int getValue(int orderType) {
            switch (orderType) {
                case DEPOSIT:
                case RECHARGE:
                case ORG_RECHARGE:
                case INTEGRAL_EXCHANGE:
                    return orderType;
                default:
                    return 0;
            }
        }

        /**
         * A top-up cannot be paid out of the balance it fills.
         */
        public static boolean isRecharge(int orderType) {
            return orderType == RECHARGE || orderType == ORG_RECHARGE;
        }

        /**
         * The payTask name the server knows a way to pay by; it is also the name that removes its
         * radio button in PayActivity.launch.
         */
        public static String getPayTask(int payType) {
            switch (payType) {
                case PAY_WECHAT:
                    return "wechat";
                case PAY_ALIPAY:
                    return "alipay";
                default:
                    return "balance";
            }
        }
    }
}
