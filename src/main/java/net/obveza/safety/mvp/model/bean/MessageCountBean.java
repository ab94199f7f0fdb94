/*
 * Holds a code and the unread count; a reply without count reads as 0.
 */
package net.obveza.safety.mvp.model.bean;

/**
 * Number of unread messages (api/message/count).
 */
public class MessageCountBean {

    private int code;
    private String msg;
    private int count;

    public int getCode() {
        return code;
    }

    public int getCount() {
        return count;
    }
}
