// Stand-in for the consent SDK's consent information update: it succeeds, with consent not required,
// and tells the success listener.
package consent;

import android.app.Activity;

import com.google.android.gms.internal.ads.d0_2;

import consentui.ConsentErrorListener;

public final class ConsentUpdateTask implements Runnable {
    public final ConsentComponent component;
    public final ConsentUpdateListener successListener;

    public ConsentUpdateTask(ConsentComponent component, Activity activity, d0_2 parameters,
                             ConsentUpdateListener successListener, ConsentErrorListener errorListener, int kind) {
        this.component = component;
        this.successListener = successListener;
    }

    @Override
    public void run() {
        ConsentState state = (ConsentState) ((LazyProvider) component.informationProvider).get();
        synchronized (state.lock) {
            state.consentStatus = ConsentState.NOT_REQUIRED;
        }
        successListener.onConsentInfoUpdateSuccess();
    }
}
