/*
 * Wraps the greenDAO DAO for WeeklyAnswer records. getInstance lazily creates one shared instance
 * that opens the weeklyAnswer database, and callers then read all rows, clear them or insert one.
 */
package net.obveza.safety.mvp.utils;

import java.util.List;

import net.obveza.safety.MyApplication;
import net.obveza.safety.mvp.dao.DaoMaster;
import net.obveza.safety.mvp.dao.DaoSession;
import net.obveza.safety.mvp.dao.WeeklyAnswerDao;
import net.obveza.safety.mvp.model.bean.WeeklyAnswer;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * 每周答题数据库工具
 */
public class WeeklyAnswerUtils {

    private WeeklyAnswerDao mDaoSubjectDao;
    public static volatile WeeklyAnswerUtils daoUtils;

    public WeeklyAnswerUtils() {
        // Opens the database and session each time an instance is built, so going through
        // getInstance keeps this to once.
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(MyApplication.getApplication(), "weeklyAnswer");
        DaoMaster daoMaster = new DaoMaster(helper.getWritableDatabase());
        DaoSession daoSession = daoMaster.newSession();
        mDaoSubjectDao = daoSession.getWeeklyAnswerDao();
    }

    public static WeeklyAnswerUtils getInstance() {
        // Double-checked locking: volatile on daoUtils makes the fully built instance visible to
        // other threads, and the second check inside the lock stops two threads that both passed
        // the first check from each building one.
        if (daoUtils == null) {
            synchronized (WeeklyAnswerUtils.class) {
                if (daoUtils == null) {
                    daoUtils = new WeeklyAnswerUtils();
                }
            }
        }
        return daoUtils;
    }

    /**
     * 查询所有数据
     *
     * @return 所有记录
     */
    public List<WeeklyAnswer> check() {
        QueryBuilder<WeeklyAnswer> queryBuilder = mDaoSubjectDao.queryBuilder();
        return queryBuilder.list();
    }

    /**
     * 清空所有数据
     */
    public void delete() {
        mDaoSubjectDao.deleteAll();
    }

    /**
     * 插入数据
     *
     * @param answer
     */
    public void insert(WeeklyAnswer answer) {
        mDaoSubjectDao.insert(answer);
    }
}
