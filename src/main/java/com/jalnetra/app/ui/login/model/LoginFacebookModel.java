/*
 * Runs a Facebook SDK login and reports the outcome through a listener held on one shared
 * instance. login creates a new CallbackManager, registers a callback with the SDK's LoginManager,
 * and starts a read-permission login for public_profile and email. Under the SDK's usual flow, the
 * hosting activity forwards its activity result to callbackManager so that callback fires. Callers
 * set facebookListener before calling login: success passes the access token string to it, while
 * cancel and error both go to onFacebookFailed.
 */
package com.jalnetra.app.ui.login.model;

import android.app.Activity;
import android.os.Bundle;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.Profile;
import com.facebook.ProfileTracker;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import java.util.Arrays;
import java.util.Objects;

/**
 * facebook登录model
 */
public class LoginFacebookModel {

    /**
     * Created lazily by getInstance, which checks twice around a lock on the class object. The
     * field is public, so callers can also read or replace it directly.
     */
    public static LoginFacebookModel mInstance;

    public static LoginFacebookModel getInstance() {
        if (mInstance == null) {
            synchronized (LoginFacebookModel.class) {
                if (mInstance == null) {
                    mInstance = new LoginFacebookModel();
                }
            }
        }

        return mInstance;
    }

    /**
     * Replaced on every login call, so result forwarding must read the current field value rather
     * than a reference saved earlier.
     */
    public CallbackManager callbackManager;

    private ProfileTracker profileTracker;

    /**
     * Set by callers. When it is null, success takes the Graph request branch and failures are not
     * reported to anyone.
     */
    public FacebookListener facebookListener;

    public interface FacebookListener {
        void onFacebookSuccess(String account);

        void onFacebookFailed(String errorCode);
    }

    /**
     * Facebook登录
     */
    public final void login(Activity mContext) {
        callbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(callbackManager,
                new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        // With a listener set, only the token string is passed on; no Graph
                        // request or profile tracking happens.
                        if (facebookListener != null) {
                            facebookListener.onFacebookSuccess(loginResult.getAccessToken().getToken());
                        } else {
                            GraphRequest request = GraphRequest.newMeRequest(
                                    loginResult.getAccessToken(),
                                    (object, response) -> { });
                            Bundle parameters = new Bundle();
                            // The fields parameter chooses which profile fields the me request
                            // returns, and executeAsync runs it off the calling thread.
                            parameters.putString("fields", "id,name,link,gender,birthday,email,picture.type(large),locale,updated_time,timezone,age_range,first_name,last_name");
                            request.setParameters(parameters);
                            request.executeAsync();
                            // Stopping the previous tracker before replacing it keeps only one
                            // tracker listening for profile changes across repeated logins.
                            if (profileTracker != null) {
                                profileTracker.stopTracking();
                            }
                            profileTracker = new ProfileTracker() {
                                @Override
                                protected void onCurrentProfileChanged(Profile oldProfile, Profile currentProfile) {
                                    if (currentProfile != null) {
                                        currentProfile.getId();
                                        currentProfile.getName();
                                        Objects.toString(currentProfile.getProfilePictureUri(100, 100));
                                    }
                                    if (oldProfile != null){
                                        oldProfile.getId();
                                        oldProfile.getName();
                                        Objects.toString(oldProfile.getProfilePictureUri(100, 100));
                                    }
                                }
                            };
                        }
                    }

                    @Override
                    public void onCancel() {
                        if (facebookListener != null) {
                            facebookListener.onFacebookFailed("");
                        }
                    }

                    @Override
                    public void onError(FacebookException error) {
                        if (facebookListener != null) {
                            // Errors pass the exception's toString text as the failure argument.
                            facebookListener.onFacebookFailed(error.toString());
                        }
                    }
                });
        // Starts the login UI from the given activity; the outcome arrives only through the
        // callback registered above.
        LoginManager.getInstance().logInWithReadPermissions(mContext, Arrays.asList("public_profile", "email"));
    }
}
