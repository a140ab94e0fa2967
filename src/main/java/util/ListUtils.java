/*
 * Offers indexing from a list's end.
 */
package util;

import java.util.List;

/**
 * List helper.
 */
public final class ListUtils {

    /**
     * Returns the n-th item counted from the end, so 1 gives the last one.
     */
    public static <T> T getItem(List<T> list, int n) {
        // n must lie in 1..size; 0 or more than size makes get throw IndexOutOfBoundsException.
        return list.get(list.size() - n);
    }

}
