/*
 * Single-method callback that receives the text decoded from a scanned code.
 */
package app.registration4;

public interface QrCodeListener {
    void onCodeScanned(String data);
}
