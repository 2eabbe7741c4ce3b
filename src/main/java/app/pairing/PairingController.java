/*
 * Single-method callback keyed by the tapped row's position.
 */
package app.pairing;

/**
 * Takes the pair/unpair tap of a row in PairedDeviceAdapter.
 */
public interface PairingController {
    void onPairClicked(int position);
}
