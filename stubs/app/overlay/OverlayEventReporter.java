// Stand-in for the ads SDK's overlay event reporter; the SDK that would show overlays is not rebuilt, so dispatch is left to a subclass.
package app.overlay;

import java.util.Map;

public abstract class OverlayEventReporter {
    public String overlayId;
    public Object overlayData;
    public boolean active;

    public abstract void dispatch(Map params, String event);
}
