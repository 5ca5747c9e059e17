/*
 * Stores the maximum delay for an exponential backoff and offers a shared DEFAULT whose maximum is
 * one hour (3600 seconds), plus one Random instance shared by every user of this class.
 */
package unnamed;

import java.util.Random;
import java.util.concurrent.TimeUnit;

/// Exponential backoff settings with a 30 second minimum delay.
final public class BackoffPolicy {

   public static final BackoffPolicy DEFAULT;

   static {
      long oneHourSeconds = TimeUnit.HOURS.toSeconds(1L);
      BackoffPolicy policy = new BackoffPolicy(oneHourSeconds);
      DEFAULT = policy;
   }
   public static final Random RANDOM;
   static {
      Random random = new Random();
      RANDOM = random;
   }

   public final long maxDelaySeconds;


   public BackoffPolicy(long maxDelaySeconds) {
         super();
         // The minimum passed for validation is always 30 seconds; only the maximum comes from the
         // caller.
         PackUtils.validate("expBackoffMinDelaySeconds", 30L);
         PackUtils.validate("expBackoffMaxDelaySeconds", maxDelaySeconds);
         this.maxDelaySeconds = maxDelaySeconds;
   }

}
