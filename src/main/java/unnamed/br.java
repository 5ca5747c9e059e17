/*
 * Creates its fields a and b lazily and hands them out together with extras built from c. b()
 * fills both fields only when a is null, calls n() on the new b, and then runs d. D, ac and ad
 * each call b() first, so whichever of them runs first performs the setup. E walks c's application
 * context down to an Application, then stores it, c, this object and c's Bundle n under keys from
 * abt and abm.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;

final class br implements aam, aje, aby {
  public aaq a = null;
  public bmi b = null;
  private final ab c;
  private final bki e;
  private final Runnable d;

  public br(final ab c, final bki e, final Runnable d) {
    this.c = c;
    this.e = e;
    this.d = d;
  }

  @Override
  public final aaq D() {
    b();
    return a;
  }

  @Override
  public final acb E() {
    final var fragment = this.c;
    Context context = fragment.s().getApplicationContext();
    Application application;
    // Unwrap context wrappers until the Application is reached.
    while (true) {
      if (!(context instanceof ContextWrapper)) {
        // If a non-wrapper context is reached before any Application, the application entry is
        // left out of the extras.
        application = null;
        break;
      }
      if (context instanceof Application) {
        application = (Application) context;
        break;
      }
      context = ((ContextWrapper) context).getBaseContext();
    }
    final var extras = new acb((byte[]) null);
    if (application != null) {
      extras.a(abt.a, application);
    }
    extras.a(abm.a, fragment);
    extras.a(abm.b, this);
    final Bundle arguments = fragment.n;
    if (arguments != null) {
      extras.a(abm.c, arguments);
    }
    return extras;
  }

  final void a(final aao event) {
    a.b(event);
  }

  @Override
  public final bki ac() {
    b();
    return (bki) b.b;
  }

  @Override
  public final bki ad() {
    b();
    return e;
  }

  final void b() {
    if (a == null) {
      a = new aaq(this);
      b = tb.E(this);
      b.n();
      d.run();
    }
  }
}
