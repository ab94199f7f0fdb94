/*
 * Shared integer and string constants for the safety module: data-unit source types,
 * information-type codes and a preference-style key. INFOTYPE_ONLINE is also reused by
 * TransactCommonModel as its cache key.
 */
package net.obveza.safety.mvp.module.state;

public class CommonState {

    public static final String KEY_FIRST_REPLACE_LICENSE = "first_replace_license";

    //数据单元 1：行驶证
    public static final int TYPE_SOURCE_LICENSE = 0x01;
    //数据单元 2：违章
    public static final int TYPE_SOURCE_VIOLATION = 0x02;
    //数据单元 3：年检
    public static final int TYPE_SOURCE_ANNUAL = 0x03;
    //数据单元 4：保险
    public static final int TYPE_SOURCE_INSURANCE = 0x04;


    //INFORMATION TYPE 信息类型 1：本地数据，2：非本地数据，3：内容页网络地址链接ID
    public static final int INFOTYPE_LOCAL = 0x01;
    public static final int INFOTYPE_UNLOCAL = 0x02;
    /**
     * TransactCommonModel uses this value (3) as the DynamicKey for every cached transact reply,
     * whatever infoType the caller asked for.
     */
    public static final int INFOTYPE_ONLINE = 0x03;
    //车辆注册日期：过期
    public static final int INFOTYPE_LICENSE_STATE_OVERDUE = 0x04;
    //车辆注册日期：未过期，但是积分为0
    public static final int INFOTYPE_LICENSE_STATE_0_SCORE = 0x05;
}
