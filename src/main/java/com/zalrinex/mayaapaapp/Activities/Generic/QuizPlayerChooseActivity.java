/*
 * Lets the user choose a single-player or multiplayer quiz, and routes that choice after checking
 * login and connectivity. onCreate applies the stored language, then gives each button its own
 * nested listener, built with an int id that onClick switches on to call gotoSinglePlayer or
 * gotoMultiPlayer. Both paths run the same steps in the same order. A logged-out user goes to the
 * login screen. A logged-in user has the marker flag saved, then the network is checked before the
 * next activity starts and this one finishes.
 */
package com.zalrinex.mayaapaapp.Activities.Generic;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;

import com.zalrinex.mayaapaapp.Helpers.InternetChecker;
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper;
import com.zalrinex.mayaapaapp.KeyWords;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.AppFeature;
import com.zalrinex.mayaapaapp.data.model.RedirectAction;
import com.zalrinex.mayaapaapp.data.model.RedirectActionOptions;
import com.zalrinex.mayaapaapp.models.ContentToastHelper;
import com.zalrinex.mayaapaapp.quiz.QuizHomeActivity;
import com.zalrinex.mayaapaapp.utils.RedirectUtils;

import java.util.Locale;

public class QuizPlayerChooseActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz_player_choose);
        String languageCode = UsersSharedInfoHelper.getUserLanguageData(QuizPlayerChooseActivity.this);
        // Runs after setContentView, so it affects resources looked up from here on, such as the
        // toast text fetched through getString.
        setLocale(languageCode);

        View singlePlayerLayout=findViewById(R.id.single_player_btn);
        View multiPlayerLayout=findViewById(R.id.multi_player_btn);

        // The second argument picks which branch of onClick runs: 0 for single player, 1 for
        // multiplayer.
        singlePlayerLayout.setOnClickListener(new QuizPlayerChooseActivityClickListener(
                QuizPlayerChooseActivity.this,QuizPlayerChooseActivityClickListener.singlePlayerClick));
        multiPlayerLayout.setOnClickListener(new QuizPlayerChooseActivityClickListener(
                QuizPlayerChooseActivity.this,QuizPlayerChooseActivityClickListener.multiPlayerClick));

    }

    @Override
    public String getFeatureName() {
        return AppFeature.Feature.quiz.name();
    }

    @Override
    public void setLocale(String lang) {
        // Builds the locale from the language code alone, with no country part, and writes it into
        // the Resources configuration so later lookups use it.
        Locale myLocale = new Locale(lang);
        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        conf.locale = myLocale;
        res.updateConfiguration(conf, dm);
    }

    // Entry points of QuizPlayerChooseClickListener, the top-level form of this screen's nested
    // click listener.
    static void onSinglePlayerClicked(QuizPlayerChooseActivity activity, View view) {
        activity.gotoSinglePlayer(view);
    }

    static void onMultiPlayerClicked(QuizPlayerChooseActivity activity, View view) {
        activity.gotoMultiPlayer(view);
    }

    private void gotoSinglePlayer(View view) {

            // Login is checked before the network, so a logged-out user who is offline still
            // reaches the login screen.
            if (UsersSharedInfoHelper.isUserLoggedIn(QuizPlayerChooseActivity.this)) {
                // The flag is stored as true before the network check, so it is set even when the
                // quiz cannot open for lack of a connection.
                UsersSharedInfoHelper.saveUserData(QuizPlayerChooseActivity.this,
                        KeyWords.keylIsLnMarkerSeen, true);
                if (InternetChecker.isNetworkAvailable(QuizPlayerChooseActivity.this)) {
                    Intent intent = new Intent(QuizPlayerChooseActivity.this,
                            QuizHomeActivity.class);
                    startActivity(intent);
                    // Finishing drops this chooser from the back stack, so pressing back in the
                    // next screen does not return here.
                    finish();
                } else {
                    ContentToastHelper.showMayaWarningToast(QuizPlayerChooseActivity.this,
                            getString(R.string.check_internet_connection));
                }
            } else {

                // The login screen receives the others_page action, null for the second argument
                // and false for the flag.
                RedirectActionOptions redirectActionOptions = new RedirectActionOptions(RedirectAction.others_page, null, false);
                RedirectUtils.gotoLoginActivity(QuizPlayerChooseActivity.this, redirectActionOptions);
            }

    }

    private void gotoMultiPlayer(View view) {

            // Same steps as gotoSinglePlayer; only the target differs,
            // MultiQuizPlayerSearchActivity.
            if (UsersSharedInfoHelper.isUserLoggedIn(QuizPlayerChooseActivity.this)) {
                UsersSharedInfoHelper.saveUserData(QuizPlayerChooseActivity.this,
                        KeyWords.keylIsLnMarkerSeen, true);
                if (InternetChecker.isNetworkAvailable(QuizPlayerChooseActivity.this)) {
                    Intent intent = new Intent(QuizPlayerChooseActivity.this,
                            MultiQuizPlayerSearchActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    ContentToastHelper.showMayaWarningToast(QuizPlayerChooseActivity.this,
                            getString(R.string.check_internet_connection));
                }
            } else {

                RedirectActionOptions redirectActionOptions = new RedirectActionOptions(RedirectAction.others_page, null, false);
                RedirectUtils.gotoLoginActivity(QuizPlayerChooseActivity.this, redirectActionOptions);
            }

    }

    private static class QuizPlayerChooseActivityClickListener implements View.OnClickListener {

        /**
         * Screen whose private navigation methods onClick calls; a nested class may reach them
         * even though it is static.
         */
        private final QuizPlayerChooseActivity target;
        private final int id;

        QuizPlayerChooseActivityClickListener(QuizPlayerChooseActivity target, int id) {
            this.target = target;
            this.id = id;
        }

        public static final int singlePlayerClick = 0;
        /**
         * The ids only need to differ from each other; an id matching neither case makes onClick
         * do nothing.
         */
        public static final int multiPlayerClick = 1;

        @Override
        public void onClick(View view) {
            switch (id) {
                case singlePlayerClick: {
                    target.gotoSinglePlayer(view);
                    break;
                }
                case multiPlayerClick: {
                    target.gotoMultiPlayer(view);
                    break;
                }
            }
        }
    }
}
