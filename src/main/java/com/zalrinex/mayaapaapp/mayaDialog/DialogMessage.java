/*
 * Shows a PopupMessage passed in the fragment arguments as a frameless transparent dialog in one
 * of two layouts: an expert list when the message carries experts, or a title, body, button and
 * image otherwise. onViewCreated reads the arguments and dismisses at once if no message is
 * present. Otherwise it calls showUI to fill the chosen layout and then wires the buttons. Each
 * button handler dismisses first and then forwards the message and the data id to the
 * OnMessageActionListener, which must be set before a click for anything to be reported.
 */
package com.zalrinex.mayaapaapp.mayaDialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.text.HtmlCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.zalrinex.mayaapaapp.Adapters.BaseRecyclerAdapter;
import com.zalrinex.mayaapaapp.Adapters.FeatureExpertRecyclerAdapter;
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.databinding.DialogPopupMessageBinding;
import com.zalrinex.mayaapaapp.databinding.RowItemExpertBinding;
import com.zalrinex.mayaapaapp.models.Expert;
import com.zalrinex.mayaapaapp.models.PopupMessage;

public class DialogMessage extends DialogFragment implements BaseRecyclerAdapter.RecyclerItemClickedListener<Expert>{

    /**
     * Argument key for the Parcelable PopupMessage; without it the dialog closes as soon as its
     * view is created.
     */
    public static final String EXTRA_POPUP_MESSAGE = "com.zalrinex.mayaapaapp.mayaDialog.EXTRA_POPUP_MESSAGE";

    /**
     * Argument key for an int id that is handed back unchanged in every listener callback; it
     * reads as 0 when absent.
     */
    public static final String EXTRA_DATA_ID = "com.zalrinex.mayaapaapp.mayaDialog.EXTRA_DATA_ID";

    private DialogPopupMessageBinding popupMessageBinding;

    private PopupMessage popupMessage;

    private int dataId;

    /**
     * Receives the button callbacks; it may stay null, in which case a click only closes the
     * dialog.
     */
    public OnMessageActionListener messageActionListener;

    /**
     * The fragment manager needs an empty constructor to recreate the dialog, so all inputs come
     * through arguments.
     */
    public DialogMessage() {

    }

    /**
     * Dismisses before notifying, and passes back the same popupMessage and dataId that were read
     * from the arguments.
     */
    private void onActionClicked(View view){
        dismiss();
        if (messageActionListener != null)
            messageActionListener.onActionButtonClicked(popupMessage,dataId);
    }

    private void onSecondActionClicked(View view){
        dismiss();
        if (messageActionListener != null)
            messageActionListener.onSecondActionButtonClicked(popupMessage,dataId);
    }

    /**
     * Reports through onActionButtonClicked, the same callback as the main action button, so the
     * listener receives identical calls from both.
     */
    private void onConsultantClicked(View view) {
        dismiss();
        if (messageActionListener != null)
            messageActionListener.onActionButtonClicked(popupMessage,dataId);
    }

    private void onCloseClicked(View view){
        dismiss();
        if (messageActionListener != null)
            messageActionListener.onCloseButtonClicked(popupMessage,dataId);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NO_FRAME removes the platform dialog frame, and TransparentDialog supplies the
        // app's own dialog theme.
        setStyle( DialogFragment.STYLE_NO_FRAME,R.style.TransparentDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the dialog attaches the returned root itself;
        // the binding is kept for showUI and the click wiring.
        popupMessageBinding = DataBindingUtil.inflate(inflater,R.layout.dialog_popup_message, container, false);
       return  popupMessageBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // With no arguments the view stays empty and no click listeners are attached.
        if (getArguments() != null){
            popupMessage = getArguments().getParcelable(EXTRA_POPUP_MESSAGE);
            dataId = getArguments().getInt(EXTRA_DATA_ID,0);
            // A missing message closes the dialog before showUI runs, so showUI and the handlers
            // never see a null message from this path.
            if (popupMessage == null){
                dismiss();
                return;
            }
            showUI();
            // Listeners are set on the buttons of both layouts, whichever one showUI made visible.
            popupMessageBinding.actionBtn.setOnClickListener(this::onActionClicked);
            popupMessageBinding.closeImageView.setOnClickListener(this::onCloseClicked);
            popupMessageBinding.consultantBtn.setOnClickListener(this::onConsultantClicked);
            popupMessageBinding.videoCallBtn.setOnClickListener(this::onSecondActionClicked);
        }
    }

    public void setMessageActionListener(OnMessageActionListener messageActionListener) {
        this.messageActionListener = messageActionListener;
    }

    /**
     * Picks the layout by whether getExperts is null or empty. For example, a message with two
     * experts fills the expert list and hides messageLayout, while an empty list falls through to
     * the image layout. Each text is looked up with the user's language from
     * UsersSharedInfoHelper.
     */
    private void showUI() {

        // check if this is null, then we don't do any action.
        if(popupMessage == null){
            return;
        }

        //Check if we have experts to list
        if (popupMessage.getExperts() != null && !popupMessage.getExperts().isEmpty()){

            // The adapter gets this dialog as its item-click listener, so taps on expert rows
            // arrive in onItemClicked.
            BaseRecyclerAdapter<Expert, RowItemExpertBinding> expertRecyclerAdapter = new FeatureExpertRecyclerAdapter();

            popupMessageBinding.expertsRecyclerView.setHasFixedSize(true);
            popupMessageBinding.expertsRecyclerView.setAdapter(expertRecyclerAdapter);

            //Set Data
            popupMessageBinding.expertTitleTextView.setText(HtmlCompat.fromHtml(popupMessage.getTitle(UsersSharedInfoHelper.getUserLanguageData(getContext())),HtmlCompat.FROM_HTML_MODE_COMPACT));
            popupMessageBinding.expertDescTextView.setText(HtmlCompat.fromHtml(popupMessage.getContent(UsersSharedInfoHelper.getUserLanguageData(getContext())),HtmlCompat.FROM_HTML_MODE_COMPACT));
            popupMessageBinding.orTextView.setText(popupMessage.getOr(UsersSharedInfoHelper.getUserLanguageData(getContext())));
            popupMessageBinding.consultantBtn.setText(popupMessage.getButtonText(UsersSharedInfoHelper.getUserLanguageData(getContext())));

            // Update this buttons visibility
            popupMessageBinding.consultantBtn.setVisibility(View.GONE);
            popupMessageBinding.orTextView.setVisibility(View.GONE);

            popupMessageBinding.videoCallBtn.setText(popupMessage.getSecondButtonText(UsersSharedInfoHelper.getUserLanguageData(getContext())));

            expertRecyclerAdapter.setItemClickedListener(this);
            expertRecyclerAdapter.addItems(popupMessage.getExperts());

            // Update Views Visibility.
            popupMessageBinding.messageLayout.setVisibility(View.GONE);
            popupMessageBinding.expertsLayout.setVisibility(View.VISIBLE);

        }
        else {

            popupMessageBinding.titleTextView.setText(HtmlCompat.fromHtml(popupMessage.getTitle(UsersSharedInfoHelper.getUserLanguageData(getContext())),HtmlCompat.FROM_HTML_MODE_COMPACT));
            popupMessageBinding.contentTextView.setText(HtmlCompat.fromHtml(popupMessage.getContent(UsersSharedInfoHelper.getUserLanguageData(getContext())),HtmlCompat.FROM_HTML_MODE_COMPACT));

            popupMessageBinding.actionBtn.setText(popupMessage.getButtonText(UsersSharedInfoHelper.getUserLanguageData(getContext())));


            // Glide.with(this) ties the request to this fragment's lifecycle.
            // DiskCacheStrategy.ALL caches both the original and the transformed image on disk,
            // and the placeholder drawable shows while loading and also when loading fails.
            Glide.with(this)
                    .load(popupMessage.getImage())
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                    .apply(RequestOptions.placeholderOf(R.drawable.placeholder))
                    .apply(RequestOptions.errorOf(R.drawable.placeholder))
                    .into(popupMessageBinding.popupImageView);

            // Update Views Visibility.
            popupMessageBinding.messageLayout.setVisibility(View.VISIBLE);
            popupMessageBinding.expertsLayout.setVisibility(View.GONE);

        }

    }

    @Override
    public void onItemClicked(View view, Expert item, int position) {
    }


    /**
     * Callbacks for the dialog's actions; the button callbacks carry the dataId read from the
     * arguments alongside the message.
     */
    public interface  OnMessageActionListener{
        void onCloseButtonClicked(PopupMessage popupMessage,int dataId);
        void onActionButtonClicked(PopupMessage popupMessage,int dataId);
        void onSecondActionButtonClicked(PopupMessage popupMessage,int dataId);
        void onExpertClicked(Expert expert,int dataId);
    }

}
