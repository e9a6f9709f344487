/*
 * Names the listing states of mall goods, each with a single-letter code from A to F, plus an
 * unknown constant coded 0 that fromVal returns for any unmatched code. Labels come from the
 * scm-common resource bundle, while the other enums in this package use scm-malcore-common. The
 * constructor stores the label loaded at creation, and only toString uses it. getName switches on
 * the code and reloads the label on every call.
 */
package kd.scm.malcore.enums;

import kd.bos.dataentity.resource.ResManager;
import kd.sdk.annotation.SdkDeprecated;

/**
 * desc:商城状态枚举
 */
@SdkDeprecated
public enum MallStatusEnum {
    UNSOLD(getMsgUnsold(), "A"),
    /**
     * MalProdPoolUtil stops replacing a request's pool once that request holds this code.
     */
    SOLD(getMsgSold(), "B"),
    SOLDOUT(getMsgSoldOut(), "C"),
    BACKMODIFY(getMsgBackModify(), "D"),
    AUDITING(getMsgAuditing(), "E"),
    TEMPSTATUS(getMsgTempStatus(), "F"),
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
     * 功能描述 : 待上架
     *
     * @return 待上架
     */
    private static String getMsgUnsold() {
        return ResManager.loadKDString("待上架", "MallStatusEnum_0", "scm-common");
    }

    /**
     * 功能描述 : 已上架
     *
     * @return 已上架
     */
    private static String getMsgSold() {
        return ResManager.loadKDString("已上架", "MallStatusEnum_1", "scm-common");
    }

    /**
     * 功能描述 : 已下架
     *
     * @return 已下架
     */
    private static String getMsgSoldOut() {
        return ResManager.loadKDString("已下架", "MallStatusEnum_2", "scm-common");
    }

    /**
     * 功能描述 : 退回修改
     *
     * @return 退回修改
     */
    private static String getMsgBackModify() {
        return ResManager.loadKDString("退回修改", "MallStatusEnum_3", "scm-common");
    }

    /**
     * 功能描述 : 审批中
     *
     * @return 审批中
     */
    private static String getMsgAuditing() {
        return ResManager.loadKDString("审批中", "MallStatusEnum_4", "scm-common");
    }

    /**
     * 功能描述 : 暂存
     *
     * @return 暂存
     */
    private static String getMsgTempStatus() {
        return ResManager.loadKDString("暂存", "MallStatusEnum_5", "scm-common");
    }

    /**
     * 功能描述 : 未知
     *
     * @return 未知
     */
    private static String getMsgUnknown() {
        return ResManager.loadKDString("未知", "MallStatusEnum_6", "scm-common");
    }

    /**
     * 功能描述 : 状态枚举值判断
     *
     * @param val 状态值 枚举值
     * @return 返回名称
     */
    private String getEnumName(String val) {
        String name = "";
        // Every constant's code has a case, so the empty-string default is reached only by a code
        // that belongs to no constant.
        switch (val) {
            case "A":
                name = getMsgUnsold();
                break;
            case "B":
                name = getMsgSold();
                break;
            case "C":
                name = getMsgSoldOut();
                break;
            case "D":
                name = getMsgBackModify();
                break;
            case "E":
                name = getMsgAuditing();
                break;
            case "F":
                name = getMsgTempStatus();
                break;
            case "0":
                name = getMsgUnknown();
                break;
            default:
                break;
        }
        return name;
    }

    MallStatusEnum(String name, String val) {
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
        // Prints the label stored at creation and the code joined by a colon, such as label:B for
        // SOLD.
        return name + ":" + val;
    }

    public static MallStatusEnum fromVal(String val) {
        for (MallStatusEnum status : MallStatusEnum.values()) {
            // Scans all seven constants in turn; a null code throws NullPointerException.
            if (val.equals(status.getVal())) {
                return status;
            }
        }
        return UNKNOW;
    }
}
