/*
 * Single-method interface that turns a RequestKey into an AppOpHistory.
 */
package unnamed;

public interface AppOpHistoryProvider {
    AppOpHistory convert(RequestKey requestKey);
}
