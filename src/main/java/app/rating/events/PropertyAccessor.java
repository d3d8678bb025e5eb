/*
 * Multi-role helper selected by an int `kind`. As a requery Property it reads and writes one field
 * of a transaction entity, chosen by kind. As a Function it returns an entity's proxy. It also
 * implements a client-report recorder that keeps nothing and a component-registrar processor that
 * wraps named components. Static helpers convert strings or files to okio Paths and filter and
 * sort card tokens by a key. TransactionEntity builds instances with kinds 0, 1 and 2 for its
 * eventId property, additionalInfo state and proxy provider.
 */
package app.rating.events;

import additionalinfo.AdditionalInfo;

import com.google.firebase.components.ComponentRegistrar;
import io.sentry.clientreport.DiscardReason;
import io.sentry.clientreport.IClientReportRecorder;
import com.albedor.sxb.tokenization.domain.model.CardToken;
import com.albedor.tpmw.core.common.CurrencyAmount;
import com.albedor.tpmw.transaction.TpmwMerchant;

import kotlin.comparisons.ComparisonsKt;

import components.NamedComponentFactory;

import okio.Buffer;
import okio.ByteString;
import okio.Path;

import app.di9.UnaryFunction;

import io.requery.proxy.Property;
import io.requery.proxy.PropertyState;
import io.requery.util.function.Function;
import io.sentry.SentryEnvelope;
import io.sentry.SentryEnvelopeItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;



import kotlin.jvm.internal.Intrinsics;

import io.sentry.DataCategory;
import com.google.firebase.components.Component;

public final class PropertyAccessor implements Property, Function, IClientReportRecorder, com.google.firebase.components.ComponentRegistrarProcessor {
    /**
     * Decides which field get and set touch. apply, the recorder methods and processRegistrar
     * ignore it.
     */
    public final int kind;

    public PropertyAccessor(int kind) {
        this.kind = kind;
    }

    /**
     * text must be non-null, or checkNotNullParameter throws. The string is written into an okio
     * Buffer as UTF-8 and read back unchanged, then handed to Path.get, which normalizes only when
     * asked.
     */
    public static Path parseString(String text, boolean normalize) {
        Intrinsics.checkNotNullParameter(text, "<this>");
        ByteString separator = ByteString.encodeUtf8(Path.DIRECTORY_SEPARATOR);
        Buffer buffer = new Buffer();
        buffer.writeUtf8(text);
        return Path.get(buffer.readUtf8(), normalize);
    }

    /**
     * Uses the File's toString form and never normalizes. For example, a File built from "a/../b"
     * keeps the ".." segment.
     */
    public static Path parseFile(File file) {
        String separator = Path.DIRECTORY_SEPARATOR;
        String path = file.toString();
        Intrinsics.checkNotNullExpressionValue(path, "toString(...)");
        return parseString(path, false);
    }

    /**
     * Every element is cast to CardToken, so any other type throws ClassCastException. The input
     * list is not changed, and a new sorted list is returned.
     */
    public static List filterAndSortByKey(ArrayList tokens, UnaryFunction keyExtractor) {
        ArrayList filtered = new ArrayList();
        for (Object obj : tokens) {
            Object item = ((CardToken) obj);
            // The extractor runs once here and again for each comparison while sorting, so it
            // should return the same key on every call.
            CharSequence key = (CharSequence) keyExtractor.invoke(item);
            // Drops items whose key is null, empty or only whitespace. Example: keys "b", " ",
            // null, "a" leave "a" then "b" after sorting.
            if (key != null && !StringsKt.isBlank(key)) {
                filtered.add(obj);
            }
        }
        // Sorts ascending by the same extracted key. The kept keys must therefore be mutually
        // Comparable.
        return CollectionsKt.sortedWith(filtered, ComparisonsKt.compareBy(keyExtractor));
    }

    /**
     * The recordLost callbacks ignore their arguments for every kind, so reports passed here
     * are dropped.
     */
    @Override
    public final void recordLostEvent(DiscardReason reason, DataCategory value) {
    }

    /**
     * Ignores kind and returns the entity's EntityProxy. TransactionEntity registers an instance
     * as its proxy provider, so obj must be that package's TransactionEntity.
     */
    @Override
    public final Object apply(Object obj) {
        return ((TransactionEntity) obj).proxy;
    }

    @Override
    public final void recordLostEnvelope(DiscardReason reason, SentryEnvelope hint) {
    }

    @Override
    public final void recordLostEvent(DiscardReason reason, DataCategory value, long count) {
    }

    @Override
    public final void recordLostEnvelopeItem(DiscardReason reason, SentryEnvelopeItem event) {
    }

    /**
     * Returns the envelope untouched, so no client report is ever attached to it.
     */
    @Override
    public final SentryEnvelope attachReportToEnvelope(SentryEnvelope tpmwSupport) {
        return tpmwSupport;
    }

    /**
     * Kinds 0 and 1 read this package's TransactionEntity, while 11 to 28 read
     * persistence.TransactionEntity. Every other kind falls to state. obj must be the type its
     * kind expects or the cast throws.
     */
    @Override
    public final Object get(Object obj) {
        switch (kind) {
            // Kind 0 is the accessor TransactionEntity uses for eventId, and kind 1 is the one it
            // uses for additionalInfo's PropertyState.
            case 0:
                return ((TransactionEntity) obj).eventId;
            case 1:
                return ((TransactionEntity) obj).additionalInfoState;
            case 11:
                return ((app.persistence.TransactionEntity) obj).owner;
            case 12:
                return ((app.persistence.TransactionEntity) obj).amount;
            case 13:
                return ((app.persistence.TransactionEntity) obj).accountingEntry;
            case 14:
                return ((app.persistence.TransactionEntity) obj).effectiveTimestamp;
            case 15:
                return ((app.persistence.TransactionEntity) obj).issuingAccountValue;
            case 16:
                return ((app.persistence.TransactionEntity) obj).idState;
            case 17:
                return ((app.persistence.TransactionEntity) obj).originalAmountState;
            case 18:
                return ((app.persistence.TransactionEntity) obj).exchangeRateState;
            case 19:
                return ((app.persistence.TransactionEntity) obj).processingFeeState;
            case 20:
                return ((app.persistence.TransactionEntity) obj).valueAddedTaxState;
            case 21:
                return ((app.persistence.TransactionEntity) obj).postingTimestampState;
            case 22:
                return ((app.persistence.TransactionEntity) obj).postingTimestamp;
            case 23:
                return ((app.persistence.TransactionEntity) obj).merchant;
            case 24:
                return ((app.persistence.TransactionEntity) obj).infoText;
            case 25:
                return ((app.persistence.TransactionEntity) obj).tags;
            case 26:
                return ((app.persistence.TransactionEntity) obj).additionalInfo;
            case 27:
                return ((app.persistence.TransactionEntity) obj).titleState;
            case 28:
                return ((app.persistence.TransactionEntity) obj).titleValue;
            default:
                return ((app.persistence.TransactionEntity) obj).state;
        }
    }

    /**
     * Returns a new list in the registrar's order. Components with a name are replaced by a copy
     * that uses a NamedComponentFactory with code 28 wrapping the original. Unnamed ones are added
     * as they are.
     */
    public final List processRegistrar(ComponentRegistrar componentRegistrar) {
        ArrayList components = new ArrayList();
        // getComponents is cast without a check, so each element must really be a Component or the
        // loop throws.
        for (Component component : (List<Component>) (List) componentRegistrar.getComponents()) {
            String name = component.getName();
            if (name != null) {
                component = component.withFactory(new NamedComponentFactory(28, name, component));
            }
            components.add(component);
        }
        return components;
    }

    @Override
    public final void set(Object obj, Object value) {
        // Uses the same kind numbering as get, so a kind reads and writes the same field. value is
        // cast to that field's type, and a wrong type throws ClassCastException. A null value
        // passes the cast and is stored.
        switch (kind) {
            case 0:
                ((TransactionEntity) obj).eventId = (String) value;
                return;
            case 1:
                ((TransactionEntity) obj).additionalInfoState = (PropertyState) value;
                return;
            case 11:
                ((app.persistence.TransactionEntity) obj).owner = (String) value;
                return;
            case 12:
                ((app.persistence.TransactionEntity) obj).amount = (CurrencyAmount) value;
                return;
            case 13:
                ((app.persistence.TransactionEntity) obj).accountingEntry = (String) value;
                return;
            case 14:
                ((app.persistence.TransactionEntity) obj).effectiveTimestamp = (Long) value;
                return;
            case 15:
                ((app.persistence.TransactionEntity) obj).issuingAccountValue = (String) value;
                return;
            case 16:
                ((app.persistence.TransactionEntity) obj).idState = (PropertyState) value;
                return;
            case 17:
                ((app.persistence.TransactionEntity) obj).originalAmountState = (PropertyState) value;
                return;
            case 18:
                ((app.persistence.TransactionEntity) obj).exchangeRateState = (PropertyState) value;
                return;
            case 19:
                ((app.persistence.TransactionEntity) obj).processingFeeState = (PropertyState) value;
                return;
            case 20:
                ((app.persistence.TransactionEntity) obj).valueAddedTaxState = (PropertyState) value;
                return;
            case 21:
                ((app.persistence.TransactionEntity) obj).postingTimestampState = (PropertyState) value;
                return;
            case 22:
                ((app.persistence.TransactionEntity) obj).postingTimestamp = (Long) value;
                return;
            case 23:
                ((app.persistence.TransactionEntity) obj).merchant = (TpmwMerchant) value;
                return;
            case 24:
                ((app.persistence.TransactionEntity) obj).infoText = (String) value;
                return;
            case 25:
                ((app.persistence.TransactionEntity) obj).tags = (List) value;
                return;
            case 26:
                ((app.persistence.TransactionEntity) obj).additionalInfo = (AdditionalInfo) value;
                return;
            case 27:
                ((app.persistence.TransactionEntity) obj).titleState = (PropertyState) value;
                return;
            case 28:
                ((app.persistence.TransactionEntity) obj).titleValue = (String) value;
                return;
            // Kinds with no case, including 2 used as the proxy provider, write the persistence
            // entity's state string.
            default:
                ((app.persistence.TransactionEntity) obj).state = (String) value;
                return;
        }
    }
}
