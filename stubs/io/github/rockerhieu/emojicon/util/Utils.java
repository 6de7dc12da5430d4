// Stand-in for io.github.rockerhieu:emojicon's util.Utils (not served by the Maven mirror): the
// text with its emoji as the Unicode characters it already holds.
package io.github.rockerhieu.emojicon.util;

public final class Utils {

    private Utils() {
    }

    public static String getEmotionContent(String content) {
        return content == null ? "" : content;
    }
}
