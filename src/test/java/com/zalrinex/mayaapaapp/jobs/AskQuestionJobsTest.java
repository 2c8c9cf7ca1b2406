package com.zalrinex.mayaapaapp.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import com.android.volley.NoConnectionError;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.DiskBasedCache;
import com.zalrinex.mayaapaapp.AppTest;
import com.zalrinex.mayaapaapp.Activities.Generic.AskQuestionActivity;
import com.zalrinex.mayaapaapp.Helpers.DatabaseHandler;
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper;
import com.zalrinex.mayaapaapp.KeyWords;
import com.zalrinex.mayaapaapp.MayaApp;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.preference_manager.SessionManager;
import com.zalrinex.mayaapaapp.ui.pending_question.EtaActivity;
import java.io.File;
import java.lang.reflect.Field;
import java.net.ConnectException;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The jobs of the ask-question area, run as the app starts them. */
public class AskQuestionJobsTest extends AppTest {

  private static final String BODY = "com.zalrinex.mayaapaapp.ui.pending_question.EXTRA_QUESTION_BODY";
  private Context app;

  /** What a device has and Robolectric lacks: an ANDROID_ID, and a Volley queue. Volley's HTTP
   * stack names the platform's legacy Apache client, which the JVM lacks, so this queue's network
   * answers every request as the refused connection to the test server would. WorkManager is
   * made afresh for this test's application (its instance is static). */
  @Before
  public void deviceParts() throws Exception {
    app = RuntimeEnvironment.getApplication();
    Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "0123456789abcdef");
    RequestQueue queue = new RequestQueue(new DiskBasedCache(new File(app.getCacheDir(), "volley")),
        request -> {
          throw new NoConnectionError(new ConnectException("refused"));
        });
    queue.start();
    setStatic(MayaApp.class, "mRequestQueue", app, queue);
    resetWorkManager();
  }

  @After
  public void stopWork() throws Exception {
    resetWorkManager();
  }

  private static void resetWorkManager() throws Exception {
    WorkManagerImpl.setDelegate(null);
    setStatic(WorkManagerImpl.class, "sDefaultInstance", null, null);
  }

  private static void setStatic(Class<?> c, String name, Object target, Object value) throws Exception {
    Field f = c.getDeclaredField(name);
    f.setAccessible(true);
    f.set(target, value);
  }

  /** A signed-in user as the login flow stores it (UserRepository.saveUserData). */
  private void signIn() {
    DatabaseHandler.getInstance(app).addUser("1990-01-01", "female", "a@b.c", "user", "u1",
        "2024-01-01", "Rina", "1", "married", "", "", "01700000000", 1, 0);
    SessionManager.INSTANCE.saveToken("token");
  }

  private static <T extends Activity> T launch(Class<T> c, Intent i) {
    i.setClass(RuntimeEnvironment.getApplication(), c);
    T a = Robolectric.buildActivity(c, i).setup().get();
    idle();
    // What the screen started while opening (a permission request) is not what a test looks for.
    while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { }
    return a;
  }

  private static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** Lets background work (network calls that fail) come back to the main thread. */
  private static void waitFor(BooleanSupplier done) throws InterruptedException {
    for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
      Thread.sleep(50);
      idle();
    }
    assertTrue("state not reached", done.getAsBoolean());
  }

  private static String toast() {
    assertNotNull("no toast", ShadowToast.getLatestToast());
    return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text_view))
        .getText().toString();
  }

  private static String text(Activity a, int id) {
    return ((TextView) a.findViewById(id)).getText().toString();
  }

  private Intent nextStarted() {
    return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
  }

  // ---- AskQuestionActivity (opened by a plain Intent from the home, week and article screens)

  @Test
  public void askQuestion_restoresDraftAndPostsItThroughTheWorkerToTheEtaScreen() throws Exception {
    signIn();
    String q = "My baby has had a fever for two days";
    PreferenceManager.getDefaultSharedPreferences(app).edit().putString(KeyWords.keyDraftQuestion, q).commit();
    AskQuestionActivity a = launch(AskQuestionActivity.class, new Intent());
    assertEquals(q, text(a, R.id.edtWriteQuestion));

    a.findViewById(R.id.relImgTextSend).performClick();
    idle();

    Intent eta = nextStarted();
    assertEquals(EtaActivity.class.getName(), eta.getComponent().getClassName());
    assertEquals(q, eta.getStringExtra(BODY));
    assertTrue(a.isFinishing());
    assertEquals(app.getString(R.string.question_is_posting), toast());
    List<WorkInfo> work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("AskQuestionWorker").get();
    assertEquals(2, work.size());
    assertEquals(1, PreferenceManager.getDefaultSharedPreferences(app).getInt(KeyWords.keyTotalAskedQuestion, 0));
  }

  @Test
  public void askQuestion_rejectsShortTextRepeatsAndExhaustedQuota() throws Exception {
    signIn();
    // A chat-bot question wins over a saved draft.
    PreferenceManager.getDefaultSharedPreferences(app).edit().putString(KeyWords.keyDraftQuestion, "old draft text").commit();
    AskQuestionActivity a = launch(AskQuestionActivity.class,
        new Intent().putExtra(KeyWords.keyChatBotQuestion, "hi there"));
    assertEquals("hi there", text(a, R.id.edtWriteQuestion));

    // Under two words or ten characters nothing is posted.
    a.findViewById(R.id.relImgTextSend).performClick();
    idle();
    assertEquals(app.getString(R.string.please_write_something), toast());
    assertNull(nextStarted());

    // The same text as the last question asked asks for confirmation first.
    TextView edit = a.findViewById(R.id.edtWriteQuestion);
    edit.setText("Is paracetamol safe in pregnancy");
    PreferenceManager.getDefaultSharedPreferences(app).edit()
        .putString(KeyWords.keyLastQuestion, android.text.Html.toHtml((android.text.Spanned) edit.getText())).commit();
    a.findViewById(R.id.relImgTextSend).performClick();
    idle();
    assertNotNull(((androidx.fragment.app.FragmentActivity) a).getSupportFragmentManager().findFragmentByTag("yesno"));
    assertNull(nextStarted());

    // With the question quota used up, sending leads to the packages screen.
    UsersSharedInfoHelper.saveUserData(app, KeyWords.premiumStatuskeyIs_question_cap_finished, true);
    a.findViewById(R.id.relImgTextSend).performClick();
    idle();
    assertEquals("com.zalrinex.mayaapaapp.Activities.Generic.MayaPremiumPackageActivity",
        nextStarted().getComponent().getClassName());
  }

  // ---- EtaActivity (opened by MyQuestionActivity for a pending question: body and "question_id")

  @Test
  public void eta_showsTheQuestionAndTheFailedFetchAsAnErrorStep() throws Exception {
    signIn();
    EtaActivity a = launch(EtaActivity.class,
        new Intent().putExtra(BODY, "<p>Why is my back aching</p>").putExtra("question_id", "42"));
    assertEquals("Why is my back aching", text(a, R.id.question_text_view).trim());
    assertEquals("Rina", text(a, R.id.name_text_view));
    RecyclerView states = a.findViewById(R.id.state_recycler_view);
    waitFor(() -> states.getAdapter().getItemCount() == 1);
  }
}
