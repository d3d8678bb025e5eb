package app.core.model;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * Base of the auth screen events (app.event: OnCancel, AuthenticateCredentials...). Also holds
 * small helpers: waiting on a future, masking user values before they are printed, and the shared
 * lock, index, seed and key that the string readers of the crypto classes use.
 */
public abstract class FutureUtils {
  public static final Object lock = new Object();
  public static int index;
  public static int seed;
  public static int key;

  /**
   * Blocks until the future completes and returns its value. A failure is rethrown as the
   * exception that the future was failed with (an ApiException stays an ApiException).
   */
  public static Object await(Future future) {
    try {
      return future.get();
    } catch (ExecutionException e) {
      throw FutureUtils.<RuntimeException>rethrow(e.getCause());
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
      throw FutureUtils.<RuntimeException>rethrow(e);
    }
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> T rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  /** Hides a user value (user name, phone number) in text: each character becomes '*'. */
  public static String mask(String value) {
    return value == null ? "null" : new String(new char[value.length()]).replace('\0', '*');
  }

  /** The date that text of the given form names (MultiKeyComparator's expiry dates). */
  public static java.util.Date parseDate(String text, dates.DateFormats format) {
    return dates.DateUtils.parseDate(text, format);
  }

  /** The calendar's date as text of the format. */
  public static String format(java.util.Calendar calendar, dates.DateFormats format) {
    return dates.DateUtils.formatDate(calendar, format);
  }
  /**
   * The MWS form of a 3-D Secure registration's chosen method (the reverse of the mapping of the
   * start response's methods); both enums list the same four methods.
   */
  public static com.albedor.tpmw.mws.v2.threeds.registration.MwsAuthMethod toMwsAuthMethod(registration.results.AuthMethod method) {
    return com.albedor.tpmw.mws.v2.threeds.registration.MwsAuthMethod.valueOf(method.name());
  }
}
