/*
 * Gson parses a response with the same status fields as ChapterBean into FiveQuestionBean.
 */
package com.alvonor.test.subjectOne.bean

import com.google.gson.annotations.SerializedName

/**
 * Here "data" is only a list of plain integers, not nested objects.
 */
data class FiveQuestionBean(
    @SerializedName("code")
    var code: String,
    @SerializedName("data")
    var data: MutableList<Int>,
    @SerializedName("issucc")
    var issucc: Boolean,
    @SerializedName("msg")
    var msg: String,
    @SerializedName("total")
    var total: Int
)
