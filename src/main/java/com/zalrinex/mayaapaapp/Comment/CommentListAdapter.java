/*
 * Shows a question's comments and replies in one RecyclerView, choosing a layout for each row from
 * the item's runtime type and showing at most RETURN_COMMENT_COUNT rows. Binding renders each body
 * as HTML in an auto-link view whose links, phone numbers and emails start an answer screen, web
 * view, dialer or mail chooser, and reply taps report a comment id to the onReplyClickListener.
 * spamDialog asks for confirmation, builds the spam URL and hands it to spamComment, which posts
 * it through the app's Volley queue and logs the user out on auth failures. The stored context
 * serves every resource lookup, toast and activity start.
 */
package com.zalrinex.mayaapaapp.Comment;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zalrinex.mayaapaapp.Activities.Generic.AnswerActivity;
import com.zalrinex.mayaapaapp.Activities.Generic.ExceptionMessages;
import com.zalrinex.mayaapaapp.Activities.Generic.UserDataAppender;
import com.zalrinex.mayaapaapp.Activities.Generic.WebviewActivity;
import com.zalrinex.mayaapaapp.Helpers.AuthenticateHelper;
import com.zalrinex.mayaapaapp.Helpers.AutoLinkClickHelper;
import com.zalrinex.mayaapaapp.Helpers.BaseUrlChangesHelper;
import com.zalrinex.mayaapaapp.Helpers.InternetChecker;
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper;
import com.zalrinex.mayaapaapp.KeyWords;
import com.zalrinex.mayaapaapp.MayaApp;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.CommentReply;
import com.zalrinex.mayaapaapp.data.model.QuestionComment;
import com.zalrinex.mayaapaapp.data.network.ApiClient;
import com.zalrinex.mayaapaapp.interfaces.CommentReplySpammedListener;
import com.zalrinex.mayaapaapp.interfaces.onReplyClickListener;
import com.zalrinex.mayaapaapp.models.ConfigUrl;
import com.zalrinex.mayaapaapp.models.ContentToastHelper;
import com.zalrinex.mayaapaapp.models.QuestionSaveHidePojo;
import com.zalrinex.mayaapaapp.utils.AppConstant;
import com.zalrinex.mayaapaapp.view.autoLink.AutoLinkMode;
import com.zalrinex.mayaapaapp.view.autoLink.AutoLinkOnClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

public class CommentListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>  {
    /**
     * Mixed list of QuestionComment and CommentReply objects; each element's class alone decides
     * its row type, so any other class gets the blank default row.
     */
    private List<Object> items;

    public Context context;
    /**
     * View-type codes returned by getItemViewType; -1 is the fallback for unrecognised items.
     */
    private final int COMMENT = 0, REPLY = 1;
    public onReplyClickListener replyClickListener;
    public CommentReplySpammedListener spamListener;
    /**
     * Upper bound on visible rows. Items past this index stay in the list but are never bound.
     */
    public int RETURN_COMMENT_COUNT = 10;

    /**
     * Only the reply listener, context and spam listener are kept. The list starts empty, so the
     * adapter shows zero rows until addComments is called.
     */
    public CommentListAdapter(onReplyClickListener iReplyingQuestion, Activity activity, Context context, String calledFrom, CommentReplySpammedListener listener) {
        this.replyClickListener = iReplyingQuestion;
        this.context = context;
        this.spamListener = listener;
        this.items = new ArrayList<>();
    }

    /**
     * Stores the caller's list reference as the new backing list and redraws everything. An empty
     * list gives zero rows.
     */
    public void addComments(List<Object> items) {
        this.items = items;
        Timber.tag("hjshjhkkoadsds").d("addComments: Adapter item size: %s", items.size());
        if (items.size()>0){
            Timber.tag("").d("addComments: %s", items.size());
        }

        // A full refresh is used because the new list may differ from the old one in any position
        // and in any type.
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public int getItemCount() {
        Timber.tag("CommentAdapter").d("getItemCount: Item Size " + items.size());
        // Example: with 25 items this returns 10, so rows 0 to 9 show; with 4 items it returns 4.
        return Math.min(items.size(), RETURN_COMMENT_COUNT);
    }

    /**
     * Defers to RecyclerView's default, so no stable ids are supplied.
     */
    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public int getItemViewType(int position) {
        // Comment and reply objects are told apart by instanceof on each element, not by any field
        // in the data.
        if (items.get(position) instanceof QuestionComment)
            return COMMENT;
        else if (items.get(position) instanceof CommentReply)
            return REPLY;
        return -1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        switch (viewType) {
            case COMMENT:
                View v1 = inflater.inflate(R.layout.comment_view, viewGroup, false);
                viewHolder = new CommentViewHolder(v1, viewGroup.getContext());
                break;
            case REPLY:
                View v2 = inflater.inflate(R.layout.reply_view, viewGroup, false);
                viewHolder = new ReplyViewHolder(v2, viewGroup.getContext());
                break;
            default:
                // Unknown items get the default layout so the list can still draw a row for them
                // instead of failing.
                View v = inflater.inflate(R.layout.default_view, viewGroup, false);
                viewHolder = new DefaultViewHolder(v);
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        Timber.tag("Comment").d("onBindViewHolder: Position %s", position);
        // Dispatches on the holder's own view type. The cast matches because onCreateViewHolder
        // built this holder for that same type.
        switch (viewHolder.getItemViewType()) {
            case COMMENT:
                configureCommentViewHolder((CommentViewHolder) viewHolder, position);
                break;
            case REPLY:
                configureReplyViewHolder((ReplyViewHolder) viewHolder, position);
                break;
            default:
                configureDefaultViewHolder((DefaultViewHolder) viewHolder, position);
                break;
        }
    }

    // For Comments on Question
    private void configureCommentViewHolder(CommentViewHolder commentViewHolder, int position) {
        // The cast relies on getItemViewType having classed this position as a comment.
        QuestionComment comment = (QuestionComment) items.get(position);

        if (commentViewHolder != null) {
            // Link modes and colours are applied again on every bind, because a recycled holder
            // may be reused for a different comment.
            commentViewHolder.bodyText.addAutoLinkMode(
                    AutoLinkMode.MODE_HASHTAG,
                    AutoLinkMode.MODE_PHONE,
                    AutoLinkMode.MODE_EMAIL,
                    AutoLinkMode.MODE_URL,
                    AutoLinkMode.MODE_MENTION,
                    AutoLinkMode.MODE_CUSTOM);
            commentViewHolder.bodyText.setHashtagModeColor(ContextCompat.getColor(context,R.color.teal_400));
            commentViewHolder.bodyText.setPhoneModeColor(ContextCompat.getColor(context,R.color.blue_A700));
            commentViewHolder.bodyText.setCustomModeColor(ContextCompat.getColor(context,R.color.blue_A700));
            commentViewHolder.bodyText.setUrlModeColor(ContextCompat.getColor(context,R.color.blue_A700));
            commentViewHolder.bodyText.setMentionModeColor(ContextCompat.getColor(context,R.color.blue_A700));
            commentViewHolder.bodyText.setEmailModeColor(ContextCompat.getColor(context,R.color.blue_A700));
            commentViewHolder.bodyText.enableUnderLine();

            String body=comment.getComment();
            // Both branches set visibility. A recycled holder hidden for an empty comment would
            // otherwise stay hidden when it shows a non-empty one.
            if (body.isEmpty()){
                commentViewHolder.container.setVisibility(View.GONE);
            } else {
                commentViewHolder.container.setVisibility(View.VISIBLE);
            }
            // The two-argument fromHtml with FROM_HTML_MODE_LEGACY exists only from API 24. Older
            // devices use the single-argument form.
            if (Build.VERSION.SDK_INT>=24){
                commentViewHolder.bodyText.setText(Html.fromHtml(body,Html.FROM_HTML_MODE_LEGACY));
            } else {
                commentViewHolder.bodyText.setText(Html.fromHtml(body));
            }

            // The listener reacts only to URL, phone and email taps. Hashtag, mention and custom
            // matches are coloured but do nothing when clicked. Any exception from a handler is
            // caught by the outer catch and ends in an error toast.
            commentViewHolder.bodyText.setAutoLinkOnClickListener(new AutoLinkOnClickListener() {
                @Override
                public void onAutoLinkTextClick(AutoLinkMode autoLinkMode, String matchedText) {
                    try {
                        if (autoLinkMode == AutoLinkMode.MODE_URL){
                            String url = AutoLinkClickHelper.validateUrl(matchedText);
                            Timber.tag("dshfhaj").d("url after validation:"+url);
                            try {
                                // the last path segment is taken as the question id
                                String actionData = url.substring(url.lastIndexOf("/")+1);
                                Timber.tag("dshfhaj").d("onAutoLinkTextClick: actionData "+actionData);
                                // Without a network connection the answer screen is not started; a
                                // warning toast is shown instead.
                                if(InternetChecker.isNetworkAvailable(context)){
                                    Intent intent = new Intent(context, AnswerActivity.class);
                                    intent.putExtra(KeyWords.keyQuestionId,actionData);
                                    // NEW_TASK is needed because the stored context may not be an
                                    // Activity, and starting an activity from a non-Activity
                                    // context requires this flag.
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    context.startActivity(intent);
                                }
                                else {
                                    ContentToastHelper.showMayaWarningToast(context,context.getString(R.string.check_internet_connection));
                                }
                            } catch (Exception e){
                                Timber.tag("dshfhaj").d("onAutoLinkTextClick: "+e.getMessage());
                                e.printStackTrace();
                            }
                        } else if (autoLinkMode == AutoLinkMode.MODE_PHONE){
                            // ACTION_DIAL only fills in the dialer with the number; the user still
                            // has to place the call.
                            context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", matchedText, null)).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        } else if (autoLinkMode == AutoLinkMode.MODE_EMAIL){
                            // Builds a mail intent for the tapped address with an empty subject
                            // and body. The message/rfc822 type limits the chooser to apps that
                            // handle email.
                            Intent i = new Intent(Intent.ACTION_SEND);
                            i.setType("message/rfc822");
                            i.putExtra(Intent.EXTRA_EMAIL, new String[] { matchedText  });
                            i.putExtra(Intent.EXTRA_SUBJECT, "");
                            i.putExtra(Intent.EXTRA_TEXT, "");
                            try {
                                context.startActivity(Intent.createChooser(i, "Send mail...").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                            } catch (ActivityNotFoundException ex) {
                                ContentToastHelper.showMayaErrorToast(context,context.getString(R.string.something_went_wrong_please_try_again));
                            }
                        }
                    } catch (Exception e){
                        Timber.tag("dshfhaj").d(ExceptionMessages.appendException(e,new StringBuilder("e:")));
                        ContentToastHelper.showMayaErrorToast(context,context.getString(R.string.something_went_wrong_please_try_again));
                    }
                }
            });

            commentViewHolder.timeStampText.setText(comment.getCreatedAt());

            // Author names equal to the checked name in any letter case, or containing it with the
            // exact case, get the app logo with its tint cleared. Every other author gets the
            // default avatar.
            if(comment.getWho().equalsIgnoreCase("Maya") || comment.getWho().contains("Maya")) {
                commentViewHolder.avatarImage.setImageResource(R.drawable.maya_premium_color_logo);
                ImageViewCompat.setImageTintList(commentViewHolder.avatarImage, null);
            }
            else
                commentViewHolder.avatarImage.setImageResource(R.drawable.ic_user_default);

            // Tapping reply passes this comment's own id, as a string, to the listener.
            commentViewHolder.replyText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    replyClickListener.onReplyClick(String.valueOf(comment.getId()));
                }
            });
        }
    }

    /**
     * Default rows have nothing to fill in; binding only logs the position.
     */
    private void configureDefaultViewHolder(DefaultViewHolder viewHolder, int position) {
        Timber.tag("CommentAdapter").d("configureDefaultViewHolderPosition: " + position);
    }

    // For Comment replies
    private void configureReplyViewHolder(ReplyViewHolder replyViewHolder, int position) {
        // The cast relies on getItemViewType having classed this position as a reply.
        CommentReply reply = (CommentReply) items.get(position);

        if (replyViewHolder != null) {

            String reply_text = reply.getReply();
            // Both visibility states are set so a recycled reply row hidden for empty text becomes
            // visible again.
            if (reply_text.isEmpty()){
                replyViewHolder.container.setVisibility(View.GONE);
            } else {
                replyViewHolder.container.setVisibility(View.VISIBLE);
            }
            replyViewHolder.body.addAutoLinkMode(
                    AutoLinkMode.MODE_HASHTAG,
                    AutoLinkMode.MODE_PHONE,
                    AutoLinkMode.MODE_EMAIL,
                    AutoLinkMode.MODE_URL,
                    AutoLinkMode.MODE_MENTION,
                    AutoLinkMode.MODE_CUSTOM);
            replyViewHolder.body.setHashtagModeColor(ContextCompat.getColor(context,R.color.teal_400));
            replyViewHolder.body.setPhoneModeColor(ContextCompat.getColor(context,R.color.blue_A700));
            replyViewHolder.body.setCustomModeColor(ContextCompat.getColor(context,R.color.blue_A700));
            replyViewHolder.body.setUrlModeColor(ContextCompat.getColor(context,R.color.blue_A700));
            replyViewHolder.body.setMentionModeColor(ContextCompat.getColor(context,R.color.blue_A700));
            replyViewHolder.body.setEmailModeColor(ContextCompat.getColor(context,R.color.blue_A700));
            replyViewHolder.body.enableUnderLine();

            if (Build.VERSION.SDK_INT>=24){
                replyViewHolder.body.setText(Html.fromHtml(reply.getReply(),Html.FROM_HTML_MODE_LEGACY));
            } else {
                replyViewHolder.body.setText(Html.fromHtml(reply.getReply()));
            }

            replyViewHolder.body.setAutoLinkOnClickListener(new AutoLinkOnClickListener() {
                @Override
                public void onAutoLinkTextClick(AutoLinkMode autoLinkMode, String matchedText) {
                    try {
                        // Unlike comment rows, a URL in a reply opens in the in-app web view under
                        // the "url" extra, and no connectivity check is made first.
                        if (autoLinkMode == AutoLinkMode.MODE_URL){
                            String url = AutoLinkClickHelper.validateUrl(matchedText);
                            Timber.tag("dshfhaj").d("url after validation:"+url);

                            Intent intent=new Intent(context, WebviewActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.putExtra("url", url);
                            context.startActivity(intent);
                        } else if (autoLinkMode == AutoLinkMode.MODE_PHONE){
                            context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", matchedText, null)).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        } else if (autoLinkMode == AutoLinkMode.MODE_EMAIL){
                            Intent i = new Intent(Intent.ACTION_SEND);
                            i.setType("message/rfc822");
                            i.putExtra(Intent.EXTRA_EMAIL, new String[] { matchedText  });
                            i.putExtra(Intent.EXTRA_SUBJECT, "");
                            i.putExtra(Intent.EXTRA_TEXT, "");
                            try {
                                context.startActivity(Intent.createChooser(i, "Send mail...").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                            } catch (ActivityNotFoundException ex) {
                                ContentToastHelper.showMayaErrorToast(context,context.getString(R.string.something_went_wrong_please_try_again));
                            }
                        }
                    } catch (Exception e){
                        Timber.tag("dshfhaj").d(ExceptionMessages.appendException(e,new StringBuilder("e:")));
                        ContentToastHelper.showMayaErrorToast(context,context.getString(R.string.something_went_wrong_please_try_again));
                    }
                }
            });

            replyViewHolder.timeStamp.setText(reply.getCreatedAt());

            if(reply.getWho().equalsIgnoreCase("Maya") || reply.getWho().contains("Maya")) {
                replyViewHolder.image.setImageResource(R.drawable.maya_premium_color_logo);
                ImageViewCompat.setImageTintList(replyViewHolder.image, null);
            }
            else
                replyViewHolder.image.setImageResource(R.drawable.ic_user_default);

            // The "view more" link passes the parent comment's id, not the reply's id, so the
            // listener works on the whole thread.
            replyViewHolder.viewMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    replyClickListener.onReplyClick(String.valueOf(reply.getCommentId()));
                }
            });
        }
    }

    /**
     * Sends the spam report as a POST to the given URL and handles the answer asynchronously on
     * Volley's callbacks. Success is only logged.
     */
    public void spamComment(String url) {
        Timber.tag("jkhnmauy").d(url);
        StringRequest request = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // A JSON parse failure, or a null model, is caught below and shown as a warning
                // toast.
                QuestionSaveHidePojo questionSaveResponseModel;
                try {
                    Timber.tag("jkhnmauy").d(response);
                    Gson gson = new GsonBuilder().create();
                    questionSaveResponseModel = gson.fromJson(response, QuestionSaveHidePojo.class);
                    // A non-zero error_code means the session is rejected and the user is logged
                    // out. With error_code 0, any status other than "success" only shows a
                    // warning.
                    if(questionSaveResponseModel.error_code==0) {
                        if (questionSaveResponseModel.status.equals("success")) {
                            Timber.tag("jkhnmauy").d("success");
                        } else {
                            Timber.tag("jkhnmauy").d("not success");
                            ContentToastHelper.showMayaWarningToast(context,context.getString(R.string.something_went_wrong_please_try_again));
                        }
                    } else {
                        AuthenticateHelper.logoutAndOpenLoginActivity(context);
                    }
                } catch (Exception e) {
                    Timber.tag("jkhnmauy").d(ExceptionMessages.appendException(e,new StringBuilder("try catch error:")) );
                    ContentToastHelper.showMayaWarningToast(context,context.getString(R.string.something_went_wrong_please_try_again));
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Timber.tag("jkhnmauy").d("volley error:"+error.toString());
                NetworkResponse networkResponse = error.networkResponse;
                // Only an HTTP 401 logs the user out. Timeouts, other status codes and errors
                // without a response show a generic warning.
                if (networkResponse != null && networkResponse.statusCode == 401) {
                    AuthenticateHelper.logoutAndOpenLoginActivity(context);
                } else {
                    ContentToastHelper.showMayaWarningToast(context,context.getString(R.string.something_went_wrong_please_try_again));
                }
            }
        }) {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("auth", "YOUR_API_AUTH");
                Timber.tag("jkhnmauy").d("params:"+params.toString());
                return params;
            }

            @Override
            public Map<String, String> getHeaders() {
                HashMap<String, String> params = new HashMap<>();
                StringBuilder tokenBuilder=new StringBuilder("");
                UserDataAppender.appendUserData(context,KeyWords.keyAccessToken,tokenBuilder,params,"ACCESS-TOKEN");
                params.put("env", AppConstant.SERVER_ENV);
                params.put("app-key", ApiClient.generateKey(context));
                params.put("package-name", "com.zalrinex.mayaapaapp");
                params.put("app-version-code", AppConstant.VERSION_CODE);
                return params;
            }
        };
        // The response is kept out of Volley's cache, so each report really reaches the server.
        request.setShouldCache(false);
        int MY_SOCKET_TIMEOUT_MS= 30000;
        // One retry with multiplier 1.0. Volley adds timeout × multiplier after a failure, so the
        // first try waits 30 s and the retry waits 60 s.
        request.setRetryPolicy(new DefaultRetryPolicy(MY_SOCKET_TIMEOUT_MS, 1, 1.0f));
        MayaApp.getInstance().addToRequestQueue(request);
    }



    /**
     * Shows a confirm dialog for the given comment or reply id. Only the positive button sends the
     * report.
     */
    public void spamDialog(String spamId) {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context);
        builder.setTitle(R.string.spam_comment)
                .setMessage(R.string.do_you_want_to_delete)
                .setPositiveButton(R.string.delete_comment, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                        try {
                            if(InternetChecker.isNetworkAvailable(context)) {
                                // The path is commentSpamUrl + user id + "/" + spamId, resolved
                                // against the server base URL. Example: user 7 and spamId 42 give
                                // commentSpamUrl + "7/42".
                                String questionUrl = BaseUrlChangesHelper.getServerBaseUrl(context,ConfigUrl.commentSpamUrl + UsersSharedInfoHelper.getUserId(context) + "/" + spamId);
                                spamComment(questionUrl);
                                // The listener is told about one spammed item as soon as the
                                // request is queued, before the server answers, so a failed report
                                // is still counted.
                                spamListener.OnCommentRelpySpammed(1);
                            } else {
                                ContentToastHelper.showMayaWarningToast(context,context.getString(R.string.check_internet_connection));
                            }
                        } catch (Exception e) {
                            Timber.tag("jkhnmauy").d(ExceptionMessages.appendException(e,new StringBuilder("e:")));
                        }
                    }
                })
                .setNegativeButton(R.string.keep, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });
        AlertDialog dialog = builder.create();
        dialog.show();
        // Button colours are set after show() because an AlertDialog's buttons do not exist until
        // it is shown, and getButton returns null before that.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.MAGENTA);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.MAGENTA);
    }

}
