/*
 * Gson model of one category row, with gate_id read into gateId as a Long and the other keys
 * matching their property names.
 */
package com.alvonor.test.my.bean

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("cartype")
    var cartype: String,
    @SerializedName("course")
    var course: String,
    @SerializedName("gate_id")
    var gateId: Long,
    @SerializedName("name")
    var name: String,
    @SerializedName("odr")
    var odr: Int,
    @SerializedName("upid")
    var upid: Int
)
