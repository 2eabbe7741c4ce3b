// Stand-in for the Google Mobile Ads SDK's ad request (as the finding and history screens name it).
package adclient;

public final class AdRequest extends AdRequestData {
    public AdRequest(AdRequestBuilder builder) {
        super(builder);
    }
}
