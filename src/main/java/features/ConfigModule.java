package features;

/**
 * The key under which AppModule registers the MelleNix settings single (ServiceRegistration's
 * two-argument form).
 */
public interface ConfigModule {
}
