// Stand-in for the Google Mobile Ads SDK's native ad image.
package media;

public class AdImage {
    public Object drawable;
}
