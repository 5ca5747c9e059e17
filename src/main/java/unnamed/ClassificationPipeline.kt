package unnamed

import javax.inject.Inject
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/** Runs models and returns classification verdicts for packages. */
class ClassificationPipeline
@Inject
internal constructor(
  @JvmField val classificationStore: StatsStore,
  private val modelSessionFactory: ModelSessionFactory,
  @JvmField val appRecordStore: StatsSource,
  keyNormalizer: KeyNormalizer,
  modelInputs: Set<AppScanner>,
  reportedModels: Set<@JvmSuppressWildcards AppScanner>,
  private val scanModels: Set<@JvmSuppressWildcards AppClassifier<*>>,
  private val resultWriter: ClassifierService,
) {
  @JvmField val modelInputs: Set<AppScanner> = modelInputs

  @JvmField val reportedModels: Set<AppScanner> = reportedModels

  /** Runs the given set of models on the package and returns their non-null results. */
  suspend fun runModels(
    packageInfo: ResolvedPackage,
    models: Set<AppScanner>,
  ): List<ClassificationResult> {
    val session = modelSessionFactory.createSession(
      packageInfo.packageInfo,
      packageInfo.sha256Digest,
    )

    for (model in models) {
      session.register(model)
    }

    // Null results are dropped, so the list can be shorter than the set of models.
    return session.classify().filterNotNull()
  }

  /**
   * Feeds data to models
   */
  suspend fun feedPackageData(potential: PotentialPackage) {
    val packageData = PackageData(potential.packageInfo, potential.cachedDigest)
    // Every scan model receives data built from the same cached digest.
    scanModels.forEach { model -> packageData.apply(model) }
  }

  /**
   * Classifies packages for a set of models.
   */
  suspend fun classifyInBatches(
    packagesToScan: List<PotentialPackage>,
    models: Set<AppScanner>,
  ) {
    // coroutineScope returns only after every launched package job completes. A failure in one job
    // cancels the others and is rethrown here.
    coroutineScope {
      for (potential in packagesToScan) {
        launch {
          // Data is fed before the models run on the same package.
          feedPackageData(potential)
          val results = runModels(
            ResolvedPackage(potential.packageInfo, potential.cachedDigest),
            models,
          )
          summarizeVerdicts(results)
        }
      }
    }
  }

  /**
   * Classifies packages for a model.
   */
  suspend fun classifyWithModel(
    packagesToScan: List<PotentialPackage>,
    model: AppScanner,
  ) = classifyInBatches(packagesToScan, setOf(model))

  /**
   * Classifies resolved packages with a model, one after another: each result is stored, with the
   * run recorded for its model and digest, and the packages with a harmful result are returned.
   */
  @JvmName("classifyTargetsWithModel")
  suspend fun classifyWithModel(
    targets: List<ResolvedPackage>,
    model: AppScanner,
  ): List<ResolvedPackage> {
    val harmful = ArrayList<ResolvedPackage>()
    for (target in targets) {
      val results = runModels(target, setOf(model))
      for (result in results) {
        classificationStore.evaluate(result)
        appRecordStore.store(
          ClassifiedPackage(result.modelId, result.sha256Digest, result.packageName, result.timestamp)
        )
      }
      if (results.isNotEmpty()) {
        summarizeVerdicts(results)
      }
      if (results.any { it.verdict == Verdict.HARMFUL }) {
        harmful.add(target)
      }
    }
    return harmful
  }

  /** Groups results by classifier and reports verdict counts and total latency for each group. */
  suspend fun summarizeVerdicts(results: List<ClassificationResult>) {
    // Results are grouped by algorithm id and model version. A null version stays null in the key.
    results.groupBy {
      WestworldClassifierId(
        it.modelId.algorithmId,
        it.modelVersion?.let { ModelVersion(it.toInt()) },
      )
    }
      .mapValues { (_, v) ->
        TallyProto.newBuilder()
          .apply {
            malicious = v.count { it.verdict == Verdict.HARMFUL }
            // Counts every verdict other than HARMFUL, so malicious + benign equals the group
            // size.
            benign = v.count { it.verdict != Verdict.HARMFUL }
            // Results without a latency are left out. Latencies of 120 ms and 80 ms give 200.
            elapsedTimeMillis = v.mapNotNull { it.latency }.reduceOrNull { a, b -> a + b }?.toMillis() ?: 0L
          }
          .build()
      }
      .forEach { (k, v) ->
        (resultWriter as CacheStore).flush(
          TimestampAndCountersAction(k.toKey(), v, null, 0)
        )
      }
  }

  companion object {
    @JvmField internal val LOGGER = Logger.forName("bti")
  }
}
