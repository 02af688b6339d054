package org.schabi.newpipe.error;

/** What the user was doing when an error happened. */
public enum UserAction {
    UI_ERROR("ui error"),
    SOMETHING_ELSE("something else");

    private final String message;

    UserAction(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
