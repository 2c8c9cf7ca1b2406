/*
 * Renders one chatbot reply card from a serializable card object passed in the fragment arguments:
 * a title, a subtitle, an optional image and only the first of its buttons. newInstance packs the
 * card into the arguments. onCreateView reads it back, fills the views, starts the image load
 * through loadImage and, when the card has buttons, wires the first one to doButtonAction.
 * doButtonAction maps the button's action type to a screen to open and records an analytics event.
 * Failures during setup or a button action are caught and reported instead of being thrown.
 */
package com.zalrinex.mayaapaapp.fragments;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.zalrinex.mayaapaapp.Activities.Generic.AnswerActivity;
import com.zalrinex.mayaapaapp.Activities.Generic.ArticleDetailsActivityFromNotification;
import com.zalrinex.mayaapaapp.Activities.Generic.AskQuestionActivity;
import com.zalrinex.mayaapaapp.Activities.Generic.InviteActivity;
import com.zalrinex.mayaapaapp.Activities.Generic.MayaPremiumPackageActivity;
import com.zalrinex.mayaapaapp.Activities.Generic.MayaPremiumPromoOfferCodeActivity;
import com.zalrinex.mayaapaapp.Activities.Generic.WebviewActivity;
import com.zalrinex.mayaapaapp.Helpers.AnalyticsHelper;
import com.zalrinex.mayaapaapp.Helpers.CustomFontHelper;
import com.zalrinex.mayaapaapp.Helpers.InternetChecker;
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper;
import com.zalrinex.mayaapaapp.Helpers.ValidateHelper;
import com.zalrinex.mayaapaapp.KeyWords;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.RedirectAction;
import com.zalrinex.mayaapaapp.data.model.RedirectActionOptions;
import com.zalrinex.mayaapaapp.models.AnalyticsModel;
import com.zalrinex.mayaapaapp.models.BotReplyMessageModel1;
import com.zalrinex.mayaapaapp.models.ContentToastHelper;
import com.zalrinex.mayaapaapp.utils.RedirectUtils;

import java.util.ArrayList;

import timber.log.Timber;

public class BotDynamicCardFragment extends Fragment implements View.OnClickListener {

    TextView tvTitle, tvSubTitle, tvDynamicCardButton;

    ImageView imgDynamicCard;

    /**
     * Card read back from the arguments in onCreateView; the button's click listener reads its
     * first button again at tap time, so this must stay assigned after setup.
     */
    BotReplyMessageModel1.ResponseData.DynamicCard dynamicCard;

    View root;

    /**
     * Spinner shown while loadImage runs; it is looked up in onCreateView before loadImage is
     * called, because the Glide callbacks touch it.
     */
    ProgressBar progressBar;

    /**
     * Stores the card under the "dynamic_card" key so it is kept in the fragment arguments; the
     * card must be non-null, since its title is read for logging before it is stored.
     */
    public static BotDynamicCardFragment newInstance(BotReplyMessageModel1.ResponseData.DynamicCard dynamicCard) {
        BotDynamicCardFragment fragment = new BotDynamicCardFragment();

        Timber.tag("shhjhjhjsau767777").d("dynamicCard.title:" + dynamicCard.title);

        Bundle args = new Bundle();
        args.putSerializable("dynamic_card", dynamicCard);
        fragment.setArguments(args);

        return fragment;
    }

    ProgressDialog dialog, progrssDialog;

    /**
     * Required by View.OnClickListener; the card's button uses its own anonymous listener instead,
     * so this takes no action.
     */
    @Override
    public void onClick(View v) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment manager adds the returned view to
        // the container itself.
        root = inflater.inflate(R.layout.bot_dunamic_card_fragment, container,
                false);

        // Any exception during setup, such as missing arguments, is logged and shown as a warning
        // toast; the root view is still returned, possibly only partly filled.
        try {

            tvTitle = root.findViewById(R.id.tvTitle);
            tvSubTitle = root.findViewById(R.id.tvSubTitle);
            tvDynamicCardButton = root.findViewById(R.id.tvDynamicCardButton);
            imgDynamicCard = root.findViewById(R.id.imgDynamicCard);


            // Cast back to the type stored by newInstance; getArguments() is null when the
            // fragment was built without that factory, and the resulting exception lands in the
            // catch below.
            dynamicCard = (BotReplyMessageModel1.ResponseData.DynamicCard) getArguments().getSerializable("dynamic_card");


            // A null or blank title hides the view so no empty line is left; the subtitle is set
            // as is, without this check.
            if (dynamicCard.title != null && !ValidateHelper.validateStringData(dynamicCard.title).trim().equals("")) {
                tvTitle.setText(dynamicCard.title);
            } else {
                tvTitle.setVisibility(View.GONE);
            }
            tvSubTitle.setText(dynamicCard.sub_title);

            progressBar = root.findViewById(R.id.progressBar);

            Timber.tag("shhjhjhjsau767777").d("calling Image:" + dynamicCard.image_url);
            // A null or blank URL hides the image and skips the load, leaving the spinner in its
            // layout state; otherwise the view is made visible before Glide targets it.
            if (dynamicCard.image_url != null && !ValidateHelper.validateStringData(dynamicCard.image_url).trim().equals("")) {
                imgDynamicCard.setVisibility(View.VISIBLE);
                loadImage(imgDynamicCard, dynamicCard.image_url);
            } else {
                imgDynamicCard.setVisibility(View.GONE);
            }

            // Only the first button is rendered and any further buttons are ignored; with no
            // buttons, the button view keeps its layout defaults and gets no listener.
            if (dynamicCard.buttons != null && dynamicCard.buttons.size() > 0) {
                tvDynamicCardButton.setText(dynamicCard.buttons.get(0).button_text);

                tvDynamicCardButton.setTypeface(CustomFontHelper.avenirBook(getActivity()));

                tvDynamicCardButton.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));

                tvDynamicCardButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // When this check fails, the tap does nothing.
                        if (InternetChecker.isNetworkAvailable(getActivity())) {

                            final ArrayList<AnalyticsModel> elementList = new ArrayList<>();

                            try {
                                if (InternetChecker.isNetworkAvailable(getActivity())) {
                                    // Fields are read from the stored card at tap time and passed
                                    // through validateStringData before use.
                                    String actionType = ValidateHelper.validateStringData(dynamicCard.buttons.get(0).action_type);

                                    String actionData = ValidateHelper.validateStringData(dynamicCard.buttons.get(0).action_data);

                                    String buttonText = ValidateHelper.validateStringData(dynamicCard.buttons.get(0).button_text);

                                    elementList.add(new AnalyticsModel("user_id", actionData));

                                    elementList.add(new AnalyticsModel("action_type", actionType));

                                    elementList.add(new AnalyticsModel("action_data", actionData));

                                    elementList.add(new AnalyticsModel("button_text", buttonText));

                                    // doButtonAction catches its own failures and sends its own
                                    // analytics event.
                                    doButtonAction(ValidateHelper.validateStringData(actionType),
                                            ValidateHelper.validateStringData(actionData),
                                            ValidateHelper.validateStringData(buttonText));
                                } else {
                                    ContentToastHelper.showMayaWarningToast(getActivity(), getString(R.string.check_internet_connection));
                                }


                            } catch (Exception ex) {
                                // An exception while reading the button or dispatching is reported
                                // only as an analytics event carrying the user id and the
                                // exception text; no toast is shown.
                                final ArrayList<AnalyticsModel> elementList2 = new ArrayList<>();
                                elementList2.add(new AnalyticsModel("user_id", "" + UsersSharedInfoHelper.getUserId(getActivity())));
                                elementList2.add(new AnalyticsModel("exception", "" + ex.toString()));
                                AnalyticsHelper.setAnalytics(getActivity(), "Chat Bot", "Exception",
                                        "click", "Chat Bot", "Chat Bot Click Exception", elementList2);
                            }
                        }
                    }
                });
            }
        } catch (Exception ex) {
            Timber.tag("shhjhjhjsau767777").d("e:" + ex.toString());
            ContentToastHelper.showMayaWarningToast(getActivity(), getActivity().getString(R.string.some_error_occurred));
        }

        return root;
    }

    /**
     * Dismisses either progress dialog still showing before teardown; the null checks cover a
     * dialog that was never created.
     */
    @Override
    public void onDestroy() {

        if (dialog != null) {
            dialog.dismiss();
        }

        if (progrssDialog != null) {
            progrssDialog.dismiss();
        }

        super.onDestroy();
    }

    /**
     * With a network, logs an explore click with the title, action key and slug, then opens the
     * in-app web view with the slug as its URL; without one, only a warning toast is shown and
     * nothing opens.
     */
    public void openSearchedActivity(String title, String actionKey, String actionSlug) {

        if (InternetChecker.isNetworkAvailable(getActivity())) {

            final ArrayList<AnalyticsModel> mList = new ArrayList<>();
            mList.add(new AnalyticsModel("user_id", UsersSharedInfoHelper.getUserId(getActivity())));
            mList.add(new AnalyticsModel("title", "" + title));
            mList.add(new AnalyticsModel("action_type", "" + actionKey));
            mList.add(new AnalyticsModel("action_data", "" + actionSlug));
            AnalyticsHelper.setAnalytics(getActivity(), "AppChatBot Page", "Explore", "click", "AppChatBot Blog Click", "AppChatBot Blog Click", mList);

            Intent intent = new Intent(getActivity(), WebviewActivity.class);
            intent.putExtra("title", title);
            intent.putExtra("url", actionSlug);
            startActivity(intent);
        } else {
            ContentToastHelper.showMayaWarningToast(getActivity(), getString(R.string.check_internet_connection));
        }
    }

    /**
     * Starts an asynchronous Glide load of url into img and shows the spinner until a listener
     * callback fires. Both callbacks return false so Glide still updates the target itself. They
     * hide the spinner, and on failure they also hide the image so no empty frame remains. A
     * synchronous exception while building the request hides the image but leaves the spinner
     * visible, because the spinner was shown first.
     */
    public void loadImage(ImageView img, String url) {
        try {

            progressBar.setVisibility(View.VISIBLE);
            Timber.tag("hsdhfbhsd").d(url);

            Glide
                    .with(getActivity())
                    .load(url)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            Timber.tag("hsdhfbhsd").d("imageLoadingFaild:");
                            progressBar.setVisibility(View.GONE);
                            img.setVisibility(View.GONE);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            Timber.tag("hsdhfbhsd").d("imageLoadingDone:");
                            progressBar.setVisibility(View.GONE);
                            img.setVisibility(View.VISIBLE);
                            return false;
                        }
                    })
                    .into(img);
        } catch (Exception ex) {
            Timber.tag("hsdhfbhsd").d("err" + ex.toString());
            img.setVisibility(View.GONE);
        }
    }


    /**
     * actionKey picks the target case-insensitively, so "URL" and "url" both open the web view,
     * and actionSlug supplies that target's id, code, URL or class name. The analytics event is
     * sent once a branch completes without throwing, including the unknown-key and class-not-found
     * cases, which only show a toast. Any other exception is caught below: an error toast is shown
     * and the event is sent with an extra exception entry.
     */
    public void doButtonAction(String actionKey, String actionSlug, String buttonText) {

        final ArrayList<AnalyticsModel> elementList = new ArrayList<>();

        elementList.add(new AnalyticsModel("user_id", UsersSharedInfoHelper.getUserId(getActivity())));

        elementList.add(new AnalyticsModel("action_type", actionKey));

        elementList.add(new AnalyticsModel("action_data", actionSlug));

        elementList.add(new AnalyticsModel("button_text", buttonText));

        try {
            // A null actionKey throws here and is handled like any other failure in the catch
            // below.
            if (actionKey.equalsIgnoreCase("see_question")) {
                Intent intent = new Intent(getActivity(), AnswerActivity.class);
                intent.putExtra(KeyWords.keyQuestionId, ValidateHelper.validateStringData(actionSlug));
                startActivity(intent);
            } else if (actionKey.equalsIgnoreCase("invite")) {
                Intent inviteIntent = new Intent(getActivity(), InviteActivity.class);
                startActivity(inviteIntent);
            } else if (actionKey.equalsIgnoreCase("article_details")) {
                Intent mIntent = new Intent(getActivity(), ArticleDetailsActivityFromNotification.class);
                mIntent.putExtra(KeyWords.article_id, ValidateHelper.validateStringData(actionSlug));
                startActivity(mIntent);
            } else if (actionKey.equalsIgnoreCase("promo")) {
                Intent intent = new Intent(getActivity(), MayaPremiumPromoOfferCodeActivity.class);
                intent.putExtra(KeyWords.action_data, ValidateHelper.validateStringData(actionSlug));
                startActivity(intent);
            } else if (actionKey.equalsIgnoreCase("premium")) {
                Intent intent = new Intent(getActivity(), MayaPremiumPackageActivity.class);
                startActivity(intent);

            } else if (actionKey.equalsIgnoreCase("ask")) {
                // Asking requires a signed-in user; otherwise the login screen opens with a
                // redirect option carrying the ask_question action.
                if (UsersSharedInfoHelper.isUserLoggedIn(getActivity())) {
                    Intent intent = new Intent(getActivity(), AskQuestionActivity.class);
                    startActivity(intent);
                } else {
                    RedirectUtils.gotoLoginActivity(getActivity(), new RedirectActionOptions(RedirectAction.ask_question, null, false));
                }

            } else if (actionKey.equalsIgnoreCase("url")) {
                Intent intent = new Intent(getActivity(), WebviewActivity.class);
                intent.putExtra("title", getString(R.string.maya_apa));
                intent.putExtra("url", actionSlug);
                startActivity(intent);
            } else if (actionKey.equalsIgnoreCase("youtube")) {
                // Restricting the intent to the YouTube app package means there is no browser
                // fallback; without that app, startActivity throws an ActivityNotFoundException,
                // which the outer catch reports.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(actionSlug));
                intent.setPackage("com.google.android.youtube");
                startActivity(intent);
            } else if (actionKey.equalsIgnoreCase("open_activity")) {
                // actionSlug must be a fully qualified class name that the activity's class loader
                // can resolve. A name that does not resolve only shows a toast here, while a class
                // that is not a registered activity fails at startActivity and reaches the outer
                // catch.
                try {
                    String fullClassName = "" + ValidateHelper.validateStringData(actionSlug);
                    Class<?> clazz = getActivity().getClassLoader().loadClass(fullClassName);
                    Intent i = new Intent(getActivity(), clazz);
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(i);
                } catch (ClassNotFoundException ex) {
                    Timber.tag("hsdhfbhsd").d("e1:" + ex.toString());
                    ContentToastHelper.showMayaErrorToast(getActivity(), getString(R.string.some_error_occurred));
                }
            } else {
                // Unrecognised keys show an error toast but still fall through to the analytics
                // call below.
                ContentToastHelper.showMayaErrorToast(getActivity(), getString(R.string.some_error_occurred));
            }

            AnalyticsHelper.setAnalytics(getActivity(), "", "Chat Bot", "Click", "Chat Bot Action", "Chat Bot Action", elementList);


        } catch (Exception ex) {
            Timber.tag("hsdhfbhsd").d("e..:" + ex.toString());
            ContentToastHelper.showMayaErrorToast(getActivity(), getString(R.string.some_error_occurred));

            elementList.add(new AnalyticsModel("exception", "" + ex.toString()));

            AnalyticsHelper.setAnalytics(getActivity(), "Chat Bot", "Exception",
                    "click", "Chat Bot", "Chat Bot Click Exception", elementList);
        }

    }
}
