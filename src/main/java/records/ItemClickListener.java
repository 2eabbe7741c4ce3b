/*
 * Adds a row-tap callback by position on top of PermissionHost, so an implementer must provide
 * both.
 */
package records;

import app.callbacks.PermissionHost;

/**
 * The history screen: takes the tap on a saved device's row by its position.
 */
public interface ItemClickListener extends PermissionHost {
    void onItemClick(int position);
}
