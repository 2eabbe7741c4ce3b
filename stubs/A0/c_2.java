// Stand-in for the Google Mobile Ads SDK's ad request builder (obfuscated name; kind 18 as the language
// screen makes it).
package A0;

import adrequest.RequestBuilder;

public final class c_2 extends RequestBuilder {
    public c_2(int kind) {
    }
}
