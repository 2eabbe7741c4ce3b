/*
 * Untyped HashSet subclass; AppOpenAdManager fills it with activity classes it excludes.
 */
package app.ads2;

import java.util.HashSet;

@SuppressWarnings("serial")
public final class ActivityClassSet extends HashSet {
}
