/*
 * Two singleton step markers; there is no equals override, so steps compare by identity.
 */
package app.tutorial;

public final class LaunchStep implements Exported {

  public static final LaunchStep FINISH = new LaunchStep();

  public static final LaunchStep SHOW_TUTORIAL = new LaunchStep();
}
