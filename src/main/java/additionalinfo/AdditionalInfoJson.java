/*
 * Holds a lazily built Gson delegate and a lazy logger, and renders an AdditionalInfo as JSON
 * through a static helper.
 */
package additionalinfo;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.dispatch3.IndexedProvider;

import app.entity.EntityHolder;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.Gson;

import org.slf4j.LoggerFactory;


public final class AdditionalInfoJson implements EntityHolder {

  public final Lazy gson$delegate = LazyKt.lazy(new IndexedProvider(this, 29));
  public final Lazy lazyLogger = LazyKt.lazy(() -> LoggerFactory.getLogger(AdditionalInfoJson.class));

  public static String toJson2(AdditionalInfo entity) {
    // Rejects null; being static, the helper uses its own Gson rather than gson$delegate.
    Intrinsics.checkNotNullParameter(entity, "entity");

    // Builds a Gson instance with default settings and serializes the entity with it
    String json = new Gson().toJson((Object) entity);

    return json;
  }
}
