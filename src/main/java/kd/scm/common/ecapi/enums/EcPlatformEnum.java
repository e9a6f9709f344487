/*
 * Lists the supported e-commerce platforms, each with a display name, a resource key and a string
 * value. Callers turn a stored value back into a constant with fromVal and show the localized name
 * with getName.
 */
package kd.scm.common.ecapi.enums;

import kd.bos.dataentity.resource.ResManager;

/**
 * desc:电商平台枚举，值与商品分类标准的平台编号一致
 */
public enum EcPlatformEnum {
    ECPLATFORM_JD("京东", "EcPlatformEnum_0", "2"),
    ECPLATFORM_SN("苏宁", "EcPlatformEnum_1", "3"),
    ECPLATFORM_DL("得力", "EcPlatformEnum_2", "4"),
    ECPLATFORM_XY("西域", "EcPlatformEnum_3", "5"),
    ECPLATFORM_CG("晨光", "EcPlatformEnum_4", "6"),
    ECPLATFORM_JDPRO("京东工业品", "EcPlatformEnum_5", "7"),
    ECPLATFORM_XFS("鑫方盛", "EcPlatformEnum_6", "8"),
    ECPLATFORM_ZKH("震坤行", "EcPlatformEnum_7", "9");

    /**
     * 枚举名称
     */
    private String name;
    /**
     * 名称资源标识
     */
    private String resKey;
    /**
     * 枚举值
     */
    private String val;

    EcPlatformEnum(String name, String resKey, String val) {
        this.name = name;
        this.resKey = resKey;
        this.val = val;
    }

    public String getName() {
        // The text is looked up on every call by resKey in the scm-common resource project, and
        // name is passed as the default text.
        return ResManager.loadKDString(name, resKey, "scm-common");
    }

    public String getVal() {
        return val;
    }

    public static EcPlatformEnum fromVal(String val) {
        for (EcPlatformEnum platform : EcPlatformEnum.values()) {
            // The match is exact on strings: "2" finds a constant, while " 2", an unknown value or
            // null find none and the method returns null.
            if (platform.getVal().equals(val)) {
                return platform;
            }
        }
        return null;
    }
}
