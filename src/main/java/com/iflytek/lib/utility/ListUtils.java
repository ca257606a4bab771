/*
 * Collection helpers that accept null: a null collection counts as empty and has size 0.
 */
package com.iflytek.lib.utility;

import java.util.Collection;

public class ListUtils {

    public static boolean isEmpty(Collection<?> c) {
        return c == null || c.isEmpty();
    }

    public static boolean isNotEmpty(Collection<?> c) {
        return !isEmpty(c);
    }

    public static int size(Collection<?> c) {
        return c == null ? 0 : c.size();
    }
}
