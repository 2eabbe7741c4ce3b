/*
 * A single static slot for the shared database instance; it stays null until some code assigns it.
 */
package holders;

import com.Altenex.bluetoothMicspeaker.interfaces.DatabaseInstance;

/**
 * The one device history database that the screens share.
 */
public final class DatabaseHolder {
    public static DatabaseInstance instance;
}
