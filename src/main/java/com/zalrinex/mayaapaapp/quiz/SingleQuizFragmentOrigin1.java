/*
 * Shows one quiz question from the QuizzesPojo passed in the fragment arguments: its options in a
 * RecyclerView, a countdown, and a result panel. Only the first element of quizzesPojo.data is
 * ever read. onAttach reads the arguments, and onViewCreated binds the views, starts the countdown
 * and fills the list. The adapter then calls onQuizSelected with the tapped position. A correct
 * pick shows a success panel and submits on its own after a short delay; a wrong pick or a timeout
 * shows the hint and waits for a tap on the action view, and all submitting and reloading goes
 * through the static QuizViewActivity.activity.
 */
package com.zalrinex.mayaapaapp.quiz;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper;
import com.zalrinex.mayaapaapp.Helpers.ValidateHelper;
import com.zalrinex.mayaapaapp.KeyWords;
import com.zalrinex.mayaapaapp.Listeners.OnQuizSelectedListener;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.models.QuizzesPojo;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

/**
 * Passes itself to QuizViewAdapter1 as the OnQuizSelectedListener, so option taps come back to
 * onQuizSelected with a position into optionList.
 */
public class SingleQuizFragmentOrigin1 extends Fragment implements OnQuizSelectedListener {

    private static final String TAG = "SingleQuizFragmentOrigin1";
    private Context context;
    public QuizzesPojo quizzesPojo;
    /**
     * onFinish shows the timeout panel only while this value is below zero.
     */
    public int selectedIndex=-1;
    /**
     * This field and selectedIsCorrect are filled only by a wrong pick and are read by the action
     * view's submit branch, so they stay empty strings if nothing was picked.
     */
    public String selectedOptionId="";
    public String selectedIsCorrect="";
    /**
     * Copied from the first data item in onViewCreated and placed into the correct-answer message.
     */
    public String points="";

    public RecyclerView recyclerView;
    public ArrayList<Object> optionList;
    public TextView tvQuiz,tvWarning;
    public ImageView rightOrWrongImage;
    public TextView tvTimeCounter,tvTotalPoints;
    public CountDownTimer countDownTimer;
    /**
     * Starts at timerLimit and drops by one per tick after being displayed, so with a limit of 10
     * the first tick shows 10 and leaves 9.
     */
    public int remainingTime;
    public RelativeLayout timerSection,progressSection,answerValidateSection;

    public TextView rightAnswerView,actionView;
    public LinearLayout rightAnswerLayout;
    /**
     * Counts timer ticks from zero. It is sent to submitQuiz as a string and compared with
     * timerLimit by the action view.
     */
    public int timeTaken;
    /**
     * Parsed from elaps_time_sec, and used both as the countdown length in seconds and as the
     * submit cutoff.
     */
    public int timerLimit;


    private void populateRecyclerView(View view) {
        // Must run after optionList is filled and the layout manager is set, both of which
        // onViewCreated does just before calling this.
        QuizViewAdapter1 adapter = new QuizViewAdapter1(context,optionList, this);
        recyclerView.setAdapter(adapter);

    }


    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);
        // Kept for the adapter and the LinearLayoutManager built in onViewCreated.
        this.context=context;

        if (getArguments() != null) {
            // quizzesPojo stays null without arguments, but onViewCreated dereferences it
            // directly, so a serialized "quizzesPojo" argument is required.
            quizzesPojo = (QuizzesPojo) getArguments().getSerializable("quizzesPojo");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_single_quiz_origin1, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Timber.tag("dhfhsahj").d("called");
        try{
            // Stops further ticks and onFinish once the fragment is gone. The catch also absorbs
            // the case where onViewCreated never ran and countDownTimer is still null.
            countDownTimer.cancel();
        }catch(Exception e){

        }
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Timber.tag("sdfdsfppp").d("quizzesPojo"+quizzesPojo.toString());
        points=quizzesPojo.data.get(0).point;
        LinearLayout btnBack = view.findViewById(R.id.linBack);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back ends the whole host activity through its static reference, not just this
                // fragment.
                QuizViewActivity.activity.finish();
            }
        });


        tvTotalPoints = view.findViewById(R.id.tvTotalPoints);
        tvTotalPoints.setText(getString(R.string.total_score)+" "+quizzesPojo.total_score);
        // Saves the total score so it can be read elsewhere through UsersSharedInfoHelper under
        // key_total_score.
        UsersSharedInfoHelper.saveUserData(getActivity(), KeyWords.key_total_score, ValidateHelper.validateStringData(quizzesPojo.total_score+""));

        recyclerView = view.findViewById(R.id.recycler_view);
        RelativeLayout relHeaderSection = view.findViewById(R.id.relHeaderSection);
        // Initial state: the header and timer are shown, while the progress and result panels stay
        // hidden until an answer, a timeout or a submit.
        relHeaderSection.setVisibility(View.VISIBLE);
        timerSection = view.findViewById(R.id.relTimerSection);
        timerSection.setVisibility(View.VISIBLE);
        progressSection = view.findViewById(R.id.relProgressSection);
        progressSection.setVisibility(View.GONE);
        answerValidateSection = view.findViewById(R.id.relAnswerValidateSection);
        answerValidateSection.setVisibility(View.GONE);


        tvQuiz = view.findViewById(R.id.tvQuiz);
        tvTimeCounter = view.findViewById(R.id.tvTimeCounter);
        rightOrWrongImage = view.findViewById(R.id.imgRightOrWrong);

        tvWarning = view.findViewById(R.id.tvWarning);

        ProgressBar progressBar = view.findViewById(R.id.progressBar);

        rightAnswerView = view.findViewById(R.id.tvRightAns);
        actionView = view.findViewById(R.id.tvAction);
        actionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Timber.tag("skdksak22").d("timeTaken:"+timeTaken+" timerLimit:"+timerLimit);
                // Still within the time limit: submit the chosen answer, otherwise fetch the next quiz
                if(timeTaken+1<=timerLimit) {
                    Timber.tag("skdksak22").d("submitting quiz");
                    // Both branches replace the result panel with the progress panel before
                    // calling the host, which then loads or submits.
                    answerValidateSection.setVisibility(View.GONE);
                    timerSection.setVisibility(View.GONE);
                    progressSection.setVisibility(View.VISIBLE);
                    // Example: with a 10 second limit and a wrong pick after 4 ticks, 5 <= 10
                    // holds, so the stored wrong option is submitted; after a timeout with 10
                    // ticks, 11 <= 10 fails and getQuiz runs instead.
                    QuizViewActivity.activity.submitQuiz(quizzesPojo.data.get(0).quiz_content_id,timeTaken + "", selectedOptionId, selectedIsCorrect);
                }else{
                    Timber.tag("skdksak22").d("loading new quiz");
                    answerValidateSection.setVisibility(View.GONE);
                    timerSection.setVisibility(View.GONE);
                    progressSection.setVisibility(View.VISIBLE);
                    QuizViewActivity.activity.getQuiz();
                }

            }
        });
        rightAnswerLayout = view.findViewById(R.id.linRightAns);






        // Copied into a list of Object, which is why onQuizSelected checks each entry's type with
        // instanceof.
        optionList = new ArrayList<>();

        optionList.addAll(quizzesPojo.data.get(0).options);


        // Any language setting other than the English key falls through to the bn question text.
        if(UsersSharedInfoHelper.getUserLanguageData(getActivity()).equals(KeyWords.keyLanguageEng))
            tvQuiz.setText(quizzesPojo.data.get(0).quiz_question_en);
        else
            tvQuiz.setText(quizzesPojo.data.get(0).quiz_question_bn);


        timerLimit=ValidateHelper.validateStringDataToInteger(quizzesPojo.data.get(0).elaps_time_sec);
        remainingTime=timerLimit;
        // Runs timerLimit seconds in total and ticks once a second; each tick updates the display,
        // remainingTime and timeTaken.
        countDownTimer = new CountDownTimer(timerLimit * 1000, 1000) {
            @Override
            public void onTick(long l) {
                tvTimeCounter.setText(remainingTime + "");
                remainingTime--;
                timeTaken++;
                Timber.tag("dsjkjkakja").d("remainingTime:"+remainingTime+" timeTaken:"+timeTaken);
            }

            @Override
            public void onFinish() {
                Timber.tag("dsjkjkakja").d("onFinish called:remainingTime:"+remainingTime+" quizzesPojo.data.get(0).content_hints_en:"+quizzesPojo.data.get(0).content_hints_en+" quizzesPojo.data.get(0).content_hints_bn:"+quizzesPojo.data.get(0).content_hints_bn);
                tvTimeCounter.setText("0");

                // Time-out panel: it hides the options and shows the warning icon, the time-out
                // text, the hint in the right-answer area and the action view, so the user can
                // move on by tapping it.
                if(selectedIndex<0){
                    timerSection.setVisibility(View.GONE);
                    progressSection.setVisibility(View.GONE);
                    answerValidateSection.setVisibility(View.VISIBLE);
                    rightOrWrongImage.setVisibility(View.VISIBLE);
                    rightOrWrongImage.setBackgroundResource(R.drawable.quiz_time_out_ans_back);
                    rightOrWrongImage.setImageResource(R.drawable.warning);
                    recyclerView.setVisibility(View.GONE);
                    tvWarning.setText(getString(R.string.quiz_time_out));
                    tvWarning.setVisibility(View.VISIBLE);
                    rightAnswerView.setText(UsersSharedInfoHelper.getUserLanguageData(getActivity()).equals(KeyWords.keyLanguageEng)? quizzesPojo.data.get(0).content_hints_en:quizzesPojo.data.get(0).content_hints_bn);
                    actionView.setVisibility(View.VISIBLE);
                    rightAnswerLayout.setVisibility(View.VISIBLE);
                }


            }
        };
        countDownTimer.start();



        // Size is fixed because the list is filled once here and never changed afterwards.
        recyclerView.setHasFixedSize(true);

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);

        populateRecyclerView(view);
    }

    @Override
    public void onQuizSelected(int position) {
        // Cancelled first so the time-out panel in onFinish cannot replace the result shown below.
        countDownTimer.cancel();

        // Entries of any other type are ignored, but the countdown has already been stopped by
        // then.
        if (optionList.get(position) instanceof QuizzesPojo.ResponseData.optionsResponse) {
            QuizzesPojo.ResponseData.optionsResponse temp = (QuizzesPojo.ResponseData.optionsResponse) optionList.get(position);

            // Only the exact string "1" counts as correct; every other value goes to the
            // wrong-answer branch.
            if(temp.is_correct.equals("1")){
                timerSection.setVisibility(View.GONE);
                progressSection.setVisibility(View.GONE);
                answerValidateSection.setVisibility(View.VISIBLE);
                rightOrWrongImage.setVisibility(View.VISIBLE);
                rightOrWrongImage.setBackgroundResource(R.drawable.quiz_right_ans_back);
                rightOrWrongImage.setImageResource(R.drawable.tic_green);
                recyclerView.setVisibility(View.GONE);
                // The message switches language by a case-insensitive key match, unlike the
                // case-sensitive checks elsewhere. Both texts include the point value.
                tvWarning.setText(ValidateHelper.validateStringData(UsersSharedInfoHelper.getUserLanguageData(getActivity()).equalsIgnoreCase(KeyWords.keyLanguageEng) ? "Answer is correct. "+points+" is added to your score" : "\u0989\u09a4\u09cd\u09a4\u09b0\u099f\u09bf \u09b8\u09a0\u09bf\u0995 \u09b9\u09df\u09c7\u099b\u09c7\u0964 \u0986\u09aa\u09a8\u09be\u09b0 \u09b8\u09cd\u0995\u09cb\u09b0 "+points+" \u09ac\u09c3\u09a6\u09cd\u09a7\u09bf \u09aa\u09c7\u09df\u09c7\u099b\u09c7\u0964"));
                tvWarning.setVisibility(View.VISIBLE);
                actionView.setVisibility(View.VISIBLE);
                rightAnswerLayout.setVisibility(View.GONE);


                Timber.tag("sddsuuddd").d("results option_id:"+temp.option_id+" option_content_en:"+temp.option_content_en);

                // Taken now, because QuizViewActivity clears its static field when it is destroyed.
                final QuizViewActivity host = QuizViewActivity.activity;
                // A 1.5 second delay ticking every 500 ms. Each tick hides the action view so it
                // cannot be tapped, and onFinish submits on the user's behalf.
                new CountDownTimer(1500, 500) {
                    @Override
                    public void onTick(long l) {
                        actionView.setVisibility(View.GONE);
                    }

                    @Override
                    public void onFinish() {
                        answerValidateSection.setVisibility(View.GONE);
                        timerSection.setVisibility(View.GONE);
                        progressSection.setVisibility(View.VISIBLE);
                        // Sends the tapped option directly, because selectedOptionId is never set
                        // on a correct pick.
                        host.submitQuiz(quizzesPojo.data.get(0).quiz_content_id, timeTaken + "", temp.option_id, temp.is_correct);
                    }
                }.start();
            }else{
                // Stored so that tapping the action view within the time limit submits this wrong
                // choice.
                selectedOptionId= temp.option_id;
                selectedIsCorrect=temp.is_correct;

                timerSection.setVisibility(View.GONE);
                progressSection.setVisibility(View.GONE);
                answerValidateSection.setVisibility(View.VISIBLE);
                rightOrWrongImage.setVisibility(View.VISIBLE);
                rightOrWrongImage.setBackgroundResource(R.drawable.quiz_wrong_ans_back);
                rightOrWrongImage.setImageResource(R.drawable.cross_red);
                recyclerView.setVisibility(View.GONE);
                tvWarning.setText(getString(R.string.answer_is_wrong));
                tvWarning.setVisibility(View.VISIBLE);
                // The hint text, in the user's language, is shown as the right-answer explanation,
                // the same as on a timeout.
                rightAnswerView.setText(UsersSharedInfoHelper.getUserLanguageData(getActivity()).equals(KeyWords.keyLanguageEng)? quizzesPojo.data.get(0).content_hints_en:quizzesPojo.data.get(0).content_hints_bn);
                actionView.setVisibility(View.VISIBLE);
                rightAnswerLayout.setVisibility(View.VISIBLE);
            }


        }
    }
}
