/*
 * java.util.function.Function that selects by kind. Kind 0 yields a Merchant's name, which
 * MerchantListPresenter uses as its sort key; every other kind yields a LabelProvider's label.
 */
package app.merchants;

import app.solrarel.adapter.LabelProvider;

import com.albedor.tpmw.card.app.presentation.solrarel.view.SolraRelView;

import java.util.function.Function;

import merchantdata.Merchant;

public final class MerchantFunction implements Function {
    public final int kind;

    public MerchantFunction(int i) {
        this.kind = i;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return ((Merchant) obj).name;
            default:
                int i = SolraRelView.DEFAULT_VALUE;
                return ((LabelProvider) obj).getLabel();
        }
    }
}
