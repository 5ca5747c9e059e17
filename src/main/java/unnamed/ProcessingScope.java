package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import javax.inject.Qualifier;

/** Qualifies the coroutine scope the warning-action handlers run their work in. */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface ProcessingScope {}
