/*
 * JSON body for the transaction call. Each of the three fields may be null; the Gson built in
 * ZApplication does not enable serializeNulls, so it leaves null fields out.
 */
package com.zalvenia.security.api.body

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class TransactionBody(
    @SerializedName("purchaseToken")
    @Expose
    val purchaseToken: String?,

    @SerializedName("orderId")
    @Expose
    val orderId: String?,

    @SerializedName("deviceId")
    @Expose
    val deviceId: String?
)
