// Stand-in for a support-library helper bound to one view (an EditText's emoji helper), and for Play services' app-set-ID client; no Play services run here, so the ID fetch fails.
package app.holders;

import app.flow.PermissionFlow;

public final class HelperBridge {
    public HelperBridge(Object target) {
    }

    /** A failed task: there is no app-set-ID service here. */
    public Object fetchAppSetId() {
        return PermissionFlow.failedTask(new IllegalStateException("No app set ID service"));
    }
}
