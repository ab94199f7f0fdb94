/*
 * Holds one response with account figures and a nested UserBean, all as plain fields with getters
 * and setters and no other logic. Both classes implement Serializable, so an instance can go
 * through Java serialization, which also walks into the user field. Unset numbers read as zero and
 * unset references as null.
 */
package net.obveza.safety.mvp.model.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class structure; changing fields
 * or methods changes that value, and previously serialized instances then no longer read back.
 */
public class UserFragmentBean implements Serializable {

    private int code;
    private String msg;
    private int oil;
    private double balance;
    private int carCount;
    private int orderCount;
    /**
     * hasBankcard and hasPayPwd are ints rather than booleans, so any int is accepted; their
     * setters apply no range.
     */
    private int hasBankcard;
    private UserBean user;
    private int hasPayPwd;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public int getOil() {
        return oil;
    }

    public double getBalance() {
        return balance;
    }

    public int getCarCount() {
        return carCount;
    }

    public int getOrderCount() {
        return orderCount;
    }

    public int getHasBankcard() {
        return hasBankcard;
    }

    public UserBean getUser() {
        return user;
    }

    public int getHasPayPwd() {
        return hasPayPwd;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setOil(int oil) {
        this.oil = oil;
    }

    /**
     * Overload taking an int: the value is widened to double on assignment, so setBalance(5)
     * leaves balance at 5.0, while a call with a double argument such as 5.5 picks the overload
     * below and keeps the fraction.
     */
    public void setBalance(int balance) {
        this.balance = balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public void setCarCount(int carCount) {
        this.carCount = carCount;
    }

    public void setOrderCount(int orderCount) {
        this.orderCount = orderCount;
    }

    public void setHasBankcard(int hasBankcard) {
        this.hasBankcard = hasBankcard;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public void setHasPayPwd(int hasPayPwd) {
        this.hasPayPwd = hasPayPwd;
    }

    /**
     * Must be Serializable for the enclosing bean to serialize, since an instance is held in its
     * user field; being static nested, it is built without an outer instance.
     */
    public static class UserBean implements Serializable {

        /**
         * cityCode, password, provinceCode, wxId and wxOpenid are typed Object, so serializing
         * this bean succeeds only if whatever values they hold are serializable themselves, and
         * reading them needs a type check before any cast.
         */
        private Object cityCode;
        private String gender;
        private int hasPwd;
        private String headImg;
        private int isIdverify;
        /**
         * lastLogin and regTime are longs and are stored as given, with no conversion here.
         */
        private long lastLogin;
        private String nickName;
        private Object password;
        private String phone;
        private Object provinceCode;
        private long regTime;
        private int userId;
        private Object wxId;
        private Object wxOpenid;

        public Object getCityCode() {
            return cityCode;
        }

        public String getGender() {
            return gender;
        }

        public int getHasPwd() {
            return hasPwd;
        }

        public String getHeadImg() {
            return headImg;
        }

        public int getIsIdverify() {
            return isIdverify;
        }

        public long getLastLogin() {
            return lastLogin;
        }

        public String getNickName() {
            return nickName;
        }

        public Object getPassword() {
            return password;
        }

        public String getPhone() {
            return phone;
        }

        public Object getProvinceCode() {
            return provinceCode;
        }

        public long getRegTime() {
            return regTime;
        }

        public int getUserId() {
            return userId;
        }

        public Object getWxId() {
            return wxId;
        }

        public Object getWxOpenid() {
            return wxOpenid;
        }

        public void setCityCode(Object cityCode) {
            this.cityCode = cityCode;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public void setHasPwd(int hasPwd) {
            this.hasPwd = hasPwd;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public void setIsIdverify(int isIdverify) {
            this.isIdverify = isIdverify;
        }

        public void setLastLogin(long lastLogin) {
            this.lastLogin = lastLogin;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setPassword(Object password) {
            this.password = password;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setProvinceCode(Object provinceCode) {
            this.provinceCode = provinceCode;
        }

        public void setRegTime(long regTime) {
            this.regTime = regTime;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public void setWxId(Object wxId) {
            this.wxId = wxId;
        }

        public void setWxOpenid(Object wxOpenid) {
            this.wxOpenid = wxOpenid;
        }
    }
}
