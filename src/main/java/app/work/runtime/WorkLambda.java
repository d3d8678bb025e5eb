/*
 * Defers one of several unrelated actions behind a no-argument invoke, chosen by an integer kind
 * and fed by two untyped objects fixed at construction. Kinds 0 and 1 build JSON element-name
 * tables from a serial descriptor, kinds 2 and 3 detach network and constraint listeners, kind 4
 * cancels a work item and then reschedules, kind 5 runs an HTTP request and converts I/O failures,
 * kinds 6 and 7 run a database write or query, and any other kind removes a navigation entry. The
 * target and payload must have the types the chosen kind casts them to, or invoke fails with a
 * ClassCastException. Every throwable escapes invoke unchanged through sneakyThrow.
 */
package app.work.runtime;

import androidx.work.impl.WorkDatabase;

import androidx.work.impl.WorkInternalsAccess;
import kotlin.Result;
import kotlin.Unit;
import androidx.room.RoomDatabase;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import errors.ApiConnectionException;
import kotlin.ResultKt;
import app.di9.NullaryFunction;
import app.http.HttpResponse;
import app.http.HttpResponseReader;
import app.http.HttpTransport;
import kotlinx.serialization.json.JsonNames;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonNamingStrategy;
import kotlinx.serialization.json.internal.JsonNamesMapAccess;
import kotlinx.serialization.json.internal.JsonNamesMapKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.work.Logger;
import app.logging2.Logger2;
import navigation.NavBackStack;
import navigation.NavEntry;
import androidx.sqlite.db.SupportSQLiteQuery;
import request.HttpRequest;
import strings.StringBuilders;
import strings.Strings;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

public final class WorkLambda extends Lambda implements NullaryFunction {
   /**
    * Selects the branch in invoke; values 0 to 7 have their own case, and every other value falls
    * to the navigation removal.
    */
   public final int kind;
   /**
    * Object the action works on; its expected type depends on kind.
    */
   public final Object target;
   /**
    * Second input to the action, such as a Json instance, naming strategy, callback, listener,
    * UUID, request, bind arguments or query, depending on kind.
    */
   public final Object payload;

   public WorkLambda(int kind, Object target, Object payload) {
      super(0);
      this.kind = kind;
      this.target = target;
      this.payload = payload;
   }

   /**
    * Reaches the default branch by fixing kind at 8; flag is not stored.
    */
   public WorkLambda(NavBackStack backStack, NavEntry entry, boolean flag) {
      super(0);
      this.kind = 8;
      this.target = backStack;
      this.payload = entry;
   }

   @Override
   public final Object invoke() {
      try {
         // The kind chosen at construction selects which deferred action runs.
         switch (this.kind) {
            case 0: {
               // Collects alternative element names, lower-cased for case-insensitive enums.
               LinkedHashMap nameMap = new LinkedHashMap();
               Json json = (Json)this.payload;
               boolean caseInsensitive = json.getConfiguration().getDecodeEnumsCaseInsensitive();
               SerialDescriptor descriptor = (SerialDescriptor)this.target;
               boolean lowerCase = caseInsensitive && Intrinsics.areEqual(descriptor.getKind(), SerialKind.ENUM.INSTANCE);
               JsonNamingStrategy strategy = JsonNamesMapKt.namingStrategy(descriptor, json);
               int count = descriptor.getElementsCount();
               for (int index = 0; index < count; index++) {
                  Iterable annotations = descriptor.getElementAnnotations(index);
                  ArrayList matches = new ArrayList();
                  for (Object annotation : annotations) {
                     if (annotation instanceof JsonNames) {
                        matches.add(annotation);
                     }
                  }
                  // Only a single JsonNames annotation on an element counts; elements with none,
                  // or with two or more, contribute no alternatives.
                  JsonNames namesAnnotation = (JsonNames)(matches.size() == 1 ? matches.get(0) : null);
                  if (namesAnnotation != null) {
                     String[] alternatives = namesAnnotation.names();
                     if (alternatives != null) {
                        for (String alternative : alternatives) {
                           if (lowerCase) {
                              alternative = alternative.toLowerCase(Locale.ROOT);
                           }
                           JsonNamesMapAccess.addName(nameMap, descriptor, alternative, index);
                        }
                     }
                  }
                  // The element's own name is added only when enum lowercasing applies or a naming
                  // strategy exists. For example, enum element "Red" with alternative "CRIMSON"
                  // under case-insensitive decoding maps both "crimson" and "red" to index 0.
                  String name;
                  if (lowerCase) {
                     name = descriptor.getElementName(index).toLowerCase(Locale.ROOT);
                  } else if (strategy != null) {
                     name = strategy.serialNameForJson(descriptor, index, descriptor.getElementName(index));
                  } else {
                     name = null;
                  }
                  if (name != null) {
                     JsonNamesMapAccess.addName(nameMap, descriptor, name, index);
                  }
               }
               // An empty result is swapped for the shared empty map, so callers can test
               // emptiness without holding the builder.
               return nameMap.isEmpty() ? MapsKt.emptyMap() : nameMap;
            }
            case 1: {
               SerialDescriptor descriptor = (SerialDescriptor)this.target;
               int count = descriptor.getElementsCount();
               // Array positions line up with element indexes, so names[i] is the JSON name of
               // element i.
               String[] names = new String[count];
               for (int index = 0; index < count; index++) {
                  // Every slot gets the strategy's serialNameForJson. A descriptor with no elements
                  // yields an empty array.
                  names[index] = ((JsonNamingStrategy)this.payload).serialNameForJson(descriptor, index, descriptor.getElementName(index));
               }
               return names;
            }
            case 2:
               Logger.get().debug(WorkInternalsAccess.constraintsTag(), "NetworkRequestConstraintController unregister callback");
               // The payload must be the same callback object that was registered, or there is
               // nothing to unregister.
               WorkInternalsAccess.connManager((androidx.work.impl.constraints.NetworkRequestConstraintController)this.target).unregisterNetworkCallback((android.net.ConnectivityManager.NetworkCallback)this.payload);
               return Unit.INSTANCE;
            case 3: {
               androidx.work.impl.constraints.trackers.ConstraintTracker tracker = WorkInternalsAccess.tracker((androidx.work.impl.constraints.controllers.BaseConstraintController)this.target);
               androidx.work.impl.constraints.ConstraintListener listener = (androidx.work.impl.constraints.ConstraintListener)this.payload;
               // Removal and the emptiness check happen under the tracker's lock, so no other
               // listener can be added between them.
               synchronized (WorkInternalsAccess.lock(tracker)) {
                  // Tracking stops only when this removal empties the set. A listener that was not
                  // registered removes nothing and leaves tracking running.
                  if (WorkInternalsAccess.listeners(tracker).remove(listener) && WorkInternalsAccess.listeners(tracker).isEmpty()) {
                     tracker.stopTracking();
                  }
               }
               return Unit.INSTANCE;
            }
            case 4: {
               androidx.work.impl.WorkManagerImpl workManager = (androidx.work.impl.WorkManagerImpl)this.target;
               RoomDatabase db = workManager.getWorkDatabase();
               java.util.UUID id = (java.util.UUID)this.payload;
               // Cancellation runs inside a transaction, so if cancelWorkById throws,
               // endTransaction rolls it back and rescheduling is never reached.
               db.beginTransaction();

               try {
                  String workId = id.toString();
                  WorkInternalsAccess.cancelWorkById(workManager, workId);
                  db.setTransactionSuccessful();
               } finally {
                  db.endTransaction();
               }

               // Rescheduling runs only after the transaction has ended, so the schedulers see the
               // committed cancellation.
               WorkDatabase workDatabase = workManager.getWorkDatabase();
               List schedulers = workManager.getSchedulers();
               androidx.work.impl.Schedulers.schedule(workManager.getConfiguration(), workDatabase, schedulers);
               return Unit.INSTANCE;
            }
            case 5: {
               MigrationList client = (MigrationList)this.target;
               HttpTransport transport = (HttpTransport)client.transport;
               HttpRequest request = (HttpRequest)this.payload;
               // A failure here is outside the inner try, so it is neither logged nor converted
               // and escapes through sneakyThrow as is.
               HttpResponseReader reader = transport.execute(request);
               String url = request.url();
               Logger2 logger = (Logger2)client.logger;

               // Holds either the response or a Result.Failure wrapping what readResponse threw,
               // which mirrors Kotlin's runCatching.
               Object outcome;
               try {
                  HttpResponse response = reader.readResponse();
                  outcome = response;
                  logger.info(response.toString());
               } catch (Throwable failure) {
                  outcome = ResultKt.createFailure(failure);
               }

               Throwable error = outcome instanceof Result.Failure ? ((Result.Failure)outcome).exception : null;
               if (error == null) {
                  return (HttpResponse)outcome;
               }

               logger.error(error);
               // Only I/O errors are wrapped; any other failure is rethrown after logging.
               if (error instanceof IOException) {
                  int flags = ApiConnectionException.FLAGS;
                  IOException ioException = (IOException)error;
                  String suffix = Strings.concat("(", url, ")");
                  // The URL appears in parentheses only when it is non-blank. With url "u" the
                  // text is the fixed prefix, a space, then "(u)"; with a null or blank url it is
                  // the prefix alone.
                  String destination = kotlin.collections.CollectionsKt.joinToString(kotlin.collections.CollectionsKt.listOfNotNull(new String[]{"Stripe",
                        url != null && !StringsKt.isBlank(url) ? suffix : null}), " ", "", "", -1, "...", null);
                  error = new ApiConnectionException(ioException,
                        StringBuilders.concat("IOException during API request to ", destination, ": ", ioException.getMessage(),
                        ". Please check your internet connection and try again. If this problem persists, you should check Stripe's service status at https://twitter.com/stripestatus, or let us know at support@stripe.com."));
               }
               throw error;
            }
            case 6:
               ((io.sentry.android.sqlite.e_2)this.target).c.execSQL("INSERT OR REPLACE INTO `Preference` (`key`, `long_value`) VALUES (@key, @long_value)", (Object[])this.payload);
               return Unit.INSTANCE;
            case 7:
               return ((io.sentry.android.sqlite.e_2)this.target).c.query((SupportSQLiteQuery)this.payload);
            default:
               NavBackStack backStack = (NavBackStack)this.target;
               NavEntry entry = (NavEntry)this.payload;
               backStack.remove(entry);
               return Unit.INSTANCE;
         }
      } catch (Throwable thrown) {
         // sneakyThrow itself throws, so this outer throw never runs; it is there only so the
         // compiler sees a terminating statement. Checked exceptions, including the
         // ApiConnectionException from kind 5, reach the caller unwrapped.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows any throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased at runtime, so it never fails and the original throwable is thrown
      // as is.
      throw (T)thrown;
   }
}
