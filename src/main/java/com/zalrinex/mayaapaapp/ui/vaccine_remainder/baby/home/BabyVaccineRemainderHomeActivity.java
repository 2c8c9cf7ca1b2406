/*
 * Shows a baby's vaccine reminder home, with due, given and vaccine-list tabs in a ViewPager2.
 * onCreate binds the layout, stores an optional baby id from the intent in the view model, starts
 * a babies fetch and subscribes two observers. Fetch results drive the progress, data and error
 * layouts, fill the babies list and pick defaultBaby. An empty result sends the user to profile
 * creation. Create and edit results from that screen trigger a refetch, and the helper listener
 * and observer classes reach the private handlers through the static wrapper methods.
 */
package com.zalrinex.mayaapaapp.ui.vaccine_remainder.baby.home;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.zalrinex.mayaapaapp.Activities.Generic.BaseActivity;
import com.zalrinex.mayaapaapp.Activities.Generic.ViewPagerTabConfigurator;
import com.zalrinex.mayaapaapp.Adapters.ViewPagerAdapter;
import com.zalrinex.mayaapaapp.Helpers.AuthenticateHelper;
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper;
import com.zalrinex.mayaapaapp.KeyWords;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.Age;
import com.zalrinex.mayaapaapp.data.model.AppFeature;
import com.zalrinex.mayaapaapp.data.model.Baby;
import com.zalrinex.mayaapaapp.data.model.RedirectAction;
import com.zalrinex.mayaapaapp.data.model.RedirectActionOptions;
import com.zalrinex.mayaapaapp.data.network.Resource;
import com.zalrinex.mayaapaapp.databinding.ActivityBabyVaccineRemainderHomeBinding;
import com.zalrinex.mayaapaapp.ui.vaccine_remainder.baby.BabyVaccineViewModel;
import com.zalrinex.mayaapaapp.ui.vaccine_remainder.baby.babies.BabiesDialogFragment;
import com.zalrinex.mayaapaapp.ui.vaccine_remainder.baby.create_profile.CreateBabyProfileActivity;
import com.zalrinex.mayaapaapp.ui.vaccine_remainder.baby.home.due.DueVaccineFragment;
import com.zalrinex.mayaapaapp.ui.vaccine_remainder.baby.home.given.GivenVaccineFragment;
import com.zalrinex.mayaapaapp.ui.vaccine_remainder.baby.home.list.VaccineListFragment;
import com.zalrinex.mayaapaapp.utils.BanglaUtils;
import com.zalrinex.mayaapaapp.utils.RedirectUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import timber.log.Timber;

public class BabyVaccineRemainderHomeActivity extends BaseActivity{

    private static final String TAG = "BabyVaccineRemainderHom";
    /**
     * Set in onCreate, and every handler reads views through it, so none of them may run before
     * onCreate.
     */
    private ActivityBabyVaccineRemainderHomeBinding babyVaccineRemainderHomeBinding;
    private BabyVaccineViewModel babyVaccineViewModel;
    /**
     * These two codes let onActivityResult tell a new-profile result from an edit result, which
     * are handled differently.
     */
    private static final int CREATE_BABY_REQUEST_CODE = 100;
    private static final int EDIT_PROFILE_REQUEST_CODE = 110;

    /**
     * Created as an ArrayList, which is why openBabiesDialog can cast it for the Bundle; each
     * non-empty successful fetch replaces its contents.
     */
    private final List<Baby> babies = new ArrayList<>();
    /**
     * Null until showUI runs after the first non-empty fetch; openBabiesDialog does nothing while
     * it is null.
     */
    private Baby defaultBaby;

    public static final String EXTRA_BABIES = "com.zalrinex.mayaapaapp.ui.vaccine_remainder.baby.home.EXTRA_BABIES";
    public static final String EXTRA_BABY_ID = "com.zalrinex.mayaapaapp.ui.vaccine_remainder.baby.home.EXTRA_BABY_ID";


    /**
     * Builds one age segment: the number padded by two spaces on each side in black at 16dp, then
     * the unit, two spaces and the prefix in grey at 14dp. With value 3, unit M and prefix "-",
     * the text is "  3  M  -".
     */
    private SpannableStringBuilder getBabyAgeSpannedText(int value, String unit, String prefix) {
        String userLang = UsersSharedInfoHelper.getUserLanguageData(this);
        String text = "";

        // Calling equalsIgnoreCase on the constant means a null language falls to the plain-digit
        // branch instead of throwing.
        if(KeyWords.keylanguageBd.equalsIgnoreCase(userLang)) {
            text = BanglaUtils.toString(value);
        } else {
            text = "" + value;
        }

        SpannableStringBuilder builder = new SpannableStringBuilder();
        SpannableString spannableString1 = new SpannableString("  "+ text + "  ");
        spannableString1.setSpan(new ForegroundColorSpan(Color.BLACK), 0, spannableString1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString1.setSpan(new AbsoluteSizeSpan(16, true), 0, spannableString1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableString spannableString2 = new SpannableString(unit + "  " + prefix);
        spannableString2.setSpan(new ForegroundColorSpan(Color.parseColor("#949494")), 0, spannableString2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString2.setSpan(new AbsoluteSizeSpan(14, true), 0, spannableString2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder.append(spannableString1).append(spannableString2);
    }

    /**
     * Target of click listener id 3, set on the back view.
     */
    public static void handleBackClick(BabyVaccineRemainderHomeActivity activity, View view) {
        activity.finishScreen(view);
    }

    private void finishScreen(View view) {
        finish();
    }

    /**
     * Target of every listener id above 3, used for the name and avatar views.
     */
    public static void onBabiesClicked(BabyVaccineRemainderHomeActivity activity, View view) {
        activity.openBabiesDialog(view);
    }

    /**
     * Gives the dialog the current babies list and callbacks that either open profile creation or
     * tell the view model about a new default baby.
     */
    private void openBabiesDialog(View view) {
        if(defaultBaby == null) return;

        BabiesDialogFragment babiesDialogFragment = new BabiesDialogFragment();
        babiesDialogFragment.setOnDefaultBabyChangedListener(new BabiesDialogFragment.OnDefaultBabyChangedListener() {
            @Override
            public void addBaby() {
                // babies is non-empty when the dialog is open, so cancelling this add does not
                // finish the screen.
                startActivityForResult(new Intent(BabyVaccineRemainderHomeActivity.this,
                        CreateBabyProfileActivity.class), CREATE_BABY_REQUEST_CODE);
            }

            @Override
            public void onDefaultBabyChanged(Baby baby) {
                // Passes both the previous and the chosen baby so the view model can update the
                // two of them.
                babyVaccineViewModel.changedDefaultBaby(defaultBaby, baby);
            }

            @Override
            public void onEditProfileClicked(Baby baby) {
                // Sends the chosen baby to the profile screen; only RESULT_OK from this edit
                // triggers a refetch.
                startActivityForResult(new Intent(BabyVaccineRemainderHomeActivity.this,
                        CreateBabyProfileActivity.class)
                        .putExtra("com.zalrinex.mayaapaapp.ui.vaccine_remainder.baby.create_profile.EXTRA_BABY", baby), EDIT_PROFILE_REQUEST_CODE);
            }
        });

        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(EXTRA_BABIES, (ArrayList<? extends Parcelable>) babies);
        babiesDialogFragment.setArguments(bundle);
        babiesDialogFragment.show(getSupportFragmentManager(), "babies");
    }


    public static void handleIntentClass(BabyVaccineRemainderHomeActivity activity, Class class_) {
        activity.showVaccineListTab(class_);
    }

    /**
     * Index 2 is the vaccine-list tab because setupViewPager adds it third; any other class is
     * ignored.
     */
    private void showVaccineListTab(Class class_) {
        if(class_ == VaccineListFragment.class) {
            babyVaccineRemainderHomeBinding.viewPager.setCurrentItem(2);
        }
    }

    public static void handleBabiesResource(BabyVaccineRemainderHomeActivity activity, Resource babies) {
        activity.handleBabiesState(babies);
    }

    /**
     * LOADING hides all content, SUCCESS fills the list or asks for a first profile, and ERROR
     * either logs out or shows the error layout.
     */
    private void handleBabiesState(Resource babies) {
        switch (babies.status) {
            case LOADING:
                showProgress(true);
                break;
            case SUCCESS:
                showProgress(false);
                if(((List<Baby>)babies.data).size() > 0) {
                    // Clearing first stops a refetch from appending duplicates of babies already
                    // held.
                    this.babies.clear();
                    this.babies.addAll((Collection<? extends Baby>) babies.data);
                    showUI();
                } else {
                    // On the first fetch babies is still empty here, so cancelling profile
                    // creation finishes this screen.
                    startActivityForResult(new Intent(this, CreateBabyProfileActivity.class),
                            CREATE_BABY_REQUEST_CODE);
                }

                break;
            case ERROR:
                showProgress(false);
                // Unauthorized errors are checked before the network and login flags, so they
                // always log out instead of showing the error layout.
                if(babies.isUnauthorized()) {
                    AuthenticateHelper.logoutAndOpenLoginActivity(this, true);
                } else {
                    showErrorUI(babies.message, babies.isNetwork, babies.isLogin);
                }
                break;
        }
    }

    /**
     * Binds the first baby marked default and shows the info views. defaultBaby is set before each
     * isDefault test, so if no baby is default it ends as the last one in the list, and nothing is
     * bound.
     */
    private void showUI() {
        for(Baby b : babies) {
            defaultBaby = b;
            if(b.isDefault()) {
                babyVaccineRemainderHomeBinding.setBaby(b);
                Age age = b.getAge();

                // With units Y, M and D and an age of 1 year, 3 months and 10 days, the three
                // segments join to "  1  Y  -  3  M  -  10  D  ".
                SpannableStringBuilder builder = getBabyAgeSpannedText(age.getYear(), getString(R.string.year), "-")
                        .append(getBabyAgeSpannedText(age.getMonth(), getString(R.string.month_hint), "-"))
                        .append(getBabyAgeSpannedText(age.getDay(), getString(R.string.days), ""));

                babyVaccineRemainderHomeBinding.babyAgeTextView.setText(builder);
                break;
            }
        }
        // The data layout is shown even when no baby was default.
        babyVaccineRemainderHomeBinding.dataLayout.setVisibility(View.VISIBLE);


        babyVaccineRemainderHomeBinding.babyInfoLayout.setVisibility(View.VISIBLE);
        babyVaccineRemainderHomeBinding.nameTextView.setVisibility(View.VISIBLE);
        babyVaccineRemainderHomeBinding.babyAvatarImageView.setVisibility(View.VISIBLE);
    }

    /**
     * isNetwork takes priority over isLogin. Each branch sets the image, title, message and
     * button, and wires the button to a refetch or to the login screen.
     */
    private void showErrorUI(String message, boolean isNetwork, boolean isLogin) {
        if(isNetwork) {
            babyVaccineRemainderHomeBinding.emptyStateLayout.emptyImageView.setImageResource(R.drawable.ic_no_internet);
            babyVaccineRemainderHomeBinding.emptyStateLayout.titleTextView.setText(getString(R.string.no_internet_connected));
            babyVaccineRemainderHomeBinding.emptyStateLayout.descTextView.setText(message);
            babyVaccineRemainderHomeBinding.emptyStateLayout.actionBtn.setText(getString(R.string.try_again));
            babyVaccineRemainderHomeBinding.emptyStateLayout.actionBtn.setOnClickListener(view -> fetchBabiesOnRetry(view));
        } else if(isLogin) {
            babyVaccineRemainderHomeBinding.emptyStateLayout.emptyImageView.setImageResource(R.drawable.ic_login_error);
            babyVaccineRemainderHomeBinding.emptyStateLayout.titleTextView.setText(getString(R.string.oops));
            babyVaccineRemainderHomeBinding.emptyStateLayout.descTextView.setText(message);
            babyVaccineRemainderHomeBinding.emptyStateLayout.actionBtn.setText(getString(R.string.login));
            babyVaccineRemainderHomeBinding.emptyStateLayout.actionBtn.setOnClickListener(view -> openLoginScreen(view));
        } else {
            babyVaccineRemainderHomeBinding.emptyStateLayout.emptyImageView.setImageResource(R.drawable.ic_error);
            babyVaccineRemainderHomeBinding.emptyStateLayout.titleTextView.setText(getString(R.string.oops));
            babyVaccineRemainderHomeBinding.emptyStateLayout.descTextView.setText(message);
            babyVaccineRemainderHomeBinding.emptyStateLayout.actionBtn.setText(getString(R.string.try_again));
            babyVaccineRemainderHomeBinding.emptyStateLayout.actionBtn.setOnClickListener(view -> fetchBabiesOnError(view));
        }

        babyVaccineRemainderHomeBinding.emptyStateLayout.rootLayout.setVisibility(View.VISIBLE);
    }

    public static void onLoginClicked(BabyVaccineRemainderHomeActivity activity, View view) {
        activity.openLoginScreen(view);
    }

    private void openLoginScreen(View view) {
        RedirectUtils.gotoLoginActivity(this,
                new RedirectActionOptions(RedirectAction.vaccine_reminder, null, false));
    }

    /**
     * Showing progress hides data, error and baby-info views. Hiding it only removes the progress
     * bar, and showUI or showErrorUI then reveals the right content.
     */
    private void showProgress(boolean state) {
        if(state) {
            babyVaccineRemainderHomeBinding.progressBar.setVisibility(View.VISIBLE);

            babyVaccineRemainderHomeBinding.dataLayout.setVisibility(View.GONE);
            babyVaccineRemainderHomeBinding.emptyStateLayout.rootLayout.setVisibility(View.GONE);

            babyVaccineRemainderHomeBinding.babyInfoLayout.setVisibility(View.GONE);
            babyVaccineRemainderHomeBinding.nameTextView.setVisibility(View.GONE);
            babyVaccineRemainderHomeBinding.babyAvatarImageView.setVisibility(View.GONE);

        } else {
            babyVaccineRemainderHomeBinding.progressBar.setVisibility(View.GONE);
        }

    }

    public static void onRetryFetchClicked(BabyVaccineRemainderHomeActivity activity, View view) {
        activity.fetchBabiesOnRetry(view);
    }

    /**
     * Behaves the same as fetchBabiesOnError. The two differ only in which error branch or
     * listener id reaches them.
     */
    private void fetchBabiesOnRetry(View view) {
        babyVaccineViewModel.fetchBabies();
    }


    public static void onErrorRetryClicked(BabyVaccineRemainderHomeActivity activity, View view) {
        activity.fetchBabiesOnError(view);
    }

    private void fetchBabiesOnError(View view) {
        babyVaccineViewModel.fetchBabies();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come first, since the click listeners, the pager setup and the observers below all
        // use this binding.
        babyVaccineRemainderHomeBinding = DataBindingUtil.setContentView(this,
                R.layout.activity_baby_vaccine_remainder_home);

        babyVaccineViewModel = new ViewModelProvider(this).get(BabyVaccineViewModel.class);

        babyVaccineRemainderHomeBinding.backTextView.setOnClickListener(new BabyVaccineHomeClickListener(this, 3));

        String babyId = getIntent().getStringExtra(EXTRA_BABY_ID);
        Timber.tag(TAG).d("onCreate: %s", babyId);
        // A null or empty extra keeps the view model's own defaultBabyId. A non-numeric id is
        // caught and logged, with the same result.
        if(babyId != null && babyId.length() > 0) {
            try {
                babyVaccineViewModel.defaultBabyId = Integer.parseInt(babyId);
                Timber.tag(TAG).d("onCreate: %s", babyId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // One shared instance for the name and avatar views; id 4 reaches the default branch and
        // opens the babies dialog.
        View.OnClickListener onClickListener = new BabyVaccineHomeClickListener(this, 4);

        babyVaccineRemainderHomeBinding.nameTextView.setOnClickListener(onClickListener);
        babyVaccineRemainderHomeBinding.babyAvatarImageView.setOnClickListener(onClickListener);

        babyVaccineViewModel.fetchBabies();
        setupViewPager(babyVaccineRemainderHomeBinding.viewPager, babyVaccineRemainderHomeBinding.tabLayout);


        // With three pages, a limit of 3 keeps every tab's fragment alive while swiping.
        babyVaccineRemainderHomeBinding.viewPager.setOffscreenPageLimit(3);

        subscribeBabiesObserver();
        subscribeIntentObserver();
    }

    private void subscribeIntentObserver() {
        // Id 1 routes each emitted class to showVaccineListTab.
        babyVaccineViewModel.getIntentClass().observe(this, new BabyVaccineHomeObserver(this, 1));
    }

    private void subscribeBabiesObserver() {
        // Id 0 routes each babies Resource to handleBabiesState.
        babyVaccineViewModel.getBabies().observe(this, new BabyVaccineHomeObserver(this, 0));
    }

    /**
     * The order of addFragment fixes the tab indices: due 0, given 1 and vaccine list 2, which
     * showVaccineListTab relies on.
     */
    private void setupViewPager(ViewPager2 viewPager, TabLayout tabLayout) {
        ViewPagerAdapter adapter = new ViewPagerAdapter(this);
        adapter.addFragment(new DueVaccineFragment(), getString(R.string.due));
        adapter.addFragment(new GivenVaccineFragment(), getString(R.string.given));
        adapter.addFragment(new VaccineListFragment(), getString(R.string.vaccine_list));
        viewPager.setAdapter(adapter);

        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(tabLayout, viewPager,new ViewPagerTabConfigurator(adapter, 2));
        // attach() needs the pager's adapter to be set already, so this must stay after
        // setAdapter.
        tabLayoutMediator.attach();
    }

    /**
     * Copies the adapter's title at pos onto the given tab.
     */
    public static void setTabTitle(ViewPagerAdapter adapter, TabLayout.Tab tab, int pos) {
        tab.setText(adapter.getTitle(pos));
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // RESULT_CANCELED from profile creation finishes this screen only when there are no babies
        // to show.
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_CANCELED from profile creation finishes this screen only when there are no
        // babies to show. A cancelled add from the dialog keeps this screen open.
        if(requestCode == CREATE_BABY_REQUEST_CODE) {
            if(resultCode == Activity.RESULT_OK) {
                babyVaccineViewModel.fetchBabies();
            } else if (resultCode == Activity.RESULT_CANCELED && babies.isEmpty()) {
                finish();
            }
        } else if(requestCode == EDIT_PROFILE_REQUEST_CODE) {
            // Cancelled edits are ignored, keeping the current data.
            if(resultCode == Activity.RESULT_OK) {
                babyVaccineViewModel.fetchBabies();
            }
        }
    }



    @Override
    public String getFeatureName() {
        // Reports the vaccine_reminder feature by its enum constant name.
        return AppFeature.Feature.vaccine_reminder.name();
    }
}
