// Stand-in for Flogger's GoogleLogger: a logger named after the class that creates it.
package com.google.common.flogger;

import unnamed.Logger;

public class GoogleLogger extends Logger {
  protected GoogleLogger(String name) {
    super(name);
  }

  public static GoogleLogger forEnclosingClass() {
    return new GoogleLogger(new Throwable().getStackTrace()[1].getClassName());
  }
}
