/*
 * Translates between platform codes 1 to 9 and the goods class standard numbers and ids held in
 * GoodsClassStandardConstant. There is one switch for each direction and each kind of value. Each
 * pair of switches lists the same nine pairings, so a code converted to a number or id and back
 * returns the original code: for example, 9 becomes ZKHNUMBER and then 9 again. Unmatched input
 * returns an empty string, and null input throws NullPointerException at the switch, as Java
 * string switches do.
 */
package kd.scm.malcore.util;

import kd.scm.malcore.constant.GoodsClassStandardConstant;

/**
 * desc:MalGoodsClassStandardUtil
 */
public class MalGoodsClassStandardUtil {

    /**
     * 根据平台id获取标准分类编码
     *
     * @param platform 平台id
     * @return 标准分类number
     */
    public static String getGoodsClassStandardNumber(String platform) {
        // Stays empty when the platform code is outside 1 to 9, such as 10 or 0.
        String standardNumber = "";
        // Codes are matched as whole strings, so a padded code such as 06 does not match 6.
        switch (platform) {
            case "1":
                standardNumber = GoodsClassStandardConstant.ZJNUMBER;
                break;
            case "2":
                standardNumber = GoodsClassStandardConstant.JDNUMBER;
                break;
            case "3":
                standardNumber = GoodsClassStandardConstant.SNNUMBER;
                break;
            case "4":
                standardNumber = GoodsClassStandardConstant.DLNUMBER;
                break;
            case "5":
                standardNumber = GoodsClassStandardConstant.XYNUMBER;
                break;
            case "6":
                standardNumber = GoodsClassStandardConstant.CGNUMBER;
                break;
            case "7":
                standardNumber = GoodsClassStandardConstant.JDPRONUMBER;
                break;
            case "8":
                standardNumber = GoodsClassStandardConstant.XFSNUMBER;
                break;
            case "9":
                standardNumber = GoodsClassStandardConstant.ZKHNUMBER;
                break;
            default:
                break;
        }
        return standardNumber;
    }

    /**
     * 根据平台id获取标准分类id
     *
     * @param platform 平台id
     * @return 标准分类id
     */
    public static String getGoodsClassStandardId(String platform) {
        String standardId = "";
        // Follows the same code order as getGoodsClassStandardNumber: code 1 gives ZJ here and
        // ZJNUMBER there.
        switch (platform) {
            case "1":
                standardId = GoodsClassStandardConstant.ZJ;
                break;
            case "2":
                standardId = GoodsClassStandardConstant.JD;
                break;
            case "3":
                standardId = GoodsClassStandardConstant.SN;
                break;
            case "4":
                standardId = GoodsClassStandardConstant.DL;
                break;
            case "5":
                standardId = GoodsClassStandardConstant.XY;
                break;
            case "6":
                standardId = GoodsClassStandardConstant.CG;
                break;
            case "7":
                standardId = GoodsClassStandardConstant.JDPRO;
                break;
            case "8":
                standardId = GoodsClassStandardConstant.XFS;
                break;
            case "9":
                standardId = GoodsClassStandardConstant.ZKH;
                break;
            default:
                break;
        }
        return standardId;
    }

    /**
     * 根据标准分类编码获取平台Id
     *
     * @param standardNumber 标准分类编码
     * @return 平台id
     */
    public static String getPlatformByGoodsClassStandardNumber(String standardNumber) {
        String platform = "";
        // Case labels must be compile-time constants, so each NUMBER field is a constant String,
        // and no two may be equal or this will not compile.
        switch (standardNumber) {
            // Inverse of getGoodsClassStandardNumber: ZJNUMBER maps back to 1, and the remaining
            // cases follow the same order.
            case GoodsClassStandardConstant.ZJNUMBER:
                platform = "1";
                break;
            case GoodsClassStandardConstant.JDNUMBER:
                platform = "2";
                break;
            case GoodsClassStandardConstant.SNNUMBER:
                platform = "3";
                break;
            case GoodsClassStandardConstant.DLNUMBER:
                platform = "4";
                break;
            case GoodsClassStandardConstant.XYNUMBER:
                platform = "5";
                break;
            case GoodsClassStandardConstant.CGNUMBER:
                platform = "6";
                break;
            case GoodsClassStandardConstant.JDPRONUMBER:
                platform = "7";
                break;
            case GoodsClassStandardConstant.XFSNUMBER:
                platform = "8";
                break;
            case GoodsClassStandardConstant.ZKHNUMBER:
                platform = "9";
                break;
            default:
                break;
        }
        // A value matching none of the nine numbers yields an empty platform code.
        return platform;
    }

    /**
     * 根据标准分类Id获取平台Id
     *
     * @param standardId 标准分类Id
     * @return 平台id
     */
    public static String getPlatformByGoodsClassStandardId(String standardId) {
        String platform = "";
        // Matches the id constants rather than the numbers; ZKH gives 9, just as ZKHNUMBER does in
        // getPlatformByGoodsClassStandardNumber.
        switch (standardId) {
            case GoodsClassStandardConstant.ZJ:
                platform = "1";
                break;
            case GoodsClassStandardConstant.JD:
                platform = "2";
                break;
            case GoodsClassStandardConstant.SN:
                platform = "3";
                break;
            case GoodsClassStandardConstant.DL:
                platform = "4";
                break;
            case GoodsClassStandardConstant.XY:
                platform = "5";
                break;
            case GoodsClassStandardConstant.CG:
                platform = "6";
                break;
            case GoodsClassStandardConstant.JDPRO:
                platform = "7";
                break;
            case GoodsClassStandardConstant.XFS:
                platform = "8";
                break;
            case GoodsClassStandardConstant.ZKH:
                platform = "9";
                break;
            default:
                break;
        }
        return platform;
    }

}
