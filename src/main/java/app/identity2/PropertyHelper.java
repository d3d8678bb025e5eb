/*
 * Gathers several unrelated helpers in one class whose kind field decides which entity field the
 * requery Property methods get and set. For fonts, createTypeface turns each FontInfo array into a
 * FontFamily through createFontFamily. It uses the first family as the primary and the rest as
 * fallbacks, and takes its style from matchFont, which ranks fonts by styleDistance. writeEscaped
 * writes JSON-style escapes into a StringBuilder, and isValidNumber, for kind 24 only, decides
 * whether a string cannot stand as a bare literal. apply, createDefault and createLinePath are
 * short helpers that do not depend on kind.
 */
package app.identity2;

import app.crypto2.JsonSupport;

import jsonmodel.JsonContext;

import defaults.DefaultProvider;

import jsonliteral.Indexed;
import jsonliteral.JsonChars;
import jsonliteral.Tagged;

import escaping.EscapeWriter;

import app.ralrador.IdentityEntityImpl;

import tpmw.signeddocs.SignedDocumentEntityImpl;

import additionalinfo.AdditionalInfo;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Path;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.graphics.fonts.FontStyle;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.view.View;

import androidx.core.provider.FontsContractCompat;
import androidx.core.view.SoftwareKeyboardControllerCompat;

import io.requery.proxy.Property;
import io.requery.proxy.PropertyState;
import io.requery.util.function.Function;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import io.sentry.android.core.SentryLogcatAdapter;

public final class PropertyHelper implements Property, JsonSupport, EscapeWriter, Function, DefaultProvider, Tagged, Indexed {
    /**
     * The int constructor takes any value, the no-argument one sets 26 and the View one sets 27.
     * get and set switch on it to pick an entity field, and isValidNumber treats only 24
     * specially; apply, writeEscaped, createDefault and the static helpers ignore it.
     */
    public final int kind;

    public PropertyHelper(int i) {
        this.kind = i;
    }

    public PropertyHelper() {
        this.kind = 26;
        new ConcurrentHashMap<>();
    }

    public PropertyHelper(View view) {
        this.kind = 27;
        // the created helper is not kept
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            new SoftwareKeyboardControllerCompat(view);
        } else {
            new SoftwareKeyboardControllerCompat(view);
        }
    }

    /**
     * Builds the wanted style from the style bits: bit 1 asks for weight 700 instead of 400, and
     * bit 2 for slant 1 (italic) instead of 0. It then scans the family from index 0 and keeps the
     * font with the smallest styleDistance, replacing it only on a strictly smaller distance, so
     * ties keep the earlier font. Example: i = 3 against 400 italic (distance 3) and 700 upright
     * (distance 2) picks 700 upright. The family must hold at least one font, since getFont(0) is
     * read first.
     */
    public static Font matchFont(FontFamily fontFamily, int i) {
        FontStyle fontStyle = new FontStyle((i & 1) != 0 ? 700 : 400, (i & 2) != 0 ? 1 : 0);
        Font font = fontFamily.getFont(0);
        int styleDistance = styleDistance(fontStyle, font.getStyle());
        for (int i2 = 1; i2 < fontFamily.getSize(); i2++) {
            Font font2 = fontFamily.getFont(i2);
            int styleDistance2 = styleDistance(fontStyle, font2.getStyle());
            if (styleDistance2 < styleDistance) {
                font = font2;
                styleDistance = styleDistance2;
            }
        }
        return font;
    }

    /**
     * Opens each font URI read-only and adds one Font per entry; the first loaded font creates the
     * builder and later ones are added to it. A null descriptor or an IOException skips that
     * entry, the latter with a logged warning, while any other failure during the build
     * propagates. Returns null when no entry loads, including for an empty array.
     */
    public static FontFamily createFontFamily(FontsContractCompat.FontInfo[] fontInfos, ContentResolver contentResolver) {
        FontFamily.Builder builder = null;
        for (FontsContractCompat.FontInfo fontInfo : fontInfos) {
            try {
                ParcelFileDescriptor openFileDescriptor = contentResolver.openFileDescriptor(fontInfo.getUri(), "r", null);
                if (openFileDescriptor == null) {
                    continue;
                } else {
                    try {
                        // Weight, slant (1 for italic) and collection index come straight from the
                        // FontInfo.
                        Font build = new Font.Builder(openFileDescriptor).setWeight(fontInfo.getWeight()).setSlant(fontInfo.isItalic() ? 1 : 0).setTtcIndex(fontInfo.getTtcIndex()).build();
                        if (builder == null) {
                            builder = new FontFamily.Builder(build);
                        } else {
                            builder.addFont(build);
                        }
                    } catch (Throwable th) {
                        // Closes the descriptor before rethrowing so it is not left open; a
                        // failure in close is attached to the original as suppressed.
                        try {
                            openFileDescriptor.close();
                        } catch (Throwable th2) {
                            th.addSuppressed(th2);
                        }
                        throw th;
                    }
                }
                // On the normal path the descriptor is closed once the Font has been built from
                // it.
                openFileDescriptor.close();
            } catch (IOException e) {
                SentryLogcatAdapter.w("TypefaceCompatApi29Impl", "Font load failed", e);
            }
        }
        if (builder == null) {
            return null;
        }
        return builder.build();
    }

    /**
     * A slant mismatch costs 2, and the weight gap adds one per full 100 units by integer
     * division, so a slant change weighs as much as 200 units of weight. Example: 700 italic
     * against 400 upright gives 2 + 300/100 = 5; 700 against 650 with equal slant gives 0 + 50/100
     * = 0.
     */
    public static int styleDistance(FontStyle fontStyle, FontStyle fontStyle2) {
        return (fontStyle.getSlant() == fontStyle2.getSlant() ? 0 : 2) + (Math.abs(fontStyle.getWeight() - fontStyle2.getWeight()) / 100);
    }

    /**
     * Returns a new Path holding a single segment from (f, f2) to (f3, f4).
     */
    public static Path createLinePath(float f, float f2, float f3, float f4) {
        Path path = new Path();
        path.moveTo(f, f2);
        path.lineTo(f3, f4);
        return path;
    }

    @Override
    public void writeEscaped(String str, StringBuilder sb) {
        try {
            int length = str.length();
            for (int i2 = 0; i2 < length; i2++) {
                char charAt = str.charAt(i2);
                if (charAt != '\"') {
                    if (charAt != '/') {
                        if (charAt == '\f') {
                            ((Appendable) sb).append("\\f");
                        } else if (charAt != '\r') {
                            if (charAt != '\\') {
                                switch (charAt) {
                                    case '\b':
                                        ((Appendable) sb).append("\\b");
                                        continue;
                                    case '\t':
                                        ((Appendable) sb).append("\\t");
                                        continue;
                                    case '\n':
                                        ((Appendable) sb).append("\\n");
                                        continue;
                                    default:
                                        if ((charAt >= 0 && charAt <= 31) || (charAt >= 127 && charAt <= 159) || (charAt >= 8192 && charAt <= 8447)) {
                                            ((Appendable) sb).append("\\u");
                                            ((Appendable) sb).append("0123456789ABCDEF".charAt((charAt >> '\f') & 15));
                                            ((Appendable) sb).append("0123456789ABCDEF".charAt((charAt >> '\b') & 15));
                                            ((Appendable) sb).append("0123456789ABCDEF".charAt((charAt >> 4) & 15));
                                            ((Appendable) sb).append("0123456789ABCDEF".charAt(charAt & 15));
                                            continue;
                                        }
                                        ((Appendable) sb).append(charAt);
                                        continue;
                                }
                            } else {
                                ((Appendable) sb).append("\\\\");
                            }
                        } else {
                            ((Appendable) sb).append("\\r");
                        }
                    } else {
                        ((Appendable) sb).append("\\/");
                    }
                } else {
                    ((Appendable) sb).append("\\\"");
                }
            }
        } catch (IOException unused) {
            // StringBuilder.append never throws IOException; the catch exists only because the
            // Appendable signature declares it.
            throw new RuntimeException("Impossible Error");
        }
    }

    /**
     * Each element of list is a FontInfo array: the first builds the primary family and each later
     * one a fallback, with fallbacks that load no font skipped. Returns null when the primary
     * family loads nothing or when any exception escapes, for example an empty list at list.get(0)
     * or an element of another type, and logs the exception as a warning.
     */
    public Typeface createTypeface(Context context, List list, int i) {
        ContentResolver contentResolver = context.getContentResolver();
        try {
            FontFamily fontFamily = createFontFamily((FontsContractCompat.FontInfo[]) list.get(0), contentResolver);
            if (fontFamily == null) {
                return null;
            }
            Typeface.CustomFallbackBuilder builder = new Typeface.CustomFallbackBuilder(fontFamily);
            for (int i2 = 1; i2 < list.size(); i2++) {
                FontFamily fallbackFamily = createFontFamily((FontsContractCompat.FontInfo[]) list.get(i2), contentResolver);
                if (fallbackFamily != null) {
                    builder.addCustomFallback(fallbackFamily);
                }
            }
            // The style of the primary font closest to the bits in i is applied to the whole
            // Typeface.
            return builder.setStyle(matchFont(fontFamily, i).getStyle()).build();
        } catch (Exception e) {
            SentryLogcatAdapter.w("TypefaceCompatApi29Impl", "Font load failed", e);
            return null;
        }
    }

    /**
     * Returns the proxy field for any kind; the argument must be a SignedDocumentEntityImpl.
     */
    @Override // io.requery.util.function.Function
    public Object apply(Object obj) {
        return ((SignedDocumentEntityImpl) obj).proxy;
    }

    /**
     * Kinds 0–2 read CardEntity property states, 5–7 SignedDocumentEntityImpl states, 9–12 its id
     * and text fields, and 14–20 IdentityEntityImpl fields and states. Any kind not listed,
     * including 3, 4, 8, 13, 26 and 27, falls to the default and reads searchableIdState of an
     * IdentityEntityImpl. The object must have the type the kind names or the cast throws
     * ClassCastException.
     */
    @Override // io.requery.proxy.Property
    public Object get(Object obj) {
        switch (this.kind) {
            case 0:
                return ((CardEntity) obj).idState;
            case 1:
                return ((CardEntity) obj).nameState;
            case 2:
                return ((CardEntity) obj).expiryState;
            case 5:
                return ((SignedDocumentEntityImpl) obj).signedAtState;
            case 6:
                return ((SignedDocumentEntityImpl) obj).contentState;
            case 7:
                return ((SignedDocumentEntityImpl) obj).additionalInfoState;
            case 9:
                return ((SignedDocumentEntityImpl) obj).id;
            case 10:
                return ((SignedDocumentEntityImpl) obj).documentType;
            case 11:
                return ((SignedDocumentEntityImpl) obj).contentType;
            case 12:
                return ((SignedDocumentEntityImpl) obj).title;
            case 14:
                return ((IdentityEntityImpl) obj).searchableId;
            case 15:
                return ((IdentityEntityImpl) obj).state;
            case 16:
                return ((IdentityEntityImpl) obj).additionalInfo;
            case 17:
                return ((IdentityEntityImpl) obj).idState;
            case 18:
                return ((IdentityEntityImpl) obj).firstNameState;
            case 19:
                return ((IdentityEntityImpl) obj).lastNameState;
            case 20:
                return ((IdentityEntityImpl) obj).integratorIdentityIdState;
            default:
                return ((IdentityEntityImpl) obj).searchableIdState;
        }
    }

    // Kind 24 tells whether a non-null string cannot be written as a bare literal; other kinds always answer true.
    @Override
    public boolean isValidNumber(String str) {
        switch (this.kind) {
            case 24:
                // Stays false for null; falling out of the labeled block sets it to true.
                boolean z2 = false;
                if (str != null) {
                    int length = str.length();
                    check: {
                        // trim() returns the same instance only when nothing was trimmed, so
                        // strings with leading or trailing characters up to space, like the empty
                        // string, answer true.
                        if (length != 0 && str.trim() == str) {
                            char charAt = str.charAt(0);
                            if (!JsonChars.isStructural(charAt) && !JsonChars.isWhitespace(charAt)) {
                                // Any of } ] , : or whitespace after the first character breaks
                                // out to the true result, as for "a,b".
                                for (int i = 1; i < length; i++) {
                                    char current = str.charAt(i);
                                    if (current == '}' || current == ']' || current == ',' || current == ':' || JsonChars.isWhitespace(current)) {
                                        break check;
                                    }
                                }
                                // A string that JsonChars.isReserved accepts skips the number scan
                                // and answers true.
                                if (!JsonChars.isReserved(str)) {
                                    char charAt2 = str.charAt(0);
                                    // From here the answer is true only for a complete number:
                                    // optional minus, digits, optional fraction and optional
                                    // exponent. A first character other than a digit or minus, as
                                    // in "abc", answers false.
                                    if ((charAt2 < '0' || charAt2 > '9') && charAt2 != '-') {
                                        return z2;
                                    }
                                    int i2;
                                    for (i2 = 1; i2 < length; i2++) {
                                        charAt2 = str.charAt(i2);
                                        if (charAt2 < '0' || charAt2 > '9') {
                                            break;
                                        }
                                    }
                                    // When every remaining character is a digit, as in "123", or
                                    // there are none, as in "-", the scan ends with true.
                                    if (i2 != length) {
                                        // A single '.' is stepped over without requiring digits
                                        // after it, so "1." also answers true.
                                        if (charAt2 == '.') {
                                            i2++;
                                        }
                                        for (; i2 < length; i2++) {
                                            charAt2 = str.charAt(i2);
                                            if (charAt2 < '0' || charAt2 > '9') {
                                                break;
                                            }
                                        }
                                        if (i2 != length) {
                                            // After e or E at least one more character must
                                            // follow, an optional sign is stepped over, and the
                                            // rest must be digits: "2e5" and "2e+5" answer true,
                                            // while "2e" and "2e+" answer false.
                                            if (charAt2 == 'E' || charAt2 == 'e') {
                                                int i3 = i2 + 1;
                                                if (i3 == length) {
                                                    return z2;
                                                }
                                                char charAt3 = str.charAt(i3);
                                                if (charAt3 != '+' && charAt3 != '-') {
                                                    i2 = i3;
                                                } else {
                                                    i2 += 2;
                                                }
                                            }
                                            if (i2 == length) {
                                                return z2;
                                            }
                                            for (; i2 < length; i2++) {
                                                char digit = str.charAt(i2);
                                                if (digit < '0' || digit > '9') {
                                                    break;
                                                }
                                            }
                                            // A character that breaks the final digit run answers
                                            // false; for "12a" the scan stops at index 2 of 3.
                                            if (i2 != length) {
                                                return z2;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    z2 = true;
                }
                return z2;
            default:
                // Every kind except 24 accepts any string, including null.
                return true;
        }
    }

    /**
     * Supplies no default value, whatever the kind.
     */
    @Override
    public Object createDefault(JsonContext jsonContext) {
        return null;
    }

    /**
     * Writes obj2 into the field that get reads for the same kind, casting it to PropertyState,
     * String or AdditionalInfo as that field needs. A value of another type throws
     * ClassCastException, while null is stored as is.
     */
    @Override // io.requery.proxy.Property
    public void set(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ((CardEntity) obj).idState = (PropertyState) obj2;
                return;
            case 1:
                ((CardEntity) obj).nameState = (PropertyState) obj2;
                return;
            case 2:
                ((CardEntity) obj).expiryState = (PropertyState) obj2;
                return;
            case 5:
                ((SignedDocumentEntityImpl) obj).signedAtState = (PropertyState) obj2;
                return;
            case 6:
                ((SignedDocumentEntityImpl) obj).contentState = (PropertyState) obj2;
                return;
            case 7:
                ((SignedDocumentEntityImpl) obj).additionalInfoState = (PropertyState) obj2;
                return;
            case 9:
                ((SignedDocumentEntityImpl) obj).id = (String) obj2;
                return;
            case 10:
                ((SignedDocumentEntityImpl) obj).documentType = (String) obj2;
                return;
            case 11:
                ((SignedDocumentEntityImpl) obj).contentType = (String) obj2;
                return;
            case 12:
                ((SignedDocumentEntityImpl) obj).title = (String) obj2;
                return;
            case 14:
                ((IdentityEntityImpl) obj).searchableId = (String) obj2;
                return;
            case 15:
                ((IdentityEntityImpl) obj).state = (String) obj2;
                return;
            case 16:
                ((IdentityEntityImpl) obj).additionalInfo = (AdditionalInfo) obj2;
                return;
            case 17:
                ((IdentityEntityImpl) obj).idState = (PropertyState) obj2;
                return;
            case 18:
                ((IdentityEntityImpl) obj).firstNameState = (PropertyState) obj2;
                return;
            case 19:
                ((IdentityEntityImpl) obj).lastNameState = (PropertyState) obj2;
                return;
            case 20:
                ((IdentityEntityImpl) obj).integratorIdentityIdState = (PropertyState) obj2;
                return;
            default:
                ((IdentityEntityImpl) obj).searchableIdState = (PropertyState) obj2;
                return;
        }
    }
}
