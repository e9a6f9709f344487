package kd.scm.malcore.util;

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
        // Platform ids "1" to "9" map to numbers 00000801 to 00000809, so platform "3" gives
        // "00000803". Any other id returns an empty string.
        String standardNumber = "";
        // A null platform throws NullPointerException from the string switch.
        switch (platform) {
            case "1":
                standardNumber = "00000801";
                break;
            case "2":
                standardNumber = "00000802";
                break;
            case "3":
                standardNumber = "00000803";
                break;
            case "4":
                standardNumber = "00000804";
                break;
            case "5":
                standardNumber = "00000805";
                break;
            case "6":
                standardNumber = "00000806";
                break;
            case "7":
                standardNumber = "00000807";
                break;
            case "8":
                standardNumber = "00000808";
                break;
            case "9":
                standardNumber = "00000809";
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
        // Maps the same platform ids to fixed standard ids. This table must stay in step with
        // getPlatformByGoodsClassStandardId. Unknown ids return an empty string, and null throws.
        String standardId = "";
        switch (platform) {
            case "1":
                standardId = "944841720602823680";
                break;
            case "2":
                standardId = "944842054167432192";
                break;
            case "3":
                standardId = "944842143380409344";
                break;
            case "4":
                standardId = "944842210522696704";
                break;
            case "5":
                standardId = "1046877181285874688";
                break;
            case "6":
                standardId = "1082516039700689920";
                break;
            case "7":
                standardId = "1368845073734704128";
                break;
            case "8":
                standardId = "1494246684736117760";
                break;
            case "9":
                standardId = "1769713840062559232";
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
        // Inverse of getGoodsClassStandardNumber, so "00000805" gives "5". Unknown numbers return
        // an empty string, and null throws. Both tables must change together.
        String platform = "";
        switch (standardNumber) {
            case "00000801":
                platform = "1";
                break;
            case "00000802":
                platform = "2";
                break;
            case "00000803":
                platform = "3";
                break;
            case "00000804":
                platform = "4";
                break;
            case "00000805":
                platform = "5";
                break;
            case "00000806":
                platform = "6";
                break;
            case "00000807":
                platform = "7";
                break;
            case "00000808":
                platform = "8";
                break;
            case "00000809":
                platform = "9";
                break;
            default:
                break;
        }
        return platform;
    }

    /**
     * 根据标准分类Id获取平台Id
     *
     * @param standardId 标准分类Id
     * @return 平台id
     */
    public static String getPlatformByGoodsClassStandardId(String standardId) {
        // Inverse of getGoodsClassStandardId. An id added there must be added here too, or the
        // reverse lookup returns an empty string. A null id throws.
        String platform = "";
        switch (standardId) {
            case "944841720602823680":
                platform = "1";
                break;
            case "944842054167432192":
                platform = "2";
                break;
            case "944842143380409344":
                platform = "3";
                break;
            case "944842210522696704":
                platform = "4";
                break;
            case "1046877181285874688":
                platform = "5";
                break;
            case "1082516039700689920":
                platform = "6";
                break;
            case "1368845073734704128":
                platform = "7";
                break;
            case "1494246684736117760":
                platform = "8";
                break;
            case "1769713840062559232":
                platform = "9";
                break;
            default:
                break;
        }
        return platform;
    }

}
