/*
 * Handles a failed consent-info update by logging the message and then starting ads anyway,
 * leaving the decision to what the stored consent information already permits.
 */
package consentui;

import android.util.Log;

import helpers.ServiceHelper;

/**
 * The splash's answer to a failed consent update: it logs the error and goes on with the consent
 * known so far.
 */
public final class ConsentErrorListener {
    public final ServiceHelper helper;

    public ConsentErrorListener(ServiceHelper helper) {
        this.helper = helper;
    }

    public void onConsentInfoUpdateFailure(String message) {
        Log.w("consentFormTAG", message);
        // Reads the helper's callback and consentInformation, so both must be set on the helper
        // before a failure arrives; a null in either throws here.
        helper.callback.initializeAds(helper.consentInformation.canRequestAds());
    }
}
