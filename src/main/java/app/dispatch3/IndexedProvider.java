/*
 * Maps each integer case to one small task run on a single source object, so one class can stand
 * in for many separate no-argument callbacks that the surrounding code registers as providers,
 * lazy initialisers or listeners. The constructor fixes the pair of source and case, and each
 * invoke() casts the source to the type its case expects and returns that case's result. The case
 * number and the source's runtime type must match, or the cast fails with a ClassCastException.
 * Most cases are short lookups, such as an intent extra, a logger, a parameter holder or a view
 * binding. Case 2 is the exception: a full image decode with sampling, scaling and EXIF
 * orientation, done in a bounds pass followed by a real decode.
 */
package app.dispatch3;

import kotlin.math.MathKt;
import app.utils.AppUtils;

import kotlin.io.CloseableKt;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;

import kotlin.Lazy;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import coil.decode.BitmapFactoryDecoder;
import coil.decode.DecodeResult;
import coil.decode.BitmapFactoryDecoderAccess;
import androidx.exifinterface.media.ExifInterface;
import coil.decode.ExifData;
import coil.decode.ImageSource;
import androidx.exifinterface.media.ExifInterfaceAccess;
import coil.decode.ResourceMetadata;
import okio.Okio;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.os.BaseBundle;
import android.os.Build;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.activity.result.ActivityResultLauncher;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.Schedulers;
import androidx.work.impl.WorkContinuationImpl;
import androidx.work.impl.WorkManagerImpl;

import threeds.auth.ui.AuthPresenter;
import app.bridge.FallbackText;
import app.bridge.FraudCustomMessageProvider;
import app.garrefen.ui.MappingSuspendLambda;
import app.mellenix.enrollment.EnrollmentProvider;
import app.mellenix.enrollment2.MelleNixVisaEnrollmentProvider;
import app.mellenix.enrollment2.SwitchLambda;
import mellenix.success2.MelleNixSuccessConfig;
import app.core.model.FutureUtils;
import app.coroutine.IntentLauncher;
import app.coroutines.SuspendingAction;
import app.coroutines2.CoroutineRunner;
import app.di.auth.PreferenceStoreFactory;
import app.di3.HashTreeSigner;
import app.di9.NullaryFunction;
import app.logging3.LoggingComponent;
import digitization.status.GooglePayManager;
import digitization.status.StartupJob;
import app.events4.LoginEventLogger;
import okio.BufferedSource;
import okio.Source;
import app.flow.dispatch.ForwardingCollector;
import app.image.size.DimensionResolver;
import app.inject.SharedUtils;
import app.biometric.auth.ComponentAdapter;
import app.intent.IntentFactory;
import app.markers6.DynamicLocalizationConfig;
import kotlin.jvm.internal.Intrinsics;
import coil.size.Scale;
import coil.size.Precision;
import coil.size.Size;
import app.lazy.LazyBindingProvider;
import coil.request.Options;
import app.format2.LoggerHolder;
import app.messages.EmptyStateConfig;
import app.messages.ErrorStateConfig;
import app.messages.MessagesFragmentConfig;
import app.messages.MessagesListConfig;
import app.messages.UnreadIndicatorConfig;
import ui.binding.LayoutConstraintBinding;
import app.mws.factory.ServicesProvider;
import auth.registration.PushNotificationEnablerCheck;
import app.syleto.SyleTo;
import org.koin.core.parameter.ParametersHolder;
import app.preferences.FlagResetter;
import promotion.AppCacheLoader;
import app.rating.events.InAppRatingEventStore;
import app.coroutine5.ContextScope;
import app.security.storage.EncryptedPreferenceStore;
import app.settings3.SettingsLoader;
import app.settings3.SettingsRepository;
import auth2.NotificationChannelCleanupTask;
import auth2.SecretStoreWriteTask;
import auth2.SignOutCleanupTask;
import app.steps.Config;
import kotlinx.coroutines.flow.StateFlow;
import app.tokenization.ui.IdleState;
import app.tokenization.ui.TokenListViewModel;
import app.transaction.sync.LoadTransactionsContinuation;
import app.transaction.sync.TransactionCollectCoroutine;
import app.transaction.sync.TransactionStartCoroutine;
import app.transaction.sync.TransactionViewModel;
import app.ui.binding3.MelleNixMastercardConsentBinding;
import androidx.work.Configuration;
import app.worker.DynamicWorkerFactory;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.albedor.sxb.app.MainActivity;
import com.albedor.sxb.app.R;
import com.albedor.sxb.app.features.dashboard.SxbDashboardActivity;
import com.albedor.sxb.app.features.fraudmanagement.presentation.SxbFraudCaseCardBlockedInfoActivity;
import com.albedor.sxb.app.features.fraudmanagement.presentation.SxbFraudCaseFeedbackExpiredInfoActivity;
import com.albedor.sxb.app.features.messages.presentation.list.SxbMessagesActivity;
import com.albedor.sxb.cardregistration.presentation.SxbAfterCardRegistrationActivity;
import com.albedor.sxb.cardregistration.presentation.carddatainput.CardDataInputFragment;
import com.albedor.sxb.cardregistration.presentation.otrc.custompin.OtrcInputView;
import com.albedor.sxb.tokenization.presentation.details.SxbCardTokenDetailsFragment;
import com.albedor.sxb.wallet.mellenix.presentation.mastercard.SxbMelleNixMastercardConsentActivity;
import com.albedor.tpmw.core.app.presentation.elevatedframelayout.ElevatedFrameLayout;
import com.albedor.tpmw.mws.v2.settings.GetSettingsHolder;
import com.albedor.tpmw.threeds.auth.ui.presentation.auth.view.AuthActivity;
import com.albedor.tpmw.transaction.TpmwTransactionOwner;
import com.albedor.tpmw.ui.components.util.StringConfig;
import com.stripe.android.stripecardscan.cardscan.CardScanSheet;
import com.stripe.android.stripecardscan.cardscan.CardScanSheetParams;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlin.collections.ArraysKt;

import org.slf4j.LoggerFactory;
import androidx.lifecycle.ViewModelKt;
import androidx.fragment.app.Fragment;

public final class IndexedProvider implements NullaryFunction {
    /**
     * Picks the branch in invoke(); it is fixed at construction, so one instance always runs the
     * same case. Values outside 0 to 28, negative ones included, fall through to the default
     * logger case.
     */
    public final int caseIndex;
    /**
     * Receiver for the selected case, held as Object and cast inside each branch; the caller must
     * pass the type that branch expects.
     */
    public final Object source;

    public IndexedProvider(Object source, int caseIndex) {
        this.caseIndex = caseIndex;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        // Every branch runs inside one try, so any Throwable from a cast, a missing value or
        // library I/O reaches the catch below and leaves invoke() unchanged, checked exceptions
        // included.
        try {
            Object obj = this.source;
            switch (this.caseIndex) {
                case 0: {
                    int initialValue = SxbFraudCaseCardBlockedInfoActivity.INITIAL_VALUE;
                    // Reads the extra from the launching intent; if there are no extras at all or
                    // the key is absent, the next check throws, so this activity must always be
                    // started with the number.
                    BaseBundle extras = ((SxbFraudCaseCardBlockedInfoActivity) obj).getIntent().getExtras();
                    String string = extras != null ? extras.getString("supportPhoneNumber") : null;
                    if (string == null) {
                        throw new IllegalStateException("Required phone number is missing.");
                    }
                    return string;
                }
                case 1: {
                    int initialValue = SxbFraudCaseFeedbackExpiredInfoActivity.INITIAL_VALUE;
                    // Same required-extra rule as case 0, applied to the expired-feedback screen's
                    // launching intent.
                    BaseBundle extras = ((SxbFraudCaseFeedbackExpiredInfoActivity) obj).getIntent().getExtras();
                    String string = extras != null ? extras.getString("supportPhoneNumber") : null;
                    if (string == null) {
                        throw new IllegalStateException("Required phone number is missing.");
                    }
                    return string;
                }
                case 2: {
                    // One Options object serves both passes: first it collects the image bounds
                    // and MIME type, then the same object is tuned and reused for the real decode.
                    BitmapFactory.Options outOptions = new BitmapFactory.Options();
                    BitmapFactoryDecoder decodeRequest = (BitmapFactoryDecoder) obj;
                    ImageSource imageSource = BitmapFactoryDecoderAccess.source(decodeRequest);
                    BufferedSource streamInput = imageSource.source();
                    // Wraps the stream so read failures are recorded instead of being lost inside
                    // BitmapFactory; exception(...) is checked after each pass and rethrows
                    // whatever was captured.
                    Source streamErrorTracker = BitmapFactoryDecoderAccess.exceptionCatching(streamInput);
                    BufferedSource wrapStream = Okio.buffer(streamErrorTracker);
                    outOptions.inJustDecodeBounds = true;
                    // peek() reads ahead without consuming the buffered bytes, so this bounds-only
                    // pass leaves the stream positioned at the start for the EXIF read and the
                    // full decode.
                    BitmapFactory.decodeStream(wrapStream.peek().inputStream(), null, outOptions);
                    Exception boundsError = BitmapFactoryDecoderAccess.exception(streamErrorTracker);
                    if (boundsError != null) {
                        throw boundsError;
                    }
                    outOptions.inJustDecodeBounds = false;
                    Paint paint = BitmapFactoryDecoderAccess.paint();
                    String mimeType = outOptions.outMimeType;
                    Set supportedMimeTypes = BitmapFactoryDecoderAccess.supportedMimeTypes();
                    // Ordinal 0 skips EXIF, 1 reads it only for supported MIME types, 2 always reads it.
                    int exifPolicy = BitmapFactoryDecoderAccess.exifOrientationPolicy(decodeRequest).ordinal();
                    boolean readExif;
                    if (exifPolicy == 0) {
                        readExif = false;
                    } else if (exifPolicy == 1) {
                        // With the middle policy, an image whose MIME type BitmapFactory could not
                        // detect (null) is treated as having no orientation data.
                        readExif = mimeType != null && supportedMimeTypes.contains(mimeType);
                    } else if (exifPolicy == 2) {
                        readExif = true;
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                    ExifData exifOrientation;
                    if (readExif) {
                        boolean loggable = ExifInterfaceAccess.debug();
                        // Reads EXIF through another peek of the same buffer, so orientation
                        // parsing also leaves the decode input untouched.
                        ExifInterface exifReader = new ExifInterface(BitmapFactoryDecoderAccess.exifInput(wrapStream.peek().inputStream()));
                        Object orientationTag = ExifInterfaceAccess.getTag(exifReader, "Orientation");
                        int orientation;
                        // A missing or unparsable Orientation tag falls back to 1, the EXIF value
                        // for an upright, unmirrored image, which yields no flip and 0 degrees.
                        if (orientationTag != null) {
                            try {
                                orientation = ExifInterfaceAccess.intValue(orientationTag, ExifInterfaceAccess.byteOrder(exifReader));
                            } catch (NumberFormatException e) {
                                orientation = 1;
                            }
                        } else {
                            orientation = 1;
                        }
                        // EXIF orientations 2, 4, 5 and 7 are the mirrored variants, so they alone
                        // set the horizontal flip; the rotation for each value is chosen
                        // separately below.
                        boolean flipX = orientation == 2 || orientation == 7 || orientation == 4 || orientation == 5;
                        // The tag is read and parsed a second time with the same fallback, so
                        // orientation2 always equals orientation, and the flip and the rotation
                        // come from one value.
                        Object orientationTag2 = ExifInterfaceAccess.getTag(exifReader, "Orientation");
                        int orientation2;
                        if (orientationTag2 != null) {
                            try {
                                orientation2 = ExifInterfaceAccess.intValue(orientationTag2, ExifInterfaceAccess.byteOrder(exifReader));
                            } catch (NumberFormatException e) {
                                orientation2 = 1;
                            }
                        } else {
                            orientation2 = 1;
                        }
                        int degrees;
                        // Worked cases: 6 gives 90 degrees with no flip, 7 gives 90 degrees plus
                        // the flip from above, 3 gives 180, 8 gives 270, and 1 or anything unknown
                        // gives 0.
                        switch (orientation2) {
                            case 3:
                            case 4:
                                degrees = 180;
                                break;
                            case 5:
                            case 8:
                                degrees = 270;
                                break;
                            case 6:
                            case 7:
                                degrees = 90;
                                break;
                            default:
                                degrees = 0;
                                break;
                        }
                        exifOrientation = new ExifData(flipX, degrees);
                    } else {
                        exifOrientation = ExifData.NONE;
                    }
                    // Any read error raised while parsing EXIF surfaces here, before decoding
                    // options are built.
                    Exception exifError = BitmapFactoryDecoderAccess.exception(streamErrorTracker);
                    if (exifError != null) {
                        throw exifError;
                    }
                    outOptions.inMutable = false;
                    Options decodeOptions = BitmapFactoryDecoderAccess.options(decodeRequest);
                    ColorSpace colorSpace = decodeOptions.getColorSpace();
                    if (colorSpace != null) {
                        outOptions.inPreferredColorSpace = colorSpace;
                    }
                    outOptions.inPremultiplied = decodeOptions.getPremultipliedAlpha();
                    int orientationDegrees = exifOrientation.getRotationDegrees();
                    Bitmap.Config preferredConfig = decodeOptions.getConfig();
                    boolean flipX2 = exifOrientation.isFlipped();
                    // A flip or rotation is applied later by drawing into a new bitmap through a
                    // Canvas, which needs a software config, so a missing or HARDWARE preference
                    // is replaced by ARGB_8888.
                    if ((flipX2 || orientationDegrees > 0) && (preferredConfig == null || preferredConfig == Bitmap.Config.HARDWARE)) {
                        preferredConfig = Bitmap.Config.ARGB_8888;
                    }
                    // RGB_565 drops alpha and halves memory; it is only picked for JPEG, and only
                    // when ARGB_8888 was the choice and the request allows it.
                    if (decodeOptions.getAllowRgb565() && preferredConfig == Bitmap.Config.ARGB_8888 && Intrinsics.areEqual(outOptions.outMimeType, "image/jpeg")) {
                        preferredConfig = Bitmap.Config.RGB_565;
                    }
                    Bitmap.Config outConfig = outOptions.outConfig;
                    Bitmap.Config config = Bitmap.Config.RGBA_F16;
                    // If the bounds pass reported the source as RGBA_F16, that wide-gamut config
                    // is kept unless hardware bitmaps were asked for; otherwise the preference
                    // from above applies.
                    outOptions.inPreferredConfig = outConfig == config && preferredConfig != Bitmap.Config.HARDWARE ? config : preferredConfig;
                    ImageSource.Metadata model = imageSource.getMetadata();
                    boolean isResource = model instanceof ResourceMetadata;
                    Context context = decodeOptions.getContext();
                    Size size = decodeOptions.getSize();
                    // An Android resource asked for at its original size is left to
                    // BitmapFactory's density scaling, e.g. a resource density of 160 on a 480 dpi
                    // screen decodes three times larger.
                    if (isResource && Intrinsics.areEqual(size, Size.ORIGINAL)) {
                        outOptions.inSampleSize = 1;
                        outOptions.inScaled = true;
                        outOptions.inDensity = ((ResourceMetadata) model).getDensity();
                        outOptions.inTargetDensity = context.getResources().getDisplayMetrics().densityDpi;
                    } else {
                        int width = outOptions.outWidth;
                        // Bounds of 0 or less mean the bounds pass could not read a size, so the
                        // else branch decodes at full size with no scaling.
                        if (width > 0 && outOptions.outHeight > 0) {
                            int height = outOptions.outHeight;
                            // For 90 and 270 degree rotations width and height are swapped so the
                            // target size is compared with the image as it will finally be shown,
                            // e.g. a stored 3000x4000 image counts as 4000x3000.
                            boolean needScale = orientationDegrees == 90 || orientationDegrees == 270;
                            int width2 = needScale ? height : width;
                            int height2 = needScale ? width : height;
                            Scale precision = decodeOptions.getScale();
                            int reqWidth = Intrinsics.areEqual(size, Size.ORIGINAL) ? width2 : DimensionResolver.resolve(size.getWidth(), precision);
                            int reqHeight = Intrinsics.areEqual(size, Size.ORIGINAL) ? height2 : DimensionResolver.resolve(size.getHeight(), precision);
                            // Integer division then highestOneBit gives a power-of-two sample
                            // size; e.g. 4000x3000 toward 1000x1000 gives 4 for width and 2 for
                            // height. A target larger than the image gives 0 here, raised to 1
                            // below.
                            int widthSampleSize = Integer.highestOneBit(width2 / reqWidth);
                            int heightSampleSize = Integer.highestOneBit(height2 / reqHeight);
                            int sampleSize;
                            int sampleOrdinal = precision.ordinal();
                            // Ordinal 0 takes the smaller factor so both sides stay at least as
                            // large as the target, giving 2 in the 4000x3000 example; ordinal 1
                            // takes the larger, giving 4, so both sides fit inside it.
                            if (sampleOrdinal == 0) {
                                sampleSize = Math.min(widthSampleSize, heightSampleSize);
                            } else if (sampleOrdinal != 1) {
                                throw new NoWhenBranchMatchedException();
                            } else {
                                sampleSize = Math.max(widthSampleSize, heightSampleSize);
                            }
                            if (sampleSize < 1) {
                                sampleSize = 1;
                            }
                            outOptions.inSampleSize = sampleSize;
                            double sampleSize2 = sampleSize;
                            // Remaining scale after sampling: with sample size 2 the 4000x3000
                            // image becomes 2000x1500, so widthScale is 0.5 and heightScale is
                            // about 0.667.
                            double widthScale = reqWidth / (width2 / sampleSize2);
                            double heightScale = reqHeight / (height2 / sampleSize2);
                            double scale;
                            int scaleOrdinal = precision.ordinal();
                            // The scale uses the same ordinal rule as the sample size: ordinal 0
                            // takes the larger ratio (about 0.667 in the example) so the target is
                            // covered, and ordinal 1 takes the smaller so the result fits.
                            if (scaleOrdinal == 0) {
                                scale = Math.max(widthScale, heightScale);
                            } else if (scaleOrdinal != 1) {
                                throw new NoWhenBranchMatchedException();
                            } else {
                                scale = Math.min(widthScale, heightScale);
                            }
                            // When an inexact size is allowed the image is never enlarged;
                            // downscaling still applies.
                            if (decodeOptions.getAllowInexactSize() && scale > 1.0d) {
                                scale = 1.0d;
                            }
                            boolean inScaled = scale != 1.0d;
                            outOptions.inScaled = inScaled;
                            // BitmapFactory scales by inTargetDensity / inDensity, so one side is
                            // set to Integer.MAX_VALUE and the other derived from it to keep the
                            // ratio precise; e.g. scale 0.667 sets the target density to about two
                            // thirds of MAX_VALUE.
                            if (inScaled) {
                                if (scale > 1.0d) {
                                    outOptions.inDensity = MathKt.roundToInt(Integer.MAX_VALUE / scale);
                                    outOptions.inTargetDensity = Integer.MAX_VALUE;
                                } else {
                                    outOptions.inDensity = Integer.MAX_VALUE;
                                    outOptions.inTargetDensity = MathKt.roundToInt(Integer.MAX_VALUE * scale);
                                }
                            }
                        } else {
                            outOptions.inSampleSize = 1;
                            outOptions.inScaled = false;
                        }
                    }
                    Bitmap decodeStream;
                    // The full decode consumes the stream; closeFinally closes it on both paths
                    // and, on failure, adds any close error to the original throwable before it is
                    // rethrown.
                    try {
                        decodeStream = BitmapFactory.decodeStream(wrapStream.inputStream(), null, outOptions);
                    } catch (Throwable th) {
                        CloseableKt.closeFinally(wrapStream, th);
                        throw th;
                    }
                    CloseableKt.closeFinally(wrapStream, null);
                    // A read failure during the real decode is reported first, because it can also
                    // be why the result below is null.
                    Exception decodeError = BitmapFactoryDecoderAccess.exception(streamErrorTracker);
                    if (decodeError != null) {
                        throw decodeError;
                    }
                    if (decodeStream == null) {
                        throw new IllegalStateException("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format.");
                    }
                    // The bitmap's density is set to the screen's density, so later drawing does
                    // not rescale the pixels that were already sampled and scaled here.
                    decodeStream.setDensity(context.getResources().getDisplayMetrics().densityDpi);
                    if (flipX2 || orientationDegrees > 0) {
                        // The flip and rotation both pivot on the bitmap's centre, which can move
                        // the result off the origin; mapRect finds the new bounds and the
                        // translation shifts them back to 0,0.
                        Matrix matrix = new Matrix();
                        float centerX = decodeStream.getWidth() / 2.0f;
                        float centerY = decodeStream.getHeight() / 2.0f;
                        if (flipX2) {
                            matrix.postScale(-1.0f, 1.0f, centerX, centerY);
                        }
                        if (orientationDegrees > 0) {
                            matrix.postRotate(orientationDegrees, centerX, centerY);
                        }
                        RectF rectF = new RectF(0.0f, 0.0f, decodeStream.getWidth(), decodeStream.getHeight());
                        matrix.mapRect(rectF);
                        float translationX = rectF.left;
                        // Worked example: rotating a 400x300 bitmap 90 degrees about (200,150)
                        // maps its rectangle to left 50, top -50, so the matrix is translated by
                        // (-50, 50) into a 300x400 target.
                        if (translationX != 0.0f || rectF.top != 0.0f) {
                            matrix.postTranslate(-translationX, -rectF.top);
                        }
                        Bitmap createBitmap;
                        // Only 90 and 270 degree turns swap the output dimensions; 0 and 180, with
                        // or without a flip, keep the decoded width and height.
                        if (orientationDegrees != 90 && orientationDegrees != 270) {
                            int width3 = decodeStream.getWidth();
                            int height3 = decodeStream.getHeight();
                            Bitmap.Config config2 = decodeStream.getConfig();
                            createBitmap = Bitmap.createBitmap(width3, height3,
                                    config2 == null ? Bitmap.Config.ARGB_8888 : config2);
                        } else {
                            int height4 = decodeStream.getHeight();
                            int width4 = decodeStream.getWidth();
                            Bitmap.Config config3 = decodeStream.getConfig();
                            createBitmap = Bitmap.createBitmap(height4, width4,
                                    config3 == null ? Bitmap.Config.ARGB_8888 : config3);
                        }
                        new Canvas(createBitmap).drawBitmap(decodeStream, matrix, BitmapFactoryDecoderAccess.paint());
                        // Once drawn into the new bitmap, the decoded one is no longer referenced
                        // and is recycled to free its pixels early.
                        decodeStream.recycle();
                        decodeStream = createBitmap;
                    }
                    Resources resources = context.getResources();
                    BitmapDrawable drawable = new BitmapDrawable(resources, decodeStream);
                    // The result counts as sampled whenever subsampling or density scaling was in
                    // effect, so it may hold fewer pixels than the source.
                    boolean isSampled = outOptions.inSampleSize > 1 || outOptions.inScaled;
                    return new DecodeResult(drawable, isSampled);
                }
                case 3: {
                    // Builds a fresh loader around the settings holder taken from the provider's
                    // service set on every call; nothing is cached here.
                    GetSettingsHolder holder = ((ServicesProvider) obj).getMwsServices().getSettings();
                    return new SettingsLoader(holder);
                }
                case 4: {
                    // The signer's context field holds a Lazy, so the first call creates the
                    // repository and later calls return the same instance; a null value fails the
                    // check with a NullPointerException.
                    Object value = ((Lazy) ((HashTreeSigner) obj).context).getValue();
                    Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
                    return (SettingsRepository) value;
                }
                case 5: {
                    WorkContinuationImpl work = (WorkContinuationImpl) obj;
                    String tag = androidx.work.Logger.tagWithPrefix("EnqueueRunnable");
                    // A cyclic chain of work is rejected before any database change is made.
                    if (work.hasCycles()) {
                        throw new IllegalStateException("WorkContinuation has cycles (" + work + ")");
                    }
                    WorkManagerImpl workManagerImpl = work.getWorkManagerImpl();
                    WorkDatabase workDatabase = workManagerImpl.getWorkDatabase();
                    Configuration configuration = workManagerImpl.getConfiguration();
                    // The content-URI trigger limit check and the insert run in one database
                    // transaction, so a failing check leaves no partly enqueued work behind.
                    workDatabase.beginTransaction();
                    boolean needsScheduling;
                    try {
                        androidx.work.impl.utils.EnqueueUtilsKt.checkContentUriTriggerWorkerLimits(workDatabase, configuration, work);
                        needsScheduling = androidx.work.impl.utils.EnqueueRunnable.addToDatabase(work);
                        workDatabase.setTransactionSuccessful();
                    } finally {
                        workDatabase.endTransaction();
                    }
                    // Schedulers are only called when addToDatabase reports newly added work, and
                    // only after the transaction has ended, so they see the committed rows.
                    if (needsScheduling) {
                        Schedulers.schedule(configuration, workManagerImpl.getWorkDatabase(), workManagerImpl.getSchedulers());
                    }
                    return Unit.INSTANCE;
                }
                case 6: {
                    WorkManagerImpl workManagerImpl2 = (WorkManagerImpl) obj;
                    workManagerImpl2.getClass();
                    int sdkInt = Build.VERSION.SDK_INT;
                    String tag = androidx.work.Logger.tagWithPrefix("SystemJobScheduler");
                    Context applicationContext = workManagerImpl2.getApplicationContext();
                    // From API 34 on, the WorkManager-specific job scheduler is cleared as a whole
                    // before the app's remaining pending jobs are cancelled one by one.
                    if (sdkInt >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        androidx.work.impl.background.systemjob.JobSchedulerExtKt.getWmJobScheduler(applicationContext).cancelAll();
                    }
                    JobScheduler jobScheduler = (JobScheduler) applicationContext.getSystemService("jobscheduler");
                    List jobInfos = androidx.work.impl.background.systemjob.SystemJobSchedulerAccess.getPendingJobs(applicationContext, jobScheduler);
                    // A null or empty pending-job list skips the cancel loop; the reset and
                    // reschedule below still run.
                    if (jobInfos != null && !jobInfos.isEmpty()) {
                        for (JobInfo jobInfo : (ArrayList<JobInfo>) jobInfos) {
                            androidx.work.impl.background.systemjob.SystemJobSchedulerAccess.cancelJobById(jobScheduler, jobInfo.getId());
                        }
                    }
                    WorkDatabase workDatabase2 = workManagerImpl2.getWorkDatabase();
                    // Every work spec's scheduled state is cleared first, so the schedule call
                    // that follows treats all eligible work as new and re-registers it with the
                    // system.
                    workDatabase2.workSpecDao().resetScheduledState();
                    Schedulers.schedule(workManagerImpl2.getConfiguration(), workDatabase2, workManagerImpl2.getSchedulers());
                    return Unit.INSTANCE;
                }
                case 7:
                    // Valid only for input lengths 4 through 6 inclusive; e.g. "123" is false,
                    // "1234" and "123456" are true, and "1234567" is false.
                    return Boolean.valueOf(((ComponentAdapter) obj).getInputText().length() >= 4 && ((ComponentAdapter) obj).getInputText().length() <= 6);
                case 8: {
                    TransactionViewModel transactionViewModel = (TransactionViewModel) obj;
                    transactionViewModel.getClass();
                    // Everything below is tied to the ViewModel's scope, so the owner flow and the
                    // shared pipeline end when the ViewModel is cleared.
                    kotlinx.coroutines.CoroutineScope scope = ViewModelKt.getViewModelScope(transactionViewModel);
                    SyleTo syleTo = transactionViewModel.syleTo;
                    TpmwTransactionOwner tpmwTransactionOwner = transactionViewModel.owner;
                    Flow ownerFlow = syleTo.flowOf(tpmwTransactionOwner, scope);
                    Flow load = transactionViewModel.repository.flowFor(tpmwTransactionOwner);
                    // The repository load is wrapped and moved onto the ViewModel's dispatcher, so
                    // that part of the upstream work runs there rather than on the collector's
                    // thread.
                    Flow loadOnDispatcher = FlowKt.flowOn(new ForwardingCollector(10, load, transactionViewModel), transactionViewModel.dispatcher);
                    MappingSuspendLambda mapping = new MappingSuspendLambda(3, transactionViewModel, null);
                    // combine emits a new mapped value whenever either the owner flow or the load
                    // flow emits, once both have emitted at least once.
                    Flow combined = FlowKt.combine(ownerFlow, loadOnDispatcher, mapping);
                    TransactionStartCoroutine startCoroutine = new TransactionStartCoroutine(2, null);
                    // The combined flow starts with Initial; a state equal to the last one is not
                    // passed on again.
                    Flow shared = FlowKt.distinctUntilChanged(FlowKt.onStart(combined, startCoroutine));
                    TransactionCollectCoroutine collectCoroutine = new TransactionCollectCoroutine(shared, null);
                    Flow blockFlow = FlowKt.flow(collectCoroutine);
                    ForwardingCollector forwarding = new ForwardingCollector(11, blockFlow, transactionViewModel);
                    LoadTransactionsContinuation continuation = new LoadTransactionsContinuation(transactionViewModel, null);
                    // The per-item side effect and the wrapped collection run on the collect
                    // dispatcher; the returned Flow is cold, so nothing runs until it is
                    // collected.
                    return FlowKt.flowOn(FlowKt.onEach(forwarding, continuation), transactionViewModel.collectDispatcher);
                }
                case 9: {
                    SxbCardTokenDetailsFragment sxbCardTokenDetailsFragment = (SxbCardTokenDetailsFragment) obj;
                    // The parameters are the card id and then the card token from the fragment's
                    // arguments; consumers that read them by position depend on this order.
                    return new ParametersHolder(ArraysKt.toMutableList(new Object[]{sxbCardTokenDetailsFragment.getArgs().cardId, sxbCardTokenDetailsFragment.getArgs().cardToken}), null);
                }
                case 10:
                    return new ParametersHolder(ArraysKt.toMutableList(new Object[]{((EnrollmentProvider) obj).invoke()}), null);
                case 11:
                    return new ParametersHolder(ArraysKt.toMutableList(new Object[]{((MelleNixVisaEnrollmentProvider) obj).invoke()}), null);
                case 12: {
                    int startFlag = SxbMessagesActivity.startFlag;
                    // Inflates without a parent; the binding is only returned when the messages
                    // fragment container exists, otherwise the exception names the missing view by
                    // resource name.
                    View inflate = ((SxbMessagesActivity) obj).getLayoutInflater().inflate(R.layout.activity_messages, null, false);
                    int messagesFragmentId = R.id.messagesFragment;
                    FrameLayout frameLayout = (FrameLayout) SharedUtils.findChildById(inflate, messagesFragmentId);
                    if (frameLayout != null) {
                        return new LayoutConstraintBinding((ConstraintLayout) inflate);
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(messagesFragmentId)));
                }
                case 13: {
                    Fragment lazyBindingProvider = (LazyBindingProvider) obj;
                    // The lambda is built over the fragment, and the theme colour is resolved
                    // through requireContext(), so this case must run while the fragment is
                    // attached to a context.
                    SwitchLambda switchLambda = new SwitchLambda(lazyBindingProvider, 3);
                    StringConfig titleConfig = new StringConfig(R.string.sxb_messageCenter_title, 2, null);
                    StringConfig endOfListConfig = new StringConfig(R.string.sxb_messageCenter_endOfListDescription, 2, null);
                    StringConfig bodyPlaceholderConfig = new StringConfig(R.string.sxb_messageCenter_messageBodyPlaceholder, 2, null);
                    int infoColor = AppUtils.resolveThemeValue(lazyBindingProvider.requireContext(), com.albedor.tpmw.branding.R.attr.tpmwColorInfo);
                    StringConfig unreadConfig = new StringConfig(R.string.sxb_messageCenter_unreadIndicator_contentDescription, 2, null);
                    UnreadIndicatorConfig unreadIndicatorConfig = new UnreadIndicatorConfig(infoColor, unreadConfig);
                    FraudCustomMessageProvider messageProvider = new FraudCustomMessageProvider();
                    DynamicLocalizationConfig fallbackText = FallbackText.fallbackText;
                    // The list config gets its end-of-list text, body placeholder, unread
                    // indicator, message provider and shared fallback text in that order, matching
                    // the constructor's parameter order.
                    MessagesListConfig listConfig = new MessagesListConfig(endOfListConfig, bodyPlaceholderConfig, unreadIndicatorConfig, messageProvider, fallbackText);
                    StringConfig emptyTitleConfig = new StringConfig(R.string.sxb_messageCenter_emptyMessagesListTitle, 2, null);
                    StringConfig emptyDescriptionConfig = new StringConfig(R.string.sxb_messageCenter_emptyMessagesListDescription, 2, null);
                    EmptyStateConfig emptyStateConfig = new EmptyStateConfig(R.drawable.ic_messages, emptyTitleConfig, emptyDescriptionConfig);
                    StringConfig errorTitleConfig = new StringConfig(R.string.sxb_messageCenter_messagesLoadingFailedTitle, 2, null);
                    StringConfig errorDescriptionConfig = new StringConfig(R.string.sxb_messageCenter_messagesLoadingFailedDescription, 2, null);
                    ErrorStateConfig errorStateConfig = new ErrorStateConfig(R.drawable.ic_messages_error, errorTitleConfig, errorDescriptionConfig);
                    return new MessagesFragmentConfig(switchLambda, titleConfig, listConfig, emptyStateConfig, errorStateConfig);
                }
                case 14: {
                    GooglePayManager googlePayManager = (GooglePayManager) obj;
                    // Blocks the calling thread until the startup job on the manager finishes, so
                    // it must not be called from a thread that job itself needs.
                    CoroutineRunner.runBlocking((scope, c) -> new StartupJob(googlePayManager).invoke(scope, c));
                    return Unit.INSTANCE;
                }
                case 15: {
                    SxbAfterCardRegistrationActivity sxbAfterCardRegistrationActivity = (SxbAfterCardRegistrationActivity) obj;
                    // Each Lazy is read here, so building this config creates any dependency not
                    // yet created; the list order is the order the actions are handed to the
                    // config.
                    List actions = CollectionsKt.listOf(new SuspendingAction[]{(IntentLauncher) ((Lazy) sxbAfterCardRegistrationActivity.lazyDependency4).getValue(),
                            (AppCacheLoader) ((Lazy) sxbAfterCardRegistrationActivity.lazyDependency3).getValue(), (PushNotificationEnablerCheck) ((Lazy) sxbAfterCardRegistrationActivity.lazyDependency2).getValue()});
                    // The follow-up intent is created by the injected factory with this activity
                    // as the context.
                    Intent intent = ((IntentFactory) ((Lazy) sxbAfterCardRegistrationActivity.lazyDependency1).getValue()).createIntent(sxbAfterCardRegistrationActivity);
                    return new Config(actions, intent);
                }
                case 16:
                    // Opens the named preferences file in private mode through the store's
                    // context; the call is made again on each invoke.
                    return ((EncryptedPreferenceStore) obj).mContext.getSharedPreferences("ad1dd9beb68", Context.MODE_PRIVATE);
                case 17: {
                    CardScanSheet cardScanSheet = ((CardDataInputFragment) obj).cardScanSheet;
                    // Both lateinit fields must have been set by earlier setup; if either is still
                    // unset, an UninitializedPropertyAccessException is thrown before the scan
                    // sheet launches.
                    if (cardScanSheet == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("cardScanSheet");
                        throw null;
                    }
                    ActivityResultLauncher launcher = cardScanSheet.launcher;
                    if (launcher == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("launcher");
                        throw null;
                    }
                    String sheetArgs = cardScanSheet.stripePublishableKey;
                    // Launches the scan screen with the sheet's publishable key as its only
                    // parameter; the result arrives through the launcher's callback, not as this
                    // method's return value.
                    launcher.launch(new CardScanSheetParams(sheetArgs));
                    return Unit.INSTANCE;
                }
                case 18:
                    // The logger is named after the factory's runtime class, so a subclass gets
                    // its own logger name.
                    return LoggerFactory.getLogger(((DynamicWorkerFactory) obj).getClass());
                case 19: {
                    AuthPresenter authPresenter = (AuthPresenter) obj;
                    authPresenter.getClass();
                    int initFlag = AuthActivity.NONE;
                    // Works directly on the presenter's activity, so it must run on the main
                    // thread while that activity's views exist.
                    AuthActivity authActivity = authPresenter.activity;
                    // Resets the screen: buttons enabled, bottom sheet hidden, container emptied
                    // and set to View.GONE.
                    authActivity.enableButtons();
                    authActivity.pinEntryView.bottomSheet.hide();
                    ((FrameLayout) authActivity.binding.bottomSheetContainer).removeAllViews();
                    ((FrameLayout) authActivity.binding.bottomSheetContainer).setVisibility(View.GONE);
                    return null;
                }
                case 20: {
                    TokenListViewModel tokenListViewModel = (TokenListViewModel) obj;
                    StateFlow state = tokenListViewModel.source.observeToken(tokenListViewModel.cardId);
                    // The token flow is shared in the ViewModel's scope, and its first value is
                    // IdleState until the source emits. It stays active for 5000 ms after the last
                    // subscriber leaves, and the cached value never expires.
                    return FlowKt.stateIn(new ForwardingCollector(15, state, tokenListViewModel), ViewModelKt.getViewModelScope(tokenListViewModel), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), IdleState.INSTANCE);
                }
                case 21: {
                    View inflate2 = ((SxbMelleNixMastercardConsentActivity) obj).getLayoutInflater()
                            .inflate(com.albedor.tpmw.mellenix.R.layout.tpmw_activity_click_to_pay_mastercard_consent, null, false);
                    int viewId = com.albedor.tpmw.mellenix.R.id.acceptButton;
                    // Each required view is checked in layout order, and viewId is updated before
                    // each lookup, so the exception below names the first view that was not found.
                    MaterialButton materialButton = (MaterialButton) SharedUtils.findChildById(inflate2, viewId);
                    if (materialButton != null) {
                        viewId = com.albedor.tpmw.mellenix.R.id.appBarLayout;
                        if ((AppBarLayout) SharedUtils.findChildById(inflate2, viewId) != null) {
                            viewId = com.albedor.tpmw.mellenix.R.id.buttonContainer;
                            if ((ElevatedFrameLayout) SharedUtils.findChildById(inflate2, viewId) != null) {
                                viewId = com.albedor.tpmw.mellenix.R.id.cancelButton;
                                MaterialButton materialButton2 = (MaterialButton) SharedUtils.findChildById(inflate2, viewId);
                                if (materialButton2 != null) {
                                    viewId = com.albedor.tpmw.mellenix.R.id.description;
                                    TextView textView = (TextView) SharedUtils.findChildById(inflate2, viewId);
                                    if (textView != null) {
                                        viewId = com.albedor.tpmw.mellenix.R.id.externalLink;
                                        TextView textView2 = (TextView) SharedUtils.findChildById(inflate2, viewId);
                                        if (textView2 != null) {
                                            viewId = com.albedor.tpmw.mellenix.R.id.logo;
                                            ImageView imageView = (ImageView) SharedUtils.findChildById(inflate2, viewId);
                                            if (imageView != null) {
                                                viewId = com.albedor.tpmw.mellenix.R.id.scrollView;
                                                if ((NestedScrollView) SharedUtils.findChildById(inflate2, viewId) != null) {
                                                    viewId = com.albedor.tpmw.mellenix.R.id.title;
                                                    TextView textView3 = (TextView) SharedUtils.findChildById(inflate2, viewId);
                                                    if (textView3 != null) {
                                                        viewId = com.albedor.tpmw.mellenix.R.id.toolbar;
                                                        Toolbar toolbar = (Toolbar) SharedUtils.findChildById(inflate2, viewId);
                                                        if (toolbar != null) {
                                                            // Only the root and views kept for use reach the
                                                            // binding; the app bar, button container and scroll
                                                            // view are checked for presence but not stored.
                                                            return new MelleNixMastercardConsentBinding((CoordinatorLayout) inflate2, materialButton, materialButton2, textView, textView2, imageView, textView3, toolbar);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Reached as soon as any lookup returns null, and reports that view's resource
                    // name from the inflated layout's resources.
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(viewId)));
                }
                case 22:
                    return LoggerFactory.getLogger(((InAppRatingEventStore) obj).getClass());
                case 23:
                    // Creates a fresh store from the factory on every call, keyed by the two fixed
                    // strings passed here.
                    return ((PreferenceStoreFactory) obj).createStore("identifierRepository", "765afcb5-9f15-4a57-9f21-60bf4d3a0270");
                case 24:
                    ((MelleNixSuccessConfig) obj).onCloseAction.invoke();
                    return Unit.INSTANCE;
                case 25:
                    return LoggerFactory.getLogger(((LoggerHolder) obj).getClass());
                case 26: {
                    int initialValue = OtrcInputView.INITIAL_VALUE;
                    OtrcInputView otrcInputView = (OtrcInputView) obj;
                    // The lambda is called with indices 0 to 5, so the returned list always holds
                    // exactly six elements in index order.
                    SwitchLambda switchLambda = new SwitchLambda(otrcInputView, 7);
                    otrcInputView.getClass();
                    ArrayList arrayList = new ArrayList();
                    for (int index = 0; index < 6; index++) {
                        arrayList.add(switchLambda.invoke(Integer.valueOf(index)));
                    }
                    return arrayList;
                }
                case 27:
                    // The source must be an object array, not a primitive array; the result is a
                    // List view over that same array.
                    return ArraysKt.asList((Object[]) obj);
                case 28: {
                    MainActivity mainActivity = (MainActivity) obj;
                    // Reading these eight Lazy values creates any dependency not yet created; this
                    // list order is the order the actions are handed to the config.
                    List actions = CollectionsKt.listOf(new SuspendingAction[]{(LoginEventLogger) ((Lazy) mainActivity.dependency1).getValue(),
                            (NotificationChannelCleanupTask) ((Lazy) mainActivity.dependency5).getValue(), (FlagResetter) ((Lazy) mainActivity.dependency6).getValue(),
                            (IntentLauncher) ((Lazy) mainActivity.dependency3).getValue(), (PushNotificationEnablerCheck) ((Lazy) mainActivity.dependency2).getValue(),
                            (AppCacheLoader) ((Lazy) mainActivity.dependency4).getValue(), (SignOutCleanupTask) ((Lazy) mainActivity.dependency7).getValue(),
                            (SecretStoreWriteTask) ((Lazy) mainActivity.dependency8).getValue()});
                    // Clear-top with single-top reuses an existing dashboard instance instead of
                    // stacking a new one.
                    Intent intent = new Intent(mainActivity, SxbDashboardActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    return new Config(actions, intent);
                }
                default:
                    // Catch-all branch: any other case number, including invalid ones, asks for a
                    // LoggingComponent source, so a mismatched source fails with
                    // ClassCastException.
                    return LoggerFactory.getLogger(((LoggingComponent) obj).getClass());
            }
        } catch (Throwable th) {
            // The caught throwable is rethrown as itself, not wrapped, so callers see the original
            // exception type and stack trace.
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
