/*
 * Immutable settings for the transaction widget: title text, color and style, the empty-state icon
 * and title, and a four-argument intent creator. Two more values are fixed: useErrorHandler is
 * always true, and a displayed count of 3 lives only in hashCode and toString. Equality, hashing
 * and printing also take in the TransactionHeaderFactory singleton, which is printed as
 * createTransactionListAdapter. Nothing here calls the intent creator; this class only stores it
 * and compares it.
 */
package app.transaction.list;

import com.albedor.tpmw.ui.components.util.StringConfig;

import kotlin.jvm.functions.Function4;
import app.dashboard.transaction.TransactionHeaderFactory;
import app.format.MessageFormatter;
import app.text2.SpecialEffectsHelper;

public final class TpmwTransactionListWidgetFragmentConfig {
    /**
     * Stored as given and compared through its own equals, so two configs built with different
     * function objects are unequal even when the functions behave alike.
     */
    public final Function4 createTransactionListIntent;
    /**
     * A plain int, compared by value like the title color and style.
     */
    public final int emptyStateIcon;
    public final StringConfig emptyStateTitle;
    public final StringConfig widgetTitle;
    public final int widgetTitleColor;
    public final int widgetTitleTextStyle;
    /**
     * Fixed at true for every instance, so it never tells two configs apart in equals or hashCode.
     */
    public final boolean useErrorHandler = true;

    public TpmwTransactionListWidgetFragmentConfig(StringConfig widgetTitle, int widgetTitleColor, int widgetTitleTextStyle, int emptyStateIcon, StringConfig emptyStateTitle, Function4 intent) {
        this.widgetTitle = widgetTitle;
        this.widgetTitleColor = widgetTitleColor;
        this.widgetTitleTextStyle = widgetTitleTextStyle;
        this.emptyStateIcon = emptyStateIcon;
        this.emptyStateTitle = emptyStateTitle;
        this.createTransactionListIntent = intent;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TpmwTransactionListWidgetFragmentConfig)) {
            return false;
        }
        TpmwTransactionListWidgetFragmentConfig tpmwTransactionListWidgetFragmentConfig = (TpmwTransactionListWidgetFragmentConfig) other;
        // The header-factory term compares the singleton with itself and always holds; the
        // displayed count is never compared, since it is a constant.
        return this.widgetTitle.equals(tpmwTransactionListWidgetFragmentConfig.widgetTitle) && this.widgetTitleColor == tpmwTransactionListWidgetFragmentConfig.widgetTitleColor && this.widgetTitleTextStyle == tpmwTransactionListWidgetFragmentConfig.widgetTitleTextStyle && this.emptyStateIcon == tpmwTransactionListWidgetFragmentConfig.emptyStateIcon && this.emptyStateTitle.equals(tpmwTransactionListWidgetFragmentConfig.emptyStateTitle) && this.useErrorHandler == tpmwTransactionListWidgetFragmentConfig.useErrorHandler && TransactionHeaderFactory.INSTANCE.equals(TransactionHeaderFactory.INSTANCE) && this.createTransactionListIntent.equals(tpmwTransactionListWidgetFragmentConfig.createTransactionListIntent);
    }

    public final int hashCode() {
        // Fields are folded in toString's order, with the constant 3 in the slot that toString
        // labels displayedTransactions. As it is the same for every instance, it does not change
        // which configs collide. The singleton's hash is added before the last multiply by 31, and
        // the intent creator's hash comes last.
        return ((TransactionHeaderFactory.INSTANCE.hashCode() + SpecialEffectsHelper.hashCombineBoolean(this.useErrorHandler, MessageFormatter.hashCombineObject(SpecialEffectsHelper.hashCombine(this.emptyStateIcon, SpecialEffectsHelper.hashCombine(3, SpecialEffectsHelper.hashCombine(this.widgetTitleTextStyle, SpecialEffectsHelper.hashCombine(this.widgetTitleColor, this.widgetTitle.hashCode() * 31, 31), 31), 31), 31), 31, this.emptyStateTitle), 31)) * 31) + this.createTransactionListIntent.hashCode();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("TpmwTransactionListWidgetFragmentConfig(widgetTitle=");
        sb.append(this.widgetTitle);
        sb.append(", widgetTitleColor=");
        sb.append(this.widgetTitleColor);
        sb.append(", widgetTitleTextStyle=");
        sb.append(this.widgetTitleTextStyle);
        // displayedTransactions is printed as the literal 3, since no field holds it.
        sb.append(", displayedTransactions=3, emptyStateIcon=");
        sb.append(this.emptyStateIcon);
        sb.append(", emptyStateTitle=");
        sb.append(this.emptyStateTitle);
        sb.append(", useErrorHandler=");
        sb.append(this.useErrorHandler);
        sb.append(", createTransactionListAdapter=");
        // Printed under the adapter label although the value is the header-factory singleton.
        sb.append(TransactionHeaderFactory.INSTANCE);
        sb.append(", createTransactionListIntent=");
        sb.append(this.createTransactionListIntent);
        sb.append(")");
        return sb.toString();
    }
}
