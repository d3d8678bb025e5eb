package app.network;

import app.di.definitions.MultiActionHandler;
import cardnetwork.CardHelper;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import retrofit2.Retrofit;
import retrofit2.Converter;
import kotlin.jvm.internal.Intrinsics;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

/**
 * Variant 0 checks arguments and wraps variant 1, whose delegate is the Gson instance.
 */
public final class TpmwConverterFactory extends Converter.Factory {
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
                // The CardHelper cast holds because variant 1 always returns a CardHelper from b.
                return new MultiActionHandler((CardHelper) ((TpmwConverterFactory) this.delegate).responseBodyConverter(type, annotationArr, retrofit), 5);
            default:
                TypeToken typeToken = TypeToken.get(type);
                Gson gson = (Gson) this.delegate;
                TypeAdapter adapter = gson.getAdapter(typeToken);
                // Holds the gson adapter for the target type in state.
                CardHelper cardHelperNear = new CardHelper();
                cardHelperNear.state = adapter;
                return cardHelperNear;
        }
    }

    @Override
    public final Converter requestBodyConverter(Type type, Annotation[] annotationArr, Annotation[] methodAnnotations, Retrofit retrofit) {
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(type, "type");
                Intrinsics.checkNotNullParameter(methodAnnotations, "methodAnnotations");
                Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                // Passes straight through to the Gson-backed factory; annotationArr is not
                // null-checked.
                return ((TpmwConverterFactory) this.delegate).requestBodyConverter(type, annotationArr, methodAnnotations, retrofit);
            default:
                TypeToken typeToken = TypeToken.get(type);
                Gson gson = (Gson) this.delegate;
                // Both directions use gson.getAdapter for the same type token.
                return retrofit2.converter.gson.GsonConverterFactory.create(gson).requestBodyConverter(type, annotationArr, methodAnnotations, retrofit);
        }
    }
}
