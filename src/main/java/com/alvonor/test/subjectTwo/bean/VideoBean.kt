package com.alvonor.test.subjectTwo.bean

import com.google.gson.annotations.SerializedName

/**
 * 视频列表
 */
data class VideoBean(
    @field:SerializedName("code")
    var code: String,
    @field:SerializedName("count")
    var count: Int,
    @field:SerializedName("issucc")
    var issucc: Boolean,
    @field:SerializedName("items")
    var items: List<VideoItem>,
    @field:SerializedName("msg")
    var msg: String,
    @field:SerializedName("page")
    var page: Int,
    @field:SerializedName("total")
    var total: Int
)
