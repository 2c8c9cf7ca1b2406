/*
 * Collects a user's contact details for a complaint whose sub-category, problem text and attached
 * file paths arrive as intent extras, then shows the outcome of submitting it. onCreate hands
 * those extras to ComplainContactViewModel, feeds phone-field edits into it and observes its
 * result stream. Each result drives a progress, success or error dialog. Dismissing the success
 * dialog sets RESULT_OK and closes the screen. An intent without a sub-category closes the screen
 * at once.
 */
package com.zalrinex.mayaapaapp.ui.inapp_complain.contact;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.zalrinex.mayaapaapp.Activities.Generic.BaseActivity;
import com.zalrinex.mayaapaapp.Helpers.AnalyticsHelper;
import com.zalrinex.mayaapaapp.Helpers.AuthenticateHelper;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.AppFeature;
import com.zalrinex.mayaapaapp.data.model.ComplainSubCategory;
import com.zalrinex.mayaapaapp.data.network.Resource;
import com.zalrinex.mayaapaapp.databinding.ActivityComplainContactBinding;
import com.zalrinex.mayaapaapp.mayaDialog.DialogError;
import com.zalrinex.mayaapaapp.mayaDialog.DialogSuccess;
import com.zalrinex.mayaapaapp.models.AnalyticsModel;
import com.zalrinex.mayaapaapp.models.BaseResponse;

import dmax.dialog.SpotsDialog;

import java.util.ArrayList;

import timber.log.Timber;

public class ComplainContactActivity extends BaseActivity {

    /**
     * Intent keys for the caller. The sub-category must be a parcelable extra. Problem and files
     * may be absent, in which case null is passed on to setComplain.
     */
    public static final String EXTRA_SUB_CATEGORY = "com.zalrinex.mayaapaapp.ui.inapp_complain.contact.EXTRA_SUB_CATEGORY";
    public static final String EXTRA_PROBLEM = "com.zalrinex.mayaapaapp.ui.inapp_complain.contact.EXTRA_PROBLEM";
    public static final String EXTRA_FILES = "com.zalrinex.mayaapaapp.ui.inapp_complain.contact.EXTRA_FILES";

    private static final String TAG = "ComplainContactActivity";

    private AlertDialog progressDialog;

    private ComplainContactViewModel complainContactViewModel;

    private ActivityComplainContactBinding complainContactBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is created first because the toolbar, picker and phone field are all read
        // from it below.
        complainContactBinding = DataBindingUtil.setContentView(this, R.layout.activity_complain_contact);
        setSupportActionBar(complainContactBinding.toolbar);

        complainContactBinding.toolbar.setNavigationOnClickListener(view -> finish());

        complainContactViewModel = new ViewModelProvider(this).get(ComplainContactViewModel.class);

        // Links the phone field to the picker, so getFullNumber and isValidFullNumber in the
        // watcher combine the chosen country code with the typed digits.
        complainContactBinding.countryCodePicker.registerCarrierNumberEditText(complainContactBinding.phoneEditText);

        ComplainSubCategory complainSubCategory = getIntent().getParcelableExtra(EXTRA_SUB_CATEGORY);
        String problem = getIntent().getStringExtra(EXTRA_PROBLEM);
        ArrayList<String> files = getIntent().getStringArrayListExtra(EXTRA_FILES);

        // finish() does not return from onCreate, so the screen-name analytics call below still
        // runs even when the screen closes here; only the binding and observers are skipped.
        if (complainSubCategory == null) {
            finish();
        } else {
            // Must run before any submit, because onSubmitClicked does nothing while the
            // sub-category is null.
            complainContactViewModel.setComplain(complainSubCategory, problem, files);

            complainContactBinding.setViewModel(complainContactViewModel);

            complainContactBinding.phoneEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    Timber.tag(TAG).d("afterTextChanged: %s", editable);
                    // Every edit pushes the full number and then its validity; the view model
                    // ignores a number equal to the one it already holds.
                    complainContactViewModel.setPhone(complainContactBinding.countryCodePicker.getFullNumber());
                    complainContactViewModel.setPhoneValid(complainContactBinding.countryCodePicker.isValidFullNumber());
                }
            });

            // The observer is bound to this activity's lifecycle, so results stop arriving once it
            // is destroyed.
            subscribeComplainObserver();

            // A thanks dialog restored after the screen is turned still closes the screen when dismissed.
            DialogSuccess restoredSuccess = (DialogSuccess) getSupportFragmentManager().findFragmentByTag("success");
            if (restoredSuccess != null) restoredSuccess.setOnDismissListener(() -> onSuccessDismissed(this));
        }

        AnalyticsHelper.saveAnalyticsScreenName(this, "complaint_contact_screen");
    }

    /**
     * Each LOADING emission dismisses any dialog still showing, then builds a new one and replaces
     * the stored reference, so hideDialog only sees the most recent one.
     */
    private void showDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = new SpotsDialog.Builder()
                .setContext(this)
                .setMessage(getString(R.string.loading))
                .build();

        progressDialog.show();
    }

    private void hideDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            // Skips dismissing while the activity is finishing.
            if (!isFinishing()) {
                progressDialog.dismiss();
            }
        }
    }

    private void subscribeComplainObserver() {
        // The method reference resolves to the private instance overload, since the observer
        // receives a Resource<BaseResponse>.
        complainContactViewModel.getComplainObserver().observe(this, this::handleComplainResult);
    }

    // Entry points the shared ActivityObserverRouter and ActivityCallbackAdapter call.
    @SuppressWarnings("unchecked")
    public static void handleComplainResult(ComplainContactActivity activity, Resource resource) {
        // The cast is unchecked, but the instance handler reads only status, message and
        // isUnauthorized, never the payload.
        activity.handleComplainResult((Resource<BaseResponse>) resource);
    }

    /**
     * Has the same effect as the dismiss listeners set on a fresh success dialog: report success
     * to the caller and close.
     */
    public static void onSuccessDismissed(ComplainContactActivity activity) {
        activity.setResult(RESULT_OK);
        activity.finish();
    }

    private void handleComplainResult(Resource<BaseResponse> baseResponseResource) {
            switch (baseResponseResource.status) {
                case LOADING:
                    showDialog();
                    break;
                case SUCCESS:
                    hideDialog();

                    DialogSuccess dialogSuccess = DialogSuccess.getDialog(
                            getString(R.string.thanks_for_giving_fedback),
                            getString(R.string.thanks_for_giving_fedback_message)
                    );
                    // Two listeners cover closing: the fragment's own callback, and the underlying
                    // Dialog's callback, which is set only if a Dialog already exists at this
                    // point.
                    dialogSuccess.setOnDismissListener(() -> {
                        setResult(RESULT_OK);
                        finish();
                    });

                    if (dialogSuccess.getDialog() != null)
                        dialogSuccess.getDialog().setOnDismissListener(dialog -> {
                            setResult(RESULT_OK);
                            finish();
                        });

                    // The "success" tag is the one onCreate looks up to reattach the dismiss
                    // handling after recreation.
                    dialogSuccess.show(getSupportFragmentManager(), "success");

                    ArrayList<AnalyticsModel> analyticsModels = new ArrayList<>();
                    // Records the view model's current phone and email, whether or not the email
                    // was included in the request.
                    analyticsModels.add(new AnalyticsModel("phone", complainContactViewModel.getPhone()));
                    analyticsModels.add(new AnalyticsModel("email", complainContactViewModel.getEmail()));

                    AnalyticsHelper.saveAnalyticsEventNameData(
                            this,
                            "complaint_contact_screen",
                            "complaint",
                            "complaint_submit",
                            analyticsModels
                    );

                    break;
                case ERROR:
                    hideDialog();

                    // An unauthorized response logs the user out and opens login instead of
                    // showing an error dialog.
                    if (baseResponseResource.isUnauthorized()) {
                        AuthenticateHelper.logoutAndOpenLoginActivity(this, true);
                    } else {
                        DialogError dialog = DialogError.getDialog(baseResponseResource.message);
                        dialog.show(getSupportFragmentManager(), "error");
                    }
                    break;
            }
    }

    @Override
    public String getFeatureName() {
        // Reports the in-app complaint feature by the enum constant's name.
        return AppFeature.Feature.inapp_complain.name();
    }
}
