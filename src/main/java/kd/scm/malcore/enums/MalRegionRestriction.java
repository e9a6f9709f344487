/*
 * Names the region rules a product pool can carry: sellable in all regions (A), only in listed
 * regions (B), or everywhere but the listed regions (C). An unknown constant coded 0 is what
 * fromVal returns for any unmatched code. Labels are loaded through ResManager when the constants
 * are created and kept for toString, while getName reloads the label from the code on each call.
 */
package kd.scm.malcore.enums;

import kd.bos.dataentity.resource.ResManager;

/**
 * desc:区域限制枚举
 */
public enum MalRegionRestriction {
    ALL_REGIONS(getMsgAllRegions(), "A"),
    /**
     * MalProdPoolUtil accepts a B pool only when one of its listed regions is the requested
     * address or a parent of it.
     */
    ALLOW_REGIONS(getMsgAllowRegions(), "B"),
    /**
     * MalProdPoolUtil accepts a C pool only when none of its listed regions is the requested
     * address or a parent of it.
     */
    DISALLOW_REGIONS(getMsgDisallowRegions(), "C"),
    UNKNOW(getMsgUnknown(), "0");

    /**
     * 枚举名称
     */
    private String name;
    /**
     * 枚举值
     */
    private String val;

    /**
     * 功能描述 : 所有区域可售
     *
     * @return 所有区域可售
     */
    private static String getMsgAllRegions() {
        return ResManager.loadKDString("所有区域可售", "MalRegionRestriction_0", "scm-malcore-common");
    }

    /**
     * 功能描述 : 部分区域可售
     *
     * @return 部分区域可售
     */
    private static String getMsgAllowRegions() {
        return ResManager.loadKDString("部分区域可售", "MalRegionRestriction_1", "scm-malcore-common");
    }

    /**
     * 功能描述 : 部分区域不可售
     *
     * @return 部分区域不可售
     */
    private static String getMsgDisallowRegions() {
        return ResManager.loadKDString("部分区域不可售", "MalRegionRestriction_2", "scm-malcore-common");
    }

    /**
     * 功能描述 : 未知
     *
     * @return 未知
     */
    private static String getMsgUnknown() {
        return ResManager.loadKDString("未知", "MallStatusEnum_6", "scm-malcore-common");
    }

    /**
     * 功能描述 : 状态枚举值判断
     *
     * @param val 状态值 枚举值
     * @return 返回名称
     */
    private String getEnumName(String val) {
        String name = "";
        // An added constant needs a matching case here, or getName returns an empty string for it.
        switch (val) {
            case "A":
                name = getMsgAllRegions();
                break;
            case "B":
                name = getMsgAllowRegions();
                break;
            case "C":
                name = getMsgDisallowRegions();
                break;
            case "0":
                name = getMsgUnknown();
                break;
            default:
                break;
        }
        return name;
    }

    MalRegionRestriction(String name, String val) {
        this.name = name;
        this.val = val;
    }

    public String getName() {
        return getEnumName(this.val);
    }

    public String getVal() {
        return val;
    }

    @Override
    public String toString() {
        return name + ":" + val;
    }

    public static MalRegionRestriction fromVal(String val) {
        for (MalRegionRestriction status : MalRegionRestriction.values()) {
            // A null code throws NullPointerException here instead of falling back to UNKNOW.
            if (val.equals(status.getVal())) {
                return status;
            }
        }
        return UNKNOW;
    }
}
