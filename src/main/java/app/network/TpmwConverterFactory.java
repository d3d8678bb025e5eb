/*
 * Retrofit converter factory with two modes chosen by variant. Variant 0 is built with a new Gson
 * and delegates to an inner variant-1 instance. Variant 1 creates Gson converters directly.
 * Response converters from variant 0 are wrapped in MultiActionHandler with tag 5, while request
 * converters pass through unwrapped.
 */
package app.network;

import app.di.definitions.MultiActionHandler;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import retrofit2.Retrofit;
import retrofit2.Converter;
import kotlin.jvm.internal.Intrinsics;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public final class TpmwConverterFactory extends Converter.Factory {
    /**
     * 0 means delegate holds an inner TpmwConverterFactory and 1 means it holds a Gson; the casts
     * in both converter methods depend on this pairing.
     */
    public final int variant;
    public final Object delegate;

    // variant 0 wraps a Gson-backed factory of variant 1
    public TpmwConverterFactory() {
        this.variant = 0;
        Gson gson = new Gson();
        this.delegate = new TpmwConverterFactory(gson);
    }

    public TpmwConverterFactory(Gson gson) {
        this.variant = 1;
        this.delegate = gson;
    }

    @Override
    public final Converter responseBodyConverter(Type type, Annotation[] annotationArr, Retrofit retrofit) {
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(type, "type");
                Intrinsics.checkNotNullParameter(annotationArr, "annotations");
                Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                return new MultiActionHandler(((TpmwConverterFactory) this.delegate).responseBodyConverter(type, annotationArr, retrofit), 5);
            default:
                // A new GsonConverterFactory is built on each call from the same Gson, so every
                // converter shares that Gson's configuration.
                Gson gson = (Gson) this.delegate;
                // Gson's response converter for the target type: it reads the whole body with the
                // type's adapter and rejects trailing content.
                return retrofit2.converter.gson.GsonConverterFactory.create(gson).responseBodyConverter(type, annotationArr, retrofit);
        }
    }

    @Override
    public final Converter requestBodyConverter(Type type, Annotation[] annotationArr, Annotation[] methodAnnotations, Retrofit retrofit) {
        switch (this.variant) {
            case 0:
                // Unlike the response path, the parameter annotations are not null-checked here.
                Intrinsics.checkNotNullParameter(type, "type");
                Intrinsics.checkNotNullParameter(methodAnnotations, "methodAnnotations");
                Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                return ((TpmwConverterFactory) this.delegate).requestBodyConverter(type, annotationArr, methodAnnotations, retrofit);
            default:
                TypeToken typeToken = TypeToken.get(type);
                Gson gson = (Gson) this.delegate;
                return retrofit2.converter.gson.GsonConverterFactory.create(gson).requestBodyConverter(type, annotationArr, methodAnnotations, retrofit);
        }
    }
}
