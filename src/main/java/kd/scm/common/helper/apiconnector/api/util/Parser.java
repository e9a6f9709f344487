/*
 * Converts loosely typed response values to Long, BigDecimal or String, and passes null through.
 */
package kd.scm.common.helper.apiconnector.api.util;

import java.math.BigDecimal;

/**
 * 接口返回值转换，空值返回null
 */
public class Parser {

    public static Long toLong(Object value) {
        if (null == value) {
            return null;
        }
        // A Number is truncated, so 3.9 gives 3. Any other value is trimmed and parsed, so " 42 "
        // gives 42 and "abc" throws NumberFormatException.
        return value instanceof Number ? ((Number) value).longValue() : Long.valueOf(value.toString().trim());
    }

    public static BigDecimal toBigDecimal(Object value) {
        if (null == value) {
            return null;
        }
        return value instanceof BigDecimal ? (BigDecimal) value : new BigDecimal(value.toString().trim());
    }

    public static String toString(Object value) {
        return null == value ? null : value.toString();
    }
}
