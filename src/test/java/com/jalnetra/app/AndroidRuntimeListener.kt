package com.jalnetra.app

import org.junit.runner.Description
import org.junit.runner.notification.RunListener

/**
 * Android's runtime always installs a default uncaught-exception handler before the app starts,
 * and crash reporting (ACRA) chains to it; a plain JVM has none, so the run installs one first.
 */
class AndroidRuntimeListener : RunListener() {
    override fun testRunStarted(description: Description?) {
        if (Thread.getDefaultUncaughtExceptionHandler() == null) {
            Thread.setDefaultUncaughtExceptionHandler { _, e -> e.printStackTrace() }
        }
    }
}
