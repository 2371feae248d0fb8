/*
 * Collects operation codes in one static list shared by the whole process. Both methods lock on
 * the class, so recording and reading can happen on any thread.
 */
package com.obmevia.sdk.utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Records the user's operations by RecordOper code (usage statistics). Stand-in for the statistics upload:
 * the codes are only kept in memory, newest last.
 */
public class RecordOperManager {
    /**
     * Unbounded; it grows by one entry for every recordOper call.
     */
    private static final List<Integer> sOpers = new ArrayList<>();

    public static synchronized void recordOper(int oper) {
        sOpers.add(oper);
    }

    public static synchronized List<Integer> getRecordedOpers() {
        // Returns a copy, so callers can read it without holding the lock and later records don't
        // change it.
        return new ArrayList<>(sOpers);
    }
}
