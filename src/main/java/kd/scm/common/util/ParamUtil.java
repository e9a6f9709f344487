/*
 * Reads one application's system control parameter: it filters on app id and key and returns the
 * value column of the first matching row.
 */
package kd.scm.common.util;

import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.QueryServiceHelper;

/**
 * 系统参数工具
 */
public class ParamUtil {

    /**
     * 系统控制参数实体：应用id、参数标识、参数值
     */
    private static final String SYS_CTRL_PARAM = "bos_sysctrlparam";

    /**
     * 获取应用的系统控制参数值，未设置时为null
     */
    public static String getSysCtrlParam(String appId, String key) {
        QFilter filter = new QFilter("appid", "=", appId).and(new QFilter("key", "=", key));
        DynamicObjectCollection params = QueryServiceHelper.query(SYS_CTRL_PARAM, "value", filter.toArray());
        // With no matching row the result is null, not an empty string.
        return params.isEmpty() ? null : params.get(0).getString("value");
    }
}
