/*
 * Stand-in for the Google Mobile Ads SDK, an ad service that is not rebuilt here: no network, no
 * real ads. A banner that, once loaded, shows a plain placeholder strip with the word "Ad".
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Restyles at once; the real SDK requests an ad over the network.
     */
    public void loadAd(AdRequest adRequest) {
        setBackgroundColor(Color.rgb(255, 193, 7));
        setTextColor(Color.BLACK);
        setGravity(Gravity.CENTER);
        setText("Ad");
    }
}
