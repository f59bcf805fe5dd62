// Stand-in for the LitePal ORM library: the LitePal entry point (initialise, query, bulk update/delete).
package org.litepal

import android.content.ContentValues
import android.content.Context

object LitePal {
    @JvmStatic
    fun initialize(context: Context) = LitePalDB.initialize(context)

    /** conditions[0] is the where clause with "?" marks, the rest are its arguments. */
    @JvmStatic
    fun where(vararg conditions: String): FluentQuery = FluentQuery(*conditions)

    @JvmStatic
    fun deleteAll(modelClass: Class<*>, vararg conditions: String): Int =
        LitePalDB.db().delete(LitePalDB.table(modelClass), LitePalDB.clause(conditions), LitePalDB.args(conditions))

    @JvmStatic
    fun updateAll(modelClass: Class<*>, values: ContentValues, vararg conditions: String): Int =
        LitePalDB.db().update(LitePalDB.table(modelClass), values, LitePalDB.clause(conditions), LitePalDB.args(conditions))
}
