/*
 * Reads session and device values the app keeps in the "ycx" shared preferences, and offers
 * helpers for key pairs, QR bitmaps, number formatting and the device MAC address. Login state
 * comes from a stored token: an empty or absent token counts as logged out. The token also names a
 * second preferences file, which getSubTime reads. The two start-type flags live only in static
 * fields, so they go back to 1 whenever the process restarts. The key getters depend on
 * isOneStartApp, which stays true while no "oneStart" value is stored.
 */
package net.obveza.safety.mvp.utils;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.HashMap;
import java.util.Map;

import net.obveza.safety.MyApplication;
import net.obveza.safety.mvp.utils.aes.RSAUtil;

public class IsLogin {
    private static int START_APP_TYPE = 1;
    private static int START_APP_TYPE_CAR = 1;


    public static void setStartapptype(int startapptype) {
        START_APP_TYPE = startapptype;
    }

    public static int getStartapptype() {
        return START_APP_TYPE;
    }

    public static void setStartapptype_Car(int startapptype_car) {
        START_APP_TYPE_CAR = startapptype_car;
    }

    public static int getStartapptype_Car(){
        return START_APP_TYPE_CAR;
    }
    /**
     * sp中保存的Token不为空即为已登录
     */
    public static boolean isLogin() {
        return !TextUtils.isEmpty(getToken());
    }

    public static boolean Time() {
        return !TextUtils.isEmpty(getSubTime());
    }

    public static boolean isTime(){
        return !TextUtils.isEmpty(getTime());
    }

    public static boolean isPosition(){
        return !TextUtils.isEmpty(getPosition());
    }
    /**
     * Mode 0 is private mode, and every getter here returns its given default, an empty string or
     * 0, when the key was never written.
     */
    public static String getToken() {
        return MyApplication.getApplication().getSharedPreferences("ycx", 0).getString("Token", "");
    }

    public static int getday(){
        return MyApplication.getApplication().getSharedPreferences("ycx", 0).getInt("day", 0);
    }
    public static int getDeptId(){
        return MyApplication.getApplication().getSharedPreferences("ycx", 0).getInt("DeptId", 0);
    }
    public static String getRegId(){
        return MyApplication.getApplication().getSharedPreferences("ycx", 0).getString("regId", "");
    }
    public static String getUserId() {
        return MyApplication.getApplication().getSharedPreferences("ycx", 0).getString("userid", "");
    }

    public static String getTime() {
        return MyApplication.getApplication().getSharedPreferences("ycx", 0).getString("time", "");
    }

    public static String getPosition(){
        return MyApplication.getApplication().getSharedPreferences("ycx", 0).getString("position", "");
    }

    public static String getOrd(){
        return MyApplication.getApplication().getSharedPreferences("ycx", 0).getString("ord", "");
    }
    public static int getSize(){
        return MyApplication.getApplication().getSharedPreferences("ycx", 0).getInt("size", 0);
    }

    public static String getSubTime() {
        // Reads a per-user file whose name is the current token, so the value follows the current
        // login.
        return MyApplication.getApplication().getSharedPreferences(getToken(), 0).getString("t", "");
    }

    public static String getDrivlicId() {
        return MyApplication.getApplication().getSharedPreferences("ycx", 0).getString("drivlicId", "");
    }


    /**
     * On a first start, a key pair is made with RSAUtil and its private half is saved under
     * "privateKey"; otherwise the saved value is returned. If generation throws, null is returned
     * and nothing is saved.
     */
    public static String getPrivateKey() {
        String time = null;
        if (isOneStartApp()){
            try {
                time = RSAUtil.getPrivateKey(RSAUtil.getKeyPair());
                SharedPreferences.Editor edit = MyApplication.getApplication().getSharedPreferences("ycx", 0).edit();
                edit.putString("privateKey",time);
                edit.commit();
            }catch (Exception e){
                e.printStackTrace();
            }
        }else {
            time = MyApplication.getApplication().getSharedPreferences("ycx", 0).getString("privateKey", "");
        }
        return time;
    }

    /**
     * Works like getPrivateKey but saves the public half under "public"; each first-start call
     * makes its own key pair from RSAUtil.
     */
    public static String getPublicKey() {
        String time = null;
        if (isOneStartApp()){
            try {
                time = RSAUtil.getPublicKey(RSAUtil.getKeyPair());
                SharedPreferences.Editor edit = MyApplication.getApplication().getSharedPreferences("ycx", 0).edit();
                edit.putString("public",time);
                edit.commit();
            }catch (Exception e){
                e.printStackTrace();
            }
        }else {
            time = MyApplication.getApplication().getSharedPreferences("ycx", 0).getString("public", "");
        }

        return time;
    }

    public static Long getVersion(){
        return MyApplication.getApplication().getSharedPreferences("ycx", 0).getLong("version", 0L);
    }

    /**
     * 获取一机一玛
     * @return
     */
    public static String getQrcode(){
        return MyApplication.getApplication().getSharedPreferences("ycx", 0).getString("qrcode", "");
    }
    /**
     * 是否为应用第一次打开
     * @return
     */
    public static boolean isOneStartApp(){
        if (TextUtils.isEmpty(getStartApp())){
            return true;
        }else {
            return false;
        }
    }
    private static String getStartApp(){
        return MyApplication.getApplication().getSharedPreferences("ycx", 0).getString("oneStart", "");
    }




    /**
     * 根据内容生成二维码图片

     * @param content
     *            content
     * @param qrWidth
     *            宽度
     * @param qrHeight
     *            高度
     * @return bitmap
     */
    public static Bitmap generateBitmap(String content, int qrWidth, int qrHeight) {
        QRCodeWriter writer = new QRCodeWriter();
        Map<EncodeHintType, String> map = new HashMap<>();
        map.put(EncodeHintType.CHARACTER_SET, "utf-8");
        try {
            // content图片的内容
            BitMatrix m = writer.encode(content, BarcodeFormat.QR_CODE, qrWidth, qrHeight, map);
            // Pixels are stored one int each in row-major order: row i, column j lands at i *
            // qrWidth + j, so with a width of 200, row 2 column 5 is index 405.
            int[] pixels = new int[qrWidth * qrHeight];
            for (int i = 0; i < qrHeight; i++) {
                for (int j = 0; j < qrWidth; j++) {
                    if (m.get(j, i)) {
                        // Set modules become black and the rest white; RGB_565 drops alpha, so the
                        // zero value draws as black.
                        pixels[i * qrWidth + j] = 0x00000000;
                    } else {
                        pixels[i * qrWidth + j] = 0xffffffff;
                    }
                }
            }
            return Bitmap.createBitmap(pixels, 0, qrWidth, qrWidth, qrHeight, Bitmap.Config.RGB_565);
        } catch (WriterException e) {
            e.printStackTrace();
        }
        // This line is reached only when encoding throws, so callers must handle a null bitmap.
        return null;
    }




    /**
     * get 获取手机型好
     *
     * @return
     */
    public static String getPhoneModel() {
        return Build.BRAND + " " + Build.MODEL;
    }

    /**
     * Double 转String,保留小数点后两位
     *
     * @param num
     * @return
     */
    public static String double2String(double num) {
        // Pads to at least two decimals without rounding: 3.0 gives "3.00", 3.5 gives "3.50", and
        // 3.456 stays "3.456".
        String f = String.valueOf(num);
        int index = f.indexOf(".");
        if (index > 0) {
            String count = f.substring(index + 1);
            if ("0".equals(count)) {
                f = f + "0";
            } else if (count.length() == 1) {
                f = f + "0";
            }
        } else {
            f = f + ".00";
        }
        return f;
    }

    /**
     * Double 转String,保留小数点后两位
     *
     * @param num
     * @return
     */
    public static String double2String(String num) {
        String f = String.valueOf(num);
        int index = f.indexOf(".");
        if (index > 0) {
            String count = f.substring(index + 1);
            if ("0".equals(count)) {
                f = f + "0";
            } else if (count.length() == 1) {
                f = f + "0";
            }
        } else {
            // Input with no dot, such as "5", gets ".00" and becomes "5.00"; a string that already
            // has a dot is padded as in the double version.
            f = f + ".00";
        }
        return f;
    }


    /**
     * 获取手机的MAC地址
     * @return
     */
    public static String getMacAddress() {
        String strMacAddr = "";
        try {
            StringBuffer buf = new StringBuffer();
            // Checks eth1 first and falls back to wlan0; if neither exists or neither has a
            // hardware address, the fixed fallback string is returned.
            NetworkInterface networkInterface = NetworkInterface.getByName("eth1");
            if (networkInterface == null) {
                networkInterface = NetworkInterface.getByName("wlan0");
            }
            if (networkInterface == null) {
                return "02:00:00:00:00:02";
            }
            byte[] addr =  networkInterface.getHardwareAddress();
            if (addr == null) {
                return "02:00:00:00:00:02";
            }
            for (byte b:addr) {
                // %02X prints each byte as two uppercase hex digits, so bytes 0x0A and 0xFF give
                // "0A:FF:" before the trailing colon is removed.
                buf.append(String.format("%02X:", b));
            }
            if (buf.length()>0) {
                buf.deleteCharAt(buf.length() - 1);
            }
            strMacAddr = buf.toString();
        } catch (SocketException e) {
            e.printStackTrace();
            strMacAddr = "02:00:00:00:00:02";
        }
        return strMacAddr;
    }

}
