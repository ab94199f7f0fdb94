/*
 * Holds both the options and the selection state of a two-level PickerView. Callers fill in the
 * first-level array, the map from each first-level text to its second-level array, an initial
 * selection and a title. PickerView writes the picked first-level text and final text through the
 * package-private setters, and passes the same object back to OnPickerClickListener.
 */
package net.obveza.safety.mvp.widget.picker;

import java.util.HashMap;
import java.util.Map;

/**
 * PickerView 的数据: 第一级列表、按第一级文字取的第二级列表, 以及当前选中的文字
 */
public class PickerData {
    private String[] mFirstDatas = new String[0];
    /**
     * Keys must match first-level texts exactly; a missing key or an empty array means that item
     * has no second level.
     */
    private Map<String, String[]> mSecondDatas = new HashMap<>();
    private String mInitSelectText;
    private String mPickerTitleName;
    private String mFirstText;
    private String mSelectText;

    public String[] getFirstDatas() {
        return mFirstDatas;
    }

    public void setFirstDatas(String[] firstDatas) {
        this.mFirstDatas = firstDatas;
    }

    public Map<String, String[]> getSecondDatas() {
        return mSecondDatas;
    }

    public void setSecondDatas(Map<String, String[]> secondDatas) {
        this.mSecondDatas = secondDatas;
    }

    public String getInitSelectText() {
        return mInitSelectText;
    }

    /**
     * 打开时默认选中的第一级文字
     */
    public void setInitSelectText(String initSelectText) {
        this.mInitSelectText = initSelectText;
    }

    public String getPickerTitleName() {
        return mPickerTitleName;
    }

    public void setPickerTitleName(String pickerTitleName) {
        this.mPickerTitleName = pickerTitleName;
    }

    /**
     * 选中的第一级文字
     */
    public String getFirstText() {
        return mFirstText;
    }

    void setFirstText(String firstText) {
        this.mFirstText = firstText;
    }

    /**
     * 最后点选的一项(有第二级时为第二级的文字)
     */
    public String getSelectText() {
        return mSelectText;
    }

    void setSelectText(String selectText) {
        this.mSelectText = selectText;
    }
}
