package com.zalvenia.security.api.body

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The antitheft module states of one device, in the order AntitheftMainFragment passes them.
 */
class ModulesBody(
    @SerializedName("deviceId") @Expose val deviceId: String?,
    @SerializedName("antitheft") @Expose val antitheft: Boolean,
    @SerializedName("deviceAdmin") @Expose val deviceAdmin: Boolean,
    @SerializedName("location") @Expose val location: Boolean,
    @SerializedName("photo") @Expose val photo: Boolean,
    @SerializedName("sound") @Expose val sound: Boolean,
    @SerializedName("lock") @Expose val lock: Boolean,
    @SerializedName("wipe") @Expose val wipe: Boolean,
    @SerializedName("sim") @Expose val sim: Boolean,
    @SerializedName("gps") @Expose val gps: Boolean,
    @SerializedName("sms") @Expose val sms: Boolean
)
