// Stand-in for the Kotlin DurationUnit under its obfuscated name.
package O4;

import java.util.concurrent.TimeUnit;

public enum c_2 {
    SECONDS(TimeUnit.SECONDS);

    public final TimeUnit unit;

    c_2(TimeUnit unit) {
        this.unit = unit;
    }
}
