// Stand-in for the LitePal ORM library: its Kotlin extensions (reified find/findAll, saveAll).
package org.litepal.extension

import org.litepal.FluentQuery
import org.litepal.LitePal
import org.litepal.LitePalDB
import org.litepal.crud.LitePalSupport

inline fun <reified T> FluentQuery.find(): List<T> = find(T::class.java)

inline fun <reified T> LitePal.findAll(): List<T> = FluentQuery().find(T::class.java)

/** Saves every bean in one transaction; true when all were saved. */
fun <T : LitePalSupport> Collection<T>.saveAll(): Boolean {
    val db = LitePalDB.db()
    db.beginTransaction()
    try {
        var all = true
        for (bean in this) if (!bean.save()) all = false
        db.setTransactionSuccessful()
        return all
    } finally {
        db.endTransaction()
    }
}
