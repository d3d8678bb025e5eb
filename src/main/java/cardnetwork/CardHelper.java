/*
 * Gathers unrelated helpers that all read one untyped state field, each casting it to the type it
 * needs: a regex cache, a Room migration index, a Gson response converter, a key-agreement size
 * wrapper, an MCC icon lookup and a transaction-to-list-item mapper. The constructor chosen
 * decides which of these work. Kind 9 prepares the regex cache and kind 11 the migration map,
 * while the Object constructor must receive whatever the intended method casts to. closeAll is
 * static and uses no state.
 */
package cardnetwork;

import org.bouncycastle.crypto.params.XDHUPrivateParameters;
import org.bouncycastle.crypto.params.XDHUPublicParameters;

import app.cache.CacheConfig;

import mcc.MccIcon;
import mcc.MccIconRegistry;

import resource.Resource;
import androidx.room.migration.Migration;

import app.cache4.LruMap;
import concurrency.ExecutionListener;
import app.currency.CurrencyAmountModel;
import app.markers6.DateStyle;
import app.markers6.DateTimeLabelFormatter;
import app.syleto.CardState;
import app.syleto.SpendLimits;
import app.syleto.TpmwTransaction;
import app.time2.Timestamp2;
import app.util3.AppUtils2;
import transaction.model.DefaultTransactionItem;
import wallet.model.ItemSet;

import android.content.Context;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.common.collect.ImmutableMap;
import com.google.gson.TypeAdapter;
import com.albedor.tpmw.core.common.CurrencyAmount;
import com.albedor.tpmw.core.common.CurrencyCode;
import com.albedor.tpmw.core.common.TpmwUrlV2;
import com.albedor.tpmw.transaction.TpmwMerchant;
import com.albedor.tpmw.transaction.TpmwMerchantCategory;
import com.albedor.tpmw.transaction.app.R;
import com.albedor.tpmw.ui.components.util.StringConfig;

import io.sentry.android.core.D_2;

import java.io.Reader;
import java.math.BigDecimal;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Pattern;

import okhttp3.ResponseBody;

import org.bouncycastle.crypto.RawAgreement;
import io.sentry.android.core.SentryLogcatAdapter;
import org.bouncycastle.crypto.CipherParameters;
import com.google.gson.JsonIOException;

public class CardHelper implements DatePickerDialogFragment, ItemSet, ExecutionListener,
  RawAgreement, retrofit2.Converter {
  /**
   * A value of the wrong type for the method called fails with ClassCastException, and the null
   * left by the no-argument constructor fails as soon as a method dereferences it.
   */
  public Object state;

  public CardHelper(Object state) {
    this.state = state;
  }

  public CardHelper(int kind) {
    // Kinds other than 9 and 11 store a Sentry LazyEvaluator, which none of the methods here cast
    // state to.
    switch (kind) {
      case 9:
        {
          CacheConfig config = new CacheConfig((byte) 0, 13);
          config.maxEntries = 100;
          config.cache = new LruMap(config, 134);
          // getPattern locks on this CacheConfig, so it also guards the LruMap it holds.
          state = config;
          return;
        }
      case 11:
        // addMigrations fills this map from start version to a TreeMap of end version to
        // Migration, and keeps the start versions in insertion order.
        state = new LinkedHashMap<>();
        return;
      default:
        state = new io.sentry.util.LazyEvaluator(new D_2((byte) 0, 6));
        return;
    }
  }

  /**
   * Releases resources in list order. A non-Resource element throws ClassCastException, and a
   * failing release stops the loop, so later entries stay unreleased.
   */
  public static void closeAll(List resources) {
    Iterator iterator = resources.iterator();
    while (iterator.hasNext()) {
      Resource resource = (Resource) iterator.next();
      resource.release();
    }
  }

  /**
   * hierarchical is fixed to false, and the CollectionInfo becomes state, which no other method
   * here casts to.
   */
  public static CardHelper ofCollection(int rowCount, int columnCount, int selectionMode) {
    return new CardHelper(AccessibilityNodeInfo.CollectionInfo.obtain(rowCount, columnCount, false, selectionMode));
  }

  /**
   * Example: 1->2 and 1->3 end up under key 1 as entries 2 and 3, while a second 1->2 replaces the
   * first after a warning under tag ROOM. A null element throws NullPointerException.
   */
  public void addMigrations(Migration... migrations) {
    for (Migration migration : migrations) {
      LinkedHashMap store = (LinkedHashMap) state;
      Integer key = Integer.valueOf(migration.startVersion);
      Object existing = store.get(key);
      if (existing == null) {
        existing = new TreeMap<>();
        store.put(key, existing);
      }
      TreeMap targetMap = (TreeMap) existing;
      int endVersion = migration.endVersion;
      if (targetMap.containsKey(endVersion)) {
        SentryLogcatAdapter.w("ROOM", "Overriding migration " + targetMap.get(endVersion) + " with " + migration);
      }
      targetMap.put(endVersion, migration);
    }
  }

  @Override
  public void calculateAgreement(CipherParameters parameters, byte[] out, int outOffset) {
    XDHUPublicParameters keyParams = (XDHUPublicParameters) parameters;
    throw null;
  }

  @Override
  public Object convert(Object value) throws java.io.IOException {
    ResponseBody body = (ResponseBody) value;
    Reader reader = body.charStream();
    com.google.gson.stream.JsonReader jsonReader = new com.google.gson.stream.JsonReader(reader);
    jsonReader.setStrictness(com.google.gson.Strictness.LEGACY_STRICT);
    Object result;
    try {
      result = ((TypeAdapter) state).read(jsonReader);
      // Any token left after the value, rather than end of document, rejects the whole response.
      if (jsonReader.peek() != com.google.gson.stream.JsonToken.END_DOCUMENT) {
        throw new JsonIOException("JSON document was not fully consumed.");
      }
    } finally {
      // Closing in finally releases the body whether reading succeeded, the adapter threw or the
      // trailing check failed.
      body.close();
    }
    return result;
  }

  @Override
  public void init(CipherParameters parameters) {
    XDHUPrivateParameters digestParams = (XDHUPrivateParameters) parameters;
    throw null;
  }

  /**
   * Example: a wrapped agreement size of 32 is reported as 64.
   */
  @Override
  public int getAgreementSize() {
    return ((RawAgreement) state).getAgreementSize() * 2;
  }

  /**
   * Takes the first mappings entry whose key equals brandId ignoring case, in the map's iteration
   * order, so brandId must be non-null when mappings has entries. Example: brandId VISA matches
   * key visa; if tradingNumber 5411 is absent there but the default mapping gives it an id, that
   * id's icon from icons is returned.
   */
  public MccIcon resolveIcon(String tradingNumber, String brandId) {
    MccIconRegistry data = (MccIconRegistry) state;
    ImmutableMap mapping = null;

    Iterator iterator = data.mappings.entrySet().iterator();
    while (iterator.hasNext()) {
      Map.Entry entry = (Map.Entry) iterator.next();
      if (brandId.equalsIgnoreCase((String) entry.getKey())) {
        mapping = (ImmutableMap) entry.getValue();
        break;
      }
    }

    MccIcon icon;
    if (mapping == null) {
      ImmutableMap defaultMapping = (ImmutableMap) data.mappings.get("default");
      if (defaultMapping != null) {
        String iconId = (String) defaultMapping.get(tradingNumber);
        icon = iconId != null ? (MccIcon) data.icons.get(iconId) : null;
      } else {
        icon = null;
      }
    } else {
      // A found id whose icon is missing from icons does not fall back to the default mapping; it
      // ends in the default drawable below.
      String iconId = (String) mapping.get(tradingNumber);
      if (iconId != null) {
        icon = (MccIcon) data.icons.get(iconId);
      } else {
        ImmutableMap defaultMapping = (ImmutableMap) data.mappings.get("default");
        if (defaultMapping != null) {
          String fallbackIconId = (String) defaultMapping.get(tradingNumber);
          icon = fallbackIconId != null ? (MccIcon) data.icons.get(fallbackIconId) : null;
        } else {
          icon = null;
        }
      }
    }

    // Every miss, including a missing default mapping, yields a new MccIcon with the default
    // drawable, so the result is never null.
    return icon == null ? new MccIcon(R.drawable.tpmw_ic_trx_mcc_default, null) : icon;
  }

  /**
   * Lookup and insert each hold the CacheConfig lock, but compiling runs outside it. Two threads
   * missing the same pattern may each compile it, and the later put replaces the earlier,
   * equivalent Pattern. An invalid regex throws PatternSyntaxException and caches nothing.
   */
  public Pattern getPattern(String pattern) {
    CacheConfig config = (CacheConfig) state;
    Object cached;
    synchronized (config) {
      cached = ((LruMap) config.cache).get(pattern);
    }

    Pattern compiled = (Pattern) cached;
    if (compiled == null) {
      compiled = Pattern.compile(pattern);
      CacheConfig current = (CacheConfig) state;
      synchronized (current) {
        ((LruMap) current.cache).put(pattern, compiled);
      }
    }

    return compiled;
  }

  /**
   * state must be a Context. The effective date is computed twice: once as formatted text and once
   * as the sort timestamp.
   */
  public DefaultTransactionItem toDisplayModel(TpmwTransaction transaction) {
    CurrencyAmount amount = transaction.amount;
    BigDecimal value = amount.value();
    CurrencyCode code = amount.code();

    // The shared formatter is recreated whenever its date style differs.
    DateStyle dateStyle = DateStyle.MEDIUM;
    Context context = (Context) state;
    DateTimeLabelFormatter formatter = AppUtils2.dateFormatter;
    // An existing MEDIUM formatter is reused even when it was built with another helper's Context.
    if (formatter == null) {
      formatter = new DateTimeLabelFormatter(context, null, dateStyle, null, null, 122);
      AppUtils2.dateFormatter = formatter;
    } else if (formatter.style != dateStyle) {
      formatter = new DateTimeLabelFormatter(context, null, dateStyle, null, null, 122);
      AppUtils2.dateFormatter = formatter;
    }

    String settledAt = formatter.format(AppUtils2.getEffectiveDate(transaction));
    StringConfig statusText = AppUtils2.transactionStateText(transaction);
    TpmwMerchant merchant = transaction.merchant;
    // A transaction without a merchant yields null category and logo instead of throwing.
    TpmwMerchantCategory merchantCategory = merchant != null ? merchant.getMerchantCategory() : null;
    TpmwUrlV2 logoUrl = merchant != null ? merchant.getLogoUrl() : null;
    SpendLimits accountingEntry = transaction.accountingEntry;
    CurrencyAmountModel formattedAmount = AppUtils2.getCachedHelper().format(amount, accountingEntry);
    // originalAmount is optional; when it is absent, no second amount model is built.
    CurrencyAmountModel originalAmountModel = transaction.originalAmount != null
      ? AppUtils2.getCachedHelper().format(transaction.originalAmount, accountingEntry)
      : null;
    int amountTextColorResId = AppUtils2.getCachedHelper().colorFor(accountingEntry);
    Timestamp2 sortTimestamp = new Timestamp2(AppUtils2.getEffectiveDate(transaction));

    String id = transaction.id;
    CardState state = transaction.state;
    String title = transaction.title;
    String amountValue = settledAt;

    return new DefaultTransactionItem(
      id,
      state,
      accountingEntry,
      value,
      code,
      title,
      amountValue,
      statusText,
      merchantCategory,
      logoUrl,
      formattedAmount,
      originalAmountModel,
      amountTextColorResId,
      sortTimestamp
    );
  }

  public CardHelper() {}
}
