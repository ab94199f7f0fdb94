package net.obveza.safety.mvp.widget.picker;

/**
 * 车辆类型选择控件. Only the type of an unused field in UpdateCarActivity; nothing calls into it.
 */
public class SelectPickDictCarTypeView {
}
