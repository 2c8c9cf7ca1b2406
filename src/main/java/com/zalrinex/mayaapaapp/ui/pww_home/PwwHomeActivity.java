/*
 * Runs the pregnancy week-by-week screen. It settles the display language, labels three trimester
 * tabs and loads trimester weeks, the saved due date and service groups through two view models.
 * Each LiveData result is rendered as it arrives. The fetched TrimesterWeeksResponse is kept in
 * weekDetails, and currentPosition picks which trimester's weeks fill the adapter, so tab taps
 * re-render from memory without refetching. Asking a question, checking the due date and the
 * counsellor chat open login for logged-out users, and the screen's taps log analytics events
 * under pww_screen.
 */
package com.zalrinex.mayaapaapp.ui.pww_home;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.zalrinex.mayaapaapp.Activities.Generic.AskQuestionActivity;
import com.zalrinex.mayaapaapp.Activities.Generic.MainActivity;
import com.zalrinex.mayaapaapp.Adapters.BaseRecyclerAdapter;
import com.zalrinex.mayaapaapp.Helpers.AnalyticsHelper;
import com.zalrinex.mayaapaapp.Helpers.AuthenticateHelper;
import com.zalrinex.mayaapaapp.Helpers.FirebaseConfigHelper;
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper;
import com.zalrinex.mayaapaapp.KeyWords;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.AppFeature;
import com.zalrinex.mayaapaapp.data.model.DueDate;
import com.zalrinex.mayaapaapp.data.model.PregnancyWeek;
import com.zalrinex.mayaapaapp.data.model.RedirectAction;
import com.zalrinex.mayaapaapp.data.model.RedirectActionOptions;
import com.zalrinex.mayaapaapp.data.model.TrimesterWeek;
import com.zalrinex.mayaapaapp.data.network.DataResource;
import com.zalrinex.mayaapaapp.data.network.Resource;
import com.zalrinex.mayaapaapp.data.network.response.TrimesterWeeksResponse;
import com.zalrinex.mayaapaapp.databinding.ActivityPwwHomeBinding;
import com.zalrinex.mayaapaapp.models.AnalyticsModel;
import com.zalrinex.mayaapaapp.models.ServiceGroup;
import com.zalrinex.mayaapaapp.ui.due_date_calculate.DueDateCalculateActivity;
import com.zalrinex.mayaapaapp.ui.expert_group.ExpertGroupActivity;
import com.zalrinex.mayaapaapp.ui.video_call.VideoCallViewModel;
import com.zalrinex.mayaapaapp.ui.week_details.WeekDetailsActivity;
import com.zalrinex.mayaapaapp.utils.BanglaUtils;
import com.zalrinex.mayaapaapp.utils.RedirectUtils;
import com.zalrinex.mayaapaapp.view.MayaCalendar;

import dagger.hilt.android.AndroidEntryPoint;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

@AndroidEntryPoint
public class PwwHomeActivity extends Hilt_PwwHomeActivity {

    private static final String TAG = "PwwHomeActivity";

    /**
     * Request code that links startActivityForResult in handleDueDateCalculateClick to
     * onActivityResult.
     */
    private static final int BACK_REQUEST_CODE = 23;

    private PwwViewModel pwwViewModel;
    private VideoCallViewModel videoCallViewModel;

    private ActivityPwwHomeBinding pwwHomeBinding;
    private PregnancyWeekRecyclerAdapter pregnancyWeekRecyclerAdapter;

    /**
     * The last response passed to showWeeksData; trimester taps and handleWeekClick read it, and
     * it stays null until the first successful load.
     */
    private TrimesterWeeksResponse weekDetails;
    /**
     * Zero-based index into the trimester list, from 0 to 2; setSelectedTrimester takes the
     * matching one-based number instead.
     */
    private int currentPosition = 0;
    /**
     * Language code for this screen. onCreate may force it to "bn", and it decides digit
     * conversion and date formatting.
     */
    private String lang;
    /**
     * The service group whose slug is counsellors, set by handleServiceGroups; it is null until
     * the groups load.
     */
    private ServiceGroup mhServiceGroup;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean isEnablePwwInBothLang = FirebaseConfigHelper.fatchFirebaseData(this, this).getBoolean("show_pww_in_both_lang");

        lang = UsersSharedInfoHelper.getUserLanguageData(getApplicationContext());
        // Without the remote flag the screen is always shown in Bangla
        if (!isEnablePwwInBothLang) {
            lang = "bn";
            setLocale("bn");
        }

        pwwHomeBinding = DataBindingUtil.setContentView(this, R.layout.activity_pww_home);
        pwwViewModel = new ViewModelProvider(this).get(PwwViewModel.class);

        videoCallViewModel = new ViewModelProvider(this).get(VideoCallViewModel.class);

        pwwHomeBinding.toolbar.setNavigationOnClickListener(this::handleBackClick);

        AnalyticsHelper.saveAnalyticsScreenName(this, "pww_screen");

        // The trimester labels read lang, so this call must come after the language choice above.
        showTrimesterData();

        initRecyclerView();

        // The observers are attached after initRecyclerView because their handlers write into the
        // adapter and binding as soon as a value is posted.
        subscribeTrimesterObserver();
        subscribeDueDateObserver();

        pwwViewModel.fetchTrimesterWeeks();

        pwwViewModel.fetchDueDate();

        videoCallViewModel.fetchServiceGroup();
        // handleServiceGroups keeps only the counsellors group from each result.
        videoCallViewModel.getVideoCallGroups().observe(this, this::handleServiceGroups);


        pwwHomeBinding.lblTrimesterOneTextView.setOnClickListener(this::handleFirstTrimesterClick);

        pwwHomeBinding.lblTrimesterTwoTextView.setOnClickListener(this::handleSecondTrimesterClick);

        pwwHomeBinding.lblTrimesterThreeTextView.setOnClickListener(this::handleThirdTrimesterClick);

        pwwHomeBinding.calculateBtn.setOnClickListener(this::handleDueDateCalculateClick);

        pwwHomeBinding.lblAskQuestionTextView.setOnClickListener(this::handleAskQuestionClick);

        pwwHomeBinding.lblVideoCallTextView.setOnClickListener(this::handleVideoCallClick);

        pwwHomeBinding.lblMhChatTextView.setOnClickListener(this::handleMhChatClick);
    }

    /**
     * Builds a two-line tab label: the given trimester text at 30 dp followed by a newline, then
     * the R.string.trimester text at 14 dp. For a trimester string of length 3, the large span
     * covers indices 0 to 3 and leaves the newline outside it.
     */
    private SpannableStringBuilder getTrimesterSpannable(String trimester) {
        String week = getString(R.string.trimester);
        SpannableString spannedWeek = new SpannableString(week);
        spannedWeek.setSpan(new AbsoluteSizeSpan(14, true), 0, week.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        String ourMonth = trimester + "\n";
        SpannableString spannedTime = new SpannableString(ourMonth);
        spannedTime.setSpan(new AbsoluteSizeSpan(30, true), 0, trimester.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        return new SpannableStringBuilder()
                .append(spannedTime)
                .append(spannedWeek);
    }


    private void initRecyclerView() {
        pregnancyWeekRecyclerAdapter = new PregnancyWeekRecyclerAdapter();
        pwwHomeBinding.weeksRecyclerView.setHasFixedSize(true);
        pwwHomeBinding.weeksRecyclerView.setAdapter(pregnancyWeekRecyclerAdapter);
        pregnancyWeekRecyclerAdapter.setItemClickedListener(pregnancyItemClicked);
    }

    /**
     * Created along with the activity instance, so it already exists when initRecyclerView hands
     * it to the adapter.
     */
    private final BaseRecyclerAdapter.RecyclerItemClickedListener<PregnancyWeek> pregnancyItemClicked = this::handleWeekClick;

    /**
     * Opens WeekDetailsActivity with the tapped week and every trimester entry from weekDetails;
     * the list is cast because putParcelableArrayListExtra needs an ArrayList. It then logs
     * pww_week_tap with the week number.
     */
    private void handleWeekClick(View view, PregnancyWeek pregnancyWeek, int position) {
        startActivity(new Intent(this, WeekDetailsActivity.class)
                .putExtra("com.zalrinex.mayaapaapp.ui.week_details.EXTRA_CURRENT_WEEK", pregnancyWeek)
                .putParcelableArrayListExtra("com.zalrinex.mayaapaapp.ui.week_details.EXTRA_ALL_WEEKS", (ArrayList<? extends Parcelable>) weekDetails.getTrimesterWeeks()));

        ArrayList<AnalyticsModel> analyticsDataList = new ArrayList<>();
        analyticsDataList.add(new AnalyticsModel("week", pregnancyWeek.getWeekNo()));
        AnalyticsHelper.saveAnalyticsEventNameData(this, "pww_screen", "feature", "pww_week_tap", analyticsDataList);
    }

    private void subscribeTrimesterObserver() {
        pwwViewModel.trimesterLiveDataObserver().observe(this, this::handleTrimesterResource);
    }

    private void subscribeDueDateObserver() {
        pwwViewModel.getDueDateObserver().observe(this, this::handleDueDateResource);
    }

    private void handleVideoCallClick(View view) {
        // Uses the static MainActivity.activity reference to open the video call tab, then closes
        // this screen; the analytics call below still runs, because finish() only schedules the
        // close.
        MainActivity.activity.openBottomFragment(new RedirectActionOptions(RedirectAction.video_call,null,false));
        finish();

        AnalyticsHelper.saveAnalyticsEventNameData(this, "pww_screen", "feature", "pww_video_call_tap", new ArrayList<>());
    }

    private void handleMhChatClick(View view) {

        // A logged-in user gets no navigation until the counsellors group has loaded, and a
        // logged-out user goes to login with a video_call redirect.
        if (UsersSharedInfoHelper.isUserLoggedIn(getApplicationContext())) {

            if (mhServiceGroup != null)
                startActivity(new Intent(this, ExpertGroupActivity.class)
                        .putExtra("com.zalrinex.mayaapaapp.Activities.Generic.EXTRA_GROUP", mhServiceGroup));
        } else {
            RedirectUtils.gotoLoginActivity(this, new RedirectActionOptions(RedirectAction.video_call,null,false));
        }

        AnalyticsHelper.saveAnalyticsEventNameData(this, "pww_screen", "feature", "pww_mh_video_call_tap", new ArrayList<>());
    }

    private void handleAskQuestionClick(View view) {
        if (UsersSharedInfoHelper.isUserLoggedIn(getApplicationContext())) {
            startActivity(new Intent(this, AskQuestionActivity.class));
        } else {
            RedirectUtils.gotoLoginActivity(this, new RedirectActionOptions(RedirectAction.ask_question,null,false));
        }
        AnalyticsHelper.saveAnalyticsEventNameData(this, "pww_screen", "feature", "pww_ask_a_question_tap", new ArrayList<>());
    }

    private void handleDueDateCalculateClick(View view) {
        if (UsersSharedInfoHelper.isUserLoggedIn(getApplicationContext())) {
            // Started for a result, so onActivityResult can show the newly calculated date without
            // refetching.
            startActivityForResult(new Intent(this, DueDateCalculateActivity.class), BACK_REQUEST_CODE);
        } else {
            RedirectUtils.gotoLoginActivity(this, new RedirectActionOptions(RedirectAction.due_date,null,false));
        }

        AnalyticsHelper.saveAnalyticsEventNameData(this, "pww_screen", "feature", "pww_check_due_date_tap", new ArrayList<>());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a RESULT_OK reply from the due-date screen that carries a DueDate extra updates the
        // display; a cancel or a missing extra leaves it unchanged.
        if (requestCode == BACK_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    DueDate dueDate = data.getParcelableExtra("com.zalrinex.mayaapaapp.ui.due_date_result.EXTRA_DUE_DATE");
                    if (dueDate != null)
                        showDueDate(dueDate);
                }
            }
        }
    }

    private void handleThirdTrimesterClick(View view) {
        setSelectedTrimester(3);
        // currentPosition is zero-based while setSelectedTrimester takes 1 to 3, so the third tab
        // maps to index 2.
        currentPosition = 2;
        // Re-renders from the cached weekDetails; if nothing has loaded yet, the null response
        // shows the no-data empty state.
        showWeeksData(weekDetails);

        AnalyticsHelper.saveAnalyticsEventNameData(this, "pww_screen", "feature", "pww_third_trimester_tap", new ArrayList<>());
    }

    private void handleSecondTrimesterClick(View view) {
        setSelectedTrimester(2);
        currentPosition = 1;
        showWeeksData(weekDetails);

        AnalyticsHelper.saveAnalyticsEventNameData(this, "pww_screen", "feature", "pww_second_trimester_tap", new ArrayList<>());
    }

    private void handleFirstTrimesterClick(View view) {
        setSelectedTrimester(1);
        currentPosition = 0;
        showWeeksData(weekDetails);

        AnalyticsHelper.saveAnalyticsEventNameData(this, "pww_screen", "feature", "pww_first_trimester_tap", new ArrayList<>());
    }

    /**
     * Gives the tab whose one-based number equals position the dashed selected background and
     * green text, and gives the other two the dark green circle and white text. Any value outside
     * 1 to 3 leaves all three unselected.
     */
    private void setSelectedTrimester(int position) {
        Drawable normalBg = AppCompatResources.getDrawable(this, R.drawable.circle_back_dark_green);
        Drawable selectedBg = AppCompatResources.getDrawable(this, R.drawable.circle_dash_back_while_green_border);

        int white = Color.WHITE;
        int green = ContextCompat.getColor(this, R.color.green);

        pwwHomeBinding.lblTrimesterOneTextView.setBackground(position == 1 ? selectedBg : normalBg);
        pwwHomeBinding.lblTrimesterTwoTextView.setBackground(position == 2 ? selectedBg : normalBg);
        pwwHomeBinding.lblTrimesterThreeTextView.setBackground(position == 3 ? selectedBg : normalBg);

        pwwHomeBinding.lblTrimesterOneTextView.setTextColor(position == 1 ? green : white);
        pwwHomeBinding.lblTrimesterTwoTextView.setTextColor(position == 2 ? green : white);
        pwwHomeBinding.lblTrimesterThreeTextView.setTextColor(position == 3 ? green : white);
    }

    private void showDueDate(DueDate dueDate) {
        try {
            if (dueDate != null && dueDate.getDueDate() != null) {
                // The date is formatted for lang first; the Bangla check below then passes the
                // formatted text through BanglaUtils.toString when lang matches keylanguageBd.
                String dueDateStr = MayaCalendar.getFormattedDate(dueDate.getDueDate(), lang);

                String isOrWas;
                // The verb comes from both dates. R.string.was is used when
                // MayaCalendar.isPreviousDate holds for the due date and the last LMP date, and
                // R.string.will_be when isForwardDate holds for both. Any mixed case, such as a
                // past LMP date with a future due date, gets R.string.is.
                if (MayaCalendar.isPreviousDate(dueDate.getDueDate()) && MayaCalendar.isPreviousDate(dueDate.getLastLmpDate()))
                    isOrWas = getString(R.string.was);
                else if ((MayaCalendar.isForwardDate(dueDate.getDueDate()) && MayaCalendar.isForwardDate(dueDate.getLastLmpDate())))
                    isOrWas = getString(R.string.will_be);
                else
                    isOrWas = getString(R.string.is);

                if (lang.equalsIgnoreCase(KeyWords.keylanguageBd))
                    dueDateStr = BanglaUtils.toString(dueDateStr);

                // Joins your_due_date_is, the chosen verb and the date with single spaces; once a
                // date is shown, the calculate button switches to the recalculate text.
                pwwHomeBinding.dueDateTextView.setText(String.format("%s %s %s", getString(R.string.your_due_date_is), isOrWas, dueDateStr));

                pwwHomeBinding.dueDateTextView.setVisibility(View.VISIBLE);
                pwwHomeBinding.calculateBtn.setText(getString(R.string.recalculate_due_date));
            }
        } catch (ParseException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * LOADING is ignored, and an error that is not unauthorized leaves the due-date section
     * unchanged; an unauthorized error logs the user out and opens login.
     */
    private void handleDueDateResource(Resource dueDateResource) {
        if (dueDateResource.status == Resource.Status.SUCCESS) {
            // Resource data is untyped, so this cast assumes the due-date LiveData only carries a
            // DueDate.
            DueDate dueDate = (DueDate) dueDateResource.data;

            showDueDate(dueDate);
        } else if (dueDateResource.status == Resource.Status.ERROR) {
            if (dueDateResource.isUnauthorized()) {
                AuthenticateHelper.logoutAndOpenLoginActivity(this, true);
                return;
            }
        }
    }

    /**
     * LOADING hides the content behind the progress bar and SUCCESS renders the response. ERROR
     * either logs out on an unauthorized reply or shows the oops empty state, whose retry button
     * refetches the weeks.
     */
    private void handleTrimesterResource(Resource trimesterWeeksResponseResource) {
        switch (trimesterWeeksResponseResource.status) {
            case LOADING:
                showProgress(true);
                break;
            case SUCCESS:
                showProgress(false);

                TrimesterWeeksResponse trimesterWeeksResponse = (TrimesterWeeksResponse) trimesterWeeksResponseResource.data;
                showWeeksData(trimesterWeeksResponse);
                break;
            case ERROR:
                showProgress(false);
                if (trimesterWeeksResponseResource.isUnauthorized()) {
                    AuthenticateHelper.logoutAndOpenLoginActivity(this, true);
                    return;
                }

                pwwHomeBinding.emptyStateLayout.rootLayout.setVisibility(View.VISIBLE);
                pwwHomeBinding.emptyStateLayout.emptyImageView.setImageResource(R.drawable.ic_pregnant_baby_icon);
                pwwHomeBinding.emptyStateLayout.titleTextView.setText(getString(R.string.oops));
                pwwHomeBinding.emptyStateLayout.descTextView.setText(getString(R.string.something_went_wrong_please_try_again));
                pwwHomeBinding.emptyStateLayout.actionBtn.setText(getString(R.string.try_again));
                pwwHomeBinding.emptyStateLayout.actionBtn.setOnClickListener(this::handleRetryTrimesterClick);
                break;
        }
    }

    private void handleRetryTrimesterClick(View view) {
        pwwViewModel.fetchTrimesterWeeks();
    }

    /**
     * Caches the response in weekDetails even when it is null, then shows the trimester at
     * currentPosition. If the list is too short, for example two entries with currentPosition 2,
     * the description and adapter are left untouched, but the scroll view is still shown and the
     * empty state hidden. A null response or a null list shows the no-data empty state with a
     * retry.
     */
    private void showWeeksData(TrimesterWeeksResponse trimesterWeeksResponse) {
        this.weekDetails = trimesterWeeksResponse;
        if (trimesterWeeksResponse != null && trimesterWeeksResponse.getTrimesterWeeks() != null) {
            List<TrimesterWeek> trimesterWeeks = trimesterWeeksResponse.getTrimesterWeeks();
            if (trimesterWeeks.size() > currentPosition) {
                TrimesterWeek trimesterWeek = trimesterWeeks.get(currentPosition);

                pwwHomeBinding.weeksRecyclerView.setVisibility(View.VISIBLE);
                pwwHomeBinding.divider.setVisibility(View.VISIBLE);
                pwwHomeBinding.trimesterContentTextView.setVisibility(View.VISIBLE);

                pwwHomeBinding.trimesterContentTextView.setText(trimesterWeek.getTrimesterDesc());
                pregnancyWeekRecyclerAdapter.addItems(trimesterWeek.getPregnancyWeeks());
            }
            pwwHomeBinding.nestedScrollView.setVisibility(View.VISIBLE);
            pwwHomeBinding.emptyStateLayout.rootLayout.setVisibility(View.GONE);
        } else {
            pwwHomeBinding.emptyStateLayout.rootLayout.setVisibility(View.VISIBLE);
            pwwHomeBinding.emptyStateLayout.emptyImageView.setImageResource(R.drawable.ic_pregnant_baby_icon);
            pwwHomeBinding.emptyStateLayout.titleTextView.setText(getString(R.string.no_data_found));
            pwwHomeBinding.emptyStateLayout.descTextView.setText(getString(R.string.something_went_wrong_please_try_again));
            pwwHomeBinding.emptyStateLayout.actionBtn.setText(getString(R.string.try_again));
            pwwHomeBinding.emptyStateLayout.actionBtn.setOnClickListener(this::handleRetryWeeksClick);
        }

        Timber.tag(TAG).d("showWeeksData: %s", pregnancyWeekRecyclerAdapter.getItemCount());
    }

    /**
     * Loading hides the list, divider, description, scroll view and empty state. Finishing only
     * hides the progress bar, leaving showWeeksData or the error branch to show the right views
     * again.
     */
    private void showProgress(boolean isLoading) {
        if (isLoading) {
            pwwHomeBinding.progressBar.setVisibility(View.VISIBLE);
            pwwHomeBinding.weeksRecyclerView.setVisibility(View.GONE);
            pwwHomeBinding.divider.setVisibility(View.GONE);
            pwwHomeBinding.trimesterContentTextView.setVisibility(View.GONE);
            pwwHomeBinding.nestedScrollView.setVisibility(View.GONE);
            pwwHomeBinding.emptyStateLayout.rootLayout.setVisibility(View.GONE);
        } else {
            pwwHomeBinding.progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Labels the tabs 1 to 3 with the ordinal suffix strings. When lang matches keylanguageBd the
     * numbers come from BanglaUtils.toString; otherwise they are plain ASCII digits.
     */
    private void showTrimesterData() {
        if (lang.equalsIgnoreCase(KeyWords.keylanguageBd)) {
            String one = BanglaUtils.toString(1) + getString(R.string.first_th);
            String two = BanglaUtils.toString(2) + getString(R.string.second_th);
            String three = BanglaUtils.toString(3) + getString(R.string.third_th);

            pwwHomeBinding.lblTrimesterOneTextView.setText(getTrimesterSpannable(one));
            pwwHomeBinding.lblTrimesterTwoTextView.setText(getTrimesterSpannable(two));
            pwwHomeBinding.lblTrimesterThreeTextView.setText(getTrimesterSpannable(three));
        } else {
            String one = "1" + getString(R.string.first_th);
            String two = "2" + getString(R.string.second_th);
            String three = "3" + getString(R.string.third_th);


            pwwHomeBinding.lblTrimesterOneTextView.setText(getTrimesterSpannable(one));
            pwwHomeBinding.lblTrimesterTwoTextView.setText(getTrimesterSpannable(two));
            pwwHomeBinding.lblTrimesterThreeTextView.setText(getTrimesterSpannable(three));
        }
    }

    /**
     * Only a Success result is used. The first group whose slug equals counsellors, ignoring case,
     * becomes mhServiceGroup and the loop stops there; other results, and lists without that
     * group, leave the field unchanged.
     */
    private void handleServiceGroups(DataResource resourceData) {
        if (resourceData instanceof DataResource.Success) {
            List<ServiceGroup> groups = ((DataResource.Success<List<ServiceGroup>>) resourceData).getData();
            for (ServiceGroup group : groups) {
                if ("counsellors".equalsIgnoreCase(group.getSlug())) {
                    mhServiceGroup = group;
                    break;
                }
            }
        }
    }

    private void handleBackClick(View view) {
        finish();
    }

    @Override
    public void onDestroy() {
        // Resets the locale to the view model's getLang value before destruction, since onCreate
        // may have forced Bangla for this screen.
        setLocale(pwwViewModel.getLang());
        super.onDestroy();
    }

    @Override
    public String getFeatureName() {
        // Reports the name of the pww constant of AppFeature.Feature as this screen's feature.
        return AppFeature.Feature.pww.name();
    }

    /**
     * Same refetch as handleRetryTrimesterClick; this one is wired to the no-data empty state set
     * up in showWeeksData.
     */
    private void handleRetryWeeksClick(View view) {
        pwwViewModel.fetchTrimesterWeeks();
    }

    // Entry point the shared RecyclerItemClickDispatcher calls.
    public static void onWeekClicked(PwwHomeActivity activity, View view, PregnancyWeek pregnancyWeek, int position) {
        // Forwards to the private handler, so a static caller gets the same navigation and
        // analytics as a tap in the adapter.
        activity.handleWeekClick(view, pregnancyWeek, position);
    }
}
