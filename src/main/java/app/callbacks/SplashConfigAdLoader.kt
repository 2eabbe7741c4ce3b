/*
 * Reacts to a finished remote-config task by parsing three settings strings into name-to-number
 * maps and copying the numbers into static fields of Splash_Screen. It then passes control back to
 * the splash screen through requestConsentForm. The same object also receives the result of an ad
 * load through n and inflates it into one of the splash screen's two containers. Both paths read
 * state owned by the Splash_Screen instance passed in, including container fields that are
 * dereferenced with !!.
 */
package app.callbacks

import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.Altenex.bluetoothMicspeaker.R
import com.Altenex.bluetoothMicspeaker.UI.Splash_Screen
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.internal.ads.zb
import ads.request.c_2
import java.util.regex.Pattern
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

/**
 * Handles the remote config fetch result and the native ad loads of the splash screen.
 * [adType] 1 fills the bottom ad container, any other value the top one.
 */
class SplashConfigAdLoader(val splashScreen: Splash_Screen, val adType: Int) : OnCompleteListener<Boolean>, c_2 {

    /**
     * requestConsentForm is reached on both the success branch and the failure branch, so the
     * consent step does not depend on the fetch outcome.
     */
    @Override
    override fun onComplete(task: Task<Boolean>) {
        if (task.isSuccessful) {
            // The Boolean result is only logged, and the parsing below runs whatever its value is.
            val updated = task.result
            Log.d("RemoteConfig", "Config params updated: $updated")

            // These three values come straight from remoteConfig rather than from the pair parsing
            // below, and they are assigned only on success.
            Splash_Screen.isFirstRun = splashScreen.remoteConfig.a("splashAd")
            Splash_Screen.isConsentShown = splashScreen.remoteConfig.a("splashAdSecond")
            Splash_Screen.lastStatusText = splashScreen.remoteConfig.b("splashAdId")
            
            // Each string is expected to hold pairs like "Name = 12" amid any other text. The
            // three blocks below parse them the same way, each into its own map.
            val appOpenads = splashScreen.remoteConfig.b("AppOpen_Ads")
            val bannerAds = splashScreen.remoteConfig.b("Banner_Ads")
            val interAds = splashScreen.remoteConfig.b("Interstitail_Ads")

            // AppOpen_Ads
            val carefullyAppOpen = appOpenads.trim().replace("\n", "")
            // Newlines are dropped first, then each run of whitespace becomes a single space. For
            // example, "  AppOpen_Splash =\n 1 " is trimmed to "AppOpen_Splash =\n 1", then
            // becomes "AppOpen_Splash =  1", then "AppOpen_Splash = 1".
            val cleanedInputAppOpen = Pattern.compile("\\s+").matcher(carefullyAppOpen).replaceAll(" ")
            // A pair is a word-character name, optional spaces, "=", optional spaces and unsigned
            // digits. A value such as "-1" or "true" does not match, so that key is left out and
            // reads as 0 below.
            val appAppOpen = Regex("(\\w+)\\s*=\\s*(\\d+)")
            // This map keeps insertion order. A key that appears twice keeps the later value
            // because the assignment overwrites it, so "A=1 A=2" stores A=2.
            val properties2 = LinkedHashMap<String, Int>()
            val matchAppOpen = appAppOpen.findAll(cleanedInputAppOpen)
            val iteratorAppOpen = matchAppOpen.iterator()
            while (iteratorAppOpen.hasNext()) {
                val match = iteratorAppOpen.next()
                val groups: List<String> = match.groupValues
                // toInt throws NumberFormatException when the digits exceed the Int range, as in
                // "AppOpen_Splash=3000000000". That exception leaves onComplete before any later
                // field is set and before requestConsentForm runs.
                properties2[groups[1]] = groups[2].toInt()
            }

            // Lookups use the key text exactly as written here, case included. "AppOpen_Splash=1
            // AppOpen_AllApp=0" yields 1 and 0, and a string with no pairs leaves both at 0.
            Splash_Screen.appOpenSplash = properties2["AppOpen_Splash"] ?: 0
            Splash_Screen.appOpenAllApp = properties2["AppOpen_AllApp"] ?: 0

            Log.d("AppOpenValues", "AppOpenSplash: ${Splash_Screen.appOpenSplash}")
            Log.d("AppOpenValues", "AppOpenAllApp: ${Splash_Screen.appOpenAllApp}")


            // Banner_Ads
            val carefullyBanner = bannerAds.trim().replace("\n", "")
            // This applies the same normalisation and pattern as the App Open block, here to the
            // banner string.
            val cleanedInputBanner = Pattern.compile("\\s+").matcher(carefullyBanner).replaceAll(" ")
            val appBanner = Regex("(\\w+)\\s*=\\s*(\\d+)")
            val properties = LinkedHashMap<String, Int>()
            val matchBanner = appBanner.findAll(cleanedInputBanner)
            val iteratorBanner = matchBanner.iterator()
            while (iteratorBanner.hasNext()) {
                val match = iteratorBanner.next()
                val groups: List<String> = match.groupValues
                properties[groups[1]] = groups[2].toInt()
            }

            // Each screen has a Top and Bottom pair read from this one map. A key missing from the
            // remote string sets its field to 0, overwriting any earlier value.
            Splash_Screen.bannerSplashTop = properties["Banner_Splash_Top"] ?: 0
            Splash_Screen.bannerSplashBottom = properties["Banner_Splash_Bottom"] ?: 0

            // Keys are matched exactly as spelled here, so the remote string must use the same
            // spelling for these fields to be non-zero.
            Splash_Screen.bannerLanguageTop = properties["Banner_langauge_Top"] ?: 0
            Splash_Screen.bannerLanguageBottom = properties["Banner_langauge_Bottom"] ?: 0

            Splash_Screen.bannerPermissionTop = properties["Banner_Permission_Top"] ?: 0
            Splash_Screen.bannerPermissionBottom = properties["Banner_Permission_Bottom"] ?: 0

            Splash_Screen.bannerMainTop = properties["Banner_Main_Top"] ?: 0
            Splash_Screen.bannerMainBottom = properties["Banner_Main_Bottom"] ?: 0

            Splash_Screen.bannerSettingTop = properties["Banner_Setting_Top"] ?: 0
            Splash_Screen.bannerSettingBottom = properties["Banner_Setting_Bottom"] ?: 0

            Splash_Screen.bannerPreviouslyPairedTop = properties["Banner_Previously_Paired_Top"] ?: 0
            Splash_Screen.bannerPreviouslyPairedBottom = properties["Banner_Previously_Paired_Bottom"] ?: 0

            Splash_Screen.bannerHistoryTop = properties["Banner_History_Top"] ?: 0
            Splash_Screen.bannerHistoryBottom = properties["Banner_History_Bottom"] ?: 0

            Splash_Screen.bluetoothFindingTop = properties["BlueToothFindingScreen_Top"] ?: 0
            Splash_Screen.bluetoothFindingBottom = properties["BlueToothFindingScreen_Bottom"] ?: 0

            // This logging reads back the static fields just assigned, so it shows the 0 defaults
            // as well as parsed values.
            Log.d("BannerValues", "Banner_Splash_Top: ${Splash_Screen.bannerSplashTop}")
            Log.d("BannerValues", "Banner_Splash_Bottom: ${Splash_Screen.bannerSplashBottom}")

            Log.d("BannerValues", "BannerLangaugeTop: ${Splash_Screen.bannerLanguageTop}")
            Log.d("BannerValues", "BannerLangaugeBottom: ${Splash_Screen.bannerLanguageBottom}")

            Log.d("BannerValues", "BannerPermissionTop: ${Splash_Screen.bannerPermissionTop}")
            Log.d("BannerValues", "BannerPermissionBottom: ${Splash_Screen.bannerPermissionBottom}")

            Log.d("BannerValues", "Banner_Main_Top: ${Splash_Screen.bannerMainTop}")
            Log.d("BannerValues", "Banner_Main_Bottom: ${Splash_Screen.bannerMainBottom}")

            Log.d("BannerValues", "BannerSettingTop: ${Splash_Screen.bannerSettingTop}")
            Log.d("BannerValues", "BannerSettingBottom: ${Splash_Screen.bannerSettingBottom}")

            Log.d("BannerValues", "BannerPreviouslyPairedTop: ${Splash_Screen.bannerPreviouslyPairedTop}")
            Log.d("BannerValues", "BannerPreviouslyPairedBottom: ${Splash_Screen.bannerPreviouslyPairedBottom}")

            Log.d("BannerValues", "BannerHistoryTop: ${Splash_Screen.bannerHistoryTop}")
            Log.d("BannerValues", "BannerHistoryBottom: ${Splash_Screen.bannerHistoryBottom}")

            Log.d("BannerValues", "BlueToothFindingScreenTop: ${Splash_Screen.bluetoothFindingTop}")
            Log.d("BannerValues", "BlueToothFindingScreenBottom: ${Splash_Screen.bluetoothFindingBottom}")


            // Interstitail_Ads
            val carefullyInter = interAds.trim().replace("\n", "")
            // This is the third parse with the same steps, over the interstitial string into its
            // own map.
            val cleanedInputInter = Pattern.compile("\\s+").matcher(carefullyInter).replaceAll(" ")
            val appInter = Regex("(\\w+)\\s*=\\s*(\\d+)")
            val properties3 = LinkedHashMap<String, Int>()
            val matchInter = appInter.findAll(cleanedInputInter)
            val iteratorInter = matchInter.iterator()
            while (iteratorInter.hasNext()) {
                val match = iteratorInter.next()
                val groups: List<String> = match.groupValues
                properties3[groups[1]] = groups[2].toInt()
            }

            // There are sixteen interstitial fields, and each becomes 0 when its key is absent or
            // its value is not unsigned digits.
            Splash_Screen.interSelectLangApply = properties3["Inter_SelectLang_ApplyLanguage"] ?: 0
            Splash_Screen.interMainBluetoothButton = properties3["Inter_Main_BluetoothButton"] ?: 0
            Splash_Screen.interMainAnimationBluetoothButton = properties3["Inter_Main_AnimationBluetoothButton"] ?: 0
            Splash_Screen.interMainScanDevice = properties3["Inter_Main_ScanDevice"] ?: 0
            Splash_Screen.interMainAlreadyPaired = properties3["Inter_Main_AlreadyPaired"] ?: 0
            Splash_Screen.interMainHistory = properties3["Inter_Main_History"] ?: 0
            Splash_Screen.interMainSetting = properties3["Inter_Main_Setting"] ?: 0
            Splash_Screen.interHomeNav = properties3["Inter_HomeNav"] ?: 0
            Splash_Screen.interPairedDevicesNav = properties3["Inter_PairedDevicesNav"] ?: 0
            Splash_Screen.interPrivacyPolicyNav = properties3["Inter_privacyPolicyNav"] ?: 0
            Splash_Screen.interMoreAppsNav = properties3["Inter_moreAppsNav"] ?: 0
            Splash_Screen.interScanItem = properties3["Inter_Scan_Item"] ?: 0
            Splash_Screen.interPairedItem = properties3["Inter_Paired_Item"] ?: 0
            Splash_Screen.interHistoryItem = properties3["Inter_Histroy_Item"] ?: 0
            Splash_Screen.interSettingChangeLanguage = properties3["Inter_Setting_ChangeLanguage"] ?: 0
            Splash_Screen.interSettingPrivacyPolicy = properties3["Inter_Setting_PrivacyPolicy"] ?: 0

            Log.d("InterValues", "Inter_SelectLang_ApplyLanguage: ${Splash_Screen.interSelectLangApply}")
            Log.d("InterValues", "Inter_Main_BluetoothButton: ${Splash_Screen.interMainBluetoothButton}")
            Log.d("InterValues", "Inter_Main_AnimationBluetoothButton: ${Splash_Screen.interMainAnimationBluetoothButton}")
            Log.d("InterValues", "Inter_Main_ScanDevice: ${Splash_Screen.interMainScanDevice}")
            Log.d("InterValues", "Inter_Main_AlreadyPaired: ${Splash_Screen.interMainAlreadyPaired}")
            Log.d("InterValues", "Inter_Main_History: ${Splash_Screen.interMainHistory}")
            Log.d("InterValues", "Inter_Main_Setting: ${Splash_Screen.interMainSetting}")
            Log.d("InterValues", "Inter_HomeNav: ${Splash_Screen.interHomeNav}")
            Log.d("InterValues", "Inter_PairedDevicesNav: ${Splash_Screen.interPairedDevicesNav}")
            Log.d("InterValues", "Inter_privacyPolicyNav: ${Splash_Screen.interPrivacyPolicyNav}")
            Log.d("InterValues", "Inter_moreAppsNav: ${Splash_Screen.interMoreAppsNav}")
            Log.d("InterValues", "Inter_Scan_Item: ${Splash_Screen.interScanItem}")
            Log.d("InterValues", "Inter_Paired_Item: ${Splash_Screen.interPairedItem}")
            Log.d("InterValues", "Inter_Histroy_Item: ${Splash_Screen.interHistoryItem}")
            Log.d("InterValues", "Inter_Setting_ChangeLanguage: ${Splash_Screen.interSettingChangeLanguage}")
            Log.d("InterValues", "Inter_Setting_PrivacyPolicy: ${Splash_Screen.interSettingPrivacyPolicy}")


        } else {
            // Nothing is written on this branch, so every Splash_Screen field set above keeps the
            // value it held before this callback.
            Log.d("RemoteConfig", "Fetch failed, using default values")
        }

        // This call runs after the fields are assigned, so the consent step and whatever follows
        // it can read the parsed values.
        splashScreen.requestConsentForm()
    }

    /**
     * The container is chosen by adType, which is fixed at construction, so one loader instance
     * always targets the same container.
     */
    @Override
    override fun n(nativeAd: zb) {
        if (adType == 1) {
            loadSplahNativeBottom(nativeAd)
        } else {
            loadSplahNativeTop(nativeAd)
        }
    }

    /**
     * Fills the top container by inflating a fresh templates_native_small view and copying values
     * read from nativeAd into its image and text views. It then replaces the container's content
     * with that view.
     */
    private fun loadSplahNativeTop(nativeAd: zb) {
        // firstLayout must be non-null when this runs, because the !! throws NullPointerException
        // otherwise.
        val frameLayout = splashScreen.firstLayout!!
        // The view is inflated with a null parent, so it is attached only by the addView below.
        // Every call creates a new view.
        val nativeAdView = splashScreen.layoutInflater.inflate(R.layout.templates_native_small, null) as NativeAdView
        val imageView = nativeAdView.findViewById<View>(R.id.ad_app_icon) as ImageView
        val textView = nativeAdView.findViewById<View>(R.id.ad_headline) as TextView
        val textView2 = nativeAdView.findViewById<View>(R.id.ad_body) as TextView
        val textView3 = nativeAdView.findViewById<View>(R.id.ad_call_to_action) as TextView
        val textView4 = nativeAdView.findViewById<View>(R.id.ad_price) as TextView
        val textView5 = nativeAdView.findViewById<View>(R.id.ad_advertiser) as TextView
        // When c is null, the icon view keeps whatever the template sets.
        val icon = nativeAd.c
        if (icon != null) {
            imageView.setImageDrawable(icon.drawable)
        }
        // Each text view takes the value of one accessor of nativeAd. This pairing of accessor to
        // view is repeated in the bottom method, so a change here must be mirrored there.
        textView.text = nativeAd.a()
        textView2.text = nativeAd.b()
        textView3.text = nativeAd.d()
        textView4.text = nativeAd.e()
        textView5.text = nativeAd.c()
        // Clearing first keeps at most one ad view in the container, so a later load replaces the
        // ad rather than stacking a second one.
        frameLayout.removeAllViews()
        frameLayout.addView(nativeAdView)
        Log.d("adtype", "loadSplahNativeTop: loaded")
    }

    /**
     * Follows the same steps as loadSplahNativeTop, but fills secondLayout instead.
     */
    private fun loadSplahNativeBottom(nativeAd: zb) {
        // This logs before the view is built, unlike the top method, which logs after adding the
        // view.
        Log.d("adtype", "loadSplahNativeBottom: loaded")
        // secondLayout must be non-null here, because the !! throws NullPointerException
        // otherwise.
        val frameLayout = splashScreen.secondLayout!!
        val nativeAdView = splashScreen.layoutInflater.inflate(R.layout.templates_native_small, null) as NativeAdView
        val imageView = nativeAdView.findViewById<View>(R.id.ad_app_icon) as ImageView
        val textView = nativeAdView.findViewById<View>(R.id.ad_headline) as TextView
        val textView2 = nativeAdView.findViewById<View>(R.id.ad_body) as TextView
        val textView3 = nativeAdView.findViewById<View>(R.id.ad_call_to_action) as TextView
        val textView4 = nativeAdView.findViewById<View>(R.id.ad_price) as TextView
        val textView5 = nativeAdView.findViewById<View>(R.id.ad_advertiser) as TextView
        val icon = nativeAd.c
        if (icon != null) {
            imageView.setImageDrawable(icon.drawable)
        }
        textView.text = nativeAd.a()
        textView2.text = nativeAd.b()
        textView3.text = nativeAd.d()
        textView4.text = nativeAd.e()
        textView5.text = nativeAd.c()
        // Like the top container, this replaces the existing content rather than appending to it.
        frameLayout.removeAllViews()
        frameLayout.addView(nativeAdView)
    }
}
