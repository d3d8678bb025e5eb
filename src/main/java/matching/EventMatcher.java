package matching;

import app.filter2.ItemMatcher;

/**
 * One rule of the in-app rating prompt (the list that BackgroundTask kind 7 builds): the rating
 * check asks each rule whether the scored events since the last prompt allow one.
 */
public interface EventMatcher extends ItemMatcher {
}
