package net.obveza.safety.mvp.widget.picker;

/**
 * PickerView 的回调: 选中最后一级的某一项时 OnPickerClick, 点确定时 OnPickerConfirmClick
 */
public interface OnPickerClickListener {
    void OnPickerClick(PickerData pickerData);

    void OnPickerConfirmClick(PickerData pickerData);
}
