/*
 * Positions in the address arrays returned by AddressUtil.getNumberArr; TOWN_INDEX is valid only
 * for four-level arrays.
 */
package kd.scm.common.helper.apiconnector.constant;

/**
 * 接口连接器常量：电商地址数组下标
 */
public class ApiConstant {

    public static final int PROVINCE_INDEX = 0;

    public static final int CITY_INDEX = 1;

    public static final int COUNTY_INDEX = 2;

    public static final int TOWN_INDEX = 3;
}
