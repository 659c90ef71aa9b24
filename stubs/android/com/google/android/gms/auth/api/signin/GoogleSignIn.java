package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.HashSet;

/**
 * Stand-in for Google Sign-In's entry point (play-services-auth is not served from a public
 * registry): a plain sign-in service with only the members the app calls. The sign-in Intent goes
 * to an account picker (in tests, the test), whose result Intent names the chosen account by its
 * e-mail in EXTRA_EMAIL; the account's id token is ID_TOKEN_PREFIX + that e-mail, which the server
 * replacement (stubs/server) checks. GoogleSignInOptions and GoogleSignInAccount are the real
 * classes of the served play-services-base.
 */
public final class GoogleSignIn {
    /** Action of the sign-in Intent. */
    public static final String ACTION_SIGN_IN = "stubs.google.SIGN_IN";
    /** The chosen account's e-mail, in the picker's result Intent. */
    public static final String EXTRA_EMAIL = "email";
    public static final String ID_TOKEN_PREFIX = "stub-google:";

    private static GoogleSignInAccount last;

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(options);
    }

    /** The account of the last successful sign-in in this process, or null. */
    public static synchronized GoogleSignInAccount getLastSignedInAccount(Context context) {
        return last;
    }

    /** Fails with an ApiException (SIGN_IN_REQUIRED) when the result names no account. */
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        String email = data == null ? null : data.getStringExtra(EXTRA_EMAIL);
        if (email == null || email.trim().isEmpty()) {
            return Tasks.forException(new ApiException(new Status(CommonStatusCodes.SIGN_IN_REQUIRED)));
        }
        email = email.trim();
        // play-services-base's factory: id, id token, e-mail, display/given/family name, photo,
        // expiry (s), obfuscated id, granted scopes.
        GoogleSignInAccount account = GoogleSignInAccount.zaa(email, ID_TOKEN_PREFIX + email, email,
                null, null, null, null, Long.MAX_VALUE / 1000, email, new HashSet<>());
        synchronized (GoogleSignIn.class) {
            last = account;
        }
        return Tasks.forResult(account);
    }
}
