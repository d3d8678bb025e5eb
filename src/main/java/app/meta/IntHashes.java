package app.meta;

/**
 * Helpers for enum values stored as ints: the constants are 1..n in declaration order and 0 stands
 * for none.
 */
public final class IntHashes {
  private IntHashes() {
  }

  /** The constant's ordinal; also serves as its hash code. */
  public static int ordinal(int value) {
    return value - 1;
  }

  public static boolean equal(int a, int b) {
    return a == b;
  }

  /** The n constants of an enum, in declaration order. */
  public static int[] values(int n) {
    int[] values = new int[n];
    for (int i = 0; i < n; i++) {
      values[i] = i + 1;
    }
    return values;
  }
}
