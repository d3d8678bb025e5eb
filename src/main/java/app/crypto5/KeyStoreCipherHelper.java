package app.crypto5;

import android.text.InputType;
import kotlinx.coroutines.channels.BufferedChannel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.BaseBundle;
import android.os.Bundle;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Selection;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.textfield.TextInputEditText;
import com.albedor.tpmw.ui.components.input.TpmwTextInputLayout;

import coil.request.CachePolicy;
import coil.request.ErrorResult;
import coil.request.ImageRequest;
import coil.request.NullRequestDataException;
import coil.request.Options;

import coil.size.Dimension;
import coil.size.Scale;
import coil.size.Size;

import app.call.RegistrationThunk;
import app.dispatch.SwitchingTaskRunnable;
import app.filecache.TaggedHolder;
import app.di9.NullaryFunction;
import app.ui.drawable.DrawableViewHolder;
import app.ui.listeners.ImeAction;
import app.ui.listeners.TextSelectionActionModeCallback;
import app.ui.listeners.EditorActionListener;
import app.util3.AppUtils;
import coil.util.CoilInternalsAccess;
import coil.util.SystemCallbacks;
import app.error.ApiException;
import app.error.CoreError;
import app.error.ErrorBuilder;
import additionalinfo.AdditionalInfo;
import binding.BottomSheetViewBinding;
import ui.input.CredentialInputFieldConfig;
import ui.input.CredentialInputType;
import ui.input.EmailInputType;
import ui.input.MultiTextWatcher;
import ui.input.PasswordInputType;
import ui.databinding.CredentialInputBinding;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

import kotlin.collections.MapsKt;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import retrofit2.Response;
import retrofit2.Callback;
import retrofit2.ExecutorCallbackCallAccess;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import retrofit2.Call;

/**
 * Helper for accessing the Android Key Store. The key is always accessible, independent of the current configured lockscreen.
 * The same class also backs a credential input field, image request options, gradient colors and a few callbacks; the two fields hold
 * whatever the used constructor stores.
 */
public final class KeyStoreCipherHelper implements BottomSheetViewBinding, OnCompleteListener, com.google.android.gms.tasks.Continuation, Callback {

  /**
   * The key is generated with exactly this block mode and padding, and the cipher transformation
   * is built from the same constants ("AES/CBC/PKCS7Padding"). A key created earlier keeps the
   * mode and padding it was made with, so changing these makes init fail for existing aliases.
   */
  private static final int KEY_SIZE = 256;
  private static final String KEY_ALGORITHM = "AES";
  private static final String BLOCK_MODE = "CBC";
  private static final String PADDING_TYPE = "PKCS7Padding";

  /**
   * Logger for this class.
   */
  public Object logger;

  /**
   * Alias for getting the secret key.
   */
  public final Object secretKeyAlias;

  /**
   * The transaction list screen's names for its toolbar (alias) and swipe-refresh layout (extra);
   * set by the binding constructor only.
   */
  public Object alias;
  public Object extra;

  /**
   * Stores the arguments as given. The three-argument form takes them in the other order.
   */
  public KeyStoreCipherHelper(Object target, Object source) {
    secretKeyAlias = target;
    logger = source;
  }

  /**
   * The boolean is not read.
   */
  public KeyStoreCipherHelper(Object source, Object target, boolean ordered) {
    logger = source;
    secretKeyAlias = target;
  }

  /**
   * Creates a credential input field inside the given layout.
   */
  public KeyStoreCipherHelper(Context context, FrameLayout layout, CredentialInputFieldConfig config, String initialText) {
    // The config stays in the logger field because setOnImeAction reads its IME action from there.
    logger = config;
    // The alias field holds the lazy binding that getBinding unwraps; every binding access goes
    // through it.
    secretKeyAlias = LazyKt.lazy(new RegistrationThunk(4, context, layout));
    CredentialInputBinding binding = getBinding();
    binding.inputLayout.setHint(config.hint);
    Drawable drawable = context.getDrawable(config.startIcon);
    TpmwTextInputLayout inputLayout = binding.inputLayout;
    inputLayout.setStartIcon(drawable);
    inputLayout.setEndIcon(config.endIcon);
    inputLayout.setErrorEnabled(config.isErrorEnabled);
    TextInputEditText editText = binding.editText;
    if (initialText != null) {
      editText.setText(initialText);
      // Moves the cursor to the end of the initial text.
      Selection.setSelection(editText.getText(), editText.length());
    }
    // Replaces any filters already set on the view; input beyond maxLength is cut off.
    editText.setFilters(new InputFilter.LengthFilter[]{new InputFilter.LengthFilter(config.maxLength)});
    editText.setImeOptions(AppUtils.toImeActionId(config.imeAction));
    CredentialInputType inputType = config.inputType;
    if (inputType instanceof EmailInputType) {
      getBinding().editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
    } else {
      // Only e-mail and password types are handled; any other type throws.
      if (!(inputType instanceof PasswordInputType)) {
        throw new NoWhenBranchMatchedException();
      }
      CredentialInputBinding passwordBinding = getBinding();
      passwordBinding.editText.setCustomSelectionActionModeCallback(new TextSelectionActionModeCallback(0));
      TextInputEditText passwordField = passwordBinding.editText;
      passwordField.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO);
      passwordField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
    }
  }

  /**
   * The root layout is not stored.
   */
  public KeyStoreCipherHelper(CoordinatorLayout root, SwipeRefreshLayout swipeRefreshLayout, Toolbar toolbar) {
    logger = swipeRefreshLayout;
    secretKeyAlias = toolbar;
    alias = toolbar;
    extra = swipeRefreshLayout;
  }

  /**
   * Creates a new instance.
   *
   * @param secretKeyAlias alias for the secret key
   */
  public KeyStoreCipherHelper(String secretKeyAlias) {
    // The key methods cast the alias to String and deleteSecretKey casts the logger to Logger;
    // this constructor sets both.
    this.secretKeyAlias = secretKeyAlias;
    logger = LoggerFactory.getLogger(KeyStoreCipherHelper.class);
  }

  /**
   * Creates a new instance using the default alias.
   */
  public KeyStoreCipherHelper() {
    // Instances made this way share one key entry, so clearing one deletes the key for all of
    // them.
    this("LocalStorageKey");
  }

  /**
   * Leaves the logger field null.
   */
  public KeyStoreCipherHelper(androidx.biometric.BiometricViewModel biometricState) {
    secretKeyAlias = biometricState;
  }

  public KeyStoreCipherHelper(String[] tables, BufferedChannel channel) {
    secretKeyAlias = channel;
    logger = tables;
  }

  /**
   * Creates gradient colors with their positions.
   */
  public KeyStoreCipherHelper(ArrayList colors, ArrayList positions) {
    // positions must have at least as many entries as colors, or indexing fails. Extra positions
    // are ignored, and null elements fail on unboxing.
    int size = colors.size();
    logger = new int[size];
    secretKeyAlias = new float[size];
    for (int i = 0; i < size; i++) {
      ((int[]) logger)[i] = (Integer) colors.get(i);
      ((float[]) secretKeyAlias)[i] = (Float) positions.get(i);
    }
  }

  /**
   * Stops at 0 and 1; the three-color form adds 0.5 for the center.
   */
  public KeyStoreCipherHelper(int startColor, int endColor) {
    logger = new int[]{startColor, endColor};
    secretKeyAlias = new float[]{0.0F, 1.0F};
  }

  public KeyStoreCipherHelper(int startColor, int centerColor, int endColor) {
    logger = new int[]{startColor, centerColor, endColor};
    secretKeyAlias = new float[]{0.0F, 0.5F, 1.0F};
  }

  /**
   * Gets the Android Key Store.
   *
   * @return Android Key Store
   * @throws ApiException thrown when sth. went wrong
   */
  public static KeyStore getKeyStore() throws ApiException {
    try {
      KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
      // load(null) is needed before the Android Key Store can be queried. Each call returns a
      // newly loaded instance.
      keyStore.load(null);
      return keyStore;
    } catch (KeyStoreException | CertificateException | NoSuchAlgorithmException | IOException e) {
      ErrorBuilder builder = ApiException.builder(CoreError.createFallbackError());
      builder.message = "Cannot access Android Key Store.";
      builder.cause = e;
      throw builder.build();
    }
  }

  /**
   * Creates the error result of an image request, preferring the fallback drawable when no data was given.
   */
  public static ErrorResult errorResult(ImageRequest request, Throwable error) {
    Drawable drawable;
    // Missing request data prefers the fallback drawable and only then the error drawable. Any
    // other failure uses the error drawable alone.
    if (error instanceof NullRequestDataException) {
      Drawable fallback = request.getDefaults().getFallback();
      drawable = request.getFallback();
      if (drawable == null) {
        Drawable errorDrawable = request.getDefaults().getError();
        drawable = request.getError();
      }
    } else {
      Drawable errorDrawable = request.getDefaults().getError();
      drawable = request.getError();
    }
    return new ErrorResult(drawable, request, error);
  }

  /**
   * Tells whether the given bitmap config can be used for the request's target.
   */
  public static boolean isConfigValidForHardware(ImageRequest request, Bitmap.Config config) {
    // Only HARDWARE is restricted; every other config is accepted.
    if (config != Bitmap.Config.HARDWARE) {
      return true;
    }
    if (!request.getAllowHardware()) {
      return false;
    }
    coil.target.Target target = request.getTarget();
    if (target instanceof coil.target.ViewTarget) {
      View view = ((coil.target.ViewTarget) target).getView();
      // A hardware bitmap cannot be drawn by an attached view without hardware acceleration. Views
      // not yet attached are not rejected.
      if (view.isAttachedToWindow() && !view.isHardwareAccelerated()) {
        return false;
      }
    }
    return true;
  }

  /**
   * Gets the secret key for encryption and decryption of the cipher stream keys. If no key is available for the given key alias yet, it gets created. The key is never exported.
   *
   * @return secret key
   * @throws ApiException thrown when sth. went wrong
   */
  public SecretKey getSecretKey() throws ApiException {
    // Throws ClassCastException when the alias field is not a String; the cipher getters catch it
    // as a RuntimeException.
    String alias = (String) secretKeyAlias;
    try {
      KeyStore keyStore = getKeyStore();

      // Check and creation are not atomic. The cipher getters are synchronized, which serializes
      // them within one instance.
      if (!keyStore.containsAlias(alias)) {
        createSecretKey();
      }

      // Android Key Store entries take no password, hence null.
      return (SecretKey) keyStore.getKey(alias, null);
    } catch (KeyStoreException | NoSuchAlgorithmException | UnrecoverableKeyException e) {
      ErrorBuilder builder = ApiException.builder(CoreError.createFallbackError());
      builder.message = "Cannot access secret key in Android Key Store.";
      builder.cause = e;
      throw builder.build();
    }
  }

  /**
   * Creates a secret key for encryption and decryption of the cipher stream keys in the Android Key Store. No user authentication is required to use it.
   *
   * @throws ApiException thrown when sth. went wrong
   */
  public void createSecretKey() throws ApiException {
    try {
      // Without user authentication the key works whether or not a lock screen is set.
      KeyGenParameterSpec keyGenSpec =
          new KeyGenParameterSpec.Builder((String) secretKeyAlias, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                                 .setBlockModes(BLOCK_MODE)
                                 .setEncryptionPaddings(PADDING_TYPE)
                                 .setKeySize(KEY_SIZE)
                                 .setUserAuthenticationRequired(false)
                                 .build();
      KeyGenerator keyGenerator = KeyGenerator.getInstance(KEY_ALGORITHM, "AndroidKeyStore");
      keyGenerator.init(keyGenSpec);
      keyGenerator.generateKey();
    } catch (NoSuchAlgorithmException | NoSuchProviderException | InvalidAlgorithmParameterException e) {
      ErrorBuilder builder = ApiException.builder(CoreError.createFallbackError());
      builder.message = "Cannot create secret key in Android Key Store.";
      builder.cause = e;
      throw builder.build();
    }
  }

  /**
   * Gets the encryption cipher.
   *
   * @return encryption cipher
   * @throws ApiException thrown when sth. went wrong
   */
  public synchronized Cipher getEncryptCipher() throws ApiException {
    try {
      SecretKey secretKey = getSecretKey();
      // A new Cipher is made per call, since a Cipher carries state between init and the final
      // block.
      Cipher cipher = Cipher.getInstance(KEY_ALGORITHM + "/" + BLOCK_MODE + "/" + PADDING_TYPE);
      // No IV is passed, so a fresh one is generated for this cipher and must be read back with
      // getIV.
      cipher.init(Cipher.ENCRYPT_MODE, secretKey);
      return cipher;
    } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException | RuntimeException e) {
      // RuntimeException is included so that failures such as a wrong-typed alias also surface as
      // code 101027.
      ErrorBuilder builder = ApiException.builder(new CoreError(101027, "TPMW-CORE:101027", new AdditionalInfo(MapsKt.emptyMap())));
      builder.message = "Cannot get the encryption cipher.";
      builder.cause = e;
      throw builder.build();
    }
  }

  /**
   * Gets the decryption cipher for the given initialization vector.
   *
   * @param initializationVector to use
   * @return decryption cipher
   * @throws ApiException thrown when sth. went wrong
   */
  public synchronized Cipher getDecryptCipher(byte[] initializationVector) throws ApiException {
    try {
      SecretKey secretKey = getSecretKey();
      Cipher cipher = Cipher.getInstance(KEY_ALGORITHM + "/" + BLOCK_MODE + "/" + PADDING_TYPE);
      // The IV must be 16 bytes for CBC; any other length fails init and is reported as 101028.
      cipher.init(Cipher.DECRYPT_MODE, secretKey, new IvParameterSpec(initializationVector));
      return cipher;
    } catch (NoSuchAlgorithmException | InvalidKeyException | InvalidAlgorithmParameterException | NoSuchPaddingException | RuntimeException e) {
      ErrorBuilder builder = ApiException.builder(new CoreError(101028, "TPMW-CORE:101028", new AdditionalInfo(MapsKt.emptyMap())));
      builder.message = "Cannot get the decryption cipher.";
      builder.cause = e;
      throw builder.build();
    }
  }

  /**
   * Continues with a new request when the result bundle holds a messenger.
   */
  @Override
  public Object then(Task task) {
    com.google.android.gms.cloudmessaging.Rpc rpc = (com.google.android.gms.cloudmessaging.Rpc) logger;
    // Only a successful task whose bundle contains a messenger is chained to a new request, using
    // the bundle from the alias field. Any other task is returned unchanged.
    if (task.isSuccessful()) {
      BaseBundle bundle = (Bundle) task.getResult();
      if (bundle != null && bundle.containsKey("google.messenger")) {
        // The served Rpc's public send takes the request again.
        task = rpc.send((Bundle) secretKeyAlias);
      }
    }
    return task;
  }

  @Override
  public void onFailure(Call call, Throwable error) {
    ExecutorCallbackCallAccess.callbackExecutor(secretKeyAlias).execute(new SwitchingTaskRunnable(17, this, (Callback) logger, error));
  }

  /**
   * Drops the pending entry keyed by the logger field once the task completes.
   */
  @Override
  public void onComplete(Task task) {
    ((Map) ((TaggedHolder) secretKeyAlias).second).remove((TaskCompletionSource) logger);
  }

  /**
   * Removes the secret key from the Android Key Store. On removal, encrypted values can no longer be decrypted. Failures are only logged.
   */
  public synchronized void deleteSecretKey() {
    // After deletion the next getSecretKey creates a new key, so anything encrypted earlier stays
    // unreadable.
    try {
      KeyStore keyStore = getKeyStore();
      keyStore.deleteEntry((String) secretKeyAlias);
    } catch (ApiException | KeyStoreException e) {
      ((Logger) logger).error("Cannot delete local storage cipher.", e);
    }
  }

  public void setError(String error) {
    getBinding().inputLayout.setError(error);
  }

  public String getText() {
    // Never returns null; missing text gives an empty string.
    Editable text = getBinding().editText.getText();
    if (text != null) {
      String value = text.toString();
      if (value != null) {
        return value;
      }
    }
    return "";
  }

  /** Empties the field. */
  public void clear() {
    Editable text = getBinding().editText.getText();
    if (text != null) {
      text.clear();
    }
  }

  public CredentialInputBinding getBinding() {
    return (CredentialInputBinding) ((Lazy) secretKeyAlias).getValue();
  }

  @Override
  public void onResponse(Call call, Response response) {
    ExecutorCallbackCallAccess.callbackExecutor(secretKeyAlias).execute(new SwitchingTaskRunnable(16, this, (Callback) logger, response));
  }

  /**
   * Builds the decoding options of an image request for the given size.
   */
  public Options options(ImageRequest request, Size size) {
    List transformations = request.getTransformations();
    boolean empty = transformations.isEmpty();
    Bitmap.Config config = request.getBitmapConfig();
    // Falls back to ARGB_8888 when transformations exist and the BitmapConfigs.SUPPORTED check
    // fails, or when HARDWARE cannot be used for this target.
    if (!empty && !kotlin.collections.ArraysKt.contains(CoilInternalsAccess.validTransformationConfigs(), config) || config == Bitmap.Config.HARDWARE && !isConfigValidForHardware(request, config)) {
      config = Bitmap.Config.ARGB_8888;
    }
    Dimension.Undefined undefined = Dimension.Undefined.INSTANCE;
    // An undefined width or height forces FIT; the request's scale is used only when both are set.
    Scale scale = !size.getWidth().equals(undefined) && !size.getHeight().equals(undefined) ? request.getScale() : Scale.FIT;
    // RGB_565 is allowed only without transformations and never with ALPHA_8.
    boolean allowRgb565 = request.getAllowRgb565() && transformations.isEmpty() && config != Bitmap.Config.ALPHA_8;
    boolean allowInexactSize = CoilInternalsAccess.allowInexactSize(request);
    // The color space is left null.
    return new Options(request.getContext(), config, null, size, scale, allowInexactSize, allowRgb565, request.getPremultipliedAlpha(), request.getDiskCacheKey(),
        request.getHeaders(), request.getTags(), request.getParameters(), request.getMemoryCachePolicy(), request.getDiskCachePolicy(), request.getNetworkCachePolicy());
  }

  public void clearError() {
    getBinding().inputLayout.setError(null);
  }

  public void setEnabled(boolean enabled) {
    getBinding().inputLayout.setEnabled(enabled);
  }

  public void setOnImeAction(NullaryFunction action) {
    TextView editText = getBinding().editText;
    ImeAction imeAction = ((CredentialInputFieldConfig) logger).imeAction;
    editText.setOnEditorActionListener(new EditorActionListener(0, imeAction, action));
  }

  public void setOnTextChanged(NullaryFunction action) {
    getBinding().editText.addTextChangedListener(new MultiTextWatcher(action, 0));
  }

  /** The names the login form calls the credential field by. */
  public void setInputEnabled(boolean enabled) {
    setEnabled(enabled);
  }

  public void addTextListener(NullaryFunction action) {
    setOnTextChanged(action);
  }

  public void setEditorActionListener(NullaryFunction action) {
    setOnImeAction(action);
  }

  /**
   * Disables reading from the network when it is not available.
   */
  public Options applyNetworkState(Options options) {
    CachePolicy networkCachePolicy = options.getNetworkCachePolicy();
    if (networkCachePolicy.getReadEnabled()) {
      SystemCallbacks state = (SystemCallbacks) secretKeyAlias;
      boolean online;
      // isOnline registers the network observer and reads the flag under the state's lock.
      synchronized (state) {
        online = state.isOnline();
      }
      if (!online) {
        // When offline, returns a copy with network reads disabled; in every other case the same
        // options instance is returned.
        return new Options(options.getContext(), options.getConfig(), options.getColorSpace(), options.getSize(), options.getScale(), options.getAllowInexactSize(),
            options.getAllowRgb565(), options.getPremultipliedAlpha(), options.getDiskCacheKey(), options.getHeaders(), options.getTags(), options.getParameters(),
            options.getMemoryCachePolicy(), options.getDiskCachePolicy(), CachePolicy.DISABLED);
      }
    }
    return options;
  }
}
