/*
 * Wraps the greenDAO DAO for Search rows, offering read-all, clear-all and insert. A single lazily
 * created instance opens the database once when constructed and reuses the DAO afterwards, so the
 * history persists across app runs.
 */
package net.obveza.safety.mvp.utils;

import java.util.List;

import net.obveza.safety.MyApplication;
import net.obveza.safety.mvp.dao.DaoMaster;
import net.obveza.safety.mvp.dao.DaoSession;
import net.obveza.safety.mvp.dao.SearchDao;
import net.obveza.safety.mvp.model.bean.Search;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * 搜索历史数据库工具 (database file "search")
 */
public class DaoSearchUtils {

    private SearchDao mSearchDao;
    /**
     * volatile so that other threads using the double-checked locking in getInstance see a fully
     * built instance.
     */
    public static volatile DaoSearchUtils daoUtils;

    public DaoSearchUtils() {
        // Opening the writable database happens here, on the thread that first calls getInstance,
        // so that call pays for the database open.
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(MyApplication.getApplication(), "search");
        DaoMaster daoMaster = new DaoMaster(helper.getWritableDatabase());
        DaoSession daoSession = daoMaster.newSession();
        mSearchDao = daoSession.getSearchDao();
    }

    public static DaoSearchUtils getInstance() {
        if (daoUtils == null) {
            synchronized (DaoSearchUtils.class) {
                if (daoUtils == null) {
                    daoUtils = new DaoSearchUtils();
                }
            }
        }
        return daoUtils;
    }

    /**
     * 查询所有数据 (oldest first)
     */
    public List<Search> check() {
        QueryBuilder<Search> queryBuilder = mSearchDao.queryBuilder();
        return queryBuilder.list();
    }

    /**
     * 清空所有数据
     */
    public void delete() {
        mSearchDao.deleteAll();
    }

    /**
     * 插入数据
     */
    public void insert(Search search) {
        mSearchDao.insert(search);
    }
}
