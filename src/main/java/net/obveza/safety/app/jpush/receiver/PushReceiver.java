/*
 * Turns a tapped JPush notification into navigation to one of the app's screens.
 * onNotifyMessageOpened reads the notification extras as JSON and acts only on type 2. It splits
 * that payload's "val" at the first colon, using getKey and getValue. setUpAction then picks the
 * activity from the key and hands it the value as an extra. When the Main2Activity check reports
 * the main screen is present, the target opens alone in a new task; otherwise Main2Activity and
 * the target start together so the target sits on top of it. Custom messages and arrival callbacks
 * are only logged or passed to the superclass.
 */
package net.obveza.safety.app.jpush.receiver;

import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.jess.arms.utils.ArmsUtils;

import net.obveza.safety.mvp.module.carmanagermodule.view.AnnualRemindActivity;
import net.obveza.safety.mvp.module.carmanagermodule.view.CarsManagerActivity;
import net.obveza.safety.mvp.module.carmanagermodule.view.InsuranceDetailActivity;
import net.obveza.safety.mvp.ui.activity.CreditActivity;
import net.obveza.safety.mvp.ui.activity.HandleActivity;
import net.obveza.safety.mvp.ui.activity.JudgeActivity;
import net.obveza.safety.mvp.ui.activity.Main2Activity;
import net.obveza.safety.mvp.ui.activity.MoneyActivity;
import net.obveza.safety.mvp.ui.activity.OneYuanActivity;
import net.obveza.safety.mvp.ui.activity.PassCheck.PassCheckInfoActivity;
import net.obveza.safety.mvp.ui.activity.StudyActivity;
import net.obveza.safety.mvp.ui.activity.TankActivity;
import net.obveza.safety.mvp.utils.AppUtils;
import net.obveza.safety.mvp.utils.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class PushReceiver extends JPushMessageReceiver {
    private static String TAG = "Jpush -- PushReceiver";

    private String Activity = "";

    /**
     * Returns the text before the first colon. "my_car:12" gives "my_car", and ":12" gives an
     * empty key, which then matches no route. Input with no colon, null or empty input gives null,
     * and onNotifyMessageOpened then drops the notification.
     */
    private String getKey(String string) {
        if (string != null && !string.isEmpty()) {
            int index = string.indexOf(":");
            if (index < 0) {
                return null;
            }
            String key = string.substring(0, index);
            return key;
        } else {
            return null;
        }
    }

    /**
     * Returns the text after the first colon: "my_car:12" gives "12". That is the value the
     * activities receive as car_id, passId or notification. Null or empty input gives null.
     */
    private String getValue(String string) {
        if (string != null && !string.isEmpty()) {
            // With no colon, indexOf returns -1, so substring(0) returns the whole string: "study"
            // gives "study". getKey returns null for the same input, so such a pair never reaches
            // setUpAction.
            int index = string.indexOf(":");
            String Value = string.substring(index + 1);
            return Value;
        } else {
            return null;
        }

    }

    /**
     * Routes on the key and passes the value along as an extra. The switches compare the key
     * exactly and case-sensitively; keys that match no case, and the recognised key "illegal",
     * start nothing.
     */
    private void setUpAction(Context context, String type, String value) {

        // This result chooses between the two switches below. If the main screen is present, only
        // the target activity is started. If it is absent, Main2Activity is started first, beneath
        // the target.
        boolean existMainActivity = AppUtils.isExistMainActivity(context, Main2Activity.class);
        // These two checks run before and apart from the switch, whatever existMainActivity says.
        // They use contains, so any type holding the word matches.
        if (type.contains("cityPass1")){
            Intent i1 = new Intent(context, PassCheckInfoActivity.class);
            i1.putExtra("passId",value);
            ArmsUtils.startActivity(i1);
        }
        if (type.contains("cityPass2")){
            Intent i1 = new Intent(context, PassCheckInfoActivity.class);
            i1.putExtra("passId",value);
            ArmsUtils.startActivity(i1);
        }
        // In this branch only annuallnspectionReminder, carInsuranceReminder and week_study pass
        // the value, under car_id. For example, "carInsuranceReminder:7" opens
        // InsuranceDetailActivity with car_id="7". The other screens open without any extra.
        if (existMainActivity) {
            switch (type) {
                case "annuallnspectionReminder":
                    Intent i10 = new Intent(context, AnnualRemindActivity.class);
                    // FLAG_ACTIVITY_NEW_TASK is needed because the context given to a receiver is
                    // not an activity. Android refuses to start an activity from such a context
                    // without a new task.
                    i10.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    i10.putExtra("car_id", value);
                    context.startActivity(i10);
                    break;
                case "carInsuranceReminder":
                    Intent i9 = new Intent(context, InsuranceDetailActivity.class);
                    i9.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    i9.putExtra("car_id", value);
                    context.startActivity(i9);
                    break;
                case "my_oil":
                    Intent i8 = new Intent(context, TankActivity.class);
                    i8.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(i8);
                    break;
                case "my_balance":
                    Intent i7 = new Intent(context, MoneyActivity.class);
                    i7.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(i7);
                    break;
                case "my_car":
                    Intent i6 = new Intent(context, CarsManagerActivity.class);
                    i6.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(i6);
                    break;

                case "week_study":
                    Intent i13 = new Intent(context, CreditActivity.class);
                    i13.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    i13.putExtra("car_id", value);
                    context.startActivity(i13);
                    break;
                case "checking":
                    Intent i5 = new Intent(context, OneYuanActivity.class);
                    i5.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(i5);
                    break;
                case "judgement":
                    Intent i4 = new Intent(context, JudgeActivity.class);
                    i4.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(i4);
                    break;
                case "accident":
                    Intent i3 = new Intent(context, HandleActivity.class);
                    i3.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(i3);
                    break;
                // "illegal" is a recognised key but opens no screen in either branch.
                case "illegal":
                    break;

                case "study":
                    Intent i0 = new Intent(context, StudyActivity.class);
                    i0.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);


                    context.startActivity(i0);
                    break;
                default:

            }
        } else {

            // Each case here builds a two-entry array, so startActivities stacks Main2Activity
            // under the target in one call. Pressing back from the target then lands on
            // Main2Activity instead of leaving the app. Only the first intent carries
            // FLAG_ACTIVITY_NEW_TASK, which is what startActivities needs when called from a
            // non-activity context.
            switch (type) {
                case "annuallnspectionReminder":
                    Intent main_intent2 = new Intent(context, Main2Activity.class);
                    main_intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    Intent intent2 = new Intent(context, AnnualRemindActivity.class);
                    intent2.putExtra("car_id", value);

                    Intent[] ic2 = new Intent[2];
                    ic2[0] = main_intent2;
                    ic2[1] = intent2;
                    context.startActivities(ic2);
                    break;
                case "carInsuranceReminder":
                    Intent main_intent3 = new Intent(context, Main2Activity.class);
                    main_intent3.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    Intent intent3 = new Intent(context, InsuranceDetailActivity.class);
                    intent3.putExtra("car_id", value);

                    Intent[] ic3 = new Intent[2];
                    ic3[0] = main_intent3;
                    ic3[1] = intent3;
                    context.startActivities(ic3);
                    break;
                case "my_oil":
                    Intent main_intent4 = new Intent(context, Main2Activity.class);
                    main_intent4.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    Intent intent4 = new Intent(context, TankActivity.class);
                    // Unlike the branch above, most screens here receive the value under
                    // "notification". For example, "my_oil:5" opens TankActivity with
                    // notification="5".
                    intent4.putExtra("notification", value);

                    Intent[] ic4 = new Intent[2];
                    ic4[0] = main_intent4;
                    ic4[1] = intent4;
                    context.startActivities(ic4);
                    break;
                case "my_balance":
                    Intent main_intent5 = new Intent(context, Main2Activity.class);
                    main_intent5.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    Intent intent5 = new Intent(context, MoneyActivity.class);
                    intent5.putExtra("notification", value);

                    Intent[] ic5 = new Intent[2];
                    ic5[0] = main_intent5;
                    ic5[1] = intent5;
                    context.startActivities(ic5);
                    break;
                case "my_car":
                    Intent main_intent6 = new Intent(context, Main2Activity.class);
                    main_intent6.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    Intent intent6 = new Intent(context, CarsManagerActivity.class);
                    intent6.putExtra("notification", value);

                    Intent[] ic6 = new Intent[2];
                    ic6[0] = main_intent6;
                    ic6[1] = intent6;
                    context.startActivities(ic6);
                    break;

                case "week_study":
                    Intent main_intent8 = new Intent(context, Main2Activity.class);
                    main_intent8.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    Intent intent8 = new Intent(context, CreditActivity.class);
                    // week_study keeps the car_id extra in this branch as well, matching the other
                    // branch, rather than switching to "notification".
                    intent8.putExtra("car_id", value);

                    Intent[] ic8 = new Intent[2];
                    ic8[0] = main_intent8;
                    ic8[1] = intent8;
                    context.startActivities(ic8);
                    break;

                case "checking":
                    Intent main_intent9 = new Intent(context, Main2Activity.class);
                    main_intent9.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    Intent intent9 = new Intent(context, OneYuanActivity.class);
                    intent9.putExtra("notification", value);

                    Intent[] ic9 = new Intent[2];
                    ic9[0] = main_intent9;
                    ic9[1] = intent9;
                    context.startActivities(ic9);
                    break;
                case "judgement":
                    Intent main_intent10 = new Intent(context, Main2Activity.class);
                    main_intent10.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    Intent intent10 = new Intent(context, JudgeActivity.class);
                    intent10.putExtra("notification", value);

                    Intent[] ic10 = new Intent[2];
                    ic10[0] = main_intent10;
                    ic10[1] = intent10;
                    context.startActivities(ic10);
                    break;
                case "accident":
                    Intent main_intent11 = new Intent(context, Main2Activity.class);
                    main_intent11.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    Intent intent11 = new Intent(context, HandleActivity.class);
                    intent11.putExtra("notification", value);

                    Intent[] ic11 = new Intent[2];
                    ic11[0] = main_intent11;
                    ic11[1] = intent11;
                    context.startActivities(ic11);
                    break;
                case "illegal":
                    break;

                case "study":
                    Intent main_intent7 = new Intent(context, Main2Activity.class);
                    main_intent7.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    Intent intent7 = new Intent(context, StudyActivity.class);
                    intent7.putExtra("notification", value);

                    Intent[] ic7 = new Intent[2];
                    ic7[0] = main_intent7;
                    ic7[1] = intent7;
                    context.startActivities(ic7);
                    break;
                default:

            }

        }

    }

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        super.onMessage(context, customMessage);
        // Custom messages are only logged; their content is never read and they never lead to
        // navigation.
        LogUtils.d(TAG, "接收自定义消息回调  -- " + "");

    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        // Arrival gets no handling beyond the superclass; routing happens only when the user opens
        // the notification.
        super.onNotifyMessageArrived(context, notificationMessage);
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        super.onNotifyMessageOpened(context, message);
        try {
            // The extras are expected to be a JSON object string such as
            // {"type":2,"val":"my_car:12"}. That example leads to CarsManagerActivity.
            String notification = message.notificationExtras;

            LogUtils.d(TAG, "获取的---> " + notification);
            JSONObject mObject = new JSONObject(notification);
            // optInt gives 0 when "type" is missing or not a number, so such payloads fall through
            // the switch. optString gives an empty string for a missing "val", and an empty val
            // yields a null key and value, so nothing opens.
            int type = mObject.optInt("type");
            String val = mObject.optString("val");
            // Only type 2 is handled; any other type is ignored without a log entry.
            switch (type) {
                case 2:
                    String key = getKey(val);
                    String value = getValue(val);
                    // Both parts must be non-null. Because getValue never returns null for
                    // non-empty input, this check in practice turns on the key, which requires a
                    // colon.
                    if (key != null && value != null) {
                        setUpAction(context, key, value);
                    }
                    break;
            }
        } catch (JSONException e) {
            // Extras that are not valid JSON end up here: the stack trace is printed and no screen
            // opens.
            e.printStackTrace();
        }

    }
}
