/*
 * Builds a runtime exception for a bounded executor whose queue is full. The constructor computes
 * the whole message once from the queue limit, the thread name format and the task count map, and
 * getMessage only returns that stored text, so later changes to the map do not show up in it.
 */
package com.google.android.apps.miphone.aiai.common.executors.bounded;

import java.util.Map;

import unnamed.CollectionUtils2;
import unnamed.DescendingValueComparator;
import unnamed.EntryPercentFormatter;

public final class OverflowException extends RuntimeException {

    /**
     * Set once in the constructor and never reassigned.
     */
    private final String message;

    public OverflowException(
            int maxQueueSize,
            Map taskCountMap,
            int topTaskTypesCount,
            String threadNameFormat) {

        // The executor's settings, followed by the sorted task count entries.
        message = CollectionUtils2.joinToString(
                CollectionUtils2.sortedWith(taskCountMap.entrySet(), new DescendingValueComparator()),
                "",
                "[ threadNameFormat = " + threadNameFormat + " ][ queueSizeLimit = " + maxQueueSize + " ]",
                null,
                topTaskTypesCount,
                "",
                new EntryPercentFormatter(maxQueueSize),
                4);
    }

    @Override
    public final String getMessage() {
        return message;
    }
}
