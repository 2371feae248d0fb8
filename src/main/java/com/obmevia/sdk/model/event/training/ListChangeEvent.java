/*
 * Event that carries a single int size, given through its only constructor.
 */
package com.obmevia.sdk.model.event.training;

public class ListChangeEvent {

    public ListChangeEvent(int size) {
        this.size = size;
    }

    public int size;

}
