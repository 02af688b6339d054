/*
 * Configures Google Sign-In and turns the sign-in activity result into a listener call carrying
 * either the ID token or a failure code. init builds options that request the ID, an ID token for
 * the web client ID string resource, the profile and the email, then stores and returns the
 * client. The caller launches sign-in with that client and passes the result to onActivityResult.
 * A successful account calls onGoogleSuccess with account.getIdToken(), and an ApiException calls
 * onGoogleFailed with its status code.
 */
package com.jalnetra.app.ui.login.model;

import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.jalnetra.app.App;
import com.jalnetra.app.R;

/**
 * google登录model
 */
public class LoginGoogleModel {

    /**
     * Created lazily by getInstance, which checks twice around a lock on the class object.
     */
    public static LoginGoogleModel mInstance;

    public static LoginGoogleModel getInstance() {
        if (mInstance == null) {
            synchronized (LoginGoogleModel.class) {
                if (mInstance == null) {
                    mInstance = new LoginGoogleModel();
                }
            }
        }

        return mInstance;
    }

    public GoogleSignInClient mGoogleSignInClient;

    public GoogleListener googleListener;

    public interface GoogleListener {
        /**
         * Receives the value of account.getIdToken() from onActivityResult.
         */
        void onGoogleSuccess(String accessToken);

        void onGoogleFailed(int errorCode);
    }

    /**
     * google登录初始化配置
     */
    public final GoogleSignInClient init() {
        // 初始化谷歌登录配置
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestId().requestIdToken(App.getApp().getResources().getString(R.string.default_web_client_id)).requestProfile().requestEmail().build();
        mGoogleSignInClient = GoogleSignIn.getClient(App.getApp(), gso);
        return mGoogleSignInClient;
    }

    public final void onActivityResult(int requestCode, Intent data) {
        // Only this request code is parsed. Any other code is passed to onGoogleFailed as it is,
        // so the failure argument can be either a status code or a request code.
        if (requestCode == 9001) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                // getResult throws ApiException when sign-in failed, which sends control to the
                // catch block.
                GoogleSignInAccount account = task.getResult(ApiException.class);
                // 唯一标识可在这里取
                if (googleListener != null) {
                    googleListener.onGoogleSuccess(account.getIdToken());
                }
            } catch (ApiException e) {
                e.printStackTrace();
                if (googleListener != null) {
                    googleListener.onGoogleFailed(e.getStatusCode());
                }
            }
        } else {
            if (googleListener != null) {
                googleListener.onGoogleFailed(requestCode);
            }
        }
    }

}
