/*
 * Resolves one of five dependencies of the after-card-registration activity from that activity's
 * Koin scope. The kind given at construction fixes which dependency an instance returns. invoke
 * looks the scope up again and asks it for the class on every call.
 */
package app.registration3;

import app.channel.CardEventChannel;
import app.coroutine.IntentLauncher;
import app.di9.NullaryFunction;
import app.intent.IntentFactory;
import promotion.AppCacheLoader;
import com.albedor.sxb.cardregistration.presentation.SxbAfterCardRegistrationActivity;
import auth.registration.PushNotificationEnablerCheck;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import kotlin.jvm.internal.Reflection;

public final class DependencyFactory implements NullaryFunction {

  /**
   * 0 picks CardEventChannel, 1 IntentFactory, 2 PushNotificationEnablerCheck and 3
   * AppCacheLoader. Any other value, negatives included, falls through to IntentLauncher.
   */
  public final int kind;
  public final SxbAfterCardRegistrationActivity activity;

  public DependencyFactory(SxbAfterCardRegistrationActivity sxbAfterCardRegistrationActivity, int i) {
    this.kind = i;
    this.activity = sxbAfterCardRegistrationActivity;
  }

  // Resolves one dependency of the activity from its scope; kind selects which one.
  @Override // app.di9.NullaryFunction
  public final Object invoke() {
    switch ( this.kind ) {
      case 0:
        // A null qualifier and null parameters ask Koin for the default definition of the class.
        // The activity's scope must already be available when invoke runs.
        return AndroidKoinScopeExtKt.getKoinScope( this.activity ).get( Reflection.getOrCreateKotlinClass( CardEventChannel.class ), null, null );
      case 1:
        return AndroidKoinScopeExtKt.getKoinScope( this.activity ).get( Reflection.getOrCreateKotlinClass( IntentFactory.class ), null, null );
      case 2:
        return AndroidKoinScopeExtKt.getKoinScope( this.activity ).get( Reflection.getOrCreateKotlinClass( PushNotificationEnablerCheck.class ), null, null );
      case 3:
        return AndroidKoinScopeExtKt.getKoinScope( this.activity ).get( Reflection.getOrCreateKotlinClass( AppCacheLoader.class ), null, null );
      default:
        return AndroidKoinScopeExtKt.getKoinScope( this.activity ).get( Reflection.getOrCreateKotlinClass( IntentLauncher.class ), null, null );
    }
  }
}
