// Stand-in for the LitePal ORM library: base class of stored beans (save, saveOrUpdate, isSaved).
package org.litepal.crud;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import org.litepal.LitePalDB;

public class LitePalSupport {
    /** Row id, 0 while unsaved; transient so Gson and Java serialization leave it out. */
    transient long baseObjId;

    public boolean isSaved() {
        return baseObjId > 0;
    }

    /** Inserts this bean, or updates its row when it is already saved. */
    public boolean save() {
        SQLiteDatabase db = LitePalDB.db();
        String table = LitePalDB.table(getClass());
        ContentValues values = LitePalDB.values(this);
        if (isSaved()) return db.update(table, values, "id = ?", new String[]{String.valueOf(baseObjId)}) > 0;
        long id = db.insert(table, null, values);
        if (id > 0) baseObjId = id;
        return id > 0;
    }

    /** Writes this bean over the rows the conditions match, or saves it when none match. */
    public boolean saveOrUpdate(String... conditions) {
        if (conditions == null || conditions.length == 0) return save();
        SQLiteDatabase db = LitePalDB.db();
        String table = LitePalDB.table(getClass());
        String where = LitePalDB.clause(conditions);
        String[] args = LitePalDB.args(conditions);
        try (Cursor c = db.query(table, new String[]{"id"}, where, args, null, null, "id", "1")) {
            if (!c.moveToFirst()) return save();
            baseObjId = c.getLong(0);
        }
        return db.update(table, LitePalDB.values(this), where, args) > 0;
    }
}
