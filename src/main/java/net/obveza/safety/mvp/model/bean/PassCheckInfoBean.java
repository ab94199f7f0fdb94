/*
 * Holds a response made of an integer code, a text message and one nested record, with every value
 * kept in a private field reached only through a matching get/set pair. The outer object owns a
 * single reference to the nested record, and the nested record holds eighty-four values of int,
 * long, String and Object type. No method validates, converts or computes anything: each setter
 * overwrites one field and each getter hands back whatever was last stored, so a reader sees only
 * what a writer has set beforehand. Fields that were never set keep the Java defaults, 0 for
 * numbers and null for references.
 */
package net.obveza.safety.mvp.model.bean;

/**
 * No constructor is declared, so the compiler supplies a public no-argument one; a new instance
 * starts with code 0, msg null and result null, and keeps those values until the setters run.
 */
public class PassCheckInfoBean {

    /**
     * Plain int, so an absent value cannot be told apart from an explicit 0; a caller reading
     * getCode() after nothing was set gets 0.
     */
    private int code;
    private String msg;
    /**
     * The nested record is referenced, not copied: setResult stores the caller's instance, so
     * later changes made through that same ResultBean object are also seen through getResult.
     */
    private ResultBean result;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * May return null when setResult was never called or was called with null; chaining such as
     * getResult().getPlateNum() then throws NullPointerException, so check the returned value
     * first.
     */
    public ResultBean getResult() {
        return result;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Accepts null and replaces any earlier record without keeping it.
     */
    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Declared static, so it holds no link to an outer PassCheckInfoBean and can be created on its
     * own as new PassCheckInfoBean.ResultBean(); it is attached only when passed to setResult.
     */
    public static class ResultBean {

        /**
         * Every field below follows the same rule: int and long fields default to 0 and can never
         * be null, while String and Object fields default to null. For example, a fresh ResultBean
         * returns 0 from getCarId() and null from getPlateNum().
         */
        private int carId;
        private String plateNum;
        private String plateType;
        private String engineNum;
        private String carMphoto;
        private String carFphoto;
        private String carBphoto;
        private int passId;
        private String realName;
        private String issueProvince;
        private String issueCity;
        private String drivlicNum;
        private String drivingCphoto;
        private String drivingOphoto;
        private String passRoadNames;
        /**
         * Long fields hold values outside the int range; a value such as 3000000000 fits here but
         * would overflow an int field like passId. The code does not interpret these numbers and
         * does not compare passSdate with passEdate.
         */
        private long passEdate;
        private long passSdate;
        private String driverCphoto;
        /**
         * Typed as Object, so any value can be stored, such as a String, a number or a collection;
         * callers must test its runtime type with instanceof before casting, or a
         * ClassCastException follows.
         */
        private Object issueDate;
        private Object brandLogo;
        private String passNo;
        /**
         * auditBy, deptId, userId and createBy are ints, so an unset value reads as 0, which
         * callers cannot distinguish from a real 0.
         */
        private int auditBy;
        private long auditTime;
        private int deptId;
        private int userId;
        private int createBy;
        private long updateTime;
        private long createTime;
        private long modifyTime;
        private long createdTime;
        private long regTime;
        /**
         * Stored as a bare int with no allowed range; the bean accepts negative or unexpected
         * values and leaves their meaning to the code that reads them.
         */
        private int passStatus;
        private String riskPphoto;
        private String riskTphoto;
        private long illegalSeltime;
        /**
         * isDel, isLongteam and isElectric are ints rather than booleans, so any int can be stored
         * and the bean does not restrict them to 0 and 1.
         */
        private int isDel;
        /**
         * passQrcode is Object while passElectronic below it is a String; only the latter can be
         * used as text without a type test.
         */
        private Object passQrcode;
        private String passElectronic;
        private Object auditDetail;
        private String plateTerritory;
        private String passRoadIds;
        private String goodsName;
        private int drivlicId;
        private Object endRoadId;
        private Object beginRoadId;
        private long validDate;
        private String beginRoadTime;
        private String endRoadTime;
        /**
         * totalMoney, totalScore, loadWeight and carWeight are ints with no stored unit and no
         * check against negative values.
         */
        private int totalMoney;
        private String passRoadTimes;
        private String beginRoadName;
        private String endRoadName;
        private String owner;
        private Object carBrand;
        private String carSeries;
        private Object carModel;
        private String addCarnum;
        private int totalScore;
        private String addTerritory;
        private Object vin;
        private String quadrivType;
        private String carType;
        private String contractPhoto;
        private String projectPhoto;
        private String muckLphoto;
        private String goodsPhoto;
        private long claimDate;
        private String goodsUnit;
        private Object goodsKind;
        private int loadWeight;
        /**
         * goodsWeight is Object while loadWeight and carWeight are int, so numeric handling of it
         * needs an explicit type test before any arithmetic.
         */
        private Object goodsWeight;
        private int citycarType;
        private String profileNum;
        private String driverPhone;
        private int illegalNum;
        private int isLongteam;
        private int carWeight;
        private Object useCharacter;
        private int isElectric;
        private String driverFidcard;
        private String driverBidcard;
        private Object headImg;
        private Object address;
        /**
         * Last field; adding a new one means adding a private field plus a matching getX/setX pair
         * so that tools following the JavaBeans naming convention see it as a property.
         */
        private String driverOphoto;

        /**
         * Getters from here on return the stored field directly with no copy or default
         * substitution; for the Object-typed ones the returned reference is the same instance that
         * was set.
         */
        public int getCarId() {
            return carId;
        }

        public String getPlateNum() {
            return plateNum;
        }

        public String getPlateType() {
            return plateType;
        }

        public String getEngineNum() {
            return engineNum;
        }

        public String getCarMphoto() {
            return carMphoto;
        }

        public String getCarFphoto() {
            return carFphoto;
        }

        public String getCarBphoto() {
            return carBphoto;
        }

        public int getPassId() {
            return passId;
        }

        public String getRealName() {
            return realName;
        }

        public String getIssueProvince() {
            return issueProvince;
        }

        public String getIssueCity() {
            return issueCity;
        }

        public String getDrivlicNum() {
            return drivlicNum;
        }

        public String getDrivingCphoto() {
            return drivingCphoto;
        }

        public String getDrivingOphoto() {
            return drivingOphoto;
        }

        public String getPassRoadNames() {
            return passRoadNames;
        }

        /**
         * Returns the raw long; with nothing set it is 0, not a missing marker, so code that must
         * tell unset from zero has to track that elsewhere.
         */
        public long getPassEdate() {
            return passEdate;
        }

        public long getPassSdate() {
            return passSdate;
        }

        public String getDriverCphoto() {
            return driverCphoto;
        }

        /**
         * Gives back whatever object was stored through setIssueDate, or null; no conversion to a
         * date type happens here.
         */
        public Object getIssueDate() {
            return issueDate;
        }

        public Object getBrandLogo() {
            return brandLogo;
        }

        public String getPassNo() {
            return passNo;
        }

        public int getAuditBy() {
            return auditBy;
        }

        public long getAuditTime() {
            return auditTime;
        }

        public int getDeptId() {
            return deptId;
        }

        public int getUserId() {
            return userId;
        }

        public int getCreateBy() {
            return createBy;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public long getCreateTime() {
            return createTime;
        }

        public long getModifyTime() {
            return modifyTime;
        }

        public long getCreatedTime() {
            return createdTime;
        }

        public long getRegTime() {
            return regTime;
        }

        /**
         * No mapping from number to status is done here; the int comes back exactly as stored.
         */
        public int getPassStatus() {
            return passStatus;
        }

        public String getRiskPphoto() {
            return riskPphoto;
        }

        public String getRiskTphoto() {
            return riskTphoto;
        }

        public long getIllegalSeltime() {
            return illegalSeltime;
        }

        /**
         * Returns 0 on a fresh instance, the same value an explicit setIsDel(0) would give.
         */
        public int getIsDel() {
            return isDel;
        }

        public Object getPassQrcode() {
            return passQrcode;
        }

        public String getPassElectronic() {
            return passElectronic;
        }

        public Object getAuditDetail() {
            return auditDetail;
        }

        public String getPlateTerritory() {
            return plateTerritory;
        }

        public String getPassRoadIds() {
            return passRoadIds;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public int getDrivlicId() {
            return drivlicId;
        }

        public Object getEndRoadId() {
            return endRoadId;
        }

        public Object getBeginRoadId() {
            return beginRoadId;
        }

        /**
         * Like the other long values, returned unchanged from what setValidDate stored, and 0 if
         * it was never set.
         */
        public long getValidDate() {
            return validDate;
        }

        public String getBeginRoadTime() {
            return beginRoadTime;
        }

        public String getEndRoadTime() {
            return endRoadTime;
        }

        public int getTotalMoney() {
            return totalMoney;
        }

        public String getPassRoadTimes() {
            return passRoadTimes;
        }

        public String getBeginRoadName() {
            return beginRoadName;
        }

        public String getEndRoadName() {
            return endRoadName;
        }

        public String getOwner() {
            return owner;
        }

        public Object getCarBrand() {
            return carBrand;
        }

        public String getCarSeries() {
            return carSeries;
        }

        public Object getCarModel() {
            return carModel;
        }

        public String getAddCarnum() {
            return addCarnum;
        }

        public int getTotalScore() {
            return totalScore;
        }

        public String getAddTerritory() {
            return addTerritory;
        }

        /**
         * Object-typed, so turning it into text needs a null check before calling toString, and
         * comparing it needs a runtime type check.
         */
        public Object getVin() {
            return vin;
        }

        public String getQuadrivType() {
            return quadrivType;
        }

        public String getCarType() {
            return carType;
        }

        public String getContractPhoto() {
            return contractPhoto;
        }

        public String getProjectPhoto() {
            return projectPhoto;
        }

        public String getMuckLphoto() {
            return muckLphoto;
        }

        public String getGoodsPhoto() {
            return goodsPhoto;
        }

        public long getClaimDate() {
            return claimDate;
        }

        public String getGoodsUnit() {
            return goodsUnit;
        }

        public Object getGoodsKind() {
            return goodsKind;
        }

        /**
         * int return, so the stored value is always a whole number; fractional amounts cannot be
         * held in this field.
         */
        public int getLoadWeight() {
            return loadWeight;
        }

        public Object getGoodsWeight() {
            return goodsWeight;
        }

        public int getCitycarType() {
            return citycarType;
        }

        public String getProfileNum() {
            return profileNum;
        }

        public String getDriverPhone() {
            return driverPhone;
        }

        public int getIllegalNum() {
            return illegalNum;
        }

        public int getIsLongteam() {
            return isLongteam;
        }

        public int getCarWeight() {
            return carWeight;
        }

        public Object getUseCharacter() {
            return useCharacter;
        }

        /**
         * Returns the raw int; any value, not only 0 or 1, may be present, so tests should compare
         * with the exact expected value.
         */
        public int getIsElectric() {
            return isElectric;
        }

        public String getDriverFidcard() {
            return driverFidcard;
        }

        public String getDriverBidcard() {
            return driverBidcard;
        }

        public Object getHeadImg() {
            return headImg;
        }

        public Object getAddress() {
            return address;
        }

        public String getDriverOphoto() {
            return driverOphoto;
        }

        /**
         * Setters from here on assign their argument straight to the field, with no validation,
         * trimming or null check, and a second call simply replaces the first value.
         */
        public void setCarId(int carId) {
            this.carId = carId;
        }

        public void setPlateNum(String plateNum) {
            this.plateNum = plateNum;
        }

        public void setPlateType(String plateType) {
            this.plateType = plateType;
        }

        public void setEngineNum(String engineNum) {
            this.engineNum = engineNum;
        }

        public void setCarMphoto(String carMphoto) {
            this.carMphoto = carMphoto;
        }

        public void setCarFphoto(String carFphoto) {
            this.carFphoto = carFphoto;
        }

        public void setCarBphoto(String carBphoto) {
            this.carBphoto = carBphoto;
        }

        public void setPassId(int passId) {
            this.passId = passId;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public void setIssueProvince(String issueProvince) {
            this.issueProvince = issueProvince;
        }

        public void setIssueCity(String issueCity) {
            this.issueCity = issueCity;
        }

        public void setDrivlicNum(String drivlicNum) {
            this.drivlicNum = drivlicNum;
        }

        public void setDrivingCphoto(String drivingCphoto) {
            this.drivingCphoto = drivingCphoto;
        }

        public void setDrivingOphoto(String drivingOphoto) {
            this.drivingOphoto = drivingOphoto;
        }

        public void setPassRoadNames(String passRoadNames) {
            this.passRoadNames = passRoadNames;
        }

        /**
         * Accepts any long, including negative values and values smaller than passSdate; no
         * ordering between the two is enforced.
         */
        public void setPassEdate(long passEdate) {
            this.passEdate = passEdate;
        }

        public void setPassSdate(long passSdate) {
            this.passSdate = passSdate;
        }

        public void setDriverCphoto(String driverCphoto) {
            this.driverCphoto = driverCphoto;
        }

        /**
         * Stores the given reference as is, so passing a mutable object lets later changes to it
         * show through getIssueDate.
         */
        public void setIssueDate(Object issueDate) {
            this.issueDate = issueDate;
        }

        public void setBrandLogo(Object brandLogo) {
            this.brandLogo = brandLogo;
        }

        public void setPassNo(String passNo) {
            this.passNo = passNo;
        }

        public void setAuditBy(int auditBy) {
            this.auditBy = auditBy;
        }

        public void setAuditTime(long auditTime) {
            this.auditTime = auditTime;
        }

        public void setDeptId(int deptId) {
            this.deptId = deptId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public void setCreateBy(int createBy) {
            this.createBy = createBy;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setModifyTime(long modifyTime) {
            this.modifyTime = modifyTime;
        }

        public void setCreatedTime(long createdTime) {
            this.createdTime = createdTime;
        }

        public void setRegTime(long regTime) {
            this.regTime = regTime;
        }

        /**
         * Any int is accepted; for example setPassStatus(-1) is stored and getPassStatus() then
         * returns -1.
         */
        public void setPassStatus(int passStatus) {
            this.passStatus = passStatus;
        }

        public void setRiskPphoto(String riskPphoto) {
            this.riskPphoto = riskPphoto;
        }

        public void setRiskTphoto(String riskTphoto) {
            this.riskTphoto = riskTphoto;
        }

        public void setIllegalSeltime(long illegalSeltime) {
            this.illegalSeltime = illegalSeltime;
        }

        /**
         * Passing 2 here is kept as 2; nothing clamps the value to a flag range.
         */
        public void setIsDel(int isDel) {
            this.isDel = isDel;
        }

        public void setPassQrcode(Object passQrcode) {
            this.passQrcode = passQrcode;
        }

        public void setPassElectronic(String passElectronic) {
            this.passElectronic = passElectronic;
        }

        public void setAuditDetail(Object auditDetail) {
            this.auditDetail = auditDetail;
        }

        public void setPlateTerritory(String plateTerritory) {
            this.plateTerritory = plateTerritory;
        }

        public void setPassRoadIds(String passRoadIds) {
            this.passRoadIds = passRoadIds;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public void setDrivlicId(int drivlicId) {
            this.drivlicId = drivlicId;
        }

        public void setEndRoadId(Object endRoadId) {
            this.endRoadId = endRoadId;
        }

        public void setBeginRoadId(Object beginRoadId) {
            this.beginRoadId = beginRoadId;
        }

        /**
         * Overwrites validDate with no relation checked against passSdate or passEdate.
         */
        public void setValidDate(long validDate) {
            this.validDate = validDate;
        }

        public void setBeginRoadTime(String beginRoadTime) {
            this.beginRoadTime = beginRoadTime;
        }

        public void setEndRoadTime(String endRoadTime) {
            this.endRoadTime = endRoadTime;
        }

        /**
         * Negative amounts are stored unchanged, so setTotalMoney(-50) followed by getTotalMoney()
         * gives -50.
         */
        public void setTotalMoney(int totalMoney) {
            this.totalMoney = totalMoney;
        }

        public void setPassRoadTimes(String passRoadTimes) {
            this.passRoadTimes = passRoadTimes;
        }

        public void setBeginRoadName(String beginRoadName) {
            this.beginRoadName = beginRoadName;
        }

        public void setEndRoadName(String endRoadName) {
            this.endRoadName = endRoadName;
        }

        public void setOwner(String owner) {
            this.owner = owner;
        }

        public void setCarBrand(Object carBrand) {
            this.carBrand = carBrand;
        }

        public void setCarSeries(String carSeries) {
            this.carSeries = carSeries;
        }

        public void setCarModel(Object carModel) {
            this.carModel = carModel;
        }

        public void setAddCarnum(String addCarnum) {
            this.addCarnum = addCarnum;
        }

        public void setTotalScore(int totalScore) {
            this.totalScore = totalScore;
        }

        public void setAddTerritory(String addTerritory) {
            this.addTerritory = addTerritory;
        }

        /**
         * Any Object is accepted, including null, which returns vin to its default.
         */
        public void setVin(Object vin) {
            this.vin = vin;
        }

        public void setQuadrivType(String quadrivType) {
            this.quadrivType = quadrivType;
        }

        public void setCarType(String carType) {
            this.carType = carType;
        }

        public void setContractPhoto(String contractPhoto) {
            this.contractPhoto = contractPhoto;
        }

        public void setProjectPhoto(String projectPhoto) {
            this.projectPhoto = projectPhoto;
        }

        public void setMuckLphoto(String muckLphoto) {
            this.muckLphoto = muckLphoto;
        }

        public void setGoodsPhoto(String goodsPhoto) {
            this.goodsPhoto = goodsPhoto;
        }

        public void setClaimDate(long claimDate) {
            this.claimDate = claimDate;
        }

        public void setGoodsUnit(String goodsUnit) {
            this.goodsUnit = goodsUnit;
        }

        public void setGoodsKind(Object goodsKind) {
            this.goodsKind = goodsKind;
        }

        public void setLoadWeight(int loadWeight) {
            this.loadWeight = loadWeight;
        }

        /**
         * Storing an Integer here and a String in a later call are both allowed; readers of
         * getGoodsWeight must handle whichever type was set last.
         */
        public void setGoodsWeight(Object goodsWeight) {
            this.goodsWeight = goodsWeight;
        }

        public void setCitycarType(int citycarType) {
            this.citycarType = citycarType;
        }

        public void setProfileNum(String profileNum) {
            this.profileNum = profileNum;
        }

        public void setDriverPhone(String driverPhone) {
            this.driverPhone = driverPhone;
        }

        public void setIllegalNum(int illegalNum) {
            this.illegalNum = illegalNum;
        }

        public void setIsLongteam(int isLongteam) {
            this.isLongteam = isLongteam;
        }

        public void setCarWeight(int carWeight) {
            this.carWeight = carWeight;
        }

        public void setUseCharacter(Object useCharacter) {
            this.useCharacter = useCharacter;
        }

        /**
         * Same as setIsDel: any int is accepted and stored unchanged.
         */
        public void setIsElectric(int isElectric) {
            this.isElectric = isElectric;
        }

        public void setDriverFidcard(String driverFidcard) {
            this.driverFidcard = driverFidcard;
        }

        public void setDriverBidcard(String driverBidcard) {
            this.driverBidcard = driverBidcard;
        }

        public void setHeadImg(Object headImg) {
            this.headImg = headImg;
        }

        public void setAddress(Object address) {
            this.address = address;
        }

        /**
         * Last setter; like the rest it accepts null, after which getDriverOphoto() returns null
         * again.
         */
        public void setDriverOphoto(String driverOphoto) {
            this.driverOphoto = driverOphoto;
        }
    }
}
