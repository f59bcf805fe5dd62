/*
 * Holds one video entry whose fields Gson fills from snake_case JSON keys, and lets it pass
 * between Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel handle
 * fields by position, so both must keep the same order and types: four ints, four strings, an int,
 * then two strings.
 */
package com.alvonor.test.subjectTwo.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

open class VideoItem(
    @field:SerializedName("downnum")
    var downnum: Int,
    @field:SerializedName("group_id")
    var groupId: Int,
    @field:SerializedName("id")
    var id: Int,
    @field:SerializedName("resource_duration")
    var resourceDuration: Int,
    @field:SerializedName("resource_ext")
    var resourceExt: String,
    @field:SerializedName("resource_img")
    var resourceImg: String,
    @field:SerializedName("resource_introduce")
    var resourceIntroduce: String,
    @field:SerializedName("resource_name")
    var resourceName: String,
    @field:SerializedName("resource_size")
    var resourceSize: Int,
    @field:SerializedName("resource_type")
    var resourceType: String,
    @field:SerializedName("resource_url")
    var resourceUrl: String
) :Parcelable{

        /**
         * Fields are written in constructor order. Adding or reordering a field here without the
         * same change in createFromParcel misaligns every later read, for example reading a string
         * where an int was written.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(downnum)
                parcel.writeInt(groupId)
                parcel.writeInt(id)
                parcel.writeInt(resourceDuration)
                parcel.writeString(resourceExt)
                parcel.writeString(resourceImg)
                parcel.writeString(resourceIntroduce)
                parcel.writeString(resourceName)
                parcel.writeInt(resourceSize)
                parcel.writeString(resourceType)
                parcel.writeString(resourceUrl)
        }

        /**
         * Zero means the parcel holds no file descriptors.
         */
        override fun describeContents(): Int {
                return 0
        }

        companion object CREATOR : Parcelable.Creator<VideoItem> {
                /**
                 * Reads values back in exactly the order writeToParcel wrote them. Each !! throws
                 * NullPointerException if a null string was written for that field.
                 */
                override fun createFromParcel(parcel: Parcel): VideoItem {
                        return VideoItem(
                                parcel.readInt(),
                                parcel.readInt(),
                                parcel.readInt(),
                                parcel.readInt(),
                                parcel.readString()!!,
                                parcel.readString()!!,
                                parcel.readString()!!,
                                parcel.readString()!!,
                                parcel.readInt(),
                                parcel.readString()!!,
                                parcel.readString()!!)
                }

                /**
                 * Parcel uses this when reading VideoItem arrays. Slots start null and are filled
                 * afterwards.
                 */
                override fun newArray(size: Int): Array<VideoItem?> {
                        return arrayOfNulls(size)
                }
        }
}
