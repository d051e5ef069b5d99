/*
 * Builds the top banner: a full-width RelativeLayout with id 1000, HEIGHT/8 tall, pinned to the
 * parent's top and given a drawable background. createBanner must run before the other methods,
 * which all read the banner.
 */
package com.altanix.sughra.schenedev.models;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.altanix.sughra.schenedev.MainActivity;

public class BannerLayout {
    private RelativeLayout banner;

    public BannerLayout(){}

    public void createBanner(Activity act, int res){
        banner = new RelativeLayout(act);
        banner.setId(1000);

        RelativeLayout.LayoutParams bannerParams = new RelativeLayout.LayoutParams(0,0);
        bannerParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        bannerParams.height = MainActivity.HEIGHT/8;
        bannerParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        banner.setLayoutParams(bannerParams);
        banner.setBackgroundResource(res);
    }

    public void addedIntoView(ViewGroup layout){
        layout.addView(banner);
    }

    public RelativeLayout getBanner() {return banner;}

    /**
     * Returns 1000 once createBanner has run.
     */
    public int getId(){return banner.getId();}
}
