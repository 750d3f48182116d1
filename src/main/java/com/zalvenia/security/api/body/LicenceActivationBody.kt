/*
 * JSON body for license/activate: the activation code, plus the device id, which may be null.
 */
package com.zalvenia.security.api.body

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class LicenceActivationBody(
    @SerializedName("code")
    @Expose
    val code: String,

    @SerializedName("deviceId")
    @Expose
    val deviceId: String?
)
