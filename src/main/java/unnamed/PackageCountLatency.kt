package unnamed

/** The stats update PackageInstallReceiver records: one event of a number of packages, with its latency. */
typealias PackageCountLatency = DurationStatsUpdater
