/*
 * Converts between date strings, Date objects and compact digit timestamps, and compares dates
 * with each other or with the device clock. Every method builds its own SimpleDateFormat, so no
 * formatter state is shared between calls. The compact form yyyyMMddHHmmss (for example
 * 20180117145000) is produced by startTimeToString and timeToString and read back by the parsing
 * methods. Those methods render it as dashed or Chinese-labelled dates. Parse failures are handled
 * per method: some return an empty string or false, others fall back to the current time.
 */
package net.obveza.safety.mvp.utils;

import android.annotation.SuppressLint;

import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TimesUtils {
    /**
     * Used as the log tag in moreThanCurrentTime.
     */
    public static String TAG = "TimesUtils";


    /**
     * 获取现在时间
     *
     * @return 返回字符串时间(yyyy-MM-dd)
     */
    public static String getCurrentTimeOfString() {
        Date date = new Date(System.currentTimeMillis());
        // Formats today's date in the default time zone, e.g. 2018-01-17.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
                "yyyy-MM-dd");
        return simpleDateFormat.format(date);
    }

    /**
     * 转换时间 (yyyyMMddHHmmss --> yyyy-MM-dd HH:mm:ss)
     *
     * @return 返回字符串时间(yyyy-MM-dd HH:mm:ss)
     */
    public static String getTimeFormatOfString(String timeString) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");
        // Parsing with a ParsePosition returns null instead of throwing, so unparseable input
        // gives an empty string; 20180117145000 becomes 2018-01-17 14:50:00.
        ParsePosition pos = new ParsePosition(0);
        Date strtodate = formatter.parse(timeString, pos);
        if (strtodate == null) {
            return "";
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return simpleDateFormat.format(strtodate);
    }

    /**
     * 比较两个时间 开始时间比 结束时间
     * @param start 开始时间
     * @param end  结束时间
     * @return 开始时间不晚于结束时间时返回 true
     */
    public static boolean isPastTime(String start, String end) {
        // Only the day part is compared, so two times on the same day give true.
        SimpleDateFormat myFmt = new SimpleDateFormat("yyyy-MM-dd");
        // Stays false when either string fails to parse.
        boolean isPast = false;
        try {
            Date sstart = myFmt.parse(start);
            Date send = myFmt.parse(end);
            System.out.println(start);
            System.out.println(end);
            if(sstart.compareTo(send)<=0){
                isPast=true;
            }else{
                isPast = false;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return isPast;
    }



    /**
     * longTime换成字符串 (yyyy年MM月dd日)
     *
     */
    @SuppressLint("SimpleDateFormat")
    public static String longTime2StringYMDCH(Long time) {
        if(time == null){
            return null;
        }
        // If the digits fail to parse, this current date is what gets formatted; 20180117145000
        // becomes 2018年01月17日.
        Date date = new Date(System.currentTimeMillis());
        try {
            date = new SimpleDateFormat("yyyyMMddHHmmss")
                    .parse(time + "");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
                "yyyy年MM月dd日");
        return simpleDateFormat.format(date);
    }

    /**
     * longTime换成字符串 (yyyy年MM月dd日HH时mm分)
     *
     */
    @SuppressLint("SimpleDateFormat")
    public static String longTime2StringYMDHM(Long time) {
        if(time == null){
            return null;
        }
        // Same fallback to the current time on a failed parse; 20180117145000 becomes
        // 2018年01月17日14时50分.
        Date date = new Date(System.currentTimeMillis());
        try {
            date = new SimpleDateFormat("yyyyMMddHHmmss")
                    .parse(time + "");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
                "yyyy年MM月dd日HH时mm分");
        return simpleDateFormat.format(date);
    }

    /**
     * 判断选择的日期是否小于现在
     * @param selectDate 传入需要判断的日期
     * @return 返回是否小于等于当前时间
     */
    public static boolean moreThanCurrentTime(Date selectDate) {
        Date date = new Date(System.currentTimeMillis());
        int stormintercepter = date.compareTo(selectDate);
        LogUtils.d(TAG," StormIntercepter --> " + stormintercepter + "date --> "+ date +"selectDate --> "+selectDate);
        // True when selectDate is at or before the current instant, compared to the millisecond.
        return stormintercepter >= 0;
    }

    /**
     * 与某个时间比较
     *
     * @param y
     * @param x
     * @return y 不早于 x 时返回 true
     */
    public static boolean msoreThanCurrentTime(Date y, Date x) {
        return y.compareTo(x) >= 0;
    }

    /**
     * 判断选择的日期是否大于现在
     * @param selectDate 需要判断的日期
     * @return 返回是否大于等于当前日期
     */
    public static boolean smoreThanCurrentTime(Date selectDate){
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        // Formatting today and parsing it back strips the clock time and leaves midnight today, so
        // any selectDate from today's midnight onward returns true.
        String currentTimeOfString = simpleDateFormat.format(new Date(System.currentTimeMillis()));
        Date date = null;
        try {
            date = simpleDateFormat.parse(currentTimeOfString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        int stormintercepter = date.compareTo(selectDate);
        return stormintercepter <= 0;
    }

    /**
     * 转换时间 (年，月，日 000000)
     *
     * @param year
     * @param month
     * @param day
     * @return 返回时间  20180117000000
     */
    public static String startTimeToString(int year, int month, int day) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(year);
        // month is taken zero-based, as the +1 shows; month and day are padded to two digits, so
        // (2018, 0, 7) gives 20180107000000.
        if (month + 1 < 10) {
            stringBuilder.append("0");
        }
        stringBuilder.append((month + 1));
        if (day < 10) {
            stringBuilder.append("0");
        }
        stringBuilder.append(day);
        stringBuilder.append("000000");
        return stringBuilder.toString();
    }

    /**
     * 转换时间 (年，月，日 235959)
     *
     * @param year
     * @param month
     * @param day
     * @return 返回时间  20180117235959
     */
    public static String timeToString(int year, int month, int day) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(year);
        if (month + 1 < 10) {
            stringBuilder.append("0");
        }
        stringBuilder.append((month + 1));
        if (day < 10) {
            stringBuilder.append("0");
        }
        stringBuilder.append(day);
        // Ends the day at 23:59:59, pairing with startTimeToString to bound a whole-day range.
        stringBuilder.append("235959");
        return stringBuilder.toString();
    }

    /**
     * stringTime换成字符串
     * @param time //20180117145000 (输入的时间)
     * @return 格式2018-01-27
     */
    public static String stringTime2StringYMD(Long time){
        // A null time becomes the text null, shorter than 14 characters, so null input already
        // gets an empty string at this first check.
        if (String.valueOf(time).trim().length() < 14){
            return "";
        }
        if(time == null){
            return "";
        }
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");
        ParsePosition pos = new ParsePosition(0);
        // 20180117145000 gives 2018-01-17.
        Date strtodate = formatter.parse(time + "", pos);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
                "yyyy-MM-dd");
        return simpleDateFormat.format(strtodate);
    }

    /**
     * timeformat 转换为字符串
     * @param time //20180117145000 (输入的时间)
     * @param timeFormat //时间的格式
     * @param setFormat  // 需要设置的格式
     * @return setFormat 格式的时间
     */
    public static String time2StringTime(String time,String timeFormat,String setFormat) {
        if(time == null || time.isEmpty() ){
            return null;
        }
        // If time does not match timeFormat, the current time is formatted in setFormat instead.
        Date date = new Date(System.currentTimeMillis());
        try {
            date = new SimpleDateFormat(timeFormat).parse(time + "");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
                setFormat);
        return simpleDateFormat.format(date);
    }

    /**
     * timeformat 转换为字符串 (2018年5月1日   --> 2018-05-01)
     * @param time //2018年05月01日 (输入的时间)
     * @return 格式2018-01-27
     */
    public static String time2YMD(String time) {
        if (time == null || time.isEmpty()){
            return null;
        }
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日");
        ParsePosition pos = new ParsePosition(0);
        // 2018年05月01日 becomes 2018-05-01; the lenient parser also accepts single-digit month and
        // day such as 2018年5月1日.
        Date strtodate = formatter.parse(String.valueOf(time), pos);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
                "yyyy-MM-dd");
        return simpleDateFormat.format(strtodate);
    }
}
