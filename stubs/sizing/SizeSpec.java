// Stand-in for the Google Mobile Ads SDK's ad size.
package sizing;

public final class SizeSpec {
}
