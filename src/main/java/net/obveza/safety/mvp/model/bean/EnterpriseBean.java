/*
 * Holds a code, a message and a list of ResultBean entries, each pairing a car id and plate
 * details with an enterprise id, a user id, a company name and audit fields. Values pass through
 * the setters and getters unchanged; nothing is computed or validated.
 */
package net.obveza.safety.mvp.model.bean;

import java.util.List;

public class EnterpriseBean {

    private int code;
    private String msg;
    /**
     * The list is kept by reference, so callers that modify getResult() change this bean; unset it
     * is null.
     */
    private List<ResultBean> result;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {
        private String auditDetail;
        /**
         * auditStatus and auditDetail are free strings with no allowed values fixed here.
         */
        private String auditStatus;
        /**
         * carId is the only int in ResultBean; enterpriseId and userId are Strings, so comparing
         * them with int ids elsewhere needs a conversion.
         */
        private int carId;
        private String companyName;
        private String enterpriseId;
        /**
         * plateNum and plateTerritory are stored separately; nothing joins them into one plate
         * string.
         */
        private String plateNum;
        private String plateTerritory;
        private String userId;

        public String getAuditDetail() {
            return auditDetail;
        }

        public String getAuditStatus() {
            return auditStatus;
        }

        public int getCarId() {
            return carId;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getEnterpriseId() {
            return enterpriseId;
        }

        public String getPlateNum() {
            return plateNum;
        }

        public String getPlateTerritory() {
            return plateTerritory;
        }

        public String getUserId() {
            return userId;
        }

        public void setAuditDetail(String auditDetail) {
            this.auditDetail = auditDetail;
        }

        public void setAuditStatus(String auditStatus) {
            this.auditStatus = auditStatus;
        }

        public void setCarId(int carId) {
            this.carId = carId;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public void setEnterpriseId(String enterpriseId) {
            this.enterpriseId = enterpriseId;
        }

        public void setPlateNum(String plateNum) {
            this.plateNum = plateNum;
        }

        public void setPlateTerritory(String plateTerritory) {
            this.plateTerritory = plateTerritory;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
