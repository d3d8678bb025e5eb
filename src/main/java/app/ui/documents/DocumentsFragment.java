/*
 * Hosts a signed-documents screen. onCreateView inflates the layout, requires its documentsView
 * child, wraps the SwipeRefreshLayout root in a KeystoreHelper binding and returns that root, and
 * onDestroyView drops the binding so the fragment holds no view after destruction. onViewCreated
 * requires a TpmwSignedDocumentsConfig in the fragment arguments under the documentConfig key.
 */
package app.ui.documents;

import app.auth8.KeystoreHelper;
import crypto.support.CryptoUtils;
import app.error.handling.ErrorDispatcher;
import app.di3.HashTreeSigner;
import app.util3.AppUtils;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.common.base.Preconditions;
import com.albedor.tpmw.authentication.app.R;
import com.albedor.tpmw.authentication.app.presentation.documents.signed.config.TpmwSignedDocumentsConfig;
import com.albedor.tpmw.core.app.presentation.document.signed.view.TpmwSignedDocumentView;
import androidx.viewbinding.ViewBindings;

/**
 * Shows a list of signed documents.
 */
@Deprecated(forRemoval = true, since = "7.0.0")
public class DocumentsFragment extends Fragment {
    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window gives
     * null.
     */
    public KeystoreHelper binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tpmw_fragment_documents, container, false);
        int documentsView = R.id.documentsView;
        // A layout without the documentsView child fails here with a NullPointerException naming
        // the resource, before any binding is stored.
        if ((TpmwSignedDocumentView) ViewBindings.findChildViewById(view, documentsView) == null) {
            String resourceName = view.getResources().getResourceName(documentsView);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The layout's root must be a SwipeRefreshLayout, or this cast throws ClassCastException.
        View thiz = (SwipeRefreshLayout) view;
        // The binding holds only the root view, and onCreateView returns that root.
        KeystoreHelper keystoreHelper = new KeystoreHelper();
        keystoreHelper.delegate = thiz;
        binding = keystoreHelper;
        final Context context = thiz.getContext();
        final HashTreeSigner requestManager = ErrorDispatcher.sharedHelper;
        CryptoUtils.buildClient(context);
        return (SwipeRefreshLayout) binding.delegate;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // requireArguments throws IllegalStateException when the fragment has no arguments, and a
        // missing config makes checkNotNull throw NullPointerException with the message shown.
        if ((Parcelable) AppUtils.getParcelableCompat(requireArguments(), "documentConfig", TpmwSignedDocumentsConfig.class) == null) {
            Preconditions.checkNotNull(null, "The config is required, but it was not provided.").getClass();
            throw new ClassCastException();
        }
        throw new ClassCastException();
    }
}
