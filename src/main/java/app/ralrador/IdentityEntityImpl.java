/*
 * Requery entity class for table "prhpe". Seven public fields hold the column values, and each
 * column has a matching PropertyState field. The static initializer builds one attribute per
 * column, giving its column name, property name and an accessor pair. It then assembles TYPE from
 * them, and each instance's EntityProxy is built from TYPE. Equality, hashing and the string form
 * all go through that proxy, so two instances are equal only when their proxies say so.
 */
package app.ralrador;

import app.identity2.IdentityHelper;

import app.identity2.PropertyHelper;

import app.threeds.card2.CardEntityFactory;

import io.requery.Persistable;
import io.requery.meta.AttributeBuilder;
import io.requery.meta.QueryAttribute;
import io.requery.meta.StringAttribute;
import io.requery.meta.Type;
import io.requery.meta.TypeBuilder;
import io.requery.proxy.EntityProxy;
import io.requery.proxy.PropertyState;

import additionalinfo.AdditionalInfo;

import additionalinfo.AdditionalInfoConverter;

public final class IdentityEntityImpl implements IdentityEntity, Persistable {
    public AdditionalInfo additionalInfo;
    public String firstName;
    public String id;
    public String integratorIdentityId;
    public String lastName;
    public String searchableId;
    public String state;
    /**
     * This field is a plain QueryAttribute rather than a StringAttribute because its value is an
     * AdditionalInfo stored through a converter.
     */
    public static final QueryAttribute ADDITIONAL_INFO;
    public static final StringAttribute FIRST_NAME;
    public static final StringAttribute ID;
    public static final StringAttribute INTEGRATOR_IDENTITY_ID;
    public static final StringAttribute LAST_NAME;
    public static final StringAttribute SEARCHABLE_ID;
    public static final StringAttribute STATE;
    public static final Type TYPE;

    /**
     * There is one PropertyState field per column, and each is named after the column value it
     * tracks.
     */
    public PropertyState idState;
    public PropertyState firstNameState;
    public PropertyState lastNameState;
    public PropertyState integratorIdentityIdState;
    public PropertyState searchableIdState;
    public PropertyState stateState;
    public PropertyState additionalInfoState;

    // Entity proxy for internal state handling
    public final transient EntityProxy entityProxy = new EntityProxy<>(this, IdentityEntityImpl.TYPE);

    // equals and hashCode delegate to the proxy
    @Override
    public final boolean equals(Object other) {
        // Instances of any other class, including other IdentityEntity implementations, are never
        // equal to this one.
        return other instanceof IdentityEntityImpl && ((IdentityEntityImpl) other).entityProxy.equals(this.entityProxy);
    }

    @Override
    public final int hashCode() {
        return this.entityProxy.hashCode();
    }

    // toString delegates to the proxy
    @Override
    public final String toString() {
        return this.entityProxy.toString();
    }

    // Static attribute definitions and type
    static {
        StringAttribute stringAttribute;
        // ID is the only attribute marked as a key. It is not generated, so the id must be set
        // before saving, and it is still declared nullable.
        StringAttribute identity = new AttributeBuilder<>("xzedv", String.class)
                .setProperty(new IdentityHelper(17))
                .setPropertyName("getId")
                .setPropertyState(new PropertyHelper(17))
                .setKey(true)
                .setGenerated(false)
                .setReadOnly(false)
                .setLazy(false)
                .setNullable(true)
                .setUnique(false)
                .buildString();
        ID = identity;

        // Like each of the non-key columns, this one is not a key, nullable, not unique, not lazy
        // and writable.
        stringAttribute = new AttributeBuilder<>("cirqk", String.class)
                .setProperty(new IdentityHelper(18))
                .setPropertyName("getFirstName")
                .setPropertyState(new PropertyHelper(18))
                .setGenerated(false)
                .setReadOnly(false)
                .setLazy(false)
                .setNullable(true)
                .setUnique(false)
                .buildString();
        FIRST_NAME = stringAttribute;

        stringAttribute = new AttributeBuilder<>("bqzhc", String.class)
                .setProperty(new IdentityHelper(19))
                .setPropertyName("getLastName")
                .setPropertyState(new PropertyHelper(19))
                .setGenerated(false)
                .setReadOnly(false)
                .setLazy(false)
                .setNullable(true)
                .setUnique(false)
                .buildString();
        LAST_NAME = stringAttribute;

        stringAttribute = new AttributeBuilder<>("ppmkz", String.class)
                .setProperty(new IdentityHelper(20))
                .setPropertyName("getIntegratorIdentityId")
                .setPropertyState(new PropertyHelper(20))
                .setGenerated(false)
                .setReadOnly(false)
                .setLazy(false)
                .setNullable(true)
                .setUnique(false)
                .buildString();
        INTEGRATOR_IDENTITY_ID = stringAttribute;

        // Unlike the earlier columns, SEARCHABLE_ID takes its property accessor from
        // PropertyHelper rather than IdentityHelper.
        stringAttribute = new AttributeBuilder<>("fztga", String.class)
                .setProperty(new PropertyHelper(14))
                .setPropertyName("getSearchableId")
                .setPropertyState(new PropertyHelper(21))
                .setGenerated(false)
                .setReadOnly(false)
                .setLazy(false)
                .setNullable(true)
                .setUnique(false)
                .buildString();
        SEARCHABLE_ID = stringAttribute;

        stringAttribute = new AttributeBuilder<>("opujs", String.class)
                .setProperty(new PropertyHelper(15))
                .setPropertyName("getState")
                .setPropertyState(new IdentityHelper(14))
                .setGenerated(false)
                .setReadOnly(false)
                .setLazy(false)
                .setNullable(true)
                .setUnique(false)
                .buildString();
        STATE = stringAttribute;

        // The AdditionalInfoConverter maps between AdditionalInfo and the stored column value.
        // This is why the attribute is finished with build() rather than buildString().
        QueryAttribute additionalInfoAttr = new AttributeBuilder<>("grure", AdditionalInfo.class)
                .setProperty(new PropertyHelper(16))
                .setPropertyName("getAdditionalInfo")
                .setPropertyState(new IdentityHelper(15))
                .setGenerated(false)
                .setReadOnly(false)
                .setLazy(false)
                .setNullable(true)
                .setUnique(false)
                .setConverter(new AdditionalInfoConverter())
                .build();
        ADDITIONAL_INFO = additionalInfoAttr;

        // The type is cacheable, mutable and not a view. In requery, the factory creates new
        // instances and the proxy provider supplies each instance's EntityProxy. All seven
        // attributes are registered, in an order that differs from the field order.
        Type type = new TypeBuilder<>(IdentityEntityImpl.class, "prhpe")
                .setBaseType(IdentityEntity.class)
                .setCacheable(true)
                .setImmutable(false)
                .setReadOnly(false)
                .setStateless(false)
                .setView(false)
                .setFactory(new CardEntityFactory(3))
                .setProxyProvider(new IdentityHelper(16))
                .addAttribute(IdentityEntityImpl.INTEGRATOR_IDENTITY_ID)
                .addAttribute(IdentityEntityImpl.STATE)
                .addAttribute(IdentityEntityImpl.ID)
                .addAttribute(IdentityEntityImpl.ADDITIONAL_INFO)
                .addAttribute(IdentityEntityImpl.LAST_NAME)
                .addAttribute(IdentityEntityImpl.FIRST_NAME)
                .addAttribute(IdentityEntityImpl.SEARCHABLE_ID)
                .build();
        TYPE = type;
    }
}
