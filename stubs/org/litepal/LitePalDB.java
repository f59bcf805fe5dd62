// Stand-in for the LitePal ORM library: its storage, one SQLite database named in
// assets/litepal.xml with one table per bean class and one column per stored field.
package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Xml;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import org.litepal.annotation.Column;
import org.litepal.crud.LitePalSupport;
import org.xmlpull.v1.XmlPullParser;

public final class LitePalDB {
    private static final Map<Class<?>, Object> DEFAULTS = new HashMap<>();
    static {
        DEFAULTS.put(String.class, "");
        DEFAULTS.put(int.class, 0);
        DEFAULTS.put(long.class, 0L);
        DEFAULTS.put(boolean.class, false);
        DEFAULTS.put(double.class, 0d);
        DEFAULTS.put(float.class, 0f);
    }
    private static final Map<Class<?>, List<Field>> FIELDS = new ConcurrentHashMap<>();
    private static final Set<Class<?>> READY = ConcurrentHashMap.newKeySet();
    private static Context context;
    private static volatile SQLiteDatabase db;

    private LitePalDB() {
    }

    /** Takes the app context; the database is (re)opened on next use. */
    static synchronized void initialize(Context c) {
        context = c.getApplicationContext() != null ? c.getApplicationContext() : c;
        db = null;
        READY.clear();
    }

    /** Opens the database named in assets/litepal.xml and makes the tables of its mapping classes. */
    public static SQLiteDatabase db() {
        SQLiteDatabase open = db;
        return open != null ? open : open();
    }

    private static synchronized SQLiteDatabase open() {
        if (db != null) return db;
        if (context == null) throw new IllegalStateException("LitePal.initialize(context) was not called");
        String name = "litepal";
        int version = 1;
        List<String> classes = new ArrayList<>();
        try (InputStream in = context.getAssets().open("litepal.xml")) {
            XmlPullParser p = Xml.newPullParser();
            p.setInput(in, "UTF-8");
            // Only dbname, version and mapping are read; LitePal's cases and storage settings are
            // ignored here, so table names are always lower-case and the file always sits in the
            // app's own database folder.
            for (int e = p.getEventType(); e != XmlPullParser.END_DOCUMENT; e = p.next()) {
                if (e != XmlPullParser.START_TAG) continue;
                String value = p.getAttributeValue(null, "value");
                if (p.getName().equals("dbname")) name = value;
                else if (p.getName().equals("version")) version = Integer.parseInt(value);
                else if (p.getName().equals("mapping")) classes.add(p.getAttributeValue(null, "class"));
            }
        } catch (Exception e) {
            throw new IllegalStateException("assets/litepal.xml could not be read", e);
        }
        SQLiteDatabase d = new SQLiteOpenHelper(context, name.endsWith(".db") ? name : name + ".db", null, version) {
            @Override public void onCreate(SQLiteDatabase d) {
            }
            // A raised version in litepal.xml only changes the number the file records: no table
            // is dropped or rebuilt, where LitePal brings the tables in line with the mapped
            // classes at that point.
            @Override public void onUpgrade(SQLiteDatabase d, int oldVersion, int newVersion) {
            }
        }.getWritableDatabase();
        for (String cls : classes) {
            try {
                create(d, Class.forName(cls));
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException("litepal.xml maps a missing class " + cls, e);
            }
        }
        return db = d;
    }

    /** The table of a bean class, created (or given its new columns) on first use. */
    public static String table(Class<?> c) {
        if (!READY.contains(c)) create(db(), c);
        return c.getSimpleName().toLowerCase(Locale.ROOT);
    }

    private static synchronized void create(SQLiteDatabase d, Class<?> c) {
        String name = c.getSimpleName().toLowerCase(Locale.ROOT);
        if (!READY.contains(c)) {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + name
                    + " (id INTEGER PRIMARY KEY AUTOINCREMENT");
            for (Field f : fields(c)) sql.append(", ").append(column(f, true));
            d.execSQL(sql.append(')').toString());
            Set<String> have = new HashSet<>();
            try (Cursor cur = d.rawQuery("PRAGMA table_info(" + name + ")", null)) {
                while (cur.moveToNext()) have.add(cur.getString(1).toLowerCase(Locale.ROOT));
            }
            // New fields get columns on a class's first use in each run, whatever the version, and
            // the columns of removed fields stay; LitePal changes tables only when the version
            // goes up, and drops such columns then.
            for (Field f : fields(c)) {
                if (!have.contains(f.getName().toLowerCase(Locale.ROOT))) {
                    d.execSQL("ALTER TABLE " + name + " ADD COLUMN " + column(f, false));
                }
            }
            READY.add(c);
        }
    }

    /** "id" and then the stored fields, in the order read() expects them. */
    public static String[] columns(Class<?> c) {
        List<String> names = new ArrayList<>();
        names.add("id");
        for (Field f : fields(c)) names.add(f.getName());
        return names.toArray(new String[0]);
    }

    public static String clause(String[] conditions) {
        return conditions == null || conditions.length == 0 ? null : conditions[0];
    }

    public static String[] args(String[] conditions) {
        return conditions == null || conditions.length < 2 ? null : Arrays.copyOfRange(conditions, 1, conditions.length);
    }

    public static ContentValues values(Object bean) {
        ContentValues v = new ContentValues();
        try {
            for (Field f : fields(bean.getClass())) {
                Object x = f.get(bean);
                String k = f.getName();
                if (x == null) v.putNull(k);
                else if (x instanceof String) v.put(k, (String) x);
                else if (x instanceof Integer) v.put(k, (Integer) x);
                else if (x instanceof Long) v.put(k, (Long) x);
                else if (x instanceof Boolean) v.put(k, (Boolean) x);
                else if (x instanceof Double) v.put(k, (Double) x);
                else v.put(k, (Float) x);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return v;
    }

    /** Builds a bean from a row selected with columns(c), with its row id set. */
    public static <T> T read(Class<T> c, Cursor cur) {
        try {
            Constructor<?> k = null;
            for (Constructor<?> each : c.getDeclaredConstructors()) {
                if (k == null || each.getParameterCount() < k.getParameterCount()) k = each;
            }
            Class<?>[] types = k.getParameterTypes();
            Object[] a = new Object[types.length];
            for (int i = 0; i < types.length; i++) a[i] = DEFAULTS.get(types[i]);
            k.setAccessible(true);
            T bean = c.cast(k.newInstance(a));
            List<Field> fs = fields(c);
            for (int i = 0; i < fs.size(); i++) {
                Field f = fs.get(i);
                Class<?> t = f.getType();
                int col = i + 1;
                if (cur.isNull(col)) continue;
                if (t == String.class) f.set(bean, cur.getString(col));
                else if (t == int.class || t == Integer.class) f.set(bean, cur.getInt(col));
                else if (t == long.class || t == Long.class) f.set(bean, cur.getLong(col));
                else if (t == boolean.class || t == Boolean.class) f.set(bean, cur.getInt(col) != 0);
                else if (t == double.class || t == Double.class) f.set(bean, cur.getDouble(col));
                else f.set(bean, cur.getFloat(col));
            }
            Field id = LitePalSupport.class.getDeclaredField("baseObjId");
            id.setAccessible(true);
            if (bean instanceof LitePalSupport) id.setLong(bean, cur.getLong(0));
            return bean;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot build " + c.getName() + " from a row", e);
        }
    }

    private static String column(Field f, boolean withUnique) {
        Column col = f.getAnnotation(Column.class);
        // Columns added by ALTER TABLE get no UNIQUE, since SQLite cannot add one that way, so a
        // unique field added to an existing table has no constraint; LitePal rebuilds the table
        // when constraints change on upgrade.
        String unique = withUnique && col != null && col.unique() ? " UNIQUE" : "";
        return f.getName() + " " + sqlType(f.getType()) + unique;
    }

    private static String sqlType(Class<?> t) {
        if (t == String.class) return "TEXT";
        if (t == double.class || t == Double.class || t == float.class || t == Float.class) return "REAL";
        if (t == int.class || t == Integer.class || t == long.class || t == Long.class
                || t == boolean.class || t == Boolean.class) return "INTEGER";
        return null;
    }

    /** Stored fields: String, int, long, boolean, double, float (or boxed), declared below LitePalSupport. */
    private static List<Field> fields(Class<?> c) {
        List<Field> list = FIELDS.get(c);
        if (list != null) return list;
        list = new ArrayList<>();
        for (Class<?> k = c; k != null && k != LitePalSupport.class && k != Object.class; k = k.getSuperclass()) {
            for (Field f : k.getDeclaredFields()) {
                int m = f.getModifiers();
                // Only these six types and their boxed forms are stored; a field of any other
                // type, such as Date, byte[], short or char, is skipped with no error, where
                // LitePal maps them to columns.
                if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic() || sqlType(f.getType()) == null) continue;
                f.setAccessible(true);
                list.add(f);
            }
        }
        FIELDS.put(c, list);
        return list;
    }
}
