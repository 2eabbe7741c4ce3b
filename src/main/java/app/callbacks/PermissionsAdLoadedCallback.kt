/*
 * Puts a loaded ad on the permissions screen by filling a small template and placing it in one of
 * two containers exposed by MyPermissions. The type fixed at construction chooses the slot: 0 uses
 * bottomAdContainer, and any other value uses topAdContainer. Each onAdLoaded call inflates a new
 * template with the screen's layoutInflater, copies values from the loaded object into its icon
 * and text views, and leaves it as the container's only child.
 */
package app.callbacks

import android.util.Log
import android.widget.ImageView
import android.widget.TextView
import com.Altenex.bluetoothMicspeaker.R
import com.Altenex.bluetoothMicspeaker.UI.MyPermissions
import com.google.android.gms.internal.ads.zb
import ads.request.AdResultCallback

class PermissionsAdLoadedCallback(
    private val permissions: MyPermissions,
    private val type: Int
) : AdResultCallback {
    override fun onAdLoaded(nativeAd: zb) {
        when (type) {
            0 -> {
                Log.d("adtype", "loadSplahNativeBottom: loaded")

                // The !! throws a NullPointerException when bottomAdContainer is null, so nothing
                // is inflated in that case.
                val adContainerView = permissions.bottomAdContainer!!
                val adView =
                        permissions.layoutInflater.inflate(R.layout.templates_native_small, null) as com.google.android.gms.ads.nativead.NativeAdView
                val image = adView.findViewById<ImageView>(R.id.ad_app_icon)
                val headline = adView.findViewById<TextView>(R.id.ad_headline)
                val body = adView.findViewById<TextView>(R.id.ad_body)
                val button = adView.findViewById<TextView>(R.id.ad_call_to_action)
                val price = adView.findViewById<TextView>(R.id.ad_price)
                val advertiser = adView.findViewById<TextView>(R.id.ad_advertiser)

                // Without a non-null c, the icon view keeps whatever image the template defines.
                if (nativeAd.c != null) {
                    image.setImageDrawable(nativeAd.c?.drawable)
                }
                // The headline, body, call-to-action, price and advertiser views receive a(), b(),
                // d(), e() and c() respectively.
                headline.text = nativeAd.a()
                body.text = nativeAd.b()
                button.text = nativeAd.d()
                price.text = nativeAd.e()
                advertiser.text = nativeAd.c()
                // Removing existing children keeps exactly one ad view in the container across
                // repeated calls.
                adContainerView.removeAllViews()
                adContainerView.addView(adView)
            }
            else -> {

                // Negative and positive non-zero types alike end up in the top container.
                val adContainerView = permissions.topAdContainer!!
                val adView =
                        permissions.layoutInflater.inflate(R.layout.templates_native_small, null) as com.google.android.gms.ads.nativead.NativeAdView
                val image = adView.findViewById<ImageView>(R.id.ad_app_icon)
                val headline = adView.findViewById<TextView>(R.id.ad_headline)
                val body = adView.findViewById<TextView>(R.id.ad_body)
                val button = adView.findViewById<TextView>(R.id.ad_call_to_action)
                val price = adView.findViewById<TextView>(R.id.ad_price)
                val advertiser = adView.findViewById<TextView>(R.id.ad_advertiser)

                if (nativeAd.c != null) {
                    image.setImageDrawable(nativeAd.c?.drawable)
                }
                headline.text = nativeAd.a()
                body.text = nativeAd.b()
                button.text = nativeAd.d()
                price.text = nativeAd.e()
                advertiser.text = nativeAd.c()
                adContainerView.removeAllViews()
                adContainerView.addView(adView)
                Log.d("adtype", "loadSplahNativeTop: loaded")
            }
        }

    }
}
