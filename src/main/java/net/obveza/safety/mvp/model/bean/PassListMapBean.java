/*
 * Pairs a city string with a list of PassListBean.PageBean.ListBean records, keeping the given
 * list reference rather than a copy.
 */
package net.obveza.safety.mvp.model.bean;

import java.util.List;

public class PassListMapBean {
    private String city;
    private List<PassListBean.PageBean.ListBean> list;

    /**
     * Stores both arguments as given; a null list stays null.
     */
    public PassListMapBean(String city, List<PassListBean.PageBean.ListBean> list) {
        this.city = city;
        this.list = list;
    }

    public String getCity() {
        return city;
    }

    public List<PassListBean.PageBean.ListBean> getList() {
        return list;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setList(List<PassListBean.PageBean.ListBean> list) {
        this.list = list;
    }
}
