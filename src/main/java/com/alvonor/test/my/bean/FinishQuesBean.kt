/*
 * Gson response wrapper pairing a list of FinishQuesData with the code, issucc, msg and total
 * fields.
 */
package com.alvonor.test.my.bean

import com.google.gson.annotations.SerializedName

data class FinishQuesBean(
    @SerializedName("code")
    var code: String,
    @SerializedName("data")
    var data: List<FinishQuesData>,
    @SerializedName("issucc")
    var issucc: Boolean,
    @SerializedName("msg")
    var msg: String,
    @SerializedName("total")
    var total: Int,
)
