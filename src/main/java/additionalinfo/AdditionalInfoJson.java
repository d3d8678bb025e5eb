package additionalinfo;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.dispatch3.IndexedProvider;

import app.entity.EntityHolder;

import sqltypes.SqlTypesSupport;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.FieldNamingStrategy;
import com.google.gson.Gson;
import com.google.gson.H_2;
import com.google.gson.k_2;
import com.google.gson.internal.j;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

/**
 * gson$delegate is created lazily. toJson2 is static and builds its own Gson on every call
 * instead.
 */
public final class AdditionalInfoJson implements EntityHolder {

  public final Lazy gson$delegate = LazyKt.lazy(new IndexedProvider(this, 29));

  public static String toJson2(AdditionalInfo entity) {
    Intrinsics.checkNotNullParameter(entity, "entity");

    // Builds a Gson instance with default settings and serializes the entity with it
    j excluder = j.e;
    FieldNamingStrategy fieldNamingPolicy = FieldNamingPolicy.IDENTITY;
    HashMap instanceCreators = new HashMap();
    ArrayList factories = new ArrayList();
    ArrayList reflectiveFactories = new ArrayList();

    k_2 objectConstructorStrategy = Gson.l;

    H_2 objectToNumberStrategy = Gson.n;
    H_2 numberToNumberStrategy = Gson.o;
    ArrayDeque reflectionFilters = new ArrayDeque();

    int size = factories.size();
    // With both lists empty this is 0 + 0 + 3 = 3.
    int capacity = reflectiveFactories.size() + size + 3;
    ArrayList allFactories = new ArrayList(capacity);
    allFactories.addAll(factories);
    // Both lists are empty, so the reversals change nothing and allFactories stays empty.
    Collections.reverse(allFactories);
    ArrayList reversedReflectiveFactories = new ArrayList(reflectiveFactories);
    Collections.reverse(reversedReflectiveFactories);
    allFactories.addAll(reversedReflectiveFactories);
    boolean supportsSqlTypes = SqlTypesSupport.SUPPORTS_SQL_TYPES;

    String json = new Gson(
        excluder,
        fieldNamingPolicy,
        new HashMap(instanceCreators),
        objectConstructorStrategy,
        new ArrayList(factories),
        new ArrayList(reflectiveFactories),
        allFactories,
        objectToNumberStrategy,
        numberToNumberStrategy,
        new ArrayList(reflectionFilters)
    )
        .h((Object)entity);

    return json;
  }
}
