/*
 * Models the car-save reply as a code, a message and one nested CarBean describing the saved car.
 * CarBean holds two int ids plus the licence fields as plain strings. Nothing here parses or
 * validates them, so dates such as regTime and issueDate reach callers in whatever text form the
 * reply uses.
 */
package net.obveza.safety.mvp.model.bean;

/**
 * Reply of api/car/save: the saved car.
 */
public class CarLicenseBean {

    private int code;
    private String msg;
    private CarBean car;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public CarBean getCar() {
        return car;
    }

    /**
     * Read-only view of one car: every field is private and has only a getter, so values come only
     * from reflective filling of the object and callers cannot change them.
     */
    public static class CarBean {

        /**
         * carId and userId are ints, so a missing id reads as 0 rather than null.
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

        public int getCarId() {
            return carId;
        }

        public int getUserId() {
            return userId;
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
    }
}
