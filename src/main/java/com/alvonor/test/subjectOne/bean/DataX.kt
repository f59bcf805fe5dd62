/*
 * DataX has the same fields as Data and is also parsed by Gson.
 */
package com.alvonor.test.subjectOne.bean

import com.google.gson.annotations.SerializedName

/**
 * Because "datas" holds DataX again, entries can nest as deep as the JSON nests.
 */
class DataX(
    @SerializedName("cartype")
    var cartype: String,
    @SerializedName("course")
    var course: String,
    @SerializedName("datas")
    var datas: MutableList<DataX>,
    @SerializedName("gate_id")
    var gateId: Int,
    @SerializedName("name")
    var name: String,
    @SerializedName("num")
    var num: Int,
    @SerializedName("odr")
    var odr: Int,
    @SerializedName("upid")
    var upid: Int
)
