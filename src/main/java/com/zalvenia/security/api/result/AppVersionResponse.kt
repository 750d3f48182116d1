/*
 * Answer of app/version: the newest version and its download url. Both stay empty strings when the
 * JSON omits them.
 */
package com.zalvenia.security.api.result

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AppVersionResponse {

    @SerializedName("version")
    @Expose
    var version: String = ""

    @SerializedName("url")
    @Expose
    var url: String = ""
}
