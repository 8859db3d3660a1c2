/*
 * Enum holding one greenDAO session over the database file dedamall.db, with RxJava query helpers
 * on top. init must run before any other method, because getDao reads daoSession, which stays null
 * until then. Each find method builds its query through getQueryBuilder and returns an Observable
 * that is subscribed and unsubscribed on the io scheduler and delivers results on the Android main
 * thread.
 */
package com.calrovel.manager;

import android.content.Context;

import com.calrovel.dedamall.db.DaoMaster;
import com.calrovel.dedamall.db.DaoSession;
import com.calrovel.dedamall.db.DbOpenHelper;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public enum DBManager {
    DAO;
    public DaoMaster daoMaster;
    public DaoSession daoSession;
    public Database db;

    /**
     * Opens the writable database via DbOpenHelper, then derives the master and the session from
     * it; a second call replaces all three public fields with new objects.
     */
    public void init(Context context) {
        DbOpenHelper devOpenHelper = new DbOpenHelper(context, "dedamall.db", null);
        db = devOpenHelper.getWritableDb();
        daoMaster = new DaoMaster(db);
        daoSession = daoMaster.newSession();
    }

    /**
     * The cast is unchecked and takes every entity's key type to be Long.
     */
    public <T> AbstractDao<T, Long> getDao(Class<T> entityClass) {
        return (AbstractDao<T, Long>) daoSession.getDao(entityClass);
    }

    public <T> QueryBuilder<T> getQueryBuilder(Class<T> entityClass) {
        return getDao(entityClass).queryBuilder();
    }


    public <T> Observable<List<T>> findByCondition(Class<T> entityClass, WhereCondition condition) {
        return getQueryBuilder(entityClass).where(condition).rx().list()
                .unsubscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public <T> Observable<List<T>> findAll(Class<T> entityClass) {
        return getQueryBuilder(entityClass).rx().list()
                .unsubscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * Built on greenDAO's unique(), so the condition is meant to match at most one row.
     */
    public <T> Observable<T> findOneByCondition(Class<T> entityClass, WhereCondition condition) {
        return getQueryBuilder(entityClass).where(condition).rx().unique()
                .unsubscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Applies no where clause: every row comes back, sorted descending by the given properties in
     * the order passed.
     */
    public <T> Observable<List<T>> findAllByCondition(Class<T> entityClass, Property... propertys) {
        return getQueryBuilder(entityClass).orderDesc(propertys).rx().list()
                .unsubscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public <T> Observable<List<T>> findAllByCondition(Class<T> entityClass, WhereCondition condition) {
        return getQueryBuilder(entityClass).where(condition).rx().list()
                .unsubscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
