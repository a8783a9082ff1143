// Stand-in for the ads SDK's AdSize, which no registry here serves: a banner's width and height
// in dp.
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {

    /** A banner's height in dp. */
    private static final int BANNER_HEIGHT = 50;

    final int width;
    final int height;

    private AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Fixes the height at 50 dp, unlike the SDK's width-dependent adaptive height.
     */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize(width, BANNER_HEIGHT);
    }
}
