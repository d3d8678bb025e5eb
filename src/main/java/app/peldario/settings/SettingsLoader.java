/*
 * Fixes CacheReader's type arguments to Settings2 and Card2; adds nothing else.
 */
package app.peldario.settings;

import app.cache3.CacheReader;

public interface SettingsLoader extends CacheReader<Settings2, Card2> {

}
