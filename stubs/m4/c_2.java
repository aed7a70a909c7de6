// Stand-in for the Google Mobile Ads SDK (not served by any registry): a native ad (NativeAd).
package m4;

public abstract class c_2 {
}
