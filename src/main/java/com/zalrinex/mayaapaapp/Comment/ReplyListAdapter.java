/*
 * Shows a list of Reply objects in a RecyclerView. getItemViewType returns REPLY for every row, so
 * each row is inflated from the reply layout and filled by configureReplyViewHolder. addReplies
 * swaps in a new list and redraws every row. onCreateViewHolder takes the parent's Context when
 * none was given, and it records the reply icon's original tint so that binding can put it back.
 * Binding is done in the onBindViewHolder overload that takes payloads. Tapping a link in a reply
 * body opens a web screen, the dialer or a mail chooser, and a failure shows an error toast.
 */
package com.zalrinex.mayaapaapp.Comment;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrinex.mayaapaapp.Activities.Generic.WebviewActivity;
import com.zalrinex.mayaapaapp.Activities.Generic.ExceptionMessages;
import com.zalrinex.mayaapaapp.Helpers.AutoLinkClickHelper;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.models.ContentToastHelper;
import com.zalrinex.mayaapaapp.view.autoLink.AutoLinkMode;
import com.zalrinex.mayaapaapp.view.autoLink.AutoLinkOnClickListener;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

public class ReplyListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Starts empty, so getItemCount returns 0 until a list is supplied. The list constructor and
     * addReplies store the caller's list object itself, with no copy.
     */
    private List<Reply> items = new ArrayList<>();
    /**
     * Null when the list constructor is used. onCreateViewHolder then fills it from the parent
     * view, because binding and link taps need a Context.
     */
    public Context context;
    /**
     * Read from each newly created reply icon before any binding changes it, so it holds the
     * layout's own tint. It is restored on rows whose author does not match the special name.
     */
    private ColorStateList replyDefaultTint;

    /**
     * getItemViewType always returns REPLY, so onCreateViewHolder and onBindViewHolder take their
     * REPLY branches.
     */
    private final int COMMENT = 0, REPLY = 1;

    public ReplyListAdapter(Context context) {
        this.context = context;
    }

    public ReplyListAdapter(List<Reply> items) {
        this.items = items;
    }

    /**
     * Replaces the whole list and calls notifyDataSetChanged, so every visible row is rebound.
     * There is no diffing or partial update.
     */
    public void addReplies(List<Reply> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public int getItemViewType(int position) {
        return REPLY;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, @NotNull List<Object> payloads) {
        // The cast matches the holder type that onCreateViewHolder builds for REPLY.
        switch (holder.getItemViewType()) {
            case REPLY:
                configureReplyViewHolder((ReplyItemViewHolder) holder, position);
                break;
            default:
                configureDefaultViewHolder((DefaultViewHolder) holder, position);
                break;
        }
    }


    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {

    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // Set only once, on the first holder created, and only if no Context was passed to the
        // constructor.
        if (context == null) {
            context = viewGroup.getContext();
        }
        switch (viewType) {
            case REPLY:
                View replyRowItemViewHolder = inflater.inflate(R.layout.reply_item_view, viewGroup, false);
                viewHolder = new ReplyItemViewHolder(replyRowItemViewHolder);
                // Taken right after inflation, before binding clears or changes the tint.
                replyDefaultTint = ImageViewCompat.getImageTintList(((ReplyItemViewHolder) viewHolder).image);
                break;
            default:
                View defaultViewHolder = inflater.inflate(R.layout.default_view, viewGroup, false);
                viewHolder = new DefaultViewHolder(defaultViewHolder);
                break;
        }
        return viewHolder;
    }

    private void configureReplyViewHolder(ReplyItemViewHolder replyViewHolder, int position) {
        if (replyViewHolder != null) {
            replyViewHolder.timeStampText.setText(items.get(position).created_at);
            // Link modes and colours are applied again on every bind because holders are recycled.
            // Hashtags use teal and all other link kinds share one blue.
            replyViewHolder.bodyText.addAutoLinkMode(AutoLinkMode.MODE_HASHTAG, AutoLinkMode.MODE_PHONE,
                    AutoLinkMode.MODE_EMAIL, AutoLinkMode.MODE_URL, AutoLinkMode.MODE_MENTION, AutoLinkMode.MODE_CUSTOM);

            replyViewHolder.bodyText.setHashtagModeColor(ContextCompat.getColor(context, R.color.teal_400));
            replyViewHolder.bodyText.setPhoneModeColor(ContextCompat.getColor(context, R.color.blue_A700));
            replyViewHolder.bodyText.setCustomModeColor(ContextCompat.getColor(context, R.color.blue_A700));
            replyViewHolder.bodyText.setUrlModeColor(ContextCompat.getColor(context, R.color.blue_A700));
            replyViewHolder.bodyText.setMentionModeColor(ContextCompat.getColor(context, R.color.blue_A700));
            replyViewHolder.bodyText.setEmailModeColor(ContextCompat.getColor(context, R.color.blue_A700));
            replyViewHolder.bodyText.enableUnderLine();
            // The Html.fromHtml overload that takes flags exists from API 24 (N). Older devices
            // use the single-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                replyViewHolder.bodyText.setText(Html.fromHtml(items.get(position).body, Html.FROM_HTML_MODE_LEGACY));
            } else {
                replyViewHolder.bodyText.setText(Html.fromHtml(items.get(position).body));
            }


            // A row matches if its author equals the fixed name ignoring case, or contains it with
            // exact case. A matching row shows the logo with a null tint, so the logo's own
            // colours appear. Any other row shows the default user icon with the saved tint
            // restored, since a recycled row may have had its tint cleared.
            if (items.get(position).getWho().equalsIgnoreCase("Maya") || items.get(position).getWho().contains("Maya")) {
                replyViewHolder.image.setImageResource(R.drawable.maya_premium_color_logo);
                ImageViewCompat.setImageTintList(replyViewHolder.image, null);
            } else {
                replyViewHolder.image.setImageResource(R.drawable.ic_user_default);
                ImageViewCompat.setImageTintList(replyViewHolder.image, replyDefaultTint);
            }
        }

        // A new listener is set on every bind and replaces the previous row's listener.
        replyViewHolder.bodyText.setAutoLinkOnClickListener(new AutoLinkOnClickListener() {
            @Override
            public void onAutoLinkTextClick(AutoLinkMode autoLinkMode, String matchedText) {
                try {
                    // Only URL, phone and email taps do anything. Hashtag, mention and custom taps
                    // fall through with no action.
                    if (autoLinkMode == AutoLinkMode.MODE_URL) {
                        // Leading characters that are neither letters nor digits are stripped, so
                        // "(abc" becomes "abc". The result is passed to the web screen under the
                        // "url" extra.
                        String url = AutoLinkClickHelper.validateUrl(matchedText);
                        Timber.tag("dshfhaj").d("url after validation:" + url);
                        // FLAG_ACTIVITY_NEW_TASK lets startActivity work even when context is not
                        // an Activity.
                        context.startActivity(new Intent(context, WebviewActivity.class).putExtra("url", url).
                                setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    } else if (autoLinkMode == AutoLinkMode.MODE_PHONE) {
                        // ACTION_DIAL only puts the number into the dialer. It does not place the
                        // call.
                        Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", matchedText, null));
                        context.startActivity(dialIntent);
                    } else if (autoLinkMode == AutoLinkMode.MODE_EMAIL) {
                        Intent intent = new Intent(Intent.ACTION_SEND);
                        // The message/rfc822 type narrows the chooser to apps that handle email.
                        intent.setType("message/rfc822");

                        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{matchedText});
                        intent.putExtra(Intent.EXTRA_SUBJECT, "");
                        intent.putExtra(Intent.EXTRA_TEXT, "");
                        try {
                            // This inner catch covers the case where no mail app exists. Any other
                            // exception in the branches goes to the outer catch, which logs it and
                            // shows the same toast.
                            context.startActivity(Intent.createChooser(intent, "Send mail..."));
                        } catch (android.content.ActivityNotFoundException ex) {
                            ContentToastHelper.showMayaErrorToast(context, context.getString(R.string.something_went_wrong_please_try_again));
                        }
                    }
                } catch (Exception e) {
                    Timber.tag("dshfhaj").d(ExceptionMessages.appendException(e, new StringBuilder("e:")));
                    ContentToastHelper.showMayaErrorToast(context, context.getString(R.string.something_went_wrong_please_try_again));
                }
            }
        });
    }

    private void configureDefaultViewHolder(DefaultViewHolder viewHolderPostsMediaRightText, int position) {

    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);

        }
    }
}
