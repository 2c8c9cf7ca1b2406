package com.zalrinex.mayaapaapp.chathead;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.view.WindowManager;

import androidx.core.app.NotificationCompat;

import com.zalrinex.mayaapaapp.Activities.Generic.Pending;
import com.zalrinex.mayaapaapp.KeyWords;
import com.zalrinex.mayaapaapp.R;

import io.mattcarroll.hover.HoverMenu;
import io.mattcarroll.hover.HoverView;
import io.mattcarroll.hover.OnExitListener;
import io.mattcarroll.hover.SideDock;
import io.mattcarroll.hover.overlay.OverlayPermission;
import io.mattcarroll.hover.window.WindowViewController;

import timber.log.Timber;

/**
 * {@link Service} that creates and displays a {@link HoverView} that displays a list of tabs.
 * This {@code Service} runs as a foreground {@code Service}, which prevents Android from killing
 * the process. Therefore, it's necessary that developers manually shutdown this {@code Service}
 * when it's no longer needed.  Do this via: {@code stopService(Intent(context, ChatHeadService.class))}.
 * <p>
 * {@link ChatHeadService} needs a question to display. You need to provide
 * it when you start it, as follows:
 * <pre>
 * Intent intent = new Intent(context, ChatHeadService.class);
 * intent.putExtra(ChatHeadService.EXTRA_QUESTION_ID, questionId);
 * startService(intent);
 * </pre>
 */
public class ChatHeadService  extends Service {

    /**
     * Logging tag.
     */
    private static final String TAG = "ChatHeadService";

    /**
     * Required Intent Extra - the name of a {@code String} extra that stores the id referring to the question of an
     * answered notification.  This Intent Extra must be supplied when starting {@link ChatHeadService}, e.g.,
     *
     * Intent intent = new Intent(context, ChatHeadService.class);
     * intent.putExtra(ChatHeadService.EXTRA_QUESTION_ID, questionId);
     * startService(intent);
     */
    public static final String EXTRA_QUESTION_ID = "EXTRA_QUESTION_ID";

    /**
     * A {@link HoverView} that's added to the display {@code Window}.
     */
    private HoverView mHoverView;
    /**
     * Guards against a second HoverView when startService is called again while the menu is shown.
     * It is cleared in onDestroy.
     */
    private boolean mIsRunning;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // FLAG_ACTIVITY_NEW_TASK is required because a Service is not an activity context.
        Intent resultIntent = new Intent(this, Pending.class);
        resultIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        Bundle bundle = new Bundle();
        bundle.putBoolean(KeyWords.keyIsFromNotification, true);
        bundle.putString("PageIndicator", "NotificationS");
        bundle.putString(KeyWords.keyQuestionId, intent.getStringExtra(EXTRA_QUESTION_ID));
        resultIntent.putExtras(bundle);

        PendingIntent pendingIntent=PendingIntent.getActivity(this,0,resultIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        Notification notification = new NotificationCompat.Builder(this, "Maya Notifications")
                .setContentTitle("Maya chat head active")
                .setContentText("View your questions")
                .setSmallIcon(R.drawable.chat_head)
                .setContentIntent(pendingIntent)
                .build();

        // The service is promoted to foreground before the checks below, so the early-exit paths
        // have also posted the notification. Every start uses id 1, so a repeat start replaces the
        // notification instead of adding one.
        startForeground(1, notification);


        // Without overlay permission the HoverView cannot be added to a window, so the service
        // stops at once.
        if (!OverlayPermission.hasRuntimePermissionToDrawOverlay(getApplicationContext())) {
            Timber.tag(TAG).e("Cannot display a Hover menu in a Window without the draw overlay permission.");
            stopSelf();
            return START_NOT_STICKY;
        }

        if (intent == null) {
            Timber.tag(TAG).e("Received null Intent. Not creating Hover menu.");
            stopSelf();
            return START_NOT_STICKY;
        }

        // Later starts while the menu is shown are ignored, so the menu keeps the question id from
        // the first start.
        if (!mIsRunning) {
            Timber.tag(TAG).d("onStartCommand() - showing Hover menu.");
            mIsRunning = true;
            initHoverMenu(intent);
        }

        // START_NOT_STICKY means the system does not recreate the service after killing the
        // process; a new start is needed.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        Timber.tag(TAG).d("onDestroy()");
        if (mIsRunning) {
            // The view is removed only if initHoverMenu added it.
            mHoverView.removeFromWindow();
            mIsRunning = false;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // This service is only started, never bound.
        return null;
    }

    private void initHoverMenu(Intent intent) {
        // Create a default WindowViewController, which displays HoverViews in a floating window.
        WindowViewController windowViewController = new WindowViewController((WindowManager) getSystemService(WINDOW_SERVICE));

        // Create a SidePosition to configure where the HoverView will be docked along the side of the display.
        SideDock.SidePosition sidePosition = new SideDock.SidePosition(1, 0.5f);

        // Create a HoverView, configured with a an OnExitListener.
        mHoverView = HoverView.createForWindow(this, windowViewController, sidePosition);
        // The exit listener is set before addToWindow, so an exit is handled from the first
        // display onward.
        mHoverView.setOnExitListener(mOnMenuOnExitListener);

        // Put the HoverView on display.
        mHoverView.addToWindow();

        // Give developers a callback so that they can control the HoverView.
        onHoverMenuLaunched(intent, mHoverView);
    }

    //region Hooks
    // The following methods are designed to be overriden so that developers can control different components.

    /**
     * Creates, configures, and initializes the {@link HoverMenu} for the
     * newly created {@link HoverView}.  Subclasses can override this method
     * to further configure the given {@link HoverView}.
     *
     * @param intent {@code Intent} supplied to this {@code Service}'s {@link Service#onStartCommand(Intent, int, int)}.
     * @param hoverView the newly created {@link HoverView}
     */
    protected void onHoverMenuLaunched(Intent intent, HoverView hoverView) {
        // Build the menu that will be displayed within the HoverView.
        HoverMenu menu = createHoverMenu(intent.getStringExtra(EXTRA_QUESTION_ID));

        // Display the menu within the HoverView.
        hoverView.setMenu(menu);

        // Collapse the menu so that the user only sees the HoverView.
        hoverView.collapse();
        Timber.tag(TAG).d("Answered Notification Hover launched Question Id: " + intent.getStringExtra(EXTRA_QUESTION_ID));

    }

    /**
     * Called when the {@link HoverView} exits based on the user's "exit" action, e.g., drag
     * the {@link HoverView} over to a "delete" region (default behavior).
     */
    protected void onHoverMenuExitingByUserRequest() {
        // onExit also calls stopSelf right after this hook. A second stopSelf on a stopping
        // service does nothing.
        stopSelf();
    }

    //endregion

    //region Inner Classes

    /**
     * Called when the {@link HoverView}'s exit strategy executes successfully.
     * <p>
     * When this {@code OnExitListener} is notified, this {@code Service} stops itself.
     */
    private OnExitListener mOnMenuOnExitListener = new OnExitListener() {
        // Runs when the user's exit gesture completes, for example dragging the view to the delete
        // region.
        @Override
        public void onExit() {
            Timber.tag(TAG).d("Menu exit requested. Exiting.");

            // Remove the HoverView from the display.
            mHoverView.removeFromWindow();

            // Let subclasses know what happened.
            onHoverMenuExitingByUserRequest();

            // Stop this Service.
            stopSelf();
        }
    };

    //endregion

    /**
     * Creates a {@link HoverMenu} to display within this {@code HoverView}.
     *
     * @return the {@code HoverMenu} for this {@code HoverView}
     */
    private HoverMenu createHoverMenu(String mQuestionID) {
        // "nonfullscreen" becomes the value ChatHoverMenu.getId returns.
        return new ChatHoverMenu(getApplicationContext(), "nonfullscreen", mQuestionID);
    }
}
