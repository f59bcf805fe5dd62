/*
 * Question record that Gson fills from JSON and LitePal stores as a table row, and that is
 * Serializable so it can be passed whole. Each @SerializedName key maps one JSON field to the
 * property beside it. questionId is a unique column, so the database will not store two rows with
 * the same id.
 */
package com.alvonor.test.answer.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import org.litepal.annotation.Column
import org.litepal.crud.LitePalSupport

open class AnswerBeans(
    @SerializedName("answer")
    var answer: Int,
    @SerializedName("conciseExplain")
    var conciseExplain: String,
    @SerializedName("difficulty")
    var difficulty: Int,
    @SerializedName("explain")
    var explain: String,
    @SerializedName("falseCount")
    var falseCount: Int,
    @SerializedName("illiteracyExplain")
    var illiteracyExplain: String,
    @SerializedName("knackDetail")
    var knackDetail: String,
    @SerializedName(
        "knackVoiceTxt"
    )
    var knackVoiceTxt: String,
    @SerializedName("mediaContent")
    var mediaContent: String,
    @SerializedName("mediaType")
    var mediaType: Int,
    @SerializedName("optionA")
    var optionA: String,
    @SerializedName("optionB")
    var optionB: String,
    @SerializedName("optionC")
    var optionC: String,
    @SerializedName("optionD")
    var optionD: String,
    @SerializedName("optionType")
    var optionType: Int,
    @SerializedName("question")
    var question: String,
    @SerializedName("questionId")
    @Column(unique = true)
    var questionId: Int,
    @SerializedName("trueCount")
    var trueCount: Int,

    var isCollection: Boolean = false,

    var isWrongTopic: Boolean = false,
    var type: String = "",
) : LitePalSupport(), Serializable
