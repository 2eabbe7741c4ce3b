/*
 * Routes pairing taps onto the plain row tap, so an implementer writes onItemClick once and both
 * kinds of tap reach it.
 */
package devices;

import app.pairing.PairingController;

/**
 * A row tap by position; as a PairingController, a row's pair/unpair tap is such a tap.
 */
public interface OnItemClickListener extends PairingController {
    void onItemClick(int position);

    @Override
    default void onPairClicked(int position) {
        onItemClick(position);
    }
}
