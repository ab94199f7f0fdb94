/*
 * Splits and masks licence strings and looks up named items in a list of scan results. The helpers
 * check nothing beyond null, emptiness and length, so they accept any string long enough.
 */
package net.obveza.safety.mvp.utils;

import java.util.List;

import net.obveza.safety.mvp.model.bean.LicenceBean;

public class LicenseUtils {
    /**
     * 根据车牌号获取省份
     *
     * @param fullLicense
     * @return
     */
    public static String[] getProvinceOrCarNumbser(String fullLicense) {
        // Returns null for null or empty input; otherwise index 0 holds the first character and
        // index 1 the rest, so "X12345" gives ["X", "12345"].
        String[] ret = new String[2];
        if (fullLicense == null || fullLicense.isEmpty())
            return null;

        ret[0] = fullLicense.substring(0, 1);
        ret[1] = fullLicense.substring(1);
        return ret;
    }

    /**
     * 根据驾驶证号码，获取安全处理过的证号
     *
     * @param fullDrivingLicense
     * @return
     */
    public static String getSafelyDriversLincese(String fullDrivingLicense) {
        if (fullDrivingLicense == null || fullDrivingLicense.isEmpty()
                || fullDrivingLicense.length() < 14)
            return "";
        // Keeps the first 4 and last 3 characters around 11 asterisks, so an 18-character number
        // keeps its length; inputs under 14 characters give an empty string.
        return fullDrivingLicense.substring(0, 4)
                + "***********"
                + fullDrivingLicense.substring(fullDrivingLicense.length() - 3);
    }

    /**
     * 根据驾驶证号码，获取安全处理过的证号
     *
     * @param fullDrivingLicense
     * @return
     */
    public static String getSafelyDriversLicenseOf4(String fullDrivingLicense) {
        if (fullDrivingLicense == null || fullDrivingLicense.isEmpty()
                || fullDrivingLicense.length() < 6)
            return "****";
        // Replaces the four characters before the last two, so "ABCDEFGHIJ" becomes "ABCD****IJ";
        // inputs under 6 characters give only "****".
        return fullDrivingLicense.substring(0, fullDrivingLicense.length() - 6)
                + "****"
                + fullDrivingLicense
                .substring(fullDrivingLicense.length() - 2);
    }

    /**
     * 获取车牌前两位字符，从而获取城市
     * @param licence
     * @return
     */
    public static String getCity(String licence){

        // licence must be non-null; a string of 3 or more characters yields its first two.
        if (licence.length()<3){
            return "";
        }
        String city = licence.substring(0,2);
        return city;
    }

    /**
     * 获取分类项中的element。
     *
     * @return
     */
    public static String getScanContent(List<LicenceBean.DataBeanX.DataBean.ItemListBean> itemListBeans, String element) {
        // Returns the text of the first item whose name equals element, or an empty string when
        // none matches.
        for (LicenceBean.DataBeanX.DataBean.ItemListBean itemList : itemListBeans) {
            if (itemList.getItem().equals(element)) {
                return itemList.getItemstring();
            }
        }
        return "";
    }
}
