/*
 * Root RelativeLayout that holds the other panels; combineLayout makes it fill its parent, with
 * FILL gravity and a dark blue background.
 */
package com.altanix.sughra.schenedev.models;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.RelativeLayout;

public class GlobalLayout extends RelativeLayout {

    public GlobalLayout(Context context) {super(context);}

    public void combineLayout(Activity act){
        LayoutParams mainParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);

        setLayoutParams(mainParams);
        setGravity(Gravity.FILL);
        setBackgroundColor(Color.rgb(7, 45, 103));
    }
}
