/*
 * Maps WeeklyAnswer entities to the keyless WEEKLY_ANSWER table through greenDAO's AbstractDao:
 * createTable and dropTable manage the schema, bindValues writes the two text columns, and
 * readEntity rebuilds or refreshes entities from a cursor. The columns are the same two as
 * DAO_ANSWER but in the opposite order, with ITEM_ID at 0 and SEL_ANSWER at 1. The key type is
 * Void and the key hooks return null, so rows are told apart only by their values.
 */
package net.obveza.safety.mvp.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import net.obveza.safety.mvp.model.bean.WeeklyAnswer;

// Hand-written in the form greenDAO 3.2.2 generates (no greenDAO plugin in this build).
// WeeklyAnswer has no @Id, so the table has no primary key (key type Void), as greenDAO generates it.
/**
 * DAO for table "WEEKLY_ANSWER".
*/
public class WeeklyAnswerDao extends AbstractDao<WeeklyAnswer, Void> {

    /**
     * Must match the quoted table name in createTable and dropTable.
     */
    public static final String TABLENAME = "WEEKLY_ANSWER";

    /**
     * Properties of entity WeeklyAnswer.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * ItemId comes first here, the reverse of DaoAnswerDao; code that shares column indexes
         * between the two tables would read the wrong field.
         */
        public final static Property ItemId = new Property(0, String.class, "itemId", false, "ITEM_ID");
        public final static Property SelAnswer = new Property(1, String.class, "selAnswer", false, "SEL_ANSWER");
    }


    public WeeklyAnswerDao(DaoConfig config) {
        super(config);
    }

    /**
     * Used by DaoSession with its own cloned config.
     */
    public WeeklyAnswerDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, an existing table is left alone instead of the statement failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"WEEKLY_ANSWER\" (" + //
                "\"ITEM_ID\" TEXT," + // 0: itemId
                "\"SEL_ANSWER\" TEXT);"); // 1: selAnswer
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"WEEKLY_ANSWER\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, WeeklyAnswer entity) {
        // Clearing first makes a null field bind as NULL instead of keeping an earlier entity's
        // value.
        stmt.clearBindings();

        String itemId = entity.getItemId();
        if (itemId != null) {
            // Bind index 1 is column 0, itemId; the order must match the CREATE TABLE column list.
            stmt.bindString(1, itemId);
        }

        String selAnswer = entity.getSelAnswer();
        if (selAnswer != null) {
            stmt.bindString(2, selAnswer);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, WeeklyAnswer entity) {
        // Android SQLiteStatement overload; keep it in step with the DatabaseStatement version
        // above.
        stmt.clearBindings();

        String itemId = entity.getItemId();
        if (itemId != null) {
            stmt.bindString(1, itemId);
        }

        String selAnswer = entity.getSelAnswer();
        if (selAnswer != null) {
            stmt.bindString(2, selAnswer);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // There is no key column to read.
        return null;
    }

    @Override
    public WeeklyAnswer readEntity(Cursor cursor, int offset) {
        // With offset 4, itemId is read from column 4 and selAnswer from column 5.
        WeeklyAnswer entity = new WeeklyAnswer( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // itemId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // selAnswer
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, WeeklyAnswer entity, int offset) {
        // Refreshes an existing instance with the same mapping as the constructor version.
        entity.setItemId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setSelAnswer(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }

    @Override
    protected final Void updateKeyAfterInsert(WeeklyAnswer entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }

    @Override
    public Void getKey(WeeklyAnswer entity) {
        return null;
    }

    @Override
    public boolean hasKey(WeeklyAnswer entity) {
        // TODO
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
