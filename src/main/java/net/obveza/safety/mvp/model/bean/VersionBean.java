package net.obveza.safety.mvp.model.bean;

/**
 * Reply of the version check (api/soft/update). softUrl is a path on the server.
 */
public class VersionBean {

    private int code;
    private String msg;
    private boolean forced;
    private boolean update;
    private String softUrl;
    private String content;

    public int getCode() {
        return code;
    }

    public boolean isForced() {
        return forced;
    }

    public boolean isUpdate() {
        return update;
    }

    public String getSoftUrl() {
        return softUrl;
    }

    public String getContent() {
        return content;
    }
}
