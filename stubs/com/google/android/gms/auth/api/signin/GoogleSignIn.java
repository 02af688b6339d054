// Stand-in for Google Sign-In's GoogleSignIn: the account's id token is the setting signin.google.id_token.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;

public final class GoogleSignIn {
    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient(context.getApplicationContext());
    }

    /**
     * Ignores the intent and never fails; the SDK fails cancelled sign-ins with ApiException.
     */
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        return Task.forResult(new GoogleSignInAccount(System.getProperty("signin.google.id_token", "google-test-user")));
    }
}
