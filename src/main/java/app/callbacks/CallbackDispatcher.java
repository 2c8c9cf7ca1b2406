/*
 * One object implements many single-method callback interfaces. Each constructor stores a
 * receiver, one bound value and a kind code. When a callback fires, its method casts target and
 * argument back to the types of the constructor that should have built the instance, then forwards
 * them with the callback's own parameters to a static method. Interfaces served by one constructor
 * ignore kind, while execute, onLinkClicked, subscribe(SingleEmitter) and then switch on it. An
 * instance registered for an interface its constructor does not pair with fails at a cast.
 */
package app.callbacks;

import android.app.Activity;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;
import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId;
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender;
import com.google.firebase.database.connection.ConnectionTokenProvider;
import com.google.firebase.database.core.Context;
import com.google.firebase.database.core.TokenProvider;
import com.google.firebase.firestore.remote.Datastore;
import com.google.firebase.firestore.remote.GrpcCallProvider;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks;
import com.google.firebase.inappmessaging.model.InAppMessage;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.zalrinex.mayaapaapp.Activities.Generic.MyQuestionActivity;
import com.zalrinex.mayaapaapp.Adapters.ViewPagerAdapter;
import com.zalrinex.mayaapaapp.Helpers.DatabaseHandler;
import com.zalrinex.mayaapaapp.data.model.StreamQuestion;
import com.zalrinex.mayaapaapp.data.repository.SearchRepository;
import com.zalrinex.mayaapaapp.fragments.QstreamFragment;
import com.zalrinex.mayaapaapp.models.PopupConfig;
import com.zalrinex.mayaapaapp.models.ServiceGroup;
import com.zalrinex.mayaapaapp.ui.PackageBuyActivity;
import com.zalrinex.mayaapaapp.ui.expert_group.ExpertGroupActivity;
import com.zalrinex.mayaapaapp.ui.newonboardlogin.NewOnboardLoginActivity;
import com.zalrinex.mayaapaapp.ui.packages.payment.PaymentDetailsActivity;
import com.zalrinex.mayaapaapp.utils.KeyboardHeightHelper;
import com.zalrinex.mayaapaapp.utils.TextViewClickMovement;

import io.grpc.MethodDescriptor;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.rx3.RxConvertKt;

public final class CallbackDispatcher implements NavigationView.OnNavigationItemSelectedListener, SynchronizationGuard.CriticalSection, TransportScheduleCallback, ConnectionTokenProvider, Continuation, FirebaseInAppMessagingDisplay, PopupMenu.OnMenuItemClickListener, SingleOnSubscribe, CompletableOnSubscribe, FlowableOnSubscribe, TabLayoutMediator.TabConfigurationStrategy, TextViewClickMovement.OnTextViewClickMovementListener, SwipeRefreshLayout.OnRefreshListener, KeyboardHeightHelper.OnKeyboardHeightChangeListener, ObservableOnSubscribe {
    /**
     * Receiver passed first to every forwarded call; its real type is fixed by whichever
     * constructor ran.
     */
    public final Object target;
    // Chosen by the constructor; selects the call that shared callbacks forward to.
    public final int kind;
    /**
     * Second bound value, typed by the constructor and always passed right after target.
     */
    public final Object argument;

    /**
     * Kind 0 pairs with onNavigationItemSelected.
     */
    public CallbackDispatcher(NavController navController, NavigationView navigationView) {
        this.target = navController;
        this.argument = navigationView;
        this.kind = 0;
    }

    /**
     * Kinds 1 and 2 both serve execute, where the switch tells this Iterable form apart from the
     * Map form.
     */
    public CallbackDispatcher(Uploader uploader, Iterable iterable) {
        this.target = uploader;
        this.argument = iterable;
        this.kind = 1;
    }

    /**
     * The Map form reaches Uploader.c through the default branch of execute.
     */
    public CallbackDispatcher(Uploader uploader, Map map) {
        this.target = uploader;
        this.argument = map;
        this.kind = 2;
    }

    /**
     * Kind 3 serves onSchedule, which adds the scheduling exception to the bound pair.
     */
    public CallbackDispatcher(TaskCompletionSource taskCompletionSource, CrashlyticsReportWithSessionId crashlyticsReportWithSessionId) {
        this.target = taskCompletionSource;
        this.argument = crashlyticsReportWithSessionId;
        this.kind = 3;
    }

    /**
     * Kind 4 serves getToken.
     */
    public CallbackDispatcher(TokenProvider tokenProvider, ScheduledExecutorService scheduledExecutorService) {
        this.target = tokenProvider;
        this.argument = scheduledExecutorService;
        this.kind = 4;
    }

    /**
     * Kinds 5, 6 and 8 share then, which switches on kind to pick the Task continuation.
     */
    public CallbackDispatcher(Datastore datastore, List list) {
        this.target = datastore;
        this.argument = list;
        this.kind = 5;
    }

    public CallbackDispatcher(GrpcCallProvider grpcCallProvider, MethodDescriptor methodDescriptor) {
        this.target = grpcCallProvider;
        this.argument = methodDescriptor;
        this.kind = 6;
    }

    /**
     * Kind 7 serves displayMessage, which ignores kind.
     */
    public CallbackDispatcher(com.google.firebase.inappmessaging.display.FirebaseInAppMessagingDisplay inAppMessagingDisplay, Activity activity) {
        this.target = inAppMessagingDisplay;
        this.argument = activity;
        this.kind = 7;
    }

    public CallbackDispatcher(ConfigFetchHandler configFetchHandler, Date date) {
        this.target = configFetchHandler;
        this.argument = date;
        this.kind = 8;
    }

    /**
     * Kind 9 serves onMenuItemClick, binding the question the popup menu was opened for.
     */
    public CallbackDispatcher(MyQuestionActivity myQuestionActivity, StreamQuestion streamQuestion) {
        this.target = myQuestionActivity;
        this.argument = streamQuestion;
        this.kind = 9;
    }

    /**
     * Kind 11 takes the default branch of subscribe(SingleEmitter). For example, new
     * CallbackDispatcher(handler, popupConfig) sets 11, which is not 10, so runSetAlreadyShowPopup
     * runs.
     */
    public CallbackDispatcher(DatabaseHandler databaseHandler, PopupConfig popupConfig) {
        this.target = databaseHandler;
        this.argument = popupConfig;
        this.kind = 11;
    }

    /**
     * Kind 10 is the only value that selects runInsertConfig in subscribe(SingleEmitter).
     */
    public CallbackDispatcher(DatabaseHandler databaseHandler, List list) {
        this.target = databaseHandler;
        this.argument = list;
        this.kind = 10;
    }

    /**
     * Kind 13 serves subscribe(FlowableEmitter), with the DatabaseHandler as the bound value.
     */
    public CallbackDispatcher(SearchRepository searchRepository, DatabaseHandler databaseHandler) {
        this.target = searchRepository;
        this.argument = databaseHandler;
        this.kind = 13;
    }

    /**
     * Kind 12 serves subscribe(CompletableEmitter).
     */
    public CallbackDispatcher(SearchRepository searchRepository, List list) {
        this.target = searchRepository;
        this.argument = list;
        this.kind = 12;
    }

    /**
     * Kind 14 serves onConfigureTab.
     */
    public CallbackDispatcher(QstreamFragment qstreamFragment, ViewPagerAdapter viewPagerAdapter) {
        this.target = qstreamFragment;
        this.argument = viewPagerAdapter;
        this.kind = 14;
    }

    /**
     * Kind 15 is the only value that sends onLinkClicked to PackageBuyActivity.
     */
    public CallbackDispatcher(PackageBuyActivity packageBuyActivity, String text) {
        this.target = packageBuyActivity;
        this.argument = text;
        this.kind = 15;
    }

    /**
     * Kind 16 serves onRefresh, binding the service group to reload.
     */
    public CallbackDispatcher(ExpertGroupActivity expertGroupActivity, ServiceGroup serviceGroup) {
        this.target = expertGroupActivity;
        this.argument = serviceGroup;
        this.kind = 16;
    }

    /**
     * Kind 17 serves onKeyboardHeightChange.
     */
    public CallbackDispatcher(NewOnboardLoginActivity newOnboardLoginActivity, View view) {
        this.target = newOnboardLoginActivity;
        this.argument = view;
        this.kind = 17;
    }

    /**
     * Kind 18 reaches PaymentDetailsActivity through the default branch of onLinkClicked.
     */
    public CallbackDispatcher(PaymentDetailsActivity paymentDetailsActivity, String text) {
        this.target = paymentDetailsActivity;
        this.argument = text;
        this.kind = 18;
    }

    /**
     * Kind 19 serves subscribe(ObservableEmitter), pairing a coroutine context with a Flow for
     * RxConvertKt.a.
     */
    public CallbackDispatcher(CoroutineContext coroutineContext, Flow flow) {
        this.target = coroutineContext;
        this.argument = flow;
        this.kind = 19;
    }

    @Override
    public void displayMessage(InAppMessage inAppMessage, FirebaseInAppMessagingDisplayCallbacks firebaseInAppMessagingDisplayCallbacks) {
        // Assumes the kind-7 constructor and forwards the message and its display callbacks along
        // with the bound Activity.
        com.google.firebase.inappmessaging.display.FirebaseInAppMessagingDisplay.a((com.google.firebase.inappmessaging.display.FirebaseInAppMessagingDisplay) this.target, (Activity) this.argument, inAppMessage, firebaseInAppMessagingDisplayCallbacks);
    }

    @Override
    public Object execute() {
        // Kind 1 sends the Iterable to Uploader.g. Every other kind goes to Uploader.c with a Map,
        // so only kinds 1 and 2 work here. The returned object becomes the critical section's
        // result.
        switch (this.kind) {
            case 1:
                return Uploader.g((Uploader) this.target, (Iterable) this.argument);
            default:
                return Uploader.c((Uploader) this.target, (Map) this.argument);
        }
    }

    @Override
    public void getToken(boolean forceRefresh, ConnectionTokenProvider.GetTokenCallback getTokenCallback) {
        // Hands the caller's forceRefresh flag and callback on with the stored TokenProvider and
        // executor.
        Context.a((TokenProvider) this.target, (ScheduledExecutorService) this.argument, forceRefresh, getTokenCallback);
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        // Receives each tab and its position from the mediator, together with the bound fragment
        // and adapter.
        QstreamFragment.onTabConfigured((QstreamFragment) this.target, (ViewPagerAdapter) this.argument, tab, position);
    }

    @Override
    public void onKeyboardHeightChange(int height) {
        // Gets each new keyboard height with the bound activity and view.
        NewOnboardLoginActivity.handleKeyboardHeight((NewOnboardLoginActivity) this.target, (View) this.argument, height);
    }

    @Override
    public void onLinkClicked(String link, int linkType) {
        // Both branches pass the stored String, the clicked link and its link type. Only 15
        // reaches PackageBuyActivity; 18 and any unknown kind go to PaymentDetailsActivity.
        switch (this.kind) {
            case 15:
                PackageBuyActivity.showTermsDialog((PackageBuyActivity) this.target, (String) this.argument, link, linkType);
                return;
            case 18:
            default:
                PaymentDetailsActivity.onTermsLinkClicked((PaymentDetailsActivity) this.target, (String) this.argument, link, linkType);
                return;
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // The boolean result is returned to PopupMenu as whether the click was handled.
        return MyQuestionActivity.onMoreOptionItemSelected((MyQuestionActivity) this.target, (StreamQuestion) this.argument, menuItem);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        // Returns NavigationUI.b's boolean as the listener's result, which NavigationView uses to
        // decide whether to mark the item selected.
        return NavigationUI.b((NavController) this.target, (NavigationView) this.argument, menuItem);
    }

    @Override
    public void onRefresh() {
        // Each pull-to-refresh reruns the refresh for the same bound service group.
        ExpertGroupActivity.refreshServiceGroup((ExpertGroupActivity) this.target, (ServiceGroup) this.argument);
    }

    @Override
    public void onSchedule(Exception exc) {
        // Receives the scheduling exception with the bound completion source and report.
        DataTransportCrashlyticsReportSender.b((TaskCompletionSource) this.target, (CrashlyticsReportWithSessionId) this.argument, exc);
    }

    @Override
    public void subscribe(CompletableEmitter completableEmitter) {
        // Assumes kind 12 and hands the emitter over, so completion or error is signalled from the
        // called method.
        SearchRepository.saveTopSearchCategories((SearchRepository) this.target, (List) this.argument, completableEmitter);
    }

    @Override
    public void subscribe(FlowableEmitter flowableEmitter) {
        // Assumes kind 13 and gives the emitter to the repository, which emits categories through
        // it.
        SearchRepository.loadToSearchCategories((SearchRepository) this.target, (DatabaseHandler) this.argument, flowableEmitter);
    }

    @Override
    public void subscribe(SingleEmitter singleEmitter) {
        // Kind 10 inserts the bound list. Every other kind assumes a PopupConfig was bound, as
        // with 11.
        switch (this.kind) {
            case 10:
                DatabaseHandler.runInsertConfig((DatabaseHandler) this.target, (List) this.argument, singleEmitter);
                return;
            default:
                DatabaseHandler.runSetAlreadyShowPopup((DatabaseHandler) this.target, (PopupConfig) this.argument, singleEmitter);
                return;
        }
    }

    @Override
    public void subscribe(ObservableEmitter observableEmitter) {
        // Assumes kind 19 and bridges the Flow into the RxJava 3 emitter under the stored context.
        RxConvertKt.a((CoroutineContext) this.target, (Flow) this.argument, observableEmitter);
    }

    @Override
    public Object then(Task task) {
        // Kind 5 goes to Datastore.b and 6 to GrpcCallProvider.c. Any other kind, meant to be 8,
        // goes to ConfigFetchHandler.c with the Date. The completed task is passed as the last
        // argument, and the return value becomes the continuation's result.
        switch (this.kind) {
            case 5:
                return Datastore.b((Datastore) this.target, (List) this.argument, task);
            case 6:
                return GrpcCallProvider.c((GrpcCallProvider) this.target, (MethodDescriptor) this.argument, task);
            default:
                return ConfigFetchHandler.c((ConfigFetchHandler) this.target, (Date) this.argument, task);
        }
    }
}
