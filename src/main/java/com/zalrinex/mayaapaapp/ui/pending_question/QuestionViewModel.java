/*
 * Builds the list of progress steps shown for a pending question and relays its ETA data.
 * initQuestionState creates five steps (posting, validating, matching an expert, expert reviewing,
 * answer ready) from string resources. It picks each step's state and time from the question's
 * status and timestamps, drops INVISIBLE steps and posts the rest, in order, to questionStates.
 * fetchQuestionEta forwards the repository's ETA resource into etaDataObserver. Both getters
 * return LiveData that has no value until the matching fetch or init call has run.
 */
package com.zalrinex.mayaapaapp.ui.pending_question;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.QuestionState;
import com.zalrinex.mayaapaapp.data.model.User;
import com.zalrinex.mayaapaapp.data.network.Resource;
import com.zalrinex.mayaapaapp.data.repository.QuestionRepository;
import com.zalrinex.mayaapaapp.models.EtaData;
import com.zalrinex.mayaapaapp.view.MayaCalendar;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class QuestionViewModel extends AndroidViewModel {

    private static final String TAG = "QuestionViewModel";

    private QuestionRepository questionRepository;
    /**
     * Read once in the constructor; getUser returns this value and it is not reloaded later.
     */
    private User user;

    /**
     * Stays empty until fetchQuestionEta is called; after that it repeats each value emitted by
     * the repository's ETA LiveData.
     */
    private final MediatorLiveData<Resource<EtaData>> etaDataObserver = new MediatorLiveData<>();
    /**
     * Holds the latest step list built by initQuestionState and has no value before its first
     * call.
     */
    private final MediatorLiveData<List<QuestionState>> questionStates = new MediatorLiveData<>();

    public QuestionViewModel(@NonNull Application application) {
        super(application);

        questionRepository = new QuestionRepository(application);
        user = questionRepository.getUser();
    }

    public void fetchQuestionEta(String uuid) {
        final LiveData<Resource<EtaData>> etaData = questionRepository.getQuestionEta(uuid);
        // postValue lets the source emit from any thread; if several values are posted before the
        // main thread runs, only the last is delivered. No source is removed here, so every
        // LiveData added by earlier calls keeps forwarding into the same observer.
        etaDataObserver.addSource(etaData, etaDataObserver::postValue);
    }

    public LiveData<Resource<EtaData>> getEtaDataObserver() {
        return etaDataObserver;
    }

    public LiveData<List<QuestionState>> getQuestionStates() {
        Timber.tag(TAG).d("getQuestionStates: %s", System.currentTimeMillis());

        return questionStates;
    }

    public User getUser() {
        return user;
    }

    /**
     * askedAt and updatedAt are parsed with the pattern yyyy-MM-dd HH:mm. status picks one of
     * three branches: answered, spam, or anything else, which is treated as still in progress.
     * matchingError only matters in the spam branch.
     */
    public void initQuestionState(Context context, String askedAt, String status, String updatedAt, boolean matchingError) {

        List<QuestionState> questionStateObjs = new ArrayList<>();
        // Defaults before any branch runs: posting is ACTIVE with askedAt as its time, validating
        // and matching are INACTIVE, and reviewing and answer are INVISIBLE with empty times.
        QuestionState postingQuestion = new QuestionState(QuestionState.State.ACTIVE, context.getString(R.string.eta_posting_question), context.getString(R.string.eta_posting_question_message), askedAt);
        QuestionState validatingQuestion = new QuestionState(QuestionState.State.INACTIVE, context.getString(R.string.eta_validating_question), context.getString(R.string.eta_validating_question_message), "");
        QuestionState matchingExpert = new QuestionState(QuestionState.State.INACTIVE, context.getString(R.string.eta_matching_expert), context.getString(R.string.eta_matching_expert_message), "");
        QuestionState expertReviewing = new QuestionState(QuestionState.State.INVISIBLE, context.getString(R.string.eta_expert_reviewing), context.getString(R.string.eta_expert_reviewing_message), "");
        QuestionState answerReady = new QuestionState(QuestionState.State.INVISIBLE, context.getString(R.string.eta_answer_ready), context.getString(R.string.eta_answer_ready_message), "");

        // Init for eta_posting_quesiton
        // eta_posting_quesiton is already ACTIVE
        postingQuestion.setEta(askedAt);

        // Init for the remaining etas
        String validatingQuestionEta = null;
        String matchingExpertEta = null;
        String answerReadyEta = null;

        // All three ETAs are computed in one try block, so a parse failure leaves the failing ETA
        // and every later one null. For example, a bad askedAt leaves all three null, while a bad
        // updatedAt only leaves answerReadyEta null.
        try {
            validatingQuestionEta = MayaCalendar.addMin(askedAt, "yyyy-MM-dd HH:mm", 1);
            matchingExpertEta = MayaCalendar.addMin(askedAt, "yyyy-MM-dd HH:mm", 2);
            answerReadyEta = MayaCalendar.addMin(updatedAt, "yyyy-MM-dd HH:mm", 1);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // The comparison ignores case, so ANSWERED or Spam also match; a null or any other status
        // takes the in-progress branch.
        boolean isAnswered = "answered".equalsIgnoreCase(status);
        boolean isSpam = "spam".equalsIgnoreCase(status);
        // An answered question shows all five steps COMPLETED; reviewing takes updatedAt as its
        // time and answer ready takes the ETA derived from updatedAt.
        if (isAnswered) {
            postingQuestion.setState(QuestionState.State.COMPLETED);
            validatingQuestion.setState(QuestionState.State.COMPLETED);
            matchingExpert.setState(QuestionState.State.COMPLETED);
            expertReviewing.setState(QuestionState.State.COMPLETED);
            answerReady.setState(QuestionState.State.COMPLETED);
            try {
                validatingQuestion.setEta(validatingQuestionEta);
                matchingExpert.setEta(matchingExpertEta);
                expertReviewing.setEta(updatedAt);
                answerReady.setEta(answerReadyEta);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else if (isSpam) {
            // Spam always shows posting and validating as completed and hides answer ready.
            postingQuestion.setState(QuestionState.State.COMPLETED);
            validatingQuestion.setState(QuestionState.State.COMPLETED);
            answerReady.setState(QuestionState.State.INVISIBLE);

            validatingQuestion.setEta(validatingQuestionEta);
            matchingExpert.setEta(matchingExpertEta);
            // Spam detected either while matching an expert or during the expert's review
            if (matchingError) {
                // Spam caught while matching: matching is shown as the failing step and reviewing
                // is hidden, which leaves three visible steps.
                matchingExpert.setState(QuestionState.State.ERROR);
                expertReviewing.setState(QuestionState.State.INVISIBLE);
            } else {
                // Spam caught during review: matching completes and reviewing is the failing step,
                // with updatedAt as its time, which leaves four visible steps.
                matchingExpert.setState(QuestionState.State.COMPLETED);
                expertReviewing.setState(QuestionState.State.ERROR);
                expertReviewing.setEta(updatedAt);
            }
        } else {
            // In-progress branch. If the date check throws, the flag stays false and posting stays
            // ACTIVE.
            boolean isEtaPostingQuestionActive = false;
            try {
                isEtaPostingQuestionActive = MayaCalendar.isPreviousDate(askedAt, "yyyy-MM-dd HH:mm");
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            postingQuestion.setState(isEtaPostingQuestionActive ? QuestionState.State.COMPLETED : QuestionState.State.ACTIVE);

            try {
                // Set validatingQuestion state
                long secDiffPostingQuestion = MayaCalendar.getSecondDiff(askedAt, "yyyy-MM-dd HH:mm");
                // Validation counts as done once its ETA has passed or getSecondDiff for askedAt
                // exceeds 60. A value from 1 to 60 makes it ACTIVE, and 0 or less leaves it
                // INACTIVE with no time. If anything here throws, the step keeps its INACTIVE
                // default.
                boolean pastEtaValidation = MayaCalendar.isPreviousDate(validatingQuestionEta, "yyyy-MM-dd HH:mm");

                if (pastEtaValidation || secDiffPostingQuestion > 60) {
                    validatingQuestion.setState(QuestionState.State.COMPLETED);
                    validatingQuestion.setEta(validatingQuestionEta);
                } else if (secDiffPostingQuestion > 0 && secDiffPostingQuestion <= 60) {
                    validatingQuestion.setState(QuestionState.State.ACTIVE);
                    validatingQuestion.setEta(validatingQuestionEta);
                } else {
                    validatingQuestion.setState(QuestionState.State.INACTIVE);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            try {
                // Set matchingExpert state
                long secDiffPostingQuestion = MayaCalendar.getSecondDiff(askedAt, "yyyy-MM-dd HH:mm");
                // Same scheme one window later: a passed ETA or a value over 120 completes
                // matching, 61 to 120 makes it ACTIVE, and 60 or less leaves it INACTIVE. For
                // example, a difference of 90 with neither ETA passed gives validating COMPLETED
                // and matching ACTIVE.
                boolean pastEtaMatchingExpert = MayaCalendar.isPreviousDate(matchingExpertEta, "yyyy-MM-dd HH:mm");

                if (pastEtaMatchingExpert || secDiffPostingQuestion > 120) {
                    matchingExpert.setState(QuestionState.State.COMPLETED);
                    matchingExpert.setEta(matchingExpertEta);
                } else if (secDiffPostingQuestion > 60 && secDiffPostingQuestion <= 120) {
                    matchingExpert.setState(QuestionState.State.ACTIVE);
                    matchingExpert.setEta(matchingExpertEta);
                } else {
                    matchingExpert.setState(QuestionState.State.INACTIVE);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            // Reviewing becomes ACTIVE, with updatedAt as its time, only after matching has
            // completed; otherwise it is INACTIVE, so in this branch it is never hidden.
            if (matchingExpert.getState() == QuestionState.State.COMPLETED) {
                expertReviewing.setState(QuestionState.State.ACTIVE);
                expertReviewing.setEta(updatedAt);
            } else {
                expertReviewing.setState(QuestionState.State.INACTIVE);
            }

            if (expertReviewing.getState() == QuestionState.State.COMPLETED) {
                answerReady.setState(QuestionState.State.ACTIVE);
                answerReady.setEta(answerReadyEta);
            } else {
                answerReady.setState(QuestionState.State.INACTIVE);
            }
        }

        // Steps are added in fixed pipeline order and only INVISIBLE ones are dropped, so the list
        // holds three to five entries depending on the branch.
        if (postingQuestion.getState() != QuestionState.State.INVISIBLE) {
            questionStateObjs.add(postingQuestion);
        }

        if (validatingQuestion.getState() != QuestionState.State.INVISIBLE) {
            questionStateObjs.add(validatingQuestion);
        }

        if (matchingExpert.getState() != QuestionState.State.INVISIBLE) {
            questionStateObjs.add(matchingExpert);
        }

        if (expertReviewing.getState() != QuestionState.State.INVISIBLE) {
            questionStateObjs.add(expertReviewing);
        }

        if (answerReady.getState() != QuestionState.State.INVISIBLE) {
            questionStateObjs.add(answerReady);
        }

        // postValue allows this method to run off the main thread, and the new list replaces any
        // previous one for observers.
        questionStates.postValue(questionStateObjs);
    }
}
