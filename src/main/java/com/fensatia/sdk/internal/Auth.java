/*
 * Turns an incoming transaction record into a challenge object the app can show and answer. The
 * constructor copies the id, message, timestamp and display texts, builds read-only lists of
 * buttons, text boxes and name/value pairs, and applies at most one multifactor variant. Several
 * getters do not read fields directly but go through _solveFor, which picks a branch from the sum
 * of two integer arguments and takes the Auth from args[0]. The non-final fields (active, parent,
 * response, binding, session) may change after construction, and isPending and hasChildAction stay
 * false until parent is set.
 */
package com.fensatia.sdk.internal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Auth implements app.listeners3.ChallengeCallback {
    public static int flowCounter = 1;
    public static int flowIndex;
    public static int flowMix;
    public static int flowSeed = 1;
    public static int guardCounter;
    public static int guardSeed;

    /**
     * These are the two values authMode can take, and isCancellation compares against the second.
     */
    private static final int authModeStandard = 1;
    private static final int authModeDeferrable = 2;

    public final String authId;
    public final String kind;
    public final String title;
    public final String text;
    public final String footnote;
    public final long timestamp;
    public final List nameValues, buttons, textBoxes;
    public final int authMode;
    public boolean active;
    public final StoreAccessor resolver;
    public final String resourceKey;
    public final boolean expectsAction, hasPrimary, secure;
    public ActionButton parent;
    public final SettingsState placeholder;
    public final KeyParsers.EdwardsKeyParser policy;

    public ChallengeVerifier response;
    public MultifactorOptions binding;
    /** The session of an answer that waits on the app's multifactor step (ConnectionManager.sendAuth sets it). */
    public NetworkSession session;


    /**
     * Fields are assigned in a fixed order because the multifactor block at the end calls
     * _solveFor on this half-built object, and its default branch reads title, text, nameValues,
     * textBoxes and buttons. Moving those assignments below it would hand that check null values.
     * input.keyInfo must be non-null, and in the flags and config branches title and text must be
     * non-null too, since their lengths are read.
     */
    public Auth(final TransactionInfo input, final StoreAccessor r, final String routeKey) {
        kind = input.message;
        authId = input.transactionId;
        // anything other than "deferrable" falls back to the standard mode
        authMode = ("deferrable".equals(input.accountName) ? Auth.authModeDeferrable : Auth.authModeStandard);
        final AuthAttributes _addr = input.keyInfo;
        title = _addr.title;
        text = _addr.text;
        footnote = _addr.footnote;
        timestamp = input.timestamp;
        active = false;
        resolver = r;
        resourceKey = routeKey;
        // One dispatcher is shared by every button of this auth, and a null headers array leaves
        // an empty list rather than null.
        final MessageDispatcher buttonHandler = new MessageDispatcher(this, 2);
        final List buttonList = new ArrayList();
        if (_addr.headers != null) {
            for (final HeaderEntry header : _addr.headers) {
                buttonList.add(new ActionButton(header, buttonHandler));
            }
        }
        buttons = Collections.unmodifiableList(buttonList);
        final List textBoxList = new ArrayList();
        if (_addr.fields != null) {
            for (final RequestRecord f : _addr.fields) {
                final TextBox sf = new TextBox();
                sf.label = f.name;
                sf.text = f.value;
                sf.minSize = f.code;
                sf.maxSize = f.count;

                // The low 16 bits hold the input type and the bits above it hold independent
                // flags, so one field can yield several constraints. For flags 0x30002 the type is
                // 2 and bits 0x10000 and 0x20000 are set, giving numeric, password, uneditable.
                final int type = f.flags & 0xFFFF;
                final List constraintList = new ArrayList();
                // A type outside 0 to 5 adds no type constraint, so the list may hold only flag
                // entries or be empty.
                switch (type) {
                    case 0:
                        constraintList.add("any");
                        break;
                    case 1:
                        constraintList.add("emailaddr");
                        break;
                    case 2:
                        constraintList.add("numeric");
                        break;
                    case 4:
                        constraintList.add("url");
                        break;
                    case 5:
                        constraintList.add("decimal");
                        break;
                    case 3:
                        constraintList.add("phonenumber");
                        break;
                }

                // Each bit is tested on its own, so the list order is fixed: the type first, then
                // password, uneditable, sensitive, non_predictive, initial_caps_word,
                // initial_caps_sentence.
                if ((f.flags & 0x10000) == 0x10000) {
                    constraintList.add("password");
                }
                if ((f.flags & 0x20000) == 0x20000) {
                    constraintList.add("uneditable");
                }
                if ((f.flags & 0x40000) == 0x40000) {
                    constraintList.add("sensitive");
                }
                if ((f.flags & 0x80000) == 0x80000) {
                    constraintList.add("non_predictive");
                }
                if ((f.flags & 0x100000) == 0x100000) {
                    constraintList.add("initial_caps_word");
                }
                if ((f.flags & 0x200000) == 0x200000) {
                    constraintList.add("initial_caps_sentence");
                }
                sf.constraints = Collections.unmodifiableList(constraintList);
                // The hint is never taken from the record, so every text box starts with an empty
                // hint.
                sf.hint = "";

                textBoxList.add(sf);
            }
        }
        textBoxes = Collections.unmodifiableList(textBoxList);
        final List nameValueList = new ArrayList();
        if (_addr.pairs != null) {
            for (final TextPair _kv : _addr.pairs) {
                // As with headers and fields, a null pairs array gives an empty list.
                nameValueList.add(new NameValue(_kv));
            }
        }
        nameValues = Collections.unmodifiableList(nameValueList);
        // The variants are tried in the order flags, settings, config, so only the first non-null
        // one shapes the auth. Each branch assigns all five final fields, as Java requires on
        // every path.
        if (_addr.multifactor == null) {
            hasPrimary = false;
            expectsAction = false;
            secure = false;
            placeholder = null;
            policy = null;
        } else if (_addr.multifactor.flags != null) {
            this.hasPrimary = true;
            this.expectsAction = false;
            // secure needs both the record's flag and a TRUE result from the default branch of
            // _solveFor, since the two keys sum to 0.
            this.secure = (_addr.multifactor.flags.flag
                    && ((Boolean) _solveFor(new Object[]{this}, -1473484149, 1473484149, System.identityHashCode(this))).booleanValue());
            this.placeholder = null;
            this.policy = null;
        } else if (_addr.multifactor.settings != null) {
            this.hasPrimary = false;
            this.expectsAction = false;
            this.secure = false;
            // Only a fresh SettingsState is created here, and nothing from the settings record is
            // copied into it.
            this.placeholder = new SettingsState();
            this.policy = null;
        } else if (_addr.multifactor.config != null) {
            this.hasPrimary = false;;
            this.expectsAction = true;
            this.secure = (_addr.multifactor.config.active
                    && ((Boolean) _solveFor(new Object[]{this}, -1473484149, 1473484149, System.identityHashCode(this))).booleanValue());
            this.placeholder = null;
            // Only this branch sets policy, so getPolicy and getSettings return null for every
            // other variant.
            this.policy =  new KeyParsers.EdwardsKeyParser(_addr.multifactor.config);
        } else {
            this.hasPrimary = false;;
            this.expectsAction = false;
            this.secure = false;
            this.placeholder = null;
            this.policy = null;
        }
    }

    /**
     * This is true only for the flags variant, and only once a parent button is attached whose
     * isMultifactorAllowed returns true.
     */
    public final boolean isPending() {
        return hasPrimary && parent != null && parent.isMultifactorAllowed();
    }

    public final boolean hasChildAction() {
        // This is the counterpart of isPending for the config variant, the only one that sets
        // expectsAction.
        return expectsAction && parent != null && parent.isMultifactorAllowed();
    }

    public final boolean isSecure() {
        return secure;
    }

    /** The service that the auth belongs to (its route key's dispatcher). */
    public final ServiceDescriptor service() {
        // Each call opens the store again through resolveResource and wraps it in a new
        // descriptor.
        return new ServiceDescriptor(resolveResource());
    }

    /** Whether the auth names the service entry it came for (its route key). */
    public final boolean hasReference() {
        return resourceKey != null;
    }

    /**
     * The name ConnectionManager.sendAuth uses for isPending: the answer is signed with the biometric
     * key, so the auth goes whole to the fingerprint processor (MessageDispatcher.process).
     */
    public final boolean isPinChange() {
        return isPending();
    }

    /** A deferrable auth (auth_category "deferrable") is answered through its service's dispatcher. */
    public final boolean isCancellation() {
        return authMode == Auth.authModeDeferrable;
    }

    /** The auth that the answer is for: this one. */
    public final Auth original() {
        return this;
    }

    /** The name DispatchTask2 uses for getKey: the service name that the auth's pending requests are stored under. */
    public final String getCredentials() {
        return getKey();
    }

    public final String getKey() {
        // -1753840820 + 1753840824 = 4 selects the branch that opens this auth's store and asks
        // OperationDispatcher for the value whose keys sum to 7. The result is cast to String.
        return (String) _solveFor(new Object[]{this}, -1753840820, 1753840824, System.identityHashCode(this));
    }

    public final OperationDispatcher resolveResource() {
        // The route key is passed on as is, including null when hasReference is false.
        final OperationDispatcher h = resolver.openStore(resourceKey);
        return h;
    }

    public final ChallengeVerifier getResponse() {
        return response;
    }

    public final void setResponse(final ChallengeVerifier response) {
        this.response = response;
    }

    public final String getText() {
        return text;
    }

    /** The button that answers the request (set by attach). */
    public final ActionButton getCurrentActionButton() {
        return parent;
    }

    /** The name CallbackTask uses for setResponse. */
    public final void setVerifier(final ChallengeVerifier verifier) {
        setResponse(verifier);
    }

    public final KeyParsers.EdwardsKeyParser getPolicy() {
        return policy;
    }

    /** The name the app PIN handler uses for getPolicy: the auth's app PIN settings. */
    public final KeyParsers.EdwardsKeyParser getSettings() {
        return policy;
    }

    /** The name the SDK's callers use for _solveFor. */
    public static Object dispatch(Object[] args, int key, int offset, int hash) {
        // All four arguments are forwarded unchanged.
        return _solveFor(args, key, offset, hash);
    }

    // The operation is selected by the sum of key and offset; hash is not used.
    public static Object _solveFor(final Object[] args, final int key, final int offset, final int hash) {
        // args[0] must be an Auth: an empty array throws ArrayIndexOutOfBoundsException and any
        // other type throws ClassCastException.
        final Auth self = (Auth) args[0];

        final List buttonList;
        final OperationDispatcher store;
        // Callers pick a branch through the sum: 0 from the constructor for secure, 3 from
        // getButtons, 4 from getKey. Sums 1, 2 and 5 return placeholder, parent and the boxed
        // active flag.
        switch (key + offset) {
            case 1:
                return self.placeholder;
            case 2:
                return self.parent;
            case 3:
                return self.buttons;
            case 4:
                store = self.resolveResource();
                return (String) OperationDispatcher.dispatch(new Object[]{store}, 361700682, -361700675,
                        System.identityHashCode(store));
            case 5:
                return self.active;
            // Any other sum runs these checks. FALSE comes only when the title is empty, the text
            // is under 256 characters, there are no name values or text boxes, there are exactly
            // two buttons, and either a button has options or the roles are not one positive and
            // one negative. Every other path breaks out to TRUE.
            default:
                // Each early break here returns TRUE without the buttons being examined.
                if (self.title.length() != 0 || self.text.length() >= 256 || self.nameValues.size() != 0 || self.textBoxes.size() != 0) {
                    break;
                }

                buttonList = self.buttons;
                if (buttonList.size() != 2) {
                    break;
                }

                if (((ActionButton) buttonList.get(0)).hasOptions() || ((ActionButton) buttonList.get(1)).hasOptions()) {
                    return Boolean.FALSE;
                }
                // a plain prompt needs one positive and one negative button, in either order
                final boolean positiveFirst = ((Controls.ChallengeButton) buttonList.get(0)).getRole().equals("positive")
                        && ((Controls.ChallengeButton) buttonList.get(1)).getRole().equals("negative");
                final boolean negativeFirst = ((Controls.ChallengeButton) buttonList.get(0)).getRole().equals("negative")
                        && ((Controls.ChallengeButton) buttonList.get(1)).getRole().equals("positive");
                if (!positiveFirst && !negativeFirst) {
                    return Boolean.FALSE;
                }
                break;
        }

        return Boolean.TRUE;
    }

    @Override
    public final List getOptions() {
        return nameValues;
    }

    @Override
    public final List getButtons() {
        // -2035833960 + 2035833963 = 3, which returns the unmodifiable button list built in the
        // constructor.
        return (List) _solveFor(new Object[]{this}, -2035833960, 2035833963, System.identityHashCode(this));
    }

    public final List getTextBoxes() {
        return textBoxes;
    }

    @Override
    public final String getId() {
        return authId;
    }

    @Override
    public final String getBody() {
        return text;
    }

    @Override
    public final long getTimestamp() {
        return timestamp;
    }

    @Override
    public final String getTitle() {
        return title;
    }



    @Override
    public final String toString() {
        // kind, footnote, authMode and the multifactor fields are left out of this text.
        return "Auth{" +
                "id='" + authId + '\'' +
                ", title='" + title + '\'' +
                ", text='" + text + '\'' +
                ", nameValues=" + nameValues+
                ", buttons=" + buttons +
                ", textBoxes=" + textBoxes +
                ", timestamp=" + timestamp +
                '}';
    }
}
