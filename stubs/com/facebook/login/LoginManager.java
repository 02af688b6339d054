// Stand-in for the Facebook SDK's LoginManager: login succeeds on the main looper with the token from the setting signin.facebook.token.
package com.facebook.login;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.Profile;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;

public class LoginManager {
    private static final LoginManager INSTANCE = new LoginManager();
    private FacebookCallback<LoginResult> callback;

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    /**
     * The CallbackManager is ignored; the SDK routes results through it from onActivityResult.
     */
    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }

    /**
     * There is no login screen, every requested permission is granted and none declined, and
     * onCancel and onError are never called, unlike the Facebook SDK.
     */
    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        FacebookCallback<LoginResult> cb = callback;
        String token = System.getProperty("signin.facebook.token", "facebook-test-user");
        new Handler(Looper.getMainLooper()).post(() -> {
            AccessToken accessToken = new AccessToken(token);
            AccessToken.setCurrentAccessToken(accessToken);
            if (cb != null) {
                cb.onSuccess(new LoginResult(accessToken, new HashSet<>(permissions), Collections.emptySet()));
            }
            Profile.setCurrentProfile(new Profile(token, token));
        });
    }

    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
        Profile.setCurrentProfile(null);
    }
}
