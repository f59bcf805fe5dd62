/*
 * Gson response wrapper holding a list of Data entries with code, issucc, msg and total, under
 * JSON keys equal to the property names.
 */
package com.alvonor.test.my.bean

import com.google.gson.annotations.SerializedName

data class QuestionBankClassBean(
    @SerializedName("code")
    var code: String,
    @SerializedName("data")
    var data: List<Data>,
    @SerializedName("issucc")
    var issucc: Boolean,
    @SerializedName("msg")
    var msg: String,
    @SerializedName("total")
    var total: Int
)
