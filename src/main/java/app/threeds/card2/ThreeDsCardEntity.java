/*
 * Describes the requery metadata of the 3DS card row: four string attributes and a TYPE that
 * groups them, names the table, and uses CardEntityFactory kind 0 to create instances. Each
 * instance gets an EntityProxy over TYPE. Callers read and write the attributes through
 * entityProxy get and set, and equality, hashing and text form all delegate to that proxy.
 */
package app.threeds.card2;

import app.auth7.PropertyAccessor;
import app.time.FieldAccessor;

import io.requery.Persistable;
import io.requery.meta.AttributeBuilder;
import io.requery.meta.StringAttribute;
import io.requery.meta.Type;
import io.requery.meta.TypeBuilder;
import io.requery.proxy.EntityProxy;
import io.requery.proxy.PropertyState;

/**
 * 3DS card entity holding the card id, state, target and auth method.
 */
public final class ThreeDsCardEntity implements ThreeDsCard, Persistable {
  /**
   * The card id is the key and is not generated, so it must be set before the entity is stored, as
   * put does first.
   */
  public static final StringAttribute CARD_ID = new AttributeBuilder<>("vpbib", String.class)
      .setProperty(new FieldAccessor((byte) 0, 13))
      .setPropertyName("getCardId")
      .setPropertyState(new PropertyAccessor(12))
      .setKey(true)
      .setGenerated(false)
      .setReadOnly(false)
      .setLazy(false)
      .setNullable(false)
      .setUnique(false)
      .buildString();

  /**
   * Holds the state constant's name; it is not nullable, unlike target and auth method.
   */
  public static final StringAttribute STATE = new AttributeBuilder<>("smtwq", String.class)
      .setProperty(new FieldAccessor((byte) 0, 14))
      .setPropertyName("getState")
      .setPropertyState(new PropertyAccessor(13))
      .setGenerated(false)
      .setReadOnly(false)
      .setLazy(false)
      .setNullable(false)
      .setUnique(false)
      .buildString();

  public static final StringAttribute TARGET = new AttributeBuilder<>("rqzkw", String.class)
      .setProperty(new FieldAccessor((byte) 0, 15))
      .setPropertyName("getTarget")
      .setPropertyState(new PropertyAccessor(14))
      .setGenerated(false)
      .setReadOnly(false)
      .setLazy(false)
      .setNullable(true)
      .setUnique(false)
      .buildString();

  public static final StringAttribute AUTH_METHOD = new AttributeBuilder<>("lcmfj", String.class)
      .setProperty(new FieldAccessor((byte) 0, 16))
      .setPropertyName("getAuthMethod")
      .setPropertyState(new PropertyAccessor(15))
      .setGenerated(false)
      .setReadOnly(false)
      .setLazy(false)
      .setNullable(true)
      .setUnique(false)
      .buildString();

  /**
   * Must be initialised after the four attributes it adds; static fields initialise in textual
   * order, which ensures this.
   */
  public static final Type TYPE = new TypeBuilder<>(ThreeDsCardEntity.class, "baerb")
      .setBaseType(ThreeDsCard.class)
      .setCacheable(true)
      .setImmutable(false)
      .setReadOnly(false)
      .setStateless(false)
      .setView(false)
      .setFactory(new CardEntityFactory(0))
      .setProxyProvider(new PropertyAccessor(16))
      .addAttribute(TARGET)
      .addAttribute(STATE)
      .addAttribute(CARD_ID)
      .addAttribute(AUTH_METHOD)
      .build();

  /**
   * Per-attribute load state and value fields follow, one pair for each of the four attributes.
   */
  public PropertyState cardIdState;

  public PropertyState stateState;

  public PropertyState targetState;

  public PropertyState authMethodState;

  public String cardIdValue;

  public String stateValue;

  public String targetValue;

  public String authMethodValue;

  /**
   * Built per instance with TYPE; transient keeps it out of Java serialization.
   */
  public final transient EntityProxy entityProxy = new EntityProxy<>(this, TYPE);

  /**
   * Two entities are equal exactly when their proxies are equal, and hashCode delegates to the
   * same proxy so the two stay consistent.
   */
  @Override
  public final boolean equals(Object obj) {
    return obj instanceof ThreeDsCardEntity
        && ((ThreeDsCardEntity) obj).entityProxy.equals(this.entityProxy);
  }

  @Override
  public final int hashCode() {
    return this.entityProxy.hashCode();
  }

  @Override
  public final String toString() {
    return this.entityProxy.toString();
  }
}
