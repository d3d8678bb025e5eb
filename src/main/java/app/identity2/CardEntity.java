/*
 * Tells requery how a stored card maps onto a table. Each static attribute names a column, says
 * whether it may be null, and gives the Property objects that read and write its value and its
 * PropertyState. CARD_TYPE gathers them into the entity type that every instance's proxy is built
 * on. The attributes must exist before CARD_TYPE adds them, and CARD_TYPE must exist before any
 * instance, because the source field hands it to the proxy. An entity's equality, hash and text
 * all come from that proxy, and the nested Field serves the five properties it is given by kind
 * number.
 */
package app.identity2;

import additionalinfo.AdditionalInfo;
import additionalinfo.AdditionalInfoConverter;
import app.auth7.PropertyAccessor;
import app.threeds.card2.CardEntityFactory;
import app.time.FieldAccessor;

import io.requery.Persistable;
import io.requery.meta.AttributeBuilder;
import io.requery.meta.NumericAttribute;
import io.requery.meta.QueryAttribute;
import io.requery.meta.StringAttribute;
import io.requery.meta.Type;
import io.requery.meta.TypeBuilder;
import io.requery.proxy.EntityProxy;
import io.requery.proxy.Property;
import io.requery.proxy.PropertyState;

import java.util.List;

/**
 * Requery entity of a stored card (the "TpmwCardEntity" model of TpmwCardsModule). ProcessingHandler
 * writes one per card of the card list; AppUtils2.mapEntity reads them back. Values and their states
 * go through the project's accessors (PropertyAccessor, PropertyHelper, FieldAccessor,
 * IntPropertyAccessor); the few fields that none of them reads go through {@link Field}.
 */
public final class CardEntity implements Persistable {
  /**
   * ID is the only attribute marked as key, and it is neither generated nor nullable, so each card
   * needs its id set before it is stored.
   */
  public static final StringAttribute<CardEntity, String> ID = new AttributeBuilder<CardEntity, String>("id", String.class)
      .setProperty(new PropertyAccessor(28)).setPropertyName("getId").setPropertyState(new PropertyAccessor(25))
      .setKey(true).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(false).setUnique(false).buildString();

  /**
   * NAME may be null, so a card can be stored without a name.
   */
  public static final StringAttribute<CardEntity, String> NAME = new AttributeBuilder<CardEntity, String>("name", String.class)
      .setProperty(new PropertyAccessor(20)).setPropertyName("getName").setPropertyState(new PropertyAccessor(26))
      .setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false).buildString();

  /**
   * Field kind 0 reads and writes the state value itself, while a FieldAccessor keeps its
   * PropertyState.
   */
  public static final StringAttribute<CardEntity, String> STATE = new AttributeBuilder<CardEntity, String>("state", String.class)
      .setProperty(new Field(0)).setPropertyName("getState").setPropertyState(new FieldAccessor((byte) 0, 23))
      .setGenerated(false).setReadOnly(false).setLazy(false).setNullable(false).setUnique(false).buildString();

  /**
   * Field kind 1 reads and writes the expiry value, and PropertyHelper kind 2 keeps its state.
   */
  public static final StringAttribute<CardEntity, String> EXPIRY = new AttributeBuilder<CardEntity, String>("expiry", String.class)
      .setProperty(new Field(1)).setPropertyName("getExpiry").setPropertyState(new PropertyHelper(2))
      .setGenerated(false).setReadOnly(false).setLazy(false).setNullable(false).setUnique(false).buildString();

  public static final StringAttribute<CardEntity, String> TYPE = new AttributeBuilder<CardEntity, String>("type", String.class)
      .setProperty(new PropertyAccessor(23)).setPropertyName("getType").setPropertyState(new FieldAccessor((byte) 0, 22))
      .setGenerated(false).setReadOnly(false).setLazy(false).setNullable(false).setUnique(false).buildString();

  /** PaymentCapability list, stored as ';'-separated names (ValueConverter kind 0). */
  public static final QueryAttribute<CardEntity, List> CAPABILITIES = new AttributeBuilder<CardEntity, List>("capabilities", List.class)
      .setProperty(new PropertyAccessor(24)).setPropertyName("getCapabilities").setPropertyState(new FieldAccessor((byte) 0, 25))
      .setGenerated(false).setReadOnly(false).setLazy(false).setNullable(false).setUnique(false)
      .setConverter(new ValueConverter(0)).build();

  public static final StringAttribute<CardEntity, String> PRODUCT_NAME = new AttributeBuilder<CardEntity, String>("productName", String.class)
      .setProperty(new PropertyAccessor(21)).setPropertyName("getProductName").setPropertyState(new PropertyAccessor(27))
      .setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false).buildString();

  /**
   * For SCHEME the roles are the other way round: a FieldAccessor carries the value, while Field
   * kind 2 stores its PropertyState in schemeState.
   */
  public static final StringAttribute<CardEntity, String> SCHEME = new AttributeBuilder<CardEntity, String>("scheme", String.class)
      .setProperty(new FieldAccessor((byte) 0, 26)).setPropertyName("getScheme").setPropertyState(new Field(2))
      .setGenerated(false).setReadOnly(false).setLazy(false).setNullable(false).setUnique(false).buildString();

  /**
   * Field kind 3 keeps the state of the panSuffix column in panSuffixState.
   */
  public static final StringAttribute<CardEntity, String> PAN_SUFFIX = new AttributeBuilder<CardEntity, String>("panSuffix", String.class)
      .setProperty(new PropertyAccessor(29)).setPropertyName("getPanSuffix").setPropertyState(new Field(3))
      .setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false).buildString();

  public static final StringAttribute<CardEntity, String> CARDHOLDER_NAME = new AttributeBuilder<CardEntity, String>("cardholderName", String.class)
      .setProperty(new PropertyAccessor(22)).setPropertyName("getCardholderName").setPropertyState(new FieldAccessor((byte) 0, 24))
      .setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false).buildString();

  /**
   * The converter turns the AdditionalInfo object to and from its stored column form, and its
   * state lands in additionalInfoState through Field kind 4 (the default branch).
   */
  public static final QueryAttribute<CardEntity, AdditionalInfo> ADDITIONAL_INFO = new AttributeBuilder<CardEntity, AdditionalInfo>("additionalInfo", AdditionalInfo.class)
      .setProperty(new FieldAccessor((byte) 0, 27)).setPropertyName("getAdditionalInfo").setPropertyState(new Field(4))
      .setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false)
      .setConverter(new AdditionalInfoConverter()).build();

  /** Index of the card in the card list response, so the stored list keeps its order. */
  public static final NumericAttribute<CardEntity, Integer> POSITION = new AttributeBuilder<CardEntity, Integer>("position", Integer.TYPE)
      .setProperty(new IntPropertyAccessor(0)).setPropertyName("getPosition").setPropertyState(new FieldAccessor((byte) 0, 28))
      .setGenerated(false).setReadOnly(false).setLazy(false).setNullable(false).setUnique(false).buildNumeric();

  /** The names the readers use for the same columns. */
  public static final StringAttribute<CardEntity, String> KEY = ID;
  /** The card's name (the holder's, or the bank's default) leads; the product name is the card's type. */
  public static final StringAttribute<CardEntity, String> PRIMARY_TEXT = NAME;
  /**
   * Each alias is the same attribute object, not a copy, so a query built with either name
   * compares the same column.
   */
  public static final StringAttribute<CardEntity, String> SECONDARY_TEXT = PRODUCT_NAME;
  public static final StringAttribute<CardEntity, String> BRAND = SCHEME;
  public static final StringAttribute<CardEntity, String> OPTIONAL_TEXT = PAN_SUFFIX;
  public static final StringAttribute<CardEntity, String> EXTRA_TEXT = CARDHOLDER_NAME;
  /**
   * REVISION is the POSITION attribute, the card's index in the list response, not a change
   * counter.
   */
  public static final NumericAttribute<CardEntity, Integer> REVISION = POSITION;

  /**
   * Each attribute is added exactly once, and only attributes added here are mapped by the type
   * that each entity's proxy uses.
   */
  public static final Type<CardEntity> CARD_TYPE = new TypeBuilder<>(CardEntity.class, "card").setBaseType(CardEntity.class)
      .setCacheable(true).setImmutable(false).setReadOnly(false).setStateless(false).setView(false)
      .setFactory(new CardEntityFactory(1))
      .setProxyProvider(new FieldAccessor((byte) 0, 0))
      .addAttribute(ID).addAttribute(NAME).addAttribute(STATE).addAttribute(EXPIRY).addAttribute(TYPE)
      .addAttribute(CAPABILITIES).addAttribute(PRODUCT_NAME).addAttribute(SCHEME).addAttribute(PAN_SUFFIX)
      .addAttribute(CARDHOLDER_NAME).addAttribute(ADDITIONAL_INFO).addAttribute(POSITION)
      .build();

  /**
   * These fields hold the values. Apart from state and expiry, which Field names, the project's
   * accessor classes decide which field each column uses.
   */
  public String externalId;
  public String name;
  public String state;
  public String expiry;
  public String category;
  public List tags;
  public String title;
  public String reference;
  public String displayValue;
  public String subtitle;
  public AdditionalInfo details;
  public int order;

  /**
   * These fields hold requery's per-property state, which it keeps for each column alongside the
   * value.
   */
  public PropertyState idState;
  public PropertyState nameState;
  public PropertyState statusState;
  public PropertyState expiryState;
  public PropertyState typeState;
  public PropertyState flagsState;
  public PropertyState titleState;
  public PropertyState schemeState;
  public PropertyState panSuffixState;
  public PropertyState valueState;
  public PropertyState additionalInfoState;
  public PropertyState rowState;

  /**
   * Each entity builds its own proxy over itself and CARD_TYPE, and transient keeps the proxy out
   * of Java serialization.
   */
  public final transient EntityProxy<CardEntity> source = new EntityProxy<>(this, CARD_TYPE);

  public EntityProxy<CardEntity> getProxy() {
    return source;
  }

  @Override
  public boolean equals(Object obj) {
    // Two entities are equal only when their proxies are, which keeps this in step with hashCode
    // below.
    return obj instanceof CardEntity && ((CardEntity) obj).source.equals(source);
  }

  @Override
  public int hashCode() {
    return source.hashCode();
  }

  @Override
  public String toString() {
    return source.toString();
  }

  /** Reads and writes the fields that no accessor of the project covers, by kind. */
  static final class Field implements Property {
    /**
     * Fixed at construction, the kind picks which entity field get and set touch.
     */
    private final int kind;

    Field(int kind) {
      this.kind = kind;
    }

    @Override
    public Object get(Object obj) {
      CardEntity entity = (CardEntity) obj;
      // For example, Field(0).get returns entity.state, while Field(4), or any number other than 0
      // to 3, reaches the default case and returns additionalInfoState.
      switch (kind) {
        case 0: return entity.state;
        case 1: return entity.expiry;
        case 2: return entity.schemeState;
        case 3: return entity.panSuffixState;
        default: return entity.additionalInfoState;
      }
    }

    @Override
    public void set(Object obj, Object value) {
      CardEntity entity = (CardEntity) obj;
      // The cast comes first, so a value of the wrong class throws ClassCastException and leaves
      // the field unchanged.
      switch (kind) {
        case 0: entity.state = (String) value; return;
        case 1: entity.expiry = (String) value; return;
        case 2: entity.schemeState = (PropertyState) value; return;
        case 3: entity.panSuffixState = (PropertyState) value; return;
        // Like get, any kind other than 0 to 3 falls through to additionalInfoState.
        default: entity.additionalInfoState = (PropertyState) value;
      }
    }
  }
}
