package unnamed

/** A compiled pattern; `matches` tests the whole input. */
typealias PatternHolder = Regex
