/*
 * Models the history response Gson parses: a status code, a success flag, a message, a total count
 * and a list of resultData entries.
 */
package com.alvonor.test.subjectOne.bean

import com.google.gson.annotations.SerializedName

data class TestHistoryBean(
    @SerializedName("code") var code : String,
    @SerializedName("data") var data : List<resultData>,
    @SerializedName("issucc") var issucc : Boolean,
    @SerializedName("msg") var msg : String,
    @SerializedName("total") var total : Int

)
