package com.pelbelor.lib_network.util;

import java.util.Collection;

public class ValidateUtil {
    private ValidateUtil() {
    }

    /**
     * True for a null or empty collection.
     */
    public static boolean isBlack(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
