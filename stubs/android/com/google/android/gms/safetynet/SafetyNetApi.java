package com.google.android.gms.safetynet;

/** Stand-in for SafetyNet's API types (see SafetyNet): the answer of a reCAPTCHA check. */
public interface SafetyNetApi {
    class RecaptchaTokenResponse {
        private final String tokenResult;

        RecaptchaTokenResponse(String tokenResult) {
            this.tokenResult = tokenResult;
        }

        public String getTokenResult() {
            return tokenResult;
        }
    }
}
