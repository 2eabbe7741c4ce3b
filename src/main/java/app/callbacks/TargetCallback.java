/*
 * One callback object serves three interfaces, and its target and index mean different things for
 * each. For item actions and confirmations, the target is the finding screen and the index is a
 * list position passed to toggleBond. As a view command, the target is a SideSheetBehavior and the
 * index is the state it is set to. A call whose cast does not match the target throws
 * ClassCastException.
 */
package app.callbacks;

import android.view.View;

import app.commands.ViewCommand;
import app.listeners.ConfirmationListener;
import app.listeners.ItemActionListener;

import com.Altenex.bluetoothMicspeaker.UI.BlueToothFindingScreen;
import com.google.android.material.sidesheet.SideSheetBehavior;

public final class TargetCallback implements ItemActionListener, ConfirmationListener, ViewCommand {

    public final Object target;
    public final int    index;

    public TargetCallback(Object target, int index) {
        this.target = target;
        this.index  = index;
    }

    @Override
    public void onItemAction() {
        int defaultMode = BlueToothFindingScreen.defaultMode;
        BlueToothFindingScreen screen =
            (BlueToothFindingScreen) target;
        // Item actions and confirmations both end in the same toggleBond call with the stored
        // position.
        screen.toggleBond(index);
    }

    @Override
    public void onConfirmed() {
        int defaultMode = BlueToothFindingScreen.defaultMode;
        BlueToothFindingScreen screen =
            (BlueToothFindingScreen) target;
        screen.toggleBond(index);
    }

    @Override
    public boolean perform(View view) {
        SideSheetBehavior behavior = (SideSheetBehavior) target;
        behavior.setState(index);
        // True is returned every time, after the state is set.
        return true;
    }
}
