/*
 * Drives a chat-style RecyclerView for one follow-up thread. It keeps a single mixed list of
 * Question, ResponseData.FollowUpMessageData, ResponseData.Answer and FollowupFeedBackResponse
 * objects, which getItemViewType maps to four view types, each inflated and bound by its own
 * holder. Answer rows carry a rating bar whose changes are posted through doRatingTask, and
 * feedback rows carry Yes/No buttons that post through getFollowupStatus. Both requests go through
 * the app's Volley queue with the stored access token as a header. A successful feedback post
 * hides that row and calls LoadAgainListener so the host can reload the thread.
 */
package com.zalrinex.mayaapaapp.FollowFeature;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.github.ornolfr.ratingview.RatingView;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zalrinex.mayaapaapp.Comment.DefaultViewHolder;
import com.zalrinex.mayaapaapp.Helpers.AnalyticsHelper;
import com.zalrinex.mayaapaapp.Helpers.AuthenticateHelper;
import com.zalrinex.mayaapaapp.Helpers.BaseUrlChangesHelper;
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper;
import com.zalrinex.mayaapaapp.KeyWords;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.MayaApp;
import com.zalrinex.mayaapaapp.interfaces.onReplyClickListener;
import com.zalrinex.mayaapaapp.models.AnalyticsModel;
import com.zalrinex.mayaapaapp.models.ConfigUrl;
import com.zalrinex.mayaapaapp.models.ContentToastHelper;
import com.zalrinex.mayaapaapp.models.LastAnswerRatingPOJO;
import com.zalrinex.mayaapaapp.models.StatusPojo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

public class FollowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{

    /**
     * Holds the rows in display order; an entry may be any of the four model types, and anything
     * else maps to view type -1. It starts as an empty list, so a single question can be appended
     * before the first full load.
     */
    private List<Object> items = new ArrayList<>();

    /**
     * View type codes returned by getItemViewType. ANSWER and INCOMING share the incoming layout
     * but stay separate types, so RecyclerView never recycles an answer holder, with its rating
     * section shown, into a plain follow-up row.
     */
    private final int QUESTION = 0, ANSWER = 1, INCOMING = 2,FEEDBACK = 3;
    private String parentQuestionId;
    private Context mContext;
    onReplyClickListener replyClickListener;


    /**
     * Optional; it is checked for null before the reload call that follows a successful feedback
     * post.
     */
    private LoadAgainListener loadAgainListener;

    /**
     * Needed for any screen that binds answer or feedback rows: mContext is used to read the
     * stored user id, language and token, and parentQuestionId is the id sent with feedback.
     */
    public FollowAdapter(Context mContext, String parentQuestionId)
    {
        this.parentQuestionId = parentQuestionId;
        this.mContext = mContext;
    }

    /**
     * Leaves mContext and parentQuestionId null, so binding feedback or answer rows and sending
     * either request depend on the other constructor. A null list is tolerated by getItemCount.
     */
    public FollowAdapter(List<Object> items)
    {
        this.items = items;
    }

    public void setLoadAgainListener(LoadAgainListener loadAgainListener)
    {
        this.loadAgainListener = loadAgainListener;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes the caller makes to it show up
     * after the next notify. A null list is ignored and the current rows stay.
     */
    public void addFollowMessages(List<Object> items)
    {

        if (items == null) return;

        this.items = items;
        notifyDataSetChanged();
    }


    /**
     * Appends one outgoing question to the end of the current list, which may be the list a caller
     * passed in, and then redraws every row.
     */
    public void addFollowMessages(Question question)
    {
        if (question == null) return;
        if (items != null)
        {
            items.add(question);
            notifyDataSetChanged();
        }

    }


    /**
     * Clears the isPOsted flag on every Question. On the next bind each question row then hides
     * its spinner and shows the sent icon; other row types are left untouched.
     */
    public void setAllPosted()
    {
        for (int i = 0; i < items.size(); i++)
        {
            if (items.get(i) instanceof Question)
            {
                ((Question) items.get(i)).setPOsted(false);
            }
        }
        notifyDataSetChanged();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder
    {

        public ViewHolder(View itemView)
        {
            super(itemView);
        }

    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        RecyclerView.ViewHolder holder;
        View view;
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // An unknown type (-1 from getItemViewType) falls through to the default layout, so every
        // position still gets a holder.
        switch (viewType)
        {
            case QUESTION:
                view = layoutInflater.inflate(R.layout.outgoing, parent, false);
                holder = new QuestionViewHolder(view);
                break;

            case ANSWER:
                view = layoutInflater.inflate(R.layout.incoming, parent, false);
                holder = new IncomingViewHolder(view);
                break;

            case INCOMING:
                view = layoutInflater.inflate(R.layout.incoming, parent, false);
                holder = new IncomingViewHolder(view);
                break;
            case FEEDBACK:
                view = layoutInflater.inflate(R.layout.followup_feedback_design, parent, false);
                holder = new FeedBackViewHolder(view);
                break;

            default:
                view = layoutInflater.inflate(R.layout.default_view, parent, false);
                holder = new DefaultViewHolder(view);
                break;
        }


        return holder;
    }

    /**
     * All binding happens in this payload overload, which RecyclerView calls directly. Payloads
     * are ignored, so each bind redraws the whole row; default-type holders match no case and stay
     * as inflated.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position, List<Object> payloads)
    {
        final int viewType = holder.getItemViewType();

        switch (viewType)
        {


            case QUESTION:
                configureQuestionViewHolder((QuestionViewHolder) holder, position);
                break;

            case ANSWER:
                configureAnswerViewHolder((IncomingViewHolder) holder, position);
                break;

            case INCOMING:
                configureIncomingViewHolder((IncomingViewHolder) holder, position);
                break;
            case FEEDBACK:
                configureFeedBackViewHolder((FeedBackViewHolder) holder, position);
                break;


        }

    }

    /**
     * Left empty because RecyclerView reaches it only through the payload overload, which is
     * overridden above and does not delegate here.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position)
    {

    }


    @Override
    public int getItemViewType(int position)
    {
        Timber.tag("sdhjnbma").d("position:" + position);
        // The checks run in a fixed order; for example, a ResponseData.Answer at position 2 fails
        // the first two instanceof tests and returns ANSWER (1).
        if (items.get(position) instanceof Question)
        {
            Timber.tag("sdhjnbma").d("this is Question:");
            return QUESTION;

        }
        else if (items.get(position) instanceof ResponseData.FollowUpMessageData)
        {
            Timber.tag("sdhjnbma").d("this is FollowUpMessageData:");
            return INCOMING;

        }
        else if (items.get(position) instanceof ResponseData.Answer)
        {
            Timber.tag("sdhjnbma").d("this is Answer:");
            return ANSWER;

        }
        else if (items.get(position) instanceof FollowupFeedBackResponse)
        {
            Timber.tag("sdhjnbma").d("this is feedback:");
            return FEEDBACK;

        }else
        {
            Timber.tag("sdhjnbma").d("this is Undefined:");
            return -1;
        }
    }

    @Override
    public long getItemId(int position)
    {
        return super.getItemId(position);
    }


    @Override
    public int getItemCount()
    {

        if (items != null)
        {
            return items.size();
        }
        return 0;
    }


    private void configureQuestionViewHolder(final QuestionViewHolder holder, int position)
    {
        Question question = (Question) items.get(position);
        if (holder != null)
        {

            // When isPOsted is true the send is still pending, so the spinner is shown and the
            // sent icon hidden; when false it is the reverse. setAllPosted sets every question to
            // false.
            if (!question.isPOsted)
            {
                holder.progressBar.setVisibility(View.GONE);
                holder.sent_report.setVisibility(View.VISIBLE);
            }
            else
            {
                holder.progressBar.setVisibility(View.VISIBLE);
                holder.sent_report.setVisibility(View.GONE);
            }
            // body is parsed as HTML, so any tags in it are rendered rather than shown as text.
            holder.question.setText(Html.fromHtml(question.body));
            holder.time_stamp.setText(question.created_at);
        }
    }


    private void configureIncomingViewHolder(final IncomingViewHolder holder, int position)
    {
        ResponseData.FollowUpMessageData answer = (ResponseData.FollowUpMessageData) items.get(position);
        if (holder != null)
        {

            holder.message.setText(Html.fromHtml(answer.message_body));
            holder.time_stamp.setText(answer.created_at);

        }
    }


    private void configureAnswerViewHolder(final IncomingViewHolder holder, int position)
    {
        final ResponseData.Answer answer = (ResponseData.Answer) items.get(position);
        if (holder != null)
        {

            holder.message.setText(Html.fromHtml(answer.body));
            holder.time_stamp.setText(answer.created_at);

            // Only answer rows make this section visible; follow-up rows use their own view type
            // and never bind it.
            holder.relRatingSection.setVisibility(View.VISIBLE);


            // rating performing listener

            holder.ratingBar.setOnRatingChangedListener(new RatingView.OnRatingChangedListener()
            {
                @Override
                public void onRatingChange(float v, float v1)
                {
                    // The second float is cast to int, which drops any fraction (3.5 becomes "3").
                    // It is sent with the answer's question id and the stored user id, and every
                    // change of the bar fires a separate request.
                    doRatingTask(answer.getQuestionId(), UsersSharedInfoHelper.getUserId(mContext), Integer.toString((int) v1));

                }
            });


        }
    }





    private void configureFeedBackViewHolder(final FeedBackViewHolder holder, int position)
    {
        final FollowupFeedBackResponse followupFeedBackResponse = (FollowupFeedBackResponse) items.get(position);
        if (holder != null)
        {
            // Shows the getTitle_bn text when the stored language equals KeyWords.keylanguageBd,
            // ignoring case, and the getTitle_en text otherwise.
            if (UsersSharedInfoHelper.getUserLanguageData(mContext).equalsIgnoreCase(KeyWords.keylanguageBd))
            {
                holder.title.setText(Html.fromHtml(followupFeedBackResponse.getTitle_bn()));
            } else
            {
                holder.title.setText(Html.fromHtml(followupFeedBackResponse.getTitle_en()));

            }

            // Both buttons post for parentQuestionId, not for this row's own data. They swap the
            // emoji image at once, before the server answers, and the new image stays even if the
            // request fails.
            holder.linFeedBackYes.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    Timber.tag("sdsffdsdcs").d("onClick: Yes");
                    holder.gifFeedBack.setImageResource(R.drawable.happy_emoji);
                    getFollowupStatus(parentQuestionId, "Yes",holder.parentFeedBackRV);
                }
            });


            holder.linFeedBackNo.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    Timber.tag("sdsffdsdcs").d("onClick: No");
                    holder.gifFeedBack.setImageResource(R.drawable.sad_emo);
                    getFollowupStatus(parentQuestionId, "No",holder.parentFeedBackRV);

                }
            });
        }
    }

    /**
     * Sends a Yes or No answer for the given question, logging a view analytics event first on
     * every call. A status of success hides the passed view, redraws the list and calls the reload
     * listener. Any other status, a parse failure or a network error shows the generic error toast
     * instead.
     */
    public void getFollowupStatus(final String questionId,final String feedBack,RelativeLayout mainView)
    {
        final String screenType1 = "FollowUp Adapter ";
        final String event = "FollowUp";
        final String name = "FollowUpAdapter View";
        final String category = "View";
        AnalyticsHelper.setAnalytics(mContext, screenType1, event, category, name, name, null);

        final ArrayList<AnalyticsModel> analyticsModelArrayList = new ArrayList<AnalyticsModel>();
        analyticsModelArrayList.add(new AnalyticsModel("type", "post"));
        // Describes the call for the error analytics that both failure paths send.
        analyticsModelArrayList.add(new AnalyticsModel("url", BaseUrlChangesHelper.getServerBaseUrl(mContext, "" + ConfigUrl.followUpStatusParseUrlNew)));


        Timber.tag("dujka").d(BaseUrlChangesHelper.getServerBaseUrl(mContext,ConfigUrl.followUpStatusParseUrlNew));
        StringRequest request = new StringRequest(Request.Method.POST, BaseUrlChangesHelper.getServerBaseUrl(mContext, ConfigUrl.followUpStatusParseUrlNew),
                new Response.Listener<String>()
                {
                    @Override
                    public void onResponse(String response)
                    {
                        Timber.tag("responsesearch").d(response);


                        try
                        {

                            Gson gson = new GsonBuilder().create();
                            StatusPojo responseModel = gson.fromJson(response, StatusPojo.class);
                            // A missing status field makes this line throw, and the catch below
                            // turns that into the error toast plus analytics.
                            if (responseModel.status.equalsIgnoreCase("success"))
                            {

                                mainView.setVisibility(View.GONE);
                                notifyDataSetChanged();
                                if(loadAgainListener != null)
                                {
                                    loadAgainListener.loadAgain();
                                }

                            }
                            else
                            {
                                ContentToastHelper.showMayaErrorToast(mContext, mContext.getResources().getString(R.string.something_went_wrong_please_try_again));


                            }

                        }
                        catch (Exception e)
                        {
                            ContentToastHelper.showMayaErrorToast(mContext, mContext.getString(R.string.something_went_wrong_please_try_again));

                            // Only the parse path records the exception text; the network error
                            // path sends the list without it.
                            analyticsModelArrayList.add(new AnalyticsModel("exception", "" + e.toString()));
                            AnalyticsHelper.setAnalytics(mContext, "FollowUp Page", "Api Call", "Error Handling", "FollowUp Api Loading Error", "FollowUp Api Loading Error", analyticsModelArrayList);
                            e.printStackTrace();
                        }


                    }
                }, new Response.ErrorListener()
        {
            @Override
            public void onErrorResponse(VolleyError error)
            {

                ContentToastHelper.showMayaErrorToast(mContext, mContext.getString(R.string.something_went_wrong_please_try_again));

                AnalyticsHelper.setAnalytics(mContext, "FollowUp adapter", "Api Call", "Error Handling", "FollowUp feedback status Api Loading Error", "FollowUp Api Loading Error", analyticsModelArrayList);
            }
        })
        {
            @Override
            protected Map<String, String> getParams()
            {

                Map<String, String> params = new HashMap<>();

                params.put("question_id", questionId);
                params.put("feedback", feedBack);

                Timber.tag("sduids").d(params.toString());


                return params;

            }




            @Override
            public Map<String, String> getHeaders()
            {
                Map<String, String> headers = new HashMap<>();
                // Concatenating with an empty string turns a null token into the text "null", so
                // the header value itself is never null.
                headers.put("ACCESS-TOKEN", ""+UsersSharedInfoHelper.getUserData(mContext,KeyWords.keyAccessToken));

                return headers;
            }
        };

        // Responses are not cached. Each attempt waits up to 30000 ms, and Volley then retries
        // with its default retry count and backoff.
        request.setShouldCache(false);
        request.setRetryPolicy(new DefaultRetryPolicy(
                30000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        MayaApp.getInstance().addToRequestQueue(request);

    }


    /**
     * Implemented by the host to refetch the thread after the server accepts feedback.
     */
    public interface LoadAgainListener{
        void loadAgain();
    }







    /**
     * Posts one rating value for a question. error_code 0 with status success shows a thanks
     * toast, while error_code 0 with another status, a parse failure or a network error shows a
     * warning toast. Any non-zero error_code logs the user out and opens the login screen.
     */
    public void doRatingTask(final String questionId,final String userId, final String ratingValue)
    {
        StringRequest request = new StringRequest(Request.Method.POST, BaseUrlChangesHelper.getServerBaseUrl(mContext, BaseUrlChangesHelper.getServerBaseUrl(mContext, ConfigUrl.ratingApi)),
                new Response.Listener<String>()
                {
                    @Override
                    public void onResponse(String response)
                    {

                        Timber.tag("skdklsakl").d("response:"+response);
                        try
                        {
                            Gson gson = new GsonBuilder().create();
                            LastAnswerRatingPOJO responseModel = gson.fromJson(response, LastAnswerRatingPOJO.class);
                            if (responseModel.error_code == 0)
                            {
                                if (responseModel.status.equalsIgnoreCase("success"))
                                {
                                    ContentToastHelper.showMayaSuccessToast(mContext, mContext.getString(R.string.thanks_for_rating));

                                }
                                else
                                {

                                    ContentToastHelper.showMayaWarningToast(mContext, mContext.getString(R.string.something_went_wrong_please_try_again));


                                }
                            }
                            else
                            {
                                AuthenticateHelper.logoutAndOpenLoginActivity(mContext);

                            }

                        }
                        catch (Exception e)
                        {
                            Timber.tag("skdklsakl").d("ex:"+e.toString());
                            ContentToastHelper.showMayaWarningToast(mContext, mContext.getString(R.string.something_went_wrong_please_try_again));
                        }


                    }
                }, new Response.ErrorListener()
        {
            @Override
            public void onErrorResponse(VolleyError error)
            {
                Timber.tag("skdklsakl").d("error:"+error.toString());

                ContentToastHelper.showMayaWarningToast(mContext, mContext.getString(R.string.something_went_wrong_please_try_again));

            }
        })
        {
            @Override
            protected Map<String, String> getParams()
            {

                Map<String, String> params = new HashMap<>();

                params.put("auth", "YOUR_AUTH_KEY");

                params.put("question_id", questionId);

                params.put("user_id", userId);
                params.put("source","app");
                // The whole-number rating as text, as built by the rating listener.
                params.put("value",ratingValue);

                return params;

            }




            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                headers.put("ACCESS-TOKEN", ""+UsersSharedInfoHelper.getUserData(mContext,KeyWords.keyAccessToken));

                return headers;
            }
        };

        // Uses the same uncached, 30000 ms retry setup as the feedback request.
        request.setShouldCache(false);
        request.setRetryPolicy(new DefaultRetryPolicy(
                30000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        MayaApp.getInstance().addToRequestQueue(request);

    }

}
