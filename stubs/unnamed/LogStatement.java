// Stand-in for Flogger's LoggingApi under another name; the same log call as LogMessage.
package unnamed;

public interface LogStatement extends LogMessage {}
