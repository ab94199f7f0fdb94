package net.obveza.safety.mvp.model.bean;

/**
 * A selectable road name in the via-road list of ApplyActivity.
 */
public class ChannelBean {

    private String title;
    private boolean selection;

    public ChannelBean(String title, boolean selection) {
        this.title = title;
        this.selection = selection;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSelection() {
        return selection;
    }

    public void setSelection(boolean selection) {
        this.selection = selection;
    }
}
