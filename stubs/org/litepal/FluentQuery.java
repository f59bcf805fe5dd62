// Stand-in for the LitePal ORM library: a where/order query over one bean table.
package org.litepal;

import android.database.Cursor;
import java.util.ArrayList;
import java.util.List;

public class FluentQuery {
    private final String[] conditions;
    private String order;

    public FluentQuery(String... conditions) {
        this.conditions = conditions;
    }

    /**
     * Only ordering is offered in this stub, while LitePal's FluentQuery also has select, limit
     * and offset.
     */
    public FluentQuery order(String column) {
        order = column;
        return this;
    }

    public <T> List<T> find(Class<T> modelClass) {
        return query(modelClass, null);
    }

    public <T> T findFirst(Class<T> modelClass) {
        List<T> list = query(modelClass, "1");
        return list.isEmpty() ? null : list.get(0);
    }

    public int count(Class<?> modelClass) {
        try (Cursor c = LitePalDB.db().query(LitePalDB.table(modelClass), new String[]{"COUNT(*)"},
                LitePalDB.clause(conditions), LitePalDB.args(conditions), null, null, null)) {
            return c.moveToFirst() ? c.getInt(0) : 0;
        }
    }

    private <T> List<T> query(Class<T> modelClass, String limit) {
        List<T> list = new ArrayList<>();
        try (Cursor c = LitePalDB.db().query(LitePalDB.table(modelClass), LitePalDB.columns(modelClass),
                LitePalDB.clause(conditions), LitePalDB.args(conditions), null, null, order, limit)) {
            while (c.moveToNext()) list.add(LitePalDB.read(modelClass, c));
        }
        return list;
    }
}
