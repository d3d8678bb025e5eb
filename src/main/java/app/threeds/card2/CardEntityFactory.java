package app.threeds.card2;

import app.identity2.CardEntity;
import app.ralrador.IdentityEntityImpl;
import app.rating.events.TransactionEntity;
import app.identity2.RecordEntity;
import app.settings3.SettingEntity;
import tpmw.signeddocs.SignedDocumentEntityImpl;

import io.requery.util.function.Supplier;

/** Factory creating a new requery entity of the configured kind. */
public final class CardEntityFactory implements Supplier {

  public final int kind;

  public CardEntityFactory(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object get() {
    // Kind 0 is the factory that ThreeDsCardEntity.TYPE registers. Any kind other than 0 to 5
    // (kind 6 is app.persistence.TransactionEntity) creates that entity instead of failing.
    switch (this.kind) {
      case 0:
        return new ThreeDsCardEntity();
      case 1:
        return new CardEntity();
      case 2:
        return new SignedDocumentEntityImpl();
      case 3:
        return new IdentityEntityImpl();
      case 4:
        return new SettingEntity();
      case 5:
        return new TransactionEntity();
      default:
        return new app.persistence.TransactionEntity();
    }
  }
}
