package unnamed;

/**
 * A loaded configuration as the config modules hand it out (SuperpacksLoggerModule,
 * StatsLogModule); the component uses it as a {@link ServiceModule}.
 */
public interface Initializable extends ServiceModule {}
