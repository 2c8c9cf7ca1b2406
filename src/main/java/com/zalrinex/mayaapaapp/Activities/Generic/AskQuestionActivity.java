/*
 * Lets a user compose a question as typed text, optionally with compressed image attachments, or
 * as a recorded voice clip, then queues it with WorkManager and moves on to EtaActivity. Taps on
 * the screen and on the attachment sheet all pass through onClick. It gates attaching and sending
 * on network, prescription phone, question cap and per-package feature flags read through
 * UsersSharedInfoHelper. Voice clips run record, initializeRecord, save and then the playback
 * controls, which share mediaRecorder, mediaPlayer, audioFilePath, audioState and two chronometer
 * pause stamps. Speech-to-text goes through the language dialog into SpeechRecognizerManager,
 * whose results are appended to the text field. Premium status fetched in onCreate fills the
 * prescription fields and may open a package screen, while each edit of the field is saved as a
 * draft in the default preferences.
 */
package com.zalrinex.mayaapaapp.Activities.Generic;

import android.Manifest;
import android.animation.Animator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.location.Location;
import android.location.LocationManager;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Parcelable;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.speech.SpeechRecognizer;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.bumptech.glide.Glide;
import com.google.android.gms.location.LocationServices;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.zalrinex.mayaapaapp.Adapters.ImagePreviewRecyclerAdapter;
import com.zalrinex.mayaapaapp.Helpers.AuthenticateHelper;
import com.zalrinex.mayaapaapp.Helpers.DatabaseHandler;
import com.zalrinex.mayaapaapp.Helpers.InActiveUserNotiHelper;
import com.zalrinex.mayaapaapp.Helpers.InternetChecker;
import com.zalrinex.mayaapaapp.Helpers.QuestionItemThemeHelper;
import com.zalrinex.mayaapaapp.Helpers.SpeechRecognizerManager;
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper;
import com.zalrinex.mayaapaapp.Helpers.ValidateHelper;
import com.zalrinex.mayaapaapp.KeyWords;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.AppFeature;
import com.zalrinex.mayaapaapp.data.network.DataResource;
import com.zalrinex.mayaapaapp.databinding.AskQuestionActivityBinding;
import com.zalrinex.mayaapaapp.mayaDialog.ConfirmationDialog;
import com.zalrinex.mayaapaapp.mayaDialog.ImagePreviewDialog;
import com.zalrinex.mayaapaapp.mayaDialog.LanguageSwitchDialog;
import com.zalrinex.mayaapaapp.models.ContentToastHelper;
import com.zalrinex.mayaapaapp.models.MediaRemainingPojo;
import com.zalrinex.mayaapaapp.models.PremiumStatusResponse;
import com.zalrinex.mayaapaapp.models.Question;
import com.zalrinex.mayaapaapp.premium.PremiumHelperStaticFunctions;
import com.zalrinex.mayaapaapp.premium.PremiumSettings;
import com.zalrinex.mayaapaapp.services.AskQuestionWorker;
import com.zalrinex.mayaapaapp.services.PremiumStatusCheckWorker;
import com.zalrinex.mayaapaapp.ui.home.HomeViewModel;
import com.zalrinex.mayaapaapp.ui.package_details.SubscriptionViewModel;
import com.zalrinex.mayaapaapp.ui.pending_question.EtaActivity;
import com.zalrinex.mayaapaapp.utils.CommonUtills;

import dagger.hilt.android.AndroidEntryPoint;

import id.zelory.compressor.Compressor;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

/**
 * Implements three callbacks: the click listener for its own views and the bottom sheet, the
 * preview adapter's image-click callback, and the speech manager's result callback. One instance
 * therefore receives all three kinds of event.
 */
@AndroidEntryPoint
public class AskQuestionActivity extends Hilt_AskQuestionActivity implements View.OnClickListener, ImagePreviewRecyclerAdapter.OnImageClickedListener, SpeechRecognizerManager.SpeechResultListener {
    // voice recording
    public static final int RequestPermissionCodeRecordAudio = 1;
    /**
     * Request codes that the result handlers switch on. Code 1 asks for storage and microphone
     * before recording, 50 for camera and storage before picking images, and 51 (written inline)
     * for the microphone before speech recognition. 103 asks for location, and RES_IMAGE tags the
     * image chooser result.
     */
    private static final int REQUEST_CODE_CAMERA_PERMISSION = 50;
    private static final int RES_IMAGE = 30;
    private final int REQUEST_LOCATION_PERMISSION = 103;
    /**
     * Filled by handlePremiumStatus from the premium status response. Both send buttons open the
     * prescription phone screen instead of sending while prescriptionStatus reads "true" in any
     * case and userHasPrescriptionPhone is false.
     */
    public String prescriptionStatus;
    public String prescriptionPhoneNumber;
    public boolean userHasPrescriptionPhone;
    public DatabaseHandler databaseHandler;
    public SharedPreferences sharedPreferences;
    /**
     * Latest text of the question field, copied by the text watcher just before it is written to
     * preferences.
     */
    public String draftQuestion;
    public Random randomGenerator;
    /**
     * Stored total of asked questions plus one, built during a submission and written back to
     * preferences only after the work has been enqueued.
     */
    public int questionCount;
    /**
     * Recreated by showBottomSheetDialog on each attachment tap. record() and the add-image and
     * add-voice clicks dismiss it, so they depend on the sheet having been shown first.
     */
    public BottomSheetDialog bottomSheetDialog;
    /**
     * Views from the bottom sheet shown most recently. onClick recognises them by reference rather
     * than by id, so these fields must point at that sheet's views.
     */
    public RelativeLayout addImageView;
    public RelativeLayout addVoiceView;
    public ProgressDialog postProgressDialog;
    public ProgressDialog mediaProgressDialog;
    /**
     * HTML form of the question text. ask() stores it as the last question, and onClick compares
     * the next submission's HTML against it to detect a repeat.
     */
    public String questionHtml = "";
    /**
     * Path of the current voice clip, set in initializeRecord. It stays null until a recording
     * starts, and onDestroy deletes the file only when a path is set.
     */
    public String audioFilePath = null;
    /**
     * Alphabet for random audio file names; CreateRandomAudioFileName draws each character
     * uniformly from these 16 letters.
     */
    public String audioNameCharacters = "ABCDEFGHIJKLMNOP";
    /**
     * elapsedRealtime value when the recording clock was last paused. A value of 0 means the next
     * chronometerStart begins a fresh count, and init() puts it back to 0.
     */
    public long recordingPausedTime = 0;
    public MediaRecorder mediaRecorder;
    /**
     * Playback state, holding one of the KeyWords audio constants for idle, playing, paused or
     * stopped; taps on the play image switch on it.
     */
    public int audioState = 0;
    /**
     * elapsedRealtime value when playback was paused. A value of 0 makes
     * startAudioPlayerChronometer restart the listen clock from zero.
     */
    public long playbackPausedTime = 0;
    public MediaPlayer mediaPlayer;
    /**
     * Passed through into each Question that is submitted; onCreate fills it from the intent extra
     * after running it through ValidateHelper.
     */
    public String questionId = "";
    /**
     * Text handed over from the chat bot. It pre-fills the field and decides the bot_source tag
     * when the question is submitted.
     */
    public String botQuestion = "";
    private SubscriptionViewModel subscriptionViewModel;
    private HashMap<String, String> user;
    private AskQuestionActivityBinding askQuestionActivityBinding;
    private ImagePreviewRecyclerAdapter previewRecyclerAdapter;
    /**
     * Content uri the camera writes into. onActivityResult falls back to it when a result carries
     * neither clip data nor a data uri.
     */
    private Uri mCapturedImageURI;
    private String currentPhotoPath;
    /**
     * Null after stopVoiceRecognition; startListening fetches a new instance whenever it finds
     * null here.
     */
    private SpeechRecognizerManager mSpeechManager;

    /**
     * Holds the image compression subscriptions. onDestroy clears it so that pending compressions
     * no longer deliver files to this screen.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Returns true only when every listed permission is granted. A null context, a null array or
     * an empty array also gives true, because the loop then never finds a denial.
     */
    public static boolean hasVoicePermissions(Context context, String... permissions) {
        if (context != null && permissions != null) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    static void onCancelDeclined(DialogInterface dialog, int which) {
    }

    static void onInstallDeclined(DialogInterface dialog, int which) {
    }

    // Entry points for the click, observer and file routers this screen hands its callbacks to
    // (AskQuestionDialogClickListener, AskQuestionDataObserver, AskQuestionFileConsumer), and for
    // the shared DialogFinishRouter and DialogClickDispatcherAll (the two no-ops above).
    static void onCancelConfirmed(AskQuestionActivity activity, DialogInterface dialog, int which) {
        activity.discardRecording(dialog, which);
    }

    static void onInstallConfirmed(AskQuestionActivity activity, DialogInterface dialog, int which) {
        activity.openVoiceSearchInstall(dialog, which);
    }

    static void onPackagesLoaded(AskQuestionActivity activity, DataResource resource) {
        activity.handlePackagesResource(resource);
    }

    static void onPremiumStatusChanged(AskQuestionActivity activity, DataResource resource) {
        activity.handlePremiumStatus(resource);
    }

    static void onMultipleImageCompressed(AskQuestionActivity activity, File file) {
        activity.addMultipleImagePreview(file);
    }

    static void onSingleImageCompressed(AskQuestionActivity activity, File file) {
        activity.addSingleImagePreview(file);
    }

    static void onCapturedImageCompressed(AskQuestionActivity activity, File file) {
        activity.addCapturedImagePreview(file);
    }

    static void onAlreadyAskedConfirmed(AskQuestionActivity activity, boolean isConfirmed) {
        activity.askAfterConfirmation(isConfirmed);
    }

    /**
     * Opens the camera-or-gallery chooser when camera and storage access is already held.
     * Otherwise it asks with code 50, and a full grant in onRequestPermissionsResult calls back
     * here.
     */
    private void chooseImage() {
        if (hasCameraAndStoragePermission()) {
            startActivityForResult(getPickImageIntent(), RES_IMAGE);
        } else {
            requestCameraAndStoragePermission(REQUEST_CODE_CAMERA_PERMISSION);
        }
    }

    /**
     * Builds a chooser whose main target is the multi-select gallery pick, which is the last list
     * entry and is removed before wrapping. The camera capture becomes the extra initial option.
     * Because setImageUri is called here, a new empty file is created every time the chooser
     * opens, and the camera writes into it.
     */
    private Intent getPickImageIntent() {
        Intent chooserIntent = null;
        List<Intent> intentList = new ArrayList<>();

        Intent pickIntent = new Intent(Intent.ACTION_GET_CONTENT);
        pickIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        pickIntent.setType("image/*");

        Intent takePhotoIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, setImageUri());

        intentList.add(takePhotoIntent);
        intentList.add(pickIntent);

        if (intentList.size() > 0) {
            chooserIntent = Intent.createChooser(intentList.remove(intentList.size() - 1), getString(R.string.choose_option));
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentList.toArray(new Parcelable[]{}));
        }

        return chooserIntent;
    }

    /**
     * Storage is listed first and microphone second. The RequestPermissionCodeRecordAudio case
     * reads grantResults at index 0 and index 1 in exactly this order.
     */
    private void requestPermission() {
        ActivityCompat.requestPermissions(this,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO},
                RequestPermissionCodeRecordAudio);
    }

    // Creates an empty image file for the camera to write into and returns its content uri
    private Uri setImageUri() {
        // Images go under the app's own external DCIM directory; mkdirs simply returns false when
        // the folder already exists.
        File folder = new File(String.valueOf(getExternalFilesDir(Environment.DIRECTORY_DCIM)));
        folder.mkdirs();
        // The name is the millisecond clock followed by .png, so a clock value of 123456789 gives
        // 123456789.png; any file with that name is deleted first.
        File imageFile = new File(folder, getUniqueFileName() + ".png");
        if (imageFile.exists()) {
            imageFile.delete();
        }
        // If the file cannot be created, the exception is only printed. The method then returns
        // whatever uri the previous call stored, which is null on first use.
        try {
            imageFile.createNewFile();
            // The FileProvider authority is the package name followed by the file_provider_name
            // string, so the two together must name the provider the app declares.
            mCapturedImageURI = FileProvider.getUriForFile(this,
                    "com.zalrinex.mayaapaapp" + getString(R.string.file_provider_name), imageFile);
            currentPhotoPath = imageFile.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return mCapturedImageURI;
    }

    /**
     * Recreates the manager when stopVoiceRecognition has nulled it, so recognition can run again
     * after a stop or a failure. The language tag comes from handleLanguageChoice.
     */
    private void startListening(String language) {
        if (mSpeechManager == null) {
            mSpeechManager = SpeechRecognizerManager.getInstance(this, this);
        }
        mSpeechManager.setLanguage(language);
        mSpeechManager.startListening();
    }

    /**
     * Builds a name of the given length from random letters of audioNameCharacters, so a length of
     * 5 could give "KDAPB". randomGenerator must already exist, and onCreate creates it.
     */
    public String CreateRandomAudioFileName(int length) {
        StringBuilder nameBuilder = new StringBuilder(length);
        for (int index = 0; index < length; index++) {
            nameBuilder.append(audioNameCharacters.charAt(randomGenerator.nextInt(audioNameCharacters.length())));
        }
        return nameBuilder.toString();
    }

    // A file name no earlier capture has used: the current time in milliseconds.
    private String getUniqueFileName() {
        return String.valueOf(System.currentTimeMillis());
    }

    /**
     * MediaRecorder needs its audio source, output format, encoder and output file set in this
     * order before prepare(). initializeRecord calls prepare and start straight after, and
     * audioFilePath must be set before this runs.
     */
    public void MediaRecorderReady() {
        mediaRecorder = new MediaRecorder();
        mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
        mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        mediaRecorder.setOutputFile(audioFilePath);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every view access in this class goes through askQuestionActivityBinding, so nothing may
        // touch the views before this inflation.
        askQuestionActivityBinding = DataBindingUtil.setContentView(this, R.layout.ask_question_activity);

        subscriptionViewModel = new ViewModelProvider(this).get(SubscriptionViewModel.class);


        // Created early so speech callbacks can reach this activity; stopVoiceRecognition and
        // startListening may later destroy it and build a new one.
        mSpeechManager = SpeechRecognizerManager.getInstance(this, this);

        askQuestionActivityBinding.imgAskPageBack.setOnClickListener(this);
        botQuestion = getIntent().getStringExtra(KeyWords.keyChatBotQuestion);

        askQuestionActivityBinding.colorPicker.setOnClickListener(this);
        askQuestionActivityBinding.color1.setOnClickListener(this);
        askQuestionActivityBinding.color2.setOnClickListener(this);
        askQuestionActivityBinding.color3.setOnClickListener(this);
        askQuestionActivityBinding.color4.setOnClickListener(this);
        // The stored background color index (1 to 4, saved by the color clicks) picks both the
        // page background through QuestionItemThemeHelper and the matching picker swatch.
        askQuestionActivityBinding.relParent.setBackgroundResource(QuestionItemThemeHelper.getQuestionTheme(getApplicationContext(), UsersSharedInfoHelper.getUserIntData(getApplicationContext(), KeyWords.keyAskPageBackgroundColor)).getQuestionItemBackGround());
        setColorPickerBackground(UsersSharedInfoHelper.getUserIntData(getApplicationContext(), KeyWords.keyAskPageBackgroundColor));
        initPreviewRecyclerView();

        questionId = ValidateHelper.validateStringData(getIntent().getStringExtra(KeyWords.keyQuestionId));
        // Both progress dialogs ignore back presses and outside taps, so they close only where the
        // code dismisses them.
        mediaProgressDialog = new ProgressDialog(this);
        mediaProgressDialog.setMessage(getString(R.string.wait));
        mediaProgressDialog.setCanceledOnTouchOutside(false);
        mediaProgressDialog.setCancelable(false);
        postProgressDialog = new ProgressDialog(this);
        postProgressDialog.setMessage(getString(R.string.wait));
        postProgressDialog.setCanceledOnTouchOutside(false);
        postProgressDialog.setCancelable(false);
        askQuestionActivityBinding.imgAttachment.setOnClickListener(this);
        askQuestionActivityBinding.imgVoiceRecognition.setOnClickListener(this);
        askQuestionActivityBinding.tvStopVoiceRecognition.setOnClickListener(this);
        askQuestionActivityBinding.tvCancel.setOnClickListener(this);
        askQuestionActivityBinding.tvStop.setOnClickListener(this);
        askQuestionActivityBinding.imgPlay.setOnClickListener(this);

        randomGenerator = new Random();
        askQuestionActivityBinding.relImgTextSend.setOnClickListener(this);
        askQuestionActivityBinding.relImgVoiceSend.setOnClickListener(this);
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // User details are read once here. ask() and askAudioQuestion take the uid from this map.
        try {
            databaseHandler = DatabaseHandler.getInstance(getApplicationContext());
            user = databaseHandler.getUserDetails();
            databaseHandler.close();
        } catch (Exception e) {

        }

        askQuestionActivityBinding.edtWriteQuestion.setOnClickListener(this);
        String savedDraft = sharedPreferences.getString(KeyWords.keyDraftQuestion, "");

        // A bot question longer than two characters wins over any saved draft. Otherwise a
        // non-empty draft is restored, and in both cases the cursor is placed at the end.
        if (botQuestion != null && !botQuestion.equals("") && botQuestion.length() > 2) {
            askQuestionActivityBinding.edtWriteQuestion.setText(botQuestion);
            askQuestionActivityBinding.edtWriteQuestion.setSelection(botQuestion.length());
        } else {
            if (savedDraft.length() > 0) {
                askQuestionActivityBinding.edtWriteQuestion.setText(savedDraft);
                askQuestionActivityBinding.edtWriteQuestion.setSelection(savedDraft.length());
            }
        }



        // Added after the field was pre-filled, so restoring the text above does not save it
        // again. From here on, every change reaches saveQuestionAsDraft, including text set by
        // code.
        askQuestionActivityBinding.edtWriteQuestion.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                draftQuestion = askQuestionActivityBinding.edtWriteQuestion.getText().toString();
                saveQuestionAsDraft(draftQuestion);
            }
        });

        askQuestionActivityBinding.edtWriteQuestion.setHint(getString(R.string.write_your_question_edt_hint_AskByWritingFragment));

        LocationManager manager = (LocationManager) getSystemService(LOCATION_SERVICE);
        LocationManager lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);


        // Location is requested or read on each creation, so later questions carry the latest
        // coordinates that were stored.
        checkLocationPermission();

        // Refreshes the premium state; checkPremiumStatus then observes the view model result,
        // which reaches handlePremiumStatus.
        MayaPremiumPaymentRedirect.checkPremiumStatus(this, true);
        checkPremiumStatus(this);
    }

    /**
     * Asks for location access only when neither fine nor coarse location is granted. Holding
     * either one goes straight on to read the last known location.
     */
    public void checkLocationPermission() {
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                    REQUEST_LOCATION_PERMISSION);
        } else {
            checkFusedLocation();
        }
    }

    /**
     * On success, the fused provider's last known location is passed to saveLastLocation. The
     * listener is bound to this activity, so it is removed once the activity stops.
     */
    public void checkFusedLocation() {
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_LOCATION_PERMISSION);
            Timber.tag("sdfaha").d("in will show Location Permission Dialog");
        } else {
            LocationServices.getFusedLocationProviderClient(this)
                    .getLastLocation()
                    .addOnSuccessListener(this, location -> {
                        saveLastLocation(location);
                    });
        }
    }

    /**
     * Returns the screen to the option section and tears down the recognizer before reporting.
     * Error code 1 gets the unsupported-phone message, and any other code gets the generic retry
     * message.
     */
    @Override
    public void onFailed(int errCode) {
        showAllOptionSection();
        stopVoiceRecognition();
        if (errCode == 1) {
            ContentToastHelper.showMayaErrorToast(getApplicationContext(), getString(R.string.unsupportable_phone_for_stt));
        } else {
            ContentToastHelper.showMayaErrorToast(getApplicationContext(), getString(R.string.something_went_wrong_please_try_again));
        }
    }

    @Override
    public void onResults(List<String> results) {
        if (results != null && results.size() > 0) {
            List<String> strList = results;
            if (results.size() > 5) {
                strList = results.subList(0, 5);
            }

            try {
                String data = strList.get(0);
                Timber.tag("dsiuma").d("data:%s", data);
                if (askQuestionActivityBinding.edtWriteQuestion.getText().length() > 0) {
                    askQuestionActivityBinding.edtWriteQuestion.setText(String.format("%s। %s", askQuestionActivityBinding.edtWriteQuestion.getText(), data));
                } else {
                    askQuestionActivityBinding.edtWriteQuestion.setText(String.format("%s%s", askQuestionActivityBinding.edtWriteQuestion.getText(), data));
                }

                askQuestionActivityBinding.edtWriteQuestion.setSelection(askQuestionActivityBinding.edtWriteQuestion.getText().length());
            } catch (Exception e) {

            }

        }
    }

    /**
     * Looks for the store app among the handlers of the store-listing intent. If found, it is
     * targeted explicitly and started in a new task; when no handler belongs to that package, the
     * web listing opens instead. Reached from the install dialog's positive button.
     */
    private void openVoiceSearchInstall(DialogInterface dialog, int which) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.google.android.googlequicksearchbox"));
        final PackageManager pm = getPackageManager();
        List<ResolveInfo> list = pm.queryIntentActivities(intent, 0);
        boolean gotIt = false;
        for (ResolveInfo resolveInfo : list) {
            if (resolveInfo.activityInfo.applicationInfo.packageName.equals("com.android.vending")) {
                ActivityInfo activity = resolveInfo.activityInfo;
                ComponentName name = new ComponentName(activity.applicationInfo.packageName, activity.name);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                intent.setComponent(name);
                gotIt = true;
                startActivity(intent);
                break;
            }
        }
        if (!gotIt) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.googlequicksearchbox"));
            startActivity(intent);
        }
    }

    /**
     * Shown when the device has no speech recognizer. Yes is handled by an
     * AskQuestionDialogClickListener built with code 1, and No does nothing.
     */
    public void NoVoiceRecognitionEngineFound() {
        AlertDialog.Builder voiceRecognitionEngineNotFoundAlertDialog = new AlertDialog.Builder(this, R.style.ThemeOverlay_App_MaterialAlertDialog);
        //Setting message manually and performing action on button click
        voiceRecognitionEngineNotFoundAlertDialog
                .setTitle(getString(R.string.no_voice_recognition_engin_found))
                .setMessage(R.string.do_you_want_to_install_it)
                .setPositiveButton(R.string.yes, new AskQuestionDialogClickListener(this, 1))
                .setNegativeButton(R.string.no, AskQuestionActivity::onInstallDeclined)
                .setIcon(android.R.drawable.stat_sys_warning)
                .show();
    }

    /**
     * Reveals the new background in a circle from the bottom of the parent. centerX is left plus
     * right, which equals the width when left is 0, so the circle grows from the bottom-right
     * corner. The final radius is the diagonal, so 1080 by 1920 gives about 2203 pixels, and the
     * color list then fades out and hides.
     */
    public void animateColorView(int colorItem) {
        int centerX;
        int centerY;

        centerX = askQuestionActivityBinding.relParent.getLeft() + askQuestionActivityBinding.relParent.getRight();
        centerY = askQuestionActivityBinding.relParent.getBottom();


        float finalRadius = (float) Math.hypot(askQuestionActivityBinding.relParent.getWidth(), askQuestionActivityBinding.relParent.getHeight());
        Animator anim = ViewAnimationUtils.createCircularReveal(askQuestionActivityBinding.relParent, centerX, centerY, 0, finalRadius);
        anim.start();
        askQuestionActivityBinding.relParent.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), colorItem));
        askQuestionActivityBinding.linColorList.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_out));
        askQuestionActivityBinding.linColorList.setVisibility(View.GONE);
    }

    /**
     * Submits the typed question with any preview images after checking network and non-empty
     * text. It builds the Question, enqueues the upload followed by a premium status check, and
     * records the count and last-question HTML. It then restarts the inactive-user reminder and
     * moves to EtaActivity.
     */
    public void ask() {
        if (InternetChecker.isNetworkAvailable(getApplicationContext())) {
            if (!askQuestionActivityBinding.edtWriteQuestion.getText().toString().isEmpty()) {
                postProgressDialog.show();
                postProgressDialog.setTitle(getString(R.string.wait));
                hideKeyBoard();
                try {

                    // The total is read and incremented here but written back only after the work
                    // is enqueued. A failure while building therefore leaves the stored total
                    // unchanged.
                    questionCount = sharedPreferences.getInt(KeyWords.keyTotalAskedQuestion, 0);
                    questionCount += 1;

                    String action = getIntent().getStringExtra("action_data");
                    // bot_source tags where the text came from. Text equal to botQuestion gives
                    // "from_bot", and any other text when a bot question exists gives
                    // "from_bot_edited". Otherwise a non-empty action_data extra gives
                    // "symptom_checker", and with none of these the tag stays empty.
                    String bot_source = "";
                    if (botQuestion != null && botQuestion.equals(askQuestionActivityBinding.edtWriteQuestion.getText().toString())) {
                        bot_source = "from_bot";
                    } else if (botQuestion != null && !botQuestion.equals(askQuestionActivityBinding.edtWriteQuestion.getText().toString())) {
                        bot_source = "from_bot_edited";
                    } else if (!TextUtils.isEmpty(action)) {
                        bot_source = "symptom_checker";
                    }

                    // Latitude and longitude are the values saveLastLocation stored earlier, so
                    // they may come from an earlier run. The color index is sent as a string.
                    Question question = new Question(user.get("uid"), "", "app", "text", ValidateHelper.validateStringData(UsersSharedInfoHelper.getUserNonRemovalStringData(getApplicationContext(), KeyWords.keyUserLati)), ValidateHelper.validateStringData(UsersSharedInfoHelper.getUserNonRemovalStringData(getApplicationContext(), KeyWords.keyUserLongi)), UsersSharedInfoHelper.getUserIntData(getApplicationContext(), KeyWords.keyAskPageBackgroundColor) + "", questionId, bot_source, action);

                    // Image paths from the preview adapter travel as a string array and the
                    // Question as JSON. WorkManager rejects Data over its size limit with
                    // IllegalArgumentException, and the catch below turns that into an error
                    // toast.
                    Data data = new Data.Builder()
                            .put("files", previewRecyclerAdapter.getImages().toArray(new String[0]))
                            .put("question", new Gson().toJson(question))
                            .put("action", 1)
                            .build();
                    OneTimeWorkRequest mWorkRequest = new OneTimeWorkRequest.Builder(AskQuestionWorker.class)
                            .addTag("AskQuestionWorker")
                            .setInputData(data)
                            .build();

                    Constraints updateRequestConstraints = new Constraints.Builder()
                            .setRequiredNetworkType(NetworkType.CONNECTED)
                            .setRequiresBatteryNotLow(true)
                            .build();
                    // The follow-up status check waits 3 seconds, needs a connection and a battery
                    // that is not low, and retries with linear backoff starting from the minimum
                    // delay.
                    OneTimeWorkRequest premiumWorkRequest =
                            new OneTimeWorkRequest.Builder(PremiumStatusCheckWorker.class)
                                    .setBackoffCriteria(
                                            BackoffPolicy.LINEAR,
                                            OneTimeWorkRequest.MIN_BACKOFF_MILLIS,
                                            TimeUnit.MILLISECONDS)
                                    .setConstraints(updateRequestConstraints)
                                    .setInitialDelay(3000, TimeUnit.MILLISECONDS)
                                    .build();

                    // Unique work named AskQuestionWorker with REPLACE cancels a still-pending
                    // earlier submission of that name and replaces it. The chained premium check
                    // runs only after the upload work succeeds.
                    WorkManager.getInstance(this)
                            .beginUniqueWork("AskQuestionWorker", ExistingWorkPolicy.REPLACE, mWorkRequest)
                            .then(premiumWorkRequest)
                            .enqueue();

                    // Stored below as the last question; onClick compares the next submission's
                    // HTML against it to detect a repeat.
                    questionHtml = Html.toHtml(askQuestionActivityBinding.edtWriteQuestion.getText());
                    if (postProgressDialog != null && postProgressDialog.isShowing()) {
                        postProgressDialog.dismiss();
                    }
                    SharedPreferences.Editor editor;
                    sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                    editor = sharedPreferences.edit();
                    Timber.tag("ddhhahjd").d("1putting totalAskedQuestion Value:%s", questionCount);
                    editor.putInt(KeyWords.keyTotalAskedQuestion, questionCount);
                    editor.apply();

                    if (questionHtml != null) {
                        editor = sharedPreferences.edit();
                        editor.putString(KeyWords.keyLastQuestion, questionHtml);
                        editor.apply();
                    }

                    // Cancelling before setting restarts the inactive-user reminder from now, so
                    // no earlier reminder is left pending.
                    InActiveUserNotiHelper.cancelInActiveUserNotification(getApplicationContext());
                    InActiveUserNotiHelper.setInActiveUserNotification(getApplicationContext());

                    ContentToastHelper.showMayaSuccessToast(getApplicationContext(), getString(R.string.question_is_posting));

                    // EtaActivity gets the plain text body. finish() does not end this method, so
                    // the adapter and the field are still cleared below.
                    startActivity(new Intent(this, EtaActivity.class)
                            .putExtra("com.zalrinex.mayaapaapp.ui.pending_question.EXTRA_QUESTION_BODY", askQuestionActivityBinding.edtWriteQuestion.getText().toString()));
                    finish();


                    previewRecyclerAdapter.clear();
                    askQuestionActivityBinding.edtWriteQuestion.setText("");
                } catch (IllegalArgumentException e) {
                    Timber.tag("exception").d(e);
                    if (postProgressDialog != null) {
                        postProgressDialog.dismiss();
                    }
                    ContentToastHelper.showMayaErrorToast(getApplicationContext(), getString(R.string.something_went_wrong_please_try_again));
                }
            } else {
                ContentToastHelper.showMayaWarningToast(getApplicationContext(), getString(R.string.please_write_something));
            }
        } else {
            ContentToastHelper.showMayaWarningToast(getApplicationContext(), getString(R.string.check_internet_connection));
        }
    }

    /**
     * Same submission flow as ask(), but for the recorded clip: the body is the fixed text "Voice
     * question", the type is "audio" and the only file is audioFilePath. It does no network check
     * itself; the voice send click does that before calling it.
     */
    public void askAudioQuestion() {

        try {
            questionCount = sharedPreferences.getInt(KeyWords.keyTotalAskedQuestion, 0);
            questionCount += 1;

            String action = getIntent().getStringExtra("action_data");
            String bot_source = "";
            if (botQuestion != null && botQuestion.equals(askQuestionActivityBinding.edtWriteQuestion.getText().toString())) {
                bot_source = "from_bot";
            } else if (botQuestion != null && !botQuestion.equals(askQuestionActivityBinding.edtWriteQuestion.getText().toString())) {
                bot_source = "from_bot_edited";
            } else if (!TextUtils.isEmpty(action)) {
                bot_source = "symptom_checker";
            }

            Question question = new Question(user.get("uid"), "Voice question", "app", "audio", ValidateHelper.validateStringData(UsersSharedInfoHelper.getUserNonRemovalStringData(getApplicationContext(), KeyWords.keyUserLati)), ValidateHelper.validateStringData(UsersSharedInfoHelper.getUserNonRemovalStringData(getApplicationContext(), KeyWords.keyUserLongi)), UsersSharedInfoHelper.getUserIntData(getApplicationContext(), KeyWords.keyAskPageBackgroundColor) + "", questionId, bot_source, action);

            Data data = new Data.Builder()
                    .put("files", new String[]{audioFilePath})
                    .put("question", new Gson().toJson(question))
                    .put("action", 1)
                    .build();
            OneTimeWorkRequest mWorkRequest = new OneTimeWorkRequest.Builder(AskQuestionWorker.class)
                    .addTag("AskQuestionWorker")
                    .setInputData(data)
                    .build();

            Constraints updateRequestConstraints = new Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .setRequiresBatteryNotLow(true)
                    .build();
            OneTimeWorkRequest premiumWorkRequest =
                    new OneTimeWorkRequest.Builder(PremiumStatusCheckWorker.class)
                            .setBackoffCriteria(
                                    BackoffPolicy.LINEAR,
                                    OneTimeWorkRequest.MIN_BACKOFF_MILLIS,
                                    TimeUnit.MILLISECONDS)
                            .setConstraints(updateRequestConstraints)
                            .setInitialDelay(3000, TimeUnit.MILLISECONDS)
                            .build();

            WorkManager.getInstance(this)
                    .beginUniqueWork("AskQuestionWorker", ExistingWorkPolicy.REPLACE, mWorkRequest)
                    .then(premiumWorkRequest)
                    .enqueue();

            questionHtml = Html.toHtml(askQuestionActivityBinding.edtWriteQuestion.getText());
            if (postProgressDialog != null && postProgressDialog.isShowing()) {
                postProgressDialog.dismiss();
            }
            SharedPreferences.Editor editor;
            sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            editor = sharedPreferences.edit();
            Timber.tag("ddhhahjd").d("1putting totalAskedQuestion Value:%s", questionCount);
            editor.putInt(KeyWords.keyTotalAskedQuestion, questionCount);
            editor.apply();

            if (questionHtml != null) {
                editor = sharedPreferences.edit();
                editor.putString(KeyWords.keyLastQuestion, questionHtml);
                editor.apply();
            }
            InActiveUserNotiHelper.cancelInActiveUserNotification(getApplicationContext());
            InActiveUserNotiHelper.setInActiveUserNotification(getApplicationContext());

            // Clearing the field removes the recording-complete label; empty text is never written
            // as a draft.
            previewRecyclerAdapter.clear();
            askQuestionActivityBinding.edtWriteQuestion.setText("");
            ContentToastHelper.showMayaSuccessToast(getApplicationContext(), getString(R.string.question_is_posting));
            hideKeyBoard();

            Intent etaIntent = new Intent(this, EtaActivity.class)
                    .putExtra("com.zalrinex.mayaapaapp.ui.pending_question.EXTRA_QUESTION_BODY", question.getQuestionBody());

            startActivity(etaIntent);
            finish();


        } catch (IllegalArgumentException e) {
            Timber.tag("exception").d(e);
            if (postProgressDialog != null) {
                postProgressDialog.dismiss();
            }
            ContentToastHelper.showMayaErrorToast(getApplicationContext(), getString(R.string.something_went_wrong_please_try_again));
        }
    }

    /**
     * Premium users need feature flag 1 to pick images. Other users need a connection, after which
     * getMediaRemaining decides from their free image allowance.
     */
    public void attachImageInit() {


        if (PremiumSettings.isPremium(getApplicationContext())) {
            if (UsersSharedInfoHelper.getUserBooleanData(getApplicationContext(), KeyWords.premiumStatusFeatureNumber + "1", false)) {
                chooseImage();
            } else {
                ContentToastHelper.showMayaWarningToast(getApplicationContext(), "This feature is not available for this package");
            }
        } else {
            if (InternetChecker.isNetworkAvailable(getApplicationContext())) {
                getMediaRemaining("image");
            } else {
                ContentToastHelper.showMayaWarningToast(getApplicationContext(), getString(R.string.check_internet_connection));
            }
        }
    }

    /**
     * Premium users start recording at once if storage and microphone are granted; otherwise the
     * permission result starts it. Other users go through the free voice allowance check in
     * getMediaRemaining.
     */
    public void attachVoiceInit() {
        if (PremiumSettings.isPremium(getApplicationContext())) {
            if (checkPermission()) {
                record();
            } else {
                requestPermission();
            }

        } else {
            if (InternetChecker.isNetworkAvailable(getApplicationContext())) {
                getMediaRemaining("voice");
            } else {
                ContentToastHelper.showMayaWarningToast(getApplicationContext(), getString(R.string.check_internet_connection));
            }

        }
    }

    /**
     * Asks before discarding the recording. Yes is handled by an AskQuestionDialogClickListener
     * built with code 0, and No does nothing.
     */
    public void cancel() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.delete_record))
                .setMessage(R.string.do_you_want_to_remove)
                .setPositiveButton(R.string.yes, new AskQuestionDialogClickListener(this, 0))
                .setNegativeButton(R.string.no, AskQuestionActivity::onCancelDeclined)
                .setIcon(android.R.drawable.stat_sys_warning);
        AlertDialog alert = builder.create();
        alert.show();

        // getButton returns null until the dialog is shown, so tinting the buttons and the icon
        // has to come after show().
        alert.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.question_text_default_color));
        alert.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.question_text_default_color));
        ((ImageView) alert.findViewById(android.R.id.icon)).setColorFilter(getResources().getColor(R.color.question_text_default_color));
    }

    /**
     * Storage write and microphone must both be granted; either one alone counts as not granted.
     */
    public boolean checkPermission() {
        int result = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int result1 = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.RECORD_AUDIO);
        return result == PackageManager.PERMISSION_GRANTED && result1 == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Starts a fetch and observes its result for this activity's lifetime through an
     * AskQuestionDataObserver built with code 1.
     */
    public void checkPremiumStatus(Activity activity) {
        UsersSharedInfoHelper.getUserId(this);
        PremiumHelperStaticFunctions.getDeviceId(this);
        subscriptionViewModel.fetchPremiumStatus();
        subscriptionViewModel.getPremiumStatus().observe(this, new AskQuestionDataObserver(this, 1));
    }

    /**
     * Stops the recording clock and remembers when, so chronometerStart can move the base forward
     * by the paused interval.
     */
    public void chronometerPause() {
        askQuestionActivityBinding.chronoRecording.stop();
        recordingPausedTime = SystemClock.elapsedRealtime();
    }

    /**
     * On resume, the base moves forward by the time spent paused, so the shown time carries on.
     * Paused at elapsed 10,000 with base 4,000 (showing 6 s) and resumed at 13,000, the interval
     * is 3,000 and the base becomes 7,000, still showing 6 s.
     */
    public void chronometerStart() {
        if (recordingPausedTime == 0) {
            askQuestionActivityBinding.chronoRecording.setBase(SystemClock.elapsedRealtime());
        } else {
            long intervalOnPause = (SystemClock.elapsedRealtime() - recordingPausedTime);
            askQuestionActivityBinding.chronoRecording.setBase(askQuestionActivityBinding.chronoRecording.getBase() + intervalOnPause);
        }

        askQuestionActivityBinding.chronoRecording.start();
    }

    /**
     * Logs the path followed directly by the true or false returned by delete(); a missing file
     * simply gives false.
     */
    public void deleteAudioFile(String path) {
        final File file = new File(path);
        boolean deleted = file.delete();
        Timber.tag("Delete Check").w("File deleted: " + path + deleted);
    }

    /**
     * Returns at once for a moolah package. Otherwise it fetches the packages and observes them
     * with an AskQuestionDataObserver built with code 0.
     */
    public void getAllPackageData() {
        if (subscriptionViewModel.isMoolahPackage())
            return;

        subscriptionViewModel.fetchPackages(null);
        subscriptionViewModel.getSubscriptionPackages().observe(this, new AskQuestionDataObserver(this, 0));
    }

    /**
     * While loading, the wait dialog shows. On success, an allowance with room left, such as 3
     * free and 2 used, moves on to image picking or recording. With 3 free and 3 used, or on an
     * error, the package screen opens instead.
     */
    public void getMediaRemaining(final String mType) {
        subscriptionViewModel.getRemainingMedia().observe(this, new Observer<DataResource<MediaRemainingPojo>>() {
            @Override
            public void onChanged(DataResource<MediaRemainingPojo> dataResource) {
                if (dataResource instanceof DataResource.Loading) {
                    mediaProgressDialog.show();
                } else if (dataResource instanceof DataResource.Success) {
                    if (mediaProgressDialog != null) {
                        mediaProgressDialog.dismiss();
                    }
                    // mType is compared ignoring case, so only "image" and "voice" lead to an
                    // action.
                    MediaRemainingPojo mediaRemainingPojo = ((DataResource.Success<MediaRemainingPojo>) dataResource).getData();
                    if (mType.equalsIgnoreCase("image")) {
                        if ((mediaRemainingPojo.total_attachemnt_free) > (mediaRemainingPojo.used_attachment)) {
                            chooseImage();
                        } else {
                            showSubscribeDialog();
                        }
                    } else if (mType.equalsIgnoreCase("voice")) {
                        if ((mediaRemainingPojo.total_voice_free) > (mediaRemainingPojo.used_voice)) {
                            if (checkPermission()) {
                                record();
                            } else {
                                requestPermission();
                            }
                        } else {
                            showSubscribeDialog();
                        }
                    }
                } else if (dataResource instanceof DataResource.Error) {
                    if (mediaProgressDialog != null) {
                        mediaProgressDialog.dismiss();
                    }
                    showSubscribeDialog();
                }
            }
        });

    }

    /**
     * Any failure is swallowed and leaves the keyboard as it was.
     */
    public void hideKeyBoard() {
        try {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(askQuestionActivityBinding.edtWriteQuestion.getWindowToken(), 0);
        } catch (Exception e) {

        }
    }

    /**
     * Resets the recording clock to zero and clears the pause stamp, so the next chronometerStart
     * begins a fresh count.
     */
    public void init() {
        recordingPausedTime = 0;
        askQuestionActivityBinding.chronoRecording.setBase(SystemClock.elapsedRealtime());
        askQuestionActivityBinding.chronoRecording.stop();
    }

    /**
     * Names the clip with five random letters plus AudioRecording.3gp in the app's external files
     * root, such as KDAPBAudioRecording.3gp. It then prepares and starts the recorder and its
     * clock. A prepare or start failure is only printed, and the recorder section stays on screen.
     */
    public void initializeRecord() {
        init();
        if (checkPermission()) {
            audioFilePath = getExternalFilesDir("/").getAbsolutePath() + "/" + CreateRandomAudioFileName(5) + "AudioRecording.3gp";
            MediaRecorderReady();

            try {
                mediaRecorder.prepare();
                mediaRecorder.start();
                chronometerStart();
            } catch (IllegalStateException | IOException e) {
                e.printStackTrace();
            }
        } else {
            requestPermission();
        }

    }

    /**
     * Shows the animated loader from the app assets while recognition runs; showAllOptionSection
     * hides it again.
     */
    public void initializingSpeechListener(String locale) {
        Timber.tag("sdjkjka").d("initializingSpeechListener called:%s", locale);

        Glide.with(getApplicationContext())
                .load("file:///android_asset/loader.gif")
                .into(askQuestionActivityBinding.imgProgressView);
        askQuestionActivityBinding.linRecognitionProgressView.setVisibility(View.VISIBLE);

        startListening(locale);
    }

    /**
     * Horizontal list of compressed image paths. Its adapter reports taps back to this activity,
     * and its getImages() feeds both submissions and the preview dialog.
     */
    private void initPreviewRecyclerView() {
        RecyclerView imagePreviewRecyclerView = (RecyclerView) findViewById(R.id.image_preview_recycler_view);
        previewRecyclerAdapter = new ImagePreviewRecyclerAdapter(this, false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        imagePreviewRecyclerView.setHasFixedSize(true);
        imagePreviewRecyclerView.setLayoutManager(layoutManager);
        imagePreviewRecyclerView.setItemAnimator(new DefaultItemAnimator());
        imagePreviewRecyclerView.setAdapter(previewRecyclerAdapter);
    }

    /**
     * Handles the chooser result in three shapes: clip data for several gallery picks, a data uri
     * for one pick, or neither, meaning the camera wrote into mCapturedImageURI. Each image is
     * copied to a file, compressed at quality 80 on the io scheduler and delivered on the main
     * thread. The AskQuestionFileConsumer receiving it is built with code 0 for several picks, 1
     * for a single pick and 2 for the camera.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            if (requestCode == RES_IMAGE && resultCode == RESULT_OK) {
                Timber.tag("Attachment").d("onActivityResult: Result Ok");
                if (data != null && data.getClipData() != null) {
                    Timber.tag("Attachment").d("onActivityResult: Multiple image");
                    int imagesCount = data.getClipData().getItemCount();

                    for (int i = 0; i < imagesCount; i++) {
                        Uri imageUri = data.getClipData().getItemAt(i).getUri();
                        Timber.tag("imageUri: ").d(imageUri.toString());
                        File actualImage = copyUriToFile(imageUri);
                        compositeDisposable.add(
                                new Compressor(this)
                                        .setQuality(80)
                                        .compressToFileAsFlowable(actualImage)
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new AskQuestionFileConsumer(this, 0),
                                                Throwable::printStackTrace)
                        );
                    }

                } else if (data != null && data.getData() != null) {
                    Uri imageUri = data.getData();
                    Timber.tag("Attachment").d("onActivityResult: single image");
                    File actualImage = copyUriToFile(imageUri);
                    compositeDisposable.add(
                            new Compressor(this)
                                    .setQuality(80)
                                    .compressToFileAsFlowable(actualImage)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new AskQuestionFileConsumer(this, 1),
                                            Throwable::printStackTrace)
                    );
                } else {
                    File actualImage = copyUriToFile(mCapturedImageURI);
                    compositeDisposable.add(
                            new Compressor(this)
                                    .setQuality(80)
                                    .compressToFileAsFlowable(actualImage)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new AskQuestionFileConsumer(this, 2),
                                            Throwable::printStackTrace)
                    );
                }
            }
        } catch (Exception e) {
            // An exception while reading the result shows a retry toast; a compression error only
            // reaches printStackTrace.
            ContentToastHelper.showMayaWarningToast(getApplicationContext(), getString(R.string.something_went_wrong_please_try_again));
        }
    }

    /**
     * All three compression paths end the same way: the compressed file's absolute path joins the
     * preview list, which submissions later read.
     */
    private void addSingleImagePreview(File file) {
        previewRecyclerAdapter.addImage(file.getAbsolutePath());
    }

    private void addCapturedImagePreview(File file) {
        previewRecyclerAdapter.addImage(file.getAbsolutePath());
    }

    private void addMultipleImagePreview(File file) {
        previewRecyclerAdapter.addImage(file.getAbsolutePath());
    }

    /**
     * Hides the keyboard before leaving; the text check only clears the field when it equals one
     * of the recording labels.
     */
    @Override
    public void onBackPressed() {
        if (askQuestionActivityBinding.edtWriteQuestion.getText().equals(getString(R.string.recording)) || askQuestionActivityBinding.edtWriteQuestion.getText().equals(getString(R.string.recording_complete))) {
            askQuestionActivityBinding.edtWriteQuestion.setText("");
            Timber.tag("jkadsad").d("1_1:%s", askQuestionActivityBinding.edtWriteQuestion.getText());
        } else {
            Timber.tag("jkadsad").d("1_2:%s", askQuestionActivityBinding.edtWriteQuestion.getText());
        }
        hideKeyBoard();
        super.onBackPressed();
    }

    /**
     * Single handler for every view on the screen and on the bottom sheet. The image and voice
     * options are matched by view reference, and all other views by id.
     */
    @Override
    public void onClick(View v) {
        Timber.tag("dsfugba").d("clicked:");
        if (v.getId() == R.id.imgAskPageBack) {
            hideKeyBoard();
            finish();
        } else if (v.getId() == R.id.imgAttachment) {
            showBottomSheetDialog();
        } else if (v == addImageView) {
            Timber.tag("sdjnmaddd").d("clicked:relAddImage:%s", UsersSharedInfoHelper.getUserBooleanData(getApplicationContext(), KeyWords.premiumStatusFeatureNumber + "1", false));
            Timber.tag("sdjnmaddd").d("clicked:relAddImage2:%s", UsersSharedInfoHelper.getUserBooleanData(getApplicationContext(), KeyWords.premiumStatusFeatureNumber + "1", false));
            // Feature flag 1 is checked here, and attachImageInit checks it again for premium
            // users.
            if (UsersSharedInfoHelper.getUserBooleanData(getApplicationContext(), KeyWords.premiumStatusFeatureNumber + "1", false)) {
                Timber.tag("sdjnmaddd").d("clicked:relAddImage3:%s", UsersSharedInfoHelper.getUserBooleanData(getApplicationContext(), KeyWords.premiumStatusFeatureNumber + "1", false));
                bottomSheetDialog.dismiss();
                try {
                    attachImageInit();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                ContentToastHelper.showMayaWarningToast(getApplicationContext(), "This feature is not available for this package");
            }
        } else if (v == addVoiceView) {
            if (UsersSharedInfoHelper.getUserBooleanData(getApplicationContext(), KeyWords.premiumStatusFeatureNumber + "3", false)) {
                bottomSheetDialog.dismiss();
                attachVoiceInit();
            } else {
                ContentToastHelper.showMayaWarningToast(getApplicationContext(), "This feature is not available for this package");
            }
        } else if (v.getId() == R.id.relImgVoiceSend) {

            // Sending a clip passes the same gates as sending text: network, then prescription
            // phone, then the question cap, where a full cap opens the package screen, then
            // feature flag 3. The send buttons swap back before submitting.
            if (InternetChecker.isNetworkAvailable(getApplicationContext())) {
                if (ValidateHelper.validateStringData(prescriptionStatus).equalsIgnoreCase("true") && !userHasPrescriptionPhone) {
                    startActivity(new Intent(getApplicationContext(), PhoneNumberGivingForPrescriptionActivity.class)
                            .putExtra(KeyWords.keyUserPrescriptionPhoneNumber, ValidateHelper.validateStringData(prescriptionPhoneNumber)));

                } else {
                    if (!UsersSharedInfoHelper.getUserBooleanData(getApplicationContext(), KeyWords.premiumStatuskeyIs_question_cap_finished)) {
                        if (UsersSharedInfoHelper.getUserBooleanData(getApplicationContext(), KeyWords.premiumStatusFeatureNumber + "3", false)) {
                            askQuestionActivityBinding.relImgTextSend.setVisibility(View.VISIBLE);
                            askQuestionActivityBinding.relImgVoiceSend.setVisibility(View.GONE);
                            askAudioQuestion();
                        } else {
                            ContentToastHelper.showMayaWarningToast(getApplicationContext(), "This feature is not available for this package");
                        }
                    } else {
                        startActivity(new Intent(this, MayaPremiumPackageActivity.class));
                    }
                }

            } else {
                ContentToastHelper.showMayaWarningToast(getApplicationContext(), getString(R.string.check_internet_connection));
            }


        } else if (v.getId() == R.id.colorPicker) {
            // Toggles the color list with a fade; picking a color hides the list again through
            // animateColorView.
            if (askQuestionActivityBinding.linColorList.getVisibility() == View.VISIBLE) {
                askQuestionActivityBinding.linColorList.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_out));
                askQuestionActivityBinding.linColorList.setVisibility(View.GONE);
            } else {
                askQuestionActivityBinding.linColorList.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_in_color_picker));
                askQuestionActivityBinding.linColorList.setVisibility(View.VISIBLE);
            }
        } else if (v.getId() == R.id.color1) {
            // Each color choice updates the swatch, animates the background and stores the index
            // (1 to 4) that onCreate and each Question read back.
            setColorPickerBackground(1);
            animateColorView(R.color.question_item_color1);
            UsersSharedInfoHelper.saveUserData(getApplicationContext(), KeyWords.keyAskPageBackgroundColor, 1);
        } else if (v.getId() == R.id.color2) {
            setColorPickerBackground(2);
            animateColorView(R.color.question_item_color2);
            UsersSharedInfoHelper.saveUserData(getApplicationContext(), KeyWords.keyAskPageBackgroundColor, 2);
        } else if (v.getId() == R.id.color3) {
            setColorPickerBackground(3);
            animateColorView(R.color.question_item_color3);
            UsersSharedInfoHelper.saveUserData(getApplicationContext(), KeyWords.keyAskPageBackgroundColor, 3);
        } else if (v.getId() == R.id.color4) {
            setColorPickerBackground(4);
            animateColorView(R.color.question_item_color4);
            askQuestionActivityBinding.linColorList.setVisibility(View.GONE);
            UsersSharedInfoHelper.saveUserData(getApplicationContext(), KeyWords.keyAskPageBackgroundColor, 4);
        } else if (v.getId() == R.id.imgVoiceRecognition) {
            Timber.tag("dsfugba").d("clicked:1");
            // Speech input needs a connection and an installed recognizer. Without the microphone
            // permission it asks with code 51, and that result opens the language dialog.
            if (InternetChecker.isNetworkAvailable(getApplicationContext())) {
                if (SpeechRecognizer.isRecognitionAvailable(getApplicationContext())) {
                    final String[] voicePermission = new String[]{Manifest.permission.RECORD_AUDIO};
                    if (!hasVoicePermissions(this, voicePermission)) {
                        Timber.tag("dsiuma").d("setting permission for speechrecognition");
                        ActivityCompat.requestPermissions(this, voicePermission, 51);
                    } else {
                        Timber.tag("dsiuma").d("initializingSpeechListener() calling");

                        showLanguageDialog();
                    }

                } else {
                    NoVoiceRecognitionEngineFound();
                }
            } else {
                ContentToastHelper.showMayaWarningToast(getApplicationContext(), getString(R.string.check_internet_connection));
            }
        } else if (v.getId() == R.id.tvStopVoiceRecognition) {
            showAllOptionSection();
            stopVoiceRecognition();
        } else if (v.getId() == R.id.tvCancel) {
            cancel();
        } else if (v.getId() == R.id.tvStop) {
            // Stopping completes the file and prepares playback before the player section appears.
            save();
            showAudioPlayerSection();
        } else if (v.getId() == R.id.imgPlay) {
            // Play taps follow audioState: idle or stopped starts from the beginning, paused
            // resumes, and playing pauses.
            if (audioState == KeyWords.KeyAudioIdle || audioState == KeyWords.KeyAudioStopped) {
                playAudio();
            } else if (audioState == KeyWords.KeyAudioPaused) {
                resumeAudioPlayer();
            } else if (audioState == KeyWords.KeyAudioPlaying) {
                pauseAudioPlayer();
            }
        } else if (v.getId() == R.id.relImgTextSend) {

            if (InternetChecker.isNetworkAvailable(getApplicationContext())) {
                if (ValidateHelper.validateStringData(prescriptionStatus).equalsIgnoreCase("true") && !userHasPrescriptionPhone) {
                    startActivity(new Intent(getApplicationContext(), PhoneNumberGivingForPrescriptionActivity.class)
                            .putExtra(KeyWords.keyUserPrescriptionPhoneNumber, ValidateHelper.validateStringData(prescriptionPhoneNumber)));
                } else {
                    if (!UsersSharedInfoHelper.getUserBooleanData(getApplicationContext(), KeyWords.premiumStatuskeyIs_question_cap_finished)) {
                        String question = askQuestionActivityBinding.edtWriteQuestion.getText().toString().trim();
                        question = question.replaceAll("\\s{2,}", " ");
                        Timber.d("Question: %s", question);
                        if (CommonUtills.INSTANCE.wordcount(question) >= 2 && question.length() >= 10) {
                            String lastQuestion = sharedPreferences.getString(KeyWords.keyLastQuestion, "");
                            // The HTML of the raw field, not the cleaned text, is compared with
                            // the stored last question. On a match the dialog is shown, and
                            // askAfterConfirmation submits only when it receives true.
                            questionHtml = Html.toHtml(askQuestionActivityBinding.edtWriteQuestion.getText());
                            if (!questionHtml.trim().equals("")) {
                                if (!questionHtml.equals(lastQuestion)) {
                                    questionCount = sharedPreferences.getInt(KeyWords.keyTotalAskedQuestion, 0);
                                    ask();

                                } else {
                                    //already asked question. get replce or not answer from user.
                                    questionCount = sharedPreferences.getInt(KeyWords.keyTotalAskedQuestion, 0);
                                    ConfirmationDialog dialog = ConfirmationDialog.getInstance(getString(R.string.already_asked_this_question), getString(R.string.yes), getString(R.string.no), this::askAfterConfirmation);
                                    dialog.show(getSupportFragmentManager(), "yesno");
                                }
                            } else {
                                ContentToastHelper.showMayaWarningToast(getApplicationContext(), getString(R.string.please_write_something));

                            }
                        } else {
                            ContentToastHelper.showMayaWarningToast(getApplicationContext(), getString(R.string.please_write_something));
                        }
                    } else {

                        startActivity(new Intent(this, MayaPremiumPackageActivity.class));
                    }
                }

            } else {
                ContentToastHelper.showMayaWarningToast(getApplicationContext(), getString(R.string.check_internet_connection));
            }

        }
    }

    /**
     * Releases the recorder, then stops the player and deletes the clip file. Each group runs in
     * its own try, so a failure in the first does not skip the second. It then clears any
     * recording label from the field, tears down speech recognition and drops pending
     * compressions.
     */
    @Override
    public void onDestroy() {
        Timber.tag("jkadsad").d("onDestroy calleedddd...");
        try {
            askQuestionActivityBinding.chronoListen.setBase(SystemClock.elapsedRealtime());
            askQuestionActivityBinding.chronoListen.stop();
            if (mediaRecorder != null) {
                mediaRecorder.release();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (mediaPlayer != null) {
                mediaPlayer.stop();
            }
            if (audioFilePath != null) {
                deleteAudioFile(audioFilePath);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Timber.tag("asydhjna").d("e%s", e.toString());
        }

        if (askQuestionActivityBinding.edtWriteQuestion.getText().toString().equals(getString(R.string.recording)) || askQuestionActivityBinding.edtWriteQuestion.getText().toString().equals(getString(R.string.recording_complete))) {
            Timber.tag("jkadsad").d("utyh1:%s", askQuestionActivityBinding.edtWriteQuestion.getText());
            askQuestionActivityBinding.edtWriteQuestion.setText("");

        } else {
            Timber.tag("jkadsad").d("utyh2:%s", askQuestionActivityBinding.edtWriteQuestion.getText());
        }

        Timber.tag("jkadsad").d("utyh3:" + askQuestionActivityBinding.edtWriteQuestion.getText() + " " + getString(R.string.recording) + "   " + getString(R.string.recording_complete));

        try {
            stopVoiceRecognition();
        } catch (Exception e) {
            Timber.tag("jkadsad").d("e:%s", e.toString());
        }
        compositeDisposable.clear();
        super.onDestroy();
    }

    /**
     * The preview dialog receives the whole path list plus the tapped position, so it can open at
     * that image.
     */
    @Override
    public void onImageClicked(String path, int position) {
        Timber.tag("ImagePath").d(path);
        ImagePreviewDialog imagePreviewDialog = new ImagePreviewDialog();
        Bundle data = new Bundle();
        data.putStringArrayList("com.zalrinex.mayaapaapp.mayaDialog.EXTRA_IMAGES", previewRecyclerAdapter.getImages());
        data.putInt("com.zalrinex.mayaapaapp.mayaDialog.EXTRA_POSITION", position);
        imagePreviewDialog.setArguments(data);
        imagePreviewDialog.show(getSupportFragmentManager(), "image_preview");
    }

    /**
     * An empty result array, which the platform delivers when a request is interrupted, does
     * nothing for codes 1 and 51.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Timber.tag("shjadd").d("requestCode:%s", requestCode);

        switch (requestCode) {

            case RequestPermissionCodeRecordAudio:
                // grantResults follows the order in requestPermission, with storage at 0 and
                // microphone at 1; both must be granted before recording starts.
                if (grantResults.length > 0) {
                    boolean StoragePermission = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                    boolean RecordPermission = grantResults[1] == PackageManager.PERMISSION_GRANTED;

                    if (StoragePermission && RecordPermission) {
                        record();
                    } else {
                        ContentToastHelper.showMayaErrorToast(getApplicationContext(), getString(R.string.give_permission_to_use_this_feature));
                    }
                }
                break;
            case REQUEST_CODE_CAMERA_PERMISSION:
                // When isAllPermissionGrant accepts the results, the chooser opens at once through
                // chooseImage.
                if (isAllPermissionGrant(grantResults)) {
                    chooseImage();
                } else {
                    ContentToastHelper.showMayaErrorToast(getApplicationContext(), getString(R.string.give_permission_to_use_this_feature));
                }
                break;
            // Code 51 is the microphone-only request from the speech button; a grant continues to
            // the language dialog.
            case 51:
                Timber.tag("shjadd").d("grantResults.length:%s", grantResults.length);
                try {
                    if (grantResults.length > 0) {
                        boolean RecordPermission = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                        if (RecordPermission) {
                            showLanguageDialog();
                        } else {
                            ContentToastHelper.showMayaErrorToast(getApplicationContext(), getString(R.string.give_permission_to_use_this_feature));
                        }
                    }
                } catch (Exception e) {
                    ContentToastHelper.showMayaErrorToast(getApplicationContext(), getString(R.string.something_went_wrong_please_try_again));
                }
        }
    }

    /**
     * Marks the state as paused, stamps the pause time for the listen clock, pauses the player and
     * stops progress updates; resumeAudioPlayer reverses each of these steps.
     */
    @SuppressLint("RestrictedApi")
    public void pauseAudioPlayer() {

        audioState = KeyWords.KeyAudioPaused;
        pauseAudioPlayerChronometer();
        mediaPlayer.pause();
        try {
            progressBarHandler.removeCallbacks(progressBarRunnable);
        } catch (Exception e) {

        }

    }

    public void pauseAudioPlayerChronometer() {
        askQuestionActivityBinding.imgPlay.setImageResource(R.drawable.play);
        askQuestionActivityBinding.chronoListen.stop();
        playbackPausedTime = SystemClock.elapsedRealtime();
    }

    /**
     * Starts playback from the beginning. It resets the pause stamp and the listen clock and stops
     * any playback already running, then starts the player, the clock and the one-second progress
     * updates. On completion the state becomes stopped, so the next tap calls here again, and the
     * bar returns to 0.
     */
    @SuppressLint("RestrictedApi")
    public void playAudio() {
        playbackPausedTime = 0;
        stopAudioIsPlaying();
        askQuestionActivityBinding.chronoListen.setBase(SystemClock.elapsedRealtime());
        askQuestionActivityBinding.chronoListen.stop();
        try {
            audioState = KeyWords.KeyAudioPlaying;
            mediaPlayer.start();
            startAudioPlayerChronometer();
            askQuestionActivityBinding.imgPlay.setImageResource(R.drawable.resume);
            progressBarHandler.postDelayed(progressBarRunnable, 1000);
            mediaPlayer.setOnCompletionListener(mp -> {
                askQuestionActivityBinding.chronoListen.stop();
                audioState = KeyWords.KeyAudioStopped;
                stopAudioIsPlaying();

                progressBarHandler.removeCallbacks(progressBarRunnable);
                askQuestionActivityBinding.progressBarListen.setProgress(0);
            });

        } catch (Exception e) {
            Timber.tag("dsfagyuha").d("e::%s", e.toString());
        }
    }

    /**
     * Reports this screen as the ask entry of AppFeature.Feature.
     */
    @Override
    public String getFeatureName() {
        return AppFeature.Feature.ask.name();
    }

    /**
     * Dismisses the bottom sheet, so that sheet must already have been shown. The recorder section
     * appears before recording begins.
     */
    public void record() {
        showRecorderSection();
        bottomSheetDialog.dismiss();
        initializeRecord();
    }

    /**
     * playbackPausedTime still holds the pause stamp, so startAudioPlayerChronometer moves the
     * clock base forward by the paused interval before the player continues.
     */
    @SuppressLint("RestrictedApi")
    public void resumeAudioPlayer() {
        audioState = KeyWords.KeyAudioPlaying;
        startAudioPlayerChronometer();
        mediaPlayer.start();
        askQuestionActivityBinding.imgPlay.setImageResource(R.drawable.resume);

        progressBarHandler.postDelayed(progressBarRunnable, 1000);
    }

    /**
     * Stops and releases the recorder so the file is complete, then loads it into a new
     * MediaPlayer and reads its duration in milliseconds from the metadata. The listen clock base
     * is set that many milliseconds after now; playAudio resets the base when playback actually
     * starts.
     */
    public void save() {
        chronometerPause();
        mediaRecorder.stop();
        mediaRecorder.release();
        mediaPlayer = new MediaPlayer();


        try {
            mediaPlayer.setDataSource(audioFilePath);
            mediaPlayer.prepare();

            mediaPlayer.setOnPreparedListener(mp -> {
                askQuestionActivityBinding.progressBarListen.setProgress(0);
            });

            askQuestionActivityBinding.chronoListen.setBase(SystemClock.elapsedRealtime());

            MediaMetadataRetriever metaRetriever = new MediaMetadataRetriever();
            metaRetriever.setDataSource(audioFilePath);
            String duration1 = metaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);

            Timber.tag("duration1").d(duration1);
            askQuestionActivityBinding.chronoListen.setBase(SystemClock.elapsedRealtime() + Long.parseLong(duration1));
            Timber.tag("duration2").d(Long.toString(askQuestionActivityBinding.chronoListen.getBase()));
            askQuestionActivityBinding.progressBarListen.setProgress(0);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Empty text is never written, so clearing the field keeps the last non-empty draft in
     * preferences.
     */
    public void saveQuestionAsDraft(final String draftQuestion) {
        if (draftQuestion.isEmpty())
            return;

        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(KeyWords.keyDraftQuestion, draftQuestion);
        editor.apply();
    }

    /**
     * Indices outside 1 to 4, such as an unset value, leave the swatch background unchanged.
     */
    public void setColorPickerBackground(int color) {
        if (color == 1) {
            askQuestionActivityBinding.colorPicker.setBackgroundResource(R.drawable.color_item_back1);
        } else if (color == 2) {
            askQuestionActivityBinding.colorPicker.setBackgroundResource(R.drawable.color_item_back2);
        } else if (color == 3) {
            askQuestionActivityBinding.colorPicker.setBackgroundResource(R.drawable.color_item_back3);
        } else if (color == 4) {
            askQuestionActivityBinding.colorPicker.setBackgroundResource(R.drawable.color_item_back4);
        }
    }

    public void showAllOptionSection() {
        askQuestionActivityBinding.relAllOptionSection.setVisibility(View.VISIBLE);
        askQuestionActivityBinding.relAudioRecorderSection.setVisibility(View.GONE);
        askQuestionActivityBinding.linRecognitionProgressView.setVisibility(View.GONE);
        askQuestionActivityBinding.relPlayerSection.setVisibility(View.GONE);
        askQuestionActivityBinding.edtWriteQuestion.setEnabled(true);
    }

    /**
     * Shown after the stop tap. The field shows the recording-complete label and is locked, the
     * stop button hides, and the voice send button replaces the text one.
     */
    public void showAudioPlayerSection() {
        askQuestionActivityBinding.relPlayerSection.setVisibility(View.VISIBLE);
        askQuestionActivityBinding.tvStop.setVisibility(View.GONE);
        askQuestionActivityBinding.edtWriteQuestion.setText(getString(R.string.recording_complete));
        askQuestionActivityBinding.edtWriteQuestion.setSelection(askQuestionActivityBinding.edtWriteQuestion.getText().length());
        askQuestionActivityBinding.edtWriteQuestion.setEnabled(false);

        askQuestionActivityBinding.relImgTextSend.setVisibility(View.GONE);
        askQuestionActivityBinding.relImgVoiceSend.setVisibility(View.VISIBLE);
    }

    public void showBottomSheetDialog() {

        @SuppressLint("InflateParams")
        View view = getLayoutInflater().inflate(R.layout.fragment_bottom_sheet_dialog, null);

        bottomSheetDialog = new BottomSheetDialog(this);
        bottomSheetDialog.setContentView(view);

        addImageView = view.findViewById(R.id.relAddImage);
        addImageView.setOnClickListener(this);
        addVoiceView = view.findViewById(R.id.relAddVoice);
        addVoiceView.setOnClickListener(this);

        bottomSheetDialog.show();
    }

    /**
     * The dialog opens with the language that HomeViewModel reports already selected, and it
     * passes the chosen code to handleLanguageChoice.
     */
    public void showLanguageDialog() {
        HomeViewModel model = new ViewModelProvider(this).get(HomeViewModel.class);

        LanguageSwitchDialog languageDialog = LanguageSwitchDialog.getLanguageDialog(model.getLang(), languageCode -> handleLanguageChoice(languageCode));
        languageDialog.show(getSupportFragmentManager(), "language");
    }

    /**
     * Locks the field with the recording label and hides both send buttons, so nothing can be sent
     * until the recording is stopped or discarded.
     */
    public void showRecorderSection() {
        askQuestionActivityBinding.relAllOptionSection.setVisibility(View.GONE);
        askQuestionActivityBinding.relAudioRecorderSection.setVisibility(View.VISIBLE);
        askQuestionActivityBinding.edtWriteQuestion.setText(getString(R.string.recording));
        askQuestionActivityBinding.edtWriteQuestion.setSelection(askQuestionActivityBinding.edtWriteQuestion.getText().length());
        askQuestionActivityBinding.edtWriteQuestion.setEnabled(false);
        askQuestionActivityBinding.relImgTextSend.setVisibility(View.GONE);
        askQuestionActivityBinding.relImgVoiceSend.setVisibility(View.GONE);
    }

    public void showSubscribeDialog() {
        startActivity(new Intent(this, MayaPremiumPackageActivity.class));
    }

    /**
     * The speech progress view is left to initializingSpeechListener, which makes it visible
     * straight after.
     */
    public void showVoiceRecognitionSection() {
        askQuestionActivityBinding.relAllOptionSection.setVisibility(View.GONE);
        askQuestionActivityBinding.relAudioRecorderSection.setVisibility(View.GONE);

    }

    /**
     * Resumes the recording clock and shows the locked recording label in the field.
     */
    public void start() {
        chronometerStart();
        askQuestionActivityBinding.edtWriteQuestion.setText(getString(R.string.recording));
        askQuestionActivityBinding.edtWriteQuestion.setSelection(askQuestionActivityBinding.edtWriteQuestion.getText().length());
        askQuestionActivityBinding.edtWriteQuestion.setEnabled(false);
    }

    /**
     * Works like chronometerStart for the listen clock: a stamp of 0 starts from now, and
     * otherwise the base moves forward by the paused interval.
     */
    public void startAudioPlayerChronometer() {
        if (playbackPausedTime == 0) {
            askQuestionActivityBinding.chronoListen.setBase(SystemClock.elapsedRealtime());
            Timber.tag("dsbfua").d("lastStoppedChronoTime1:%s", playbackPausedTime);
        } else {
            Timber.tag("dsbfua").d("lastStoppedChronoTime2:%s", playbackPausedTime);
            long interval = (SystemClock.elapsedRealtime() - playbackPausedTime);
            askQuestionActivityBinding.chronoListen.setBase(askQuestionActivityBinding.chronoListen.getBase() + interval);
        }

        askQuestionActivityBinding.chronoListen.start();
    }

    public void stop() {
    }

    /**
     * Resets the play icon and the progress bar. It stops and releases the player only while it is
     * actually playing, and errors from either step are swallowed.
     */
    @SuppressLint("RestrictedApi")
    public void stopAudioIsPlaying() {
        askQuestionActivityBinding.imgPlay.setImageResource(R.drawable.play);

        try {
            progressBarHandler.removeCallbacks(progressBarRunnable);
            askQuestionActivityBinding.progressBarListen.setProgress(0);
        } catch (Exception e) {
        }
        try {
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                stopAudioPlay();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Releasing and nulling the player means save() must create a new one before playback can run
     * again.
     */
    public void stopAudioPlay() {
        try {
            if (mediaPlayer != null) {
                audioState = KeyWords.KeyAudioStopped;
                mediaPlayer.stop();
                mediaPlayer.release();
                mediaPlayer = null;
            }
        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    /**
     * Destroys the manager and nulls it, so the next startListening builds a new one instead of
     * reusing a destroyed instance.
     */
    public void stopVoiceRecognition() {
        if (mSpeechManager != null) {
            mSpeechManager.destroy();
            mSpeechManager = null;
        }
    }

    /**
     * Runs when the discard dialog is confirmed. It releases the recorder, stops the player and
     * deletes the clip, ignoring errors. It then returns each control to its state before
     * recording: text send button, idle playback, visible stop button and an empty field.
     */
    private void discardRecording(DialogInterface dialog, int which) {
        try {
            mediaRecorder.release();
        } catch (RuntimeException stopException) {
            Timber.tag("sdygfhbja").d("error1:%s", stopException.toString());
        }

        try {
            mediaPlayer.stop();
            deleteAudioFile(audioFilePath);
        } catch (Exception e) {

        }
        askQuestionActivityBinding.relImgTextSend.setVisibility(View.VISIBLE);
        askQuestionActivityBinding.relImgVoiceSend.setVisibility(View.GONE);
        playbackPausedTime = 0;
        audioState = KeyWords.KeyAudioIdle;
        askQuestionActivityBinding.chronoListen.stop();
        askQuestionActivityBinding.tvStop.setVisibility(View.VISIBLE);
        askQuestionActivityBinding.edtWriteQuestion.setText("");
        init();
        showAllOptionSection();
    }

    /**
     * A null location, which the fused provider returns when none is known, is ignored, and the
     * coordinates stored earlier stay in place.
     */
    private void saveLastLocation(Location location) {
        if (location != null) {
            Timber.tag("dfsfdsayuhnba").d("lastLati:" + location.getLatitude() + " lastLongi" + location.getLongitude());
            UsersSharedInfoHelper.saveUserNonRemovalData(getApplicationContext(), KeyWords.keyUserLati, location.getLatitude() + "");
            UsersSharedInfoHelper.saveUserNonRemovalData(getApplicationContext(), KeyWords.keyUserLongi, location.getLongitude() + "");
        }
    }

    /**
     * Only a success result is used. It stores the prescription fields that the send buttons
     * check. When can_ask_premium is an empty string (null does not count) and no combo package is
     * active, it loads the packages.
     */
    private void handlePremiumStatus(DataResource dataResource) {
        if (dataResource instanceof DataResource.Success) {
            PremiumStatusResponse.PremiumStatus premiumStatus = ((DataResource.Success<PremiumStatusResponse.PremiumStatus>) dataResource).getData();
            Timber.tag("sfhjjsyuhj").d(" premiumStatus.can_ask_premium::%s", premiumStatus.can_ask_premium);
            prescriptionStatus = premiumStatus.is_prescription;
            prescriptionPhoneNumber = premiumStatus.phone_number;
            userHasPrescriptionPhone = premiumStatus.user_prescription_phone;
            if (premiumStatus.can_ask_premium != null && premiumStatus.can_ask_premium.equals("")) {
                if (premiumStatus.is_combo_package_active == 0) {
                    getAllPackageData();
                }
            }
        }
    }

    /**
     * On success with at least one package, and while the activity is not finishing, the list is
     * serialized to JSON and shown on the purchase warning screen. Any other error shows its
     * message as a toast.
     */
    private void handlePackagesResource(DataResource resource) {
        if (resource instanceof DataResource.Success) {
            Gson gson = new Gson();
            String packageList = gson.toJson(((DataResource.Success<List<?>>) resource).getData());
            if (!isFinishing() && ((DataResource.Success<List<?>>) resource).getData().size() > 0) {
                startActivity(new Intent(this, PackagePurchaseWarningActivity.class).putExtra("data", packageList));
            }
        } else if (resource instanceof DataResource.Error) {
            if (((DataResource.Error) resource).isAuthenticationError()) {
                // authentication failed, so force the user to log out
                AuthenticateHelper.logoutAndOpenLoginActivity(this);
            } else {
                ContentToastHelper.showMayaErrorToast(this, ((DataResource.Error) resource).getError().getMessage());
            }
        }
    }

    /**
     * Yes on the repeat-question dialog submits through ask(); No leaves the text in place for
     * editing.
     */
    private void askAfterConfirmation(boolean isConfirmed) {
        if (isConfirmed) {
            ask();
        }
    }

    /**
     * The dialog's "cancel" code does nothing. The Bengali key is compared ignoring case and the
     * others exactly; they map to bn-BD, en-US, ur-PK, hi-IN and ar-AE, and any other code falls
     * back to en-US.
     */
    private void handleLanguageChoice(String language_code) {
        if (!language_code.equalsIgnoreCase("cancel")) {
            showVoiceRecognitionSection();
            if (language_code.equalsIgnoreCase(KeyWords.keylanguageBd)) {
                initializingSpeechListener("bn-BD");
            } else if (language_code.equals(KeyWords.keyLanguageEng)) {
                initializingSpeechListener("en-US");
            } else if (language_code.equals(KeyWords.keyLanguagePk)) {
                initializingSpeechListener("ur-PK");
            } else if (language_code.equals(KeyWords.keyLanguageIn)) {
                initializingSpeechListener("hi-IN");
            } else if (language_code.equals(KeyWords.keyLanguageUae)) {
                initializingSpeechListener("ar-AE");
            } else {
                initializingSpeechListener("en-US");
            }
        }
    }

    /**
     * Created while the activity is being built on the main thread, so progress updates are posted
     * to the main looper.
     */
    private final Handler progressBarHandler = new Handler();
    /**
     * Updates the bar once a second and posts itself again until its callbacks are removed.
     * Progress is position times 100 over duration, in whole percent, so 4,500 ms into an 18,000
     * ms clip gives 450,000 / 18,000 = 25.
     */
    public Runnable progressBarRunnable = new Runnable() {

        @Override
        public void run() {
            int currPlayPosition = mediaPlayer.getCurrentPosition();
            Timber.tag("sdiujka").d("currPlayPosition:%s", currPlayPosition);
            int totalTime = mediaPlayer.getDuration();
            int currProgress = (currPlayPosition * 100) / totalTime;
            Timber.tag("sdiujka").d("currProgress:" + currProgress + "totalTime:" + totalTime);
            askQuestionActivityBinding.progressBarListen.setProgress(currProgress);
            progressBarHandler.postDelayed(this, 1000);
        }
    };
}
