// Stand-in for the ads SDK's AdView, which no registry here serves: a plain view that, once
// loadAd is called, shows a solid bar of its AdSize. It fetches and shows no ads.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class AdView extends View {

    private AdSize adSize;
    private boolean loaded;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        setContentDescription(adUnitId);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    /**
     * Shows the bar at once, ignoring the request; the SDK loads asynchronously.
     */
    public void loadAd(AdRequest adRequest) {
        loaded = true;
        setBackgroundColor(Color.LTGRAY);
        requestLayout();
    }

    // The stand-in fetches nothing, so there is nothing to pause or resume.
    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
        loaded = false;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (!loaded || adSize == null) {
            setMeasuredDimension(0, 0);
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(Math.round(adSize.width * density), Math.round(adSize.height * density));
    }
}
