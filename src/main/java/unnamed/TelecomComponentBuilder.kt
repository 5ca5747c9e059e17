package unnamed

// The field setters of TelecomComponent's builder (one package's usage times), as the frequent
// worker calls them inside `with(TelecomComponent.DEFAULT_INSTANCE.createBuilder())`.

private fun Builder.usageTimes(): TelecomComponent {
    // Calling copyOnWrite before each write keeps a built message or the default instance from
    // changing.
    copyOnWrite()
    // Once copied, a is the builder's own message.
    return a as TelecomComponent
}

fun Builder.setFirstTimestampMs(value: Long) { usageTimes().firstTimestampMs = value }

fun Builder.setLastTimestampMs(value: Long) { usageTimes().lastTimestampMs = value }

fun Builder.setLastServiceMs(value: Long) { usageTimes().lastServiceMs = value }

fun Builder.setLastUsedMs(value: Long) { usageTimes().lastUsedMs = value }

fun Builder.setLastVisibleMs(value: Long) { usageTimes().lastVisibleMs = value }

fun Builder.setTotalServiceMs(value: Long) { usageTimes().totalServiceMs = value }

fun Builder.setTotalForegroundMs(value: Long) { usageTimes().totalForegroundMs = value }

fun Builder.setTotalVisibleMs(value: Long) { usageTimes().totalVisibleMs = value }
