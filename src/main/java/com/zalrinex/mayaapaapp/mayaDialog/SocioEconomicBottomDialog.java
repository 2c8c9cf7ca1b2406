/*
 * Walks the user through survey questions one at a time inside a BottomSheetDialog that is created
 * elsewhere. initialize looks up views from that sheet, so the sheet's layout must already be in
 * place; it ends by showing the first question. Each tap on an answer arrives in onItemClick,
 * which posts the answer text with the current question's id, advances questionIndex and calls
 * showData again. When the index passes the last question, showData switches to a thank-you panel
 * and schedules the sheet to close after 1.5 seconds. Responses to the answer requests are only
 * logged, so failures never stop the user from moving on.
 */
package com.zalrinex.mayaapaapp.mayaDialog;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zalrinex.mayaapaapp.Activities.Generic.UserDataAppender;
import com.zalrinex.mayaapaapp.Adapters.SocioEconomicAdapter;
import com.zalrinex.mayaapaapp.Helpers.BaseUrlChangesHelper;
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper;
import com.zalrinex.mayaapaapp.KeyWords;
import com.zalrinex.mayaapaapp.Listeners.onItemClickListener;
import com.zalrinex.mayaapaapp.MayaApp;
import com.zalrinex.mayaapaapp.PojoClasses.SocioEconomicResponsePojo;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.network.ApiClient;
import com.zalrinex.mayaapaapp.models.ConfigUrl;
import com.zalrinex.mayaapaapp.utils.AppConstant;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

/**
 * Not a dialog itself; it controls the views of the sheet it is given.
 */
public class SocioEconomicBottomDialog implements View.OnClickListener, onItemClickListener {
    public Context context;
    public BottomSheetDialog bottomSheetDialog;
    public TextView questionText;
    public RelativeLayout ratingIndicatorLayout;
    public RecyclerView recyclerView;
    public ImageView ratingIndicatorImage;
    /**
     * The questions, indexed by questionIndex. Each entry has _en and _bn versions of the question
     * text and of the answer list.
     */
    public ArrayList<SocioEconomicResponsePojo.DataResponse> dataResponseArrayList;
    /**
     * Answer texts for the current question; the adapter's click positions index into this list.
     */
    public ArrayList<String>answers;
    public SocioEconomicAdapter adapter;
    /**
     * Zero-based position of the question on screen; it reaches the list size when every question
     * is answered.
     */
    public int questionIndex=0;
    public RelativeLayout contentLayout,submitLayout;
    public TextView submitText;
    /**
     * Created with the constructing thread's Looper, so the delayed dismissal runs on that thread,
     * normally the UI thread.
     */
    private Handler handler = new Handler();

    public SocioEconomicBottomDialog(Context context, ArrayList<SocioEconomicResponsePojo.DataResponse> dataResponseArrayList, BottomSheetDialog bottomSheetDialog) {
        this.context = context;
        this.bottomSheetDialog = bottomSheetDialog;
        this.dataResponseArrayList=dataResponseArrayList;
        // Starts empty so the adapter has a list before the first question is loaded.
        answers=new ArrayList<>();
    }

    public void initialize() {

        questionText=bottomSheetDialog.findViewById(R.id.tvQuestion);
        ratingIndicatorLayout =bottomSheetDialog.findViewById(R.id.relRatingIndicator);
        ratingIndicatorLayout.setOnClickListener(this);
        ratingIndicatorImage =bottomSheetDialog.findViewById(R.id.imgRatingIndicator);
        recyclerView=bottomSheetDialog.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // This class receives the adapter's item clicks through onItemClick.
        adapter=new SocioEconomicAdapter(null, answers,this);
        recyclerView.setAdapter(adapter);

        submitText=bottomSheetDialog.findViewById(R.id.tvSocioEconomicContentSubmit);
        contentLayout=bottomSheetDialog.findViewById(R.id.relSocioEconomicContent);
        submitLayout=bottomSheetDialog.findViewById(R.id.relSocioEconomicContentSubmit);
        // Content starts visible and the thank-you panel hidden, because showData only switches
        // them at the end.
        contentLayout.setVisibility(View.VISIBLE);
        submitLayout.setVisibility(View.GONE);
        showData();
    }
    @Override
    public void onClick(View v) {

        if (v.getId()==R.id.relRatingIndicator){
            try {
                // The rating indicator closes the sheet at any point; the isShowing check and the
                // swallowed exception make repeated taps harmless.
                if (bottomSheetDialog!=null&&bottomSheetDialog.isShowing()){
                    bottomSheetDialog.dismiss();
                }
            }catch (Exception ignored){

            }
        }
    }

    @Override
    public void onItemClick(int position) {
        Timber.tag("sdfsdfyhgbna").d("position:"+position);
        try {
            // The answer text is posted, not its position, and it is posted against the question
            // before the index moves. For example, at index 0 a tap on position 2 posts answers[2]
            // with question 0's id, then question 1 is shown.
            submitSocioEconomicAnswer(""+answers.get(position),""+dataResponseArrayList.get(questionIndex).question_id);
            questionIndex++;
            showData();
        }catch (Exception e){
            // An out-of-range position or index throws here, and the whole sheet closes without
            // the remaining questions.
            bottomSheetDialog.dismiss();
        }
        Timber.tag("sdfsdfyhgbna").d("counter:"+questionIndex);
    }

    public void showData(){
        // An empty question list goes straight to the thank-you panel on the first call from
        // initialize.
        if (questionIndex>=dataResponseArrayList.size()){
            contentLayout.setVisibility(View.GONE);
            submitLayout.setVisibility(View.VISIBLE);
            submitText.setText(context.getString(R.string.thanks_for_socioeconomic));
            // Closes the sheet 1.5 seconds later; RptUpdater checks isShowing in case the user
            // already closed it.
            handler.postDelayed(new RptUpdater(), 1500);
            ratingIndicatorLayout.setBackgroundResource(R.drawable.rating_indicator_back_tick);
            ratingIndicatorImage.setImageResource(R.drawable.done);

        }else {
            Timber.tag("sdfsdfyhgbna").d("called2");
            // The English key selects the _en texts. Any other language value, whether the other
            // key or unknown, uses the _bn texts.
            if (UsersSharedInfoHelper.getUserLanguageData(context).equalsIgnoreCase(KeyWords.keyLanguageEng)){
                questionText.setText(dataResponseArrayList.get(questionIndex).question_en);
                // A new list is built for each question and also given to the adapter, so
                // onItemClick indexes the same list that is on screen.
                answers=new ArrayList<>();
                for (int i = 0; i < dataResponseArrayList.get(questionIndex).answer_en.size(); i++) {
                    answers.add(dataResponseArrayList.get(questionIndex).answer_en.get(i).ans);
                }
                Timber.tag("sdfsdfyhgbna").d("dataList:"+answers.size());
                adapter.setItems(answers);
            }else if (UsersSharedInfoHelper.getUserLanguageData(context).equalsIgnoreCase(KeyWords.keylanguageBd)){
                questionText.setText(dataResponseArrayList.get(questionIndex).question_bn);
                answers=new ArrayList<>();
                for (int i = 0; i < dataResponseArrayList.get(questionIndex).answer_bn.size(); i++) {
                    answers.add(dataResponseArrayList.get(questionIndex).answer_bn.get(i).ans);
                }
                Timber.tag("sdfsdfyhgbna").d("dataList1:"+answers.size());
                adapter.setItems(answers);
            }else{
                questionText.setText(dataResponseArrayList.get(questionIndex).question_bn);
                answers=new ArrayList<>();
                for (int i = 0; i < dataResponseArrayList.get(questionIndex).answer_bn.size(); i++) {
                    answers.add(dataResponseArrayList.get(questionIndex).answer_bn.get(i).ans);
                }
                Timber.tag("sdfsdfyhgbna").d("dataList1:"+answers.size());
                adapter.setItems(answers);
            }
        }

    }
    /**
     * Sends the answer without any progress UI. Exceptions raised while building or queuing the
     * request are swallowed, so the survey keeps moving.
     */
    public void submitSocioEconomicAnswer( final String ans,final String question_id) {
        Timber.tag("hfsdhfhsda").d("ans:"+ans);
        try {
            StringRequest stringRequest = new StringRequest(Request.Method.POST, BaseUrlChangesHelper.getServerBaseUrl(context, ConfigUrl.submitSocioEconomicData), new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    try {
                        // A successful response is only logged, and the outcome does not change
                        // the screen.
                        Timber.tag("hfsdhfhsda").d("response:" + response);
                    }catch (Exception e){
                        Bundle params = new Bundle();
                        params.putString("userId", "" + UsersSharedInfoHelper.getUserId(context));
                        params.putString("cause", ":"+e.toString());

                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Errors are only logged, and the user is not told.
                    Timber.tag("hfsdhfhsda").d("error:" + error.toString());
                    Bundle params = new Bundle();
                    params.putString("userId", "" + UsersSharedInfoHelper.getUserId(context));
                    params.putString("cause", ":"+error.toString());

                }
            }) {
                @Override
                public Map<String, String> getParams() {
                    // Posted form-encoded as user_id, id (the question id) and ans (the answer
                    // text).
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("user_id", UsersSharedInfoHelper.getUserId(context));
                    params.put("id", question_id);
                    params.put("ans", ans);
                    Timber.tag("hfsdhfhsda").d(params.toString());
                    return params;
                }

                @Override
                public Map<String, String> getHeaders() {
                    // Carries the same identifying headers as this app's other requests.
                    HashMap<String, String> params = new HashMap<String, String>();
                    // adds the stored access token as the "ACCESS-TOKEN" header
                    StringBuilder builder = new StringBuilder("");
                    UserDataAppender.appendUserData(context, KeyWords.keyAccessToken, builder, params, "ACCESS-TOKEN");
                    params.put("env", AppConstant.SERVER_ENV);
                    params.put("app-key", ApiClient.generateKey(context));
                    params.put("package-name", "com.zalrinex.mayaapaapp");
                    params.put("app-version-code", AppConstant.VERSION_CODE);
                    return params;
                }
            };
            stringRequest.setShouldCache(false);
            // Each attempt waits up to 30 seconds, with Volley's default retry count and backoff.
            int socketTimeout = 30000;
            RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
            stringRequest.setRetryPolicy(policy);
            MayaApp.getInstance().addToRequestQueue(stringRequest);
        }catch (Exception ignored){

        }
    }

    /**
     * Posted by showData once the last question is answered; it closes the sheet if it is still
     * open.
     */
    public class RptUpdater implements Runnable {
        @Override
        public void run() {
            try {
                if (bottomSheetDialog!=null&&bottomSheetDialog.isShowing()){
                    bottomSheetDialog.dismiss();
                }
            }catch (Exception ignored){

            }
        }
    }
}
