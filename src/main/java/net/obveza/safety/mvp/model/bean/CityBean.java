/*
 * Wraps the city list reply: a code, a message and a flat list of CitysListBean entries, each a
 * city name with its index letter. Nothing here groups the entries by letter.
 */
package net.obveza.safety.mvp.model.bean;

import java.util.List;

/**
 * All cities with their index letter (api/dict/getAllCities), for the city picker.
 */
public class CityBean {

    private int code;
    private String msg;
    private List<CitysListBean> citysList;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<CitysListBean> getCitysList() {
        return citysList;
    }

    public static class CitysListBean {

        private String letter;
        private String name;

        public String getLetter() {
            return letter;
        }

        public String getName() {
            return name;
        }
    }
}
