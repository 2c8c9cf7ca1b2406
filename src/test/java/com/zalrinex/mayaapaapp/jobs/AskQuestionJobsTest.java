/*
 * Robolectric tests that drive the ask-question, answer, rating, follow-up, article, feedback,
 * image-preview and notification screens, and the question-posting worker, then check both what
 * the views show and what the inherited server object recorded. Most tests follow one order:
 * signIn first (screens read the user when they are created), then launch, then userTap or
 * userRate, then waitFor until a condition holds. waitFor sleeps and idles the main looper in
 * turns because network replies come back from other threads. launch empties the queue of started
 * activities, so nextStarted and startedScreens afterwards see only intents caused by the test's
 * own actions. Notification id 121 is shared by the posting test and the worker tests.
 */
package com.zalrinex.mayaapaapp.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;
import android.app.Notification;
import android.app.NotificationManager;
import android.os.Bundle;
import androidx.viewpager2.widget.ViewPager2;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import server.Store;
import com.zalrinex.mayaapaapp.broadcastreceivers.QuestionPostedBroadCastReceiver;
import com.zalrinex.mayaapaapp.data.model.npsfeedback.Recommendation;
import com.zalrinex.mayaapaapp.data.model.npsfeedback.RecommendationsItem;
import com.zalrinex.mayaapaapp.databinding.ActivityShareFeedbackBinding;
import com.zalrinex.mayaapaapp.databinding.VhNpsRatingMarksBinding;
import com.zalrinex.mayaapaapp.mayaDialog.ImagePreviewDialog;
import com.zalrinex.mayaapaapp.services.AskQuestionWorker;
import com.zalrinex.mayaapaapp.ui.nps.ShareFeedbackActivity;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import android.view.ViewGroup;
import android.widget.RatingBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zalrinex.mayaapaapp.Activities.Generic.AnswerActivity;
import com.zalrinex.mayaapaapp.Activities.Generic.PrePostTestActivity;
import android.speech.tts.TextToSpeech;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowTextToSpeech;
import com.zalrinex.mayaapaapp.Activities.Generic.ArticleDetailsActivity;
import com.zalrinex.mayaapaapp.Activities.Generic.ArticleDetailsActivityFromNotification;
import com.zalrinex.mayaapaapp.Activities.Generic.MyQuestionActivity;
import com.zalrinex.mayaapaapp.Activities.Generic.ReplyActivity;
import com.zalrinex.mayaapaapp.databinding.ActivityAnswerBinding;
import com.zalrinex.mayaapaapp.databinding.AskQuestionActivityBinding;
import com.zalrinex.mayaapaapp.databinding.ActivityFollowBinding;
import com.zalrinex.mayaapaapp.databinding.ActivityFollowUpNotificationBinding;
import com.zalrinex.mayaapaapp.databinding.ActivityMyQuestionBinding;
import com.zalrinex.mayaapaapp.databinding.ActivityRatingBinding;
import com.zalrinex.mayaapaapp.databinding.EmptyOrErrorStateLayoutBinding;
import com.zalrinex.mayaapaapp.databinding.RowItemEtaBinding;
import com.zalrinex.mayaapaapp.models.Article;
import com.zalrinex.mayaapaapp.ui.followup.followup.FollowActivity;
import com.zalrinex.mayaapaapp.ui.followup.followuplist.FollowUpNotificationActivity;
import com.zalrinex.mayaapaapp.ui.login.LoginActivity;
import com.zalrinex.mayaapaapp.ui.rating.RatingActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.zalrinex.mayaapaapp.AppTest;
import com.zalrinex.mayaapaapp.Activities.Generic.AskQuestionActivity;
import com.zalrinex.mayaapaapp.Helpers.DatabaseHandler;
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper;
import com.zalrinex.mayaapaapp.KeyWords;
import com.zalrinex.mayaapaapp.MayaApp;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.preference_manager.SessionManager;
import com.zalrinex.mayaapaapp.ui.pending_question.EtaActivity;
import com.zalrinex.mayaapaapp.ui.chatbot.ChatBotActivity;
import java.io.File;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The jobs of the ask-question area, run as the app starts them. */
public class AskQuestionJobsTest extends AppTest {

  /**
   * Extra key that EtaActivity reads the question text from. The ask test reads it back from the
   * intent the ask screen starts, and the ETA tests put it in themselves to open that screen
   * directly.
   */
  private static final String BODY = "com.zalrinex.mayaapaapp.ui.pending_question.EXTRA_QUESTION_BODY";
  /**
   * The running application context, reassigned before every test so helpers and assertions use
   * the current test's environment.
   */
  private Context app;

  @Before
  public void app() {
    // Taken fresh in each @Before, because the application object belongs to a single test's
    // environment.
    app = RuntimeEnvironment.getApplication();
  }

  /** A signed-in user as the login flow stores it (UserRepository.saveUserData). */
  private void signIn() {
    // Stores user 1001 in the local database and then a session token. Several tests expect "1001"
    // as the user_id of stored records, so changing this id breaks them. Tests that skip this call
    // cover the signed-out paths.
    DatabaseHandler.getInstance(app).addUser("1990-01-01", "female", "a@b.c", "user", "1001",
        "2024-01-01", "Rina", "1", "married", "", "", "01700000000", 1, 0);
    SessionManager.INSTANCE.saveToken("token");
  }

  /**
   * Points the caller's intent at class c (the intent is changed in place, so callers can pass a
   * bare Intent), runs the activity to resumed, and runs its posted tasks. It then drops every
   * intent started so far.
   */
  private static <T extends Activity> T launch(Class<T> c, Intent i) {
    i.setClass(RuntimeEnvironment.getApplication(), c);
    // setup() takes the activity through create, start, post-create, resume and visible, so its
    // views are laid out before the test reads them.
    T a = Robolectric.buildActivity(c, i).setup().get();
    // Runs the main-thread tasks that onCreate/onResume posted, so the screen's first state is
    // settled before the started-activity queue is emptied.
    idle();
    // What the screen started while opening (a permission request) is not what a test looks for.
    while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { }
    return a;
  }

  private static void idle() {
    // Runs every main-looper task that is due now, without moving the clock forward. Tests that
    // need delayed tasks call idleFor instead.
    shadowOf(Looper.getMainLooper()).idle();
  }

  /**
   * Lets background work (network calls that fail) come back to the main thread, idling it every
   * few milliseconds as a device's main thread runs on: Room 2.8.4's paging source drops a table
   * change made between its first read and the main thread taking that page (the My questions
   * lists' remote mediator writes while the first page loads).
   */
  private void waitFor(BooleanSupplier done) throws InterruptedException {
    // Bounded at 4000 rounds of 5 ms sleep plus an idle, about 20 seconds of sleeping. The loop
    // stops early as soon as the condition holds.
    for (int i = 0; i < 4000 && !done.getAsBoolean(); i++) {
      Thread.sleep(5);
      idle();
    }
    // Checked once more after the loop, so a condition that became true on the final idle still
    // passes. Otherwise the test fails with this message instead of going on with a half-loaded
    // screen.
    assertTrue("state not reached", done.getAsBoolean());
  }

  /**
   * Reads the text of the most recent toast through its custom view's R.id.toast_text_view, so it
   * only works for toasts built with that layout. If no new toast was shown, an earlier toast from
   * the same test is what gets read.
   */
  private static String toast() {
    // Fails with a clear message before getView() could throw on a missing toast.
    assertNotNull("no toast", ShadowToast.getLatestToast());
    return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text_view))
        .getText().toString();
  }

  private static String text(Activity a, int id) {
    // Casts to TextView, so passing the id of any other view type throws ClassCastException.
    return ((TextView) a.findViewById(id)).getText().toString();
  }

  private Intent nextStarted() {
    // Removes and returns the next intent started through the application, or null when none is
    // left.
    return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
  }

  // ---- AskQuestionActivity (opened by a plain Intent from the home, week and article screens)

  @Test
  public void askQuestion_isPostedByItsWorkerAndTheEtaScreenFollowsIt() throws Exception {
    // Signed in first, so the ask screen and the worker both find user 1001.
    signIn();
    // A phone with a speech recognizer, the microphone allowed.
    android.content.ComponentName recognizer = new android.content.ComponentName("com.google.android.googlequicksearchbox", "RecognitionService");
    // Registering a service component with an intent filter for
    // RecognitionService.SERVICE_INTERFACE makes a package-manager query for that interface find
    // one recognizer.
    shadowOf(app.getPackageManager()).addServiceIfNotPresent(recognizer);
    shadowOf(app.getPackageManager()).addIntentFilterForService(recognizer, new android.content.IntentFilter(android.speech.RecognitionService.SERVICE_INTERFACE));
    shadowOf((android.app.Application) app).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
    // Opened with a bare Intent, the way the home, week and article screens start it.
    AskQuestionActivity a = launch(AskQuestionActivity.class, new Intent());
    // A fresh page: no colour list, recorder, player, speech progress or voice send.
    for (int hidden : new int[] {R.id.linColorList, R.id.relAudioRecorderSection, R.id.relPlayerSection, R.id.linRecognitionProgressView, R.id.relImgVoiceSend}) {
      // isShown() is false when the view or any of its ancestors is not visible, so this also
      // covers sections hidden by a parent.
      assertTrue(!a.findViewById(hidden).isShown());
    }
    // The swatch opens the colours; the third is the question's, and the list closes.
    userTap(a.findViewById(R.id.colorPicker));
    // The third swatch is picked; the stored question's theme field at the posting check below is
    // expected to be "3".
    userTap(a.findViewById(R.id.color3));
    assertTrue(!a.findViewById(R.id.linColorList).isShown());
    // Voice input started in English and stopped, twice: the question is then typed and sent.
    for (int i = 0; i < 2; i++) {
      userTap(a.findViewById(R.id.imgVoiceRecognition));
      // The language chooser is the fragment tagged "language". requireView needs it to be on
      // screen already, which the preceding tap and the click helper must have brought about.
      View language = a.getSupportFragmentManager().findFragmentByTag("language").requireView();
      userTap(language.findViewById(R.id.lang_english_radio_btn));
      userTap(language.findViewById(R.id.ok_btn));
      // While listening, the whole option section is GONE, not just invisible.
      assertEquals(View.GONE, a.findViewById(R.id.relAllOptionSection).getVisibility());
      userTap(a.findViewById(R.id.tvStopVoiceRecognition));
      assertTrue(a.findViewById(R.id.relAllOptionSection).isShown());
    }
    String q = "My baby has had a fever for two days";
    ((TextView) a.findViewById(R.id.edtWriteQuestion)).setText(q);
    // Same pattern and user-language locale as the time shown on the ETA step. For example, a
    // question asked at 21:05 formats as "09:05 PM" in English.
    java.text.SimpleDateFormat clock = new java.text.SimpleDateFormat("hh:mm a",
        new java.util.Locale(UsersSharedInfoHelper.getUserLanguageData(app)));
    // Taken just before the send tap. The check below also accepts the current minute, so a minute
    // that rolls over (asked at 10:59, shown at 11:00) does not fail the test.
    String asked = clock.format(new java.util.Date());
    userTap(a.findViewById(R.id.relImgTextSend));

    // The first intent started after the send tap, since launch emptied the queue.
    Intent etaIntent = nextStarted();
    assertEquals(EtaActivity.class.getName(), etaIntent.getComponent().getClassName());
    assertEquals(q, etaIntent.getStringExtra(BODY));
    // The ask screen closes itself right after handing over to the ETA screen.
    assertTrue(a.isFinishing());
    assertEquals(app.getString(R.string.question_is_posting), toast());
    // Opened with the very intent the ask screen built. launch sets the same class on it again.
    EtaActivity eta = launch(EtaActivity.class, etaIntent);
    // WorkManager runs AskQuestionWorker; the screen takes the new id from it and asks for the ETA.
    waitFor(() -> !server.requestsTo("v5/app/answer-eta/503").isEmpty());
    // Question 503 is the id the server gives this new question; the seed's records are addressed
    // by their own ids elsewhere in these tests.
    JsonObject stored = server.find("questions", "id", "503");
    assertEquals(q, Store.text(stored, "body"));
    assertEquals("1001", Store.text(stored, "user_id"));
    // First recorded request to the store endpoint; its form field carries the theme chosen by
    // tapping the third swatch.
    assertEquals("3", server.requestsTo("v5/app/store/question").get(0).get("question[question_theme_type]"));
    // The worker's status notification id; the worker tests below read the same id for the failure
    // case.
    Notification n = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(121);
    assertEquals("Question post successful", n.extras.getString(Notification.EXTRA_TEXT));
    RecyclerView states = eta.findViewById(R.id.state_recycler_view);
    // Rows appear only after the ETA data arrives and the list lays out, so the test waits for the
    // first child before reading it.
    waitFor(() -> states.getChildCount() > 0);
    assertTrue(shows(states.getChildAt(0), app.getString(R.string.eta_posting_question)));
    // The posting step shows the time of asking on this device's clock (read from the server's time).
    waitFor(() -> {
      String shown = ((RowItemEtaBinding) DataBindingUtil.getBinding(states.getChildAt(0))).etaDateTextView.getText().toString();
      // Reads the date view through the row's data binding; either the minute of asking or the
      // current minute is accepted, as described above.
      return shown.contains(asked) || shown.contains(clock.format(new java.util.Date()));
    });
    // Starts from 0 on a fresh test, so 1 shows one increment for this single question.
    assertEquals(1, PreferenceManager.getDefaultSharedPreferences(app).getInt(KeyWords.keyTotalAskedQuestion, 0));
  }

  @Test
  public void askQuestion_withAnImageSendsItsFileWithTheQuestion() throws Exception {
    // User 1001 is needed for the stored question and for the package read below.
    signIn();
    // The user's package allows images (its feature 1); the camera and storage are allowed.
    packageAllows(1, "Image", android.Manifest.permission.CAMERA, android.Manifest.permission.READ_EXTERNAL_STORAGE);
    // Launched after packageAllows, so the package the screen reads already includes the image
    // feature.
    AskQuestionActivity a = launch(AskQuestionActivity.class, new Intent());
    // A real 40 by 40 PNG written to the cache dir; its file Uri is what the picker result hands
    // back.
    File png = new File(app.getCacheDir(), "rash.png");
    try (java.io.FileOutputStream out = new java.io.FileOutputStream(png)) {
      android.graphics.Bitmap.createBitmap(40, 40, android.graphics.Bitmap.Config.ARGB_8888)
          .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
    }
    // Once the package is read: attach, then the sheet's image option (the free images left are
    // checked) opens the picker; a permission request made while opening is not the picker.
    waitFor(() -> UsersSharedInfoHelper.getUserBooleanData(app, KeyWords.premiumStatusFeatureNumber + "1", false));
    // Drops any for-result request made while opening, so the peek below can only see the picker.
    while (shadowOf(a).getNextStartedActivityForResult() != null) { }
    userTap(a.findViewById(R.id.imgAttachment));
    // The attachment sheet is the latest dialog after the attach tap.
    userTap(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.relAddImage));
    // peekNextStartedActivityForResult does not remove the request, so the next line can still
    // take it and use its intent.
    waitFor(() -> shadowOf(a).peekNextStartedActivityForResult() != null);
    // The gallery picker's answer.
    shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
        new Intent().setData(android.net.Uri.fromFile(png)));
    RecyclerView previews = a.findViewById(R.id.image_preview_recycler_view);
    // Exactly one preview row shows that the one picked file was added.
    waitFor(() -> previews.getAdapter().getItemCount() == 1);
    ((TextView) a.findViewById(R.id.edtWriteQuestion)).setText("What is this rash on my arm");
    // Runs the layout pass triggered by the new text before the send tap.
    idle(); // the typed lines are laid out before the user scrolls to send
    userTap(a.findViewById(R.id.relImgTextSend));
    // The question is looked up by body, since its id is assigned by the server.
    waitFor(() -> server.find("questions", "body", "What is this rash on my arm") != null);
    JsonObject stored = server.find("questions", "body", "What is this rash on my arm");
    // Question and media are linked through media_id; the media record's files array holds one
    // entry for the one image sent.
    JsonObject media = server.find("question_media", "media_id", Store.text(stored, "media_id"));
    assertEquals(1, media.getAsJsonArray("files").size());
  }

  /** The user's package includes feature id; the permissions its use asks for are granted. */
  private void packageAllows(int id, String name, String... permissions) {
    JsonObject feature = new JsonObject();
    feature.addProperty("id", id);
    feature.addProperty("name", name);
    server.doc("premium_status").getAsJsonObject("data").getAsJsonArray("features").add(feature);
    shadowOf((android.app.Application) app).grantPermissions(permissions);
  }

  /** Attach, then the sheet's voice option; the recorder starts and the test writes its file. */
  private AskQuestionActivity record() throws Exception {
    // Each call opens a new ask screen; earlier ones stay open in the background.
    AskQuestionActivity a = launch(AskQuestionActivity.class, new Intent());
    // Waits until the package's voice feature flag (feature 3) is saved, so the voice option is
    // offered.
    waitFor(() -> UsersSharedInfoHelper.getUserBooleanData(app, KeyWords.premiumStatusFeatureNumber + "3", false));
    userTap(a.findViewById(R.id.imgAttachment));
    userTap(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.relAddVoice));
    // Stops at whichever comes first: the recorder's stop button shows, or another screen was
    // started (the packages screen once the free voice question is used up). The peek leaves that
    // intent in the queue for the caller.
    waitFor(() -> a.findViewById(R.id.tvStop).isShown() || shadowOf((android.app.Application) app).peekNextStartedActivity() != null);
    // audioFilePath stays null when no recording started, so the file setup below is skipped in
    // that case.
    if (a.audioFilePath != null) {
      // 64 zero bytes make the recording file exist with content, so later steps can find it and
      // send it.
      java.nio.file.Files.write(new File(a.audioFilePath).toPath(), new byte[64]);
      // Registers the file with the media-player shadow as a 2000 ms clip with no preparation
      // delay, so playback can advance.
      org.robolectric.shadows.ShadowMediaPlayer.addMediaInfo(org.robolectric.shadows.util.DataSource.toDataSource(a.audioFilePath),
          new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(2000, 0));
      // The metadata retriever also reports 2000 ms for the same path, matching the player.
      org.robolectric.shadows.ShadowMediaMetadataRetriever.addMetadata(a.audioFilePath, android.media.MediaMetadataRetriever.METADATA_KEY_DURATION, "2000");
    }
    return a;
  }

  @Test
  public void askQuestion_voiceRecordingIsPlayedDeletedAndSentAndCountsAsUsed() throws Exception {
    // Signed in so the recording is sent as user 1001's question.
    signIn();
    // The user's package allows voice (its feature 3); the microphone and storage are allowed.
    packageAllows(3, "Voice", android.Manifest.permission.RECORD_AUDIO, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
    AskQuestionActivity a = record();
    // While recording, the question box shows the "recording" text in place of typed input.
    assertEquals(app.getString(R.string.recording), text(a, R.id.edtWriteQuestion));
    assertTrue(!a.findViewById(R.id.relPlayerSection).isShown() && !a.findViewById(R.id.relImgTextSend).isShown());
    userTap(a.findViewById(R.id.tvStop));
    assertTrue(!a.findViewById(R.id.tvStop).isShown());
    // The screen's data binding, used for its player and cancel views.
    AskQuestionActivityBinding b = binding(a);
    userTap(b.imgPlay);
    // Moves the looper clock 1.1 s into the 2 s clip, so the playback progress bar has advanced.
    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1100));
    assertTrue(b.progressBarListen.getProgress() > 0);
    // Delete, confirmed: the file is gone and the page is fresh again.
    File recorded = new File(a.audioFilePath);
    userTap(b.tvCancel);
    // Confirms the delete through the alert dialog's positive button.
    userTap(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE));
    assertTrue(!recorded.exists() && !b.relAudioRecorderSection.isShown() && b.relImgTextSend.isShown());

    // Recorded again, stopped and sent: the server stores a voice question with its file.
    AskQuestionActivity again = record();
    userTap(again.findViewById(R.id.tvStop));
    // The voice send button sends the recording, not the text box.
    userTap(again.findViewById(R.id.relImgVoiceSend));
    assertEquals(EtaActivity.class.getName(), nextStarted().getComponent().getClassName());
    // Looks the question up by its "audio" type, since its id is assigned by the server.
    waitFor(() -> server.find("questions", "type", "audio") != null);
    JsonObject sent = server.find("questions", "type", "audio");
    // The stored media file name equals the recorded file's own name.
    assertEquals(new File(again.audioFilePath).getName(),
        server.find("question_media", "media_id", Store.text(sent, "media_id")).getAsJsonArray("files").get(0).getAsString());
    // The one free voice question is used: the voice option now leads to the packages.
    record();
    // The packages screen is compared by class name string, not by class reference.
    assertEquals("com.zalrinex.mayaapaapp.Activities.Generic.MayaPremiumPackageActivity", nextStarted().getComponent().getClassName());
  }

  private static boolean shows(View view, String text) {
    // True when the view or any view below it is a TextView with exactly this text.
    return withText(view, text) != null;
  }

  private static TextView withText(View view, String text) {
    // contentEquals compares characters only, so styled text still matches. The view itself is
    // checked before its children.
    if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return (TextView) view;
    if (view instanceof ViewGroup) {
      // Depth-first through the children in order, returning the first match. A view that is
      // neither a TextView nor a ViewGroup ends the search down that branch with null.
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        TextView found = withText(((ViewGroup) view).getChildAt(i), text);
        if (found != null) return found;
      }
    }
    return null;
  }

  @Test
  public void askQuestion_rejectsShortTextRepeatsAndExhaustedQuota() throws Exception {
    // Signed in, so the quota and repeat checks are reached.
    signIn();
    // A chat-bot question wins over a saved draft.
    PreferenceManager.getDefaultSharedPreferences(app).edit().putString(KeyWords.keyDraftQuestion, "old draft text").commit();
    AskQuestionActivity a = launch(AskQuestionActivity.class,
        new Intent().putExtra(KeyWords.keyChatBotQuestion, "hi there"));
    // The chat-bot extra's text is in the box, not the saved draft.
    assertEquals("hi there", text(a, R.id.edtWriteQuestion));

    // Under two words or ten characters nothing is posted.
    userTap(a.findViewById(R.id.relImgTextSend));
    idle();
    assertEquals(app.getString(R.string.please_write_something), toast());
    // No screen was started by the refused send.
    assertNull(nextStarted());

    // The same text as the last question asked asks for confirmation first.
    TextView edit = a.findViewById(R.id.edtWriteQuestion);
    edit.setText("Is paracetamol safe in pregnancy");
    // The edit box's text is an Editable, which is Spanned, and is saved in its Html.toHtml form
    // as the last question asked.
    PreferenceManager.getDefaultSharedPreferences(app).edit()
        .putString(KeyWords.keyLastQuestion, android.text.Html.toHtml((android.text.Spanned) edit.getText())).commit();
    userTap(a.findViewById(R.id.relImgTextSend));
    idle();
    // The confirmation is the fragment tagged "yesno"; the question is not posted until it is
    // answered.
    assertNotNull(((androidx.fragment.app.FragmentActivity) a).getSupportFragmentManager().findFragmentByTag("yesno"));
    assertNull(nextStarted());

    // With the question quota used up, sending leads to the packages screen.
    UsersSharedInfoHelper.saveUserData(app, KeyWords.premiumStatuskeyIs_question_cap_finished, true);
    userTap(a.findViewById(R.id.relImgTextSend));
    idle();
    assertEquals("com.zalrinex.mayaapaapp.Activities.Generic.MayaPremiumPackageActivity",
        nextStarted().getComponent().getClassName());
  }

  // ---- ChatBotActivity (opened from the menu and the profile with a plain Intent)

  @Test
  public void chatBot_startGreetingsQuickReplyIsSentAsTheUsersAnswer() throws Exception {
    // A signed-in user with no chat yet (the seed's user 1002): the bot greets with its quick replies.
    DatabaseHandler.getInstance(app).addUser("1985-01-01", "male", "k@b.c", "user", "1002",
        "2024-01-01", "Karim", "1", "married", "", "", "01700000002", 1, 0);
    SessionManager.INSTANCE.saveToken("token");
    // Opened with a bare Intent, as from the menu and the profile.
    ChatBotActivity a = launch(ChatBotActivity.class, new Intent());
    View chat = a.findViewById(R.id.recyclerView);
    // The quick-reply button appears once the bot's greeting has arrived.
    waitFor(() -> shows(chat, "Ask a doctor"));
    userTap(withText(chat, "Ask a doctor"));
    // The webhook request carries "ask_doctor", so the quick reply sends its own payload while its
    // title is what the chat shows.
    waitFor(() -> server.requestsTo("bot.service.example/webhooks/rest/webhook").stream()
        .anyMatch(r -> "ask_doctor".equals(r.get("message"))));
    // The reply is the user's answer in the chat and in the saved history; the bot answers it.
    assertEquals("Ask a doctor", text(a, R.id.rightText));
    waitFor(() -> shows(chat, "You can ask a doctor from the home screen."));
    // The bot's reply is addressed to the user who wrote.
    assertTrue(((com.zalrinex.mayaapaapp.ui.chatbot.ChatBotRecyclerAdapter) ((RecyclerView) chat).getAdapter()).items.stream()
        .anyMatch(m -> m != null && "You can ask a doctor from the home screen.".equals(m.getMessage().getText())
            && "1002".equals(m.getMessage().getRecipientId())));
    // The saved history is checked as JSON text for the reply's title.
    assertTrue(server.list("tool_chat_history").toString().contains("\"text\":\"Ask a doctor\""));
  }

  // ---- EtaActivity (opened by MyQuestionActivity for a pending question: body and "question_id")

  @Test
  public void eta_showsTheQuestionAndTheFailedFetchAsAnErrorStep() throws Exception {
    // Signed in so the user's name appears on the ETA screen.
    signIn();
    // The body arrives as HTML, and id 42 is a question the ETA fetch does not succeed for.
    EtaActivity a = launch(EtaActivity.class,
        new Intent().putExtra(BODY, "<p>Why is my back aching</p>").putExtra("question_id", "42"));
    // Shown without the HTML tags. trim() drops whitespace left around the converted paragraph.
    assertEquals("Why is my back aching", text(a, R.id.question_text_view).trim());
    assertEquals("Rina", text(a, R.id.name_text_view));
    RecyclerView states = a.findViewById(R.id.state_recycler_view);
    // A failed fetch ends with a single step in the list.
    waitFor(() -> states.getAdapter().getItemCount() == 1);
  }

  /** The error/empty state the Kotlin screens fill through CommonUtills.showError. */
  private static void assertErrorState(EmptyOrErrorStateLayoutBinding state, int title) {
    // The root must be VISIBLE itself, not only shown, and the title must equal the given string
    // resource.
    assertEquals(View.VISIBLE, state.rootLayout.getVisibility());
    assertEquals(RuntimeEnvironment.getApplication().getString(title), state.titleTextView.getText().toString());
  }

  @SuppressWarnings("unchecked")
  private static <B extends ViewDataBinding> B binding(Activity a) {
    // The content frame's first child is the root of the layout the screen set through data
    // binding. The unchecked cast takes the type of the variable it is assigned to, so a wrong
    // type fails there with ClassCastException. A screen not using data binding gives null.
    return (B) DataBindingUtil.getBinding(((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0));
  }

  // ---- AnswerActivity (opened from a question card with keyQuestionId)

  @Test
  public void answer_showsTheAnswerItsExpertSuggestionsProductsAndComments() throws Exception {
    // User 1001 owns question 2, which lets the rating bar show below.
    signIn();
    AnswerActivity a = launch(AnswerActivity.class, new Intent().putExtra(KeyWords.keyQuestionId, "2"));
    ActivityAnswerBinding b = binding(a);
    // The answer text loads asynchronously, so it is awaited before the other fields are read.
    waitFor(() -> b.answerDetailsLayout.answerTextView.getText().toString().startsWith("Keep the baby cool"));
    assertEquals("My baby has a mild fever after the vaccine. What should I do?",
        b.answerDetailsLayout.questionTextView.getText().toString());
    assertEquals("Dr. Nasrin Akter", b.answerDetailsLayout.expertNameTextView.getText().toString());
    assertEquals("3", b.likeTextView.getText().toString());
    // Related questions (1), suggested products (2) and comments arrive separately, so one wait
    // checks all three.
    waitFor(() -> b.answerDetailsLayout.relatedQuestionRecyclerView.getAdapter().getItemCount() == 1
        && b.answerDetailsLayout.suggestedProductRecyclerView.getAdapter().getItemCount() == 2
        && b.commentsRecyclerView.getAdapter().getItemCount() > 0);

    // The owner of an answered question rates it.
    RatingBar bar = b.answerDetailsLayout.ratingBar;
    assertEquals(View.VISIBLE, bar.getVisibility());
    // The rating is given through the inherited userRate helper, as a user's touch would.
    userRate(bar, 4);
    Intent rating = nextStarted();
    assertEquals(RatingActivity.class.getName(), rating.getComponent().getClassName());
    // The rating is sent as a float extra; 4f compared with zero tolerance.
    assertEquals(4f, rating.getFloatExtra(RatingActivity.EXTRA_RATING, 0f), 0f);
    assertEquals("2", rating.getStringExtra(RatingActivity.EXTRA_CALL_OR_QUESTION_ID));
    // "QUESTION" tells RatingActivity to show its question-rating layout, as the rating test below
    // checks.
    assertEquals("QUESTION", rating.getStringExtra(RatingActivity.EXTRA_RATING_TYPE));
  }

  @Test
  public void answer_expertNameOpensTheExpertsProfileOverHttps() throws Exception {
    signIn();
    AnswerActivity a = launch(AnswerActivity.class, new Intent().putExtra(KeyWords.keyQuestionId, "2"));
    ActivityAnswerBinding b = binding(a);
    // The expert's name is awaited before tapping it, since it loads asynchronously.
    waitFor(() -> "Dr. Nasrin Akter".contentEquals(b.answerDetailsLayout.expertNameTextView.getText()));
    userTap(b.answerDetailsLayout.expertNameTextView);
    // The screen the tap started receives the profile address as its "url" extra.
    String url = nextStarted().getStringExtra("url");
    assertTrue(url, url.startsWith("https://health-app.example/api/expert/profile/"));
  }

  @Test
  public void answer_likeAndCommentReachTheServerAndComeBack() throws Exception {
    signIn();
    AnswerActivity a = launch(AnswerActivity.class, new Intent().putExtra(KeyWords.keyQuestionId, "2"));
    ActivityAnswerBinding b = binding(a);
    // Starts from the seeded count of 3.
    waitFor(() -> "3".contentEquals(b.likeTextView.getText()));
    userTap(b.likeTextView);
    // The server's like_count for question 2 goes from 3 to 4 after one tap.
    waitFor(() -> "4".equals(Store.text(server.find("questions", "id", "2"), "like_count")));
    // The screen shows the new count as well.
    assertEquals("4", b.likeTextView.getText().toString());

    b.writeCommentLayout.commentEditText.setText("Thank you, the fever is gone");
    // The comment is sent with the signed-in user's id, 1001.
    userTap(b.writeCommentLayout.send);
    waitFor(() -> server.find("question_comments", "comment", "Thank you, the fever is gone") != null);
    assertEquals("1001", Store.text(server.find("question_comments", "comment", "Thank you, the fever is gone"), "user_id"));
    // A second answer screen reloads the comments from the server.
    AnswerActivity again = launch(AnswerActivity.class, new Intent().putExtra(KeyWords.keyQuestionId, "2"));
    RecyclerView comments = ((ActivityAnswerBinding) binding(again)).commentsRecyclerView;
    // Counted from the first screen; the second screen must hold more comments than that, which
    // the stored comment accounts for.
    int before = b.commentsRecyclerView.getAdapter().getItemCount();
    waitFor(() -> comments.getAdapter().getItemCount() > before);
  }

  @Test
  public void answer_anotherUsersAnswerTakesTheHelpfulVote() throws Exception {
    signIn();
    // Question 3 is answered but not owned by user 1001, so the helpful prompt shows in place of
    // the rating bar.
    AnswerActivity a = launch(AnswerActivity.class, new Intent().putExtra(KeyWords.keyQuestionId, "3"));
    ActivityAnswerBinding b = binding(a);
    waitFor(() -> b.answerDetailsLayout.yesTextView.getVisibility() == View.VISIBLE);
    assertEquals("Was this answer helpful?", b.answerDetailsLayout.feedbackTextView.getText().toString());
    userTap(b.answerDetailsLayout.yesTextView);
    waitFor(() -> server.find("answer_feedback", "question_id", "3") != null);
    // A "yes" is stored as "1" in is_helpfull.
    assertEquals("1", Store.text(server.find("answer_feedback", "question_id", "3"), "is_helpfull"));
    // The thank-you toast comes after the server reply, so it is awaited.
    waitFor(() -> ShadowToast.getLatestToast() != null);
    assertEquals(app.getString(R.string.thanks_for_giving_fedback), toast());
  }

  @Test
  public void answer_unknownQuestionShowsTheServersError() throws Exception {
    signIn();
    // Id 99 is not a question the server knows.
    AnswerActivity a = launch(AnswerActivity.class, new Intent().putExtra(KeyWords.keyQuestionId, "99"));
    ActivityAnswerBinding b = binding(a);
    waitFor(() -> b.errorLayout.rootLayout.getVisibility() == View.VISIBLE);
    // The data layout is hidden while the error shows.
    assertEquals(View.GONE, b.dataLayout.getVisibility());
  }

  @Test
  public void answer_signedOutUserIsSentToSignIn() throws Exception {
    // No signIn here: there is no local user and no token.
    AnswerActivity a = launch(AnswerActivity.class, new Intent().putExtra(KeyWords.keyQuestionId, "3"));
    ActivityAnswerBinding b = binding(a);
    waitFor(() -> b.answerDetailsLayout.yesTextView.getVisibility() == View.VISIBLE);
    userTap(b.answerDetailsLayout.yesTextView);
    // A signed-out helpful vote is refused with a toast and not sent.
    assertEquals(app.getString(R.string.please_sign_in), toast());
    userTap(b.answerDetailsLayout.writeToExpertBtn);
    // Writing to the expert sends a signed-out user to the login screen.
    assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
  }

  @Test
  public void answer_speakerEnginesAreShutDownWhenReplacedAndWhenLeft() throws Exception {
    signIn();
    // Built through a controller, not launch, so the test can drive pause, stop and destroy
    // itself.
    ActivityController<AnswerActivity> c = Robolectric.buildActivity(AnswerActivity.class,
        new Intent(app, AnswerActivity.class).putExtra(KeyWords.keyQuestionId, "2")).setup();
    ActivityAnswerBinding b = binding(c.get());
    waitFor(() -> b.answerDetailsLayout.answerTextView.getText().toString().startsWith("Keep the baby cool"));
    userTap(b.answerDetailsLayout.textToVoiceImageView);
    // Each tap on the speaker creates a new engine; the shadow keeps the most recent one.
    TextToSpeech first = ShadowTextToSpeech.getLastTextToSpeechInstance();
    userTap(b.answerDetailsLayout.textToVoiceImageView);
    TextToSpeech second = ShadowTextToSpeech.getLastTextToSpeechInstance();
    // Making the second engine shut the first one down.
    assertTrue(shadowOf(first).isShutdown());
    assertFalse(shadowOf(second).isShutdown());
    c.get().finish();
    // finish() first so destroy runs as a real leave and not as a rebuild.
    c.pause().stop().destroy();
    assertTrue(shadowOf(second).isShutdown());
  }

  @Test
  public void answer_literacyTestOpensWhenLeftNotWhenTurned() throws Exception {
    signIn();
    // Question 501 has a literacy test attached, read into prePostQuestionResponse.
    ActivityController<AnswerActivity> c = Robolectric.buildActivity(AnswerActivity.class,
        new Intent(app, AnswerActivity.class).putExtra(KeyWords.keyQuestionId, "501")).setup();
    // The field is set once the test data has loaded.
    waitFor(() -> c.get().prePostQuestionResponse != null);
    // Called only to empty the queue of intents started so far.
    startedScreens();
    // The device is turned: the screen is built again and the test waits for the user to leave.
    c.recreate();
    idle();
    // Being rebuilt is not leaving, so no literacy test screen was started.
    assertFalse(startedScreens().contains(PrePostTestActivity.class.getName()));
    waitFor(() -> c.get().prePostQuestionResponse != null);
    c.get().finish();
    c.pause().stop().destroy();
    // Leaving for real starts the literacy test screen.
    assertTrue(startedScreens().contains(PrePostTestActivity.class.getName()));
  }

  private List<String> startedScreens() {
    // Pops every queued intent. Intents without a component (implicit ones) are left out of the
    // list but are still removed.
    List<String> started = new ArrayList<>();
    for (Intent i; (i = nextStarted()) != null; ) {
      if (i.getComponent() != null) started.add(i.getComponent().getClassName());
    }
    return started;
  }

  // ---- RatingActivity (as AnswerActivity's rating bar opens it)

  @Test
  public void rating_questionRatingIsStoredAndClosesTheScreen() throws Exception {
    signIn();
    // The same three extras the answer screen's rating bar sends.
    RatingActivity a = launch(RatingActivity.class, new Intent()
        .putExtra(RatingActivity.EXTRA_RATING, 4f).putExtra(RatingActivity.EXTRA_CALL_OR_QUESTION_ID, "2")
        .putExtra(RatingActivity.EXTRA_RATING_TYPE, "QUESTION"));
    ActivityRatingBinding b = binding(a);
    assertEquals(View.VISIBLE, b.questionRatingLayout.getVisibility());
    // The rating passed in is already set on the bar.
    assertEquals(4f, b.ratingBar.getRating(), 0f);
    userTap(b.submitBtn);
    // The screen finishes itself once the server accepts the rating.
    waitFor(a::isFinishing);
    // The float rating is stored as its string form, "4.0".
    assertEquals("4.0", Store.text(server.find("question_ratings", "question_id", "2"), "value"));
    assertEquals(app.getString(R.string.thanks_for_rating), toast());
  }

  @Test
  public void rating_unknownQuestionShowsTheErrorDialog() throws Exception {
    signIn();
    RatingActivity a = launch(RatingActivity.class, new Intent()
        .putExtra(RatingActivity.EXTRA_RATING, 4f).putExtra(RatingActivity.EXTRA_CALL_OR_QUESTION_ID, "99")
        .putExtra(RatingActivity.EXTRA_RATING_TYPE, "QUESTION"));
    // Question 99 is not known to the server, so the submit is refused.
    userTap(((ActivityRatingBinding) binding(a)).submitBtn);
    // The failure is shown as the fragment tagged "error".
    waitFor(() -> a.getSupportFragmentManager().findFragmentByTag("error") != null);
    // The screen stays open after the failure.
    assertTrue(!a.isFinishing());
  }

  @Test
  public void ratingSheet_homeAsksToRateTheLastUnratedAnswer() throws Exception {
    signIn();
    // As the splash opens the home screen.
    com.zalrinex.mayaapaapp.Activities.Generic.MainActivity home =
        launch(com.zalrinex.mayaapaapp.Activities.Generic.MainActivity.class, new Intent());
    // The sheet is shown after the home screen's data arrives, so it is awaited by its tag.
    waitFor(() -> home.getSupportFragmentManager()
        .findFragmentByTag(com.zalrinex.mayaapaapp.mayaDialog.RatingBottomSheet.tag) != null);
    // Runs the sheet's pending layout so its view exists.
    idle();
    RatingBar bar = home.getSupportFragmentManager()
        .findFragmentByTag(com.zalrinex.mayaapaapp.mayaDialog.RatingBottomSheet.tag).requireView().findViewById(R.id.ratingBar);
    // Empties the queue so the rating intent is the next one read.
    while (nextStarted() != null) { }
    userRate(bar, 5);
    // Half a second of looper time lets the delayed hand-over to RatingActivity run.
    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
    Intent rating = nextStarted();
    assertEquals(RatingActivity.class.getName(), rating.getComponent().getClassName());
    // The seed's user 1001 has one answered question that is not rated yet.
    assertEquals("2", rating.getStringExtra(RatingActivity.EXTRA_CALL_OR_QUESTION_ID));
  }

  // ---- MyQuestionActivity (opened from the menu with "type")

  @Test
  public void myQuestions_listsTheUsersPendingAndSavedQuestions() throws Exception {
    signIn();
    // "type" picks the list and the toolbar title.
    MyQuestionActivity a = launch(MyQuestionActivity.class, new Intent().putExtra("type", "pending_question"));
    ActivityMyQuestionBinding b = binding(a);
    assertEquals(app.getString(R.string.profile_pending_question), b.toolbar.getTitle().toString());
    RecyclerView list = b.streamRecyclerView;
    // The row itself is drawn once its category label has the background its adapter fades.
    // (a question that an earlier test's worker posts late may stand beside it)
    waitFor(() -> list.getAdapter() != null && lists(a, "Is it safe to take iron tablets in the first month of pregnancy?"));
    MyQuestionActivity saved = launch(MyQuestionActivity.class, new Intent().putExtra("type", "saved_question"));
    assertEquals(app.getString(R.string.profile_saved_question), ((ActivityMyQuestionBinding) binding(saved)).toolbar.getTitle().toString());
    waitFor(() -> lists(saved, "How much water should I drink while breastfeeding?"));
    // The saved list holds exactly one question.
    assertEquals(1, saved.getPersonalizedAdapter().getItemCount());
  }

  private static boolean lists(MyQuestionActivity a, String body) {
    // snapshot() holds only the pages loaded so far; null placeholders are skipped.
    return a.getPersonalizedAdapter().snapshot().stream()
        .anyMatch(q -> q != null && body.equals(q.getQuestionBody()));
  }

  @Test
  public void eta_pendingQuestionShowsItsStepsFromTheServer() throws Exception {
    signIn();
    // As MyQuestionActivity opens a pending question.
    EtaActivity a = launch(EtaActivity.class, new Intent()
        .putExtra(BODY, "Is it safe to take iron tablets in the first month of pregnancy?").putExtra("question_id", "1"));
    // The server's time for the question, shown as it was received.
    waitFor(() -> "2024-05-02 10:15".equals(text(a, R.id.time_text_view)));
    RecyclerView states = a.findViewById(R.id.state_recycler_view);
    // More than one step means real steps came back, unlike the single step of a failed fetch.
    waitFor(() -> states.getChildCount() > 1);
    assertTrue(shows(states, app.getString(R.string.eta_validating_question)));
  }

  // ---- FollowActivity (opened from the follow-up list with "question_id")

  @Test
  public void followUp_threadShowsTheAnswerAndAFollowUpSentIsStored() throws Exception {
    signIn();
    // Question 2 has an answer and a follow-up from the expert.
    FollowActivity a = launch(FollowActivity.class, new Intent().putExtra("question_id", "2"));
    ActivityFollowBinding b = binding(a);
    // The question, its answer, the feedback prompt and the expert's follow-up.
    waitFor(() -> b.recyclerview.getAdapter().getItemCount() == 4);
    // An empty entry is not sent.
    userTap(b.enterChat);
    assertEquals(app.getString(R.string.please_write_something), toast());
    b.chatEditText.setText("It went down last night");
    userTap(b.enterChat);
    waitFor(() -> server.find("followup_messages", "message_body", "It went down last night") != null);
    // The message is stored against question 2.
    assertEquals("2", Store.text(server.find("followup_messages", "message_body", "It went down last night"), "question_id"));
  }

  @Test
  public void followUp_signedOutUserSeesTheLoginPrompt() throws Exception {
    // No signIn, so the screen shows its login warning.
    FollowActivity out = launch(FollowActivity.class, new Intent().putExtra("question_id", "2"));
    assertErrorState(((ActivityFollowBinding) binding(out)).layoutLoginWarning, R.string.no_login_title);
  }

  // ---- FollowUpNotificationActivity (opened from the menu)

  @Test
  public void followUp_listShowsTheUsersFollowUps() throws Exception {
    signIn();
    FollowUpNotificationActivity a = launch(FollowUpNotificationActivity.class, new Intent());
    // The follow-up text is searched over the whole window, since the list loads after the screen
    // opens.
    waitFor(() -> shows(a.getWindow().getDecorView(), "How is your baby's fever today?"));
    // This other follow-up text must not be in the list.
    assertTrue(!shows(a.getWindow().getDecorView(), "Are you drinking enough water?"));
  }

  // ---- Article screens

  private static Article article() {
    // Id 7, a title, an HTML description and a date. The empty fields make the details screen fall
    // back to the default author text, as the test checks.
    return new Article("7", "Iron in pregnancy", "<p>Eat greens</p>", "", "2024-05-01", "", "", "");
  }

  @Test
  public void articleDetails_fromHomeShowsTheArticleWithDefaultAuthor() throws Exception {
    // The article is passed whole under this extra key, as the home screen opens it.
    ArticleDetailsActivity a = launch(ArticleDetailsActivity.class,
        new Intent().putExtra("com.zalrinex.mayaapaapp.Activities.Generic.EXTRA_ARTICLE", article()));
    assertEquals("Iron in pregnancy", text(a, R.id.title_text_view));
    // The HTML tags are dropped. trim() removes the whitespace the conversion leaves.
    assertEquals("Eat greens", text(a, R.id.description_text_view).trim());
    assertEquals("2024-05-01", text(a, R.id.date_text_view));
    assertEquals(app.getString(R.string.author), text(a, R.id.author_name_text_view));
  }

  @Test
  public void articleFromNotification_failedFetchShowsTryAgain() throws Exception {
    // Opened as from a notification: only the article id is passed, so the screen must fetch the
    // article.
    ArticleDetailsActivityFromNotification a = launch(ArticleDetailsActivityFromNotification.class,
        new Intent().putExtra(KeyWords.keyIsAppLive, true).putExtra(KeyWords.article_id, "7"));
    // When the fetch fails, the try-again section is shown and the full layout stays hidden.
    waitFor(() -> a.findViewById(R.id.relTryAgain).getVisibility() == View.VISIBLE);
    assertEquals(View.GONE, a.findViewById(R.id.relFullLayout).getVisibility());
  }

  // ---- ReplyActivity (AnswerActivity's reply to a comment: com_id, ques_id, user_id)

  @Test
  public void reply_listsTheRepliesAndAReplySentIsStored() throws Exception {
    signIn();
    // The reply screen's three extras: comment 1 on question 2 by user 1001.
    ReplyActivity a = launch(ReplyActivity.class, new Intent()
        .putExtra("com_id", "1").putExtra("ques_id", "2").putExtra("user_id", "1001"));
    RecyclerView replies = a.findViewById(R.id.reply_recycler_view);
    // The existing replies load first.
    waitFor(() -> replies.getAdapter().getItemCount() > 0);
    ((TextView) a.findViewById(R.id.comment_edit_text)).setText("Thank you doctor");
    userTap(a.findViewById(R.id.send));
    waitFor(() -> server.find("comment_replies", "body", "Thank you doctor") != null);
    // The reply is stored against comment 1.
    assertEquals("1", Store.text(server.find("comment_replies", "body", "Thank you doctor"), "comment_id"));
    waitFor(() -> ShadowToast.getLatestToast() != null);
    // The toast says the reply appears only after approval, so the list is not checked for it.
    assertEquals(app.getString(R.string.comment_will_appear_after_approved), toast());
  }

  // ---- ShareFeedbackActivity (MainActivity opens it with the NPS data under EXTRA_NPS_DATA)

  @Test
  public void shareFeedback_ratingAndOpinionAreStored() throws Exception {
    signIn();
    // Two marks: "Poor" with an emoji address and two opinions, and "Great" with no image and one
    // opinion.
    Recommendation nps = new Recommendation();
    nps.setMessageTitle("Would you recommend us?");
    nps.setRecommendations(new ArrayList<>(Arrays.asList(
        new RecommendationsItem("Poor", "https://cdn.example/nps/poor.png", "1", new ArrayList<>(Arrays.asList("Slow", "Costly"))),
        new RecommendationsItem("Great", "", "10", new ArrayList<>(Arrays.asList("Kind"))))));
    Bundle extras = new Bundle();
    // The whole Recommendation is passed as a Serializable extra under EXTRA_NPS_DATA.
    extras.putSerializable(ShareFeedbackActivity.EXTRA_NPS_DATA, nps);
    ShareFeedbackActivity a = launch(ShareFeedbackActivity.class, new Intent().putExtras(extras));
    ActivityShareFeedbackBinding b = binding(a);
    assertEquals("Would you recommend us?", b.tvTitleMessage.getText().toString());
    // One rating row per recommendation item.
    assertEquals(2, b.rvRatings.getAdapter().getItemCount());
    // Submit takes no tap until a mark is chosen.
    assertFalse(b.mbtnSubmitFeedback.isEnabled());

    // The row at adapter position 0 is the "Poor" mark; its data binding gives the rating view to
    // tap.
    VhNpsRatingMarksBinding row = DataBindingUtil.getBinding(b.rvRatings.findViewHolderForAdapterPosition(0).itemView);
    userTap(row.tvRating);
    // The rating's emoji is what the image loader is asked to show.
    com.bumptech.glide.request.Request emoji = new com.bumptech.glide.request.target.DrawableImageViewTarget(b.ivEmoji).getRequest();
    // Reads the request's private "model" field by reflection; this depends on the request class
    // having a field of that name.
    java.lang.reflect.Field model = emoji.getClass().getDeclaredField("model");
    model.setAccessible(true);
    assertEquals("https://cdn.example/nps/poor.png", model.get(emoji));
    // The chosen mark's opinions become chips: "Slow" and "Costly".
    assertEquals(2, b.cgOpinions.getChildCount());
    // Index 1 is "Costly", the feedback expected below.
    userTap(b.cgOpinions.getChildAt(1));
    // The submit button takes no tap within a second of the app's start (uptime), as a person's is not.
    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
    userTap(b.mbtnSubmitFeedback);
    waitFor(a::isFinishing);
    JsonObject stored = server.find("nps_feedback", "user_id", "1001");
    // The mark's value "1" is stored as the rating, and the chosen opinion's text as the feedback.
    assertEquals("1", Store.text(stored, "rating"));
    assertEquals("Costly", Store.text(stored, "feedback"));
  }

  @Test
  public void shareFeedback_anotherRatingDropsTheEarlierOpinion() throws Exception {
    signIn();
    Recommendation nps = new Recommendation();
    nps.setRecommendations(new ArrayList<>(Arrays.asList(
        new RecommendationsItem("Poor", "", "1", new ArrayList<>(Arrays.asList("Slow", "Costly"))),
        new RecommendationsItem("Great", "", "10", new ArrayList<>(Arrays.asList("Kind"))))));
    Bundle extras = new Bundle();
    extras.putSerializable(ShareFeedbackActivity.EXTRA_NPS_DATA, nps);
    ShareFeedbackActivity a = launch(ShareFeedbackActivity.class, new Intent().putExtras(extras));
    ActivityShareFeedbackBinding b = binding(a);
    // Mark 0 ("Poor"), then its second opinion, "Costly".
    userTap(((VhNpsRatingMarksBinding) DataBindingUtil.getBinding(b.rvRatings.findViewHolderForAdapterPosition(0).itemView)).tvRating);
    userTap(b.cgOpinions.getChildAt(1));
    // The second mark brings its own opinions, and none of them is chosen.
    userTap(((VhNpsRatingMarksBinding) DataBindingUtil.getBinding(b.rvRatings.findViewHolderForAdapterPosition(1).itemView)).tvRating);
    // Moves the clock past the submit button's one-second block, as in the test above.
    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
    userTap(b.mbtnSubmitFeedback);
    waitFor(a::isFinishing);
    JsonObject stored = server.find("nps_feedback", "user_id", "1001");
    assertEquals("10", Store.text(stored, "rating"));
    // The opinion chosen under the first mark is not sent, so the feedback is empty.
    assertEquals("", Store.text(stored, "feedback"));
  }

  // ---- ImagePreviewDialog (AskQuestionActivity shows it for a tapped attachment; AnswerActivity
  // for the question's own image, by question and media id)

  @Test
  public void imagePreview_pagesTheAttachmentsAndClosesWithoutImages() throws Exception {
    signIn();
    // The ask screen only hosts the dialog here.
    AskQuestionActivity a = launch(AskQuestionActivity.class, new Intent());
    ImagePreviewDialog d = new ImagePreviewDialog();
    Bundle data = new Bundle();
    data.putStringArrayList(ImagePreviewDialog.EXTRA_IMAGES, new ArrayList<>(Arrays.asList("/a.png", "/b.png")));
    // Opens on the second image (position 1 of 2).
    data.putInt(ImagePreviewDialog.EXTRA_POSITION, 1);
    d.setArguments(data);
    // Shown on the ask screen's fragment manager; idle() then runs the transaction so the view
    // exists.
    d.show(a.getSupportFragmentManager(), "image_preview");
    idle();
    ViewPager2 pager = d.getView().findViewById(R.id.view_pager);
    // One page for each path, whether or not the file exists.
    assertEquals(2, pager.getAdapter().getItemCount());
    assertEquals(1, pager.getCurrentItem());

    // Only a question id (no media id): nothing to show.
    ImagePreviewDialog none = new ImagePreviewDialog();
    Bundle q = new Bundle();
    // A question id without a media id.
    q.putString(ImagePreviewDialog.EXTRA_QUESTION_ID, "42");
    none.setArguments(q);
    none.show(a.getSupportFragmentManager(), "image_preview");
    idle();
    assertEquals(app.getString(R.string.no_image_found), toast());
    // Either the dialog is still being removed or it is already gone.
    assertTrue(none.isRemoving() || !none.isAdded());
  }

  // ---- QuestionPostedBroadCastReceiver (GCMIntentService's alarm, extra "question_type")

  @Test
  public void questionPosted_alarmPostsTheDoctorIsLookingNotification() {
    // An explicit broadcast to the receiver, with "image" as its question type.
    Intent alarm = new Intent(app, QuestionPostedBroadCastReceiver.class).putExtra("question_type", "image");
    app.sendBroadcast(alarm);
    idle();
    List<Notification> posted = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    // Exactly one notification is posted for one alarm.
    assertEquals(1, posted.size());
    // The title is compared as escaped Unicode text.
    assertEquals("\u09ae\u09be\u09af\u09bc\u09be \u0986\u09aa\u09be \u09aa\u09cd\u09b2\u09be\u09b8",
        posted.get(0).extras.getString(Notification.EXTRA_TITLE));
    // A tap opens Pending, which routes the app's notifications.
    Intent open = shadowOf(posted.get(0).contentIntent).getSavedIntent();
    assertNotNull(open.getComponent());
    assertEquals(com.zalrinex.mayaapaapp.Activities.Generic.Pending.class.getName(), open.getComponent().getClassName());
  }

  // ---- AskQuestionWorker (AskQuestionActivity enqueues it; run as WorkManager would, through the
  // app's HiltWorkerFactory)

  private ListenableWorker.Result runWorker(Data input) throws Exception {
    // The app's workerFactory field builds the worker, as WorkManager would through the app's
    // configuration.
    MayaApp maya = (MayaApp) app;
    // A direct executor runs every task on the calling thread, so startWork needs no background
    // pool.
    java.util.concurrent.Executor direct = Runnable::run;
    // Built by hand: a random work id, the input, a single tag, empty runtime extras, run attempt
    // 0 and generation 0, the direct executors, and the app's factory. The last two arguments are
    // passed as null.
    WorkerParameters params = new WorkerParameters(UUID.randomUUID(), input, Arrays.asList("AskQuestionWorker"),
        new WorkerParameters.RuntimeExtras(), 0, 0, direct, kotlinx.coroutines.Dispatchers.getDefault(),
        new androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor(direct), maya.workerFactory, null, null);
    // Asks the app's factory for the worker by class name, falling back to the default way of
    // creating it if the factory returns none.
    ListenableWorker worker = maya.workerFactory.createWorkerWithDefaultFallback(app, AskQuestionWorker.class.getName(), params);
    // Waits at most 30 seconds for the result; a longer run throws TimeoutException and fails the
    // test.
    return worker.startWork().get(30, TimeUnit.SECONDS);
  }

  private static String question(String body, String type) {
    // Serialises a Question for user 1001 with the given body and type; the remaining fields are
    // empty, "0" or null.
    return new Gson().toJson(new com.zalrinex.mayaapaapp.models.Question("1001", body, "app", type, "", "", "0", "", "", null));
  }

  @Test
  public void askWorker_refusedPostOffersTryAgainAndKeepsTheInputs() throws Exception {
    // Signed in, so the worker finds the user when it posts.
    signIn();
    // An empty question with no draft to fill it: the server refuses it.
    String q = question("", "text");
    // No files, the question JSON, and action 1.
    Data input = new Data.Builder().putStringArray("files", new String[0]).putString("question", q).putInt("action", 1).build();
    // Run directly, not enqueued, so the result can be read.
    ListenableWorker.Result r = runWorker(input);
    assertTrue(r instanceof ListenableWorker.Result.Failure);
    // The failed result repeats the input question and action in its output data.
    assertEquals(q, r.getOutputData().getString("question"));
    assertEquals(1, r.getOutputData().getInt("action", 0));
    // The server still holds 5 questions, so nothing was added.
    assertEquals(5, server.list("questions").size());

    Notification n = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(121);
    assertEquals("Question post failed", n.extras.getString(Notification.EXTRA_TEXT));
    // The failure notification carries a try-again action as its first action.
    assertEquals(app.getString(R.string.try_again), n.actions[0].title.toString());
    Intent open = shadowOf(n.contentIntent).getSavedIntent();
    // Tapping the failure notification opens the ETA screen.
    assertEquals(EtaActivity.class.getName(), open.getComponent().getClassName());
  }

  @Test
  public void askWorker_refusesWorkWithoutQuestionIdOrKnownAction() throws Exception {
    // Action 1 and action 2 without a question, then a question with action 7: each is refused. No
    // signIn is needed for these cases.
    assertTrue(runWorker(new Data.Builder().putInt("action", 1).build()) instanceof ListenableWorker.Result.Failure);
    assertTrue(runWorker(new Data.Builder().putInt("action", 2).build()) instanceof ListenableWorker.Result.Failure);
    assertTrue(runWorker(new Data.Builder().putString("question", question("Hello there doctor", "text")).putInt("action", 7).build())
        instanceof ListenableWorker.Result.Failure);
    // None of these refusals posts a status notification under id 121.
    assertNull(shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(121));
  }
}
