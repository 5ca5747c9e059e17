// Stand-in for Hilt's @ApplicationContext qualifier: marks an injected Context as the application's.
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface AppContext {}
