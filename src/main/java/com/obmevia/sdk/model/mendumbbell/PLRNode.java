/*
 * Pairs two int values, m and t. The constructor takes m first even though t is declared first, so
 * callers must pass the arguments in that order.
 */
package com.obmevia.sdk.model.mendumbbell;

public class PLRNode {
    public int t;
    public int m;

    public PLRNode(int m, int t) {
        this.m = m;
        this.t = t;
    }

    @Override
    public String toString() {
        return "PLRNode{" +
                "m=" + m +
                ", t=" + t +
                '}';
    }
}
