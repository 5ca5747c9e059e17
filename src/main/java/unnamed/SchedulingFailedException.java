package unnamed;

/**
 * Thrown when JobScheduler does not accept a job.
 */
final public class SchedulingFailedException extends SchedulerException {

   /**
    * Carries no message or cause. Callers learn only that schedule did not return RESULT_SUCCESS.
    */
   public SchedulingFailedException() {
      super();
   }

}
