/*
 * Dispatches on id. 25 slides the DrawerDragCallback's unlocked drawer to a peek offset. 26 loads
 * a Google interstitial with the StartActivityTask's activity, and any other id does so with the
 * SwitchTask's payload as the Context. target's type must match the id, or the casts throw.
 */
package app.support.bridge;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.Altenex.bluetoothMicspeaker.Classe.MyApp;

import app.ads.StartActivityTask;
import app.ads.SwitchTask;
import app.drawer.DrawerDragCallback;

/**
 * Delayed work by id: 25 lets the drawer of a DrawerDragCallback peek in from its edge after the
 * edge is touched; 26 and 27 load the next Google interstitial a while after one was dismissed (a
 * shown one can't be shown again), for a StartActivityTask and a SwitchTask.
 */
public final class IdRunnable implements Runnable {
    public final Object target;
    public final int id;

    public IdRunnable(Object target, int id) {
        this.target = target;
        this.id = id;
    }

    @Override
    public void run() {
        switch (id) {
            case 25: {
                DrawerDragCallback callback = (DrawerDragCallback) target;
                DrawerLayout layout = callback.drawerLayout;
                boolean leftEdge = callback.gravity == Gravity.LEFT;
                View drawer = layout.findDrawerWithGravity(callback.gravity);
                // A missing drawer, or any lock mode other than 0 (unlocked), cancels the peek.
                if (drawer == null || layout.getDrawerLockMode(drawer) != 0) {
                    return;
                }
                int peek = callback.dragHelper.getEdgeSize();
                // Example with edge size 20: a 300-wide left drawer goes to left -280, showing 20
                // px; on a 1080-wide layout a right drawer goes to 1060.
                int peekLeft = leftEdge ? peek - drawer.getWidth() : layout.getWidth() - peek;
                // Only a drawer that the peek shows more of moves.
                if (leftEdge ? drawer.getLeft() < peekLeft : drawer.getLeft() > peekLeft) {
                    callback.dragHelper.smoothSlideViewTo(drawer, peekLeft, drawer.getTop());
                    ((DrawerLayout.LayoutParams) drawer.getLayoutParams()).isPeeking = true;
                }
                break;
            }
            case 26:
                MyApp.loadInterstitial(((StartActivityTask) target).activity);
                break;
            // Every id but 25 and 26 lands here and needs a SwitchTask whose payload is a Context.
            default:
                MyApp.loadInterstitial((Context) ((SwitchTask) target).payload);
                break;
        }
    }
}
