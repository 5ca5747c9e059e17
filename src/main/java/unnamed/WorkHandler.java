/*
 * Contract for work: report ExecutorOptions and handle a WorkHandlerInput with an EventFilter.
 */
package unnamed;

public interface WorkHandler {
    ExecutorOptions getOptions();

    void handle(WorkHandlerInput workHandlerInput, EventFilter eventFilter);
}
