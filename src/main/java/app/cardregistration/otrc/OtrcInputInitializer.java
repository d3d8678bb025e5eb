/*
 * One Function0 class supplies two lazily built values for the code-entry fragment, and kind
 * chooses which. Kind 0 returns a ParametersHolder with the fragment's OtrcFragmentData as its
 * only parameter. Any other kind builds an error dispatcher: two error codes get their own
 * listeners, and the generic and input-restoring listeners are attached before creation.
 */
package app.cardregistration.otrc;

import app.di3.HashTreeSigner;
import com.albedor.sxb.cardregistration.presentation.common.model.OtrcFragmentData;
import com.albedor.sxb.cardregistration.presentation.otrc.OtrcInputFragment;
import app.error.handling.ErrorDispatcher;
import crypto.support.CryptoUtils;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.functions.Function0;

public final class OtrcInputInitializer implements Function0 {
    public final int kind;
    public final OtrcInputFragment fragment;

    public OtrcInputInitializer(OtrcInputFragment otrcInputFragment, int i) {
        this.kind = i;
        this.fragment = otrcInputFragment;
    }

    @Override // Function0
    public final Object invoke() {
        OtrcInputFragment fragment = this.fragment;
        switch (this.kind) {
            case 0:
                OtrcFragmentData otrcFragmentData = fragment.getArgs().otrcFragmentData;
                Object[] parameters = {otrcFragmentData};
                // The list holds exactly one element, the OtrcFragmentData from the fragment
                // arguments.
                return new ParametersHolder(kotlin.collections.CollectionsKt.arrayListOf(parameters), null);
            default:
                HashTreeSigner sharedHelper = ErrorDispatcher.sharedHelper;
                HashTreeSigner clientBuilder = CryptoUtils.copyClientBuilder();
                // the two error codes get dedicated listeners, everything else goes to the generic one
                clientBuilder.putCallback(1000480, new OtrcInputErrorListener(fragment, 0));
                clientBuilder.putCallback(1000710, new OtrcInputErrorListener(fragment, 1));
                // The kind 2 listener goes into store and the kind 3 listener into params.
                clientBuilder.store = new OtrcInputErrorListener(fragment, 2);
                clientBuilder.params = new OtrcInputErrorListener(fragment, 3);
                // The dispatcher is created for the fragment's activity; requireActivity throws if
                // the fragment is detached.
                return clientBuilder.createDispatcher(fragment.requireActivity());
        }
    }
}
