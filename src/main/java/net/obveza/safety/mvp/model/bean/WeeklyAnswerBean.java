/*
 * Holds one response with code, msg, two score totals, a count and an oilQua string, as plain
 * fields with getters and setters and no other logic.
 */
package net.obveza.safety.mvp.model.bean;

public class WeeklyAnswerBean {

    private int code;
    private String msg;
    /**
     * allScore, myScore and noCorrectCount are stored as given; nothing here keeps myScore within
     * allScore or derives one value from another.
     */
    private int allScore;
    private int myScore;
    private int noCorrectCount;
    private String oilQua;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public int getAllScore() {
        return allScore;
    }

    public int getMyScore() {
        return myScore;
    }

    public int getNoCorrectCount() {
        return noCorrectCount;
    }

    public String getOilQua() {
        return oilQua;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setAllScore(int allScore) {
        this.allScore = allScore;
    }

    public void setMyScore(int myScore) {
        this.myScore = myScore;
    }

    public void setNoCorrectCount(int noCorrectCount) {
        this.noCorrectCount = noCorrectCount;
    }

    public void setOilQua(String oilQua) {
        this.oilQua = oilQua;
    }
}
