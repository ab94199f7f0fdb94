/*
 * Holds the base data reply: a status code and a nested result with the zip's version, its file
 * path and a force-update flag, read by calling getCode and then getResult.
 */
package net.obveza.safety.mvp.model.bean;

/**
 * Reply of api/soft/basedata: version and path of the base data zip.
 */
public class BaseDataBean {

    private int code;
    private String msg;
    private ResultBean result;

    public int getCode() {
        return code;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        private long version;
        private String baseDataFile;
        /**
         * isForceUpdate is kept as a String, not a boolean, so callers compare its text.
         */
        private String isForceUpdate;

        public long getVersion() {
            return version;
        }

        public String getBaseDataFile() {
            return baseDataFile;
        }

        public String getIsForceUpdate() {
            return isForceUpdate;
        }
    }
}
