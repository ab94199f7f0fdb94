/*
 * Keeps only the path result, addressComponent, city from the geocoder reply. Any level missing
 * from the reply makes that getter return null, so callers must check each step.
 */
package net.obveza.safety.mvp.model.bean;

/**
 * Reply of the Baidu geocoder (api.map.baidu.com/geocoder); only the city is read.
 */
public class GpsBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        private AddressComponentBean addressComponent;

        public AddressComponentBean getAddressComponent() {
            return addressComponent;
        }

        public static class AddressComponentBean {

            private String city;

            public String getCity() {
                return city;
            }
        }
    }
}
