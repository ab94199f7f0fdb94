// Stand-in for the in-house storm_lib_kotlin module's StringUtils (a Kotlin object, hence
// INSTANCE), written from the app's callers (LoginActivity, PerfectInformationActivity).
package storm_lib_kotlin.utils;

import java.util.regex.Pattern;

public final class StringUtils {

    public static final StringUtils INSTANCE = new StringUtils();

    /** Mainland mobile numbers: 11 digits starting 13-19. */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    private StringUtils() {
    }

    public boolean isMobile(String text) {
        return text != null && MOBILE.matcher(text).matches();
    }
}
