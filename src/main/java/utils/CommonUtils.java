/*
 * Wraps SimpleDateFormat so a screen formats a Date in one call.
 */
package utils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Date helpers for the record screens.
 */
public final class CommonUtils {

    /**
     * Formats date with pattern in the default locale; HH:mm\MM\dd gives e.g. 08:30\05\17.
     */
    public static String formatDate(String pattern, Date date) {
        // A new formatter per call means no SimpleDateFormat instance is shared; a malformed
        // pattern throws IllegalArgumentException.
        return new SimpleDateFormat(pattern).format(date);
    }

}
