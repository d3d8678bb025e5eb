package network.okhttp;

import TextUtils2.MessageFormatter;

import app.core.model.FutureUtils;

import app.util2.ServiceLocator;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public final class RequestFactory
{
    // Counters stepped on each request build; not read for the request itself.
    public static int slotSeed;
    public static int slotCursor = 21 % 128;

    public final OkHttpClient client;
    public final String baseUrl;

    public RequestFactory(final String baseUrl, final OkHttpClient client)
    {
        this.client = client;
        this.baseUrl = baseUrl;
    }

    public final Request buildRequest(final String body, final String path, final String token)
    {
        final String toUrl = MessageFormatter.append(new StringBuilder(), baseUrl, path);

        final String mediaType = decodeWithKey(55002 + android.os.Process.getGidForName(""), "").intern();
        final RequestBody requestBody = RequestBody.create(body,
                MediaType.parse(mediaType));

        final Request request = new Request.Builder()
                .url(toUrl)
                .method(decodeWithKey(14557 - Color.green(0), "").intern(), requestBody)
                .addHeader(decodeWithKey(28789 - TextUtils.indexOf("", "", 0), "").intern(), mediaType)
                .addHeader(decodeMixed(ViewConfiguration.getDoubleTapTimeout() >> 16, "", (char)Drawable.resolveOpacity(0, 0), "").intern(), token)
                .build();
        slotSeed = (slotCursor + 39) % 128;
        return request;
    }

    /**
     * Decodes an obfuscated string by xoring each character with a key-dependent value.
     *
     * @param key decoding key
     * @param result encoded string
     * @return decoded string
     */
    public static String decodeWithKey(final int key, final String result)
    {
        final char[] chars = result.toCharArray();
        int index;
        char[] decoded;
        synchronized (FutureUtils.lock)
        {
            FutureUtils.key = key;
            decoded = new char[chars.length];
            for (FutureUtils.index = 0, index = FutureUtils.index; index < chars.length; FutureUtils.index = ++index)
            {
                decoded[index] = (char)(chars[index] ^ FutureUtils.key * index ^ 0xdc848a308f0bccc7L);
            }
        }
        return new String(decoded);
    }

    /**
     * Decodes an obfuscated string with a keystream derived from a seed string.
     *
     * @param key  value added to the generator state
     * @param salt seed characters of the generator
     * @param adj  value xored into the first seed character
     * @param text encoded string
     * @return decoded string
     */
    public static String decodeMixed(final int key, final String salt, final char adj, final String text)
    {

        final char[] stringArr = text.toCharArray();
        final char[] defaul = "".toCharArray();
        final char[] saltArr = salt.toCharArray();

        int index;
        synchronized (ServiceLocator.lock)
        {
            final char[] in = saltArr.clone();
            final char[] sValue = defaul.clone();
            in[0] ^= adj;
            sValue[2] += key;
            final char[] out = new char[stringArr.length];
            for (ServiceLocator.index = 0, index = ServiceLocator.index; index < out.length; ServiceLocator.index = ++index)
            {
                final int x = (index + 2) % 4;
                final int y = (index + 3) % 4;
                final char z = (char)((in[index % 4] * 32718 + sValue[x]) % 65535);
                sValue[y] = (char)((in[y] * 32718 + sValue[x]) / 65535);
                in[y] = z;
                out[index] = (char)((long)(stringArr[index] ^ z) ^ 0 ^ 33326);
            }

            return new String(out);
        }
    }

}
