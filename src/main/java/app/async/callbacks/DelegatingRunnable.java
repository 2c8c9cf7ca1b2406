/*
 * Captures a receiver and three arguments so that a later run() call can forward them to one of
 * two static helpers. The helper is picked by the caseId the constructor set, either 0 or 1. The
 * fields are final and are cast back to their constructor types only when run() executes.
 */
package app.async.callbacks;

import android.content.Context;

import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.firestore.FirebaseFirestoreSettings;
import com.google.firebase.firestore.core.FirestoreClient;

public final class DelegatingRunnable implements Runnable {
    // Identifies which constructor built this instance and thus which delegate runs.
    public final int caseId;
    public final Object receiver;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    @Override // java.lang.Runnable
    public final void run() {
        // Only case 0 is tested, so caseId 1 reaches FirestoreClient.h through the default branch;
        // no constructor sets any other value.
        switch (this.caseId) {
            case 0:
                DefaultScheduler.a((DefaultScheduler) this.receiver, (TransportContext) this.firstArg, (TransportScheduleCallback) this.secondArg, (EventInternal) this.thirdArg);
                return;
            default:
                FirestoreClient.h((FirestoreClient) this.receiver, (TaskCompletionSource) this.firstArg, (Context) this.secondArg, (FirebaseFirestoreSettings) this.thirdArg);
                return;
        }
    }

    /**
     * Argument order is kept: scheduler, context, callback and event are passed to
     * DefaultScheduler.a in the same order they are stored.
     */
    public DelegatingRunnable(DefaultScheduler defaultScheduler, TransportContext transportContext, TransportScheduleCallback transportScheduleCallback, EventInternal eventInternal) {
        this.caseId = 0;
        this.receiver = defaultScheduler;
        this.firstArg = transportContext;
        this.secondArg = transportScheduleCallback;
        this.thirdArg = eventInternal;
    }

    /**
     * The TaskCompletionSource, Context and settings go to FirestoreClient.h in this order when
     * run() executes.
     */
    public DelegatingRunnable(FirestoreClient firestoreClient, TaskCompletionSource taskCompletionSource, Context context, FirebaseFirestoreSettings firebaseFirestoreSettings) {
        this.caseId = 1;
        this.receiver = firestoreClient;
        this.firstArg = taskCompletionSource;
        this.secondArg = context;
        this.thirdArg = firebaseFirestoreSettings;
    }
}
