/*
 * Packs a receiver and two arguments, captured at construction, into one object that can stand in
 * for seven callback interfaces, each of which forwards them to a static helper on the receiver's
 * class. The constructor chosen fixes both the runtime types of the fields and caseId. Only the
 * interface method matching that constructor may be called, since the others cast the fields to
 * unrelated types and throw ClassCastException on non-null values. Only get() reads caseId, to
 * choose between two LocalStore helpers.
 */
package app.async.callbacks;

import android.content.Context;
import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.firebase.database.collection.ImmutableSortedMap;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Transaction;
import com.google.firebase.firestore.local.LocalStore;
import com.google.firebase.firestore.local.TargetData;
import com.google.firebase.firestore.model.SnapshotVersion;
import com.google.firebase.firestore.remote.RemoteEvent;
import com.google.firebase.firestore.util.Function;
import com.google.firebase.firestore.util.Supplier;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.zalrinex.mayaapaapp.Helpers.DatabaseHandler;
import com.zalrinex.mayaapaapp.data.model.StreamQuestion;
import com.zalrinex.mayaapaapp.data.network.ApiResponse;
import com.zalrinex.mayaapaapp.data.repository.HomeRepository;
import com.zalrinex.mayaapaapp.ui.home.personalized.PersonalizedFragment;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.List;
import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function1;

/**
 * Each interface pairs with one constructor: execute with caseId 0, apply with 1, get with 2 and
 * 3, then with 4, subscribe with 5, onComplete with 6 and onMenuItemClick with 7.
 */
public final class DelegatingCallback implements SynchronizationGuard.CriticalSection, Function, Supplier, Continuation, SingleOnSubscribe, OnCompleteListener, PopupMenu.OnMenuItemClickListener {
    // Identifies which constructor built this instance and thus which delegate applies.
    public final int caseId;
    /**
     * Always passed as the first argument of the delegate and cast back to the type its
     * constructor took.
     */
    public final Object receiver;
    /**
     * Stored as Object and cast to the constructor's parameter types only when the delegate runs;
     * all fields are final, so they never change after construction.
     */
    public final Object firstArg;
    public final Object secondArg;

    @Override // com.google.firebase.firestore.util.Function
    public final Object apply(Object obj) {
        // Matches caseId 1; the core Transaction supplied by the caller becomes the fourth
        // argument, after the three captured values.
        return FirebaseFirestore.c((FirebaseFirestore) this.receiver, (Executor) this.firstArg, (Transaction.Function) this.secondArg, (com.google.firebase.firestore.core.Transaction) obj);
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public final Object execute() {
        // Matches caseId 0; the result of DefaultScheduler.b is handed back to the guard
        // unchanged.
        return DefaultScheduler.b((DefaultScheduler) this.receiver, (TransportContext) this.firstArg, (EventInternal) this.secondArg);
    }

    @Override // com.google.firebase.firestore.util.Supplier
    public final Object get() {
        // Only case 2 is tested, so every other caseId takes the default branch; an instance built
        // from LocalStore, RemoteEvent and SnapshotVersion (caseId 3) therefore calls
        // LocalStore.o.
        switch (this.caseId) {
            case 2:
                return LocalStore.h((LocalStore) this.receiver, (ImmutableSortedMap) this.firstArg, (TargetData) this.secondArg);
            default:
                return LocalStore.o((LocalStore) this.receiver, (RemoteEvent) this.firstArg, (SnapshotVersion) this.secondArg);
        }
    }

    @Override // com.google.android.play.core.tasks.OnCompleteListener
    public final void onComplete(com.google.android.play.core.tasks.Task task) {
        // Matches caseId 6; the finished Play Core task is appended after the captured repository,
        // callback and response.
        HomeRepository.handleAppUpdateInfoTask((HomeRepository) this.receiver, (Function1) this.firstArg, (ApiResponse) this.secondArg, task);
    }

    @Override // androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // Matches caseId 7; the boolean is returned as-is, and for a PopupMenu listener it reports
        // whether the click was handled.
        return PersonalizedFragment.handleMoreOptionItem((PersonalizedFragment) this.receiver, (StreamQuestion) this.firstArg, (Context) this.secondArg, menuItem);
    }

    @Override // io.reactivex.SingleOnSubscribe
    public final void subscribe(SingleEmitter singleEmitter) {
        // Matches caseId 5; nothing here touches the emitter, so the Single's outcome is left to
        // runInsertQueryView.
        DatabaseHandler.runInsertQueryView((DatabaseHandler) this.receiver, (String) this.firstArg, (List) this.secondArg, singleEmitter);
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        // Matches caseId 4; the two captured tasks come before the task this continuation is
        // chained to.
        return FirebaseRemoteConfig.g((FirebaseRemoteConfig) this.receiver, (Task) this.firstArg, (Task) this.secondArg, task);
    }

    /**
     * Each constructor sets a distinct caseId from 0 to 7 and stores its arguments in order
     * without checking them for null.
     */
    public DelegatingCallback(DefaultScheduler defaultScheduler, TransportContext transportContext, EventInternal eventInternal) {
        this.caseId = 0;
        this.receiver = defaultScheduler;
        this.firstArg = transportContext;
        this.secondArg = eventInternal;
    }

    public DelegatingCallback(FirebaseFirestore firebaseFirestore, Executor executor, Transaction.Function function) {
        this.caseId = 1;
        this.receiver = firebaseFirestore;
        this.firstArg = executor;
        this.secondArg = function;
    }

    public DelegatingCallback(LocalStore localStore, ImmutableSortedMap immutableSortedMap, TargetData targetData) {
        this.caseId = 2;
        this.receiver = localStore;
        this.firstArg = immutableSortedMap;
        this.secondArg = targetData;
    }

    public DelegatingCallback(LocalStore localStore, RemoteEvent remoteEvent, SnapshotVersion snapshotVersion) {
        this.caseId = 3;
        this.receiver = localStore;
        this.firstArg = remoteEvent;
        this.secondArg = snapshotVersion;
    }

    public DelegatingCallback(FirebaseRemoteConfig firebaeRemoteConfig, Task task, Task task2) {
        this.caseId = 4;
        this.receiver = firebaeRemoteConfig;
        this.firstArg = task;
        this.secondArg = task2;
    }

    public DelegatingCallback(DatabaseHandler databaseHandler, String str, List list) {
        this.caseId = 5;
        this.receiver = databaseHandler;
        this.firstArg = str;
        this.secondArg = list;
    }

    public DelegatingCallback(HomeRepository homeRepository, Function1 function1, ApiResponse apiResponse) {
        this.caseId = 6;
        this.receiver = homeRepository;
        this.firstArg = function1;
        this.secondArg = apiResponse;
    }

    public DelegatingCallback(PersonalizedFragment personalizedFragment, StreamQuestion streamQuestion, Context context) {
        this.caseId = 7;
        this.receiver = personalizedFragment;
        this.firstArg = streamQuestion;
        this.secondArg = context;
    }
}
