package builders;

/**
 * Base of the builders of value types (CurrencyAmountBuilder); each subclass holds its own fields
 * and build().
 */
public abstract class AbstractBuilder {
}
