package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import javax.inject.Qualifier;

/** Marks the set of classifiers run on each installed or updated package. */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface PackageInstallClassifiers {}
