/*
 * One unit of work on the database: it copies the master's config for the search-text DAO, gives
 * the copy the chosen identity scope and registers the DAO, so the session's generic methods reach
 * it by entity class.
 */
package com.calrovel.dedamall.db;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * {@inheritDoc}
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig searchTextDbDaoConfig;

    private final SearchTextDbDao searchTextDbDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloned so the identity scope belongs to this session alone, while the master's config
        // stays unchanged for the next session.
        searchTextDbDaoConfig = daoConfigMap.get(SearchTextDbDao.class).clone();
        searchTextDbDaoConfig.initIdentityScope(type);

        searchTextDbDao = new SearchTextDbDao(searchTextDbDaoConfig, this);

        // Registering by entity class lets AbstractDaoSession route calls made with SearchTextDb
        // objects to this DAO.
        registerDao(SearchTextDb.class, searchTextDbDao);
    }

}
