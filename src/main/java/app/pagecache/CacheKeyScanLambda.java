/*
 * Coroutine body that walks every key in the cache's key-value store, tests each against $pattern,
 * and launches one PageBitmapLoader per match that yields an id. Each loader gets that id, the
 * shared context holder and the legacy URL list. create copies the captured cache, pattern,
 * context and list into a fresh instance and keeps the coroutine scope in L$0. invokeSuspend reads
 * that scope back so it can launch the loaders into it.
 */
package app.pagecache;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.di9.BinaryFunction;
import app.auth8.PatternMatchResult;
import app.concurrent.semaphore.CoroutineContextHolder;
import app.inject.SharedUtils;
import app.storage.SharedPrefsStore;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

import kotlin.collections.v_2;
import kotlin.coroutines.Continuation;

public final class CacheKeyScanLambda extends SuspendLambda implements BinaryFunction {
   /**
    * Holds the CoroutineScope given to create; invokeSuspend casts it back and launches every
    * loader into it.
    */
   public Object L$0;
   public final ImageBlobCache this$0;
   public final CoroutineContextHolder $context;
   public final ArrayList $legacyUrls;
   public final kotlin.text.j $pattern;

   public CacheKeyScanLambda(ImageBlobCache cache, kotlin.text.j pattern, CoroutineContextHolder context, ArrayList legacyUrls, Continuation completion) {
      super(2, completion);
      this.this$0 = cache;
      this.$pattern = pattern;
      this.$context = context;
      this.$legacyUrls = legacyUrls;
   }

   @Override
   public final Object invoke2(Object scope, Object completion) {
      CacheKeyScanLambda lambda = (CacheKeyScanLambda) this.create((CoroutineScope) scope, (Continuation) completion);
      Unit unit = Unit.INSTANCE;
      // The body never suspends, so this returns Unit as soon as all loaders are launched, not
      // when they finish.
      lambda.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      CoroutineContextHolder context = this.$context;
      ArrayList legacyUrls = this.$legacyUrls;
      kotlin.text.j pattern = this.$pattern;
      CacheKeyScanLambda lambda = new CacheKeyScanLambda(this.this$0, pattern, context, legacyUrls, completion);
      lambda.L$0 = value;
      return lambda;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      SharedUtils.throwIfFailed(result);
      CoroutineScope scope = (CoroutineScope)this.L$0;
      // Every stored key is tested, so the work grows with the whole store, not only with matching
      // entries.
      Iterator keys = ((Set) ((SharedPrefsStore) this.this$0.keyValueStore).getKeys()).iterator();

      // launch a loader for every stored key that matches the pattern
      while(keys.hasNext()) {
         String key = (String)keys.next();
         PatternMatchResult match = kotlin.text.j.a(this.$pattern, key);
         if(match != null) {
            String id = (String)v_2.s(1, match.getGroupValues());
            // A key that matches but yields no id from the group values starts no loader.
            if(id != null) {
               CoroutineContextHolder context = this.$context;
               ArrayList legacyUrls = this.$legacyUrls;
               ImageBlobCache cache = this.this$0;
               // Each loader runs in the scope's own context and starts by default. All loaders
               // share one context holder and one legacyUrls list instance.
               BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PageBitmapLoader(cache, id, context, legacyUrls, (Continuation)null));
            }
         }
      }

      return Unit.INSTANCE;
   }
}
