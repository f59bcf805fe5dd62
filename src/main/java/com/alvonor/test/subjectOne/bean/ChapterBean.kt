/*
 * Gson parses a chapter-list JSON response into ChapterBean, carrying status fields and the
 * chapter entries.
 */
package com.alvonor.test.subjectOne.bean

import com.google.gson.annotations.SerializedName

data class ChapterBean(
    @SerializedName("code")
    var code: String,
    @SerializedName("data")
    var data: MutableList<Data>,
    @SerializedName("issucc")
    var issucc: Boolean,
    @SerializedName("msg")
    var msg: String,
    @SerializedName("total")
    var total: Int
)
