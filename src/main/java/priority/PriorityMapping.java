package priority;

import app.text2.SpecialEffectsHelper;

import android.util.SparseArray;

import java.util.HashMap;
import java.util.Set;

import transport.Priority;

/**
 * Extension of the {@link Priority} class allowing conversion from/to Integer.
 */
public abstract class PriorityMapping {
  /**
   * Inverse of priorityToValue, filled in the static block below; keys are 0 to 2.
   */
  public static final SparseArray valueToPriority = new SparseArray();

  public static final HashMap priorityToValue = new HashMap();

  static {
    priorityToValue.put(Priority.DEFAULT, 0);
    priorityToValue.put(Priority.VERY_LOW, 1);
    priorityToValue.put(Priority.HIGHEST, 2);

    // create inverse mapping of (priorityToValue)
    for (final Priority priority : (Set<Priority>) priorityToValue.keySet()) {
      final Integer value = (Integer) priorityToValue.get(priority);
      // SparseArray.append falls back to a sorted insert when keys arrive out of order, so the
      // unspecified HashMap key order does not matter.
      valueToPriority.append(value, priority);
    }
  }

  /**
   * Maps priorities into integers. The default mapping maps
   * <ul>
   * <li>{@link Priority#DEFAULT} to 0
   * <li>{@link Priority#VERY_LOW} to 1
   * <li>{@link Priority#HIGHEST} to 2
   * </ul>
   */
  public static int toValue(Priority priority) {
    // Every Priority passed in must have an entry. A missing one, or null, throws
    // IllegalStateException instead of falling back to a default.
    final Integer value = (Integer) priorityToValue.get(priority);
    if (value == null) {
      throw new IllegalStateException("PriorityMapping is missing known Priority value " + priority);
    }
    return value.intValue();
  }

  /**
   * Maps integers into priorities. The default mapping maps
   * <ul>
   * <li>0 to {@link Priority#DEFAULT}
   * <li>1 to {@link Priority#VERY_LOW}
   * <li>2 to {@link Priority#HIGHEST}
   * </ul>
   */
  public static Priority fromValue(int value) {
    // Any value other than 0, 1 or 2 throws IllegalArgumentException.
    final Priority priority = (Priority) valueToPriority.get(value);
    if (priority == null) {
      throw new IllegalArgumentException(SpecialEffectsHelper.concat(value, "Unknown Priority for value "));
    }
    return priority;
  }
}
