/*
 * Implements the database's DAO accessors: each DAO is created on first request and cached, and
 * the check is repeated under the database lock so concurrent callers share one instance. It also
 * supplies Room with an invalidation tracker over the five tables, a schema delegate and the list
 * of manual migrations. The converter map and the auto-migration set it returns are empty.
 */
package com.google.android.apps.miphone.odad.datastore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.BaseEventUploader;
import unnamed.BaseRequestHandler;
import unnamed.CachedDigestDao;
import unnamed.CachedFeatureDaoImpl;
import unnamed.CachedFeatureEncryptionMigration;
import unnamed.ClassificationErrorDropMigration;
import unnamed.ClassificationLatencyMigration;
import unnamed.ClassificationResultDao;
import unnamed.ClassificationScoreMigration;
import unnamed.ClassifierExecutionInfoDao;
import unnamed.InvalidationTracker;
import unnamed.OdadSchemaDelegate;
import unnamed.SchemaDelegate;
import unnamed.StatsSource;
import unnamed.StatsStore;
import unnamed.UserWarningDaoImpl;
import unnamed.UserWarningTableMigration;

public final class OdadDatabase_Impl extends OdadDatabase {
    /**
     * Volatile so that the unlocked first read in each getter sees a DAO fully published by
     * another thread.
     */
    private volatile BaseEventUploader _cachedDigestDao;
    private volatile StatsStore _cachedFeatureDao;
    private volatile BaseRequestHandler _classificationResultDao;
    private volatile StatsSource _classifierExecutionInfoDao;
    private volatile UserWarningDaoImpl _userWarningDao;

    @Override
    protected final InvalidationTracker createInvalidationTracker() {
        HashMap hashMap = new HashMap(0);
        HashMap<String, ArrayList<String>> shadowTablesMap = new HashMap<>(0);
        // There are no views or shadow tables, so both maps stay empty; only the five listed
        // tables are watched for changes.
        return new InvalidationTracker(this, hashMap, shadowTablesMap, new String[]{"ClassificationResult", "CachedFeature", "CachedDigest", "ClassifierExecutionInfo", "UserWarning"});
    }

    @Override
    protected final SchemaDelegate createOpenHelper() {
        return new OdadSchemaDelegate(this);
    }

    @Override
    public final StatsStore cachedFeatureDao() {
        StatsStore statsStore;
        // Double-checked lazy creation. Once the field is set, the fast path returns without
        // locking. Otherwise the null check is repeated inside synchronized(this), so two threads
        // that arrive together still build only one DAO and both receive it.
        StatsStore statsStore2 = this._cachedFeatureDao;
        if (statsStore2 != null) {
            return statsStore2;
        }
        synchronized (this) {
            if (this._cachedFeatureDao == null) {
                // The instance cached here is a ClassificationResultDao, returned as a StatsStore.
                this._cachedFeatureDao = new ClassificationResultDao(this);
            }
            statsStore = this._cachedFeatureDao;
        }
        return statsStore;
    }

    @Override
    protected final Map getRequiredTypeConverters() {
        // Each DAO type maps to an empty list, so none of them needs a supplied type converter.
        HashMap map = new HashMap();
        map.put(StatsStore.class, Collections.EMPTY_LIST);
        map.put(BaseEventUploader.class, Collections.EMPTY_LIST);
        map.put(BaseRequestHandler.class, Collections.EMPTY_LIST);
        map.put(StatsSource.class, Collections.EMPTY_LIST);
        map.put(UserWarningDaoImpl.class, Collections.EMPTY_LIST);
        return map;
    }

    @Override
    public final StatsSource classifierExecutionInfoDao() {
        StatsSource statsSource;
        StatsSource statsSource2 = this._classifierExecutionInfoDao;
        if (statsSource2 != null) {
            return statsSource2;
        }
        synchronized (this) {
            if (this._classifierExecutionInfoDao == null) {
                this._classifierExecutionInfoDao = new ClassifierExecutionInfoDao(this);
            }
            statsSource = this._classifierExecutionInfoDao;
        }
        return statsSource;
    }

    @Override
    public final Set getAutoMigrationSpecs() {
        // A new empty set on each call, since no auto-migration specs are used.
        return new HashSet();
    }

    @Override
    public final List getMigrations() {
        // Manual migrations handed to Room for upgrading an older database file.
        ArrayList arrayList = new ArrayList();
        arrayList.add(new CachedFeatureEncryptionMigration());
        arrayList.add(new ClassificationScoreMigration());
        arrayList.add(new ClassificationLatencyMigration());
        arrayList.add(new ClassificationErrorDropMigration());
        arrayList.add(new UserWarningTableMigration());
        return arrayList;
    }

    @Override
    public final UserWarningDaoImpl userWarningDao() {
        UserWarningDaoImpl userWarningDaoImpl;
        UserWarningDaoImpl userWarningDaoImpl2 = this._userWarningDao;
        if (userWarningDaoImpl2 != null) {
            return userWarningDaoImpl2;
        }
        synchronized (this) {
            if (this._userWarningDao == null) {
                this._userWarningDao = new UserWarningDaoImpl(this);
            }
            userWarningDaoImpl = this._userWarningDao;
        }
        return userWarningDaoImpl;
    }

    @Override
    public final BaseRequestHandler classificationResultDao() {
        BaseRequestHandler baseRequestHandler;
        BaseRequestHandler baseRequestHandler2 = this._classificationResultDao;
        if (baseRequestHandler2 != null) {
            return baseRequestHandler2;
        }
        synchronized (this) {
            if (this._classificationResultDao == null) {
                // Cached as a CachedDigestDao behind the BaseRequestHandler type.
                this._classificationResultDao = new CachedDigestDao(this);
            }
            baseRequestHandler = this._classificationResultDao;
        }
        return baseRequestHandler;
    }

    @Override
    public final BaseEventUploader cachedDigestDao() {
        BaseEventUploader baseEventUploader;
        BaseEventUploader baseEventUploader2 = this._cachedDigestDao;
        if (baseEventUploader2 != null) {
            return baseEventUploader2;
        }
        synchronized (this) {
            if (this._cachedDigestDao == null) {
                // Cached as a CachedFeatureDaoImpl behind the BaseEventUploader type.
                this._cachedDigestDao = new CachedFeatureDaoImpl(this);
            }
            baseEventUploader = this._cachedDigestDao;
        }
        return baseEventUploader;
    }
}
