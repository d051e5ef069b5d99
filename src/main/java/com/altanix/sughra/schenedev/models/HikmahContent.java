/*
 * Shows one of 13 raw text passages at a time in a read-only box inside a middle panel, with a
 * bottom bar holding the passage number and prev/next buttons. createMiddleLayout builds the panel
 * and loads the passage at starter, addedIntoView places it, and addViewToBottom fills a
 * caller-supplied bar. callNextHikmah and callPrevHikmah then move starter within 0 to 12 and
 * refresh the label and text. Resources and the SDK level come from the HikmahScreen given to the
 * constructor.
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
import android.widget.TextView;

import com.altanix.sughra.schenedev.MainActivity;
import com.altanix.sughra.schenedev.R;
import com.altanix.sughra.schenedev.listeners.CallNextHikmahListener;
import com.altanix.sughra.schenedev.listeners.CallPrevHikmahListener;
import com.altanix.sughra.schenedev.views.HikmahScreen;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class HikmahContent {
    /**
     * Used by readText and setStateDrawable, so it must not be null.
     */
    private HikmahScreen hs;
    private RelativeLayout rl_mid;
    /**
     * heightScreen is two thirds of the screen height; the order of fileHikmah sets the passage
     * number shown, which is index plus one.
     */
    private int heightScreen = 0; private int fileHikmah[] = {
            R.raw.hikmah_satu, R.raw.hikmah_dua, R.raw.hikmah_tiga, R.raw.hikmah_empat, R.raw.hikmah_lima,
            R.raw.hikmah_enam, R.raw.hikmah_tujuh, R.raw.hikmah_delapan, R.raw.hikmah_sembilan, R.raw.hikmah_sepuluh,
            R.raw.hikmah_sebelas, R.raw.hikmah_dua_belas, R.raw.hikmah_tiga_belas
    };
    private EditText isiHikmah; private int widthModel = 0;
    private int starter = 0; //index of the hikmah currently shown
    private ImageButton[] buttonHikmah; private int jumlahButton = 2;
    private int buttonImage[] = {R.drawable.icon_prev, R.drawable.icon_next};
    private int buttonImageClicked[] = {R.drawable.icon_clicked_prev, R.drawable.icon_clicked_next};
    private TextView noHikmah;

    public HikmahContent(HikmahScreen hs){this.hs = hs;}

    public void createMiddleLayout(Activity act, View v, View v2){
        // With HEIGHT 1800 the panel is 1800 * 2/3 = 1200; integer maths multiplies first.
        heightScreen = MainActivity.HEIGHT * 2/3; createLayout(act, v, v2);
    }

    private void createLayout(Activity act, View v, View v2){
        rl_mid = new RelativeLayout(act);
        rl_mid.setId(4001);

        RelativeLayout.LayoutParams bannerParams = new RelativeLayout.LayoutParams(0,0);
        bannerParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        bannerParams.height = heightScreen;
        bannerParams.setMargins(5, 5, 5, 5);
        // There is no dialog case here: both v and v2 are read, so neither may be null.
        bannerParams.addRule(RelativeLayout.BELOW, v.getId());
        bannerParams.addRule(RelativeLayout.ABOVE, v2.getId());
        rl_mid.setLayoutParams(bannerParams);
        rl_mid.setBackgroundColor(Color.rgb(43, 101, 187));
        rl_mid.setGravity(Gravity.CENTER);

        isiHikmah = new EditText(act);
        // Disabled so the passage is shown but cannot be edited.
        isiHikmah.setEnabled(false);
        isiHikmah.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        isiHikmah.setSingleLine(false);
        isiHikmah.setBackgroundColor(Color.rgb(43, 101, 187));
        isiHikmah.setTextColor(Color.WHITE);
        isiHikmah.setText(readText(fileHikmah[starter]));
        rl_mid.addView(isiHikmah);
    }

    public void addedIntoView(ViewGroup layout){
        layout.addView(rl_mid);
    }

    public void addViewToBottom(Activity act, ViewGroup vg){
        widthModel = MainActivity.WIDTH/3;

        noHikmah = new TextView(act);
        noHikmah.setTextColor(Color.WHITE); noHikmah.setText("Hikmah " + (starter + 1));
        noHikmah.setWidth(widthModel); noHikmah.setPadding(6, 10, 6, 10);
        noHikmah.setGravity(Gravity.CENTER); vg.addView(noHikmah);

        // Views reach vg in the order label, prev, next.
        buttonHikmah = new ImageButton[jumlahButton];

        for(int i = 0; i < jumlahButton; i++){
            buttonHikmah[i] = new ImageButton(act); setStateDrawable(i);
            if(i == 0) buttonHikmah[i].setOnTouchListener( //prev hikmah
                    new CallPrevHikmahListener(this));
            else if(i == 1) buttonHikmah[i].setOnTouchListener( //next hikmah
                    new CallNextHikmahListener(this));
            vg.addView(buttonHikmah[i]);
        }
    }

    private void setStateDrawable(int i){
        // The empty state set is added last because StateListDrawable uses the first match;
        // focused, selected and pressed all show the clicked image.
        StateListDrawable slDrawActivity = new StateListDrawable();
        slDrawActivity.addState(new int[]{android.R.attr.state_focused},
                hs.getResources().getDrawable(buttonImageClicked[i]));
        slDrawActivity.addState(new int[]{android.R.attr.state_selected},
                hs.getResources().getDrawable(buttonImageClicked[i]));
        slDrawActivity.addState(new int[]{android.R.attr.state_pressed},
                hs.getResources().getDrawable(buttonImageClicked[i]));
        slDrawActivity.addState(new int[]{}, hs.getResources().getDrawable(buttonImage[i]));
        if(hs.getSdkValue() < Build.VERSION_CODES.JELLY_BEAN) buttonHikmah[i].setBackgroundDrawable(slDrawActivity);
        else buttonHikmah[i].setBackground(slDrawActivity);
    }

    /**
     * Needs createMiddleLayout and addViewToBottom first, as it writes to isiHikmah and noHikmah;
     * at index 12 nothing happens.
     */
    public void callNextHikmah(){
        if(starter < fileHikmah.length - 1) {
            starter++;
            noHikmah.setText("Hikmah " + (starter + 1));
            isiHikmah.setText(readText(fileHikmah[starter]));
        }
    }

    public void callPrevHikmah(){
        if(starter > 0) {
            // The label is set before the decrement: at starter 3 it shows "Hikmah 3", which is
            // the new index 2 plus one.
            noHikmah.setText("Hikmah " + (starter));
            starter--;
            isiHikmah.setText(readText(fileHikmah[starter]));
        }
    }

    private String readText(int res){
        // Same byte-by-byte copy as in AltanixContent: on an IOException the bytes read so far are
        // returned, decoded with the platform default charset.
        InputStream inputStream = hs.getResources().openRawResource(res);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int i; try {i = inputStream.read();
            while (i != -1){baos.write(i); i = inputStream.read();}
            inputStream.close();
        } catch (IOException e) {e.printStackTrace();}
        return baos.toString();
    }
}
