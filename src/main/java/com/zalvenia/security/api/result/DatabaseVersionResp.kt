package com.zalvenia.security.api.result

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Fields, not properties: AntivirusDatabaseUpdaterService (Java) reads them directly.
 */
class DatabaseVersionResp {

    @JvmField
    @SerializedName("version")
    @Expose
    var version: String = ""

    @JvmField
    @SerializedName("url")
    @Expose
    var url: String = ""
}
