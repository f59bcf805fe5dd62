/*
 * Holds one resource record whose fields Gson fills from the snake_case JSON keys named in each
 * SerializedName annotation.
 */
package com.alvonor.test.subjectOne.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Implements Serializable, so every field must stay a serializable type (here Int and String) for
 * the object to pass through Java serialization.
 */
data class Item(
    @SerializedName("downnum") var downnum : Int,
    @SerializedName("group_id") var groupId : Int,
    @SerializedName("id") var id : Int,
    @SerializedName("resource_ext") var resourceExt : String,
    @SerializedName("resource_img") var resourceImg : String,
    @SerializedName("resource_introduce") var resourceIntroduce : String,
    @SerializedName("resource_name") var resourceName : String,
    @SerializedName("resource_size") var resourceSize : Int,
    @SerializedName("resource_type") var resourceType : String,
    @SerializedName("resource_url") var resourceUrl : String
): Serializable
