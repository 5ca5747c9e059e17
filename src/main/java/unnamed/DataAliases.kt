package unnamed

// Names the data layer is called by elsewhere, for the classes that hold it.

/** A row of the UserWarning table. */
typealias UserWarning = UserWarningEntity

/** The CachedDigest DAO, which BaseRequestHandler's shared code casts to. */
typealias RequestHandlerImpl = CachedDigestDao

/** The CachedFeature DAO, which BaseEventUploader's shared code casts to. */
typealias EventUploaderImpl = CachedFeatureDaoImpl

/** Reads every CachedFeature row. */
typealias SelectUploadsQuery = GetAllCachedFeatures

/** Digest bytes handed to the CachedFeature look-ups. */
typealias PayloadBytes = ByteString

/** The UserWarning DAO, under the name SafetyClassifierService takes it by. */
typealias WarningConverter = UserWarningDaoImpl


/** The ClassificationResult DAO, under the name PeriodicClassificationWorker takes it by. */
typealias ClassificationStore = StatsStore
