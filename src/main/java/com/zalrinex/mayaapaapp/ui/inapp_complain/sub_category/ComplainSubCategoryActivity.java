/*
 * Lets the user pick a complaint sub-category, describe the problem and attach images before
 * moving on to the contact step. The view model raises events that this activity observes. An
 * attachment event runs the permission check and opens a chooser for the camera or the gallery. A
 * submit event packs the selected sub-category, the problem text and the attachment paths into an
 * intent for the contact screen. Picked or captured images are copied to files, compressed off the
 * main thread and added to the attachment list. A success result from the contact screen is passed
 * back to this activity's caller and closes this screen.
 */
package com.zalrinex.mayaapaapp.ui.inapp_complain.sub_category;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalrinex.mayaapaapp.Adapters.AttachmentRecyclerAdapter;
import com.zalrinex.mayaapaapp.Adapters.BaseRecyclerAdapter;
import com.zalrinex.mayaapaapp.Helpers.AnalyticsHelper;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.AppFeature;
import com.zalrinex.mayaapaapp.data.model.ComplainCategory;
import com.zalrinex.mayaapaapp.databinding.ActivityComplainSubCategoryBinding;
import com.zalrinex.mayaapaapp.mayaDialog.ImagePreviewDialog;
import com.zalrinex.mayaapaapp.models.AnalyticsModel;
import com.zalrinex.mayaapaapp.models.ContentToastHelper;
import com.zalrinex.mayaapaapp.ui.inapp_complain.contact.ComplainContactActivity;

import dagger.hilt.android.AndroidEntryPoint;

import id.zelory.compressor.Compressor;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

@AndroidEntryPoint
public class ComplainSubCategoryActivity extends Hilt_ComplainSubCategoryActivity implements BaseRecyclerAdapter.RecyclerItemClickedListener {
    private static final String TAG = "ComplainSubCategoryActi";

    /**
     * Intent key for the ComplainCategory parcelable; without it onCreate finishes at once.
     */
    public static final String EXTRA_COMPLAIN_CATEGORY =
            "com.zalrinex.mayaapaapp.ui.inapp_complain.sub_category.EXTRA_COMPLAIN_CATEGORY";

    private ComplainSubCategoryViewModel subCategoryViewModel;
    private ActivityComplainSubCategoryBinding subCategoryBinding;
    private AttachmentRecyclerAdapter<File> attachmentRecyclerAdapter;

    /**
     * Holds each pending compression subscription so onDestroy can cancel them together and no
     * result reaches the adapter after the activity is gone.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Request codes that onRequestPermissionsResult and onActivityResult use to tell apart the
     * permission prompt, the image chooser and the contact screen.
     */
    private static final int REQUEST_CODE_CAMERA_PERMISSION = 30;
    private static final int REQUEST_CODE_TAKE_IMAGE = 40;
    private static final int BACK_REQUEST_CODE = 50;
    /**
     * Content URI of the file the camera app writes to. The capture result carries no data, so
     * onActivityResult reads the image back through this field. It is saved in the instance state
     * in case the activity is recreated while the camera is open.
     */
    private Uri captureImageUri;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restored before anything else so a camera result delivered to a recreated activity still
        // finds its output file.
        if (savedInstanceState != null)
            captureImageUri = savedInstanceState.getParcelable("capture_image_uri");
        subCategoryBinding = DataBindingUtil.setContentView(this, R.layout.activity_complain_sub_category);
        setSupportActionBar(subCategoryBinding.toolbar);
        subCategoryBinding.toolbar.setNavigationOnClickListener(v -> finish());
        subCategoryViewModel = new ViewModelProvider(this).get(ComplainSubCategoryViewModel.class);
        subCategoryBinding.setViewModel(subCategoryViewModel);
        initRecyclerView();
        ComplainCategory complainCategory =
                getIntent().getParcelableExtra(EXTRA_COMPLAIN_CATEGORY);
        // A missing category leaves nothing to show, so the screen closes before any observer is
        // attached or analytics is recorded.
        if (complainCategory == null) {
            finish();
            return;
        }
        subCategoryViewModel.setComplainCategory(complainCategory);
        subscribeAttachmentClickedListener();
        subscribeIntentObserver();

        AnalyticsHelper.saveAnalyticsScreenName(this, "complaint_screen");
    }

    @Override
    public String getFeatureName() {
        return AppFeature.Feature.inapp_complain.name();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the capture target across recreation; it is null if no camera intent has been
        // built yet.
        outState.putParcelable("capture_image_uri", captureImageUri);
    }

    @Override
    protected void onDestroy() {
        // Cancels any compression still running so its callback never touches the adapter of a
        // destroyed screen.
        compositeDisposable.dispose();
        super.onDestroy();
    }


    /**
     * Checks permission first, then the adapter's attachment limit. Without permission it asks for
     * it, and onRequestPermissionsResult calls this method again once access is granted, so both
     * checks run a second time.
     */
    private void chooseImage() {
        if (hasCameraAndStoragePermission()) {
            if (attachmentRecyclerAdapter.isAllowedMore())
                startActivityForResult(getImageIntents(), REQUEST_CODE_TAKE_IMAGE);
            else
                ContentToastHelper.showMayaWarningToast(this, getString(R.string.attachment_not_allowed_more_then_five));
        } else requestCameraAndStoragePermission(REQUEST_CODE_CAMERA_PERMISSION);
    }

    /**
     * Builds a chooser whose main target is the gallery pick intent, which allows several images,
     * and whose extra initial entry is the camera intent. The list holds the camera intent and
     * then the pick intent, so removing the last element hands the pick intent to createChooser
     * and leaves the camera intent for EXTRA_INITIAL_INTENTS.
     */
    private Intent getImageIntents() {
        List<Intent> intentList = new ArrayList<>();
        Intent pickIntent = new Intent(Intent.ACTION_GET_CONTENT);
        pickIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        pickIntent.setType("image/*");
        Intent takePhotoIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // setImageUri creates the output file and updates captureImageUri as a side effect, which
        // onActivityResult later relies on.
        takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, setImageUri());
        intentList.add(takePhotoIntent);
        intentList.add(pickIntent);
        Intent chooserIntent = null;
        if (intentList.size() > 0) {
            chooserIntent = Intent.createChooser(intentList.remove(intentList.size() - 1),
                    getString(R.string.choose_option));
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentList.toArray(new Parcelable[0]));
        }
        return chooserIntent;
    }



    private void initRecyclerView() {
        // Vertical list; setHasFixedSize tells the RecyclerView that its own size does not change
        // when the adapter content changes.
        subCategoryBinding.attachmentsRecyclerView.setHasFixedSize(true);
        subCategoryBinding.attachmentsRecyclerView.
                setLayoutManager
                        (new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        attachmentRecyclerAdapter = new AttachmentRecyclerAdapter<>();
        subCategoryBinding.attachmentsRecyclerView.setItemAnimator(new DefaultItemAnimator());
        subCategoryBinding.attachmentsRecyclerView.setAdapter(attachmentRecyclerAdapter);
        // Taps on an attachment come back to onItemClicked below.
        attachmentRecyclerAdapter.setItemClickedListener(this);
    }

    private Uri setImageUri() {
        // Output files live in the app-specific DCIM directory on external storage, which is
        // created on first use. Each file is named with getTimestampString() plus a .png suffix.
        File file = new File(String.valueOf(getExternalFilesDir(Environment.DIRECTORY_DCIM)));
        file.mkdirs();
        File newFile = new File(file, getTimestampString() + ".png");
        // An existing file with the same name is removed so that createNewFile starts from an
        // empty file.
        if (newFile.exists())
            newFile.delete();
        try {
            newFile.createNewFile();
            // The authority is the package name followed by the file_provider_name string
            // resource. It must match the app's declared FileProvider, or getUriForFile throws.
            captureImageUri = FileProvider.getUriForFile(ComplainSubCategoryActivity.this,
                    "com.zalrinex.mayaapaapp" + getString(R.string.file_provider_name), newFile);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // If the file cannot be created, the field keeps whatever value it held before.
        return captureImageUri;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Timber.tag(TAG).d("onRequestPermissionsResult: %s", requestCode);
        // Only the attachment permission request is handled; a denial shows an error toast and
        // nothing else.
        if (requestCode == REQUEST_CODE_CAMERA_PERMISSION) {
            if (isAllPermissionGrant(grantResults)) {
                chooseImage();
            } else {
                ContentToastHelper.showMayaErrorToast(getApplicationContext(), getString(R.string.give_permission_to_use_this_feature));
            }
        }
    }

    private void subscribeAttachmentClickedListener() {
        // The event carries no value; each emission just starts the image flow.
        subCategoryViewModel.getAttachmentClickedEvent().observe(this, o -> {
            chooseImage();
        });
    }

    private void sendAnalytics() {
        try {
            ArrayList<AnalyticsModel> analyticsModels = new ArrayList<>();
            // Records whether any attachment exists, as the string true or false, together with
            // the chosen sub-category name. If no sub-category is selected, get() returns null,
            // the exception is caught and no event is saved.
            analyticsModels.add(new AnalyticsModel("attachment", !attachmentRecyclerAdapter.geFiles().isEmpty() + ""));
            analyticsModels.add(new AnalyticsModel("complain_category", subCategoryViewModel.getSelectedSubCategory().get().getSubCategoryName()));
            AnalyticsHelper.saveAnalyticsEventNameData(this, "complaint_screen", "complaint", "complaint_details_submit", analyticsModels);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void subscribeIntentObserver() {
        // The emitted class is not read; the target is always ComplainContactActivity.
        subCategoryViewModel.getIntentObserver().observe(this, aClass -> {
            Timber.tag(TAG).d("subscribeIntentObserver: ");
            Intent intent = new Intent(this, ComplainContactActivity.class);
            // The sub-category, the problem text and the absolute paths of the compressed
            // attachments travel as extras. getFiles keeps the adapter's order for the paths.
            intent.putExtra("com.zalrinex.mayaapaapp.ui.inapp_complain.contact.EXTRA_SUB_CATEGORY",
                    subCategoryViewModel.getSelectedSubCategory().get());
            intent.putExtra("com.zalrinex.mayaapaapp.ui.inapp_complain.contact.EXTRA_PROBLEM",
                    subCategoryViewModel.problem.get());
            Timber.tag(TAG).d("subscribeIntentObserver: ");
            intent.putStringArrayListExtra("com.zalrinex.mayaapaapp.ui.inapp_complain.contact.EXTRA_FILES",
                    subCategoryViewModel.getFiles(attachmentRecyclerAdapter.geFiles()));
            // Started for a result so that a success on the contact screen also closes this
            // screen.
            startActivityForResult(intent, BACK_REQUEST_CODE);
            Timber.tag(TAG).d("subscribeIntentObserver: ");
            sendAnalytics();
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any exception thrown below, for example while copying a URI to a file, is shown as a
        // warning toast with its message and then logged.
        try {
            if (requestCode == REQUEST_CODE_TAKE_IMAGE) {
                if (resultCode == RESULT_OK) {
                    File file;
                    Timber.tag("Attachment").d("onActivityResult: Result Ok");
                    //multiple image
                    if (data != null && data.getClipData() != null) {
                        Timber.tag("Attachment").d("onActivityResult: Multiple image");
                        int count = data.getClipData().getItemCount();
                        // Each image gets its own compression subscription, so images reach the
                        // adapter in the order their compressions finish, which need not be the
                        // order they were picked in.
                        for (int i = 0; i < count; i++) {
                            Uri imageUri = data.getClipData().getItemAt(i).getUri();
                            Timber.tag("imageUri: ").d(imageUri.toString());
                            file = copyUriToFile(imageUri);
                            // Compressor re-encodes the file at quality 70 on the io scheduler.
                            // The result is observed on the main thread because the adapter may
                            // only be changed there.
                            compositeDisposable.add(new Compressor(this)
                                    .setQuality(70)
                                    .compressToFileAsFlowable(file)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(compressFile -> {
                                                attachmentRecyclerAdapter.addItem(compressFile);
                                                Log.d("Attachment", "onActivityResult:adapter count " + attachmentRecyclerAdapter.getItemCount());
                                                Log.d("Attachment", "onActivityResult: " + compressFile.getName());
                                            },
                                            (Throwable throwable) -> logMultipleError("Attachment", throwable)));
                        }

                    } else if (data != null && data.getData() != null) {
                        //single image
                        Uri imageUri = data.getData();
                        Timber.tag("Attachment").d("onActivityResult: single image");
                        file = copyUriToFile(imageUri);

                        compositeDisposable.add(new Compressor(this)
                                .setQuality(70)
                                .compressToFileAsFlowable(file)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(compressFile -> {
                                    attachmentRecyclerAdapter.addItem(compressFile);
                                    Log.d("Attachment", "onActivityResult: " + compressFile.getName());
                                    Log.d("Attachment", "onActivityResult:adapter count " + attachmentRecyclerAdapter.getItemCount());
                                }, (Throwable throwable) -> logSingleError("Attachment", throwable)));
                    } else {
                        Timber.tag("Attachment").d("onActivityResult: capture image");
                        Timber.tag("Attachment").d("onActivityResult: Uri: %s", captureImageUri);
                        file = copyUriToFile(captureImageUri);

                        // Same compression path as the gallery cases, fed from the camera output
                        // file.
                        compositeDisposable.add(new Compressor(this)
                                .setQuality(70)
                                .compressToFileAsFlowable(file)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(compressFile -> {
                                    attachmentRecyclerAdapter.addItem(compressFile);
                                    Log.d("Attachment", "onActivityResult: " + compressFile.getName());
                                    Log.d("Attachment", "onActivityResult:adapter count " + attachmentRecyclerAdapter.getItemCount());
                                }, (Throwable throwable) -> logCaptureError("Attachment", throwable)));
                    }
                }
            } else if (requestCode == BACK_REQUEST_CODE) {
                // Only a success from the contact screen is forwarded; any other result leaves
                // this screen open for further edits.
                if (resultCode == RESULT_OK) {
                    setResult(RESULT_OK);
                    finish();
                }
            }
        } catch (Exception exception) {
            ContentToastHelper.showMayaWarningToast(getApplicationContext(), exception.getMessage());
            Log.d(TAG, "onActivityResult: ", exception);
        }
    }

    /**
     * The three error loggers differ only in name. Each logs the compression failure at debug
     * level, and the user sees nothing.
     */
    private static void logMultipleError(String tag, Throwable throwable) {
        Log.d(tag, "onActivityResult: throwable ", throwable);
    }

    private static void logSingleError(String tag, Throwable throwable) {
        Log.d(tag, "onActivityResult: throwable ", throwable);
    }

    private static void logCaptureError(String tag, Throwable throwable) {
        Log.d(tag, "onActivityResult: throwable ", throwable);
    }

    /**
     * Adapter callback; the model is cast to File because the adapter is typed on File.
     */
    @Override
    public void onItemClicked(View view, Object model, int position) {
        onItemClicked(view, (File) model, position);
    }

    /**
     * Opens a preview dialog for the tapped image alone, passing its absolute path as a one-item
     * list.
     */
    public void onItemClicked(View view, File file, int position) {
        ImagePreviewDialog imagePreviewDialog = new ImagePreviewDialog();
        Bundle bundle = new Bundle();
        ArrayList<String> files = new ArrayList<>();
        files.add(file.getAbsolutePath());
        bundle.putStringArrayList("com.zalrinex.mayaapaapp.mayaDialog.EXTRA_IMAGES", files);
        imagePreviewDialog.setArguments(bundle);
        imagePreviewDialog.show(getSupportFragmentManager(), "image_preview");
    }
}
