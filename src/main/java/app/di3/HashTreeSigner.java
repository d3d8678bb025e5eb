/*
 * Serves several unrelated roles through five untyped fields whose meaning depends on the
 * constructor used: a layered hash-based signer built on an SlhDsaHashEngine, a registry of module
 * states and request handlers, a builder for ErrorDispatcher instances, and lazy settings wiring.
 * Each method casts the fields to the types its own constructor stored, so it works only on an
 * instance made by that constructor. For signing, sign runs signBlock once per layer, signBlock
 * calls treeHash for each authentication-path node, and computeRoot turns a layer's signature into
 * the root that the layer above signs. verify repeats computeRoot up the layers.
 */
package app.di3;

import app.call.ScreenFactory;

import app.error.handling.ApiCallback;
import app.error.handling.BooleanCheck;
import app.error.handling.DependencyHolder;
import app.error.handling.DetailsEffect;
import app.error.handling.ErrorContext;
import app.error.handling.ErrorDispatcher;
import app.error.handling.ResultCallback;

import app.exports.Exported;

import kotlin.LazyKt;

import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import com.fensatia.sdk.internal.StaticRequestHandler;
import com.fensatia.sdk.internal.LocationProvider;
import com.fensatia.sdk.internal.ModuleRegistry;
import com.fensatia.sdk.internal.ModuleState;
import com.fensatia.sdk.internal.LocationHelper;
import com.fensatia.sdk.internal.Signing;
import com.fensatia.sdk.internal.StateHolder;
import com.albedor.tpmw.card.app.presentation.image.view.TpmwCardImageView;
import com.albedor.tpmw.card.app.presentation.widget.TpmwCardStateWidget;
import com.albedor.tpmw.core.app.presentation.quickaction.TpmwQuickActionsWidget;
import com.albedor.tpmw.mws.v2.dynamicconfiguration.DynamicConfigurationApi;

import app.call2.CardTaskInvoker;
import app.mws.factory.ServicesProvider;
import app.dispatch3.IndexedProvider;
import app.tasks.BackgroundTask;
import app.monitor.AppResetManager;
import app.crypto5.StringCipher;
import app.network.monitor.ClockProvider;
import app.core4.AppComponent;
import app.support2.DelegatingAdapter;
import app.auth8.KeystoreHelper;
import app.filecache.TaggedHolder;
import app.rating.RatingConfigStore;
import app.callbacks5.FinishCallback;
import app.peldario.settings.SettingsCacheClearer;
import kotlin.jvm.internal.Intrinsics;
import com.fensatia.sdk.internal.ByteUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;

import app.pake.GroupElement;

import binding.BottomSheetViewBinding;

import org.bouncycastle.pqc.crypto.slhdsa.SlhDsaHashEngine;

public final class HashTreeSigner implements BooleanCheck, DetailsEffect, DependencyHolder, Exported, ModuleRegistry, Signing.HashTreeSigner, BottomSheetViewBinding {
    public final Object context;
    public final Object entries;
    public Object params;
    public final Object registry;
    public Object store;

    // Counters that drive the opaque branch conditions below.
    public static int flowCounter = 1;
    public static int flowIndex;

    /**
     * Only the participant id and the two group elements are null-checked; either rating config
     * may be null.
     */
    public HashTreeSigner(String participantId, GroupElement gx1, GroupElement gx2, RatingConfigStore ratingConfig, RatingConfigStore otherRatingConfig) {
        Intrinsics.checkNotNullParameter(participantId, "participantId");
        Intrinsics.checkNotNullParameter(gx1, "gx1");
        Intrinsics.checkNotNullParameter(gx2, "gx2");

        this.entries = participantId;
        this.context = gx1;
        this.registry = gx2;
        this.params = ratingConfig;
        this.store = otherRatingConfig;
    }

    /**
     * In the signer setup, entries holds the public seed, context the secret seed, registry the
     * engine and params a DelegatingAdapter over it. With a public seed, store gets the root of
     * the top layer (layer f - 1, tree 0), a tree of 2^j leaves that treeHash builds from leaf 0.
     * Without one, store stays null.
     */
    public HashTreeSigner(SlhDsaHashEngine engine, byte[] publicSeed, byte[] secretSeed) {
        this.entries = publicSeed;
        this.context = secretSeed;
        this.registry = engine;
        this.params = new DelegatingAdapter(engine, 12);
        KeystoreHelper keystoreHelper = new KeystoreHelper(11);
        keystoreHelper.setWordAt0(engine.f - 1);
        keystoreHelper.setLongAt8(0L);
        this.store = publicSeed != null ? this.treeHash(publicSeed, 0, engine.j, secretSeed, keystoreHelper) : null;
    }

    /**
     * Every field here is a Lazy, so nothing is built until it is first read; ProviderFactory
     * kinds 0 and 1 read entries, context and registry back from this instance. The last line
     * evaluates its factory at once, so constructing this registers a SettingsCacheClearer with
     * appComponent, and the returned value is not kept.
     */
    public HashTreeSigner(ServicesProvider servicesProvider, AppComponent appComponent) {
        this.entries = LazyKt.lazy(new IndexedProvider(servicesProvider, 3));
        this.context = LazyKt.lazy(new ProviderFactory(appComponent, this, 0));
        this.registry = LazyKt.lazy(new ScreenFactory(16));
        this.params = LazyKt.lazy(new ProviderFactory(appComponent, this, 1));
        this.store = LazyKt.lazy(new CardTaskInvoker(24, this, servicesProvider));
        SettingsCacheClearer value = (SettingsCacheClearer) LazyKt.lazy(new ProviderFactory(this, appComponent)).getValue();
    }

    /**
     * In the module registry, entries maps module names to their config maps, context and registry
     * give the Context and Looper for location lookups, params holds the finish callback, and
     * store holds the map that b and putHeader fill.
     */
    public HashTreeSigner(HashMap hashMap, Context context, Looper looper, FinishCallback finishCallback) {
        this.store = new HashMap();
        this.entries = hashMap;
        this.context = context;
        this.registry = looper;
        this.params = finishCallback;
    }

    public HashTreeSigner(TpmwCardImageView cardImageView, TpmwCardStateWidget tpmwCardStateWidget, TextView textView, TextView textView2, TpmwQuickActionsWidget tpmwQuickActionsWidget) {
        this.entries = cardImageView;
        this.context = tpmwCardStateWidget;
        this.registry = textView;
        this.params = textView2;
        this.store = tpmwQuickActionsWidget;
    }

    public HashTreeSigner(AppResetManager appResetManager, ClockProvider clockProvider, StringCipher stringCipher, AppComponent baseComponent, DynamicConfigurationApi dynamicConfigurationApi) {
        this.registry = appResetManager;
        this.params = clockProvider;
        this.store = stringCipher;
        this.entries = LazyKt.lazy(new BackgroundTask(7, this, baseComponent, dynamicConfigurationApi));
        this.context = LazyKt.lazy(new ScreenFactory(13));
    }

    /**
     * In the dispatcher builder, entries maps int keys to callbacks through putCallback, and store
     * starts as an ApiCallback that createStore may replace.
     */
    public HashTreeSigner() {
        this.entries = new HashMap();
        this.context = new ArrayList();
        this.registry = new HashMap();
        this.store = new ApiCallback(2);
    }

    /**
     * Returns the live store map itself, so callers see later puts made by b and putHeader.
     */
    @Override
    public final HashMap a() {
        int n2 = flowCounter;
        HashMap<String, ModuleState> hashMap = (HashMap<String, ModuleState>) this.store;
        flowIndex = (n2 + 113) % 128;
        if ((n2 + 113) % 2 != 0) {
            int n3 = 36 / 0;
        }
        return hashMap;
    }

    /**
     * Stores the state under its name, replacing any earlier entry for that name.
     */
    @Override
    public final void b(String string2, ModuleState stateHolder) {
        flowCounter = (flowIndex + 25) % 128;
        if ((flowIndex + 25) % 2 == 0) {
            ((HashMap)this.store).put(string2, stateHolder);
            throw null;
        }
        ((HashMap)this.store).put(string2, stateHolder);
    }

    /** The module states as the context answer reads them (a()): one per module name. */
    @Override
    public final HashMap getHeaders() {
        return a();
    }

    /** A module's result, kept by its name beside the states b() puts. */
    @Override
    public final void putHeader(String name, StateHolder result) {
        ((HashMap) this.store).put(name, result);
    }

    /**
     * Passes the fields themselves to the dispatcher, so later putCallback calls still change the
     * map it holds; params goes in as a second ResultCallback beside store.
     */
    public final ErrorDispatcher createDispatcher(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return new ErrorDispatcher(new ErrorContext(context), (ResultCallback)this.store, (HashMap)this.entries, (ArrayList)this.context, (ResultCallback)this.params, (HashMap)this.registry);
    }

    public final void putCallback(int n, ResultCallback resultCallback) {
        ((HashMap)this.entries).put(n, resultCallback);
    }

    /**
     * The default handler that a screen sets on its copy of the shared builder (copyClientBuilder);
     * createStore puts it in store's place.
     */
    public ResultCallback errorHandler;

    /** The dispatcher for a screen: createDispatcher, with errorHandler as the default when set. */
    public final ErrorDispatcher createStore(Context context) {
        // The replacement is permanent: store keeps errorHandler, so later createDispatcher calls
        // made without createStore also get it.
        if (this.errorHandler != null) {
            this.store = this.errorHandler;
        }
        return createDispatcher(context);
    }

    // Signs the digest layer by layer and concatenates the per-layer signatures.
    public final byte[] sign(byte[] messageDigest, int leafIndex, long treePath) {
        // The address starts at layer 0 of tree treePath. signBlock and computeRoot work on copies
        // of it, so the later setWordAt0 and setLongAt8 calls only shape the next layer's address.
        KeystoreHelper state = new KeystoreHelper(11);
        state.setWordAt0(0);
        state.setLongAt8(treePath);
        TaggedHolder holder = signBlock(messageDigest, (byte[])this.entries, leafIndex, (byte[])this.context, state);
        SlhDsaHashEngine merkleTree = (SlhDsaHashEngine)this.registry;
        int treeHeight = merkleTree.f;
        TaggedHolder[] blocks = new TaggedHolder[treeHeight];
        blocks[0] = holder;
        // Reset to layer 0 before computeRoot because signBlock was given this same address. The
        // root it returns is the message that layer 1 signs.
        state.setWordAt0(0);
        state.setLongAt8(treePath);
        byte[] computedRoot = computeRoot(leafIndex, holder, messageDigest, (byte[])this.context, state);
        for (int level = 1; level < treeHeight; ++level) {
            int nodeShift = merkleTree.j;
            int mask = 1 << nodeShift;
            // localIndex is the low j bits of the remaining path, and the shift drops them. With j
            // = 3 and treePath 46 (binary 101110), localIndex is 6 and treePath becomes 5.
            int localIndex = (int)((long)(mask - 1) & treePath);
            treePath >>>= nodeShift;
            state.setWordAt0(level);
            state.setLongAt8(treePath);
            TaggedHolder node = signBlock(computedRoot, (byte[])this.entries, localIndex, (byte[])this.context, state);
            blocks[level] = node;
            // Only the top layer skips computeRoot, since no layer above signs its root.
            computedRoot = level < treeHeight - 1 ? computeRoot(localIndex, node, computedRoot, (byte[])this.context, state) : computedRoot;
        }
        byte[][] concatenatedParts = new byte[treeHeight][];
        for (int i = 0; i != treeHeight; ++i) {
            TaggedHolder taggedHolder = blocks[i];
            // Each layer's bytes are its chain values followed by its path nodes in height order,
            // and the layers follow one another from 0 upward.
            concatenatedParts[i] = ByteUtils.concat((byte[])taggedHolder.first, ByteUtils.concatAll((byte[][])taggedHolder.second));
        }
        return ByteUtils.concatAll(concatenatedParts);
    }

    // Computes the root of the subtree of 2^nodeCount leaves starting at leaf index level; null if that index is not aligned.
    public final byte[] treeHash(byte[] publicSeed, int level, int nodeCount, byte[] secretSeed, KeystoreHelper adrs) {
        KeystoreHelper keystoreHelper;
        int n;
        LinkedList<org.bouncycastle.pqc.crypto.slhdsa.TreeHashNode> linkedList;
        // level must be a multiple of 2^nodeCount. With nodeCount 2, level 4 passes, while level 6
        // gives 6 >>> 2 << 2 = 4 and returns null.
        if (level >>> nodeCount << nodeCount != level) {
            return null;
        }
        linkedList = new LinkedList<org.bouncycastle.pqc.crypto.slhdsa.TreeHashNode>();
        keystoreHelper = new KeystoreHelper(adrs);
        n = 0;
        // Each pass builds leaf level + n. For each of the engine's c chains, d derives a start
        // value with word 16 set to 5, then hashChain runs it from step 0 for 15 steps with word
        // 16 back at 0. Finally f compresses all the chain ends into the leaf node.
        while (n < 1 << nodeCount) {
            int currentNode;
            byte[] authNode;
            keystoreHelper.setWordAt16AndClearTail(0);
            currentNode = level + n;
            keystoreHelper.setWordAt20(currentNode);
            DelegatingAdapter delegatingAdapter = (DelegatingAdapter)this.params;
            KeystoreHelper candidate = new KeystoreHelper(keystoreHelper);
            SlhDsaHashEngine merkleTree = (SlhDsaHashEngine)delegatingAdapter.delegate;
            int rootNodeCount = merkleTree.c;
            byte[][] stateBlocks = new byte[rootNodeCount][];
            int index = 0;
            while (index < rootNodeCount) {
                KeystoreHelper keystoreHelper2 = new KeystoreHelper(keystoreHelper);
                keystoreHelper2.setWordAt16AndClearTail(5);
                keystoreHelper2.setWordAt20(keystoreHelper.readTruncatedValue());
                byte[] chainKey = (byte[])keystoreHelper2.delegate;
                ByteUtils.writeWord(chainKey, index, 24);
                ByteUtils.writeWord(chainKey, 0, 28);
                byte[] chainSeed = merkleTree.d(keystoreHelper2, secretSeed, publicSeed);
                keystoreHelper2.setWordAt16AndClearTail(0);
                keystoreHelper2.setWordAt20(keystoreHelper.readTruncatedValue());
                ByteUtils.writeWord(chainKey, index, 24);
                ByteUtils.writeWord(chainKey, 0, 28);
                stateBlocks[index] = delegatingAdapter.hashChain(chainSeed, 0, 15, secretSeed, keystoreHelper2);
                ++index;
            }
            candidate.setWordAt16AndClearTail(1);
            candidate.setWordAt20(keystoreHelper.readTruncatedValue());
            authNode = merkleTree.f(candidate, secretSeed, ByteUtils.concatAll(stateBlocks));
            keystoreHelper.setWordAt16AndClearTail(2);
            keystoreHelper.setWordAt24(1);
            keystoreHelper.setWordAt28(currentNode);
            index = 1;
            // Merge with stacked nodes of the same height.
            while (!linkedList.isEmpty() && linkedList.get(0).b == index) {
                // Leaf heights start at 1. Building from level 0 with nodeCount 1, leaf 0 is
                // stacked at height 1; leaf 1 then meets it, takes index (1 - 1) / 2 = 0 and
                // becomes b(leaf 0, leaf 1), a height-2 node.
                currentNode = (currentNode - 1) / 2;
                keystoreHelper.setWordAt28(currentNode);
                org.bouncycastle.pqc.crypto.slhdsa.TreeHashNode entry = linkedList.remove(0);
                authNode = ((SlhDsaHashEngine)this.registry).b(keystoreHelper, secretSeed, entry.a, authNode);
                keystoreHelper.setWordAt24(++index);
            }
            linkedList.add(0, new org.bouncycastle.pqc.crypto.slhdsa.TreeHashNode(index, authNode));
            ++n;
        }
        // After all 2^nodeCount leaves, the stack holds a single node, the subtree root.
        return linkedList.get(0).a;
    }

    /**
     * Walks the same layers as sign but takes each layer's chain values and path from
     * signatureBlocks, which needs at least f entries. It also recomputes the top layer's root
     * before comparing it with expectedRoot.
     */
    public final boolean verify(byte[] messageDigest, TaggedHolder[] signatureBlocks, byte[] publicSeed, long treePath, int leafOffset, byte[] expectedRoot) {
        KeystoreHelper state = new KeystoreHelper(11);
        TaggedHolder holder = signatureBlocks[0];
        state.setWordAt0(0);
        state.setLongAt8(treePath);
        byte[] computedRoot = computeRoot(leafOffset, holder, messageDigest, publicSeed, state);
        int level = 1;
        while (true) {
            SlhDsaHashEngine merkleTree = (SlhDsaHashEngine)this.registry;
            if (level >= merkleTree.f) {
                return Arrays.equals(expectedRoot, computedRoot);
            }
            int nodeShift = merkleTree.j;
            // Splits treePath into a local leaf index and the remaining tree path, the same way
            // sign does.
            int localIndex = (int)((1 << nodeShift) - 1 & treePath);
            treePath >>>= nodeShift;
            TaggedHolder node = signatureBlocks[level];
            state.setWordAt0(level);
            state.setLongAt8(treePath);
            computedRoot = computeRoot(localIndex, node, computedRoot, publicSeed, state);
            level++;
        }
    }

    // Recomputes the root of one layer from its chain values and authentication path.
    public final byte[] computeRoot(int leafIndex, TaggedHolder taggedHolder, byte[] messageDigest, byte[] publicSeed, KeystoreHelper adrs) {
        KeystoreHelper keystoreHelper = new KeystoreHelper(adrs);
        keystoreHelper.setWordAt16AndClearTail(0);
        keystoreHelper.setWordAt20(leafIndex);
        byte[] signedBlocks = (byte[])taggedHolder.first;
        DelegatingAdapter delegatingAdapter = (DelegatingAdapter)this.params;
        KeystoreHelper keystoreHelper2 = new KeystoreHelper(keystoreHelper);
        SlhDsaHashEngine state = (SlhDsaHashEngine)delegatingAdapter.delegate;
        int chainCount = state.c;
        int[] digestNibbles = new int[chainCount];
        // unpackNibbles fills the first d entries from the digest, and the call below fills the
        // next e entries from the checksum.
        delegatingAdapter.unpackNibbles(messageDigest, 0, digestNibbles, 0, state.d);
        // The checksum sums 15 - value over the digest values; for example, values 3 and 15 give
        // 12 + 0 = 12.
        int checksum = 0;
        for (int i = 0; i < state.d; ++i) {
            checksum += 15 - digestNibbles[i];
        }
        int n = state.e * state.b;
        checksum <<= 8 - n % 8;
        // n3 is the byte length of e * b bits rounded up, and reading starts at offset 4 - n3.
        // With e * b = 12 bits, n3 is 2 and reading starts at offset 2.
        int n3 = (n + 7) / 8;
        byte[] bytes = ByteUtils.allocate(checksum);
        int integerNibbles = state.e;
        delegatingAdapter.unpackNibbles(bytes, 4 - n3, digestNibbles, state.d, integerNibbles);
        int blockLength = state.a;
        byte[] roundInput = new byte[blockLength];
        byte[][] blocks = new byte[chainCount][];
        byte[] address;
        for (int i = 0; i < chainCount; ++i) {
            address = (byte[])keystoreHelper.delegate;
            ByteUtils.writeWord(address, i, 24);
            System.arraycopy(signedBlocks, i * blockLength, roundInput, 0, blockLength);
            // The signature holds chain i at step steps, so hashChain continues it for 15 - steps
            // more, reaching the chain end that treeHash computes for this leaf.
            int steps = digestNibbles[i];
            blocks[i] = delegatingAdapter.hashChain(roundInput, steps, 15 - steps, publicSeed, keystoreHelper);
        }
        address = (byte[])keystoreHelper.delegate;
        keystoreHelper2.setWordAt16AndClearTail(1);
        keystoreHelper2.setWordAt20(keystoreHelper.readTruncatedValue());
        // Compresses the chain ends into the leaf with word 16 set to 1, the same way treeHash
        // builds a leaf.
        byte[] candidate = state.f(keystoreHelper2, publicSeed, ByteUtils.concatAll(blocks));
        keystoreHelper.setWordAt16AndClearTail(2);
        keystoreHelper.setWordAt28(leafIndex);
        SlhDsaHashEngine merkleTree = (SlhDsaHashEngine)this.registry;
        for (int height = 0; height < merkleTree.j; ++height) {
            keystoreHelper.setWordAt24(height + 1);
            byte[][] authPath = (byte[][])taggedHolder.second;
            // The bit of leafIndex at this height sets the order: even means the current node is
            // the left input, odd means the path node is. With leafIndex 5 (binary 101), the node
            // index goes from 5 to 2, then 1, then 0.
            if (leafIndex / (1 << height) % 2 == 0) {
                keystoreHelper.setWordAt28(ByteUtils.readWord(28, address) / 2);
                candidate = merkleTree.b(keystoreHelper, publicSeed, candidate, authPath[height]);
            } else {
                keystoreHelper.setWordAt28((ByteUtils.readWord(28, address) - 1) / 2);
                candidate = merkleTree.b(keystoreHelper, publicSeed, authPath[height], candidate);
            }
        }
        return candidate;
    }

    // Signs one layer: the authentication path plus the chain values for the digest.
    public final TaggedHolder signBlock(byte[] messageDigest, byte[] publicSeed, int leafOffset, byte[] secretSeed, KeystoreHelper adrs) {
        int len = ((SlhDsaHashEngine)this.registry).j;
        byte[][] authPath = new byte[len][];
        KeystoreHelper keystoreHelper = new KeystoreHelper(adrs);
        keystoreHelper.setWordAt16AndClearTail(2);
        keystoreHelper.setWordAt0(ByteUtils.readWord(0, (byte[])adrs.delegate));
        keystoreHelper.setLongAt8(ByteUtils.readLong(8, (byte[])adrs.delegate));
        int i = 0;
        while (i < len) {
            // Each path node is the root of the sibling subtree of height i. With leafOffset 5,
            // the starts are 4, 6 and 0 for i = 0, 1 and 2; each is a multiple of 2^i, so treeHash
            // does not return null here.
            authPath[i] = this.treeHash(publicSeed, (leafOffset >>> i ^ 1) << i, i, secretSeed, keystoreHelper);
            ++i;
        }
        KeystoreHelper keystoreHelper2 = new KeystoreHelper(adrs);
        keystoreHelper2.setWordAt16AndClearTail(0);
        keystoreHelper2.setWordAt20(leafOffset);
        DelegatingAdapter delegatingAdapter = (DelegatingAdapter)this.params;
        KeystoreHelper keystoreHelper3 = new KeystoreHelper(keystoreHelper2);
        SlhDsaHashEngine state = (SlhDsaHashEngine)delegatingAdapter.delegate;
        int chainCount = state.c;
        int[] digestNibbles = new int[chainCount];
        delegatingAdapter.unpackNibbles(messageDigest, 0, digestNibbles, 0, state.d);
        int checksum = 0;
        for (int i2 = 0; i2 < state.d; ++i2) {
            checksum += 15 - digestNibbles[i2];
        }
        int n;
        int n2 = state.b;
        if (n2 % 8 != 0) {
            n = state.e;
            checksum <<= 8 - n * n2 % 8;
        }
        int n3 = (state.e * n2 + 7) / 8;
        byte[] bytes = ByteUtils.allocate(checksum);
        int integerNibbles = state.e;
        delegatingAdapter.unpackNibbles(bytes, 4 - n3, digestNibbles, state.d, integerNibbles);
        byte[][] blocks = new byte[chainCount][];
        // Unlike in treeHash, each chain runs only digestNibbles[i3] steps from its derived start,
        // leaving the remaining 15 - steps for computeRoot to finish.
        for (int i3 = 0; i3 < chainCount; ++i3) {
            keystoreHelper3.setWordAt16AndClearTail(5);
            keystoreHelper3.setWordAt20(keystoreHelper2.readTruncatedValue());
            byte[] tmpParts = (byte[])keystoreHelper3.delegate;
            ByteUtils.writeWord(tmpParts, i3, 24);
            ByteUtils.writeWord(tmpParts, 0, 28);
            byte[] roundOutput = state.d(keystoreHelper3, secretSeed, publicSeed);
            keystoreHelper3.setWordAt16AndClearTail(0);
            keystoreHelper3.setWordAt20(keystoreHelper2.readTruncatedValue());
            ByteUtils.writeWord(tmpParts, i3, 24);
            ByteUtils.writeWord(tmpParts, 0, 28);
            blocks[i3] = delegatingAdapter.hashChain(roundOutput, 0, digestNibbles[i3], secretSeed, keystoreHelper3);
        }
        messageDigest = ByteUtils.concatAll(blocks);
        // first holds the concatenated chain values and second the authentication path, the layout
        // that computeRoot and sign read.
        return new TaggedHolder(9, messageDigest, authPath);
    }

    /**
     * Builds one handler per name in entries: a LocationProvider for geolocation, fed by that
     * name's config map, and a StaticRequestHandler for any other name.
     */
    @Override
    public final ArrayList values() {
        ArrayList arrayList = new ArrayList();
        Map hashMap = (HashMap)this.entries;
        Iterator keys = hashMap.keySet().iterator();
        flowIndex = (flowCounter + 81) % 128;
        while (keys.hasNext()) {
            int localFlowIndex = flowIndex + 57;
            flowCounter = localFlowIndex % 128;
            if (localFlowIndex % 2 == 0) {
                ((String)keys.next()).getClass();
                throw null;
            }
            String name = (String)keys.next();
            // The hash check is a quick precheck before equals. The geolocation case also depends
            // on the parity of the shared counters, and when that check fails the name gets a
            // StaticRequestHandler like any other.
            if (name.hashCode() == 66670086 && name.equals("geolocation")) {
                int geoFlowIndex = flowIndex + 9;
                flowCounter = geoFlowIndex % 128;
                if (geoFlowIndex % 2 != 0) {
                    // This needs an instance built with the Context, Looper and FinishCallback
                    // constructor.
                    LocationHelper helper = new LocationHelper((Context)this.context, (Looper)this.registry);
                    arrayList.add(new LocationProvider(helper, (Map)hashMap.get(name), (FinishCallback)this.params));
                    continue;
                }
            }
            arrayList.add(new StaticRequestHandler(name));
        }
        flowCounter = (flowIndex + 55) % 128;
        return arrayList;
    }
}
