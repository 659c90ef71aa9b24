package com.google.android.gms.auth.api.signin;

import android.content.Intent;

/**
 * Stand-in for Google Sign-In's client (play-services-auth is not served; see GoogleSignIn):
 * builds the sign-in Intent.
 */
public class GoogleSignInClient {
    private final GoogleSignInOptions options;

    GoogleSignInClient(GoogleSignInOptions options) {
        this.options = options;
    }

    /** An Intent for the account picker, carrying what the options ask for. */
    public Intent getSignInIntent() {
        return new Intent(GoogleSignIn.ACTION_SIGN_IN)
                .putExtra("serverClientId", options.getServerClientId())
                .putExtra("idTokenRequested", options.isIdTokenRequested());
    }
}
