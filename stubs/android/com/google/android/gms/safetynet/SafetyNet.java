package com.google.android.gms.safetynet;

import android.app.Activity;

/**
 * Stand-in for SafetyNet reCAPTCHA (not served from a public registry), with only the members the
 * app calls: SafetyNetClient answers every check with a token that the server replacement
 * (stubs/server) checks.
 */
public final class SafetyNet {
    private SafetyNet() {
    }

    public static SafetyNetClient getClient(Activity activity) {
        return new SafetyNetClient();
    }
}
