package com.bridevan.common.utils;

public class NumberUtils {
    /**
     * Compares two int values.
     * @param lhs the first int to compare.
     * @param rhs the second int to compare.
     * @return Returns -1 if the first integer is less than the second, 0 if they are equal, and a positive value if
     * the first is greater.
     */
    public static int compare(int lhs, int rhs) {
        // Always returns exactly -1, 0 or 1.
        return lhs < rhs ? -1 : (lhs == rhs ? 0 : 1);
    }
}
