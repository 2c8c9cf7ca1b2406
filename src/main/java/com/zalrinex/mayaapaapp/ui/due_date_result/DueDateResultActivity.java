/*
 * Shows the pregnancy due-date result screen. The DueDate comes from the launching intent; when
 * the intent has none, it is fetched through PwwViewModel and then observed. The heading, message
 * and image are chosen by comparing the due date and the last LMP date with today. Alongside this,
 * service groups are fetched through VideoCallViewModel, and the group whose slug is "counsellors"
 * is kept for a later tap. Click and LiveData callbacks reach the package-private handlers through
 * DueDateClickListener and DueDateResourceObserver, using fixed integer codes.
 */
package com.zalrinex.mayaapaapp.ui.due_date_result;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.zalrinex.mayaapaapp.Activities.Generic.AskQuestionActivity;
import com.zalrinex.mayaapaapp.Activities.Generic.MainActivity;
import com.zalrinex.mayaapaapp.Helpers.AnalyticsHelper;
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper;
import com.zalrinex.mayaapaapp.KeyWords;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.Age;
import com.zalrinex.mayaapaapp.data.model.AppFeature;
import com.zalrinex.mayaapaapp.data.model.DueDate;
import com.zalrinex.mayaapaapp.data.model.RedirectAction;
import com.zalrinex.mayaapaapp.data.model.RedirectActionOptions;
import com.zalrinex.mayaapaapp.data.network.DataResource;
import com.zalrinex.mayaapaapp.data.network.Resource;
import com.zalrinex.mayaapaapp.databinding.ActivityDueDateResultBinding;
import com.zalrinex.mayaapaapp.models.ServiceGroup;
import com.zalrinex.mayaapaapp.ui.due_date_calculate.DueDateCalculateActivity;
import com.zalrinex.mayaapaapp.ui.expert_group.ExpertGroupActivity;
import com.zalrinex.mayaapaapp.ui.pww_home.PwwViewModel;
import com.zalrinex.mayaapaapp.ui.video_call.VideoCallViewModel;
import com.zalrinex.mayaapaapp.utils.BanglaUtils;
import com.zalrinex.mayaapaapp.utils.RedirectUtils;
import com.zalrinex.mayaapaapp.view.MayaCalendar;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.List;

@AndroidEntryPoint
public class DueDateResultActivity extends Hilt_DueDateResultActivity {

    /**
     * Intent extra key under which a caller may pass a parcelable DueDate, which skips the network
     * fetch.
     */
    public static final String EXTRA_DUE_DATE = "com.zalrinex.mayaapaapp.ui.due_date_result.EXTRA_DUE_DATE";

    private ActivityDueDateResultBinding dueDateResultBinding;
    private PwwViewModel pwwViewModel;
    /**
     * Stays null until a Success list containing a "counsellors" slug arrives, so an earlier tap
     * by a logged-in user does nothing.
     */
    private ServiceGroup mhServiceGroup;
    /**
     * Set only from the intent extra and never from the fetched result, so a null here tells
     * onRecalculateClicked that the date was fetched.
     */
    private DueDate dueDate;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        dueDateResultBinding = DataBindingUtil.setContentView(this, R.layout.activity_due_date_result);
        VideoCallViewModel videoCallViewModel = new ViewModelProvider(this).get(VideoCallViewModel.class);
        pwwViewModel = new ViewModelProvider(this).get(PwwViewModel.class);

        AnalyticsHelper.saveAnalyticsScreenName(this, "check_due_date_screen");

        // The codes must match the cases in DueDateClickListener: 0 back, 1 ok, 2 recalculate, 3
        // ask question, 4 video call, and 5, which falls to the default case.
        dueDateResultBinding.toolbar.setNavigationOnClickListener(new DueDateClickListener(this, 0));
        dueDateResultBinding.okBtn.setOnClickListener(new DueDateClickListener(this, 1));
        videoCallViewModel.fetchServiceGroup();
        videoCallViewModel.getVideoCallGroups().observe(this, new DueDateResourceObserver(this, 0));
        dueDateResultBinding.recalculateBtn.setOnClickListener(new DueDateClickListener(this, 2));
        dueDateResultBinding.lblAskQuestionTextView.setOnClickListener(new DueDateClickListener(this, 3));
        dueDateResultBinding.lblVideoCallTextView.setOnClickListener(new DueDateClickListener(this, 4));
        dueDateResultBinding.lblMhChatTextView.setOnClickListener(new DueDateClickListener(this, 5));

        dueDate = getIntent().getParcelableExtra(EXTRA_DUE_DATE);
        // The intent extra takes precedence; the fetch is started and its observer subscribed only
        // when no DueDate was passed.
        if (dueDate != null) {
            showDueDateData(dueDate);
        } else {
            pwwViewModel.fetchDueDate();
            subscribeDueDateObserver();
        }
    }

    void onNavigateBackClicked(View view) {
        onBackPressed();
    }

    void onOkClicked(View view) {
        // Returns the launching intent itself as the result data.
        setResult(RESULT_OK, getIntent());
        finish();
    }

    /**
     * Values that are not Success are ignored; the slug match is case-insensitive and the first
     * match wins.
     */
    void onServiceGroupsChanged(DataResource<List<ServiceGroup>> groupDataResource) {
        if (groupDataResource instanceof DataResource.Success) {
            List<ServiceGroup> serviceGroups = ((DataResource.Success<List<ServiceGroup>>) groupDataResource).getData();
            for (ServiceGroup groupItem : serviceGroups) {
                // Putting the literal first means a null slug compares as false instead of
                // throwing.
                if ("counsellors".equalsIgnoreCase(groupItem.getSlug())) {
                    mhServiceGroup = groupItem;
                    break;
                }
            }
        }
    }

    void onRecalculateClicked(View view) {
        // When the date was fetched, this opens the calculator and closes the screen; when it was
        // passed in, the user returns to the caller with RESULT_OK.
        if (dueDate == null) {
            RedirectUtils.gotoDesActivity(this, DueDateCalculateActivity.class);
            finish();
        } else {
            onBackPressed();
        }
    }

    void onAskQuestionClicked(View view) {
        if (UsersSharedInfoHelper.isUserLoggedIn(getApplicationContext())) {
            startActivity(new Intent(this, AskQuestionActivity.class));
        } else {
            RedirectUtils.gotoLoginActivity(this, new RedirectActionOptions(RedirectAction.ask_question, null, false));
        }
        // The tap is logged whether or not the user is logged in.
        AnalyticsHelper.saveAnalyticsEventNameData(this, "check_due_date_screen", "feature", "due_date_ask_a_question_tap", new ArrayList<>());
    }

    void onVideoCallClicked(View view) {
        MainActivity.activity.openBottomFragment(new RedirectActionOptions(RedirectAction.video_call, null, false));
        // This is the only exit that reports RESULT_CANCELED; all other exits report RESULT_OK.
        setResult(RESULT_CANCELED);
        finish();
        // finish() only schedules the close, so this analytics call still runs.
        AnalyticsHelper.saveAnalyticsEventNameData(this, "check_due_date_screen", "feature", "due_date_video_call_tap", new ArrayList<>());
    }

    void onMhVideoCallClicked(View view) {
        if (UsersSharedInfoHelper.isUserLoggedIn(getApplicationContext())) {
            // For a logged-in user, nothing opens until the counsellor group has loaded, but the
            // tap is still logged.
            if (mhServiceGroup != null) {
                startActivity(new Intent(this, ExpertGroupActivity.class)
                        .putExtra("com.zalrinex.mayaapaapp.Activities.Generic.EXTRA_GROUP", mhServiceGroup).putExtra("position", 1));
            }
        } else {
            RedirectUtils.gotoLoginActivity(this, new RedirectActionOptions(RedirectAction.video_call, null, false));
        }
        AnalyticsHelper.saveAnalyticsEventNameData(this, "check_due_date_screen", "feature", "due_date_mh_video_call_tap", new ArrayList<>());
    }

    void onDueDateResourceChanged(Resource<DueDate> dueDateResource) {
        // LOADING hides the content behind the progress bar; SUCCESS shows it again through
        // showDueDateData; ERROR sends the user to the calculator instead.
        switch (dueDateResource.status) {
            case LOADING:
                dueDateResultBinding.progressBar.setVisibility(View.VISIBLE);
                dueDateResultBinding.scrollView.setVisibility(View.GONE);
                break;
            case SUCCESS:
                dueDateResultBinding.progressBar.setVisibility(View.GONE);
                DueDate dueDateData = dueDateResource.data;
                showDueDateData(dueDateData);
                break;
            case ERROR:
                dueDateResultBinding.progressBar.setVisibility(View.GONE);
                RedirectUtils.gotoDesActivity(this, DueDateCalculateActivity.class);
                finish();
                break;
        }
    }

    /**
     * Any exception from date parsing, formatting or lookup is printed and swallowed, so the views
     * keep their previous state, and after LOADING the scroll view stays hidden.
     */
    private void showDueDateData(DueDate dueDateData) {
        try {
            String dueDateDate = MayaCalendar.getFormattedDate(dueDateData.getDueDate(), UsersSharedInfoHelper.getUserLanguageData(getApplicationContext()));
            int pregWeek = MayaCalendar.getPregnancyWeek(dueDateData.getLastLmpDate());

            String dueDateString;
            String lblText;
            int imageView;
            // Both dates in the past means the birth is over, so the baby's age is shown; both in
            // the future means planning; any other mix, such as an LMP in the past with a due date
            // ahead, shows the current pregnancy week.
            if (MayaCalendar.isPreviousDate(dueDateData.getDueDate()) && MayaCalendar.isPreviousDate(dueDateData.getLastLmpDate())) {
                Age age = MayaCalendar.calculateAge(dueDateData.getDueDate());
                int year = age.getYear();
                int month = age.getMonth();
                int days = age.getDay();
                // Zero parts are left out, and month and day are each preceded by a space; for
                // example, 0 years, 2 months and 5 days gives " 2 <month> 5 <days>", with a
                // leading space.
                StringBuilder ageStr = new StringBuilder();
                if (year != 0) {
                    ageStr.append(year).append(" ").append(getString(R.string.year));
                }
                if (month != 0) {
                    ageStr.append(" ").append(month).append(" ").append(getString(R.string.month_hint));
                }
                if (days != 0) {
                    ageStr.append(" ").append(days).append(" ").append(getString(R.string.days));
                }
                dueDateString = getString(R.string.your_due_date_was);
                lblText = getString(R.string.congratulations_your_baby_propebly_month, ageStr);
                imageView = R.drawable.baby;
            } else if (MayaCalendar.isForwardDate(dueDateData.getDueDate()) && MayaCalendar.isForwardDate(dueDateData.getLastLmpDate())) {
                dueDateString = getString(R.string.your_due_date_will_be);
                lblText = getString(R.string.start_planning_with_healthy_family);
                imageView = R.drawable.baby_with_parents;
            } else {
                // Two separate strings are joined to form the heading.
                dueDateString = getString(R.string.your_due_date_is) + getString(R.string.is);
                lblText = getString(R.string.congratulations_you_are_d_weeks_pregnant, pregWeek);
                imageView = R.drawable.women_with_baby;
            }

            String userLanguageData = UsersSharedInfoHelper.getUserLanguageData(getApplicationContext());
            // Only the date text and the message go through BanglaUtils.toString; the heading
            // string is left unchanged.
            if (userLanguageData.equalsIgnoreCase(KeyWords.keylanguageBd)) {
                dueDateDate = BanglaUtils.toString(dueDateDate);
                lblText = BanglaUtils.toString(lblText);
            }
            dueDateResultBinding.dueDateTextView.setText(dueDateDate);
            dueDateResultBinding.pregnantWeekTextView.setText(lblText);
            dueDateResultBinding.lblDueDateTextView.setText(dueDateString);
            dueDateResultBinding.womenImageView.setImageResource(imageView);
            // This reverses the GONE set by the LOADING state.
            dueDateResultBinding.scrollView.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void subscribeDueDateObserver() {
        // Type 1 routes updates to onDueDateResourceChanged.
        pwwViewModel.getDueDateObserver().observe(this, new DueDateResourceObserver(this, 1));
    }

    @Override
    public void onBackPressed() {
        // Both the toolbar back button and the system back key end here, with RESULT_OK and no
        // result data.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public String getFeatureName() {
        return AppFeature.Feature.due_date.name();
    }
}
