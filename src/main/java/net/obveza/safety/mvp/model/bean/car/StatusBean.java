package net.obveza.safety.mvp.model.bean.car;

/**
 * An accident situation choice; toString gives the text shown in the picker.
 */
public class StatusBean {

    private int id;
    private String content;

    public StatusBean(int id, String content) {
        this.id = id;
        this.content = content;
    }

    public int getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    @Override
    public String toString() {
        return content;
    }
}
