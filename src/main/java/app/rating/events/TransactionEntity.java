/*
 * Requery entity with four persisted fields (id as key, eventId, timestamp and a nullable
 * AdditionalInfo), each paired with a PropertyState field. A static block builds one attribute per
 * field from accessor objects in this package, then assembles the entity Type from them. Each
 * instance owns an EntityProxy over that Type, and equals, hashCode and toString all delegate to
 * it.
 */
package app.rating.events;

import accessors.EntityPropertyAccessor;

import additionalinfo.AdditionalInfo;
import additionalinfo.AdditionalInfoConverter;

import app.threeds.card2.CardEntityFactory;

import io.requery.Persistable;
import io.requery.meta.AttributeBuilder;
import io.requery.meta.NumericAttribute;
import io.requery.meta.QueryAttribute;
import io.requery.meta.StringAttribute;
import io.requery.meta.Type;
import io.requery.meta.TypeBuilder;
import io.requery.proxy.EntityProxy;
import io.requery.proxy.PropertyState;

public final class TransactionEntity implements PersistedRecord, Persistable {
    public static final StringAttribute idAttribute;
    public static final StringAttribute eventIdAttribute;
    public static final NumericAttribute timestampAttribute;
    public static final QueryAttribute additionalInfoAttribute;
    public static final Type<TransactionEntity> entityType;

    /**
     * State slots read and written by the accessors registered in the static block.
     */
    public PropertyState idState;
    public PropertyState eventIdState;
    public PropertyState timestampState;
    public PropertyState additionalInfoState;
    public String id;
    public String eventId;
    /**
     * Primitive long, so it defaults to 0 and is never null. Its attribute is built as
     * non-nullable.
     */
    public long timestamp;
    public AdditionalInfo additionalInfo;
    /**
     * The initializer reads the static entityType, which the static block sets during class
     * initialization. That always finishes before any instance exists, so the proxy never sees a
     * null Type.
     */
    public final transient EntityProxy proxy = new EntityProxy<>(this, TransactionEntity.entityType);

    @Override
    public final boolean equals(Object obj) {
        // Two entities are equal only when their proxies are equal, so identity and equality
        // follow requery's proxy rules, not the raw fields.
        return (obj instanceof TransactionEntity) && ((TransactionEntity) obj).proxy.equals(proxy);
    }

    @Override
    public final int hashCode() {
        return proxy.hashCode();
    }

    @Override
    public final String toString() {
        return proxy.toString();
    }

    static {
        // id is the only attribute marked as key. It is non-nullable and not generated, so a value
        // must be assigned before persisting.
        idAttribute = new AttributeBuilder("xxkol", String.class).setProperty(new EntityPropertyAccessor(29)).setPropertyName("id").setPropertyState(new EntityFieldAccessor(3)).setKey(true).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(false).setUnique(false).buildString();
        eventIdAttribute = new AttributeBuilder("lzqze", String.class).setProperty(new PropertyAccessor(0)).setPropertyName("eventId").setPropertyState(new EntityFieldAccessor(0)).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(false).setUnique(false).buildString();
        timestampAttribute = new AttributeBuilder("gszln", Long.TYPE).setProperty(new TimestampPropertyAccessor()).setPropertyName("timestamp").setPropertyState(new EntityFieldAccessor(1)).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(false).setUnique(false).buildNumeric();
        // The only nullable attribute. Its stored form passes through AdditionalInfoConverter, and
        // its state is held by PropertyAccessor kind 1.
        additionalInfoAttribute = new AttributeBuilder("skazl", AdditionalInfo.class).setProperty(new EntityFieldAccessor(2)).setPropertyName("getAdditionalInfo").setPropertyState(new PropertyAccessor(1)).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false).setConverter(new AdditionalInfoConverter()).build();
        // PropertyAccessor kind 2 is the proxy provider, and its apply returns the instance's
        // proxy field. The built Type is cacheable and mutable.
        entityType = new TypeBuilder<>(TransactionEntity.class, "xpvll").setBaseType(PersistedRecord.class).setCacheable(true).setImmutable(false).setReadOnly(false).setStateless(false).setView(false).setFactory(new CardEntityFactory(5)).setProxyProvider(new PropertyAccessor(2)).addAttribute(timestampAttribute).addAttribute(eventIdAttribute).addAttribute(idAttribute).addAttribute(additionalInfoAttribute).build();
    }


    /**
     * Leaves every field at its default: null references and a timestamp of 0.
     */
    public TransactionEntity() {
    }

}
