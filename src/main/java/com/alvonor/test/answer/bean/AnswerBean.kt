/*
 * Gson wrapper whose data field holds the list of decoded question records.
 */
package com.alvonor.test.answer.bean

import com.google.gson.annotations.SerializedName

data class AnswerBean(
    @SerializedName("data")
    var `data`: List<AnswerBeans>,
)
