/*
 * Per-database session holding one DAO for each of the three entity types. For each, it copies the
 * DaoConfig registered by DaoMaster, gives the copy an identity scope of the requested type,
 * builds the DAO on it, and registers the DAO under its entity class so the generic
 * AbstractDaoSession methods can find it. Because the configs are copies, each session has its own
 * identity cache, which clear() empties.
 */
package net.obveza.safety.mvp.dao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import net.obveza.safety.mvp.model.bean.DaoAnswer;
import net.obveza.safety.mvp.model.bean.Search;
import net.obveza.safety.mvp.model.bean.WeeklyAnswer;

// Hand-written in the form greenDAO 3.2.2 generates (no greenDAO plugin in this build).
/**
 * {@inheritDoc}
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig daoAnswerDaoConfig;
    private final DaoConfig searchDaoConfig;
    private final DaoConfig weeklyAnswerDaoConfig;

    private final DaoAnswerDao daoAnswerDao;
    private final SearchDao searchDao;
    private final WeeklyAnswerDao weeklyAnswerDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // clone() keeps initIdentityScope on this session's copy instead of the entry shared
        // through DaoMaster; if the class was never registered, get() returns null and this line
        // throws NullPointerException.
        daoAnswerDaoConfig = daoConfigMap.get(DaoAnswerDao.class).clone();
        daoAnswerDaoConfig.initIdentityScope(type);

        searchDaoConfig = daoConfigMap.get(SearchDao.class).clone();
        searchDaoConfig.initIdentityScope(type);

        weeklyAnswerDaoConfig = daoConfigMap.get(WeeklyAnswerDao.class).clone();
        weeklyAnswerDaoConfig.initIdentityScope(type);

        // DAOs are built only after their configs are scoped, because each DAO takes its identity
        // scope from the config it is given.
        daoAnswerDao = new DaoAnswerDao(daoAnswerDaoConfig, this);
        searchDao = new SearchDao(searchDaoConfig, this);
        weeklyAnswerDao = new WeeklyAnswerDao(weeklyAnswerDaoConfig, this);

        registerDao(DaoAnswer.class, daoAnswerDao);
        registerDao(Search.class, searchDao);
        registerDao(WeeklyAnswer.class, weeklyAnswerDao);
    }

    /**
     * Only cached entity instances are dropped; rows in the database stay as they are.
     */
    public void clear() {
        daoAnswerDaoConfig.clearIdentityScope();
        searchDaoConfig.clearIdentityScope();
        weeklyAnswerDaoConfig.clearIdentityScope();
    }

    public DaoAnswerDao getDaoAnswerDao() {
        return daoAnswerDao;
    }

    public SearchDao getSearchDao() {
        return searchDao;
    }

    public WeeklyAnswerDao getWeeklyAnswerDao() {
        return weeklyAnswerDao;
    }

}
