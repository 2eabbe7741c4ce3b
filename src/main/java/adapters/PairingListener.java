package adapters;

import app.callbacks.PermissionHost;

/**
 * The screen that finds devices and pairs or unpairs them from its rows.
 */
public interface PairingListener extends PermissionHost {
}
