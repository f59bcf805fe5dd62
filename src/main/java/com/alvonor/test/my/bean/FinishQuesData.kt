/*
 * Gson model of one finished question, with que_id read into queId alongside the answer and state
 * integers.
 */
package com.alvonor.test.my.bean

import com.google.gson.annotations.SerializedName

data class FinishQuesData(
    @SerializedName("answer")
    var answer: Int,
    @SerializedName("que_id")
    var queId: Int,
    @SerializedName("state")
    var state: Int,
){
    /**
     * Prints the same format the data class would generate.
     */
    override fun toString(): String {
        return "FinishQuesData(answer=$answer, queId=$queId, state=$state)"
    }
}
