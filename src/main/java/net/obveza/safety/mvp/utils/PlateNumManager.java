/*
 * Holds per-region rules for frame number and engine number input, keyed by the one-character
 * plate prefix. Each method maps a prefix to one part of the form: whether a field is shown, the
 * InputFilter length cap on an EditText, trimming a longer value to its tail, hint and toast
 * texts, and the final length check. Listed prefixes get a hidden field, the full value, or the
 * last 4, 8 or 17 characters. Unlisted prefixes fall to the default of the last 6 characters.
 * Every method switches on the prefix or calls equals on it, so a null prefix throws
 * NullPointerException.
 */
package net.obveza.safety.mvp.utils;

import android.content.Context;
import android.text.InputFilter;
import android.widget.EditText;

public class PlateNumManager {
    //车架号校验
    public static boolean checkFrameLength(String plateMannage, String carFrame) {
        // Requires exactly 8 characters for 川, exactly 17 for 甘, 青 and 黑, any non-empty value for
        // 苏, and exactly 6 otherwise, so "12345" fails and "123456" passes. 京, 沪, 贵, 陕 and 蒙
        // always return false, and these are the same five prefixes visableFrame hides.
        int length = carFrame.length();
        boolean frameCheck = true;
        switch (plateMannage) {
            case "京":
            case "沪":
            case "贵":
                frameCheck = false;
                break;
            //川,后8位车架号
            case "川":
                if (length == 8) {
                    frameCheck = true;
                } else {
                    frameCheck = false;
                }
                break;
            //甘,青,黑 全部车架号17位
            case "甘":
            case "青":
            case "黑":
                if (length == 17) {
                    frameCheck = true;
                } else {
                    frameCheck = false;
                }
                break;
            case "陕":
            case "蒙":
                frameCheck = false;
                break;
            //苏 不限位数
            case "苏":
                frameCheck = length != 0;
                break;
            default:
                //其他地区，后6位车架号
                if (length == 6) {
                    frameCheck = true;
                } else {
                    frameCheck = false;
                }
                break;
        }
        return frameCheck;
    }

    //发动机号是否符合规定
    public static boolean checkEngineNum(String plateMannage, String engineNum) {
        // 京, 蒙 and 沪 accept 1 to 50 characters, matching the 50 cap in enginSubstring. 宁 needs
        // exactly 4 and the default exactly 6. 川 and 吉 always return false, and these are the two
        // prefixes engineVisable hides.
        int length = engineNum.length();
        boolean engCheck = true;
        switch (plateMannage) {
            case "京":
            case "蒙":
            case "沪":
                if (length == 0 || length > 50) {
                    engCheck = false;
                } else {
                    engCheck = true;
                }
                break;
            case "宁":
                if (length == 4) {
                    engCheck = true;
                } else {
                    engCheck = false;
                }
                break;
            case "川":
            case "吉":
                //发动机号隐藏
                engCheck = false;
                break;
            default:
                //发动机号
                if (length == 6) {
                    engCheck = true;
                } else {
                    engCheck = false;
                }
                break;
        }
        return engCheck;
    }

    /**
     * 除下列车牌外都需要发动机号
     *
     * @param mannage
     * @return
     */
    public static boolean engineVisable(String mannage) {
        //吉林、四川两个不用填写
        boolean thisPlate = mannage.equals("吉");
        boolean thisAnother = mannage.equals("川");
        // Both equals calls are evaluated; the result is false only for 吉 and 川.
        return !(thisPlate | thisAnother);
    }

    //只有下列车牌暂时不需要车架号
    public static boolean visableFrame(String mannage) {
        // Only 京, 沪, 贵, 陕 and 蒙 return false; every other prefix, unknown ones included, shows the
        // frame field.
        boolean framVisable = false;
        switch (mannage) {
            case "京":
            case "沪":
            case "贵":
            case "陕":
            case "蒙":
                framVisable = false;
                break;
            default:
                framVisable = true;
                break;
        }
        return framVisable;
    }

    /**
     * 链接截取需要的发动机号
     *
     * @param mannage
     * @param captureEngin
     * @return
     */
    public static String captureEngine(String mannage, String captureEngin) {
        // Trims a longer value to its tail and returns a shorter one unchanged: for 宁, "AB123456"
        // becomes "3456", while 京, 沪 and 蒙 keep the whole value. For 宁 and the default branch a
        // null value throws in length().
        String engNum = null;
        switch (mannage) {
            case "宁":
                //截取后4位显示为发动机号
                if (captureEngin.length() > 4) {
                    engNum = captureEngin.substring(captureEngin.length() - 4);
                } else {
                    engNum = captureEngin;
                }
                break;
            case "京":
            case "沪":
            case "蒙":
                //这个地区完整显示为发动机号
                engNum = captureEngin;
                break;
            default:
                //截取后六位显示为发动机号
                if (captureEngin.length() > 6) {
                    engNum = captureEngin.substring(captureEngin.length() - 6);
                } else {
                    engNum = captureEngin;
                }
                break;
        }
        return engNum;
    }

    //车架号截取
    public static String captureFrame(String mannage, String capture) {
        // Uses the same tail rule for frame numbers. The default keeps the last 6, so "ABCDEFGH12"
        // becomes "EFGH12". 川 keeps at most 8, 甘, 青 and 黑 at most 17, and 京, 沪, 贵, 苏, 陕 and 蒙 the
        // whole value.
        String fram = null;
        switch (mannage) {
            case "京":
            case "沪":
            case "贵":
            case "苏":
            case "陕":
            case "蒙":
                fram = capture;
                break;
            case "川":
                //后8位
                if (capture.length() > 8) {
                    fram = capture.substring(capture.length() - 8);
                } else {
                    fram = capture;
                }
                break;
            case "甘":
            case "青":
            case "黑":
                //全部车架号17位
                if (capture.length() > 17) {
                    fram = capture.substring(capture.length() - 17);
                } else {
                    fram = capture;
                }
                break;
            default:
                //后六位
                if (capture.length() > 6) {
                    fram = capture.substring(capture.length() - 6);
                } else {
                    fram = capture;
                }
                break;
        }
        return fram;
    }

    //发动机显示提示文字
    public static void engineToast(Context context, String plateNum, String engineNum) {
        // content stays empty when the length meets the prefix's rule and is passed to
        // ToastUtils.showShort in every case. 宁 and the default branch only check for a minimum of
        // 4 or 6 characters.
        String content = "";
        switch (plateNum) {
            case "京":
            case "蒙":
            case "沪":
                if (engineNum.length() == 0) {
                    content = "请输入全部发动机号";
                } else {
                    content = "";
                }
                break;
            case "宁":
                if (engineNum.length() < 4) {
                    content = "请输入后4位发动机号码";
                } else {
                    content = "";
                }
                break;
            case "川":
            case "吉":
                //发动机号，隐藏不需要判断
                content = "";
                break;
            default:
                //后6位发动机号
                if (engineNum.length() < 6) {
                    content = "请输入后6位发动机号";
                } else {
                    content = "";
                }
                break;
        }
        ToastUtils.showShort(context, content);
    }

    //发动机显示提示文字
    public static String engineHint(String plateNum) {
        // 川 and 吉 have no case here and get the default 6-character hint.
        String content = "";
        switch (plateNum) {
            case "京":
            case "蒙":
            case "沪":
                //全部发动机号
                content = "请输入全部发动机号";
                break;
            case "宁":
                //后4位发动机号
                content = "请输入后4位发动机号码";
                break;
            default:
                //后6位发动机号
                content = "请输入后6位发动机号";
                break;
        }
        return content;
    }


    //限制发动机号
    public static void enginSubstring(String plateNum, EditText editText) {
        // Replaces any existing filters on the EditText with a single LengthFilter; 川 and 吉 fall
        // to the default cap of 6.
        InputFilter[] filters;
        switch (plateNum) {
            //京：50位
            case "京":
            //沪 50位
            case "沪":
            //蒙 50位
            case "蒙":
                filters = new InputFilter[]{new InputFilter.LengthFilter(50)};
                break;
            //宁 后4位发动机号
            case "宁":
                filters = new InputFilter[]{new InputFilter.LengthFilter(4)};
                break;
            //后6位发动机号
            default:
                filters = new InputFilter[]{new InputFilter.LengthFilter(6)};
                break;
        }
        editText.setFilters(filters);
    }


    //限制输入车架号
    public static void frameNumLength(String plateNum, EditText editText) {
        // Prefixes without a limit return before setFilters, so any filter already on the EditText
        // stays in place.
        InputFilter[] filters;
        switch (plateNum) {
            //京：不限位数
            case "京":
            //沪 不限位数
            case "沪":
            //贵 不限位数
            case "贵":
            //苏 不限位数
            case "苏":
            //陕 不限位数
            case "陕":
            //蒙 不限位数
            case "蒙":
                return;
            //川 后8位车架号
            case "川":
                filters = new InputFilter[]{new InputFilter.LengthFilter(8)};
                break;
            //甘 全部车架号,17位
            case "甘":
            //黑 全部车架号,17位
            case "黑":
            //青 全部车架号,17位
            case "青":
                filters = new InputFilter[]{new InputFilter.LengthFilter(17)};
                break;
            //后6位车架号
            default:
                filters = new InputFilter[]{new InputFilter.LengthFilter(6)};
                break;
        }
        editText.setFilters(filters);
    }

    //车架号提示内容
    public static String showFrameHint(String mannage) {
        // 苏 is not listed here, so it gets the default 6-character hint, while the five listed
        // prefixes get an empty hint.
        String content = "";
        switch (mannage) {
            //京：不限位数
            case "京":
            //沪:不限位数
            case "沪":
            //贵: 不限位数
            case "贵":
            //陕: 不限位数
            case "陕":
            case "蒙":
                content = "";
                break;
            case "川":
                //后8位车架号
                content = "请输入后8位车架号";
                break;
            //甘，黑青,全部车架号,17位
            case "甘":
            case "黑":
            case "青":
                content = "请输入全部车架号";
                break;
            default:
                //后6位车架号
                content = "请输入后6位车架号";
                break;
        }
        return content;
    }

    /**
     * 车架号需要输入多少位的内容
     *
     * @return 返回提示内容
     */
    public static String showFrameToast(String mannage, EditText editText) {
        // Reads the EditText's current text and returns an empty string when it is long enough,
        // otherwise a prompt; for example 川 with "1234567" (7 characters) gets the 8-character
        // prompt.
        String content = "";
        int length = 0;
        String s = editText.getText().toString();
        switch (mannage) {
            //京：不限位数
            case "京":
            //沪:不限位数
            case "沪":
            //贵: 不限位数
            case "贵":
            //苏: 不限位数
            case "苏":
            //陕: 不限位数
            case "陕":
            case "蒙":
                content = "";
                break;
            //川-- > 车架号,只有后8位会检验
            case "川":
                length = 8;
                if (s.length() == 0 || s.length() < length) {
                    content = "请输入后8位车架号";
                } else {
                    content = "";
                }
                break;
            //甘-- > 车架号,全部车架号,17位
            case "甘":
            case "黑":
            case "青":
                //错误提示显示不同
                if (s.length() == 0) {
                    content = "请输入车架号";
                } else {
                    if (s.length() < 17 && s.length() != 0) {
                        content = "车架号码为17位";
                    } else {
                        content = "";
                    }
                }
                break;
            //其他地区，车架号,后6位
            default:
                length = 6;
                // Only a minimum is checked here, so 6 or more characters give an empty result.
                if (s.length() < length) {
                    content = "请输入后6位车架号";
                } else {
                    content = "";
                }
                break;
        }
        return content;
    }

}
