package com.zalvenia.security.api.result

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Answer of antitheft login and register: the auth token (a field, for the Java screens too).
 */
class AuthResponse {

    @JvmField
    @SerializedName("token")
    @Expose
    var token: String? = null
}
