/*
 * Pairs a selected answer string with an item id, both held as strings and set through either
 * constructor or the setters.
 */
package net.obveza.safety.mvp.model.bean;

public class DaoAnswer {
    /**
     * Package-private, so classes in this package can write these fields directly and skip the
     * setters.
     */
    String selAnswer;
    String itemId;

    public DaoAnswer() {
    }

    public DaoAnswer(String selAnswer, String itemId) {
        this.selAnswer = selAnswer;
        this.itemId = itemId;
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
