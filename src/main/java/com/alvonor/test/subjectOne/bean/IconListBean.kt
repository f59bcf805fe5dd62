/*
 * Gson parses a paged item-list response into IconListBean, with status fields and the items.
 */
package com.alvonor.test.subjectOne.bean

import com.google.gson.annotations.SerializedName

/**
 * Besides code, msg and issucc, it keeps the page, count and total values from the JSON, and the
 * items list.
 */
data class IconListBean(
    @SerializedName("code")
    var code: String,
    @SerializedName("count")
    var count: Int,
    @SerializedName("issucc")
    var issucc: Boolean,
    @SerializedName("items")
    var items: MutableList<Item>,
    @SerializedName("msg")
    var msg: String,
    @SerializedName("page")
    var page: Int,
    @SerializedName("total")
    var total: Int
)
