/*
 * Builds the bottom bar: a TableLayout with id 1002, HEIGHT/11 tall and pinned to the parent's
 * bottom, holding a TableRow inside a horizontal scroll view. Callers run createBottomBanner
 * first, add their views with addViewToBanner, then call completingLayout once to nest the row in
 * the scroll view and the scroll view in the table. addedIntoView puts the table into the parent.
 */
package com.altanix.sughra.schenedev.models;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;

import com.altanix.sughra.schenedev.MainActivity;

public class BottomLayout {
    private TableLayout bottomBanner;
    /**
     * One dark blue shared by the row, the scroll view and the table.
     */
    private int warna = Color.rgb(27, 64, 119);
    private TableRow rowBanner;
    private HorizontalScrollView hvs;

    public BottomLayout(){}

    public void createBottomBanner(Activity act){
        RelativeLayout.LayoutParams trParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        trParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        trParams.width = MainActivity.WIDTH/3;

        rowBanner = new TableRow(act);
        rowBanner.setBackgroundColor(warna);
        rowBanner.setLayoutParams(trParams);

        hvs = new HorizontalScrollView(act);
        hvs.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // Stretches the row to the scroll view's width when the row is narrower.
        hvs.setFillViewport(true);
        hvs.setMeasureAllChildren(false);
        hvs.setScrollbarFadingEnabled(true);
        hvs.setBackgroundColor(warna);

        bottomBanner = new TableLayout(act);
        bottomBanner.setId(1002);
        bottomBanner.setBackgroundColor(warna);
        RelativeLayout.LayoutParams bannerParams = new RelativeLayout.LayoutParams(0,0);
        bannerParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        // This HEIGHT/11 is the share AltanixContent subtracts when sizing its middle panels.
        bannerParams.height = MainActivity.HEIGHT/11;
        bannerParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        bottomBanner.setLayoutParams(bannerParams);
        bottomBanner.setGravity(Gravity.BOTTOM);

    }

    public void addedIntoView(ViewGroup layout){layout.addView(bottomBanner);}

    public void addViewToBanner(View v){
        rowBanner.addView(v);
    }

    public void completingLayout(){
        // Call only once: rowBanner and hvs already have parents after the first call, and adding
        // them again throws IllegalStateException.
        hvs.addView(rowBanner);
        bottomBanner.addView(hvs);
    }

    public TableLayout getLayoutId(){return bottomBanner;}

    public TableRow getTableRow() {return rowBanner;}
}
