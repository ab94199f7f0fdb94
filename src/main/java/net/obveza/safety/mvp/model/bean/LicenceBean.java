/*
 * Nests the OCR reply three levels deep: data, then data again, then item_list. Each ItemListBean
 * pairs an item name with its recognised text, so a caller finds a field by scanning the list for
 * the item name it wants.
 */
package net.obveza.safety.mvp.model.bean;

import java.util.List;

/**
 * OCR result of a licence photo (api/ocr/upload): item names with their recognised text.
 */
public class LicenceBean {

    private int code;
    private String msg;
    private DataBeanX data;

    public int getCode() {
        return code;
    }

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {

        private DataBean data;

        public DataBean getData() {
            return data;
        }

        public static class DataBean {

            private List<ItemListBean> item_list;

            public List<ItemListBean> getItem_list() {
                return item_list;
            }

            public static class ItemListBean {

                /**
                 * Both strings come back as received, with no trimming or checks.
                 */
                private String item;
                private String itemstring;

                public String getItem() {
                    return item;
                }

                public String getItemstring() {
                    return itemstring;
                }
            }
        }
    }
}
