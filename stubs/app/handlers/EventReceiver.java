// Stand-in for the crash reporter's analytics event receiver.
package app.handlers;

import android.os.Bundle;

public interface EventReceiver {
    void logEvent(Bundle params);
}
