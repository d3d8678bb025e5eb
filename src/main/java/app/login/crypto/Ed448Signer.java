/*
 * Implements the Bouncy Castle Signer contract for Ed448 with a fixed context. Two other roles are
 * chosen by constructor: collecting finder-pattern candidates from a BitGrid, and driving a login
 * screen held in a ResourceCache. Each role gives the five untyped fields its own meaning, so a
 * method works only on an instance built by its role's constructor; otherwise its casts fail. For
 * signing, init runs before update and before generateSignature or verifySignature. For detection,
 * addCandidate merges found patterns into data and hasStableModules judges them. For login,
 * inflateLogin or inflateRecurrent builds the fields, and submitCredentials and the show methods
 * then drive the screen.
 */
package app.login.crypto;

import android.text.InputType;
import org.bouncycastle.crypto.params.Ed448PrivateKeyParameters;
import org.bouncycastle.crypto.params.Ed448PublicKeyParameters;
import org.bouncycastle.crypto.params.ParametersWithRandom;

import kotlin.Lazy;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.LaunchFieldList;
import androidx.work.impl.SerialDecoderUtils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.albedor.tpmw.authentication.app.R;
import com.albedor.tpmw.authentication.app.presentation.appauthentication.launch.view.ButtonEnabledUpdater;
import com.albedor.tpmw.authentication.app.presentation.appauthentication.launch.view.ClickActionListener;
import com.albedor.tpmw.authentication.app.presentation.appauthentication.launch.view.ImeActionListener;
import com.albedor.tpmw.authentication.app.presentation.appauthentication.launch.view.InputFieldList;
import com.albedor.tpmw.authentication.app.presentation.appauthentication.launch.view.LaunchButtonFieldList;
import com.albedor.tpmw.authentication.app.presentation.appauthentication.launch.view.LaunchInputField;
import com.albedor.tpmw.identity.ui.presentation.greeting.view.GreetingView;
import com.albedor.tpmw.ui.components.button.TpmwProgressButton;
import com.albedor.tpmw.ui.components.input.TpmwTextInputLayout;

import app.core3.AppHelpers;
import app.cache3.ResourceCache;
import app.core.message.DispatchingAdapter;
import app.dispatch.TaskRunner;
import app.input.ClearIcon;
import app.localization2.TpmwBaseLocalization;
import app.login.config.CredentialConfig;
import app.login.config.LoginConfig;
import app.login.config.PasswordCredentialConfig;
import app.login.config.UsernameCredentialConfig;
import app.login.ui.LoginInputItemBinding;
import app.task.ResultDispatcher;
import app.transaction.priority.LoadingController;
import app.transaction.priority.PresenterCallback;
import app.ui.listeners.EditorActionListener;
import org.koin.java.KoinJavaComponent;
import com.fensatia.sdk.internal.ByteUtils;
import detection.DetectionListener;
import finder.CountedFinderCandidate;
import credentials.IdentifierContext;
import credentials.IdentifierMap;
import ui.base.ViewCallbacks;
import app.grid.BitGrid;
import ui.buttons.TpmwButtonConfig;
import ui.buttons.TpmwIconButtonConfig;
import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;

import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.crypto.CryptoServicePurpose;
import org.bouncycastle.crypto.Signer;
import org.bouncycastle.crypto.CryptoServicesRegistrar;

public final class Ed448Signer implements Signer
{
	/**
	 * Holds the Ed448Engine in the signing role, the BitGrid being scanned in the detection role,
	 * or the ResourceCache whose views the login role updates.
	 */
	public final Object target;

	/**
	 * Holds the copied signing context, the ArrayList of CountedFinderCandidate results, or the
	 * LoadingController that submitCredentials reports to, depending on the constructor.
	 */
	public final Object data;

	/**
	 * Set by init and checked by both signature methods; showIdle also reads it when deciding
	 * whether the proceed button is enabled.
	 */
	public boolean forSigning;

	/**
	 * Holds the private key after init(true, ...), the reusable int[5] run counters in the
	 * detection role, or the LaunchFieldList in the login role.
	 */
	public Object params;

	/**
	 * Holds the public key after init(false, ...), the optional DetectionListener, or the lazily
	 * injected localization in the login role.
	 */
	public Object auxiliary;


	/**
	 * The context is mixed into every signature and verification, so signer and verifier must be
	 * built with equal bytes.
	 */
	public Ed448Signer(byte[] context)
	{
		// The engine is created before the null check, so a null context still throws
		// NullPointerException and no instance escapes.
		this.target = new Ed448Engine(1);

		if (context == null)
		{
			throw new NullPointerException("'context' cannot be null");
		}

		// A copy is kept so that later changes to the caller's array cannot change the context
		// used by sign or verify.
		this.data = ByteUtils.copy(context);
	}

	/**
	 * Message bytes are buffered in the engine until generateSignature or verifySignature consumes
	 * them.
	 */
	@Override
	public void update(byte b)
	{
		((Ed448Engine)this.target).write(b);
    }

	@Override
	public void update(byte[] bytes, int off, int len)
	{
		((Ed448Engine)this.target).write(bytes, off, len);
    }

	/**
	 * Discards any buffered message bytes while keeping the key set by init.
	 */
	@Override
	public void reset()
	{
		((Ed448Engine)this.target).reset();
	}

	/**
	 * Starts the detection role with an empty candidate list; the listener may be null, and
	 * addCandidate then skips the notification.
	 */
	public Ed448Signer(BitGrid image, DetectionListener needsAlignmentCallback)
	{
		this.target = image;
		this.data = new ArrayList();
		// Exactly five slots, one per run of a finder pattern: outer dark, light, centre dark,
		// light, outer dark; resetCounts reuses this array.
		this.params = new int[5];
		this.auxiliary = needsAlignmentCallback;
	}

	/**
	 * Wires up a login screen that one of the inflate methods has already built, setting the logo,
	 * the optional top-right button, the keyboard and text listeners, the extra buttons and the
	 * proceed button.
	 */
	public Ed448Signer(final ResourceCache holder, final LoadingController progressController, final LaunchFieldList uiFieldList, final LoginConfig config, final List<TpmwButtonConfig> additionalButtonConfigs)
	{
		// Kept as a Lazy and resolved only when the proceed button's label is set at the end of
		// this constructor.
		auxiliary = KoinJavaComponent.inject(TpmwBaseLocalization.class);

		target = holder;
		data = progressController;
		params = uiFieldList;

		((ImageView) holder.store).setImageResource(config.logoRes);

		final Optional<TpmwIconButtonConfig> topRightButton = config.topRightButton;
		final boolean hasButton = topRightButton.isPresent();
		final ImageButton binding = (ImageButton) holder.entries;
		// When no button is configured, the view becomes INVISIBLE rather than GONE, so it still
		// takes up its space in the layout.
		if (hasButton)
		{
			final TpmwIconButtonConfig buttonConfig = topRightButton.get();
			binding.setEnabled(true);
			binding.setVisibility(View.VISIBLE);
			binding.setImageResource(buttonConfig.icon);
			binding.setOnClickListener(buttonConfig.onClickListener);
			binding.setContentDescription(buttonConfig.contentDescription.resolve());
		}
		else
		{
			binding.setEnabled(false);
			binding.setVisibility(View.INVISIBLE);
		}


		// One updater serves every field's editor action, so an IME action in any field goes back
		// to this instance.
		final ButtonEnabledUpdater updater = new ButtonEnabledUpdater(this);
		final ArrayList<LaunchInputField> uiFieldListList = (ArrayList<LaunchInputField>) uiFieldList.c;
		for (final LaunchInputField field : uiFieldListList)
		{
			final TextInputEditText iet;
			// Mode 0 fields attach the listener to their holder view directly; every other mode
			// goes through the field's binding with an EditorActionListener of kind 1.
			switch (field.mode)
			{
				case 0:
				{
					final ImeActionListener imeListener = new ImeActionListener(field, updater);
					iet = (TextInputEditText) field.holder;
					iet.setOnEditorActionListener(imeListener);
					break;
				}
				default:
					field.getBinding().inputEditText.setOnEditorActionListener(new EditorActionListener(1, field, updater));
			}
		}


		// A second updater is attached as a text watcher on every field, so each edit can
		// re-evaluate the button state.
		final ButtonEnabledUpdater textWatcher = new ButtonEnabledUpdater(this);
		for (final LaunchInputField field : uiFieldListList)
		{
			field.addTextWatcher(textWatcher);
		}

		final LinearLayout buttonLayout = (LinearLayout) holder.workManager;
		// Cleared first, so building the screen again does not pile buttons from an earlier build
		// on top of these.
		buttonLayout.removeAllViews();
		// An empty list hides the whole layout with GONE, so it takes no space.
		final boolean isVisible = !additionalButtonConfigs.isEmpty();
		buttonLayout.setVisibility(isVisible ? View.VISIBLE : View.GONE);

		for (final TpmwButtonConfig buttonConfig : additionalButtonConfigs)
		{
			final Context context = buttonLayout.getContext();
			final View button = SerialDecoderUtils.createConfiguredButton(context, buttonConfig);

			// Each created button gets a fresh generated id so that sibling buttons never share
			// one.
			button.setId(View.generateViewId());

			button.setEnabled(true);

			final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
			// The 48 is in raw pixels, because setMargins takes pixel values; only the top margin
			// is set.
			layoutParams.setMargins(0, 48, 0, 0);
			button.setLayoutParams(layoutParams);

			buttonLayout.addView(button);
		}

		final TpmwProgressButton proceedButton = (TpmwProgressButton) holder.source;
		proceedButton.resetState();
		proceedButton.setVisibility(View.VISIBLE);
		// The proceed button's starting enabled state comes from the field list's h() result.
		proceedButton.setEnabled(uiFieldList.h());
		final TpmwBaseLocalization localization = (TpmwBaseLocalization) ((Lazy) auxiliary).getValue();
		proceedButton.setText(localization.generalActionLogin.resolve());
		// Kind 0 of ClickActionListener is given this instance, so a tap leads back here.
		proceedButton.setOnClickListener(new ClickActionListener(this, 0));
	}

	/**
	 * Returns the centre of the middle run when finderPattern is the index just past the last run;
	 * for counts [1,1,3,1,1] ending at 100 it gives 100 - 1 - 1 - 1.5 = 96.5.
	 */
	public static float centerFromRuns(int finderPattern, int[] stateCount)
	{
		return (float) (finderPattern - stateCount[4] - stateCount[3]) - (float) stateCount[2] / 2.0f;
	}

	/**
	 * Tests the 1:1:3:1:1 proportions of a finder pattern, allowing each run to differ from its
	 * ideal by less than half a module (one and a half modules for the centre).
	 */
	public static boolean isFinderRatio(int[] stateCount)
	{
		int totalFinderSize = 0;
		for (int i = 0; i < 5; ++i)
		{
			int count = stateCount[i];
			// Any empty run fails at once, because a real pattern needs all five runs.
			if (count == 0)
			{
				return false;
			}
			totalFinderSize += count;
		}
		// Fewer than 7 pixels in all cannot hold the 7 modules of a pattern.
		if (totalFinderSize < 7)
		{
			return false;
		}
		float moduleSize = (float) totalFinderSize / 7.0f;
		float maxVariance = moduleSize / 2.0f;
		// For [2,2,6,2,2] the total is 14, the module is 2 and the tolerance is 1, so every run
		// matches; for [2,2,6,2,4] the module is about 2.29 and the last run is off by about 1.71,
		// more than the 1.14 allowed, so it fails.
		return Math.abs(moduleSize - (float) stateCount[0]) < maxVariance && Math.abs(moduleSize - (float) stateCount[1]) < maxVariance && Math.abs(3.0f * moduleSize - (float) stateCount[2]) < 3.0f * maxVariance && Math.abs(moduleSize - (float) stateCount[3]) < maxVariance && Math.abs(moduleSize - (float) stateCount[4]) < maxVariance;
	}

	/**
	 * Builds the first-time login form with one input per configured credential, in config order,
	 * and passes it to the login constructor with the initial extra buttons.
	 */
	public static Ed448Signer inflateLogin(final ResourceCache resourceCache, final LoadingController activity, final LoginConfig loginConfig)
	{
		final LaunchFieldList uiFieldList;
		{
			// Any previously shown layout is removed so that only the freshly inflated login view
			// stays in the holder.
			final FrameLayout viewHolder = (FrameLayout) resourceCache.timeProvider;
			viewHolder.removeAllViews();
			final LayoutInflater inflater = LayoutInflater.from(viewHolder.getContext());
			final View view = inflater.inflate(R.layout.tpmw_layout_login_initial, viewHolder, false);
			viewHolder.addView(view);
			// The root is cast to LinearLayout below, so the credential inputs are stacked in that
			// layout.
			if (view == null)
			{
				throw new NullPointerException("rootView");
			}
			final LinearLayout root = (LinearLayout) view;

			final ArrayList<LaunchInputField> entries = new ArrayList<>();

			final Iterator<CredentialConfig> iterator = loginConfig.credentials.iterator();
			while (iterator.hasNext())
			{
				final CredentialConfig credentialConfig = iterator.next();

				final LaunchInputField field;
				if (credentialConfig instanceof UsernameCredentialConfig)
				{
					final UsernameCredentialConfig usernameConfig = (UsernameCredentialConfig) credentialConfig;
					final Context context = root.getContext();

					final LayoutInflater inflater2 = LayoutInflater.from(context);
					final LoginInputItemBinding inputBinding = LoginInputItemBinding.inflate(inflater2, root);
					final String hint = AppHelpers.getLocalizedString(usernameConfig.nameRes);
					final TpmwTextInputLayout inputLayout = inputBinding.inputLayout;

					inputLayout.setHint(hint);
					inputLayout.setStartIcon(context.getDrawable(usernameConfig.imageRes));
					final Drawable icon = context.getDrawable(R.drawable.tpmw_ic_clear);
					// The clear end icon is added only when the drawable resolves; otherwise the
					// field has no end icon.
					if (icon != null)
					{
						inputLayout.setEndIcon(new ClearIcon(icon));
					}

					final TextInputEditText inputEditText = inputBinding.inputEditText;
					inputEditText.setText("");
					// Caps a username at 50 characters; the LengthFilter replaces any filters set
					// earlier on the field.
					final int maxEntryChars = 50;
					final InputFilter.LengthFilter filter = new InputFilter.LengthFilter(maxEntryChars);
					inputEditText.setFilters(new InputFilter[] { filter });
					inputEditText.setInputType(InputType.TYPE_CLASS_TEXT);

					field = new LaunchInputField(usernameConfig, inputLayout, inputEditText);
				}
				else if (credentialConfig instanceof PasswordCredentialConfig)
				{
					final PasswordCredentialConfig passwordConfig = (PasswordCredentialConfig) credentialConfig;
					final Context context = root.getContext();
					field = new LaunchInputField(context, root, passwordConfig);
				}
				else
				{
					// Any credential type other than username or password stops the whole screen
					// build.
					throw new IllegalStateException("Unknown instance of CredentialConfig: " + credentialConfig.getClass());
				}
				entries.add(field);
			}
			// The order of entries matches loginConfig.credentials, and that order is kept in the
			// field list.
			uiFieldList = new InputFieldList(entries);
		}
		final ImmutableList<TpmwButtonConfig> buttonConfigList = loginConfig.initialAdditionalButtons;
		return new Ed448Signer(resourceCache, activity, uiFieldList, loginConfig, buttonConfigList);
	}

	/**
	 * Builds the returning-user form: it shows the remembered identifier as text, offers a
	 * change-user button and creates inputs only for password credentials.
	 */
	public static Ed448Signer inflateRecurrent(final ResourceCache resourceCache, final LoadingController activity, final LoginConfig loginConfig, final IdentifierMap identifierMap)
	{
		final LaunchFieldList uiFieldList;
		{
			// Kind 2 of ClickActionListener is bound to the activity's LoadingController and
			// handles taps on the change-user button.
			final ClickActionListener clickListener = new ClickActionListener(activity, 2);

			final FrameLayout viewHolder = (FrameLayout) resourceCache.timeProvider;
			viewHolder.removeAllViews();
			final LayoutInflater inflater = LayoutInflater.from(viewHolder.getContext());
			final View root = inflater.inflate(R.layout.tpmw_layout_login_recurrent, viewHolder, false);
			viewHolder.addView(root);

			// Four views are required; each nested lookup throws NullPointerException naming the
			// first missing id, so a layout without one fails right away.
			final int changeUserButton = R.id.changeUserButton;
			final Button button = (Button) ViewBindings.findChildViewById(root, changeUserButton);
			if (button != null)
			{
				final int fieldsLayout = R.id.fieldsLayout;
				final LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(root, fieldsLayout);
				if (linearLayout != null)
				{
					final int identifier = R.id.identifier;
					final TextView textView = (TextView) ViewBindings.findChildViewById(root, identifier);
					if (textView != null)
					{
						final ConstraintLayout rootLayout = (ConstraintLayout) root;
						final int welcomeBack = R.id.welcomeBack;
						final GreetingView greetingView = (GreetingView) ViewBindings.findChildViewById(root, welcomeBack);
						if (greetingView != null)
						{
							final String localizedString = AppHelpers.getLocalizedString(R.string.auth_login_changeUserAction);
							button.setText(localizedString);
							button.setVisibility(View.VISIBLE);
							button.setOnClickListener(clickListener);

							final ImmutableList<CredentialConfig> credentialConfigs = loginConfig.credentials;

							// Only the first identifier credential is shown; its value comes from
							// identifierMap by field name and stays null when no credential is an
							// identifier or no value is stored.
							String nonSecretValue = null;
							Iterator<CredentialConfig> iterator = credentialConfigs.iterator();
							while (true)
							{
								if (iterator.hasNext())
								{
									final CredentialConfig credConfig = iterator.next();
									if (credConfig.isIdentifier())
									{
										final IdentifierMap context = identifierMap;
										final String fieldName = credConfig.getFieldName();
										nonSecretValue = context.values.get(fieldName);
										break;
									}
								}
								else
								{
									break;
								}
							}

							// A null identifier hides the text view with GONE, so the layout
							// collapses instead of showing an empty line.
							textView.setVisibility((nonSecretValue != null) ? View.VISIBLE : View.GONE);
							textView.setText(nonSecretValue);

							final ArrayList<LaunchInputField> entries = new ArrayList<>();

							iterator = credentialConfigs.iterator();
							while (iterator.hasNext())
							{
								final CredentialConfig credentialConfig = iterator.next();

								// Username and other credentials are skipped here, because the
								// identifier was already taken from identifierMap.
								if (credentialConfig instanceof PasswordCredentialConfig)
								{
									final PasswordCredentialConfig passwordConfig = (PasswordCredentialConfig) credentialConfig;
									Context context;
									LaunchInputField field;

									context = linearLayout.getContext();
									field = new LaunchInputField(context, linearLayout, passwordConfig);

									entries.add(field);
								}
							}

							// The change-user button and the identifier map go into this field
							// list together with the password fields.
							uiFieldList = new LaunchButtonFieldList(entries, identifierMap, button);
						}
						else
						{
							String localized = root.getResources().getResourceName(welcomeBack);
							throw new NullPointerException("Missing required view with ID: ".concat(localized));
						}
					}
					else
					{
						String localized = root.getResources().getResourceName(identifier);
						throw new NullPointerException("Missing required view with ID: ".concat(localized));
					}
				}
				else
				{
					String localized = root.getResources().getResourceName(fieldsLayout);
					throw new NullPointerException("Missing required view with ID: ".concat(localized));
				}
			}
			else
			{
				String localized = root.getResources().getResourceName(changeUserButton);
				throw new NullPointerException("Missing required view with ID: ".concat(localized));
			}
		}
		final ImmutableList<TpmwButtonConfig> recurrentButtons = loginConfig.recurrentAdditionalButtons;
		return new Ed448Signer(resourceCache, activity, uiFieldList, loginConfig, recurrentButtons);
	}

	/**
	 * Valid only after init(false, publicKey), and it checks the bytes buffered by update against
	 * the context given at construction.
	 */
	@Override
    public boolean verifySignature(byte[] signature)
	{
        if (forSigning || this.auxiliary == null)
        {
            throw new IllegalStateException("Ed448Signer not initialised for verification");
        }

        // The engine's verify consumes the message; the Signer contract expects a reset between
        // uses.
        return ((Ed448Engine)this.target).verify((Ed448PublicKeyParameters)this.auxiliary, (byte[])this.data, signature);
    }

	/**
	 * Valid only after init(true, privateKey); the signature covers the buffered message and the
	 * stored context.
	 */
	@Override
    public byte[] generateSignature()
	{
        if (!forSigning || this.params == null)
        {
            throw new IllegalStateException("Ed448Signer not initialised for signature generation.");
        }

        return ((Ed448Engine)this.target).sign((Ed448PrivateKeyParameters)this.params, (byte[])this.data);
    }

	/**
	 * Zeroes and returns the one shared counter array, so each new scan in addCandidate overwrites
	 * the counts of the one before.
	 */
	public int[] resetCounts()
	{
		int[] counts = (int[])this.params;
		counts[0] = 0;
		counts[1] = 0;
		counts[2] = 0;
		counts[3] = 0;
		counts[4] = 0;
		return counts;
	}

	// Cross-checks a finder pattern candidate vertically, horizontally and, if requested, diagonally,
	// then merges it with a nearby known candidate or records it as a new one.
	public boolean addCandidate(int[] stateCount, int actualY, int startX, boolean archive)
	{
		// Vertical, horizontal and diagonal checks all use runs no longer than the centre run
		// found by the caller (stateCount[2]).
		BitGrid image = (BitGrid)this.target;
		int stateCountTotal = stateCount[0] + stateCount[1] + stateCount[2] + stateCount[3] + stateCount[4];
		// The horizontal centre of the caller's run picks the column for the vertical check;
		// truncating to int picks the pixel column.
		int actualX = (int) centerFromRuns(startX, stateCount);
		int maxCount = stateCount[2];
		int maxI = image.height;
		int[] crossCheckStateCount = resetCounts();

		int i;
		// Walks upward from actualY through the centre run, then the light run, then the outer
		// run; running off the top before the outer run means no full pattern.
		for (i = actualY; i >= 0 && image.get(actualX, i); --i)
		{
			++crossCheckStateCount[2];
		}
		if (i < 0)
		{
			return false;
		}
		while (i >= 0 && !image.get(actualX, i))
		{
			if (crossCheckStateCount[1] > maxCount)
			{
				return false;
			}
			++crossCheckStateCount[1];
			--i;
		}
		if (i < 0 || crossCheckStateCount[1] > maxCount)
		{
			return false;
		}
		while (i >= 0 && image.get(actualX, i))
		{
			if (crossCheckStateCount[0] > maxCount)
			{
				return false;
			}
			++crossCheckStateCount[0];
			--i;
		}
		if (crossCheckStateCount[0] > maxCount)
		{
			return false;
		}
		// Downward scan starts one below actualY so the centre pixel is counted once; reaching the
		// bottom edge fails just as the top edge did.
		for (i = actualY + 1; i < maxI && image.get(actualX, i); ++i)
		{
			++crossCheckStateCount[2];
		}
		if (i == maxI)
		{
			return false;
		}
		// Runs below the centre are rejected at >= maxCount while those above use >, so the lower
		// runs must be strictly shorter than the centre.
		while (i < maxI && !image.get(actualX, i))
		{
			if (crossCheckStateCount[3] >= maxCount)
			{
				return false;
			}
			++crossCheckStateCount[3];
			++i;
		}
		if (i == maxI || crossCheckStateCount[3] >= maxCount)
		{
			return false;
		}
		while (i < maxI && image.get(actualX, i))
		{
			if (crossCheckStateCount[4] >= maxCount)
			{
				return false;
			}
			++crossCheckStateCount[4];
			++i;
		}
		if (crossCheckStateCount[4] >= maxCount)
		{
			return false;
		}
		int crossCheckStateCountTotal = crossCheckStateCount[0] + crossCheckStateCount[1] + crossCheckStateCount[2] + crossCheckStateCount[3] + crossCheckStateCount[4];
		// The vertical total may differ from the horizontal total by less than 40 percent; with a
		// total of 14 the difference must stay under 5.6.
		if (5 * Math.abs(crossCheckStateCountTotal - stateCountTotal) >= 2 * stateCountTotal)
		{
			return false;
		}
		if (!isFinderRatio(crossCheckStateCount))
		{
			return false;
		}
		// i now lies just past the lower outer run, so centerFromRuns gives the refined row y used
		// by the horizontal check.
		float y = centerFromRuns(i, crossCheckStateCount);
		int maxCount2 = stateCount[2];
		// The horizontal check scans the truncated row y, starting at actualX, with the width as
		// its bound.
		maxI = image.width;

		crossCheckStateCount = resetCounts();
		for (i = actualX; i >= 0 && image.get(i, (int) y); --i)
		{
			++crossCheckStateCount[2];
		}
		if (i < 0)
		{
			return false;
		}
		while (i >= 0 && !image.get(i, (int) y))
		{
			if (crossCheckStateCount[1] > maxCount2)
			{
				return false;
			}
			++crossCheckStateCount[1];
			--i;
		}
		if (i < 0 || crossCheckStateCount[1] > maxCount2)
		{
			return false;
		}
		while (i >= 0 && image.get(i, (int) y))
		{
			if (crossCheckStateCount[0] > maxCount2)
			{
				return false;
			}
			++crossCheckStateCount[0];
			--i;
		}
		if (crossCheckStateCount[0] > maxCount2)
		{
			return false;
		}
		for (i = actualX + 1; i < maxI && image.get(i, (int) y); ++i)
		{
			++crossCheckStateCount[2];
		}
		if (i == maxI)
		{
			return false;
		}
		while (i < maxI && !image.get(i, (int) y))
		{
			if (crossCheckStateCount[3] >= maxCount2)
			{
				return false;
			}
			++crossCheckStateCount[3];
			++i;
		}
		if (i == maxI || crossCheckStateCount[3] >= maxCount2)
		{
			return false;
		}
		while (i < maxI && image.get(i, (int) y))
		{
			if (crossCheckStateCount[4] >= maxCount2)
			{
				return false;
			}
			++crossCheckStateCount[4];
			++i;
		}
		if (crossCheckStateCount[4] >= maxCount2)
		{
			return false;
		}
		crossCheckStateCountTotal = crossCheckStateCount[0] + crossCheckStateCount[1] + crossCheckStateCount[2] + crossCheckStateCount[3] + crossCheckStateCount[4];
		// This tolerance is tighter at 20 percent; with a total of 14 the horizontal difference
		// must stay under 2.8.
		if (5 * Math.abs(crossCheckStateCountTotal - stateCountTotal) >= stateCountTotal)
		{
			return false;
		}
		if (!isFinderRatio(crossCheckStateCount))
		{
			return false;
		}
		// The refined x comes from this row scan, so the final centre combines the vertical and
		// horizontal results.
		float x = centerFromRuns(i, crossCheckStateCount);

		// The diagonal check runs only when archive is true and tests the same runs along the
		// up-left and down-right diagonal through (x, y).
		if (archive)
		{
			int maxCount3 = stateCount[2];
			int maxWidth = image.width;
			crossCheckStateCount = resetCounts();

			int iX = (int) x;
			int iY = (int) y;

			// Starts at offset 0 so the centre pixel is counted on the up-left pass; the
			// down-right pass below starts at 1 to avoid counting it twice.
			for (i = 0; iY >= i && iX >= i && image.get(iX - i, iY - i); ++i)
			{
				++crossCheckStateCount[2];
			}
			if (iY < i || iX < i)
			{
				return false;
			}
			while (iY >= i && iX >= i && !image.get(iX - i, iY - i))
			{
				if (crossCheckStateCount[1] > maxCount3)
				{
					return false;
				}
				++crossCheckStateCount[1];
				++i;
			}
			if (iY < i || iX < i || crossCheckStateCount[1] > maxCount3)
			{
				return false;
			}
			while (iY >= i && iX >= i && image.get(iX - i, iY - i))
			{
				if (crossCheckStateCount[0] > maxCount3)
				{
					return false;
				}
				++crossCheckStateCount[0];
				++i;
			}
			if (crossCheckStateCount[0] > maxCount3)
			{
				return false;
			}

			int maxHeight = image.height;
			for (i = 1; iY + i < maxHeight && iX + i < maxWidth && image.get(iX + i, iY + i); ++i)
			{
				++crossCheckStateCount[2];
			}
			if (iY + i >= maxHeight || iX + i >= maxWidth)
			{
				return false;
			}
			while (iY + i < maxHeight && iX + i < maxWidth && !image.get(iX + i, iY + i))
			{
				if (crossCheckStateCount[3] >= maxCount3)
				{
					return false;
				}
				++crossCheckStateCount[3];
				++i;
			}
			if (iY + i >= maxHeight || iX + i >= maxWidth || crossCheckStateCount[3] >= maxCount3)
			{
				return false;
			}
			while (iY + i < maxHeight && iX + i < maxWidth && image.get(iX + i, iY + i))
			{
				if (crossCheckStateCount[4] >= maxCount3)
				{
					return false;
				}
				++crossCheckStateCount[4];
				++i;
			}
			if (crossCheckStateCount[4] >= maxCount3)
			{
				return false;
			}
			int diagStateCountTotal = crossCheckStateCount[0] + crossCheckStateCount[1] + crossCheckStateCount[2] + crossCheckStateCount[3] + crossCheckStateCount[4];
			// The diagonal total is only bounded by twice the expected total, so mainly the ratio
			// test below rejects diagonal shapes.
			if (Math.abs(diagStateCountTotal - stateCountTotal) >= 2 * stateCountTotal)
			{
				return false;
			}
			if (!isFinderRatio(crossCheckStateCount))
			{
				return false;
			}
		}

		// The module size estimate comes from the caller's run total divided by the 7 modules of a
		// pattern.
		float estimatedModuleSize = (float) stateCountTotal / 7.0f;
		boolean found = false;
		ArrayList<CountedFinderCandidate> dataList = (ArrayList<CountedFinderCandidate>) this.data;
		for (int index = 0; index < dataList.size(); ++index)
		{
			CountedFinderCandidate center = dataList.get(index);
			// A candidate within one module in both x and y is taken to be the same pattern seen
			// again.
			if (Math.abs(y - center.y) <= estimatedModuleSize && Math.abs(x - center.x) <= estimatedModuleSize)
			{
				float moduleSizeDiff = Math.abs(estimatedModuleSize - center.moduleSize);
				// Sizes match when they differ by at most 1 pixel or by no more than the existing
				// module size.
				if (moduleSizeDiff <= 1.0f || moduleSizeDiff <= center.moduleSize)
				{
					int count = center.count;
					int combinedCount = count + 1;
					// Merges as a count-weighted mean; a candidate at (10, 10) seen 3 times,
					// merged with (11, 10), moves to x = (30 + 11) / 4 = 10.25 with count 4.
					float combinedX = (center.x * (float) count + x) / (float) combinedCount;
					float combinedY = (center.y * (float) count + y) / (float) combinedCount;
					float combinedModuleSize = ((float) count * center.moduleSize + estimatedModuleSize) / (float) combinedCount;
					dataList.set(index, new CountedFinderCandidate(combinedX, combinedY, combinedModuleSize, combinedCount));
					found = true;
					break;
				}
			}
		}
		// Only a brand-new candidate notifies the listener; merges into an existing one do not.
		if (!found)
		{
			CountedFinderCandidate point = new CountedFinderCandidate(x, y, estimatedModuleSize, 1);
			dataList.add(point);

			final DetectionListener callback = (DetectionListener) this.auxiliary;
			if (callback != null)
			{
				callback.onCandidateFound();
			}
		}
		return true;
	}

	/**
	 * Reports whether at least three candidates were confirmed twice or more and their module
	 * sizes agree closely.
	 */
	public boolean hasStableModules()
	{
		ArrayList<CountedFinderCandidate> finderPatterns = (ArrayList<CountedFinderCandidate>) this.data;
		int size = finderPatterns.size();
		int stableCount = 0;
		float moduleSizeSum = 0.0f;
		for (CountedFinderCandidate pattern : finderPatterns)
		{
			// Candidates seen only once are not counted, so isolated detections cannot make the
			// set stable.
			if (pattern.count >= 2)
			{
				++stableCount;
				moduleSizeSum += pattern.moduleSize;
			}
		}
		if (stableCount < 3)
		{
			return false;
		}
		// The stable sizes are summed but divided by the size of the whole list, and the deviation
		// loop below also covers every candidate.
		float avgModuleSize = moduleSizeSum / (float) size;
		float sum = 0.0f;
		for (CountedFinderCandidate pattern : finderPatterns)
		{
			sum += Math.abs(pattern.moduleSize - avgModuleSize);
		}
		// Deviations may total at most 5 percent of the stable size sum; three stable candidates
		// of size 2.0 in a list of three give an average of 2.0 and zero deviation, so the result
		// is true.
		return sum <= 0.05f * moduleSizeSum;
	}

	/**
	 * Returns false without side effects when h() reports false; otherwise it starts the login
	 * task and returns true.
	 */
	public boolean submitCredentials()
	{
		final LaunchFieldList uiFieldList = (LaunchFieldList)this.params;
		// The field list's h() result gates submission, and it also drives the proceed button's
		// enabled state.
		if (!uiFieldList.h())
		{
			return false;
		}
		else
		{
			final IdentifierMap identifierMap = uiFieldList.g();

			LoadingController progressController = (LoadingController)this.data;

			// The builder is created lazily, so with no secret fields the empty ImmutableMap.of()
			// is used.
			ImmutableMap.Builder<String, String> builder = null;

			final ArrayList<LaunchInputField> uiFields = (ArrayList<LaunchInputField>)uiFieldList.c;
			for (final LaunchInputField uiField : uiFields)
			{
				final CredentialConfig config = uiField.config;
				if (config.isSecret())
				{
					final String fieldName = config.getFieldName();
					final String text = uiField.getText();
					if (builder == null)
					{
						builder = ImmutableMap.builder();
					}
					// Secret values are trimmed before they are sent; two fields with the same
					// name make buildOrThrow throw.
					builder.put(fieldName, text.trim());
				}
			}
			// Despite its name, this map holds the values of fields whose config reports isSecret.
			final ImmutableMap<String, String> nonSecretMap = (builder != null) ? builder.buildOrThrow() : ImmutableMap.of();

			final IdentifierContext context = new IdentifierContext(nonSecretMap);
			// The presenter must be created before submission; otherwise it throws before any view
			// is hidden or task launched.
			if (!progressController.created)
			{
				throw new IllegalStateException("Presenter hasn't been created yet.");
			}
			else
			{
				// The view listener may be absent; content is hidden only when one is attached.
				final Object viewListener = progressController.state.data;
				if (viewListener != null)
				{
					((ViewCallbacks.ViewEventListener) viewListener).hideContent();
				}

				// The task gets the identifiers from the field list and the secret values, and
				// runs on the controller's executor.
				final TaskRunner taskRunner = new TaskRunner(3, progressController, identifierMap, context);
				final ResultDispatcher resultDispatcher = ResultDispatcher.ofSupplier(taskRunner);
				PresenterCallback consumer = new PresenterCallback(progressController, 3);
				DispatchingAdapter dispatchingAdapter = new DispatchingAdapter(consumer, 9);
				// Completion and failure are sent to the presenter through PresenterCallback kinds
				// 3 and 4, wrapped as adapter kinds 9 and 10.
				resultDispatcher.completedHandler = dispatchingAdapter;
				PresenterCallback consumer11 = new PresenterCallback(progressController, 4);
				DispatchingAdapter dispatchingAdapter2 = new DispatchingAdapter(consumer11, 10);
				resultDispatcher.failedHandler = dispatchingAdapter2;
				Executor executor = progressController.executor;
				resultDispatcher.launch(executor);

				return true;
			}
		}
	}

	/**
	 * Only the extra buttons in the workManager layout change; the proceed and top-right buttons
	 * are handled by the show methods.
	 */
	public void setChildrenEnabled(final boolean value)
	{
		final LinearLayout buttonLayout = (LinearLayout) ((ResourceCache) this.target).workManager;
		for (int i = 0; i < buttonLayout.getChildCount(); i++)
		{
			final View childView = buttonLayout.getChildAt(i);
			childView.setEnabled(value);
		}
	}

	/**
	 * Chooses a mode: signing keeps the private key and clears the public one, and verification
	 * does the reverse, so only one of the two signature methods works afterwards.
	 */
	@Override
    public void init(boolean forSigning, CipherParameters param)
	{
		this.forSigning = forSigning;

        // Randomness is dropped because Ed448 signing here never uses it; only the wrapped key
        // matters.
        if (param instanceof ParametersWithRandom)
        {
            param = ((ParametersWithRandom)param).getParameters();
        }

        // A key of the wrong kind for the mode fails the cast with ClassCastException.
        if (forSigning)
        {
            this.params = (Ed448PrivateKeyParameters)param;
            this.auxiliary = null;
        }
        else
        {
        	this.params = null;
            this.auxiliary = (Ed448PublicKeyParameters)param;
        }

        if ((Object) param instanceof CryptoServicePurpose)
        {
            throw new IllegalArgumentException("params should not be CryptoServicePurpose");
        }

        CryptoServicesRegistrar.getServicesConstraints().getClass();

        ((Ed448Engine)this.target).reset();
    }

	/**
	 * Busy state: the top-right button, the fields and the extra buttons are disabled, and the
	 * proceed button is reset but kept visible and disabled.
	 */
	public void showBusy()
	{
		final ImageButton topRightButton = ((ImageButton) ((ResourceCache) target).entries);
		topRightButton.setEnabled(false);

		final LaunchFieldList uiFieldList = (LaunchFieldList) params;
		uiFieldList.j(false);
		uiFieldList.e();

		setChildrenEnabled(false);
		final TpmwProgressButton button = (TpmwProgressButton) ((ResourceCache) target).source;
		button.setEnabled(false);
		button.resetState();
		button.setVisibility(View.VISIBLE);
	}

	/**
	 * Idle state re-enables the top-right button, the fields and the extra buttons, and restores
	 * the proceed button to a non-loading state.
	 */
	public void showIdle()
	{
		final ImageButton topRightButton = ((ImageButton) ((ResourceCache) target).entries);
		topRightButton.setEnabled(true);

		final LaunchFieldList uiFieldList = (LaunchFieldList) params;
		uiFieldList.j(true);
		uiFieldList.e();

		setChildrenEnabled(true);
		final TpmwProgressButton button = (TpmwProgressButton) ((ResourceCache) target).source;
		// The proceed button is enabled when forSigning is set or when the field list's h() result
		// allows it, matching its state at construction.
		button.setEnabled(forSigning || uiFieldList.h());
		button.resetState();
		button.setVisibility(View.VISIBLE);
	}

	/**
	 * Error state keeps the inputs and extra buttons disabled but leaves the proceed button
	 * enabled and showing its loading state.
	 */
	public void showError()
	{
		final ImageButton topRightButton = ((ImageButton) ((ResourceCache) target).entries);
		topRightButton.setEnabled(false);

		final LaunchFieldList uiFieldList = (LaunchFieldList) params;
		uiFieldList.j(false);
		uiFieldList.e();

		setChildrenEnabled(false);
		final TpmwProgressButton button = (TpmwProgressButton) ((ResourceCache) target).source;
		button.setEnabled(true);
		button.showLoading();
		button.setVisibility(View.VISIBLE);
	}

}
