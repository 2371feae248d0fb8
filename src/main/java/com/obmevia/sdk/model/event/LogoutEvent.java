package com.obmevia.sdk.model.event;

/** Posted when the server says the session can't be renewed: listeners log the user out. */
public class LogoutEvent {
}
