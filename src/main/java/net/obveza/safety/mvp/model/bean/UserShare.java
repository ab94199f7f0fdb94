/*
 * Holds one response of share details as plain fields, each with a getter and setter and no other
 * logic. date is kept as text and income as a double, so any formatting or arithmetic is left to
 * callers; unset numbers read as zero and unset strings as null.
 */
package net.obveza.safety.mvp.model.bean;

public class UserShare {

    private int code;
    private String msg;
    private String url;
    private String headImg;
    private String userName;
    private String date;
    /**
     * people, allActCheckin and checkinSuccessCount are independent ints; nothing here checks one
     * against another or rejects negatives.
     */
    private int people;
    /**
     * A double, so amounts are binary floating point and sums of values such as 0.1 may not come
     * out exact.
     */
    private double income;
    private int allActCheckin;
    private int checkinSuccessCount;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getUrl() {
        return url;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getUserName() {
        return userName;
    }

    public String getDate() {
        return date;
    }

    public int getPeople() {
        return people;
    }

    public double getIncome() {
        return income;
    }

    public int getAllActCheckin() {
        return allActCheckin;
    }

    public int getCheckinSuccessCount() {
        return checkinSuccessCount;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setPeople(int people) {
        this.people = people;
    }

    public void setIncome(double income) {
        this.income = income;
    }

    public void setAllActCheckin(int allActCheckin) {
        this.allActCheckin = allActCheckin;
    }

    public void setCheckinSuccessCount(int checkinSuccessCount) {
        this.checkinSuccessCount = checkinSuccessCount;
    }
}
