// Stand-in for the AndroidX Fragment, as far as results reach it: the result callbacks.
package app.fragments;

import android.content.Intent;

public class ScreenFragment {
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }
}
