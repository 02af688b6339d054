// Stands in for the video extractor library.
package org.schabi.newpipe.extractor;

import org.schabi.newpipe.extractor.downloader.Downloader;
import org.schabi.newpipe.extractor.localization.ContentCountry;
import org.schabi.newpipe.extractor.localization.Localization;

public final class NewPipe {
    public interface LoginStatusCallback {
        void login();
        void logout();
    }

    /** Told about a request the server refused because nobody is signed in. */
    public static LoginStatusCallback loginStatusCallback;
    private static Downloader downloader;
    private static Localization localization;
    private static ContentCountry contentCountry;
    private static boolean isLogined;

    private NewPipe() {
    }

    public static void init(Downloader d, Localization l, ContentCountry c) {
        downloader = d;
        localization = l;
        contentCountry = c;
    }

    public static void init(Downloader d) {
        init(d, Localization.DEFAULT, ContentCountry.DEFAULT);
    }

    public static Downloader getDownloader() {
        return downloader;
    }

    public static Localization getPreferredLocalization() {
        return localization;
    }

    public static ContentCountry getPreferredContentCountry() {
        return contentCountry;
    }

    public static StreamingService getService(int serviceId) {
        for (StreamingService s : ServiceList.SERVICES) {
            if (s.getServiceId() == serviceId) {
                return s;
            }
        }
        // An unknown id throws the unchecked IllegalArgumentException here, whereas the library's
        // getService throws the checked ExtractionException.
        throw new IllegalArgumentException("No service with id " + serviceId);
    }

    public static void setLoginStatusCallback(LoginStatusCallback callback) {
        loginStatusCallback = callback;
    }

    public static void setIsLogined(boolean logined) {
        isLogined = logined;
    }

    public static boolean isLogined() {
        return isLogined;
    }
}
