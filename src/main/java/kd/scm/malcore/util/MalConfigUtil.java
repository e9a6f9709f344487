/*
 * Reports whether one fixed search configuration record is enabled, reading it from cache and
 * treating a missing record as disabled.
 */
package kd.scm.malcore.util;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.sdk.annotation.SdkDeprecated;

/**
 * desc:MalConfigUtil
 */
@SdkDeprecated
public class MalConfigUtil {
    /**
     * 默认配置数据
     */
    public static final Long DEFAULT_ESCONFIGID = 1560871593289408512L;

    /**
     * 功能描述 : 检测是否是v1版本搜索
     *
     * @return 是否是v1版本搜索
     */
    public static boolean isSearchV1() {
        DynamicObject esConfigDyn = BusinessDataServiceHelper.loadSingleFromCache(DEFAULT_ESCONFIGID, "pbd_esconfig");
        if (esConfigDyn != null) {
            // Only the exact string 1 in the enable field counts as enabled.
            return "1".equals(esConfigDyn.getString("enable"));
        }
        return false;

    }

}
