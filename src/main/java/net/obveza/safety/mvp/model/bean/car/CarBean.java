/*
 * Groups an integer code and message with a list of vehicle records, each vehicle being a nested
 * CarListBean. The outer class only stores and returns the list reference, so a null list stays
 * null and changes made through getCarList show up in the bean. A vehicle is built through one of
 * two constructors that fill its identity and registration fields. Every other field, such as
 * photos, fines, insurance and inspection values, keeps its Java default until its setter runs.
 * Only getCarTypeName replaces null, returning an empty string.
 */
package net.obveza.safety.mvp.model.bean.car;

import java.util.List;

public class CarBean {

    private int code;
    private String msg;
    /**
     * setCarList stores the given reference and getCarList returns it without a copy, so the
     * caller and the bean share one list and a null list stays null.
     */
    private List<CarListBean> carList;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<CarListBean> getCarList() {
        return carList;
    }

    /**
     * code and msg are stored as given; nothing here checks them against the car list.
     */
    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setCarList(List<CarListBean> carList) {
        this.carList = carList;
    }

    /**
     * A static nested class, so it can be created without an outer CarBean; it declares no
     * no-argument constructor, so every instance must come from one of the two constructors below.
     */
    public static class CarListBean {

        private String plateType;
        /**
         * carId and userId default to 0, and only the first constructor or their setters change
         * them, so a 0 here can mean the ids were never supplied.
         */
        private int carId;
        private int userId;
        private String plateNum;
        private String owner;
        private String carType;
        private String useCharacter;
        private String engineNum;
        private String vin;
        private String address;
        private String regTime;
        private String issueDate;
        private String carBrand;
        private String carSeries;
        private String carModel;
        private String plateTerritory;
        private String brandLogo;
        /**
         * The photo fields, like every field from carFphoto on, are absent from both constructors
         * and stay null until their setters run.
         */
        private String carFphoto;
        private String carBphoto;
        private String drivingOphoto;
        private String drivingCphoto;
        private String carTypeName;
        /**
         * Weight, count and money fields are ints starting at 0, so an unset value cannot be told
         * apart from a real zero.
         */
        private int carWeight;
        private int illegalNum;
        private int totalMoney;
        private int totalScore;
        /**
         * illegalSeltime, createdTime and modifyTime are longs, whereas regTime, issueDate and the
         * next-date fields are Strings, so time values come in two forms that need different
         * handling.
         */
        private long illegalSeltime;
        /**
         * The days fields are Strings, not numbers, so any arithmetic on them needs parsing first.
         */
        private String insuranceDays;
        private String insuranceNextDate;
        private String inspectDays;
        private String inspectNextDate;
        private String plateTypeName;
        private String useCharacterName;
        /**
         * isLimit is a String, isElectric an int, and isBindEnterprise and isDel booleans, so each
         * of these flag-named fields must be read by its own type.
         */
        private String isLimit;
        private int loadWeight;
        private String enterpriseName;
        private long createdTime;
        private long modifyTime;
        private boolean isBindEnterprise;
        private boolean isDel;
        private String addTerritory;
        private String addCarnum;
        private int isElectric;
        private String carMphoto;

        /**
         * Sets both ids and fifteen String fields, 17 arguments in all. Because fifteen parameters
         * share one type, two swapped arguments still compile and silently land in the wrong
         * fields; the order is carId, userId, then plateType through brandLogo as listed.
         */
        public CarListBean(int carId, int userId, String plateType, String plateNum, String owner, String carType, String useCharacter, String engineNum, String vin, String address, String regTime, String issueDate, String carBrand, String carSeries, String carModel, String plateTerritory, String brandLogo) {
            this.plateType = plateType;
            this.carId = carId;
            this.userId = userId;
            this.plateNum = plateNum;
            this.owner = owner;
            this.carType = carType;
            this.useCharacter = useCharacter;
            this.engineNum = engineNum;
            this.vin = vin;
            this.address = address;
            this.regTime = regTime;
            this.issueDate = issueDate;
            this.carBrand = carBrand;
            this.carSeries = carSeries;
            this.carModel = carModel;
            this.plateTerritory = plateTerritory;
            this.brandLogo = brandLogo;
        }

        /**
         * Takes the same fifteen Strings in the same order but no ids, so carId and userId remain
         * 0; for example, building a car this way and calling getCarId() yields 0 until setCarId
         * is used.
         */
        public CarListBean(String plateType, String plateNum, String owner, String carType,
                           String useCharacter, String engineNum, String vin, String address, String regTime,
                           String issueDate, String carBrand, String carSeries, String carModel,
                           String plateTerritory, String brandLogo) {
            this.plateType = plateType;
            this.plateNum = plateNum;
            this.owner = owner;
            this.carType = carType;
            this.useCharacter = useCharacter;
            this.engineNum = engineNum;
            this.vin = vin;
            this.address = address;
            this.regTime = regTime;
            this.issueDate = issueDate;
            this.carBrand = carBrand;
            this.carSeries = carSeries;
            this.carModel = carModel;
            this.plateTerritory = plateTerritory;
            this.brandLogo = brandLogo;
        }

        public String getPlateType() {
            return plateType;
        }

        public int getCarId() {
            return carId;
        }

        public int getUserId() {
            return userId;
        }

        public String getPlateNum() {
            return plateNum;
        }

        public String getOwner() {
            return owner;
        }

        public String getCarType() {
            return carType;
        }

        public String getUseCharacter() {
            return useCharacter;
        }

        public String getEngineNum() {
            return engineNum;
        }

        public String getVin() {
            return vin;
        }

        public String getAddress() {
            return address;
        }

        public String getRegTime() {
            return regTime;
        }

        public String getIssueDate() {
            return issueDate;
        }

        public String getCarBrand() {
            return carBrand;
        }

        public String getCarSeries() {
            return carSeries;
        }

        public String getCarModel() {
            return carModel;
        }

        public String getPlateTerritory() {
            return plateTerritory;
        }

        public String getBrandLogo() {
            return brandLogo;
        }

        public String getCarFphoto() {
            return carFphoto;
        }

        public String getCarBphoto() {
            return carBphoto;
        }

        public String getDrivingOphoto() {
            return drivingOphoto;
        }

        public String getDrivingCphoto() {
            return drivingCphoto;
        }

        /**
         * The only getter with a null guard: the field is read once into a local, then null
         * becomes "", so an unset type name reads as an empty string, while getPlateTypeName and
         * getUseCharacterName can still return null.
         */
        public String getCarTypeName() {
            String carTypeName1 = carTypeName;
            return carTypeName1 == null ? "" : carTypeName1;
        }

        public int getCarWeight() {
            return carWeight;
        }

        public int getIllegalNum() {
            return illegalNum;
        }

        public int getTotalMoney() {
            return totalMoney;
        }

        public int getTotalScore() {
            return totalScore;
        }

        public long getIllegalSeltime() {
            return illegalSeltime;
        }

        public String getInsuranceDays() {
            return insuranceDays;
        }

        public String getInsuranceNextDate() {
            return insuranceNextDate;
        }

        public String getInspectDays() {
            return inspectDays;
        }

        public String getInspectNextDate() {
            return inspectNextDate;
        }

        /**
         * Unlike getCarTypeName, returns null when plateTypeName was never set.
         */
        public String getPlateTypeName() {
            return plateTypeName;
        }

        public String getUseCharacterName() {
            return useCharacterName;
        }

        public String getIsLimit() {
            return isLimit;
        }

        /**
         * loadWeight and carWeight are separate ints; neither is computed from the other.
         */
        public int getLoadWeight() {
            return loadWeight;
        }

        public String getEnterpriseName() {
            return enterpriseName;
        }

        public long getCreatedTime() {
            return createdTime;
        }

        public long getModifyTime() {
            return modifyTime;
        }

        /**
         * Keeps the full field name after the is prefix, giving isIsBindEnterprise; it returns
         * false until setIsBindEnterprise(true) is called.
         */
        public boolean isIsBindEnterprise() {
            return isBindEnterprise;
        }

        /**
         * Returns false for a new instance, since neither constructor sets isDel.
         */
        public boolean isIsDel() {
            return isDel;
        }

        public String getAddTerritory() {
            return addTerritory;
        }

        public String getAddCarnum() {
            return addCarnum;
        }

        public int getIsElectric() {
            return isElectric;
        }

        public String getCarMphoto() {
            return carMphoto;
        }

        public void setPlateType(String plateType) {
            this.plateType = plateType;
        }

        /**
         * Needed after the fifteen-argument constructor, which leaves carId at 0.
         */
        public void setCarId(int carId) {
            this.carId = carId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public void setPlateNum(String plateNum) {
            this.plateNum = plateNum;
        }

        public void setOwner(String owner) {
            this.owner = owner;
        }

        public void setCarType(String carType) {
            this.carType = carType;
        }

        public void setUseCharacter(String useCharacter) {
            this.useCharacter = useCharacter;
        }

        public void setEngineNum(String engineNum) {
            this.engineNum = engineNum;
        }

        public void setVin(String vin) {
            this.vin = vin;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setRegTime(String regTime) {
            this.regTime = regTime;
        }

        public void setIssueDate(String issueDate) {
            this.issueDate = issueDate;
        }

        public void setCarBrand(String carBrand) {
            this.carBrand = carBrand;
        }

        public void setCarSeries(String carSeries) {
            this.carSeries = carSeries;
        }

        public void setCarModel(String carModel) {
            this.carModel = carModel;
        }

        public void setPlateTerritory(String plateTerritory) {
            this.plateTerritory = plateTerritory;
        }

        public void setBrandLogo(String brandLogo) {
            this.brandLogo = brandLogo;
        }

        public void setCarFphoto(String carFphoto) {
            this.carFphoto = carFphoto;
        }

        public void setCarBphoto(String carBphoto) {
            this.carBphoto = carBphoto;
        }

        public void setDrivingOphoto(String drivingOphoto) {
            this.drivingOphoto = drivingOphoto;
        }

        public void setDrivingCphoto(String drivingCphoto) {
            this.drivingCphoto = drivingCphoto;
        }

        /**
         * Stores null as given; the empty-string substitution happens only when reading, so the
         * field itself may still hold null.
         */
        public void setCarTypeName(String carTypeName) {
            this.carTypeName = carTypeName;
        }

        public void setCarWeight(int carWeight) {
            this.carWeight = carWeight;
        }

        /**
         * Nothing ties illegalNum to totalMoney or totalScore; each setter changes its own field
         * only.
         */
        public void setIllegalNum(int illegalNum) {
            this.illegalNum = illegalNum;
        }

        public void setTotalMoney(int totalMoney) {
            this.totalMoney = totalMoney;
        }

        public void setTotalScore(int totalScore) {
            this.totalScore = totalScore;
        }

        public void setIllegalSeltime(long illegalSeltime) {
            this.illegalSeltime = illegalSeltime;
        }

        public void setInsuranceDays(String insuranceDays) {
            this.insuranceDays = insuranceDays;
        }

        public void setInsuranceNextDate(String insuranceNextDate) {
            this.insuranceNextDate = insuranceNextDate;
        }

        public void setInspectDays(String inspectDays) {
            this.inspectDays = inspectDays;
        }

        public void setInspectNextDate(String inspectNextDate) {
            this.inspectNextDate = inspectNextDate;
        }

        public void setPlateTypeName(String plateTypeName) {
            this.plateTypeName = plateTypeName;
        }

        public void setUseCharacterName(String useCharacterName) {
            this.useCharacterName = useCharacterName;
        }

        public void setIsLimit(String isLimit) {
            this.isLimit = isLimit;
        }

        public void setLoadWeight(int loadWeight) {
            this.loadWeight = loadWeight;
        }

        public void setEnterpriseName(String enterpriseName) {
            this.enterpriseName = enterpriseName;
        }

        public void setCreatedTime(long createdTime) {
            this.createdTime = createdTime;
        }

        public void setModifyTime(long modifyTime) {
            this.modifyTime = modifyTime;
        }

        public void setIsBindEnterprise(boolean isBindEnterprise) {
            this.isBindEnterprise = isBindEnterprise;
        }

        /**
         * Pairs with isIsDel; unlike isDel in ArticlesBean, which is an Object, this is a plain
         * boolean.
         */
        public void setIsDel(boolean isDel) {
            this.isDel = isDel;
        }

        public void setAddTerritory(String addTerritory) {
            this.addTerritory = addTerritory;
        }

        public void setAddCarnum(String addCarnum) {
            this.addCarnum = addCarnum;
        }

        /**
         * Any int is accepted; nothing limits isElectric to particular values.
         */
        public void setIsElectric(int isElectric) {
            this.isElectric = isElectric;
        }

        /**
         * carMphoto is in neither constructor, so this setter is its only way to get a value.
         */
        public void setCarMphoto(String carMphoto) {
            this.carMphoto = carMphoto;
        }

    }
}
