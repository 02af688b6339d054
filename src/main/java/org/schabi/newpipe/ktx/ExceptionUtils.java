package org.schabi.newpipe.ktx;

public final class ExceptionUtils {
    private ExceptionUtils() {
    }

    /** Whether the throwable or one of its causes is an instance of one of the given classes. */
    public static boolean hasAssignableCause(Throwable throwable, Class<?>... causeClasses) {
        for (Throwable t = throwable; t != null; t = t.getCause() == t ? null : t.getCause()) {
            for (Class<?> c : causeClasses) {
                if (c.isInstance(t)) {
                    return true;
                }
            }
        }
        return false;
    }
}
