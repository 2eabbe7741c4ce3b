// Stand-in for Material's ripple state check: a ripple shows while its view is enabled and pressed,
// focused or hovered.
package ui.drawable;

public final class DrawableStates {
    public static boolean isActive(int[] states) {
        boolean enabled = false;
        boolean interacted = false;
        for (int state : states) {
            if (state == android.R.attr.state_enabled) {
                enabled = true;
            } else if (state == android.R.attr.state_pressed || state == android.R.attr.state_focused || state == android.R.attr.state_hovered) {
                interacted = true;
            }
        }
        return enabled && interacted;
    }
}
