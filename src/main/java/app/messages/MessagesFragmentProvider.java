/*
 * Function0 supplier for MessagesFragment: kind 0 resolves a LocalizationResolver from the
 * fragment's Koin scope, and any other kind returns the fragment itself.
 */
package app.messages;

import app.markers6.LocalizationResolver;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;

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
        // Resolved with no qualifier and no parameters, on every invoke rather than once.
        obj = AndroidKoinScopeExtKt.getKoinScope(this.owner).get(Reflection.getOrCreateKotlinClass(LocalizationResolver.class), null, null);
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
