/*
 * Builds and drives a reader screen that steps through 33 entries, each pairing a drawable, a raw
 * text resource and a repetition label from three arrays read at the same index, starter.
 * createMiddleLayout builds a white top panel and a scrolling bottom panel, createView fills the
 * bottom panel with a title and read-only text, and addedIntoView adds both panels to a parent.
 * addViewToBottom fills a caller-supplied bar with the repetition label, prev/next buttons, a tap
 * count and a count button. decreaseIndex and increaseIndex keep starter in range, then refresh
 * all of these views and ask the AltanixScreen to change its picture through changePict.
 */
package com.altanix.sughra.schenedev.models;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.altanix.sughra.schenedev.MainActivity;
import com.altanix.sughra.schenedev.R;
import com.altanix.sughra.schenedev.listeners.CallNextIndexListener;
import com.altanix.sughra.schenedev.listeners.CallPrevIndexListener;
import com.altanix.sughra.schenedev.listeners.CountBacaanListener;
import com.altanix.sughra.schenedev.views.AltanixScreen;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Steps through 33 items; each has an image (resAltanix), a translation (terjemahAltanix) and a
 * repetition target (jumlahBaca), plus a tap counter.
 */
public class AltanixContent {
    /**
     * Source of resources, the SDK level and changePict, which shows the picture for each entry.
     */
    private AltanixScreen act;
    private RelativeLayout midTop, midBot; private ScrollView svBot;
    /**
     * heightScreen is the space left between the top banner and the bottom bar; widthModel is a
     * third of the screen width, given to each label in the bottom bar.
     */
    private int heightScreen = 0; private int widthModel = 0;
    private EditText terjemahBox; private ImageButton buttonCounter;
    private TextView terjemahTitle, bacaanText, textCounter;
    /**
     * Only the first jumlahButton entries of the image arrays become prev/next buttons; entry 2 of
     * each array is used for the count button.
     */
    private ImageButton[] buttonAltanix; private int jumlahButton = 2;
    private int[] buttonImage = {R.drawable.icon_prev,R.drawable.icon_next,R.drawable.icon_go};
    private int[] buttonImageClicked = {R.drawable.icon_clicked_prev,R.drawable.icon_clicked_next,R.drawable.icon_clicked_go};
    /**
     * starter is the current entry, from 0 to panjangIsi-1; resAltanix, terjemahAltanix and
     * jumlahBaca are all read at this index, so the three arrays must keep the same length, now
     * 33.
     */
    private int starter = 0; private int[] resAltanix = {
            R.drawable.altanix_satu, R.drawable.altanix_dua, R.drawable.altanix_tiga,
            R.drawable.altanix_empat, R.drawable.altanix_lima, R.drawable.altanix_enam,
            R.drawable.altanix_tujuh, R.drawable.altanix_delapan, R.drawable.altanix_sembilan,
            R.drawable.altanix_sepuluh, R.drawable.altanix_sebelas, R.drawable.altanix_duabelas, R.drawable.altanix_tigabelas,
            R.drawable.altanix_empatbelas, R.drawable.altanix_limabelas, R.drawable.altanix_enambelas, R.drawable.altanix_tujuhbelas,
            R.drawable.altanix_delapanbelas, R.drawable.altanix_sembilanbelas, R.drawable.altanix_duapuluh,
            R.drawable.altanix_duasatu, R.drawable.altanix_duadua, R.drawable.altanix_duatiga, R.drawable.altanix_duaempat,
            R.drawable.altanix_dualima, R.drawable.altanix_dualima_added, R.drawable.altanix_duaenam_added,R.drawable.altanix_duatujuh_added,
            R.drawable.altanix_duaenam, R.drawable.altanix_duatujuh, R.drawable.altanix_duadelapan, R.drawable.altanix_duasembilan, R.drawable.altanix_tigapuluh
    }; private int terjemahAltanix[] = {
            R.raw.satu_terjemahan, R.raw.dua_terjemahan, R.raw.tiga_terjemahan, R.raw.empat_terjemahan, R.raw.lima_terjemahan,
            R.raw.enam_terjemahan, R.raw.tujuh_terjemahan, R.raw.delapan_terjemahan, R.raw.sembilan_terjemahan, R.raw.sepuluh_terjemahan_pagi,
            R.raw.sebelas_terjemahan_pagi, R.raw.duabelas_terjemahan_pagi, R.raw.tigabelas_terjemahan_pagi, R.raw.empatbelas_terjemahan,
            R.raw.limabelas_terjemahan, R.raw.enambelas_terjemahan, R.raw.tujuhbelas_terjemahan, R.raw.delapanbelas_terjemahan,
            R.raw.sembilanbelas_terjemahan, R.raw.duapuluh_terjemahan, R.raw.duasatu_terjemahan, R.raw.duadua_terjemahan,
            R.raw.duatiga_terjemahan, R.raw.duaempat_terjemahan, R.raw.dualima_terjemahan, R.raw.terjemahan_dualima_added,
            R.raw.terjemahan_duaenam_added, R.raw.terjemahan_duatujuh_added, R.raw.duaenam_terjemahan, R.raw.duatujuh_terjemahan,
            R.raw.duadelapan_terjemahan, R.raw.duasembilan_terjemahan, R.raw.tigapuluh_terjemahan
    };
    /**
     * panjangIsi comes from jumlahBaca's length, so it also bounds the index into the other two
     * arrays; value is the tap count for the current entry.
     */
    private int panjangIsi = 0; private String[] jumlahBaca = {
            "1x", "1x", "1x", "1x", "1x", "1x", "3x", "3x", "3x", "3x", "3x", "3x", "3x", "3x", "3x", "3x", "3x",
            "3x", "3x", "3x", "3x", "3x", "3x", "3x", "3x", "10x", "100x", "10x", "1x", "1x", "1x", "1x", "1x"
    }; private int value = 0;

    /**
     * Leaves act null; readText, setStateDrawable, addViewToBottom and changeBehaviour need the
     * AltanixScreen constructor.
     */
    public AltanixContent(){panjangIsi = jumlahBaca.length;}

    public AltanixContent(AltanixScreen act) {
        this.act = act; panjangIsi = jumlahBaca.length;}

    public void createMiddleLayout(Activity act, View v, View v2, boolean isDialog){
        // Subtracts the banner (HEIGHT/8) and bottom bar (HEIGHT/11) heights; with HEIGHT 1760
        // that gives 1760 - (160 + 220) = 1380. createTop must run before createBot, which anchors
        // its panels to midTop's id.
        heightScreen = MainActivity.HEIGHT - (MainActivity.HEIGHT/11 + MainActivity.HEIGHT/8);
        createTop(act, v, isDialog); createBot(act, v2, isDialog);
    }

    private void createTop(Activity act, View v, boolean isDialog){
        midTop = new RelativeLayout(act);
        midTop.setId(2001);

        RelativeLayout.LayoutParams bannerParams = new RelativeLayout.LayoutParams(0,0);
        bannerParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        // Integer maths multiplies before dividing, so 1380 * 2/3 gives 920 for the top panel.
        bannerParams.height = heightScreen * 2/3;
        bannerParams.setMargins(5, 5, 5, 5);
        // In a dialog v is never read, so it may be null there; otherwise the panel sits under v.
        if(!isDialog) bannerParams.addRule(RelativeLayout.BELOW, v.getId());
        midTop.setLayoutParams(bannerParams);
        midTop.setBackgroundColor(Color.WHITE);
        midTop.setGravity(Gravity.CENTER);
    }

    private void createBot(Activity act, View v2, boolean isDialog){
        midBot = new RelativeLayout(act);
        midBot.setId(2002);

        RelativeLayout.LayoutParams bannerParams = new RelativeLayout.LayoutParams(0,0);
        bannerParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        bannerParams.height = RelativeLayout.LayoutParams.MATCH_PARENT;
        bannerParams.addRule(RelativeLayout.BELOW, midTop.getId());
        // As in createTop, v2 is only read outside a dialog, where the panel stops above it.
        if(!isDialog) bannerParams.addRule(RelativeLayout.ABOVE, v2.getId());
        midBot.setLayoutParams(bannerParams);
        midBot.setBackgroundColor(Color.rgb(43, 101, 187));
        midBot.setGravity(Gravity.CENTER);

        // midBot is wrapped in svBot so long text can scroll; addedIntoView adds svBot, not
        // midBot, to the parent.
        svBot = new ScrollView(act);
        svBot.setBackgroundColor(Color.rgb(27, 64, 119));
        RelativeLayout.LayoutParams sBotParams = new RelativeLayout.LayoutParams(0,0);
        sBotParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        sBotParams.height = RelativeLayout.LayoutParams.MATCH_PARENT;
        sBotParams.addRule(RelativeLayout.BELOW, midTop.getId());
        if(!isDialog) sBotParams.addRule(RelativeLayout.ABOVE, v2.getId());
        svBot.setLayoutParams(sBotParams);
        svBot.addView(midBot);
    }

    public void createView(Activity act, int starter){
        terjemahTitle = new TextView(act);
        // The starter argument only picks the first title and text; the starter field, which the
        // index methods step, is not changed here.
        terjemahTitle.setText("Terjemah Altanix\n#" + (starter + 1));
        terjemahTitle.setGravity(Gravity.CENTER); terjemahTitle.setTextColor(Color.WHITE);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        layoutParams.setMargins(0, 15, 0, 15);
        // terjemahBox is placed below this id, so the id is set before tBoxParams reads it.
        terjemahTitle.setId(3001);
        terjemahTitle.setLayoutParams(layoutParams);

        terjemahBox = new EditText(act);
        // Disabled so the translation can be read but not edited.
        terjemahBox.setEnabled(false);
        terjemahBox.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        terjemahBox.setSingleLine(false);
        terjemahBox.setBackgroundColor(Color.rgb(27, 64, 119)); //same with background
        terjemahBox.setTextColor(Color.WHITE);
        terjemahBox.setText(readText(terjemahAltanix[starter]));

        RelativeLayout.LayoutParams tBoxParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        tBoxParams.addRule(RelativeLayout.BELOW, terjemahTitle.getId());
        tBoxParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        tBoxParams.setMargins(10,10,10,10);

        terjemahBox.setLayoutParams(tBoxParams);
        terjemahBox.setGravity(Gravity.TOP | Gravity.LEFT);

        // Both views go into midBot, since any layoutNum other than 1 selects it, so
        // createMiddleLayout must have run first.
        addViewToBanner(terjemahTitle, 2);
        addViewToBanner(terjemahBox, 2);
    }

    public void addedIntoView(ViewGroup layout){
        layout.addView(midTop); layout.addView(svBot);
    }

    public void addViewToBottom(Activity act, ViewGroup vg){
        widthModel = MainActivity.WIDTH/3;

        bacaanText = new TextView(act);
        bacaanText.setTextColor(Color.WHITE); bacaanText.setText("" + jumlahBaca[starter]);
        bacaanText.setWidth(widthModel); bacaanText.setPadding(5, 10, 5, 10);
        bacaanText.setGravity(Gravity.CENTER); vg.addView(bacaanText);

        // Views reach vg in this order: repetition label, prev, next, tap count, count button.
        buttonAltanix = new ImageButton[jumlahButton];

        for(int i = 0; i < jumlahButton; i++){
            buttonAltanix[i] = new ImageButton(act); setStateDrawable(i);
            determineListener(i);
            vg.addView(buttonAltanix[i]);
        }

        // Building the bar starts a fresh count.
        value = 0;

        textCounter = new TextView(act);
        textCounter.setTextColor(Color.WHITE); textCounter.setText("Count : " + value);
        textCounter.setWidth(widthModel);
        textCounter.setGravity(Gravity.CENTER); vg.addView(textCounter);

        buttonCounter = new ImageButton(act);
        // StateListDrawable uses the first state set that matches, in the order added, so the
        // empty set goes last as the default image; focused, selected or pressed show the clicked
        // image.
        StateListDrawable slDrawActivity = new StateListDrawable();
        slDrawActivity.addState(new int[]{android.R.attr.state_focused},
                act.getResources().getDrawable(buttonImageClicked[2]));
        slDrawActivity.addState(new int[]{android.R.attr.state_selected},
                act.getResources().getDrawable(buttonImageClicked[2]));
        slDrawActivity.addState(new int[]{android.R.attr.state_pressed},
                act.getResources().getDrawable(buttonImageClicked[2]));
        slDrawActivity.addState(new int[]{}, act.getResources().getDrawable(buttonImage[2]));
        // setBackground exists only from API 16; the level comes from the AltanixScreen field,
        // not the act parameter.
        if(this.act.getSdkValue() < Build.VERSION_CODES.JELLY_BEAN) buttonCounter.setBackgroundDrawable(slDrawActivity);
        else buttonCounter.setBackground(slDrawActivity);
        buttonCounter.setOnTouchListener(new CountBacaanListener(this));
        vg.addView(buttonCounter);
    }

    /**
     * Needs buttonAltanix[i] to exist already, as the loop in addViewToBottom ensures.
     */
    private void setStateDrawable(int i){
        StateListDrawable slDrawActivity = new StateListDrawable();
        slDrawActivity.addState(new int[]{android.R.attr.state_focused},
                act.getResources().getDrawable(buttonImageClicked[i]));
        slDrawActivity.addState(new int[]{android.R.attr.state_selected},
                act.getResources().getDrawable(buttonImageClicked[i]));
        slDrawActivity.addState(new int[]{android.R.attr.state_pressed},
                act.getResources().getDrawable(buttonImageClicked[i]));
        slDrawActivity.addState(new int[]{}, act.getResources().getDrawable(buttonImage[i]));
        if(act.getSdkValue() < Build.VERSION_CODES.JELLY_BEAN) buttonAltanix[i].setBackgroundDrawable(slDrawActivity);
        else buttonAltanix[i].setBackground(slDrawActivity);
    }

    /**
     * Index 0 steps back and index 1 steps forward; any other index gets no listener.
     */
    private void determineListener(int i){
        if(i == 0) buttonAltanix[i].setOnTouchListener(new CallPrevIndexListener(this));
        else if(i == 1) buttonAltanix[i].setOnTouchListener(new CallNextIndexListener(this));
    }

    /**
     * No upper limit: the count is never compared with the jumlahBaca target.
     */
    public void increaseCounter(){value++; textCounter.setText("Count : " + value);}

    /**
     * Stops at the last entry: with 33 entries starter goes no higher than 32, and at 32
     * changeBehaviour is skipped.
     */
    public void increaseIndex(){
        if(starter < panjangIsi-1) { starter++; changeBehaviour(); }}

    /**
     * At entry 0 nothing changes.
     */
    public void decreaseIndex(){
        if(starter > 0) {starter--; changeBehaviour();}
    }

    /**
     * Writes to the views built by createView and addViewToBottom, so both must have run before
     * the index moves; each new entry starts its count at 0.
     */
    private void changeBehaviour(){
        value = 0; textCounter.setText("Count : " + value);
        bacaanText.setText("" + jumlahBaca[starter]); act.changePict(resAltanix[starter]);
        terjemahBox.setText(readText(terjemahAltanix[starter]));
        terjemahTitle.setText("Terjemah Altanix\n#" + (starter + 1));
    }

    public void addViewToBanner(View v, int layoutNum){
        // Only 1 selects midTop; every other value goes to midBot.
        if(layoutNum == 1) midTop.addView(v);
        else midBot.addView(v);
    }

    private String readText(int res){
        // Copies the raw resource one byte at a time, then decodes the bytes with the platform
        // default charset.
        InputStream inputStream = act.getResources().openRawResource(res);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int i; try {i = inputStream.read();
            while (i != -1){baos.write(i); i = inputStream.read();}
            inputStream.close();
        } catch (IOException e) {e.printStackTrace();}
        // On an IOException the trace is printed and whatever bytes were read before it are
        // returned.
        return baos.toString();
    }
}
