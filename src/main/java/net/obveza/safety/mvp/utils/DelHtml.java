package net.obveza.safety.mvp.utils;

/**
 * Strips HTML down to its text.
 */
public class DelHtml {

    private static final String REGEX_SCRIPT = "<script[^>]*?>[\\s\\S]*?</script>";
    private static final String REGEX_STYLE = "<style[^>]*?>[\\s\\S]*?</style>";
    private static final String REGEX_HTML = "<[^>]+>";

    /**
     * Removes script and style blocks and all tags; null stays null.
     */
    public static String delHTMLTag(String htmlStr) {
        if (htmlStr == null) {
            return null;
        }
        htmlStr = htmlStr.replaceAll("(?i)" + REGEX_SCRIPT, "");
        htmlStr = htmlStr.replaceAll("(?i)" + REGEX_STYLE, "");
        htmlStr = htmlStr.replaceAll(REGEX_HTML, "");
        htmlStr = htmlStr.replace("&nbsp;", " ");
        return htmlStr.trim();
    }
}
