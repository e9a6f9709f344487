// Stand-in for the host platform's API: localized text; here the given text with {0}, {1}... filled from args.
package kd.bos.dataentity.resource;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ResManager {
    private static final Pattern PLACEHOLDER = Pattern.compile("\\{(\\d+)}");

    /** Fills each {n} with args[n]; placeholders without an argument and all other characters stay as they are. */
    public static String loadKDString(String text, String key, String project, Object... args) {
        // Key and project are ignored here, unlike the host's ResManager, which uses them to look
        // up the text for the current language.
        if (text == null || args == null || args.length == 0) {
            return text;
        }
        Matcher m = PLACEHOLDER.matcher(text);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            int n = Integer.parseInt(m.group(1));
            m.appendReplacement(sb, Matcher.quoteReplacement(n < args.length ? String.valueOf(args[n]) : m.group()));
        }
        return m.appendTail(sb).toString();
    }
}
