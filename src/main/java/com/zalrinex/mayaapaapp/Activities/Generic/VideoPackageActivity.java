/*
 * Shows one video-call subscription package, lets the user apply a promo code to it, and starts
 * payment for it. onCreate reads the schedule id from the launching intent and fetches the package
 * list through an RxJava call; the first package returned is stored in a field and rendered. A
 * promo code sent through a Retrofit callback can replace that stored package with the discounted
 * one the server returns. The purchase button opens a bottom sheet whose single option launches
 * the payment screen for result, and a successful result moves on to booking details and closes
 * this screen.
 */
package com.zalrinex.mayaapaapp.Activities.Generic;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.button.MaterialButton;
import com.google.gson.Gson;
import com.zalrinex.mayaapaapp.data.model.AppFeature;
import com.zalrinex.mayaapaapp.Helpers.AnalyticsHelper;
import com.zalrinex.mayaapaapp.Helpers.AuthenticateHelper;
import com.zalrinex.mayaapaapp.Helpers.InternetChecker;
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper;
import com.zalrinex.mayaapaapp.KeyWords;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.databinding.ActivityVideoPackageBinding;
import com.zalrinex.mayaapaapp.models.AnalyticsModel;
import com.zalrinex.mayaapaapp.models.ConfigUrl;
import com.zalrinex.mayaapaapp.models.ContentToastHelper;
import com.zalrinex.mayaapaapp.models.VideoPackage;
import com.zalrinex.mayaapaapp.models.VideoSubscriptionPackageResponse;
import com.zalrinex.mayaapaapp.data.network.ApiClient;
import com.zalrinex.mayaapaapp.retrofit.ApiInterface;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Tied to the video_call feature via getFeatureName; the screen holds at most one package at a
 * time in videoPackage, which is what payment and promo requests act on.
 */
public class VideoPackageActivity extends BaseActivity {

    @Override
    public String getFeatureName() {
        return AppFeature.Feature.video_call.name();
    }

    /**
     * Request code for the payment screen; onActivityResult only acts on results carrying this
     * value.
     */
    private static final int REQUEST_CODE_NEED_TO_FINISH = 11;
    private ActivityVideoPackageBinding videoPackageBinding;
    /**
     * Null until the first successful load renders a package; gotoPaymentStep returns early while
     * it is null.
     */
    private VideoPackage videoPackage;
    /**
     * Holds the package-load subscription so onDestroy can dispose it and stop callbacks reaching
     * a destroyed activity.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    private ApiInterface apiInterface;

    /**
     * Passed as the screen name to every analytics call in this activity.
     */
    private String screenName = "Video_Package_Screen";
    /**
     * Sent with the package request; -1 when the launching intent carries no schedule extra.
     */
    private int scheduleId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        videoPackageBinding = DataBindingUtil.setContentView(this, R.layout.activity_video_package);
        apiInterface = ApiClient.getClient(ConfigUrl.getApiUrl()).create(ApiInterface.class);


        videoPackageBinding.toolbar.setNavigationOnClickListener(view -> {
            finish();
        });

        // A new sheet is built on each tap, and its listener is set before show so the payment
        // option can call back into this activity.
        videoPackageBinding.purchaseBtn.setOnClickListener(view -> {
            CheckoutBottomSheet checkoutBottomSheet = new CheckoutBottomSheet();
            checkoutBottomSheet.setPaymentOptionClickedListener(() -> {
                gotoPaymentStep();
            });
            checkoutBottomSheet.show(getSupportFragmentManager(), "checkout_sheet");
        });

        scheduleId =getIntent().getIntExtra("com.zalrinex.mayaapaapp.Activities.Generic.EXTRA_SCHEDULE_ID",-1);
        loadVideoSubscription();

        AnalyticsHelper.setScreen(this,screenName);
        AnalyticsHelper.saveAnalyticsScreenName(this,screenName,"ScreenView",null);

        // The end icon of the promo field submits the code; an empty field only shows a warning
        // toast and sends nothing.
        videoPackageBinding.promoCodeLayout.setEndIconOnClickListener(v -> {
            if (!TextUtils.isEmpty(videoPackageBinding.promoCodeEditText.getText())) {
                applyPromoCode();
            }else {
                ContentToastHelper.showMayaWarningToast(getApplicationContext(), getString(R.string.enter_premium_promo_code));
            }
        });
    }

    /**
     * Switches between the loading state and the content state; both branches hide the empty/error
     * layout so a retry clears a previous error.
     */
    private void showProgress(boolean isShowProgress) {
        if (isShowProgress) {
            videoPackageBinding.dataLayout.setVisibility(View.GONE);
            videoPackageBinding.progressBar.setVisibility(View.VISIBLE);
            videoPackageBinding.emptyLayout.rootLayout.setVisibility(View.GONE);
        } else {
            videoPackageBinding.emptyLayout.rootLayout.setVisibility(View.GONE);
            videoPackageBinding.dataLayout.setVisibility(View.VISIBLE);
            videoPackageBinding.progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the spinner and fills the shared empty layout with the given image and texts. The
     * action button, when shown, retries loadVideoSubscription, and any exception while updating
     * views is ignored.
     */
    private void showError(@DrawableRes int drawable, @NonNull String title, @NonNull String desc, boolean showBtn) {
        try {
            videoPackageBinding.progressBar.setVisibility(View.GONE);
            videoPackageBinding.emptyLayout.rootLayout.setVisibility(View.VISIBLE);
            videoPackageBinding.emptyLayout.emptyImageView.setImageResource(drawable);
            videoPackageBinding.emptyLayout.titleTextView.setText(title);
            videoPackageBinding.emptyLayout.descTextView.setText(desc);
            videoPackageBinding.emptyLayout.actionBtn.setVisibility(showBtn ? View.VISIBLE : View.GONE);

            videoPackageBinding.emptyLayout.actionBtn.setOnClickListener(view -> {
                loadVideoSubscription();
            });
        } catch (Exception e) {
        }
    }

    /**
     * Without network it goes straight to the no-internet error with a retry button. Otherwise it
     * shows the spinner and requests packages with the stored access token, user id, schedule id
     * and language.
     */
    private void loadVideoSubscription() {
        if (InternetChecker.isNetworkAvailable(VideoPackageActivity.this)) {

            // Collects key/value pairs for analytics; the same list is extended by whichever
            // callback runs and then logged.
            ArrayList<AnalyticsModel> analyticsModels=new ArrayList<>();
            analyticsModels.add(new AnalyticsModel("api","Get Video Package"));
            showProgress(true);
            // Runs on the IO scheduler and delivers results on the main thread, so the view
            // updates below are made on the UI thread.
            compositeDisposable.add(apiInterface.getVideoSubscription(UsersSharedInfoHelper.getUserData(getApplicationContext(), KeyWords.keyAccessToken),
                    UsersSharedInfoHelper.getUserId(getApplicationContext()),scheduleId,UsersSharedInfoHelper.getUserLanguageData(getApplicationContext())
            )
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(videoSubscriptionPackageResponse -> {

                        analyticsModels.add(new AnalyticsModel("status", videoSubscriptionPackageResponse.getStatus()));
                        analyticsModels.add(new AnalyticsModel("response", new Gson().toJson(videoSubscriptionPackageResponse)));

                        // The status string is compared case-insensitively, so "Success" and
                        // "SUCCESS" also count as success.
                        if (videoSubscriptionPackageResponse.getStatus().equalsIgnoreCase("success")) {
                            showProgress(false);
                            // Only the first package is shown; an empty list leaves the content
                            // layout visible but unfilled.
                            if (videoSubscriptionPackageResponse.getData().size() > 0) {
                                VideoPackage videoPackage = videoSubscriptionPackageResponse.getData().get(0);
                                showPackageUI(videoPackage);
                            }

                            AnalyticsHelper.saveAnalyticsEventNameData(this,screenName,"Video Package","Explore","Video Package API Response Success","Video Package API Response Success",analyticsModels,analyticsModels);

                        } else {

                            // Error code 1 logs the user out and opens login; any other failure
                            // status shows a generic error with no retry button.
                            if (videoSubscriptionPackageResponse.getErrorCode() == 1) {
                                AuthenticateHelper.logoutAndOpenLoginActivity(VideoPackageActivity.this, true);
                            }else {
                                showError(R.drawable.error_icon_with_white_back, getString(R.string.oops), getString(R.string.something_went_wrong_please_try_again), false);
                            }

                            AnalyticsHelper.saveAnalyticsEventNameData(this,screenName,"API Error","Explore","Video Package API Response Failed","Video Package API Response Failed",analyticsModels,analyticsModels);

                        }
                    }, throwable -> {

                        analyticsModels.add(new AnalyticsModel("status", "error"));
                        analyticsModels.add(new AnalyticsModel("message", throwable.getLocalizedMessage()));

                        AnalyticsHelper.saveAnalyticsEventNameData(this,screenName,"API Error","Explore","Video Package API Response Failed","Video Package API Response Failed",analyticsModels,analyticsModels);

                        // Network or parsing failures use the throwable message as the title and
                        // offer a retry, unlike a failure status from the server.
                        showError(R.drawable.error_icon_with_white_back, throwable.getMessage(), getString(R.string.something_went_wrong_please_try_again), true);
                    }));
        } else {
            showError(R.drawable.ic_no_internet, getString(R.string.no_internet_connected), getString(R.string.check_internet_connection), true);
        }
    }

    /**
     * Stores the package so payment and promo requests use it, then fills name, description and
     * prices. It is called both after loading and after a promo code returns a new package.
     */
    private void showPackageUI(VideoPackage videoPackage) {
        this.videoPackage = videoPackage;

        // English text is used only when the saved language matches the English key; every other
        // value falls back to the Bn fields.
        if (UsersSharedInfoHelper.getUserLanguageData(getApplicationContext()).equalsIgnoreCase(KeyWords.keyLanguageEng)) {
            videoPackageBinding.packageNameTextView.setText(videoPackage.getNameEn());
            // The flags overload of Html.fromHtml exists only from API 24 (N); older devices use
            // the deprecated single-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                videoPackageBinding.featureTextView.setText(Html.fromHtml(videoPackage.getDescEn(), Html.FROM_HTML_MODE_COMPACT));
            else videoPackageBinding.featureTextView.setText(Html.fromHtml(videoPackage.getDescEn()));
        } else {
            videoPackageBinding.packageNameTextView.setText(videoPackage.getNameBn());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                videoPackageBinding.featureTextView.setText(Html.fromHtml(videoPackage.getDescBn(), Html.FROM_HTML_MODE_COMPACT));
            else videoPackageBinding.featureTextView.setText(Html.fromHtml(videoPackage.getDescBn()));
        }

        videoPackageBinding.packageValidityTextView.setText(getString(R.string.video_pakage_validity));
        // Both price views show the discounted price, prefixed with the currency sign string.
        videoPackageBinding.discountPrice.setText(String.format("%s%s", getString(R.string.tk_sign), videoPackage.getDiscountPrice()));
        videoPackageBinding.amountTextView.setText(String.format("%s%s", getString(R.string.tk_sign), videoPackage.getDiscountPrice()));

        // The regular price is hidden when it matches the discounted price as a string, e.g. "500"
        // and "500"; with "500" and "350" it stays visible and struck through.
        if (videoPackage.getPrice().equalsIgnoreCase(videoPackage.getDiscountPrice()))
            videoPackageBinding.regularPrice.setVisibility(View.GONE);
        else
            videoPackageBinding.regularPrice.setVisibility(View.VISIBLE);

        videoPackageBinding.regularPrice.setText(getString(R.string.regular_strike_price,videoPackage.getPrice()));
        // OR-ing the strike-through flag keeps any paint flags the view already has.
        videoPackageBinding.regularPrice.setPaintFlags(videoPackageBinding.regularPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    /**
     * Does nothing until a package has loaded. Otherwise it logs the click and opens the payment
     * web view for result with the current package, which may be the promo-discounted one.
     */
    private void gotoPaymentStep() {
        if (videoPackage == null) return;

        AnalyticsHelper.saveAnalyticsEventNameData(this,screenName,"Video Package","Click to Buy","Click to Buy with bKash","Click to Buy with bKash",null,null);

        Intent intent = new Intent(VideoPackageActivity.this, VideoPackageBkashWebviewActivity.class);
        intent.putExtra("com.zalrinex.mayaapaapp.Activities.Generic.EXTRA_PACKAGE", videoPackage);
        // Forwards the value that came in as the schedule-id extra, -1 if absent, under the
        // package-id key.
        intent.putExtra("com.zalrinex.mayaapaapp.Activities.Generic.EXTRA_PACKAGE_ID",getIntent().getIntExtra("com.zalrinex.mayaapaapp.Activities.Generic.EXTRA_SCHEDULE_ID",-1));
        startActivityForResult(intent, REQUEST_CODE_NEED_TO_FINISH);
    }

    /**
     * Only RESULT_OK for the payment request opens booking details and closes this screen; a
     * cancelled or other result leaves the package visible.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_NEED_TO_FINISH) {
            if (resultCode == RESULT_OK) {
                startActivity(new Intent(this, BookingDetailsActivity.class));
                finish();
            }
        }
    }

    /**
     * Sends the entered code with the current package id and shows a small spinner while it waits.
     * Before any package has loaded, videoPackage is null, so the outer catch hides the spinner
     * and shows the generic error toast.
     */
    private void applyPromoCode() {
        try {

            AnalyticsHelper.saveAnalyticsEventNameData(this,screenName,"Video","Discount","Promo Apply","Apply Promo From Package",null,null);

            videoPackageBinding.promoProgressBar.setVisibility(View.VISIBLE);
            // This call goes through a Retrofit Callback, not the CompositeDisposable, so
            // onDestroy does not cancel it.
            ApiInterface apiInterface = ApiClient.getClient(ConfigUrl.getApiUrl()).create(ApiInterface.class);
            apiInterface.applyVideoPromoCode(UsersSharedInfoHelper.getUserData(getApplicationContext(), KeyWords.keyAccessToken)
                    , videoPackageBinding.promoCodeEditText.getText().toString(), UsersSharedInfoHelper.getUserId(getApplicationContext()),videoPackage.getId()).enqueue(new Callback<VideoSubscriptionPackageResponse>() {
                @Override
                public void onResponse(Call<VideoSubscriptionPackageResponse> call, Response<VideoSubscriptionPackageResponse> response) {
                    try {
                        videoPackageBinding.promoProgressBar.setVisibility(View.GONE);

                        // The code field is cleared on every response, valid or not, so a rejected
                        // code has to be typed again.
                        videoPackageBinding.promoCodeEditText.setText(null);

                        if (response.isSuccessful() && response.body() != null) {
                            if (response.body().getStatus() != null && response.body().getStatus().equalsIgnoreCase("success")) {
                                // On success the server's message is shown when it is non-empty;
                                // otherwise a default success text is used.
                                ContentToastHelper.showMayaSuccessToast(getApplicationContext(), (response.body().getErrorMessage() != null && !response.body().getErrorMessage().isEmpty()) ? response.body().getErrorMessage() : getString(R.string.successfully_applied_code));

                                // The returned package replaces the stored one and the UI is
                                // redrawn, so the discounted price shows and is what payment
                                // receives.
                                if (response.body().getData().size() > 0) {
                                    videoPackage = response.body().getData().get(0);
                                    showPackageUI(videoPackage);
                                }
                            } else
                                ContentToastHelper.showMayaErrorToast(VideoPackageActivity.this, getString(R.string.invalid_promo_code));

                        } else
                            ContentToastHelper.showMayaErrorToast(VideoPackageActivity.this, getString(R.string.something_went_wrong_please_try_again));

                    } catch (Exception e) {
                    }
                }

                // A transport failure clears the field, hides the spinner and shows the
                // throwable's message as an error toast.
                @Override
                public void onFailure(Call<VideoSubscriptionPackageResponse> call, Throwable t) {
                    try {
                        videoPackageBinding.promoCodeEditText.setText(null);
                        videoPackageBinding.promoProgressBar.setVisibility(View.GONE);

                        ContentToastHelper.showMayaErrorToast(VideoPackageActivity.this, t.getMessage());
                    } catch (Exception e) {
                    }
                }
            });

        } catch (Exception e) {
            videoPackageBinding.promoProgressBar.setVisibility(View.GONE);
            ContentToastHelper.showMayaErrorToast(VideoPackageActivity.this, getString(R.string.something_went_wrong_please_try_again));
        }
    }

    /**
     * clear disposes the pending package request, and dispose makes the container dispose anything
     * added after this.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        compositeDisposable.clear();
        compositeDisposable.dispose();
    }

    /**
     * Static so the framework can recreate it, but the listener is set only through the setter, so
     * an instance built any other way only dismisses itself when its button is tapped.
     */
    public static class CheckoutBottomSheet extends BottomSheetDialogFragment {
        private PaymentOptionClickedListener paymentOptionClickedListener;

        public void setPaymentOptionClickedListener(PaymentOptionClickedListener paymentOptionClickedListener) {
            this.paymentOptionClickedListener = paymentOptionClickedListener;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return inflater.inflate(R.layout.video_package_payment_bottom_sheet, container, false);
        }

        /**
         * The sheet is dismissed before the listener runs, so it is already closing when the
         * payment screen starts.
         */
        @Override
        public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
            MaterialButton bkashBtn = view.findViewById(R.id.bkash_btn);
            bkashBtn.setOnClickListener(v -> {
                dismiss();
                if (paymentOptionClickedListener != null) paymentOptionClickedListener.onBkashBtnClicked();
            });
        }

        /**
         * Single callback fired when the payment option button in the sheet is tapped.
         */
        public interface PaymentOptionClickedListener {
            void onBkashBtnClicked();
        }
    }

}
