/*
 * A bounded FIFO on LinkedList: offer evicts from the head, so the list keeps the newest limit
 * elements.
 */
package com.obmevia.sdk.utils;

import java.util.LinkedList;

/** A queue of at most limit elements: offering to a full queue drops the oldest. */
public class LimitQueue<E> extends LinkedList<E> {
    /**
     * Maximum size, checked on every offer and enforced at once by setLimit.
     */
    private int mLimit;

    public LimitQueue(int limit) {
        mLimit = limit;
    }

    /**
     * Lowering the limit trims the oldest elements immediately: going from limit 5 to 2 on
     * [a,b,c,d,e] leaves [d,e].
     */
    public void setLimit(int limit) {
        mLimit = limit;
        while (size() > mLimit) poll();
    }

    public int getLimit() {
        return mLimit;
    }

    /**
     * Evicts before adding: a full limit-3 queue [a,b,c] becomes [b,c,d] after offer(d), and the
     * call returns true.
     */
    @Override
    public boolean offer(E e) {
        while (size() >= mLimit) poll();
        return super.offer(e);
    }

    public boolean isFull() {
        return size() >= mLimit;
    }
}
