package androidx.work.impl;

import app.peldario.settings.SettingState;
import app.setting.Setting;
import app.settings3.SettingEntity;

import com.albedor.tpmw.core.device.name.DeviceNameProvider;

import io.requery.proxy.PropertyState;

import java.math.BigDecimal;
import java.util.List;

import io.requery.proxy.Property;

/**
 * One class under an R8 name for several roles, picked by kind: the SettingEntity fields that
 * app.accessors.IndexedFieldAccessor doesn't reach (get/set), the settings state converter (d) and
 * row factory (c, built over a converter), the device name provider of DeviceServices (17) and the
 * worker scheduler's lock (26).
 */
public final class a_2 implements Property, DeviceNameProvider {
    public final int kind;
    public final a_2 converter;

    public a_2(int kind) {
        this.kind = kind;
        this.converter = null;
    }

    /** The settings row factory; converter writes each row's state. */
    public a_2(a_2 converter) {
        this.kind = 15;
        this.converter = converter;
    }

    /** The stored name of a setting state: its constant name. */
    public static String d(SettingState state) {
        return state.name();
    }

    /**
     * A new settings row of owner, holding the setting's key and flag, the given type, and the
     * state UP_TO_DATE (the setting as the server sent it).
     */
    public final SettingEntity c(String owner, Setting setting, String type) {
        SettingEntity entity = new SettingEntity();
        // The key is not generated: each row gets a random id.
        entity.entityProxy.set(SettingEntity.idAttribute, java.util.UUID.randomUUID().toString());
        entity.entityProxy.set(SettingEntity.ownerAttribute, owner);
        entity.entityProxy.set(SettingEntity.keyAttribute, setting.key);
        entity.entityProxy.set(SettingEntity.typeAttribute, type);
        entity.entityProxy.set(SettingEntity.editableAttribute, setting.required);
        this.converter.getClass();
        entity.entityProxy.set(SettingEntity.stateAttribute, d(SettingState.UP_TO_DATE));
        return entity;
    }

    @Override
    public final Object get(Object obj) {
        SettingEntity entity = (SettingEntity) obj;
        switch (kind) {
            case 3:
                return entity.typeState;
            case 4:
                return entity.valueState;
            case 5:
                return entity.minState;
            case 6:
                return entity.maxState;
            case 7:
                return entity.stepState;
            case 8:
                return entity.stepValue;
            case 9:
                return entity.currencyCodeValue;
            case 10:
                return entity.stringOptionValue;
            case 11:
                return entity.idValue;
            case 12:
                return entity.ownerValue;
            case 13:
                return entity.keyValue;
            default:
                return entity.editableValue;
        }
    }

    /** Mirrors get case for case. */
    @Override
    public final void set(Object obj, Object value) {
        SettingEntity entity = (SettingEntity) obj;
        switch (kind) {
            case 3:
                entity.typeState = (PropertyState) value;
                return;
            case 4:
                entity.valueState = (PropertyState) value;
                return;
            case 5:
                entity.minState = (PropertyState) value;
                return;
            case 6:
                entity.maxState = (PropertyState) value;
                return;
            case 7:
                entity.stepState = (PropertyState) value;
                return;
            case 8:
                entity.stepValue = (BigDecimal) value;
                return;
            case 9:
                entity.currencyCodeValue = (String) value;
                return;
            case 10:
                entity.stringOptionValue = (List) value;
                return;
            case 11:
                entity.idValue = (String) value;
                return;
            case 12:
                entity.ownerValue = (String) value;
                return;
            case 13:
                entity.keyValue = (String) value;
                return;
            default:
                entity.editableValue = (Boolean) value;
        }
    }
}
