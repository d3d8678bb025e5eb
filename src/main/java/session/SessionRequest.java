/*
 * A card record with final fields for name, state, label, hint, type, brand, url, capability list,
 * path, tag and additional info. Some values are also exposed under second names, and contains or
 * supports says whether a capability is in the list.
 */
package session;

import additionalinfo.AdditionalInfo;

import java.util.Iterator;
import java.util.List;

public final class SessionRequest extends com.albedor.tpmw.card.TpmwCard {

  public final String name;

  public final CardState kind;

  public final String label;

  public final String hint;

  public final CardType callback;

  public final CardBrand listener;

  public final String url;

  /**
   * Holds PaymentCapability values; contains casts each item, so any other element type throws
   * ClassCastException.
   */
  public final List items;

  public final String path;

  public final String tag;

  public final AdditionalInfo info;

  /** name, kind and info under the names the card readers use (id, state, additionalInfo). */
  public final String id;

  public final CardState state;

  public final AdditionalInfo additionalInfo;

  public SessionRequest(
          String name,
          CardState kind,
          String label,
          String hint,
          CardType callback,
          CardBrand listener,
          String url,
          List items,
          String path,
          String tag,
          AdditionalInfo info) {
    // The card's name is also passed to TpmwCard.
    super(name);
    this.name = name;
    this.kind = kind;
    this.label = label;
    this.hint = hint;
    this.callback = callback;
    this.listener = listener;
    this.url = url;
    this.items = items;
    this.path = path;
    this.tag = tag;
    this.info = info;
    // These three fields hold the same values as name, kind and info.
    this.id = name;
    this.state = kind;
    this.additionalInfo = info;
  }

  public final boolean contains(PaymentCapability capability) {
    // An empty list gives false before iterating.
    if (!items.isEmpty()) {
      Iterator iterator = items.iterator();
      while (iterator.hasNext()) {
        PaymentCapability item = (PaymentCapability)iterator.next();
        // Compares by reference, not equals: with items [A, B], contains(B) returns true as soon
        // as B is reached.
        if (item == capability) {
          return true;
        }
      } return false;
    }
    return false;
  }

  /** The card's own name (its label), under the name the card-list collectors read. */
  public final String getNickname() {
    return label;
  }

  /**
   * Brand and type are kept in the fields listener and callback.
   */
  public final CardBrand getBrand() {
    return listener;
  }

  public final CardType getType() {
    return callback;
  }

  /** The card's secondary text. */
  public final String getDescription() {
    return hint;
  }

  /** contains under the name the card-list collectors call. */
  public final boolean supports(PaymentCapability capability) {
    return contains(capability);
  }
}
