// Stand-in for the Facebook Audience Network's ad.
package com.facebook.ads;

public interface Ad {
}
