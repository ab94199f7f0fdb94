package net.obveza.safety.mvp.model.bean;

/**
 * Reply of api/oss/upload; url is the path of the stored file.
 */
public class UploadFlieBean {

    private int code;
    private String msg;
    private String url;

    public int getCode() {
        return code;
    }

    public String getUrl() {
        return url;
    }
}
