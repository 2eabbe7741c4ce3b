// Stand-in for the Google Mobile Ads SDK's load error of app-open ads.
package adkit;

import com.google.android.gms.ads.LoadAdError;

public final class AdLoadError extends LoadAdError {
    public AdLoadError(int code, String message) {
        super(code, message);
    }
}
