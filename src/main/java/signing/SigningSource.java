package signing;

import java.io.OutputStream;

import verify.Verifier;

/**
 * Signs what is written to its output stream: the stream feeds the signature, the verifier checks
 * it, and getSignatureBytes signs what was written so far.
 */
public interface SigningSource {
    OutputStream getOutputStream();

    Verifier getVerifier();

    byte[] getSignatureBytes();
}
