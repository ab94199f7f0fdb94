/*
 * Wraps the greenDAO DAO for DaoAnswer rows, offering read-all, clear-all and insert. The single
 * lazily created instance opens the database once in its constructor and keeps that DAO for all
 * later calls, so the rows survive between app runs.
 */
package net.obveza.safety.mvp.utils;

import java.util.List;

import net.obveza.safety.MyApplication;
import net.obveza.safety.mvp.dao.DaoAnswerDao;
import net.obveza.safety.mvp.dao.DaoMaster;
import net.obveza.safety.mvp.dao.DaoSession;
import net.obveza.safety.mvp.model.bean.DaoAnswer;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * 每日答题数据库工具 (database file "answer")
 */
public class DaoAnswerUtils {

    private DaoAnswerDao mDaoAnswerDao;
    /**
     * volatile so the double-checked locking in getInstance hands other threads a fully
     * constructed instance.
     */
    public static volatile DaoAnswerUtils daoUtils;

    public DaoAnswerUtils() {
        // getWritableDatabase runs here, on whichever thread first calls getInstance, so that
        // first call carries the cost of opening the database file.
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(MyApplication.getApplication(), "answer");
        DaoMaster daoMaster = new DaoMaster(helper.getWritableDatabase());
        DaoSession daoSession = daoMaster.newSession();
        mDaoAnswerDao = daoSession.getDaoAnswerDao();
    }

    public static DaoAnswerUtils getInstance() {
        if (daoUtils == null) {
            synchronized (DaoAnswerUtils.class) {
                if (daoUtils == null) {
                    daoUtils = new DaoAnswerUtils();
                }
            }
        }
        return daoUtils;
    }

    /**
     * 查询所有数据
     */
    public List<DaoAnswer> check() {
        QueryBuilder<DaoAnswer> queryBuilder = mDaoAnswerDao.queryBuilder();
        return queryBuilder.list();
    }

    /**
     * 清空所有数据
     */
    public void delete() {
        mDaoAnswerDao.deleteAll();
    }

    /**
     * 插入数据
     */
    public void insert(DaoAnswer answer) {
        mDaoAnswerDao.insert(answer);
    }
}
