// Stand-in for the AndroidX Fragment, as far as results reach it: the result callback.
package app.fragments;

import android.content.Intent;

public class ScreenFragment {
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
