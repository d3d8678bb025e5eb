package app.engine;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import javax.crypto.NoSuchPaddingException;

/**
 * Looks up a crypto engine (such as a Cipher) by algorithm name, from the given provider or, when it
 * is null, from the default providers.
 */
public interface EngineFactory {
    Object getInstance(String algorithm, Provider provider) throws NoSuchAlgorithmException, NoSuchPaddingException;
}
