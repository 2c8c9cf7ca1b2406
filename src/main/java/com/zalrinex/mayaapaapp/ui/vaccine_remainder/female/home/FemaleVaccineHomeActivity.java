/*
 * Loads the user's female profiles through FemaleVaccineViewModel, shows the default one in a
 * header and hosts three tabs (due, given, vaccine list) in a ViewPager2. onCreate reads an
 * optional id from the intent into the view model's defaultFemaleId, starts the profile fetch and
 * builds the pager. It then observes three LiveData streams: profile results, tab-navigation
 * events and vaccine-update results. A successful profile result fills the shared females list and
 * the female field, which the profile dialog and the update handler use later. An empty profile
 * list or a cancelled edit leaves this screen.
 */
package com.zalrinex.mayaapaapp.ui.vaccine_remainder.female.home;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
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
import com.zalrinex.mayaapaapp.Adapters.ViewPagerAdapter;
import com.zalrinex.mayaapaapp.Helpers.AuthenticateHelper;
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper;
import com.zalrinex.mayaapaapp.KeyWords;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.Age;
import com.zalrinex.mayaapaapp.data.model.AppFeature;
import com.zalrinex.mayaapaapp.data.model.Female;
import com.zalrinex.mayaapaapp.data.model.RedirectAction;
import com.zalrinex.mayaapaapp.data.model.RedirectActionOptions;
import com.zalrinex.mayaapaapp.data.network.Resource;
import com.zalrinex.mayaapaapp.databinding.ActivityFemaleVaccineHomeBinding;
import com.zalrinex.mayaapaapp.models.ContentToastHelper;
import com.zalrinex.mayaapaapp.ui.vaccine_remainder.female.create_profile.CreateFemaleProfileActivity;
import com.zalrinex.mayaapaapp.ui.vaccine_remainder.female.home.due.DueFemaleVaccineFragment;
import com.zalrinex.mayaapaapp.ui.vaccine_remainder.female.home.given.GivenFemaleVaccineFragment;
import com.zalrinex.mayaapaapp.ui.vaccine_remainder.female.home.list.FemaleVaccineListFragment;
import com.zalrinex.mayaapaapp.ui.vaccine_remainder.female.profile.FemaleProfileDialog;
import com.zalrinex.mayaapaapp.utils.BanglaUtils;
import com.zalrinex.mayaapaapp.utils.RedirectUtils;

import dmax.dialog.SpotsDialog;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class FemaleVaccineHomeActivity extends BaseActivity {
    private static final String TAG = "FemaleVaccineHomeActivi";

    /**
     * Tags the edit-profile launch so onActivityResult can tell its result apart.
     */
    private static final int EDIT_PROFILE_REQUEST_CODE = 12;

    /**
     * Carries the id as a String; onCreate parses it to an int.
     */
    public static final String EXTRA_FEMALE_ID = "com.zalrinex.mayaapaapp.ui.vaccine_remainder.female.home.EXTRA_FEMALE_ID";

    public static final String EXTRA_IS_NEED_UPDATE = "com.zalrinex.mayaapaapp.ui.vaccine_remainder.female.home.EXTRA_IS_NEED_UPDATE";

    private ActivityFemaleVaccineHomeBinding homeBinding;

    private FemaleVaccineViewModel femaleVaccineViewModel;

    /**
     * Replaced on every showDialog call, so hideDialog only reaches the most recent one.
     */
    private AlertDialog progressDialog;

    /**
     * Replaced on each successful profile load. It is declared as an ArrayList, so the cast in
     * onProfileClick holds.
     */
    private final List<Female> females = new ArrayList<>();

    /**
     * Null until the first successful load. After showUI it is the default profile, or the last
     * one in the list if none is marked default.
     */
    private Female female;

    public FemaleVaccineHomeActivity() {
    }

    /**
     * Builds one age segment: the number, padded by two spaces on each side, in black at 16dp,
     * then the unit and hint in grey at 14dp. For Bangla users the number is converted with
     * BanglaUtils. For example, 2, "year", "-" gives "  2  year  -". The flag 33 is the value of
     * Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
     */
    private SpannableStringBuilder getBabyAgeSpannedText(int text, String subText, String hint) {
        SpannableStringBuilder builder = new SpannableStringBuilder();


        String languageBn = UsersSharedInfoHelper.getUserLanguageData(getApplicationContext());
        String textValue;
        if (KeyWords.keylanguageBd.equalsIgnoreCase(languageBn)) {
            textValue = BanglaUtils.toString(text);
        } else {
            textValue = text + "";

        }

        SpannableString textData = new SpannableString("  " + textValue + "  ");

        textData.setSpan(new ForegroundColorSpan(Color.BLACK), 0, textData.length(), 33);
        textData.setSpan(new AbsoluteSizeSpan(16, true), 0, textData.length(), 33);

        SpannableString subTextData = new SpannableString(subText + "  " + hint);

        subTextData.setSpan(new ForegroundColorSpan(Color.parseColor("#949494")), 0, subTextData.length(), 33);
        subTextData.setSpan(new AbsoluteSizeSpan(14, true), 0, subTextData.length(), 33);

        return builder.append(textData).append(subTextData);
    }


    /**
     * Exceptions from dismiss are swallowed, so a dialog whose window is already gone cannot crash
     * the callback.
     */
    private void hideDialog() {
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (Exception ignored) {
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Does nothing until a profile load has set female.
     */
    private void onProfileClick(View view) {
        if (female == null) {
            return;
        }
        FemaleProfileDialog dialog = new FemaleProfileDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("com.zalrinex.mayaapaapp.ui.vaccine_remainder.female.profile.EXTRA_FEMALES", (ArrayList<? extends Parcelable>) females);
        dialog.setArguments(bundle);

        dialog.setOnEditProfileClickedListener(new FemaleProfileDialog.OnEditProfileClickedListener() {
            @Override
            public void onEditProfileClicked(Female female) {
                startActivityForResult(new Intent(FemaleVaccineHomeActivity.this, CreateFemaleProfileActivity.class).putExtra("com.zalrinex.mayaapaapp.ui.vaccine_remainder.female.create_profile.EXTRA_FEMALE", female), EDIT_PROFILE_REQUEST_CODE);
            }

            @Override
            public void addBaby() {
                startActivity(new Intent(FemaleVaccineHomeActivity.this, CreateFemaleProfileActivity.class));
                finish();
            }

            @Override
            public void onDefaultChanged(Female newlyDefault) {
                //Code for changing of default
                femaleVaccineViewModel.changeDefaultProfile(female, newlyDefault);

            }
        });

        dialog.show(getSupportFragmentManager(), "profile");
    }

    /**
     * The mediator calls this for each tab position, taking the title registered with the fragment
     * in setupViewPager.
     */
    public static void configureTab(final ViewPagerAdapter adapter, final TabLayout.Tab tab, final int position) {
        tab.setText(adapter.getTitle(position));
    }


    private void onReloadClick(View view) {
        femaleVaccineViewModel.fetchProfile();
    }

    private void onLoginClick(View view) {
        RedirectUtils.gotoLoginActivity(this, new RedirectActionOptions(RedirectAction.vaccine_reminder, null, false));
    }

    private void onRetryClick(View view) {
        femaleVaccineViewModel.fetchProfile();
    }


    /**
     * On SUCCESS the data list is assumed non-null. An unauthorized error logs the user out; any
     * other error shows the empty-state layout.
     */
    private void onProfileResource(Resource<List<Female>> listResource) {
        Timber.d("subscribeProfileObserver: %s", listResource.status);
        switch (listResource.status) {

            case LOADING:
                showProgress(true);
                break;
            case SUCCESS:
                showProgress(false);
                // An empty list means there is no profile yet, so the creation screen opens and
                // this one closes.
                if (listResource.data.size() > 0) {
                    females.clear();
                    females.addAll(listResource.data);
                    showUI();
                } else {
                    //no baby info found
                    //goto edit profile
                    startActivity(new Intent(FemaleVaccineHomeActivity.this, CreateFemaleProfileActivity.class));
                    finish();
                }
                break;
            case ERROR:
                showProgress(false);
                if (listResource.isUnauthorized()) {
                    AuthenticateHelper.logoutAndOpenLoginActivity(FemaleVaccineHomeActivity.this, true);

                } else {
                    showErrorUI(listResource.message, listResource.isNetwork, listResource.isLogin);
                }
                break;
        }
    }

    /**
     * Only the list fragment is handled. Index 2 is the third fragment added in setupViewPager, so
     * changing that order breaks this.
     */
    private void onTabNavigate(Class tab) {
        if (tab == FemaleVaccineListFragment.class) {
            homeBinding.viewPager.setCurrentItem(2);
        }

    }

    /**
     * On success it refetches due, given and list data for female, which assumes a profile load
     * has already set that field.
     */
    private void onUpdateVaccineResult(Resource stringResource) {
        switch (stringResource.status) {

            case LOADING:
                showDialog();
                break;
            case SUCCESS:
                hideDialog();
                femaleVaccineViewModel.fetchDueVaccines(female.getId());
                femaleVaccineViewModel.fetchGivenVaccines(female.getId());
                femaleVaccineViewModel.fetchFemaleVaccines(female.getId());
                break;
            case ERROR:
                hideDialog();
                if (stringResource.isUnauthorized()) {
                    AuthenticateHelper.logoutAndOpenLoginActivity(FemaleVaccineHomeActivity.this, true);
                } else {
                    ContentToastHelper.showMayaErrorToast(FemaleVaccineHomeActivity.this, stringResource.message);
                }
                break;
        }
    }

    private void setupViewPager(ViewPager2 viewPager, TabLayout tabLayout) {
        ViewPagerAdapter adapter = new ViewPagerAdapter(this);
        adapter.addFragment(new DueFemaleVaccineFragment(), getString(R.string.due));
        adapter.addFragment(new GivenFemaleVaccineFragment(), getString(R.string.given));
        adapter.addFragment(new FemaleVaccineListFragment(), getString(R.string.vaccine_list));
        viewPager.setAdapter(adapter);

        // Attach after setAdapter, because the mediator reads the adapter's item count to create
        // the tabs.
        new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> configureTab(adapter, tab, position)).attach();

    }

    private void showDialog() {
        progressDialog = (new SpotsDialog.Builder()).setContext(FemaleVaccineHomeActivity.this).setMessage(getString(R.string.loading)).build();
        progressDialog.show();
    }

    /**
     * The network flag is checked first, so an error that also has isLogin set still shows the
     * no-internet state.
     */
    private void showErrorUI(String error, boolean netWorkError, boolean isLogin) {
        if (netWorkError) {
            homeBinding.emptyStateLayout.emptyImageView.setImageResource(R.drawable.ic_no_internet);
            homeBinding.emptyStateLayout.titleTextView.setText(getString(R.string.no_internet_connected));
            homeBinding.emptyStateLayout.descTextView.setText(error);
            homeBinding.emptyStateLayout.actionBtn.setText(getString(R.string.try_again));
            homeBinding.emptyStateLayout.actionBtn.setOnClickListener(view -> onReloadClick(view));
        } else if (isLogin) {
            homeBinding.emptyStateLayout.emptyImageView.setImageResource(R.drawable.ic_login_error);
            homeBinding.emptyStateLayout.titleTextView.setText(getString(R.string.oops));
            homeBinding.emptyStateLayout.descTextView.setText(error);
            homeBinding.emptyStateLayout.actionBtn.setText(getString(R.string.login));
            homeBinding.emptyStateLayout.actionBtn.setOnClickListener(view -> onLoginClick(view));
        } else {
            homeBinding.emptyStateLayout.emptyImageView.setImageResource(R.drawable.ic_error);
            homeBinding.emptyStateLayout.titleTextView.setText(getString(R.string.oops));
            homeBinding.emptyStateLayout.descTextView.setText(error);
            homeBinding.emptyStateLayout.actionBtn.setText(getString(R.string.try_again));
            homeBinding.emptyStateLayout.actionBtn.setOnClickListener(view -> onRetryClick(view));
        }
        homeBinding.emptyStateLayout.rootLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Hiding only removes the spinner. showUI or showErrorUI must bring back the content or the
     * error layout.
     */
    private void showProgress(boolean show) {
        if (show) {
            homeBinding.progressBar.setVisibility(View.VISIBLE);
            homeBinding.dataLayout.setVisibility(View.GONE);
            homeBinding.emptyStateLayout.rootLayout.setVisibility(View.GONE);
            homeBinding.babyInfoLayout.setVisibility(View.GONE);
            homeBinding.nameTextView.setVisibility(View.GONE);
            homeBinding.babyAvatarImageView.setVisibility(View.GONE);
            homeBinding.divider.setVisibility(View.GONE);
            homeBinding.pregnantWeekTextView.setVisibility(View.GONE);
        } else {
            homeBinding.progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * The loop writes every visited item into the female field and stops at the first default. The
     * header, including the age in year, month and day segments, is filled only when a default
     * exists.
     */
    private void showUI() {
        //Find default female
        for (Female female : females) {
            this.female = female;
            if (female.isDefault()) {
                homeBinding.setFemale(female);
                Age age = female.getAge();
                SpannableStringBuilder builder = getBabyAgeSpannedText(age.getYear(), getString(R.string.year), "-").
                        append(getBabyAgeSpannedText(age.getMonth(), getString(R.string.month_hint), "-"))
                        .append(getBabyAgeSpannedText(age.getDay(), getString(R.string.days), ""));
                homeBinding.babyAgeTextView.setText(builder);
                break;
            }
        }


        // The divider and pregnantWeekTextView, hidden by showProgress, are not shown again here.
        homeBinding.dataLayout.setVisibility(View.VISIBLE);
        homeBinding.babyInfoLayout.setVisibility(View.VISIBLE);
        homeBinding.nameTextView.setVisibility(View.VISIBLE);
        homeBinding.babyAvatarImageView.setVisibility(View.VISIBLE);

    }

    private void subscribeProfileObserver() {
        femaleVaccineViewModel.femaleProfilesObserver().observe(this, listResource -> onProfileResource(listResource));
    }

    private void subscribeTabNavigateObserver() {
        femaleVaccineViewModel.getTabNavigateEvent().observe(this, tab -> onTabNavigate(tab));
    }

    private void subscribeUpdateVaccineObserver() {
        femaleVaccineViewModel.updateVaccineObserver().observe(this, stringResource -> onUpdateVaccineResult(stringResource));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK reloads the profiles; RESULT_CANCELED closes the screen; any other result code
        // is ignored.
        if (requestCode == EDIT_PROFILE_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                femaleVaccineViewModel.fetchProfile();
            } else if (resultCode == RESULT_CANCELED) {
                finish();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        homeBinding = DataBindingUtil.setContentView(this, R.layout.activity_female_vaccine_home);

        femaleVaccineViewModel = new ViewModelProvider(this).get(FemaleVaccineViewModel.class);


        String femaleId = getIntent().getStringExtra(EXTRA_FEMALE_ID);

        Timber.tag(TAG).d("onCreate: %s", femaleId);

        // An empty or non-numeric id leaves defaultFemaleId unchanged; a parse failure is only
        // printed.
        if (femaleId != null && femaleId.length() > 0) {
            try {
                femaleVaccineViewModel.defaultFemaleId = Integer.parseInt(femaleId);
                Timber.tag(TAG).d("onCreate: %s", femaleId);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        homeBinding.backTextView.setOnClickListener(view -> {
            onBackClick(view);
        });

        // The fetch starts before the observers are attached. LiveData hands its current value to
        // a new active observer, so an early result is still shown.
        femaleVaccineViewModel.fetchProfile();

        setupViewPager(homeBinding.viewPager, homeBinding.tabLayout);

        // A limit of 3 keeps all three tab fragments alive off-screen.
        homeBinding.viewPager.setOffscreenPageLimit(3);

        subscribeProfileObserver();

        subscribeTabNavigateObserver();

        subscribeUpdateVaccineObserver();

        View.OnClickListener profileClickListener = view -> onProfileClick(view);

        homeBinding.babyAvatarImageView.setOnClickListener(profileClickListener);

        homeBinding.nameTextView.setOnClickListener(profileClickListener);
    }

    @Override
    public String getFeatureName() {
        return AppFeature.Feature.vaccine_reminder.name();
    }
}
