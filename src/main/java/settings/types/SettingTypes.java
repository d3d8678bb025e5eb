/*
 * Groups setting types; TypedSetting ties a value type to its Setting subtype.
 */
package settings.types;

import app.peldario.settings.Setting;

public interface SettingTypes {

    interface TypedSetting<TYPE, SETTING extends Setting<TYPE>> {
    }

}
