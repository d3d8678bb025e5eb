package app.auth9;

import com.nimbusds.jose.JWSObject;
import com.nimbusds.jwt.JWTClaimsSet;

import java.text.ParseException;

import auth.refresh.StringCipher;
import app.auth7.OidcError;
import app.error.ApiException;
import app.error.ErrorBuilder;

import kotlin.jvm.internal.Intrinsics;

/**
 * Functions to read claims in ID token.
 */
public final class IdTokenClaimReader implements StringCipher {


    /**
     * Extracts the "preferred_username" from a compact-serialized JWT ID token.
     *
     * @param idToken the JWT ID token (compact serialized)
     * @return the preferred username string
     * @throws ApiException if the token cannot be parsed or the username is absent
     */
    @Override
    public final String encrypt(String idToken) throws ApiException {
        // Returns the claim value as read from the token; no encryption takes place.
        try {
            JWSObject parsed = JWSObject.parse(idToken);
            JWTClaimsSet claims = JWTClaimsSet.parse(parsed.getPayload().toJSONObject());

            String username = claims.getStringClaim("preferred_username");

            // A token that parses but lacks the claim is an error, not a null result.
            if (username == null) {
                OidcError username1 = new OidcError(120001, "TPMW-OIDC:120001:".concat("b7cc2e36"));
                ErrorBuilder builder = ApiException.builder(username1);

                builder.messageFormat("Username is not available in ID token: {}", idToken);

                throw builder.build();
            }

            return username;
        } catch (ParseException e) {
            // Parse failures and a missing claim both use 120001, with distinct suffixes.
            OidcError error = new OidcError(120001, "TPMW-OIDC:120001:".concat("2c0b4409"));
            ErrorBuilder builder = ApiException.builder(error);

            builder.messageFormat("Cannot read username in ID token: {}", idToken);
            builder.cause = e;

            throw builder.build();
        }
    }

    /**
     * Extracts the "sub" claim from a compact-serialized JWT ID token.
     */
    @Override
    public final String decrypt(String idToken) throws ApiException {
        // Null input fails here, before parsing.
        Intrinsics.checkNotNullParameter(idToken, "idToken");
        try {
            JWSObject parsed = JWSObject.parse(idToken);
            JWTClaimsSet claims = JWTClaimsSet.parse(parsed.getPayload().toJSONObject());

            // An unreadable sub claim leaves subject null, which the check below rejects just as
            // it would an absent claim.
            String subject = null;
            try {
                subject = claims.getStringClaim("sub");
            } catch (ParseException e) {
                // treat as no subject
            }

            Intrinsics.checkNotNullExpressionValue(subject, "getSubject(...)");
            return subject;
        } catch (ParseException e) {
            OidcError error = new OidcError(120001, "TPMW-OIDC:120001:".concat("c8a791c7"));
            ErrorBuilder builder = ApiException.builder(error);

            builder.message = "Cannot read subject in ID token.";
            builder.cause = e;

            throw builder.build();
        }
    }
}
