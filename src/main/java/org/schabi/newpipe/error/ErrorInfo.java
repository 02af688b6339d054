/*
 * Captures a throwable as plain strings together with a UserAction and a request string, so the
 * whole object is Serializable and can be put in an intent for ErrorActivity.
 */
package org.schabi.newpipe.error;

import android.util.Log;

import java.io.Serializable;

/** An error as ErrorActivity shows it; Serializable so it can travel in an intent. */
public class ErrorInfo implements Serializable {
    private final String stackTrace;
    private final String message;
    private final UserAction userAction;
    private final String request;

    public ErrorInfo(Throwable throwable, UserAction userAction, String request) {
        // The throwable must be non-null, since the next line calls getMessage on it.
        this.stackTrace = Log.getStackTraceString(throwable);
        // A throwable with a null message falls back to toString, which gives its class name, so
        // the shown message is never null.
        this.message = throwable.getMessage() != null ? throwable.getMessage() : throwable.toString();
        this.userAction = userAction;
        this.request = request;
    }

    public String getStackTrace() {
        return stackTrace;
    }

    public String getMessage() {
        return message;
    }

    public UserAction getUserAction() {
        return userAction;
    }

    public String getRequest() {
        return request;
    }
}
