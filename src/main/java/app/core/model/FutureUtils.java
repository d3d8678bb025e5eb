package app.core.model;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * Small helpers: waiting on a future, and masking user values before they are printed.
 */
public final class FutureUtils {
  private FutureUtils() {
  }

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
}
