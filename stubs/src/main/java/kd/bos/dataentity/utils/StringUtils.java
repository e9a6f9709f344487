// Stand-in for the host platform's API: string checks.
package kd.bos.dataentity.utils;

import java.util.Objects;

public class StringUtils {
    public static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }

    /** null is blank; anything else is judged by its String.valueOf text. */
    public static boolean isNotBlank(Object obj) {
        return obj != null && !isBlank(String.valueOf(obj));
    }

    public static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    public static boolean equals(String a, String b) {
        return Objects.equals(a, b);
    }
}
