/*
 * Shows one article's body as HTML in a WebView. newInstance puts the body into the arguments
 * bundle under "article_body", and onCreateView reads it back and loads it into the page. The
 * fragment listens to its own MayaWebViewClient, but every callback is empty, so redirects, load
 * completion and share requests are ignored.
 */
package com.zalrinex.mayaapaapp.fragments;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.RedirectActionOptions;
import com.zalrinex.mayaapaapp.models.PrePostQuestionResponse;
import com.zalrinex.mayaapaapp.utils.MayaWebViewClient;

public class LiterateUserFragment extends Fragment implements MayaWebViewClient.ClientStateListener {
    /**
     * Builds a new fragment rather than configuring this one, so only the returned instance
     * carries the arguments.
     */
    public LiterateUserFragment newInstance(PrePostQuestionResponse.Article answer) {
        LiterateUserFragment literateUserFragment=new LiterateUserFragment();
        Bundle mBundle = new Bundle();
        mBundle.putSerializable("article_body", answer.body);
        literateUserFragment.setArguments(mBundle);
        return literateUserFragment;
    }

    public WebView webView;
    public View rootView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.literate_user_fragment, container, false);
        TextView tvQuestion = rootView.findViewById(R.id.tvQuestion);
        TextView tvAnswer = rootView.findViewById(R.id.tvAnswer);
        // Needs arguments set through newInstance; without them getArguments() returns null and
        // this line throws.
        String htmlContent = getArguments().getString("article_body");
        webView = rootView.findViewById(R.id.webView);
        webView.setBackgroundColor(getResources().getColor(R.color.question_item_color2));
        webView.setWebViewClient(new MayaWebViewClient(this));
        // Using the asset folder as base URL lets relative paths in the HTML resolve to app
        // assets. A null body becomes the literal text "null".
        webView.loadDataWithBaseURL("file:///android_asset/", "" + htmlContent, "text/html", "utf-8", null);
        return rootView;
    }

    /**
     * Empty, so redirect actions from links in the page do nothing.
     */
    @Override
    public void redirectScreen(@org.jetbrains.annotations.Nullable RedirectActionOptions screen) {

    }

    @Override
    public void loaded() {

    }

    @Override
    public void linkedInShare(@org.jetbrains.annotations.Nullable Uri uri) {

    }

    @Override
    public void facebookShare(@org.jetbrains.annotations.Nullable Uri uri) {

    }

    @Override
    public void twitterShare(@org.jetbrains.annotations.Nullable Uri uri) {

    }

    @Override
    public void mailShare(@org.jetbrains.annotations.Nullable Uri uri) {

    }
}
