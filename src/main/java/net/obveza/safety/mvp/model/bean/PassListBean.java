/*
 * Holds a paged result of ListBean records: PassListBean carries an int code, a String message and
 * one PageBean, and the PageBean carries four paging counters and the list itself. Every getter
 * returns the stored field or reference, and every setter stores its argument as given with no
 * check. The one exception is three String getters in ListBean (getBeginRoadTime, getEndRoadTime,
 * getPassRoadTimes), which return "" when their field is null. ListBean has a single 15-argument
 * constructor, so a record built through it has only those fields filled, and the rest keep Java
 * defaults until their setters run.
 */
package net.obveza.safety.mvp.model.bean;

import java.util.List;

/**
 * Declares no constructor, so Java supplies a public no-arg one; a fresh instance has code 0, msg
 * null and page null until the setters run.
 */
public class PassListBean {

    /**
     * Plain int that defaults to 0; nothing in this class reads or checks the value.
     */
    private int code;
    private String msg;
    /**
     * Stays null until setPage is called, so a chained call such as getPage().getList() throws
     * NullPointerException on an instance whose page was never set.
     */
    private PageBean page;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Returns the stored PageBean reference itself, so changes made through the returned object
     * are seen by every later getPage call.
     */
    public PageBean getPage() {
        return page;
    }

    public void setPage(PageBean page) {
        this.page = page;
    }

    /**
     * Static nested class, so a PageBean can be created and used without any PassListBean instance
     * around it.
     */
    public static class PageBean {

        /**
         * The four counters are independent ints: nothing here derives totalPage from totalCount
         * and pageSize or checks currPage against totalPage, so a caller that needs a page count
         * must compute it itself.
         */
        private int currPage;
        private int pageSize;
        private int totalPage;
        private int totalCount;
        /**
         * Null until setList runs; its size is never compared with pageSize or totalCount.
         */
        private List<ListBean> list;

        public int getCurrPage() {
            return currPage;
        }

        public void setCurrPage(int currPage) {
            this.currPage = currPage;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        /**
         * Returns the same List object that was stored, so adding or removing elements through it
         * changes this PageBean's contents.
         */
        public List<ListBean> getList() {
            return list;
        }

        /**
         * Keeps the caller's list reference without copying it, so later changes the caller makes
         * to that list show up through getList.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One record with many fields; the only constructor fills 15 of them. Because a
         * constructor is declared, Java generates no no-arg constructor, so code that instantiates
         * ListBean must pass all 15 arguments, and every field not among them stays 0, 0L, 0.0 or
         * null until its setter is called.
         */
        public static class ListBean {

            /**
             * Like every long field here that the constructor does not take, this is 0L unless
             * setClaimDate is called.
             */
            private long claimDate;
            private String addCarnum;
            private long createTime;
            /**
             * Typed as Object, so any value can be stored; a caller must test the runtime type
             * before casting, and the value is null when unset.
             */
            private Object address;
            private String passQrcode;
            private Object auditTime;
            private Object auditBy;
            /**
             * One of three String fields whose getter turns null into ""; the field itself can
             * still hold null.
             */
            private String endRoadTime;
            /**
             * Int default 0 when never set; nothing here checks its range.
             */
            private int createBy;
            private Object headImg;
            /**
             * beginRoadId and endRoadId are ints that the constructor does not set, while
             * beginRoadName and endRoadName are set by it, so a constructed record has names but
             * ids of 0.
             */
            private int beginRoadId;
            private String beginRoadTime;
            private String driverOphoto;
            private String carFphoto;
            private Object vin;
            private Object brandLogo;
            private String driverCphoto;
            private int endRoadId;
            private Object riskPphoto;
            private String deptName;
            private int deptId;
            private String realName;
            private String issueProvince;
            private Object muckLphoto;
            private String goodsName;
            private String goodsPhoto;
            private String driverPhone;
            private String quadrivType;
            private Object owner;
            private Object carModel;
            private long updateTime;
            private String goodsKind;
            private String driverFidcard;
            private String driverBidcard;
            /**
             * Long default 0L, not set by the constructor.
             */
            private long illegalSeltime;
            private String drivingOphoto;
            private Object riskTphoto;
            /**
             * Stored as an int rather than a boolean, so any int value is accepted; isDel and
             * isElectric follow the same pattern and no getter maps them to true or false.
             */
            private int isLongteam;
            private int isDel;
            private long regTime;
            private Object carBrand;
            private Object projectPhoto;
            private String plateTerritory;
            private int userId;
            private int citycarType;
            private Object useCharacter;
            private long createdTime;
            /**
             * passRoadIds, passRoadNames and passRoadTimes are three separate Strings, not lists;
             * nothing in this class splits them or keeps their entries aligned.
             */
            private String passRoadIds;
            private String plateType;
            private String passNo;
            private String passElectronic;
            private String goodsUnit;
            private int illegalNum;
            private String passRoadNames;
            private String contractPhoto;
            private int isElectric;
            private long validDate;
            private long modifyTime;
            /**
             * Not a constructor parameter, so a record built through the constructor reports
             * passId 0 until setPassId is called.
             */
            private int passId;
            private int carId;
            private int carWeight;
            private String endRoadName;
            private int goodsWeight;
            private String carType;
            private String profileNum;
            private String beginRoadName;
            /**
             * A double, so sums of decimal amounts can pick up binary rounding error: adding 0.1
             * and 0.2 as doubles gives 0.30000000000000004.
             */
            private double totalMoney;
            private String drivingCphoto;
            private String carSeries;
            private int passStatus;
            private String auditDetail;
            private String carBphoto;
            private String issueCity;
            private Object issueDate;
            private String plateNum;
            private int loadWeight;
            private int totalScore;
            private String engineNum;
            private String passRoadTimes;
            /**
             * passSdate and passEdate are both set by the constructor; neither the constructor nor
             * the setters compare them, so an end value below the start value is stored as given.
             */
            private long passSdate;
            private String carMphoto;
            private int drivlicId;
            private long passEdate;
            private String drivlicNum;
            private Object addTerritory;

            /**
             * Parameter order differs from field declaration order, so positional calls must
             * follow this list: the ninth argument is passSdate and the thirteenth is passEdate,
             * both long, so swapping them still compiles. Eleven parameters are Strings and can be
             * swapped the same way. Null arguments are stored as given; for endRoadTime,
             * beginRoadTime and passRoadTimes the getters later return "" instead.
             */
            public ListBean(String passNo, int citycarType, String goodsName, String plateNum, String endRoadTime,
                    String passRoadNames, String plateTerritory, String beginRoadTime, long passSdate,
                    String passElectronic, String goodsUnit, String endRoadName, long passEdate, String passRoadTimes,
                    String beginRoadName) {
                this.passNo = passNo;
                this.citycarType = citycarType;
                this.goodsName = goodsName;
                this.plateNum = plateNum;
                this.endRoadTime = endRoadTime;
                this.passRoadNames = passRoadNames;
                this.plateTerritory = plateTerritory;
                this.beginRoadTime = beginRoadTime;
                this.passSdate = passSdate;
                this.passElectronic = passElectronic;
                this.goodsUnit = goodsUnit;
                this.endRoadName = endRoadName;
                this.passEdate = passEdate;
                this.passRoadTimes = passRoadTimes;
                this.beginRoadName = beginRoadName;
            }

            /**
             * Returns the raw Object, null when never set; the caller decides how to read it.
             */
            public Object getAddress() {
                return address;
            }

            public void setAddress(Object address) {
                this.address = address;
            }

            public long getClaimDate() {
                return claimDate;
            }

            public void setClaimDate(long claimDate) {
                this.claimDate = claimDate;
            }

            public String getAddCarnum() {
                return addCarnum;
            }

            public void setAddCarnum(String addCarnum) {
                this.addCarnum = addCarnum;
            }

            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public String getPassQrcode() {
                return passQrcode;
            }

            public void setPassQrcode(String passQrcode) {
                this.passQrcode = passQrcode;
            }

            public Object getAuditTime() {
                return auditTime;
            }

            public void setAuditTime(Object auditTime) {
                this.auditTime = auditTime;
            }

            public Object getAuditBy() {
                return auditBy;
            }

            public void setAuditBy(Object auditBy) {
                this.auditBy = auditBy;
            }

            /**
             * Returns "" for a null field, so callers can concatenate or display the value without
             * a null check; the field keeps its null, and setEndRoadTime(null) returns it to that
             * state.
             */
            public String getEndRoadTime() {
                return endRoadTime != null ? endRoadTime : "";
            }

            public void setEndRoadTime(String endRoadTime) {
                this.endRoadTime = endRoadTime;
            }

            public int getCreateBy() {
                return createBy;
            }

            public void setCreateBy(int createBy) {
                this.createBy = createBy;
            }

            public Object getHeadImg() {
                return headImg;
            }

            public void setHeadImg(Object headImg) {
                this.headImg = headImg;
            }

            public int getBeginRoadId() {
                return beginRoadId;
            }

            public void setBeginRoadId(int beginRoadId) {
                this.beginRoadId = beginRoadId;
            }

            /**
             * Same null-to-"" rule as getEndRoadTime, so the two route times can be combined
             * without guarding either one.
             */
            public String getBeginRoadTime() {
                return beginRoadTime != null ? beginRoadTime : "";
            }

            public void setBeginRoadTime(String beginRoadTime) {
                this.beginRoadTime = beginRoadTime;
            }

            /**
             * Unlike the three route-time getters, this and the other String getters return null
             * when the field is null.
             */
            public String getDriverOphoto() {
                return driverOphoto;
            }

            public void setDriverOphoto(String driverOphoto) {
                this.driverOphoto = driverOphoto;
            }

            public String getCarFphoto() {
                return carFphoto;
            }

            public void setCarFphoto(String carFphoto) {
                this.carFphoto = carFphoto;
            }

            /**
             * Object-typed like address; a caller gets back exactly what was stored, with no
             * conversion to String.
             */
            public Object getVin() {
                return vin;
            }

            public void setVin(Object vin) {
                this.vin = vin;
            }

            public Object getBrandLogo() {
                return brandLogo;
            }

            public void setBrandLogo(Object brandLogo) {
                this.brandLogo = brandLogo;
            }

            public String getDriverCphoto() {
                return driverCphoto;
            }

            public void setDriverCphoto(String driverCphoto) {
                this.driverCphoto = driverCphoto;
            }

            public int getEndRoadId() {
                return endRoadId;
            }

            public void setEndRoadId(int endRoadId) {
                this.endRoadId = endRoadId;
            }

            public Object getRiskPphoto() {
                return riskPphoto;
            }

            public void setRiskPphoto(Object riskPphoto) {
                this.riskPphoto = riskPphoto;
            }

            public String getDeptName() {
                return deptName;
            }

            public void setDeptName(String deptName) {
                this.deptName = deptName;
            }

            public int getDeptId() {
                return deptId;
            }

            public void setDeptId(int deptId) {
                this.deptId = deptId;
            }

            public String getRealName() {
                return realName;
            }

            public void setRealName(String realName) {
                this.realName = realName;
            }

            public String getIssueProvince() {
                return issueProvince;
            }

            public void setIssueProvince(String issueProvince) {
                this.issueProvince = issueProvince;
            }

            public Object getMuckLphoto() {
                return muckLphoto;
            }

            public void setMuckLphoto(Object muckLphoto) {
                this.muckLphoto = muckLphoto;
            }

            /**
             * Filled by the constructor, so it matches the goodsName argument until setGoodsName
             * replaces it; a null argument gives null here.
             */
            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public String getGoodsPhoto() {
                return goodsPhoto;
            }

            public void setGoodsPhoto(String goodsPhoto) {
                this.goodsPhoto = goodsPhoto;
            }

            public String getDriverPhone() {
                return driverPhone;
            }

            public void setDriverPhone(String driverPhone) {
                this.driverPhone = driverPhone;
            }

            public String getQuadrivType() {
                return quadrivType;
            }

            public void setQuadrivType(String quadrivType) {
                this.quadrivType = quadrivType;
            }

            public Object getOwner() {
                return owner;
            }

            public void setOwner(Object owner) {
                this.owner = owner;
            }

            public Object getCarModel() {
                return carModel;
            }

            public void setCarModel(Object carModel) {
                this.carModel = carModel;
            }

            public long getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(long updateTime) {
                this.updateTime = updateTime;
            }

            public String getGoodsKind() {
                return goodsKind;
            }

            public void setGoodsKind(String goodsKind) {
                this.goodsKind = goodsKind;
            }

            public String getDriverFidcard() {
                return driverFidcard;
            }

            public void setDriverFidcard(String driverFidcard) {
                this.driverFidcard = driverFidcard;
            }

            public String getDriverBidcard() {
                return driverBidcard;
            }

            public void setDriverBidcard(String driverBidcard) {
                this.driverBidcard = driverBidcard;
            }

            public long getIllegalSeltime() {
                return illegalSeltime;
            }

            public void setIllegalSeltime(long illegalSeltime) {
                this.illegalSeltime = illegalSeltime;
            }

            public String getDrivingOphoto() {
                return drivingOphoto;
            }

            public void setDrivingOphoto(String drivingOphoto) {
                this.drivingOphoto = drivingOphoto;
            }

            public Object getRiskTphoto() {
                return riskTphoto;
            }

            public void setRiskTphoto(Object riskTphoto) {
                this.riskTphoto = riskTphoto;
            }

            /**
             * Returns the raw int; any meaning of particular values is left to the caller.
             */
            public int getIsLongteam() {
                return isLongteam;
            }

            public void setIsLongteam(int isLongteam) {
                this.isLongteam = isLongteam;
            }

            public int getIsDel() {
                return isDel;
            }

            public void setIsDel(int isDel) {
                this.isDel = isDel;
            }

            public long getRegTime() {
                return regTime;
            }

            public void setRegTime(long regTime) {
                this.regTime = regTime;
            }

            public Object getCarBrand() {
                return carBrand;
            }

            public void setCarBrand(Object carBrand) {
                this.carBrand = carBrand;
            }

            public Object getProjectPhoto() {
                return projectPhoto;
            }

            public void setProjectPhoto(Object projectPhoto) {
                this.projectPhoto = projectPhoto;
            }

            public String getPlateTerritory() {
                return plateTerritory;
            }

            public void setPlateTerritory(String plateTerritory) {
                this.plateTerritory = plateTerritory;
            }

            public int getUserId() {
                return userId;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }

            /**
             * An int set by the constructor's second parameter; no range check is applied on the
             * way in or out.
             */
            public int getCitycarType() {
                return citycarType;
            }

            public void setCitycarType(int citycarType) {
                this.citycarType = citycarType;
            }

            public Object getUseCharacter() {
                return useCharacter;
            }

            public void setUseCharacter(Object useCharacter) {
                this.useCharacter = useCharacter;
            }

            public long getCreatedTime() {
                return createdTime;
            }

            public void setCreatedTime(long createdTime) {
                this.createdTime = createdTime;
            }

            public String getPassRoadIds() {
                return passRoadIds;
            }

            public void setPassRoadIds(String passRoadIds) {
                this.passRoadIds = passRoadIds;
            }

            public String getPlateType() {
                return plateType;
            }

            public void setPlateType(String plateType) {
                this.plateType = plateType;
            }

            /**
             * Set by the constructor's first parameter and returned unchanged, null included.
             */
            public String getPassNo() {
                return passNo;
            }

            public void setPassNo(String passNo) {
                this.passNo = passNo;
            }

            public String getPassElectronic() {
                return passElectronic;
            }

            public void setPassElectronic(String passElectronic) {
                this.passElectronic = passElectronic;
            }

            public String getGoodsUnit() {
                return goodsUnit;
            }

            public void setGoodsUnit(String goodsUnit) {
                this.goodsUnit = goodsUnit;
            }

            public int getIllegalNum() {
                return illegalNum;
            }

            public void setIllegalNum(int illegalNum) {
                this.illegalNum = illegalNum;
            }

            /**
             * Returns null when the field is null, unlike getPassRoadTimes, which returns "" for
             * the same case.
             */
            public String getPassRoadNames() {
                return passRoadNames;
            }

            public void setPassRoadNames(String passRoadNames) {
                this.passRoadNames = passRoadNames;
            }

            public String getContractPhoto() {
                return contractPhoto;
            }

            public void setContractPhoto(String contractPhoto) {
                this.contractPhoto = contractPhoto;
            }

            public int getIsElectric() {
                return isElectric;
            }

            public void setIsElectric(int isElectric) {
                this.isElectric = isElectric;
            }

            public long getValidDate() {
                return validDate;
            }

            public void setValidDate(long validDate) {
                this.validDate = validDate;
            }

            public long getModifyTime() {
                return modifyTime;
            }

            public void setModifyTime(long modifyTime) {
                this.modifyTime = modifyTime;
            }

            /**
             * Returns 0 for any record built by the constructor whose setPassId was never called.
             */
            public int getPassId() {
                return passId;
            }

            public void setPassId(int passId) {
                this.passId = passId;
            }

            public int getCarId() {
                return carId;
            }

            public void setCarId(int carId) {
                this.carId = carId;
            }

            public int getCarWeight() {
                return carWeight;
            }

            public void setCarWeight(int carWeight) {
                this.carWeight = carWeight;
            }

            public String getEndRoadName() {
                return endRoadName;
            }

            public void setEndRoadName(String endRoadName) {
                this.endRoadName = endRoadName;
            }

            public int getGoodsWeight() {
                return goodsWeight;
            }

            public void setGoodsWeight(int goodsWeight) {
                this.goodsWeight = goodsWeight;
            }

            public String getCarType() {
                return carType;
            }

            public void setCarType(String carType) {
                this.carType = carType;
            }

            public String getProfileNum() {
                return profileNum;
            }

            public void setProfileNum(String profileNum) {
                this.profileNum = profileNum;
            }

            public String getBeginRoadName() {
                return beginRoadName;
            }

            public void setBeginRoadName(String beginRoadName) {
                this.beginRoadName = beginRoadName;
            }

            /**
             * Returns the double as stored; any rounding or formatting for display is up to the
             * caller.
             */
            public double getTotalMoney() {
                return totalMoney;
            }

            public void setTotalMoney(double totalMoney) {
                this.totalMoney = totalMoney;
            }

            public String getDrivingCphoto() {
                return drivingCphoto;
            }

            public void setDrivingCphoto(String drivingCphoto) {
                this.drivingCphoto = drivingCphoto;
            }

            public String getCarSeries() {
                return carSeries;
            }

            public void setCarSeries(String carSeries) {
                this.carSeries = carSeries;
            }

            /**
             * Returns the raw status int; this class maps no values to names.
             */
            public int getPassStatus() {
                return passStatus;
            }

            public void setPassStatus(int passStatus) {
                this.passStatus = passStatus;
            }

            public String getAuditDetail() {
                return auditDetail;
            }

            public void setAuditDetail(String auditDetail) {
                this.auditDetail = auditDetail;
            }

            public String getCarBphoto() {
                return carBphoto;
            }

            public void setCarBphoto(String carBphoto) {
                this.carBphoto = carBphoto;
            }

            public String getIssueCity() {
                return issueCity;
            }

            public void setIssueCity(String issueCity) {
                this.issueCity = issueCity;
            }

            public Object getIssueDate() {
                return issueDate;
            }

            public void setIssueDate(Object issueDate) {
                this.issueDate = issueDate;
            }

            /**
             * Set by the constructor's fourth parameter and returned as given.
             */
            public String getPlateNum() {
                return plateNum;
            }

            public void setPlateNum(String plateNum) {
                this.plateNum = plateNum;
            }

            public int getLoadWeight() {
                return loadWeight;
            }

            public void setLoadWeight(int loadWeight) {
                this.loadWeight = loadWeight;
            }

            public int getTotalScore() {
                return totalScore;
            }

            public void setTotalScore(int totalScore) {
                this.totalScore = totalScore;
            }

            public String getEngineNum() {
                return engineNum;
            }

            public void setEngineNum(String engineNum) {
                this.engineNum = engineNum;
            }

            /**
             * The third getter with the null-to-"" rule; setPassRoadTimes still stores null as
             * given.
             */
            public String getPassRoadTimes() {
                return passRoadTimes != null ? passRoadTimes : "";
            }

            public void setPassRoadTimes(String passRoadTimes) {
                this.passRoadTimes = passRoadTimes;
            }

            /**
             * Returns exactly the long passed to the constructor or to setPassSdate, 0 included.
             */
            public long getPassSdate() {
                return passSdate;
            }

            public void setPassSdate(long passSdate) {
                this.passSdate = passSdate;
            }

            public String getCarMphoto() {
                return carMphoto;
            }

            public void setCarMphoto(String carMphoto) {
                this.carMphoto = carMphoto;
            }

            public int getDrivlicId() {
                return drivlicId;
            }

            public void setDrivlicId(int drivlicId) {
                this.drivlicId = drivlicId;
            }

            /**
             * Paired with getPassSdate; no ordering between the two is enforced when reading.
             */
            public long getPassEdate() {
                return passEdate;
            }

            public void setPassEdate(long passEdate) {
                this.passEdate = passEdate;
            }

            public String getDrivlicNum() {
                return drivlicNum;
            }

            public void setDrivlicNum(String drivlicNum) {
                this.drivlicNum = drivlicNum;
            }

            /**
             * The last Object-typed field; it is null when unset, like the others of that type.
             */
            public Object getAddTerritory() {
                return addTerritory;
            }

            public void setAddTerritory(Object addTerritory) {
                this.addTerritory = addTerritory;
            }
        }
    }
}
