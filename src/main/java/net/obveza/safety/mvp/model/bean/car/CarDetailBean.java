/*
 * Holds the reply for one car: status code, message, the car record, its violation list and its
 * accident list. CarBean is the part sent on to other screens. Its six setters let a caller change
 * owner, type, registration time, brand, series and model before that. Each LogListBean holds the
 * time, place, reason, points and fine of one violation.
 */
package net.obveza.safety.mvp.model.bean.car;

import java.util.List;

/**
 * One car with its violations and accidents (api/car/get). logList and accidents are null
 * when empty.
 */
public class CarDetailBean {

    private int code;
    private String msg;
    private CarBean car;
    private List<LogListBean> logList;
    /**
     * The wildcard element type makes Gson fill this list with generic values (maps for objects,
     * strings, doubles) rather than a typed bean, so callers can count it but must cast each
     * element.
     */
    private List<?> accidents;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public CarBean getCar() {
        return car;
    }

    public List<LogListBean> getLogList() {
        return logList;
    }

    public List<?> getAccidents() {
        return accidents;
    }

    /**
     * Passed on as JSON to the edit and trailer screens (read there as CarBean.CarListBean), so it
     * keeps the trailer fields too. Day counts are numeric strings, dates yyyyMMddHHmmss.
     */
    public static class CarBean {

        /**
         * An int, so Gson leaves it at 0 when the reply has no carId key; userId behaves the same
         * way.
         */
        private int carId;
        private int userId;
        private String plateType;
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
        private String carTypeName;
        private String addTerritory;
        private String addCarnum;
        /**
         * Like the weight fields below, the photo fields have no getter here. Gson still reads and
         * writes them through the fields themselves, so they survive the JSON pass to the other
         * screens.
         */
        private String drivingOphoto;
        private String drivingCphoto;
        private String carFphoto;
        private String carMphoto;
        private String carBphoto;
        private int carWeight;
        private int loadWeight;
        /**
         * An int, so a reply carrying a fractional number here makes Gson fail the whole parse
         * instead of rounding.
         */
        private int totalMoney;
        private String isLimit;
        /**
         * A missing key leaves these strings null, so callers must check before parsing them into
         * numbers or dates.
         */
        private String inspectDays;
        private String inspectNextDate;
        private String insuranceDays;
        private String insuranceNextDate;

        public int getCarId() {
            return carId;
        }

        public String getPlateType() {
            return plateType;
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

        public String getCarTypeName() {
            return carTypeName;
        }

        public int getTotalMoney() {
            return totalMoney;
        }

        public String getIsLimit() {
            return isLimit;
        }

        public String getInspectDays() {
            return inspectDays;
        }

        public String getInspectNextDate() {
            return inspectNextDate;
        }

        public String getInsuranceDays() {
            return insuranceDays;
        }

        public String getInsuranceNextDate() {
            return insuranceNextDate;
        }

        /**
         * Only these six fields can be changed after parsing, and a changed value travels with the
         * bean whenever it is serialized again.
         */
        public void setOwner(String owner) {
            this.owner = owner;
        }

        public void setCarType(String carType) {
            this.carType = carType;
        }

        public void setRegTime(String regTime) {
            this.regTime = regTime;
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
    }

    /**
     * One violation; illegalTime reads yyyyMMddHHmmss.
     */
    public static class LogListBean {

        /**
         * A long, because a 14-digit yyyyMMddHHmmss value is far above the int maximum of
         * 2147483647. It is packed digits, not epoch milliseconds, so passing it to Date as a
         * millisecond count gives a wrong time.
         */
        private long illegalTime;
        private String illegalAddr;
        private String reason;
        /**
         * Points and fine are ints; a missing key reads as 0, which cannot be told apart from a
         * real zero.
         */
        private int score;
        private int money;

        public long getIllegalTime() {
            return illegalTime;
        }

        public String getIllegalAddr() {
            return illegalAddr;
        }

        public String getReason() {
            return reason;
        }

        public int getScore() {
            return score;
        }

        public int getMoney() {
            return money;
        }
    }
}
