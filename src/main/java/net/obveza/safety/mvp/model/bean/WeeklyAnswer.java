/*
 * Holds one itemId and selAnswer pair, set through the two-argument constructor or through the
 * setters.
 */
package net.obveza.safety.mvp.model.bean;

public class WeeklyAnswer {
    /**
     * Both fields are package-private, so classes in this package can change them directly,
     * bypassing the setters.
     */
    String itemId;//题目ID
    String selAnswer;//答案

    public WeeklyAnswer(){}

    public WeeklyAnswer(String itemId, String selAnswer) {
        this.itemId = itemId;
        this.selAnswer = selAnswer;
    }

    public String getItemId() {
        return itemId;
    }

    public String getSelAnswer() {
        return selAnswer;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setSelAnswer(String selAnswer) {
        this.selAnswer = selAnswer;
    }
}
