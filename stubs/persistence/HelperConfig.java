// Stand-in for the Room runtime's open helper configuration.
package persistence;

import android.content.Context;

public final class HelperConfig {
    public final Context context;
    public final String name;
    public final SchemaOpenHelper callback;

    /**
     * useNoBackupDirectory is dropped, where the library's configuration keeps it.
     */
    public HelperConfig(Context context, String name, SchemaOpenHelper callback, boolean useNoBackupDirectory) {
        this.context = context;
        this.name = name;
        this.callback = callback;
    }
}
