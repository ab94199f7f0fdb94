package net.obveza.safety.mvp.widget.pickerTime.bean;

/**
 * DatePickDialog 的选择类型
 */
public enum DateType {
    /**
     * 年月日
     */
    TYPE_YMD
}
