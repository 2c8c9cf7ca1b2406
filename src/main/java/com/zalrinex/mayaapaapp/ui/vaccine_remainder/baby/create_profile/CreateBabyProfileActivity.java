/*
 * Lets the user create or edit a baby profile whose data lives in CreateBabyViewModel. Adding a
 * photo first checks permissions. It then opens a chooser between the gallery and a camera capture
 * into a new FileProvider file. The result is copied to a file, compressed off the main thread,
 * and its path is stored on the baby through CompressedPhotoConsumer. Save states from the view
 * model drive a progress dialog, analytics and closing with RESULT_OK, while a cancel event from
 * the view model finishes the screen.
 */
package com.zalrinex.mayaapaapp.ui.vaccine_remainder.baby.create_profile;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.click.dispatch.MultiScreenClickListener;

import com.zalrinex.mayaapaapp.Activities.Generic.BaseActivity;
import com.zalrinex.mayaapaapp.Helpers.AnalyticsHelper;
import com.zalrinex.mayaapaapp.Helpers.AuthenticateHelper;
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.AppFeature;
import com.zalrinex.mayaapaapp.data.model.Baby;
import com.zalrinex.mayaapaapp.data.network.Resource;
import com.zalrinex.mayaapaapp.databinding.ActivityCreateBabyProfileBinding;
import com.zalrinex.mayaapaapp.models.AnalyticsModel;
import com.zalrinex.mayaapaapp.models.ContentToastHelper;
import com.zalrinex.mayaapaapp.ui.onboarding.StateObserver;

import dmax.dialog.SpotsDialog;

import id.zelory.compressor.Compressor;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class CreateBabyProfileActivity extends BaseActivity {

    public static final String EXTRA_BABY = "com.zalrinex.mayaapaapp.ui.vaccine_remainder.baby.create_profile.EXTRA_BABY";
    private static final String TAG = "CreateBabyProfileActivi";
    private ActivityCreateBabyProfileBinding createBabyProfileBinding;
    private final View.OnClickListener takePhotoClickedListener = new MultiScreenClickListener(this);
    private static final int CAMERA_PERMISSION_REQUEST_CODE = 100;
    private CreateBabyViewModel createBabyViewModel;
    /**
     * Content URI of the latest camera output file; setImageUri sets it each time the chooser is
     * built, and onActivityResult falls back to it when no data URI comes back.
     */
    private Uri captureImageUri;
    private String currentPhotoPath;
    private AlertDialog progressDialog;
    private static final int REQUEST_CODE_TAKE_IMAGE = 200;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Opens the chooser directly when permissions are held; otherwise it requests them, and
     * onRequestPermissionsResult reopens the chooser only if all are granted.
     */
    public void onAddPhotoClicked(View view) {
        if (hasCameraAndStoragePermission()) {
            choosePhoto();
        } else {
            requestCameraAndStoragePermission(CAMERA_PERMISSION_REQUEST_CODE);
        }


    }

    private void choosePhoto() {
        startActivityForResult(getImageIntents(), REQUEST_CODE_TAKE_IMAGE);
    }

    /**
     * Builds a chooser whose main target is the gallery picker and whose extra initial option is
     * the camera, which writes to a freshly created file.
     */
    private Intent getImageIntents() {
        Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        List<Intent> intents = new ArrayList<>();
        Intent fileGetIntent = new Intent(Intent.ACTION_GET_CONTENT);
        fileGetIntent.setType("image/*");

        openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, setImageUri());

        intents.add(openCameraIntent);
        intents.add(fileGetIntent);

        Intent mainIntent = null;

        // With the two intents above, remove(1) takes the gallery intent as the chooser target and
        // leaves the camera intent for EXTRA_INITIAL_INTENTS.
        if (intents.size() > 0) {
            mainIntent = Intent.createChooser(intents.remove(intents.size() - 1), getString(R.string.choose_option));
            mainIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intents.toArray(new Parcelable[]{}));
        }

        return mainIntent;
    }

    private void hideDialog() {
        if (progressDialog != null && progressDialog.isShowing() && !isFinishing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Both setters store the compressed file's absolute path on the view model's baby, so it is
     * part of the Baby later passed to saveBaby.
     */
    public void setGalleryPhotoAsProfile(File absoluteFile) {
        createBabyViewModel.baby.setProfilePicture(absoluteFile.getAbsolutePath());
    }

    public void setCapturedPhotoAsProfile(File absoluteFile) {

        createBabyViewModel.baby.setProfilePicture(absoluteFile.getAbsolutePath());
    }


    /**
     * LOADING shows a new progress dialog; SUCCESS logs analytics and closes with RESULT_OK; ERROR
     * hides the dialog and then either logs out on an unauthorized response or shows the message.
     */
    public void handleSaveResult(Resource resource) {
        // isDobEditable is false only after onCreate loaded an existing baby, so editing reports
        // update and a new profile reports create.
        String operationType = createBabyViewModel.isDobEditable ? "create" : "update";
        switch (resource.status) {
            case LOADING:
                showDialog();
                break;
            case SUCCESS:
                ArrayList<AnalyticsModel> analyticsModels = new ArrayList<>();
                analyticsModels.add(new AnalyticsModel("opearation_type", operationType));
                // This is true whenever setImageUri produced a URI, which happens each time the
                // chooser is built, whichever source the user then picked.
                analyticsModels.add(new AnalyticsModel("attachment", (captureImageUri != null) + ""));
                AnalyticsHelper.saveAnalyticsEventNameData(this, "vaccine_reminder_screen", "feature", "vaccine_reminder_baby_profile_submit", analyticsModels);
                hideDialog();
                setResult(RESULT_OK);
                finish();
                break;
            case ERROR:
                hideDialog();
                if (resource.isUnauthorized()) {
                    AuthenticateHelper.logoutAndOpenLoginActivity(this, true);
                } else {
                    ContentToastHelper.showMayaErrorToast(this, resource.message);
                }
                break;
        }
    }


    /**
     * Creates an empty, timestamp-named PNG in the app's external DCIM directory, remembers its
     * path and returns a FileProvider URI for it.
     */
    private Uri setImageUri() {
        File directory = new File(String.valueOf(getExternalFilesDir(Environment.DIRECTORY_DCIM)));
        directory.mkdirs();
        File file = new File(directory, getTimestampString() + ".png");

        if (file.exists()) {
            file.delete();
        }
        try {
            file.createNewFile();

            // On IOException this step is skipped and the previous captureImageUri, possibly null,
            // is returned and used as the camera output.
            captureImageUri = FileProvider.getUriForFile(this, "com.zalrinex.mayaapaapp" + getString(R.string.file_provider_name), file);
            currentPhotoPath = file.getAbsolutePath();

        } catch (IOException e) {
            e.printStackTrace();
        }
        return captureImageUri;
    }

    /**
     * Builds a new dialog on every call and overwrites the field, so hideDialog only reaches the
     * most recent one.
     */
    private void showDialog() {
        progressDialog = new SpotsDialog.Builder().setContext(this)

                .setMessage(getString(R.string.loading)).build();
        progressDialog.show();
    }

    private void subscribeCreateBabyObserver() {
        createBabyViewModel.getSaveBabyObserver().observe(this, new StateObserver(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        try {

            if (requestCode == REQUEST_CODE_TAKE_IMAGE) {
                if (resultCode == RESULT_OK) {
                    Timber.tag("Attachment").d("onActivityResult: Result Ok");
                    // A data URI means a gallery pick; without one, the result is treated as a
                    // camera capture written to captureImageUri.
                    if (data !=null && data.getData() != null) {
                        Uri mImageUri = data.getData();
                        Timber.tag("Attachment").d("onActivityResult: single image");
                        File file = copyUriToFile(mImageUri);
                        // Compresses at quality 50 on the io scheduler and delivers the file on
                        // the main thread to consumer id 0; compression errors are only printed.
                        compositeDisposable.add(new Compressor(this)
                                .setQuality(50)
                                .compressToFileAsFlowable(file)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new CompressedPhotoConsumer(this, 0), Throwable::printStackTrace));

                    } else {
                        Timber.tag("Attachment").d("onActivityResult: capture image");
                        File file = copyUriToFile(captureImageUri);
                        // Camera captures use quality 70 and consumer id 1; the disposable is kept
                        // so onDestroy can cancel work that is still pending.
                        compositeDisposable.add(new Compressor(this)
                                .setQuality(70)
                                .compressToFileAsFlowable(file)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new CompressedPhotoConsumer(this, 1), Throwable::printStackTrace));


                    }
                }
            }

        } catch (Exception ignored) {
            // Reached by synchronous failures such as copying the URI to a file; failures during
            // asynchronous compression never get here.
            ContentToastHelper.showMayaWarningToast(getApplicationContext(), getString(R.string.something_went_wrong_please_try_again));
        }

    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        createBabyProfileBinding = DataBindingUtil.setContentView(this, R.layout.activity_create_baby_profile);
        createBabyViewModel = new ViewModelProvider(this).get(CreateBabyViewModel.class);
        // The fragment manager must be set before showDobPicker runs, since the picker returns
        // early without it.
        createBabyViewModel.setFragmentManager(getSupportFragmentManager());
        Baby baby = getIntent().getParcelableExtra(EXTRA_BABY);
        createBabyProfileBinding.setCreateBabyViewModel(createBabyViewModel);
        Timber.tag(TAG).d("onCreate: %s", baby);
        // An EXTRA_BABY puts the screen in edit mode: the baby is reassigned to the current user,
        // its birth date is locked, and it replaces the view model's default baby.
        if (baby != null) {
            baby.setUserId(UsersSharedInfoHelper.getUserId(getApplicationContext()));
            createBabyViewModel.isDobEditable = false;
            createBabyViewModel.baby = baby;
        }

        subscribeCreateBabyObserver();
        subscribeIntentObserver();
        createBabyProfileBinding.addPhotoBtn.setOnClickListener(takePhotoClickedListener);
        createBabyProfileBinding.addAvatarFab.setOnClickListener(takePhotoClickedListener);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case CAMERA_PERMISSION_REQUEST_CODE: {
                // If any permission is denied, nothing happens and the user must tap again.
                if (isAllPermissionGrant(grantResults)) {
                    choosePhoto();
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Clearing disposes pending compressions so their consumers do not call into a destroyed
        // activity.
        compositeDisposable.clear();
        super.onDestroy();
    }

    @Override
    public String getFeatureName() {
        return AppFeature.Feature.vaccine_reminder.name();
    }

    public void subscribeIntentObserver() {
        createBabyViewModel.getIntentClass().observe(this, new Observer<Class<?>>() {
            @Override
            public void onChanged(Class<?> aClass) {
                // The view model posts null on cancel; any non-null class is ignored here.
                if (aClass == null)
                    finish();
            }
        });
    }
}
