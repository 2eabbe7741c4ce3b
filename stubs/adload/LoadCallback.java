// Stand-in for the Google Mobile Ads SDK's load callback of app-open ads.
package adload;

import adkit.AdLoadError;

public abstract class LoadCallback {
    public void onLoaded(Object ad) {
    }

    public void onFailedToLoad(AdLoadError error) {
    }
}
