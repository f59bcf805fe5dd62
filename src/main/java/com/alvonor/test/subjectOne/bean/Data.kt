/*
 * Data holds one chapter entry parsed by Gson, with its own nested child entries.
 */
package com.alvonor.test.subjectOne.bean

import com.google.gson.annotations.SerializedName

/**
 * Gson maps the JSON key "gate_id" to gateId, and "datas" parses into DataX children. As a plain
 * class it gets no generated equals or toString.
 */
class Data(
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
