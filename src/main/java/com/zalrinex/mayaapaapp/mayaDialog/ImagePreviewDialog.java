/*
 * Shows one or more images in a swipeable ViewPager2 inside a centered dialog sized to 90% of the
 * screen width and 80% of its height. The images come either as a URL list in the arguments,
 * opened at a given position, or are fetched from the activity-scoped AnswerViewModel by media id.
 * Fetched images are turned into URLs under the question's folder on the image server. Loading
 * state drives a progress bar. An authentication error logs the user out and opens login, while
 * other errors or a missing source show a toast and close the dialog.
 */
package com.zalrinex.mayaapaapp.mayaDialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.zalrinex.mayaapaapp.Adapters.ImagePreviewRecyclerAdapter;
import com.zalrinex.mayaapaapp.Helpers.AuthenticateHelper;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.QuestionMedia;
import com.zalrinex.mayaapaapp.data.network.DataResource;
import com.zalrinex.mayaapaapp.models.ContentToastHelper;
import com.zalrinex.mayaapaapp.ui.answerdetails.AnswerViewModel;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.List;

@AndroidEntryPoint
public class ImagePreviewDialog extends Hilt_ImagePreviewDialog {

    public static final String EXTRA_IMAGES = "com.zalrinex.mayaapaapp.mayaDialog.EXTRA_IMAGES";
    public static final String EXTRA_POSITION = "com.zalrinex.mayaapaapp.mayaDialog.EXTRA_POSITION";
    public static final String EXTRA_QUESTION_ID = "com.zalrinex.mayaapaapp.mayaDialog.EXTRA_QUESTION_ID";
    public static final String EXTRA_MEDIA_ID = "com.zalrinex.mayaapaapp.mayaDialog.EXTRA_MEDIA_ID";

    /**
     * Media URLs are built as this base, then questionId, a slash and the media endpoint; for
     * example, question q7 with endpoint a.jpg gives base plus q7/a.jpg.
     */
    private static final String IMAGE_SERVER_BASE_URL = "http://media-host.example/images/questions/";

    private ImagePreviewRecyclerAdapter adapter;

    private ProgressBar progressBar;

    private AnswerViewModel answerViewModel;

    public ImagePreviewDialog() {
    }

    private void onCloseClicked(View view) {
        dismiss();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_image_preview, container, true);
    }


    @Override
    public void onResume() {
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        // Ensuring that the dialog messages takes most of the screen
        params.width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.9f);
        // For example, a 1080 by 2400 pixel screen gives a 972 by 1920 window, centered by the
        // gravity below.
        params.height = (int) (getContext().getResources().getDisplayMetrics().heightPixels * 0.8f);
        params.gravity = Gravity.CENTER;
        getDialog().getWindow().setAttributes(params);
        super.onResume();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        ViewPager2 viewPager = view.findViewById(R.id.view_pager);
        ImageView closeImageView = view.findViewById(R.id.close_attachment_image_view);
        progressBar = view.findViewById(R.id.progress_bar);

        // Scoped to the activity, so the dialog shares the AnswerViewModel instance with the
        // screen that hosts it.
        answerViewModel = new ViewModelProvider(getActivity()).get(AnswerViewModel.class);

        if (getArguments() != null) {
            ArrayList<String> images = getArguments().getStringArrayList(EXTRA_IMAGES);
            int index = getArguments().getInt(EXTRA_POSITION,0);
            String questionId = getArguments().getString(EXTRA_QUESTION_ID);
            String mediaId = getArguments().getString(EXTRA_MEDIA_ID);
            // The adapter is created empty and attached first, so loadMediaUrl can fill it later
            // with setImages.
            adapter = new ImagePreviewRecyclerAdapter(null,true);
            viewPager.setAdapter(adapter);
            // A provided list takes precedence over the ids. setCurrentItem runs after setImages,
            // so the index refers to pages that already exist.
            if (images != null){
                adapter.setImages(images);
                viewPager.setCurrentItem(index);
            } else if (mediaId != null & questionId != null){
                loadMediaUrl(mediaId,questionId);
            } else {
                ContentToastHelper.showMayaWarningToast(getContext(),getString(R.string.no_image_found));
                dismiss();
            }
        }
        // With no arguments nothing loads, but the close button still works.
        closeImageView.setOnClickListener(this::onCloseClicked);

    }

    /**
     * Observing with the view lifecycle owner stops updates once the dialog's view is destroyed,
     * and the getContext check skips the request when the fragment is detached.
     */
    private void loadMediaUrl(String mediaId,String questionId) {
        if (getContext() != null){
            answerViewModel.fetchQuestionMedia(mediaId).observe(getViewLifecycleOwner(), new Observer<DataResource<List<QuestionMedia>>>() {
                @Override
                public void onChanged(DataResource<List<QuestionMedia>> listDataResource) {
                    // Loading shows the progress bar; Success and Error both hide it before
                    // handling the result.
                    if (listDataResource instanceof DataResource.Loading){
                        progressBar.setVisibility(View.VISIBLE);
                    } else if (listDataResource instanceof DataResource.Success){
                        progressBar.setVisibility(View.GONE);
                        DataResource.Success<List<QuestionMedia>> success = (DataResource.Success<List<QuestionMedia>>) listDataResource;
                        ArrayList<String> mediaUrl = new ArrayList<>();
                        // URLs keep the order of the returned media list and replace the adapter's
                        // images in one call.
                        for (QuestionMedia media : success.getData()){
                            mediaUrl.add(IMAGE_SERVER_BASE_URL+questionId+"/"+media.getEndPoint());
                        }
                        adapter.setImages(mediaUrl);
                    } else if (listDataResource instanceof DataResource.Error){
                        progressBar.setVisibility(View.GONE);
                        DataResource.Error<List<QuestionMedia>> error = (DataResource.Error<List<QuestionMedia>>) listDataResource;
                        // An authentication error ends the session without dismissing this dialog,
                        // while any other error shows its message and closes the dialog.
                        if (error.isAuthenticationError()){
                            AuthenticateHelper.logoutAndOpenLoginActivity(ImagePreviewDialog.this.getActivity());
                        } else {
                            ContentToastHelper.showMayaErrorToast(getActivity(),error.getError().getMessage());
                            dismiss();
                        }
                    }
                }
            });
        }
    }
}
