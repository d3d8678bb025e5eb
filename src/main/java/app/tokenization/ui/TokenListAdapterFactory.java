/*
 * Creates one of two objects for the fragment on each invoke, chosen by kind. Kind 0 yields a
 * ParametersHolder whose only value is the view model's card id. Any other kind yields a new
 * CardTokenListAdapter that is wired to the fragment through SwitchLambda. Each call builds a
 * fresh object and nothing is cached.
 */
package app.tokenization.ui;

import app.cardlist.CardTokenListAdapter;
import app.mellenix.enrollment2.SwitchLambda;

import com.albedor.sxb.tokenization.presentation.list.SxbCardTokenListFragment;
import kotlin.jvm.functions.Function0;
import org.koin.core.parameter.ParametersHolder;

public final class TokenListAdapterFactory implements Function0 {
    public final int kind;
    public final SxbCardTokenListFragment fragment;

    public TokenListAdapterFactory(SxbCardTokenListFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                // parameters holding the card id of the fragment's arguments
                Object[] parameters = {fragment.getViewModel().cardId};
                return new ParametersHolder(kotlin.collections.CollectionsKt.arrayListOf(parameters), null);
            }
            default:
                return new CardTokenListAdapter(new SwitchLambda(fragment, 5));
        }
    }
}
