package app.cardregistration.otrc;

import Hm.M_2;
import Hm.S_2;
import Hm.T_2;

import androidx.lifecycle.ViewModel;

import com.albedor.sxb.cardregistration.presentation.common.model.OtrcFragmentData;

import cardregistration.continuation.OtrcUseCase;

public final class OtrcInputViewModel extends ViewModel {

    public final S_2 effects;
    public final OtrcFragmentData fragmentData;
    public final OtrcUseCase repository;

    public final M_2 viewState;

    /**
     * Effects start empty. The initial view state holds the last four digits and expiry date taken
     * from the fragment data.
     */
    public OtrcInputViewModel(OtrcFragmentData otrcFragmentData, OtrcUseCase otrcUseCase) {
        this.fragmentData = otrcFragmentData;
        this.repository = otrcUseCase;
        this.effects = T_2.b(0, 0, null, 7);
        this.viewState = T_2.f(T_2.c(new CardDetails(otrcFragmentData.last4Digits, otrcFragmentData.expiryDate)));
    }
}
