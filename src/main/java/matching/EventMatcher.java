package matching;

/**
 * One rule of the in-app rating prompt (the list that BackgroundTask kind 7 builds); nothing in the
 * app reads the rules yet, so the type has no members.
 */
public interface EventMatcher {
}
