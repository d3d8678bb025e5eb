/*
 * An SdkError whose code and identifier are chosen once in the constructor from the variant and
 * stored in a BaseError that both getters read.
 */
package app.iam;

import app.error.BaseError;
import app.error.SdkError;

import additionalinfo.AdditionalInfo;

import kotlin.collections.MapsKt;

/**
 * Fixed error: variant 1 is the token error 300002, any other variant the empty (204) response.
 */
public final class PresetError implements SdkError {
    /**
     * IamClient builds variant 0 for a 204 Success; that falls to the default branch and gives
     * code 204.
     */
    public final int variant;
    public final BaseError details;

    public PresetError(int variant) {
        this.variant = variant;
        switch (variant) {
            case 1:
                this.details = new BaseError(300002, "SXB-TOK:300002", new AdditionalInfo(MapsKt.emptyMap()));
                return;
            default:
                this.details = new BaseError(204, "c393b3", new AdditionalInfo(MapsKt.emptyMap()));
                return;
        }
    }

    @Override
    public final int getCode() {
        switch (this.variant) {
            case 0:
                return this.details.code;
            default:
                return this.details.code;
        }
    }

    @Override
    public final String getIdentifier() {
        switch (this.variant) {
            case 0:
                return this.details.identifier;
            default:
                return this.details.identifier;
        }
    }
}
