/*
 * Wraps the list of Data items Gson reads from a JSON data key.
 */
package com.alvonor.test.subjectOne.bean

import com.google.gson.annotations.SerializedName

data class TopicTypeBean(
        @SerializedName("data") var data : List<Data>
)
