package app.messages;

import app.markers6.LocalizationResolver;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

/**
 * Kind 0 looks up a LocalizationResolver through the owner, and any other kind returns the owner
 * itself.
 */
public final class MessagesFragmentProvider implements Function0 {

  public final int kind;

  public final MessagesFragment owner;

  public MessagesFragmentProvider(MessagesFragment owner, int kind) {
    this.kind = kind;
    this.owner = owner;

  }

  @Override
  public final Object invoke() {
    final Object obj;
    switch (this.kind) {
      case 0: {
        obj = m3.e_2.C(this.owner).a(null, null, Reflection.getOrCreateKotlinClass(LocalizationResolver.class));
        break;
      }

      default: {
        obj = this.owner;
        break;
      }
    }
    return obj;
  }
}
