package com.google.android.gms.safetynet;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Stand-in for the SafetyNet client (see SafetyNet): a passed check hands TOKEN_PREFIX + site key. */
public class SafetyNetClient {
    public static final String TOKEN_PREFIX = "stub-captcha:";

    SafetyNetClient() {
    }

    /** Fails with an ApiException (DEVELOPER_ERROR) for a missing site key. */
    public Task<SafetyNetApi.RecaptchaTokenResponse> verifyWithRecaptcha(String siteKey) {
        if (siteKey == null || siteKey.trim().isEmpty()) {
            return Tasks.forException(new ApiException(new Status(CommonStatusCodes.DEVELOPER_ERROR)));
        }
        return Tasks.forResult(new SafetyNetApi.RecaptchaTokenResponse(TOKEN_PREFIX + siteKey));
    }
}
