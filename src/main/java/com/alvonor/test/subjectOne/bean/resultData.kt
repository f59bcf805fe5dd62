/*
 * Holds one entry of TestHistoryBean's list, with score, correct and wrong counts, time_use,
 * ctime, appraise and uid, each bound to its JSON key for Gson.
 */
package com.alvonor.test.subjectOne.bean

import com.google.gson.annotations.SerializedName

data class resultData(
        @SerializedName("appraise") var appraise : String,
        @SerializedName("correct") var correct : Int,
        @SerializedName("ctime") var ctime : String,
        @SerializedName("score") var score : Int,
        @SerializedName("time_use") var timeUse : Int,
        @SerializedName("uid") var uid : String,
        @SerializedName("wrong") var wrong : Int
)
