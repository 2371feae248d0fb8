/*
 * Callback base whose start, error, complete and next hooks do nothing until overridden.
 */
package com.obmevia.sdk.http.listener;

public class Listener<T> {

    public void onStart() {}

    public void onError(Throwable t) { }

    public void onComplete() { }

    public void onNext(T t) { }
}
