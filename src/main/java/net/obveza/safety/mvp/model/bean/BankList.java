/*
 * Holds a status code, a message and a list of BankListBean entries, each a value and code string
 * pair, and exposes getters only.
 */
package net.obveza.safety.mvp.model.bean;

import java.util.List;

/**
 * Banks a card can be opened at (api/bank/dict).
 */
public class BankList {

    private int code;
    private String msg;
    private List<BankListBean> bankList;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<BankListBean> getBankList() {
        return bankList;
    }

    public static class BankListBean {

        private String value;
        private String code;

        public String getValue() {
            return value;
        }

        public String getCode() {
            return code;
        }
    }
}
