/*
 * Callback that reports completion to the caller with an int index.
 */
package net.obveza.safety.mvp.module.carmanagermodule.interfaces;

/**
 * 车辆管理接口   完成回调
 */

public interface OnFinshListener {
    void onSuccess(int index) ;
}
