package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import javax.inject.Qualifier;

/** Marks the coroutine scope that work handlers launch their work in (kind 38, TaskScope). */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface WorkScheduleScope {}
