/*
 * Declares the Room database's five DAO accessors, which OdadDatabase_Impl implements. It also
 * declares four aliases that return those same DAO objects under other names. userWarningDao has
 * no alias, and the aliases add no caching of their own.
 */
package com.google.android.apps.miphone.odad.datastore;

import unnamed.BaseEventUploader;
import unnamed.BaseRequestHandler;
import unnamed.RoomDatabase;
import unnamed.StatsSource;
import unnamed.StatsStore;
import unnamed.UserWarningDaoImpl;

public abstract class OdadDatabase extends RoomDatabase {
  public abstract BaseEventUploader cachedDigestDao();

  public abstract StatsStore cachedFeatureDao();

  public abstract BaseRequestHandler classificationResultDao();

  public abstract StatsSource classifierExecutionInfoDao();

  public abstract UserWarningDaoImpl userWarningDao();

  // The same DAOs under the names the app component asks for.
  public BaseRequestHandler requestHandlerDao() {
    return classificationResultDao();
  }

  public BaseEventUploader eventUploaderDao() {
    return cachedDigestDao();
  }

  public StatsSource statsSourceDao() {
    return classifierExecutionInfoDao();
  }

  public StatsStore statsStoreDao() {
    return cachedFeatureDao();
  }
}
