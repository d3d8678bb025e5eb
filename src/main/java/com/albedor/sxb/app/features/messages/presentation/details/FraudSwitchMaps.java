/*
 * Two lookup tables, indexed by enum ordinal, that turn FraudCaseCloseCode and FraudCategory
 * constants into small case numbers for switch statements; both are filled once when the class is
 * initialised.
 */
package com.albedor.sxb.app.features.messages.presentation.details;

import com.albedor.sxb.app.features.fraudmanagement.domain.model.FraudCaseCloseCode;
import com.albedor.sxb.app.features.fraudmanagement.domain.model.FraudCategory;

/**
 * Ordinal lookup tables used by switches over the fraud enums.
 */
public abstract class FraudSwitchMaps {
    /**
     * FRAUD_CONFIRMED, INFORMATION_ONLY and NO_FRAUD_CONFIRMED map to 1, 2 and 3; any other close
     * code keeps 0 and so matches no case.
     */
    public static final int[] $SwitchMap$com$albedor$sxb$app$features$fraudmanagement$domain$model$FraudCaseCloseCode;
    /**
     * SUSPICIOUS_TRANSACTION maps to 1 and FRAUD_PROVEN to 2; other categories stay 0.
     */
    public static final int[] $SwitchMap$com$albedor$sxb$app$features$fraudmanagement$domain$model$FraudCategory;

    static {
        // Sized from values(), so every ordinal of the running enum has a slot.
        int[] closeCodes = new int[FraudCaseCloseCode.values().length];
        // If a constant is absent from the enum at run time, the NoSuchFieldError is swallowed and
        // that slot stays 0 instead of failing class initialisation.
        try {
            closeCodes[FraudCaseCloseCode.FRAUD_CONFIRMED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            closeCodes[FraudCaseCloseCode.INFORMATION_ONLY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            closeCodes[FraudCaseCloseCode.NO_FRAUD_CONFIRMED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$albedor$sxb$app$features$fraudmanagement$domain$model$FraudCaseCloseCode = closeCodes;
        int[] categories = new int[FraudCategory.values().length];
        try {
            categories[FraudCategory.SUSPICIOUS_TRANSACTION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            categories[FraudCategory.FRAUD_PROVEN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$albedor$sxb$app$features$fraudmanagement$domain$model$FraudCategory = categories;
    }
}
