/*
 * Reset-password fields: email is required; captcha, code and new_password may be null.
 */
package com.belnorex.data.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResetPasswordData(val email: String, val captcha: String?, var code: String?, val new_password: String?)
