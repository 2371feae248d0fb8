// Stand-in for AndroidEventBus (org.simple.eventbus) ThreadMode, a library no registry reachable here serves.
package org.simple.eventbus;

/** Thread a subscriber method is called on. */
public enum ThreadMode {
    /** The main (UI) thread. */
    MAIN,
    /** The thread that posted the event. */
    POST,
    /** A background thread. */
    ASYNC
}
