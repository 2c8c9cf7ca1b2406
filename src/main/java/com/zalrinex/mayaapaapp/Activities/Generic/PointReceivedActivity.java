/*
 * Shows a points result screen built from three string extras, then celebrates and closes itself.
 * onCreate fills the title and subtitle, shows a sad face for a negative point value and a trophy
 * otherwise, and sets a 5 second timer that finishes the activity. Once the content layout has
 * been measured, a positive point value starts a RptUpdater chain on repeatHandler. The chain
 * fires stars over the title, subtitle and trophy one second apart and finishes after the third
 * burst. Tapping the cancel area finishes early, and onDestroy drops all pending callbacks on both
 * handlers.
 */
package com.zalrinex.mayaapaapp.Activities.Generic;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalrinex.mayaapaapp.Helpers.ValidateHelper;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.AppFeature;
import com.plattysoft.leonids.ParticleSystem;

import timber.log.Timber;

public class PointReceivedActivity extends BaseActivity implements View.OnClickListener {
    public TextView titleView;
    public TextView subtitleView;
    public RelativeLayout contentLayout;
    public Handler repeatHandler;
    /**
     * Gap in milliseconds before the first firework step and between steps. With 1000 the bursts
     * land about 1, 2 and 3 seconds after layout and the chain finishes at about 4 seconds, before
     * the 5 second auto-finish.
     */
    public long repeatDelay = 1000;
    public Intent intent;
/**
 * Stays 0 if reading the extras throws before it is assigned; with 0 the trophy is shown but no
 * fireworks run.
 */
public int point=0;
    public ImageView trophyImage;
    public String messageTitle = "";
    public Handler autoFinishHandler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.point_received_activity);
        titleView = findViewById(R.id.word_title);
        subtitleView = findViewById(R.id.tvSubTitle);
        trophyImage = findViewById(R.id.imgTrophy);
        intent = getIntent();
        if (intent != null) {
            try {
                Timber.tag("sdfhsadh").d("message:::"+((intent.getStringExtra("pointMessage")))+" message_title:"+messageTitle);
                subtitleView.setText(ValidateHelper.validateStringData(intent.getStringExtra("pointMessage")));
                point= ValidateHelper.validateStringDataToInteger(intent.getStringExtra("point"));
                messageTitle= ValidateHelper.validateStringData(intent.getStringExtra("message_title"));
                titleView.setText(messageTitle);
                // Only a negative value gets the sad face; 0 and positive values get the trophy.
                if(point<0){
                    trophyImage.setImageResource(R.drawable.sad_emo);
                }
                else{
                    trophyImage.setImageResource(R.drawable.trophy);
                }


            } catch (Exception exp) {
                Timber.tag("sdfhsadh").d(ExceptionMessages.appendException(exp, new StringBuilder("exp:::")));
            }
        }

        contentLayout = findViewById(R.id.rel2);
        RelativeLayout cancelLayout = findViewById(R.id.relCancel);
        cancelLayout.setOnClickListener(this);
        intent=getIntent();
        repeatHandler = new Handler();
        // Waits for the first layout so the views the particles come from have their final size
        // and position; the listener removes itself so it runs once.
        contentLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // gets called after layout has been done but before display
                contentLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                Timber.tag("dsfaskj").d("clicked2");
                if(point>0) {
                    repeatHandler.postDelayed(new RptUpdater(0), repeatDelay);
                }
            }
        });
        // Finishes after 5 seconds whether or not fireworks ran; onDestroy cancels it if the user
        // leaves first.
        autoFinishHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Timber.tag("sdjfnsa").d("default handler called");
                finish();
            }
        }, 5000);
    }

    @Override
    public String getFeatureName() {
        return AppFeature.Feature.point.name();
    }

    /**
     * Fires two one-shot bursts of 70 star particles from the given view, one gold and one blue.
     * Each system holds up to 100 particles living 1000 ms, with scale 0.7 to 1.3, speed 0.1 to
     * 0.25 and rotation 90 to 180, fading over the last 200 ms.
     */
    public void doFireWork(View view) {
        ParticleSystem ps = new ParticleSystem(PointReceivedActivity.this, 100, R.drawable.star_gold, 1000);
        ps.setScaleRange(0.7f, 1.3f);
        ps.setSpeedRange(0.1f, 0.25f);
        ps.setRotationSpeedRange(90, 180);
        ps.setFadeOut(200, new AccelerateInterpolator());
        ps.oneShot(view, 70);
        ParticleSystem ps1 = new ParticleSystem(PointReceivedActivity.this, 100, R.drawable.star_blue, 1000);
        ps1.setScaleRange(0.7f, 1.3f);
        ps1.setSpeedRange(0.1f, 0.25f);
        ps1.setRotationSpeedRange(90, 180);
        ps1.setFadeOut(200, new AccelerateInterpolator());
        ps1.oneShot(view, 70);
    }


    @Override
    public void onClick(View v) {
        finish();
    }

    @Override
    protected void onDestroy() {
        repeatHandler.removeCallbacksAndMessages(null);
        autoFinishHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    // Fires over the title, subtitle and trophy in turn, one step per delay, then finishes.
    public class RptUpdater implements Runnable {
        /**
         * Selects the view to fire over: 0 title, 1 subtitle, 2 trophy; 3 or more ends the chain.
         */
        public int step;

        public RptUpdater(int k) {
            super();
            step = k;
        }

        public RptUpdater() {
            super();
        }

        @Override
        public void run() {
            if (step < 3) {
                if (step == 0) {
                    doFireWork(titleView);
                    Timber.tag("sdjfnsa").d("a::" + step);
                } else if (step == 1) {
                    doFireWork(subtitleView);
                    Timber.tag("sdjfnsa").d("a::" + step);
                }
                else if (step == 2) {
                    doFireWork(trophyImage);
                    Timber.tag("sdjfnsa").d("a::" + step);
                } else {
                    finish();

                    Timber.tag("sdjfnsa").d("finish1::" + step);
                }

                // Each run posts a fresh RptUpdater with the next step instead of reposting
                // itself, so step 2 posts step 3, which takes the outer else and finishes.
                step++;
                repeatHandler.postDelayed(new RptUpdater(step), repeatDelay);
            } else {
                Timber.tag("sdjfnsa").d("finish2::" + step);
                finish();
            }
        }
    }


}
