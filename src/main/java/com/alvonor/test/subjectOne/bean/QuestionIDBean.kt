/*
 * Wraps a list of integer ids read from a JSON data key and makes it Parcelable by writing the
 * count followed by each id, which createFromParcel reads back in that same order.
 */
package com.alvonor.test.subjectOne.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class QuestionIDBean (@SerializedName("data") var data: List<Int>) : Parcelable {

    /**
     * The size must be written before the elements, because the reader uses it to know how many
     * ints follow.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(data.size)
        data.forEach { parcel.writeInt(it) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QuestionIDBean> {
        override fun createFromParcel(parcel: Parcel): QuestionIDBean {
            // Reads the size first, then each id
            val size = parcel.readInt()
            val list = ArrayList<Int>(size)
            for (i in 0 until size) {
                list.add(parcel.readInt())
            }
            return QuestionIDBean(list)
        }

        override fun newArray(size: Int): Array<QuestionIDBean?> {
            return arrayOfNulls(size)
        }
    }
}
