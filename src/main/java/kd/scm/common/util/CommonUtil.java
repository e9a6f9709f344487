/*
 * Null-to-zero helper, so amount arithmetic never meets a null BigDecimal.
 */
package kd.scm.common.util;

import java.math.BigDecimal;

/**
 * 通用工具
 */
public class CommonUtil {

    /**
     * 金额取值，空值按0处理
     */
    public static BigDecimal getBigDecimalPro(BigDecimal value) {
        return null == value ? BigDecimal.ZERO : value;
    }
}
