/*
 * Receives messages and events from the Getui push SDK as a GTIntentService. Each message is
 * acknowledged to the push service first. A non-null payload is then read either as a JSON object
 * with type, content and title or as plain text. Each of the three known types sets its own
 * preference flag and stores its content through SpHelper, and every non-null payload is passed to
 * notifyMessage. Command results for tag setting and feedback are only logged.
 */
package com.normero.chargerbaby.common.getui;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.normero.chargerbaby.ChargerBabyApplication;
import com.normero.chargerbaby.common.utils.SpHelper;
import com.normero.lib.account.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.PushManager;
import com.igexin.sdk.message.FeedbackCmdMessage;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.igexin.sdk.message.SetTagCmdMessage;
import com.socks.library.KLog;

/**
 * 继承 GTIntentService 接收来自个推的消息<br>
 * onReceiveMessageData 处理透传消息<br>
 * onReceiveClientId 接收 cid <br>
 * onReceiveOnlineState cid 离线上线通知 <br>
 * onReceiveCommandResult 各种事件处理回执 <br>
 */
public class DemoIntentService extends GTIntentService {

    private static final String TAG = "DemoIntentService";

    /**
     * Public no-argument constructor, which the Android framework needs in order to create a
     * service.
     */
    public DemoIntentService() {
    }

    /**
     * Each type string also serves as the preference key for that type's flag, and each
     * ...ContentKey string holds that type's latest content; they are public, static and not
     * final.
     */
    public static String commonPushType = "PUSH_COMMON";//普通的推送
    public static String commonPushContentKey = "PUSH_COMMON_CONTENT";
    public static String orderBuyPushType = "PUSH_ORDER_BUY";
    public static String orderBuyPushContentKey = "PUSH_ORDER_BUY_CONTENT";
    public static String orderSellPushType = "PUSH_ORDER_SELL";
    public static String orderSellPushContentKey = "PUSH_ORDER_SELL_CONTENT";
    /**
     * Overwritten by every showNotification call and read only there.
     */
    private Intent launchIntent;//点击推送打开的intent


    @Override
    public void onReceiveServicePid(Context context, int pid) {
        Log.d(TAG, "onReceiveServicePid -> " + pid);
    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        String appid = msg.getAppid();
        String taskid = msg.getTaskId();
        String messageid = msg.getMessageId();
        byte[] payload = msg.getPayload();
        String pkg = msg.getPkgName();
        String cid = msg.getClientId();
        // 给服务端发送reveive 这里是接收成功之后了
        boolean result = PushManager.getInstance().sendFeedbackMessage(context, taskid, messageid, 90001);
        Log.d(TAG, "call sendFeedbackMessage = " + (result ? "success" : "failed"));
        Log.d(TAG, "onReceiveMessageData -> " + "appid = " + appid + "\ntaskid = " + taskid + "\nmessageid = " + messageid + "\npkg = "
                + pkg + "\ncid = " + cid);

        // A null payload is only logged, and no notification is shown.
        if (payload == null) {
            Log.e(TAG, "receiver payload = null");
        } else {
            // Decodes with the platform default charset, which is UTF-8 on Android.
            String data = new String(payload);
            Log.d(TAG, "receiver payload = " + data);
            // Only text containing both braces is parsed as a JSON object, and malformed JSON
            // throws from parse. The keys type, content and title must all be present; a payload
            // that is not such an object is shown as plain text.
            if (!TextUtils.isEmpty(data) && data.contains("{") && data.contains("}")) {
                try {
                    JsonParser parser = new JsonParser();
                    // The cast throws ClassCastException when the text parses to something other
                    // than an object, for example the array [{}], and that lands in the catch
                    // below.
                    JsonObject jsonObject = (JsonObject) parser.parse(data);
                    // A missing key makes get return null and getAsString throw
                    // NullPointerException, which the RuntimeException catch handles.
                    String type = jsonObject.get("type").getAsString();
                    String content = jsonObject.get("content").getAsString();
                    String title = jsonObject.get("title").getAsString();
                    // Only the three known types touch preferences; any other type string is still
                    // shown with its own title and content.
                    if (!TextUtils.isEmpty(type) && type.equals(commonPushType)) {
                        setCommonPushEnabled(context, true);
                        saveCommonContent(context, content);
                    } else if (!TextUtils.isEmpty(type) && type.equals(orderBuyPushType)) {
                        setOrderBuyPushEnabled(context, true);
                        saveOrderBuyContent(context, content);
                    } else if (!TextUtils.isEmpty(type) && type.equals(orderSellPushType)) {
                        setOrderSellPushEnabled(context, true);
                        saveOrderSellContent(context, content);
                    }
                    notifyMessage(content, title);
                } catch (RuntimeException e) {
                    // Any runtime failure in parsing or reading fields shows the raw payload
                    // instead, titled with the app_name string from the lib_zxing resources.
                    Log.e(TAG, "receiver payload parse failed", e);
                    notifyMessage(data, getString(com.uuzuche.lib_zxing.R.string.app_name));
                }
            } else {
                // Text without both braces, an empty string included, is shown unchanged.
                notifyMessage(data, getString(com.uuzuche.lib_zxing.R.string.app_name));
            }
        }
        Log.d(TAG, "----------------------------------------------------------------------------------------------");

    }

    /**
     * The notification is posted only when HAS_NOTIFY is on, but SHARE_NOTIFICATION is set to true
     * in both cases, so it turns true after any message, shown or not.
     */
    private void notifyMessage(String content, String title) {
        if (isNotifyEnabled(this)) {
            showNotification(this, content, title);
            KLog.e("silence", "消息提醒开关开启了");
        } else {
            KLog.e("silence", "消息提醒开关关闭了");
        }
        setShareNotificationEnabled(this, true);
    }

    @Override
    public void onReceiveClientId(Context context, String clientid) {
        Log.e(TAG, "onReceiveClientId -> " + "clientid = " + clientid);
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
        Log.d(TAG, "onReceiveOnlineState -> " + (online ? "online" : "offline"));
    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
        Log.d(TAG, "onReceiveCommandResult -> " + cmdMessage);
        // Each branch casts to the subclass matching its action code, so it relies on the SDK
        // sending that type; any other code gets only the log line above.
        int action = cmdMessage.getAction();
        if (action == 10009) {//设置标签
            logSetTagResult((SetTagCmdMessage) cmdMessage);
        } else if (action == 10006) {//回执返回
            logFeedbackResult((FeedbackCmdMessage) cmdMessage);
        }
    }

    /**
     * Logs every field of a feedback receipt; nothing is stored or acted on.
     */
    private void logFeedbackResult(FeedbackCmdMessage cmdMessage) {
        String appid = cmdMessage.getAppid();
        String taskid = cmdMessage.getTaskId();
        String actionid = cmdMessage.getActionId();
        String result = cmdMessage.getResult();
        long timestamp = cmdMessage.getTimeStamp();
        String cid = cmdMessage.getClientId();
        Log.d(TAG, "onReceiveCommandResult -> " + "appid = " + appid + "\ntaskid = " + taskid + "\nactionid = " + actionid + "\nresult = " + result + "\ncid = " + cid + "\ntimestamp = "
                + timestamp);
    }

    /**
     * Turns the SDK result code into readable text for the log only.
     */
    private void logSetTagResult(SetTagCmdMessage setTagCmdMsg) {
        String sn = setTagCmdMsg.getSn();
        String code = setTagCmdMsg.getCode();

        String text = "设置标签失败, 未知异常";
        // A null or non-numeric code makes Integer.valueOf throw NumberFormatException, which
        // nothing in this method catches.
        switch (Integer.valueOf(code)) {
            case 0:
                text = "设置标签成功";
                break;

            case 20001:
                text = "设置标签失败, tag数量过大, 最大不能超过200个";
                break;

            case 20002:
                text = "设置标签失败, 频率过快, 两次间隔应大于1s且一天只能成功调用一次";
                break;

            case 20003:
                text = "设置标签失败, 标签重复";
                break;

            case 20004:
                text = "设置标签失败, 服务未初始化成功";
                break;

            case 20005:
                text = "设置标签失败, 未知异常";
                break;

            case 20006:
                text = "设置标签失败, tag 为空";
                break;

            case 20008:
                text = "还未登陆成功";
                break;

            case 20009:
                text = "该应用已经在黑名单中,请联系售后支持!";
                break;

            case 20010:
                text = "已存 tag 超过限制";
                break;

            // Unlisted codes, such as 20007, keep the default failure text.
            default:
                break;
        }
        Log.d(TAG, "settag result sn = " + sn + ", code = " + code + ", text = " + text);
    }

    /**
     * Overwrites any earlier content under the same key; onReceiveMessageData sets the type flag
     * and this content together.
     */
    public static void saveCommonContent(Context context, String content) {
        SpHelper.getInstance(context).putString(commonPushContentKey, content);
    }

    /**
     * The flag is stored under the type string itself, for example key PUSH_COMMON.
     */
    public static void setCommonPushEnabled(Context context, boolean state) {
        SpHelper.getInstance(context).putBoolean(commonPushType, state);
    }

    /**
     * Defaults to true, so notifications show until HAS_NOTIFY is stored as false.
     */
    public static boolean isNotifyEnabled(Context context) {
        return SpHelper.getInstance(context).getBoolean("HAS_NOTIFY", true);
    }


    /**
     * Same pattern as the common pair, using keys PUSH_ORDER_BUY_CONTENT and PUSH_ORDER_BUY.
     */
    public static void saveOrderBuyContent(Context context, String content) {
        SpHelper.getInstance(context).putString(orderBuyPushContentKey, content);
    }

    public static void setOrderBuyPushEnabled(Context context, boolean state) {
        SpHelper.getInstance(context).putBoolean(orderBuyPushType, state);
    }

    /**
     * Same pattern, using keys PUSH_ORDER_SELL_CONTENT and PUSH_ORDER_SELL.
     */
    public static void saveOrderSellContent(Context context, String content) {
        SpHelper.getInstance(context).putString(orderSellPushContentKey, content);
    }

    public static void setOrderSellPushEnabled(Context context, boolean state) {
        SpHelper.getInstance(context).putBoolean(orderSellPushType, state);
    }

    /**
     * Within this class it is only ever set to true, by notifyMessage.
     */
    public static void setShareNotificationEnabled(Context context, boolean state) {
        SpHelper.getInstance(context).putBoolean("SHARE_NOTIFICATION", state);
    }

    /**
     * A tap on the notification opens the app's launch activity in a new task.
     */
    public void showNotification(Context context, String text, String title) {
        String pck = ChargerBabyApplication.getContext().getPackageName();
        launchIntent
                = context.getPackageManager()
                .getLaunchIntentForPackage(pck);
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Request code hashCode()+1 ties the PendingIntent to this service instance, and
        // FLAG_UPDATE_CURRENT updates a matching existing one in place instead of creating
        // another.
        PendingIntent pendingIntent = PendingIntent.getActivity(context,
                hashCode() + 1,
                launchIntent,
                PendingIntent.FLAG_UPDATE_CURRENT);

        // DEFAULT_ALL turns on the default sound, vibration and lights.
        Notification notification = new Notification.Builder(context)
                .setSmallIcon(R.drawable.logo)
                .setTicker("你有新的消息通知！")
                .setContentTitle(title)
                .setContentText(text)
                .setContentIntent(pendingIntent)
                .setDefaults(Notification.DEFAULT_ALL)
                .build();
        // FLAG_AUTO_CANCEL removes the notification once the user taps it.
        notification.flags |= Notification.FLAG_AUTO_CANCEL;
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The fixed id 2 means each new message replaces the previous notification rather than
        // stacking.
        notificationManager.notify(2, notification);
    }
}
