/*
 * Callback for a list click, passing the clicked index and item.
 */
package net.obveza.safety.mvp.module.carmanagermodule.interfaces;

/**
 * 车辆管理接口   列表被点击 回调
 */

public interface OnItemClickListener<T> {
    void onItemClick(int index ,T t) ;
}
