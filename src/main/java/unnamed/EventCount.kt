package unnamed

/** The stats key PackageInstallReceiver records under: an event type and its version. */
typealias EventCount = OdadEventCountId
