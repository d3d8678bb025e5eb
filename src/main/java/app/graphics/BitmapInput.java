package app.graphics;

import androidx.core.provider.FontsContractCompat;

/**
 * A font request's callback as the app hands it on: the caller's callback (this object), with the
 * key of the request it answers.
 */
public class BitmapInput extends FontsContractCompat.FontRequestCallback {
    public Object key;
}
