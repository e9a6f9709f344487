/*
 * Names the two sellable-organisation modes: all organisations, coded 1, and some organisations,
 * coded 0. An unknown constant coded as a single space is what fromVal returns for any unmatched
 * code. Each constant stores a label loaded through ResManager when it is created, and only
 * toString uses that stored label. getName reloads the label on every call by switching on the
 * code.
 */
package kd.scm.malcore.enums;

import kd.bos.dataentity.resource.ResManager;

/**
 * desc:商品可售组织控制枚举
 */
public enum MalOrgVisibleEnum {
    ALL_ORG(getMsgAllOrg(), "1"),
    PART_ORG(getMsgPartOrg(), "0"),
    UNKNOW(getMsgUnknown(), " ");

    /**
     * 枚举名称
     */
    private String name;
    /**
     * 枚举值
     */
    private String val;

    /**
     * 功能描述 : 所有组织可售
     *
     * @return 所有组织可售
     */
    private static String getMsgAllOrg() {
        return ResManager.loadKDString("所有组织可售", "MalOrgVisibleEnum_0", "scm-malcore-common");
    }

    /**
     * 功能描述 : 部分组织可售
     *
     * @return 部分组织可售
     */
    private static String getMsgPartOrg() {
        return ResManager.loadKDString("部分组织可售", "MalOrgVisibleEnum_1", "scm-malcore-common");
    }

    /**
     * 功能描述 : 未知
     *
     * @return 未知
     */
    private static String getMsgUnknown() {
        // Reuses the MallStatusEnum_6 key, the same key MalRegionRestriction uses for its unknown
        // label.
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
        // Called only with a constant's own code, so each constant needs a case here or its name
        // comes back empty.
        switch (val) {
            case "1":
                name = getMsgAllOrg();
                break;
            case "0":
                name = getMsgPartOrg();
                break;
            case " ":
                name = getMsgUnknown();
                break;
            default:
                break;
        }
        return name;
    }

    MalOrgVisibleEnum(String name, String val) {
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

    public static MalOrgVisibleEnum fromVal(String val) {
        for (MalOrgVisibleEnum status : MalOrgVisibleEnum.values()) {
            // Calling equals on the argument makes a null code throw NullPointerException rather
            // than return UNKNOW.
            if (val.equals(status.getVal())) {
                return status;
            }
        }
        return UNKNOW;
    }
}
