/*
 * Gson fills the three exposed fields from a licence response, isGoogleSubscribed is set
 * separately, and type combines them with the current clock.
 */
package com.zalvenia.security.api.result

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zalvenia.security.fragments.main.LicenseType
import java.util.Date

class LicenceResponse {

    @SerializedName("expirationDate")
    @Expose
    var expires: Date = Date(0)

    @SerializedName("testLicense")
    @Expose
    var testLicense: Boolean = false

    @SerializedName("errorMessage")
    @Expose
    var errorMessage: String? = null

    var isGoogleSubscribed: Boolean = false

    fun isActive(): Boolean {
        // The comparison is strict, and the default epoch date makes a missing expiration count as
        // inactive.
        return expires.time > System.currentTimeMillis()
    }

    /**
     * A test licence reports TEST unless a Google subscription overrides it.
     */
    val type: LicenseType
        get() = if (testLicense && !isGoogleSubscribed) LicenseType.TEST
        else {
            if (isActive()) LicenseType.ACTIVE else LicenseType.EXPIRED
        }
}
