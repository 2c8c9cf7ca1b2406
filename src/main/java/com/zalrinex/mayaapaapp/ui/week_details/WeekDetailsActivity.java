/*
 * Shows the details of one pregnancy week, passed in by intent, and lets the user step to
 * neighbouring weeks through a flat list built from every trimester's weeks. Each shown week sets
 * its header, toolbar title, image and neighbour labels, then asks PwwViewModel for that week's
 * contents. Two LiveData observers registered in onCreate render the replies: one fills the
 * content list or the error state, the other fills the personalised due-date banner. A remote
 * config flag can force Bangla for the screen, and onDestroy sets the locale from the view model's
 * language.
 */
package com.zalrinex.mayaapaapp.ui.week_details;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.zalrinex.mayaapaapp.Activities.Generic.AskQuestionActivity;
import com.zalrinex.mayaapaapp.Activities.Generic.BaseActivity;
import com.zalrinex.mayaapaapp.Helpers.AuthenticateHelper;
import com.zalrinex.mayaapaapp.Helpers.FirebaseConfigHelper;
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper;
import com.zalrinex.mayaapaapp.KeyWords;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.Age;
import com.zalrinex.mayaapaapp.data.model.AppFeature;
import com.zalrinex.mayaapaapp.data.model.BlogContent;
import com.zalrinex.mayaapaapp.data.model.DueDate;
import com.zalrinex.mayaapaapp.data.model.PregnancyWeek;
import com.zalrinex.mayaapaapp.data.model.RedirectAction;
import com.zalrinex.mayaapaapp.data.model.RedirectActionOptions;
import com.zalrinex.mayaapaapp.data.model.TrimesterWeek;
import com.zalrinex.mayaapaapp.data.model.WeekContent;
import com.zalrinex.mayaapaapp.data.network.Resource;
import com.zalrinex.mayaapaapp.databinding.ActivityWeekDetailsBinding;
import com.zalrinex.mayaapaapp.ui.pww_article.PwwArticleActivity;
import com.zalrinex.mayaapaapp.ui.pww_home.PwwViewModel;
import com.zalrinex.mayaapaapp.utils.BanglaUtils;
import com.zalrinex.mayaapaapp.utils.RedirectUtils;
import com.zalrinex.mayaapaapp.view.MayaCalendar;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

public class WeekDetailsActivity extends BaseActivity implements WeekContentRecyclerAdapter.RecyclerViewInteraction {

    private static final String TAG = "WeekDetailsActivity";

    /**
     * Required extra holding the PregnancyWeek parcelable to open on; without it the activity
     * finishes at once.
     */
    public static final String EXTRA_CURRENT_WEEK = "com.zalrinex.mayaapaapp.ui.week_details.EXTRA_CURRENT_WEEK";
    /**
     * Optional extra holding an ArrayList of TrimesterWeek parcelables; when absent, weeks stays
     * empty and the previous and next taps never change the shown week.
     */
    public static final String EXTRA_ALL_WEEKS = "com.zalrinex.mayaapaapp.ui.week_details.EXTRA_ALL_WEEKS";

    private PregnancyWeek pregnancyWeek;
    /**
     * Held only long enough in onCreate to flatten its weeks into weeks.
     */
    private List<TrimesterWeek> trimesterWeeks;
    /**
     * All weeks of all trimesters in the order received, so neighbouring indices are neighbouring
     * weeks for previous and next navigation.
     */
    private final List<PregnancyWeek> weeks = new ArrayList<>();
    /**
     * Position of pregnancyWeek inside weeks; it stays 0 when no week matches by id or no list was
     * passed.
     */
    private int currentIndex;

    private ActivityWeekDetailsBinding weekDetailsBinding;
    private WeekContentRecyclerAdapter weekContentRecyclerAdapter;
    private PwwViewModel pwwViewModel;
    /**
     * Language code used for formatting; forced to "bn" when the remote flag is off, otherwise the
     * user's saved language.
     */
    private String lang;

    @Override
    public String getFeatureName() {
        return AppFeature.Feature.pww.name();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Remote config flag; when false the screen is shown in Bangla whatever language the user
        // picked.
        boolean both_lang = FirebaseConfigHelper.fatchFirebaseData(WeekDetailsActivity.this, WeekDetailsActivity.this).getBoolean("show_pww_in_both_lang");
        lang = UsersSharedInfoHelper.getUserLanguageData(getApplicationContext());

        if(!both_lang){
            setLocale("bn");
            lang = "bn";
        }
        weekDetailsBinding = DataBindingUtil.setContentView(this, R.layout.activity_week_details);
        pwwViewModel = new ViewModelProvider(this).get(PwwViewModel.class);

        pregnancyWeek = getIntent().getParcelableExtra(EXTRA_CURRENT_WEEK);
        trimesterWeeks = getIntent().getParcelableArrayListExtra(EXTRA_ALL_WEEKS);

        // The methods below dereference pregnancyWeek without null checks, so returning here after
        // finish keeps them from running.
        if (pregnancyWeek == null) {
            finish();
            return;
        }

        if (trimesterWeeks != null) {
            for (TrimesterWeek week : trimesterWeeks)
                weeks.addAll(week.getPregnancyWeeks());

            // Finds the passed week in the flat list by id. If the id is missing, currentIndex
            // stays 0, so a next tap shows the second week in the list rather than the one after
            // the passed week.
            for (int index = 0; index < weeks.size(); index++) {
                PregnancyWeek week = weeks.get(index);

                if (pregnancyWeek.getId() == week.getId()) {
                    currentIndex = index;
                    break;
                }
            }
        }

        // The adapter and both observers are set up before showTrimesterData and fetchDueDate
        // start the two requests.
        initRecyclerView();
        subscribeWeekObserver();
        subscribeDueDateObserver();
        showTrimesterData();
        pwwViewModel.fetchDueDate();
        weekDetailsBinding.toolbar.setNavigationOnClickListener(v -> finish());
        weekDetailsBinding.nextWeekTextView.setOnClickListener(v -> {
            // The index moves first and the week is replaced only when the new index lies inside
            // weeks; a tap past either end changes nothing on screen.
            currentIndex++;
            if (weeks.size() > currentIndex && currentIndex >= 0) {
                pregnancyWeek = weeks.get(currentIndex);
                showTrimesterData();
            }
        });
        weekDetailsBinding.previousWeekTextView.setOnClickListener(v -> {
            currentIndex--;
            if (weeks.size() > currentIndex && currentIndex >= 0) {
                pregnancyWeek = weeks.get(currentIndex);
                showTrimesterData();
            }
        });

        weekDetailsBinding.askFab.setOnClickListener(askClickListener);
    }

    @Override
    public void onDestroy() {
        // Sets the locale from the view model's language before the activity is torn down, since
        // onCreate may have forced Bangla.
        setLocale(pwwViewModel.getLang());
        super.onDestroy();
    }

    /**
     * Start Ask Question activity, or the login screen when the user is not logged in
     */
    public View.OnClickListener askClickListener = v -> {
        // A logged-in user goes straight to Ask Question; otherwise login is opened with an
        // ask_question redirect so the flow can continue after signing in.
        if (UsersSharedInfoHelper.isUserLoggedIn(getApplicationContext()))
            startActivity(new Intent(this, AskQuestionActivity.class));
        else
            RedirectUtils.gotoLoginActivity(this, new RedirectActionOptions(RedirectAction.ask_question, null, false));
    };

    /**
     * Builds an ordinal from a number. 11, 12 and 13 always take the "other" suffix. Otherwise the
     * last digit decides, so 1 gives first, 22 gives second and 40 gives other.
     */
    private String getDayTh(int day){

        if(day >10 && day <14){
            return day+getString(R.string.other_th);
        }

        // Only 11 to 13 are caught by the range check above, so 111 gives 111 plus first_th and 23
        // gives 23 plus third_th.
        switch (day % 10){
            case 1:
                return day+getString(R.string.first_th);
            case 2:
                return day+getString(R.string.second_th);
            case 3:
                return day+getString(R.string.third_th);
        }

        return day+ getString(R.string.other_th);
    }

    /**
     * Builds a two-line label: the given number at 30 dip, a newline, then the week string at 14
     * dip. The large span covers only the number, not the newline; here it is fed the week number
     * with its suffix.
     */
    private SpannableStringBuilder getTrimesterSpannable(String trimesterNo) {
        String weekHelperString = getString(R.string.week);
        SpannableString weekHelper = new SpannableString(weekHelperString);
        weekHelper.setSpan(new AbsoluteSizeSpan(14, true), 0, weekHelperString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString weekNoTextSpan = new SpannableString(trimesterNo + "\n");
        weekNoTextSpan.setSpan(new AbsoluteSizeSpan(30, true), 0, trimesterNo.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        SpannableStringBuilder weekHeader = new SpannableStringBuilder()
                .append(weekNoTextSpan)
                .append(weekHelper);
        return weekHeader;
    }

    /**
     * UI for pregnancy details
     */
    private void initRecyclerView() {
        // The adapter is given the fragment manager, and this activity receives its blog, share
        // and item callbacks through setRecyclerViewInteraction.
        weekContentRecyclerAdapter = new WeekContentRecyclerAdapter(getSupportFragmentManager());
        weekDetailsBinding.weekContentRecyclerView.setNestedScrollingEnabled(false);
        weekDetailsBinding.weekContentRecyclerView.setHasFixedSize(true);
        weekDetailsBinding.weekContentRecyclerView.setAdapter(weekContentRecyclerAdapter);
        weekContentRecyclerAdapter.setRecyclerViewInteraction(this);
    }

    /**
     * Called on each successful week-content load, including after previous or next; the data
     * layout that showProgress hid is shown again here.
     */
    private void showData(List<WeekContent> contents) {
        Log.d(TAG, "showData: "+contents);
        weekDetailsBinding.dataLayout.setVisibility(View.VISIBLE);
        weekContentRecyclerAdapter.addItems(contents);
    }

    /**
     * Fills the banner in one of three ways: the baby's age when both dates are past, a planning
     * message when both are in the future, and otherwise the current pregnancy week with the
     * formatted due date. A null due date returns early, so this method then leaves the banner
     * layouts hidden.
     */
    private void showDueDate(DueDate dueDate) {
        String msg = "";
        try {
            if (dueDate == null || dueDate.getDueDate() == null)
                return;
            String formattedDate = MayaCalendar.getFormattedDate(dueDate.getDueDate(), lang);
            // Any failure while building the message is swallowed here, so the name line and the
            // banner layouts are still filled and shown below.
            try {
                int currentPregnancyWeek = MayaCalendar.getPregnancyWeek(dueDate.getLastLmpDate());

                // Parts equal to zero are left out: an age of 1 year, 0 months and 5 days gives "1
                // year 5 days" with the localised words. When the year is zero the text starts
                // with a space, and an all-zero age gives an empty age.
                if (MayaCalendar.isPreviousDate(dueDate.getDueDate()) && MayaCalendar.isPreviousDate(dueDate.getLastLmpDate())) {
                    Age age = MayaCalendar.calculateAge(dueDate.getDueDate());
                    StringBuilder baby_age = new StringBuilder();

                    int year = age.getYear();
                    int month = age.getMonth();
                    int days = age.getDay();
                    if (year != 0) {
                        baby_age.append(year);
                        baby_age.append(" ");
                        baby_age.append(getString(R.string.year));
                    }
                    if (month != 0) {
                        baby_age.append(" ");
                        baby_age.append(month);
                        baby_age.append(" ");
                        baby_age.append(getString(R.string.month_hint));
                    }
                    if (days != 0) {
                        baby_age.append(" ");
                        baby_age.append(days);
                        baby_age.append(" ");
                        baby_age.append(getString(R.string.days));
                    }
                    msg = getString(R.string.your_baby_propebly_month,baby_age);
                }else if (MayaCalendar.isForwardDate(dueDate.getDueDate()) && MayaCalendar.isForwardDate(dueDate.getLastLmpDate())){
                    msg = getString(R.string.start_planning_with_healthy_family);
                } else {
                    // The week comes from the last LMP date; for week 22 getDayTh gives 22 with
                    // the second_th suffix, followed by the due date formatted for lang.
                    msg = getString(R.string.pww_user_pregnancy_info,
                            getDayTh(currentPregnancyWeek),
                            formattedDate);
                }

                // The whole message is passed through BanglaUtils.toString when the language is
                // Bangla, covering the numbers inserted above.
                if(lang.equalsIgnoreCase(KeyWords.keylanguageBd)){
                    msg = BanglaUtils.toString(msg);
                }
                weekDetailsBinding.shortDescTextView.setText(msg);
            } catch (Exception ignored) {

            }

            // The name falls back from the due-date record to the saved user name and then to the
            // localised word for mother.
            String userName = dueDate.getName();
            if (userName == null || userName.isEmpty())
                userName = UsersSharedInfoHelper.getUserName(getApplicationContext());
            if (userName.isEmpty())
                userName = getString(R.string.mother);
            weekDetailsBinding.nameTextView.setText(getString(R.string.welcome_mother, userName));

            weekDetailsBinding.personalizedLayout.setVisibility(View.VISIBLE);
            weekDetailsBinding.blueBackLayout.setVisibility(View.VISIBLE);
        } catch (ParseException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The network case uses fixed no-internet texts, and the other case uses the server message or
     * a generic one. The retry button refetches only the current week's contents, not the due
     * date.
     */
    private void showError(String message, boolean isNetworkError) {
        weekDetailsBinding.emptyStateLayout.rootLayout.setVisibility(View.VISIBLE);
        weekDetailsBinding.emptyStateLayout.actionBtn.setVisibility(View.VISIBLE);

        if (isNetworkError) {
            weekDetailsBinding.emptyStateLayout.emptyImageView.setImageResource(R.drawable.ic_no_internet);
            weekDetailsBinding.emptyStateLayout.titleTextView.setText(getString(R.string.no_internet_connected));
            weekDetailsBinding.emptyStateLayout.descTextView.setText(R.string.check_internet_connection);
        } else {
            weekDetailsBinding.emptyStateLayout.emptyImageView.setImageResource(R.drawable.ic_error);
            weekDetailsBinding.emptyStateLayout.titleTextView.setText(getString(R.string.oops));
            weekDetailsBinding.emptyStateLayout.descTextView.setText(message != null ? message : getString(R.string.some_error_occurred));
        }

        weekDetailsBinding.emptyStateLayout.actionBtn.setText(getString(R.string.try_again));
        weekDetailsBinding.emptyStateLayout.actionBtn.setOnClickListener(v -> {
            if (pregnancyWeek != null)
                pwwViewModel.fetchWeekContents(pregnancyWeek.getId());
        });
    }

    /**
     * Hiding the progress bar does not bring back the data or error layouts; showData and
     * showError make their own layouts visible.
     */
    private void showProgress(boolean visible) {
        if (visible) {
            weekDetailsBinding.progressBar.setVisibility(View.VISIBLE);
            weekDetailsBinding.dataLayout.setVisibility(View.GONE);
            weekDetailsBinding.emptyStateLayout.rootLayout.setVisibility(View.GONE);
        } else weekDetailsBinding.progressBar.setVisibility(View.GONE);
    }

    /**
     * Picks the ordinal suffix by matching weekNo as text, with separate choices for English and
     * other languages for weeks 1 to 10. After 10, English uses the last digit outside 11 to 13
     * (21 gives first_th, 22 second_th) while other languages use other_th; for example week 4
     * gives other_th in English and fourth_th otherwise.
     */
    private void showTrimesterData() {
        String week = pregnancyWeek.getWeekNo();
        String day = "";
        if (week.equalsIgnoreCase("1")) {
            day = lang.equalsIgnoreCase(KeyWords.keyLanguageEng) ?
                    getString(R.string.first_th) : getString(R.string.first_th);
        } else if (week.equalsIgnoreCase("2")) {
            day = lang.equalsIgnoreCase(KeyWords.keyLanguageEng) ?
                    getString(R.string.second_th) : getString(R.string.second_th);
        } else if (week.equalsIgnoreCase("3")) {
            day = lang.equalsIgnoreCase(KeyWords.keyLanguageEng) ?
                    getString(R.string.third_th) : getString(R.string.third_th);
        } else if (week.equalsIgnoreCase("4")) {
            day = lang.equalsIgnoreCase(KeyWords.keyLanguageEng) ?
                    getString(R.string.other_th) : getString(R.string.fourth_th);
        } else if (week.equalsIgnoreCase("5")) {
            day = lang.equalsIgnoreCase(KeyWords.keyLanguageEng) ?
                    getString(R.string.other_th) : getString(R.string.first_th);
        } else if (week.equalsIgnoreCase("6")) {
            day = lang.equalsIgnoreCase(KeyWords.keyLanguageEng) ?
                    getString(R.string.other_th) : getString(R.string.sixth_th);
        } else if (week.equalsIgnoreCase("7")) {
            day = lang.equalsIgnoreCase(KeyWords.keyLanguageEng) ?
                    getString(R.string.other_th) : getString(R.string.first_th);
        } else if (week.equalsIgnoreCase("8")) {
            day = lang.equalsIgnoreCase(KeyWords.keyLanguageEng) ?
                    getString(R.string.other_th) : getString(R.string.first_th);
        } else if (week.equalsIgnoreCase("9")) {
            day = lang.equalsIgnoreCase(KeyWords.keyLanguageEng) ?
                    getString(R.string.other_th) : getString(R.string.first_th);
        } else if (week.equalsIgnoreCase("10")) {
            day = lang.equalsIgnoreCase(KeyWords.keyLanguageEng) ?
                    getString(R.string.other_th) : getString(R.string.first_th);
        } else if (week.endsWith("1") && !week.equals("11")) {
            day = lang.equalsIgnoreCase(KeyWords.keyLanguageEng) ?
                    getString(R.string.first_th) : getString(R.string.other_th);
        } else if (week.endsWith("2") && !week.equals("12")) {
            day = lang.equalsIgnoreCase(KeyWords.keyLanguageEng) ?
                    getString(R.string.second_th) : getString(R.string.other_th);
        } else if (week.endsWith("3") && !week.equals("13")) {
            day = lang.equalsIgnoreCase(KeyWords.keyLanguageEng) ?
                    getString(R.string.third_th) : getString(R.string.other_th);
        } else day = lang.equalsIgnoreCase(KeyWords.keyLanguageEng) ?
                getString(R.string.other_th) : getString(R.string.other_th);

        // Week number text with its suffix, such as "21" plus first_th; used for both the header
        // label and the toolbar title.
        String weekWithDay = week + day;

        // Loads the week's icon into the header image, with a placeholder while loading and a
        // fixed pregnancy drawable if the load fails; DiskCacheStrategy.ALL keeps both source and
        // resized data on disk.
        Glide.with(WeekDetailsActivity.this)
                .load(pregnancyWeek.getIcon())
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                .apply(RequestOptions.placeholderOf(R.drawable.placeholder))
                .apply(RequestOptions.errorOf(R.drawable.pregnancy_week_image))
                .into(weekDetailsBinding.pregnancyImageView);

        if(lang.equalsIgnoreCase(KeyWords.keylanguageBd)){
            weekDetailsBinding.lblCurrentWeekTextView.setText(getTrimesterSpannable(BanglaUtils.toString(weekWithDay)));
            weekDetailsBinding.toolbar.setTitle(BanglaUtils.toString(weekWithDay + " " + getString(R.string.week)));

            // Neighbour labels are weekNo minus and plus one, so weekNo must parse as an integer
            // or parseInt throws here.
            weekDetailsBinding.previousWeekTextView.setText(BanglaUtils.toString(Integer.parseInt(pregnancyWeek.getWeekNo()) - 1));
            weekDetailsBinding.nextWeekTextView.setText((BanglaUtils.toString(Integer.parseInt(pregnancyWeek.getWeekNo()) + 1)));
        }else {
            weekDetailsBinding.lblCurrentWeekTextView.setText(getTrimesterSpannable(weekWithDay));
            weekDetailsBinding.toolbar.setTitle(weekWithDay + " " + getString(R.string.week));

            weekDetailsBinding.previousWeekTextView.setText(String.valueOf(Integer.parseInt(pregnancyWeek.getWeekNo()) - 1));
            weekDetailsBinding.nextWeekTextView.setText(String.valueOf(Integer.parseInt(pregnancyWeek.getWeekNo()) + 1));

        }
        // The previous label is hidden on week 1 and the next label on week 40; INVISIBLE keeps
        // their space in the layout so the header does not shift.
        weekDetailsBinding.previousWeekTextView.setVisibility(Integer.parseInt(pregnancyWeek.getWeekNo()) > 1 ? View.VISIBLE : View.INVISIBLE);
        weekDetailsBinding.nextWeekTextView.setVisibility(Integer.parseInt(pregnancyWeek.getWeekNo()) < 40 ? View.VISIBLE : View.INVISIBLE);

        // Starts the content request for the shown week; the result comes back through the
        // observer in subscribeWeekObserver.
        pwwViewModel.fetchWeekContents(pregnancyWeek.getId());
    }

    private void subscribeWeekObserver() {
        // Each status drives the screen: LOADING shows the spinner and hides content and error,
        // SUCCESS renders the list, and ERROR shows the error state.
        pwwViewModel.weekContentsLiveDataObserver().observe(this, listResource -> {
            switch (listResource.status) {
                case LOADING:
                    showProgress(true);
                    break;
                case SUCCESS:
                    showProgress(false);
                    showData(listResource.data);
                    break;
                case ERROR:
                    showProgress(false);
                    // An unauthorized response logs the user out and opens login instead of
                    // showing the error state.
                    if (listResource.isUnauthorized())
                        AuthenticateHelper.logoutAndOpenLoginActivity(this, true);
                    else showError(listResource.message, listResource.isNetwork);
                    break;
            }
        });
    }

    private void subscribeDueDateObserver() {
        // Only success and unauthorized errors change the screen; loading and other errors leave
        // the banner as it is.
        pwwViewModel.getDueDateObserver().observe(this, dueDateResource -> {
            if (dueDateResource.status == Resource.Status.SUCCESS)
                showDueDate(dueDateResource.data);
            else if (dueDateResource.status == Resource.Status.ERROR && dueDateResource.isUnauthorized())
                AuthenticateHelper.logoutAndOpenLoginActivity(this, true);
        });
    }

    @Override
    public void onBlogClicked(BlogContent blogContent) {
        // Opens the article screen with the blog id under the literal key shown; the key must
        // match the extra name the article screen reads.
        startActivity(
                new Intent(this, PwwArticleActivity.class)
                        .putExtra("com.zalrinex.mayaapaapp.ui.pww_article.EXTRA_ARTICLE_ID", blogContent.getId())
        );
    }

    /**
     * Share taps and item taps from the list are received here but do nothing on this screen; only
     * blog taps start a new screen.
     */
    @Override
    public void onShareButtonClicked() {

    }

    @Override
    public void onItemClicked(View view, WeekContent weekContent, int pos) {

    }
}
