// Stand-in for Flogger's AbstractLogger: a named logger whose at*() calls start a log call that
// ends in android.util.Log (through LoggerBackends) with the logger's tag, message and cause.
package unnamed;

import android.util.Log;
import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public abstract class drh {
  public final String tag;

  protected drh(String name) {
    // "com.example.Foo" logs under "Foo"; a nested or companion class under its outer class.
    String simple = name.substring(name.lastIndexOf('.') + 1);
    int dollar = simple.indexOf('$');
    this.tag = dollar > 0 ? simple.substring(0, dollar) : simple;
  }

  public Call atSevere() {
    return new Call(tag, Log.ERROR);
  }

  public Call atError() {
    return atSevere();
  }

  public Call atWarning() {
    return new Call(tag, Log.WARN);
  }

  public Call atWarn() {
    return atWarning();
  }

  public Call warning() {
    return atWarning();
  }

  public Call atInfo() {
    return new Call(tag, Log.INFO);
  }

  public Call info() {
    return atInfo();
  }

  public Call atLevel() {
    return atInfo();
  }

  public Call atDefaultLevel() {
    return atInfo();
  }

  public Call entry() {
    return atInfo();
  }

  public Call atFine() {
    return new Call(tag, Log.DEBUG);
  }

  public Call atDebug() {
    return atFine();
  }

  public Call debug() {
    return atFine();
  }

  public Call atFiner() {
    return new Call(tag, Log.VERBOSE);
  }

  public Call atFinest() {
    return atFiner();
  }

  public Call verbose() {
    return atFiner();
  }

  // R8 names of the level calls.
  public Call c() {
    return atFine();
  }

  public Call e() {
    return atInfo();
  }

  public Call f() {
    return atSevere();
  }

  public Call g() {
    return atWarning();
  }

  /** One log call: its level, site id and cause, written out by log(...). */
  public static final class Call
      implements LogApi, LogBuilder, LogContext, LogStatement, dro, Logger2, Logger.Api {
    final String tag;
    final int priority;
    Throwable cause;
    int siteId;

    Call(String tag, int priority) {
      this.tag = tag;
      this.priority = priority;
    }

    @Override
    public Call withCause(Throwable cause) {
      this.cause = cause;
      return this;
    }

    @Override
    public Call withSiteId(int siteId) {
      this.siteId = siteId;
      return this;
    }

    @Override
    public Call atMostEvery(TimeUnit unit) {
      // Never drops a call, unlike Flogger, which logs at most once per period.
      return this;
    }

    @Override
    public Call withStackTrace(StackDepth depth) {
      if (cause == null) {
        cause = new Throwable("stack trace (" + depth + ")");
      }
      return this;
    }

    @Override
    public boolean isEnabled() {
      return Log.isLoggable(tag, priority);
    }

    @Override
    public void log(Object message, Object... args) {
      LoggerBackends.factory.write(tag, priority, format(String.valueOf(message), args), cause);
    }

    static String format(String message, Object[] args) {
      if (args == null || args.length == 0) {
        return message;
      }
      if (message.indexOf('%') < 0) {
        return message + " " + Arrays.toString(args);
      }
      try {
        return String.format(Locale.US, message, args);
      } catch (RuntimeException e) {
        return message + " " + Arrays.toString(args);
      }
    }
  }
}
