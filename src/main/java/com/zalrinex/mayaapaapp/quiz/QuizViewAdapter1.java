/*
 * Shows a quiz's answer options as tappable rows, highlights one chosen row and reports its
 * position to a listener. Binding reads option text in the user's language. A tap stores the
 * position, rebinds every row so only that row stays highlighted, and then calls
 * quizSelectedListener.onQuizSelected with the index.
 */
package com.zalrinex.mayaapaapp.quiz;

import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper;
import com.zalrinex.mayaapaapp.Helpers.ValidateHelper;
import com.zalrinex.mayaapaapp.KeyWords;
import com.zalrinex.mayaapaapp.Listeners.OnQuizSelectedListener;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.models.QuizzesPojo;

import java.util.ArrayList;

import timber.log.Timber;

public class QuizViewAdapter1 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Items are typed Object, but binding casts each one to optionsResponse, so every bound item
     * must be an option or a ClassCastException follows.
     */
    private ArrayList<Object> objectArrayList;
    private Context context;

    public int questionViewType = 1, answerViewType = 2;
    public OnQuizSelectedListener quizSelectedListener;

    private Handler handler = new Handler();


    public QuizViewAdapter1(Context context, ArrayList<Object> objectArrayList, OnQuizSelectedListener quizSelectedListener) {
        this.objectArrayList = objectArrayList;
        this.context = context;
        this.quizSelectedListener = quizSelectedListener;
        Timber.tag("sdfdsfppp").d("objectArrayList" + objectArrayList.size());
    }


    @Override
    public int getItemCount() {
        Timber.tag("sdfdsfppp").d("objectArrayList1" + objectArrayList.size());
        return objectArrayList != null ? objectArrayList.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // ResponseData items get type 1 and everything else type 2, yet onCreateViewHolder
        // inflates the answer layout for either type.
        if (objectArrayList.get(position) instanceof QuizzesPojo.ResponseData) {
            return questionViewType;
        } else {
            return answerViewType;
        }
    }


    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        AnswerViewHolder answerViewHolder = (AnswerViewHolder) holder;
        final QuizzesPojo.ResponseData.optionsResponse optionsResponse = (QuizzesPojo.ResponseData.optionsResponse) objectArrayList.get(position);

        // The language check here is an exact equals against keyLanguageEng; any other value shows
        // option_content_bn.
        answerViewHolder.tvQuizAnswer.setText(ValidateHelper.validateStringData(UsersSharedInfoHelper.getUserLanguageData(context).equals(KeyWords.keyLanguageEng) ? optionsResponse.option_content_en : optionsResponse.option_content_bn));

        // With selectedPosition -1 every row binds unselected; after a tap on position 2, row 2
        // binds with the selected background and all others with the plain one.
        if (selectedPosition == position) {
            answerViewHolder.tvQuizAnswer.setTextColor(Color.parseColor("#ffffff"));
            answerViewHolder.tvQuizAnswer.setBackgroundResource(R.drawable.rounded_quiz_ans_selected_back);
            Timber.tag("dsfnadsfa").d("setselector");
        } else {
            Timber.tag("dsfnadsfa").d("removeselector");
            answerViewHolder.tvQuizAnswer.setTextColor(Color.parseColor("#777777"));
            answerViewHolder.tvQuizAnswer.setBackgroundResource(R.drawable.rounded_quiz_ans_back);


        }


        answerViewHolder.tvQuizAnswer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value captured when this row was bound.
                selectedPosition = position;
                Timber.tag("djfjsafa").d("recentSelected:" + optionsResponse.option_content_bn + " id:" + optionsResponse.option_id + " is_correct:" + optionsResponse.is_correct);
                notifyItemChanged(selectedPosition);
                // Rebinding all rows clears the highlight of the previously selected row, which
                // the single-item notify above does not reach.
                notifyDataSetChanged();
                // The listener receives the adapter position, not the option id or is_correct
                // value.
                quizSelectedListener.onQuizSelected(selectedPosition);


            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // The stored context is replaced with the parent's, and onBindViewHolder later uses it for
        // the language lookup.
        context = parent.getContext();
        int viewLayout = R.layout.list_item_quiz_ans;
        View v = LayoutInflater.from(parent.getContext())
                .inflate(viewLayout, parent, false);
        context = parent.getContext();
        AnswerViewHolder answerViewHolder = new AnswerViewHolder(v);

        return answerViewHolder;
    }

    public class AnswerViewHolder extends RecyclerView.ViewHolder {
        private TextView tvQuizAnswer;

        public AnswerViewHolder(View v) {
            super(v);
            tvQuizAnswer = (TextView) v.findViewById(R.id.tvQuizAnswer);

        }
    }

    /**
     * Index of the highlighted row, shared by all bindings; it stays -1 until the first tap.
     */
    public int selectedPosition = -1;
    public CountDownTimer countDownTimer, newQuizLoadingTimer;


}
