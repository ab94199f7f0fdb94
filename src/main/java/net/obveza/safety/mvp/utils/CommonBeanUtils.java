/*
 * Builds the fixed responsibility and situation choices, each pairing an integer id with a Chinese
 * label, and every call returns a new mutable ArrayList, so callers may change their copy freely.
 */
package net.obveza.safety.mvp.utils;

import java.util.ArrayList;
import java.util.List;

import net.obveza.safety.mvp.model.bean.car.DutyBean;
import net.obveza.safety.mvp.model.bean.car.StatusBean;

/**
 * Fixed choices of the accident form (ids as the server and AccidentinfoAdapter use them).
 */
public class CommonBeanUtils {

    /**
     * 事故责任
     */
    public static List<DutyBean> getDutyList() {
        List<DutyBean> list = new ArrayList<>();
        list.add(new DutyBean(1, "全部责任"));
        list.add(new DutyBean(2, "同等责任"));
        return list;
    }

    /**
     * 事故情形
     */
    public static List<StatusBean> getStatusList() {
        // In both lists ids start at 1 and follow list order, so index i holds id i + 1; for
        // example, index 0 is id 1.
        List<StatusBean> list = new ArrayList<>();
        list.add(new StatusBean(1, "追尾"));
        list.add(new StatusBean(2, "逆行"));
        list.add(new StatusBean(3, "倒车"));
        list.add(new StatusBean(4, "溜车"));
        list.add(new StatusBean(5, "开关车门"));
        list.add(new StatusBean(6, "违反交通信号灯"));
        list.add(new StatusBean(7, "未按规定让行"));
        list.add(new StatusBean(8, "依法应负全部责任的其他情形"));
        list.add(new StatusBean(9, "双方应负同等责任"));
        return list;
    }
}
