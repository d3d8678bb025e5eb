/*
 * Holds either a card item row's bound views or a set of display values in one group of untyped
 * fields. bind looks up the row's children and fills the fields with views. The constructors and
 * setters fill the same fields with strings, a request or a provider, which the typed getters cast
 * back. Many accessors also step the static guardCounter and guardIndex pair, each reading one
 * counter and writing the other. Several of them end in an exception depending on the parity of
 * the new value, so the order of calls across the class matters.
 */
package app.core.model;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import valvivel.ValviVelRequest;
import binding.BottomSheetViewBinding;
import com.fensatia.sdk.internal.V1_2;
import com.albedor.tpmw.card.app.presentation.image.view.TpmwCardImageView;
import com.albedor.tpmw.mellenix.R;
import viewutil.ViewFinder;

/**
 * View binding for a card item row; the same fields also carry card display values.
 */
public final class CardItemHolder implements BottomSheetViewBinding {

  /**
   * Shared by every instance. Each stepping accessor adds a fixed amount to one counter and stores
   * it modulo 128 in the other, so both stay in 0..127 while they start non-negative.
   */
  public static int guardCounter;

  public static int guardIndex = 1;

  public Object label;

  public Object activity;

  public Object description;

  public Object imageUrl;

  public Object name;

  public Object subtitle;

  public Object action;

  /** In a bound instance: the row's root layout and its bottom divider (the separator). */
  public Object root;

  public Object bottomDivider;

  /**
   * Carries a request's display values: title goes to description, text to imageUrl, and the
   * positive, negative and neutral actions to name, subtitle and action. activity holds the
   * request itself.
   */
  public CardItemHolder(String label, ValviVelRequest request) {
    this.label = label;
    activity = request;
    description = request.title;
    imageUrl = request.text;
    name = request.positiveAction;
    subtitle = request.negativeAction;
    action = request.neutralAction;
  }

  public CardItemHolder() {
  }

  /** The wallet init data (Thales): activity, provider, name, service URL and service id. */
  public void setActivity(Object activity) {
    this.activity = activity;
  }

  public void setAction(PaymentProvider provider) {
    this.action = provider;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  /** The provider that setAction stored. */
  public PaymentProvider getProvider() {
    return (PaymentProvider) action;
  }

  /**
   * Bind existing views to a new binding instance.
   *
   * @param root The root view whose children are bound.
   * @return A binding instance with the specified root and views bound.
   */
  public static CardItemHolder bind(View root) {
    // id always holds the last id looked up, so leaving the block reports the first child that is
    // missing, in the order arrow, description, image, name, separator.
    int id;
    missingId: {
      id = R.id.arrow;
      ImageView arrow = (ImageView) ViewFinder.findChild(root, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.cardDescription;
      TextView cardDescription = (TextView) ViewFinder.findChild(root, id);
      if (cardDescription == null) {
        break missingId;
      }

      id = R.id.cardImage;
      TpmwCardImageView cardImage = (TpmwCardImageView) ViewFinder.findChild(root, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.cardName;
      TextView cardName = (TextView) ViewFinder.findChild(root, id);
      if (cardName == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast fails with ClassCastException
      // before the separator is looked up.
      ConstraintLayout layout = (ConstraintLayout) root;

      id = R.id.separator;
      View separator = ViewFinder.findChild(root, id);
      if (separator == null) {
        break missingId;
      }

      // The layout fills activity, subtitle and root, and the separator fills action and
      // bottomDivider. On a bound instance the typed value getters would meet views, so they
      // belong to the value-carrying instances.
      CardItemHolder binding = new CardItemHolder();
      binding.activity = layout;
      binding.label = arrow;
      binding.description = cardDescription;
      binding.imageUrl = cardImage;
      binding.name = cardName;
      binding.subtitle = layout;
      binding.action = separator;
      binding.root = layout;
      binding.bottomDivider = separator;
      return binding;
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** Steps the guard counters as the other accessors do (PaymentProvider, when no activity is set). */
  public static void advanceGuard() {
    guardCounter = (guardIndex + 97) % 128;
  }

  /**
   * The xor plus the doubled and is a plain sum, so guardCounter becomes (guardIndex + 97) mod
   * 128, and an odd sum ends in NullPointerException. From the initial guardIndex of 1 the sum is
   * 98, so the call returns.
   */
  public static void advanceState() {
    int p = guardIndex;
    int i = (p ^ 97) + ((p & 97) << 1);
    guardCounter = i % 128;
    if (i % 2 != 0) {
      throw null;
    }
  }

  /**
   * The bit mix equals guardIndex + 93, stored modulo 128 in guardCounter. This getter never
   * throws.
   */
  public Activity getActivity() {
    int i = guardIndex;
    Activity activityValue = (Activity) activity;
    int i1 = i & 93;
    int i2 = i1 + (i ^ 93 | i1);
    guardCounter = i2 % 128;
    return activityValue;
  }

  /**
   * guardIndex becomes (guardCounter + 69) mod 128, with NullPointerException when that sum is
   * even. guardCounter then becomes guardIndex + 97, which is even whenever the first check
   * passed. Example: guardCounter 0 gives 69, then 166, so guardCounter ends at 38.
   */
  public String getName() {
    int i = guardCounter;
    int i3 = (i & 70) + (i | 70) - 1;
    int i4 = i3 % 128;
    guardIndex = i4;
    if (i3 % 2 == 0) {
      throw null;
    }
    String name = (String) this.name;
    i4 += 98;
    int i5 = -2 - ~i4;
    guardCounter = i5 % 128;
    if (i5 % 2 != 0) {
      throw null;
    }
    return name;
  }

  /**
   * guardIndex is set to (guardCounter + 5) mod 128, and an even sum ends in ArithmeticException.
   * It is then overwritten with (guardCounter + 17) mod 128, which has the same parity and so
   * passes.
   */
  public String getLabel() {
    int i = guardCounter;
    int i3 = ((i ^ 5 | i & 5) << 1) - (i & ~5 | ~i & 5);
    guardIndex = i3 % 128;
    int i5 = i3 % 2;
    String label = (String) this.label;
    if (i5 == 0) {
      int i6 = 47 / 0;
    }
    int i7 = (i ^ 18) + ((i & 18) << 1) - 1;
    guardIndex = i7 % 128;
    if (i7 % 2 == 0) {
      throw null;
    }
    return label;
  }

  /**
   * guardIndex becomes (guardCounter + 63) mod 128, and an even sum ends in NullPointerException.
   * Example: guardCounter 0 gives 63 and returns the provider.
   */
  public PaymentProvider getAction() {
    int i = guardCounter;
    int i8 = i & 63;
    int i9 = ((i | 63) & ~i8) + (i8 << 1);
    guardIndex = i9 % 128;
    if (i9 % 2 == 0) {
      throw null;
    }
    return (PaymentProvider) action;
  }

  /**
   * guardCounter becomes (guardIndex + 69) mod 128, and an odd sum ends in ArithmeticException.
   */
  public String getImageUrl() {
    int i = guardIndex + 69;
    guardCounter = i % 128;
    int i6 = i % 2;
    String imageUrl = (String) this.imageUrl;
    if (i6 != 0) {
      int i7 = 38 / 0;
    }
    return imageUrl;
  }

  /**
   * guardCounter becomes (guardIndex + 67) mod 128, and an odd sum ends in ArithmeticException.
   * The field is read before the check.
   */
  public String getDescription() {
    int i = guardIndex;
    String description = (String) this.description;
    int i7 = i + 67;
    guardCounter = i7 % 128;
    if (i7 % 2 != 0) {
      int i2 = 2 / 0;
    }
    return description;
  }

  /**
   * The first mix is guardCounter + 85, and an even sum ends in ArithmeticException. guardIndex is
   * then replaced by (guardCounter + 33) mod 128, taken from the original guardCounter.
   */
  public String getSubtitle() {
    int i6 = guardCounter;
    int i7 = (i6 | 86) << 1;
    int i8 = i7 - (i6 ^ 86);
    int i9 = ~i8 + (i8 << 1);
    guardIndex = i9 % 128;
    int i11 = i9 % 2;
    String subtitle = (String) this.subtitle;
    if (i11 == 0) {
      int i2 = 55 / 0;
    }
    int i4 = (i6 ^ 33 | i6 & 33) << 1;
    int i5 = -(~i6 & 33 | i6 & ~33);
    guardIndex = (((i4 | i5) << 1) - (i5 ^ i4)) % 128;
    return subtitle;
  }

  /**
   * Both fields are written before the parity check. Even when the call ends in
   * NullPointerException, because guardCounter + 121 is even, the new name and label are already
   * stored.
   */
  public void setName(String name) {
    int x0 = guardCounter;
    this.name = name;
    // In the wallet set-up the name is also the label that the wallet's config checks read.
    this.label = name;
    int x1 = ((x0 | 122) << 1) - (x0 ^ 122);
    int x2 = ~x1 + (x1 << 1);
    guardIndex = x2 % 128;
    if (x2 % 2 == 0) {
      throw null;
    }
  }

  /**
   * guardCounter becomes (guardIndex + 125) mod 128 before the field is written.
   */
  public void setImageUrl(String imageUrl) {
    int v = guardIndex;
    int v2 = v & 125;
    int v3 = -(-(v ^ 125 | v2));
    int v4 = (((v2 | v3) << 1) - (v3 ^ v2)) % 128;
    guardCounter = v4;
    this.imageUrl = imageUrl;
    int v5 = v4 | 97;
    guardIndex = V1_2.r(v5 << 1, ~-(v5 & ~(v4 & 97)), 1, 128);
  }

  /**
   * guardIndex becomes (guardCounter + 25) mod 128, and subtitle is stored before an even sum
   * raises NullPointerException. guardCounter then gets guardIndex + 63, which is even whenever
   * the first check passed.
   */
  public void setSubtitle(String s2) {
    int z = guardCounter;
    int z2 = z & 25;
    int z3 = ((z | 25) & ~z2) + (z2 << 1);
    int zMod = z3 % 128;
    guardIndex = zMod;
    int z4 = z3 % 2;
    subtitle = s2;
    if (z4 == 0) {
      throw null;
    }
    int z6 = zMod & 63;
    int z7 = -(-(zMod ^ 63 | z6));
    int z8 = (z6 & z7) + (z6 | z7);
    guardCounter = z8 % 128;
    if (z8 % 2 != 0) {
      throw null;
    }
  }
}
