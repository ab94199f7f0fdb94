/*
 * Maps DaoAnswer entities to the keyless DAO_ANSWER table through greenDAO's AbstractDao.
 * createTable and dropTable manage the schema, bindValues writes the two text columns into a
 * prepared statement, and the readEntity methods rebuild or refresh entities from a cursor.
 * SEL_ANSWER is column 0 and ITEM_ID column 1 in both directions. The key type is Void and the key
 * hooks return null, so rows are told apart only by their column values.
 */
package net.obveza.safety.mvp.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import net.obveza.safety.mvp.model.bean.DaoAnswer;

// Hand-written in the form greenDAO 3.2.2 generates (no greenDAO plugin in this build).
// DaoAnswer has no @Id, so the table has no primary key (key type Void), as greenDAO generates it.
/**
 * DAO for table "DAO_ANSWER".
*/
public class DaoAnswerDao extends AbstractDao<DaoAnswer, Void> {

    /**
     * Must match the quoted table name used by createTable and dropTable.
     */
    public static final String TABLENAME = "DAO_ANSWER";

    /**
     * Properties of entity DaoAnswer.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the cursor offset readEntity reads and bind index 1 in bindValues; changing
         * it means changing both.
         */
        public final static Property SelAnswer = new Property(0, String.class, "selAnswer", false, "SEL_ANSWER");
        public final static Property ItemId = new Property(1, String.class, "itemId", false, "ITEM_ID");
    }


    public DaoAnswerDao(DaoConfig config) {
        super(config);
    }

    /**
     * Used by DaoSession, which passes its own cloned config so the DAO belongs to that session.
     */
    public DaoAnswerDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the SQL becomes CREATE TABLE IF NOT EXISTS "DAO_ANSWER" (...), so
        // running it on an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"DAO_ANSWER\" (" + //
                "\"SEL_ANSWER\" TEXT," + // 0: selAnswer
                "\"ITEM_ID\" TEXT);"); // 1: itemId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DAO_ANSWER\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DaoAnswer entity) {
        // Prepared statements are reused, and null fields are skipped below; clearing first makes
        // a skipped field bind as NULL instead of keeping the previous entity's value.
        stmt.clearBindings();

        String selAnswer = entity.getSelAnswer();
        if (selAnswer != null) {
            stmt.bindString(1, selAnswer);
        }

        String itemId = entity.getItemId();
        if (itemId != null) {
            stmt.bindString(2, itemId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DaoAnswer entity) {
        // Same binding for the Android SQLiteStatement overload; both versions must stay identical
        // in order and null handling.
        stmt.clearBindings();

        String selAnswer = entity.getSelAnswer();
        if (selAnswer != null) {
            stmt.bindString(1, selAnswer);
        }

        String itemId = entity.getItemId();
        if (itemId != null) {
            stmt.bindString(2, itemId);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // There is no key column to read.
        return null;
    }

    @Override
    public DaoAnswer readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor; with offset 3, selAnswer
        // comes from column 3 and itemId from column 4.
        DaoAnswer entity = new DaoAnswer( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // selAnswer
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // itemId
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, DaoAnswer entity, int offset) {
        // Refreshes an existing instance in place, with the same column mapping as the constructor
        // version above.
        entity.setSelAnswer(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setItemId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }

    @Override
    protected final Void updateKeyAfterInsert(DaoAnswer entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }

    @Override
    public Void getKey(DaoAnswer entity) {
        return null;
    }

    @Override
    public boolean hasKey(DaoAnswer entity) {
        // TODO
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
