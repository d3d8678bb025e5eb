/*
 * Requery entity model for stored settings. The static block builds one attribute per persisted
 * property, each with a column name, a property name, property and state accessors, and
 * nullability flags. It then registers all twelve attributes in the entity type. Instances hold
 * the raw values and their PropertyState fields, while reads, equality, hashing and printing go
 * through an EntityProxy bound to that type. The static block has to finish before any instance
 * exists, because the proxy field initializer uses settingType.
 */
package app.settings3;

import io.requery.Persistable;
import io.requery.meta.AttributeBuilder;
import io.requery.meta.NumericAttribute;
import io.requery.meta.QueryAttribute;
import io.requery.meta.StringAttribute;
import io.requery.meta.Type;
import io.requery.meta.TypeBuilder;
import io.requery.proxy.EntityProxy;
import io.requery.proxy.PropertyState;

import androidx.work.impl.a_2;
import app.accessors.IndexedFieldAccessor;
import app.identity2.ValueConverter;
import app.threeds.card2.CardEntityFactory;

import java.math.BigDecimal;
import java.util.List;

public final class SettingEntity implements Setting, Persistable {
    public static final StringAttribute currencyCodeAttribute;
    public static final StringAttribute idAttribute;
    public static final StringAttribute keyAttribute;
    public static final StringAttribute valueAttribute;
    public static final Type settingType;
    /**
     * Typed so that queries can compare it with a String, as SettingsReplacer does when it deletes
     * one owner's rows.
     */
    public static final StringAttribute<SettingEntity, String> ownerAttribute;
    public static final NumericAttribute minAttribute;
    public static final NumericAttribute stepAttribute;
    public static final StringAttribute stateAttribute;
    public static final QueryAttribute editableAttribute;
    public static final NumericAttribute maxAttribute;
    public static final QueryAttribute optionsAttribute;
    public static final StringAttribute typeAttribute;
    /**
     * transient keeps the proxy out of Java serialization; each instance creates its own proxy
     * from the shared settingType.
     */
    public final transient EntityProxy entityProxy = new EntityProxy<>(this, settingType);
    /**
     * Each property has a value field and a PropertyState field; getKey and getValue read through
     * the proxy rather than from these fields directly.
     */
    public String currencyCodeValue;
    public String idValue;
    public String keyValue;
    public String valueValue;
    public PropertyState currencyCodeState;
    public PropertyState idState;
    public PropertyState keyState;
    public PropertyState valueState;
    public String ownerValue;
    public BigDecimal minValue;
    public BigDecimal stepValue;
    public PropertyState ownerState;
    public PropertyState editableState;
    public PropertyState stateState;
    public String stateValue;
    public List stringOptionValue;
    public PropertyState minState;
    public BigDecimal maxValue;
    public PropertyState optionsState;
    public PropertyState typeState;
    public PropertyState maxState;
    public PropertyState stepState;
    public String type;
    public Boolean editableValue;

    static {
        //ownerAttribute
        StringAttribute stringAttribute = new AttributeBuilder<>("xjane", String.class)
                .setProperty(new a_2(12)).setPropertyName("owner")
                .setPropertyState(new IndexedFieldAccessor(
                        11)).setGenerated(false).setReadOnly(false).setLazy(false)
                .setNullable(false).setUnique(false).buildString();

        // owner is marked non-nullable, so every row names an owner, which the owner-scoped delete
        // in SettingsReplacer depends on.
        ownerAttribute = stringAttribute;

        // min, max and step are nullable BigDecimal columns built as numeric attributes, which
        // gives queries numeric comparisons on them.
        minAttribute = new AttributeBuilder<>("dignx", BigDecimal.class)
                .setProperty(new IndexedFieldAccessor(5)).setPropertyName("min")
                .setPropertyState(new a_2(5))
                .setGenerated(false).setReadOnly(false).setLazy(false)
                .setNullable(true).setUnique(false).buildNumeric();

        maxAttribute = new AttributeBuilder<>("yjxru", BigDecimal.class)
                .setProperty(new IndexedFieldAccessor(6)).setPropertyName("max")
                .setPropertyState(new a_2(6))
                .setGenerated(false).setReadOnly(false).setLazy(false)
                .setNullable(true).setUnique(false).buildNumeric();

        //stateAttribute
        StringAttribute stringAttribute1 = new AttributeBuilder<>("dlpsj", String.class)
                .setProperty(new IndexedFieldAccessor(2)).setPropertyName("state")
                .setPropertyState(new IndexedFieldAccessor(
                        14)).setGenerated(false).setReadOnly(false).setLazy(false)
                .setNullable(false).setUnique(false).buildString();

        stateAttribute = stringAttribute1;

        stepAttribute = new AttributeBuilder<>("zawyz", BigDecimal.class)
                .setProperty(new a_2(8)).setPropertyName("step")
                .setPropertyState(new a_2(
                        7)).setGenerated(false).setReadOnly(false).setLazy(false)
                .setNullable(true).setUnique(false).buildNumeric();

        // id is the only attribute marked setKey(true), which makes it the entity's primary key;
        // it is also non-nullable.
        idAttribute = new AttributeBuilder<>("txkba", String.class)
                .setProperty(new a_2(11)).setPropertyName("id").
                setPropertyState(new IndexedFieldAccessor(7))
                .setKey(true).setGenerated(false).setReadOnly(false).setLazy(false)
                .setNullable(false).setUnique(false).buildString();

        //valueAttribute
        StringAttribute stringAttribute2 = new AttributeBuilder<>("ytkqj", String.class)
                .setProperty(new IndexedFieldAccessor(4)).setPropertyName("value")
                .setPropertyState(new a_2(4)).setGenerated(false).
                setReadOnly(false).setLazy(false).setNullable(true).setUnique(false)
                .buildString();

        valueAttribute = stringAttribute2;

        // editable is a non-nullable Boolean built with the generic build(), so it is a plain
        // QueryAttribute rather than a string or numeric one.
        editableAttribute = new AttributeBuilder<>("pvpxn", Boolean.class)
                .setProperty(new a_2(14)).setPropertyName("editable")
                .setPropertyState(new IndexedFieldAccessor(
                        13)).setGenerated(false).setReadOnly(false).setLazy(false)
                .setNullable(false).setUnique(false).build();

        //optionsAttribute
        QueryAttribute queryAttribute = new AttributeBuilder<>("ifqwg", List.class)
                .setProperty(new a_2(10)).setPropertyName("options")
                .setPropertyState(new IndexedFieldAccessor(9)).
                setGenerated(false).setReadOnly(false).setLazy(false)
                .setNullable(true).setUnique(false).setConverter(new ValueConverter(1)).build();

        // Options are a List, which has no direct column type, so ValueConverter(1) is set as the
        // converter between the list and its stored form.
        optionsAttribute = queryAttribute;

        StringAttribute stringAttribute3 = new AttributeBuilder<>("gkgie", String.class)
                .setProperty(new IndexedFieldAccessor(3)).setPropertyName("type")
                .setPropertyState(new a_2(3)).setGenerated(false).
                setReadOnly(false).setLazy(false).setNullable(false).setUnique(false)
                .buildString();

        typeAttribute = stringAttribute3;

        //keyAttribute
        keyAttribute = new AttributeBuilder<>("eqhwi", String.class)
                .setProperty(new a_2(13)).setPropertyName("key")
                .setPropertyState(new IndexedFieldAccessor(12)).setGenerated(false)
                .setReadOnly(false).setLazy(false).setNullable(false)
                .setUnique(false).buildString();

        // currencyCode is nullable, so a setting without a currency stores null.
        currencyCodeAttribute =
                new AttributeBuilder<>("wtenq", String.class)
                        .setProperty(new a_2(9))
                        .setPropertyName("currencyCode")
                        .setPropertyState(new IndexedFieldAccessor(8))
                        .setGenerated(false).setReadOnly(false).setLazy(false)
                        .setNullable(true).setUnique(false).buildString();

        // The factory is handed to the type builder below and is used to create entity instances.
        CardEntityFactory cardEntityFactory = new CardEntityFactory(4);

        // The table name here matches the @Table name on Setting; the type is cacheable, mutable,
        // not stateless and not a view, and it lists all twelve attributes built above.
        settingType = new TypeBuilder<>(SettingEntity.class, "lsywr")
                .setBaseType(Setting.class).
                setCacheable(true)
                .setImmutable(false).setReadOnly(false).setStateless(false)
                .setView(false).setFactory(cardEntityFactory)
                .setProxyProvider(new IndexedFieldAccessor(
                        10))
                .addAttribute(ownerAttribute).addAttribute(minAttribute)
                .addAttribute(maxAttribute).addAttribute(stateAttribute)
                .addAttribute(stepAttribute).addAttribute(idAttribute)
                .addAttribute(valueAttribute)
                .addAttribute(editableAttribute).addAttribute(optionsAttribute)
                .addAttribute(typeAttribute).addAttribute(currencyCodeAttribute)
                .addAttribute(keyAttribute).build();
    }

    public SettingEntity() {
    }

    public final String getKey() {
        // Reads through the proxy so that property state tracking applies; the cast assumes the
        // key attribute holds a String.
        return (String) this.entityProxy.get(keyAttribute);
    }

    public final String getValue() {
        return (String) this.entityProxy.get(valueAttribute);
    }

    @Override
    public boolean equals(Object obj) {
        // Any other type, null included, is unequal; two entities are equal exactly when their
        // proxies are.
        return !(obj instanceof SettingEntity)
                ? false
                : ((SettingEntity) obj).entityProxy.equals(this.entityProxy);
    }

    @Override
    public int hashCode() {
        // Delegates to the proxy so that it stays consistent with equals.
        return this.entityProxy.hashCode();
    }

    @Override
    public String toString() {
        return this.entityProxy.toString();
    }
}
