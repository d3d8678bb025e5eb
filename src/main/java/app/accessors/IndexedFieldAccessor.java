/*
 * Reads and writes one SettingEntity field per instance, chosen by kind, so a single class can
 * back many requery Property objects. Kinds 2 to 9 and 11 to 13 each map to a field of their own;
 * every other kind, 10 included, reaches stateState. Because set mirrors get, a kind always writes
 * the same field it reads. apply ignores kind and returns the entity's proxy.
 */
package app.accessors;

import app.settings3.SettingEntity;

import io.requery.proxy.Property;
import io.requery.proxy.PropertyState;
import io.requery.util.function.Function;

import java.math.BigDecimal;

/**
 * The SettingEntity fields that androidx.work.impl.a_2 doesn't reach: the kind, fixed at
 * construction, picks the field that get and set touch; kind 10 is the entity's proxy provider.
 */
public final class IndexedFieldAccessor implements Property, Function {
    /**
     * Never checked against a range: an unlisted kind such as 1 or 14 does not fail, it reads and
     * writes stateState.
     */
    public final int kind;

    public IndexedFieldAccessor(int kind) {
        this.kind = kind;
    }

    /** Returns the entity's own proxy whatever the kind is. */
    @Override
    public final Object apply(Object obj) {
        return ((SettingEntity) obj).entityProxy;
    }

    @Override
    public final Object get(Object obj) {
        // The object must be a SettingEntity; anything else throws ClassCastException before any
        // field is touched.
        SettingEntity entity = (SettingEntity) obj;
        switch (kind) {
            case 2:
                return entity.stateValue;
            case 3:
                return entity.type;
            case 4:
                return entity.valueValue;
            case 5:
                return entity.minValue;
            case 6:
                return entity.maxValue;
            case 7:
                return entity.idState;
            case 8:
                return entity.currencyCodeState;
            case 9:
                return entity.optionsState;
            case 11:
                return entity.ownerState;
            case 12:
                return entity.keyState;
            case 13:
                return entity.editableState;
            default:
                return entity.stateState;
        }
    }

    /** Mirrors get case for case. */
    @Override
    public final void set(Object obj, Object value) {
        SettingEntity entity = (SettingEntity) obj;
        switch (kind) {
            // Each cast must match the field's type: value fields take String or BigDecimal, state
            // fields take PropertyState. A value of the wrong type throws ClassCastException, and
            // the entity is left unchanged.
            case 2:
                entity.stateValue = (String) value;
                return;
            case 3:
                entity.type = (String) value;
                return;
            case 4:
                entity.valueValue = (String) value;
                return;
            case 5:
                entity.minValue = (BigDecimal) value;
                return;
            case 6:
                entity.maxValue = (BigDecimal) value;
                return;
            case 7:
                entity.idState = (PropertyState) value;
                return;
            case 8:
                entity.currencyCodeState = (PropertyState) value;
                return;
            case 9:
                entity.optionsState = (PropertyState) value;
                return;
            case 11:
                entity.ownerState = (PropertyState) value;
                return;
            case 12:
                entity.keyState = (PropertyState) value;
                return;
            case 13:
                entity.editableState = (PropertyState) value;
                return;
            // Kind 10 and every kind not listed above land here, matching get's default, so reads
            // and writes stay paired on stateState.
            default:
                entity.stateState = (PropertyState) value;
        }
    }
}
