/*
 * Drives the pre-payment screen for one subscription package. It reads the package from the launch
 * intent, sends users who are not logged in to login, shows the prices, applies promo codes and
 * starts payment. View model observers registered in onCreate deliver promo and premium status
 * results as Loading, Success or Error resources. A promo success replaces the shown package, and
 * a successful or already-done payment result triggers a premium status fetch. The status handler
 * saves the returned flags to shared user data and opens a success screen that clears the task.
 */
package com.zalrinex.mayaapaapp.ui;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.zalrinex.mayaapaapp.Activities.Generic.MayaPremiumUserFormActivity;
import com.zalrinex.mayaapaapp.Activities.Generic.PremiumPrescriptionSuccessActivity;
import com.zalrinex.mayaapaapp.Activities.Generic.PremiumSuccessActivity;
import com.zalrinex.mayaapaapp.Helpers.AnalyticsHelper;
import com.zalrinex.mayaapaapp.Helpers.AuthenticateHelper;
import com.zalrinex.mayaapaapp.Helpers.BaseUrlChangesHelper;
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper;
import com.zalrinex.mayaapaapp.KeyWords;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.AppFeature;
import com.zalrinex.mayaapaapp.data.model.ErrorType;
import com.zalrinex.mayaapaapp.data.model.FeatureManager;
import com.zalrinex.mayaapaapp.data.model.PaymentInfoNotFoundException;
import com.zalrinex.mayaapaapp.data.model.PaymentMethods;
import com.zalrinex.mayaapaapp.data.model.PaymentResult;
import com.zalrinex.mayaapaapp.data.model.RedirectAction;
import com.zalrinex.mayaapaapp.data.model.RedirectActionOptions;
import com.zalrinex.mayaapaapp.data.network.DataResource;
import com.zalrinex.mayaapaapp.databinding.ActivityPackageBuyBinding;
import com.zalrinex.mayaapaapp.mayaDialog.DialogWebView;
import com.zalrinex.mayaapaapp.models.AnalyticsModel;
import com.zalrinex.mayaapaapp.models.ConfigUrl;
import com.zalrinex.mayaapaapp.models.ContentToastHelper;
import com.zalrinex.mayaapaapp.models.MayaPackage;
import com.zalrinex.mayaapaapp.models.PremiumStatusResponse;
import com.zalrinex.mayaapaapp.premium.PremiumSettings;
import com.zalrinex.mayaapaapp.ui.package_details.SubscriptionViewModel;
import com.zalrinex.mayaapaapp.ui.payment.PaymentActivity;
import com.zalrinex.mayaapaapp.utils.CommonUtillsKt;
import com.zalrinex.mayaapaapp.utils.RedirectUtils;
import com.zalrinex.mayaapaapp.utils.TextViewClickMovement;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

@AndroidEntryPoint
public class PackageBuyActivity extends Hilt_PackageBuyActivity {

  /**
   * Results from both the payment screen and the user form come back under this code;
   * onActivityResult matches it as the literal 434, so the two must stay equal.
   */
  private static final int REQUEST_CODE_NEED_PAYMENT_STATUS = 434;
  private ActivityPackageBuyBinding packageBuyBinding;
  /**
   * The package currently on screen: it comes from the launch intent, may be null, and a
   * successful promo replaces it with the discounted package.
   */
  private MayaPackage mayaPackage;
  private SubscriptionViewModel subscriptionViewModel;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    packageBuyBinding = DataBindingUtil.setContentView(this, R.layout.activity_package_buy);

    AnalyticsHelper.saveAnalyticsScreenName(this, "pre_payment_screen");

    subscriptionViewModel = new ViewModelProvider(this).get(SubscriptionViewModel.class);
    // Yields null when the intent carries no package under this key.
    mayaPackage = getIntent().getParcelableExtra("com.zalrinex.mayaapaapp.ui.package_details_MAYA_PACKAGE");

    // The redirect options let login return to this package by id; when there is no package, login
    // opens with no redirect. The return skips all later setup, including the observers.
    if (!subscriptionViewModel.isLoggedIn()) {
      RedirectUtils.gotoLoginActivity(
          this,
          mayaPackage != null
              ? new RedirectActionOptions(
                  RedirectAction.packages, String.valueOf(mayaPackage.getId()), false)
              : null);
      finish();
      return;
    }

    packageBuyBinding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
    showPackage(mayaPackage);

    subscribeApplyPromoCode();

    // Payment methods are only fetched when the shared FeatureManager list is still empty, so an
    // earlier load is reused.
    if (FeatureManager.INSTANCE.getPaymentMethods().isEmpty()) {
      subscriptionViewModel.fetchPaymentMethods();
    }
    // The lambda reads the field at click time, so a package replaced by a promo code is the one
    // that gets paid for.
    packageBuyBinding.purchaseBtn.setOnClickListener(
        v -> showPaymentOptionDialog(this.mayaPackage));

    packageBuyBinding.promoCodeLayout.setEndIconOnClickListener(this::submitPromoCode);

    subscribePremiumStatusObserver();
  }

  private void submitPromoCode(View view) {
    // TextUtils.isEmpty is true for null or zero-length text, so a code made only of spaces is
    // still submitted.
    if (!TextUtils.isEmpty(packageBuyBinding.promoCodeEditText.getText())) {
      applyPromoCode();
    } else {
      ContentToastHelper.showMayaWarningToast(
          getApplicationContext(), getString(R.string.enter_premium_promo_code));
    }
  }

  @Override
  public void onActivityResult(
      int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // SUCCESS and ALREADY both just refetch premium status, and the status observer then decides
    // where to navigate. A null result, such as leaving without returning data, is shown as a user
    // cancel.
    if (requestCode == 434) {
      PaymentResult result = PaymentActivity.Companion.getPaymentResult(data);
      if (result != null) {
        switch (result.getStatus()) {
          case SUCCESS:
          case ALREADY:
            subscriptionViewModel.fetchPremiumStatus();
            break;
          case FAILED:
            ContentToastHelper.showMayaErrorToast(
                this,
                TextUtils.isEmpty(result.getMessage())
                    ? getString(R.string.payment_failed)
                    : result.getMessage());
            break;
          case CANCEL:
            ContentToastHelper.showMayaErrorToast(
                this,
                TextUtils.isEmpty(result.getMessage())
                    ? getString(R.string.user_cancel_payment)
                    : result.getMessage());
            break;
          // Reopens payment through the invoice-loading URL, passing the invoice returned by the
          // payment screen so gotoPaymentStep builds the URL from it.
          case PORT_WALLET_REDIRECT:
            gotoPaymentStep(
                new PaymentMethods(
                    "", "", "PORT_WALLET", ConfigUrl.payment_load_invoice_url),
                result.getInvoice());
            break;
        }
      } else {
        ContentToastHelper.showMayaErrorToast(this, getString(R.string.user_cancel_payment));
      }
    }
  }

  /**
   * Back closes the screen directly, with no confirmation and no result set.
   */
  @Override
  public void onBackPressed() {
    finish();
  }

  @Override
  public String getFeatureName() {
    return AppFeature.Feature.packages.name();
  }

  /**
   * A package counts as free only when its payable amount is exactly "0" or "0.00". For example,
   * "0.00" skips the checkout sheet and goes straight to the bKash method with no invoice, while
   * "120", or even "0.0", opens the sheet.
   */
  public void showPaymentOptionDialog(MayaPackage pkg) {

    if (!pkg.getPayableAmount().equals("0") && !pkg.getPayableAmount().equals("0.00")) {
      // paid package
      PaymentActivity.CheckoutBottomSheet sheet =
          PaymentActivity.CheckoutBottomSheet.Companion.buildCheckoutDialog(false);
      // The method the user picks is passed on with no invoice, so getUrl must build the URL
      // without one or throw.
      sheet.setPaymentOptionClickedListener(paymentMethods -> {
        startPaymentStep(paymentMethods);
      });
      sheet.show(getSupportFragmentManager(), "checkout_sheet");
    } else {
      // free package
      gotoPaymentStep(
          new PaymentMethods("", "Pay with bKash", "BKASH", ConfigUrl.payment_with_bkash_url), null);

    }
  }

  /**
   * getUrl builds the payment URL from the invoice, user id, package and device id. When a piece
   * is missing it throws PaymentInfoNotFoundException, and the catch picks a recovery step from
   * the exception type.
   */
  private void gotoPaymentStep(PaymentMethods paymentMethods, String activeInvoice) {
    // With no package there is nothing to pay for, so the call does nothing.
    if (mayaPackage == null) return;

    try {
      String url =
          paymentMethods.getUrl(
              activeInvoice,
              subscriptionViewModel.getUserId(),
              mayaPackage,
              "",
              subscriptionViewModel.getDeviceId(),
              null,
              null
          );
      Intent intent = PaymentActivity.Companion.buildPaymentIntent(
          PackageBuyActivity.this,
          url,
          mayaPackage,
          paymentMethods
      );
      // The payment screen runs under the shared request code, and onActivityResult reads its
      // PaymentResult.
      startActivityForResult(intent, REQUEST_CODE_NEED_PAYMENT_STATUS);
      // The analytics event is recorded only after a launch succeeds; when getUrl throws, nothing
      // is logged.
      ArrayList<AnalyticsModel> analyticsModelArrayList = new ArrayList<>();
      analyticsModelArrayList.add(new AnalyticsModel("payment_method", paymentMethods.getPaymentType()));
      AnalyticsHelper.saveAnalyticsEventNameData(this, "pre_payment_screen", "plan", "payment_confirm", analyticsModelArrayList);
    } catch (PaymentInfoNotFoundException e) {
      // A missing user id sends the user to login with a redirect back to this package. A missing
      // invoice opens the user form under the same request code, so its result also goes through
      // onActivityResult. Missing package info or device id closes the screen with a retry
      // warning.
      switch (e.getType()) {
        case USER_ID:
          /* no user id available: ask the user to log in first */
          RedirectUtils.gotoLoginActivity(
              this,
              new RedirectActionOptions(
                  RedirectAction.packages, String.valueOf(mayaPackage.getId()), false));

          break;
        case INVOICE:
          /* no invoice yet: open the user form to create one */
          Intent intent = new Intent(this, MayaPremiumUserFormActivity.class);
          intent.putExtra(KeyWords.keySelectedPackageData, mayaPackage);
          startActivityForResult(intent, REQUEST_CODE_NEED_PAYMENT_STATUS);
          break;
        case PACKAGE_INFO:
        case DEVICE_ID:
          // finish only schedules the activity to close, so the toast that follows is still shown.
          finish();
          ContentToastHelper.showMayaWarningToast(
              this, getString(R.string.something_went_wrong_please_try_again));
          break;
      }
    }
  }

  private void startPaymentStep(PaymentMethods paymentMethods) {
    gotoPaymentStep(paymentMethods, null);
  }

  /**
   * The observer is bound to this activity's lifecycle, so status updates are only delivered while
   * the screen is active.
   */
  private void subscribePremiumStatusObserver() {
    subscriptionViewModel
        .getPremiumStatus()
        .observe(this, dataResource -> handlePremiumStatus(dataResource));
  }

  /**
   * Null is ignored, leaving the previous view untouched. Otherwise the package is stored and the
   * whole price section is redrawn, which lets a promo-updated package reuse this method.
   */
  private void showPackage(MayaPackage pkg) {
    if (pkg == null) {
      return;
    }
    mayaPackage = pkg;
    packageBuyBinding.dataLayout.setVisibility(View.VISIBLE);
    // The notes URL is ConfigUrl.MayaUrl + "premium/" + id + "/" + the user's language, passed
    // through BaseUrlChangesHelper. For example, id 5 with language en gives MayaUrl +
    // "premium/5/en".
    String notesUrl =
        BaseUrlChangesHelper.getServerBaseUrl(
            this,
            ConfigUrl.MayaUrl
                + "premium/"
                + pkg.getId()
                + "/"
                + UsersSharedInfoHelper.getUserLanguageData(getApplicationContext()));
    String name = pkg.getName();

    // Tapping a link inside the note text opens that notes URL in the terms dialog.
    packageBuyBinding.noteMessageTextView.setMovementMethod(
        new TextViewClickMovement(
            (linkText, linkType) -> openTermsDialog(notesUrl, linkText, linkType),
            this
        )
    );

    // The name may hold HTML markup. API 24 and later use the compact flag, while older versions
    // fall back to the single-argument fromHtml.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      packageBuyBinding.packageNameTextView.setText(Html.fromHtml(name, Html.FROM_HTML_MODE_COMPACT));
      (packageBuyBinding.toolbar).setTitle(Html.fromHtml(name, Html.FROM_HTML_MODE_COMPACT));
    } else {
      packageBuyBinding.packageNameTextView.setText(Html.fromHtml(name));
      (packageBuyBinding.toolbar).setTitle(Html.fromHtml(name));
    }
    packageBuyBinding.packageValidityTextView.setText(
        getString(R.string.duration, mayaPackage.getDays()));

    // Region codes are matched case-insensitively to a currency sign, and any unmatched region
    // falls back to the taka sign.
    String Countryname = subscriptionViewModel.getRegion();

    String taka;
    if (Countryname.equalsIgnoreCase("bd")) {
      taka = getString(R.string.tk_sign);
    } else if (Countryname.equalsIgnoreCase("pk")) {
      taka = getString(R.string.pk_rupe_sign);
    } else if (Countryname.equalsIgnoreCase("in")) {
      taka = getString(R.string.in_rupe_sign);
    } else if (Countryname.equalsIgnoreCase("uae")) {
      taka = getString(R.string.uae_dihram_sign);
    } else {
      taka = getString(R.string.tk_sign);
    }

    // Each sign is joined to the amount with no space, for example sign + "120".
    packageBuyBinding.discountTextView.setText(
        String.format("%s%s", taka, mayaPackage.getDiscountPrice()));

    packageBuyBinding.amountTextView.setText(
        String.format("%s%s", taka, mayaPackage.getPayableAmount()));

    packageBuyBinding.mayaBalanceTextView.setText(
        String.format("%s%s", taka, mayaPackage.getMayaBalance()));

    // A discount of exactly "0" or "0.00" hides the discount amount and relabels the row to invite
    // a promo code; any other value shows the amount under the discount label.
    if (mayaPackage.getDiscountPrice().equalsIgnoreCase("0")
        || mayaPackage.getDiscountPrice().equalsIgnoreCase("0.00")) {
      packageBuyBinding.discountTextView.setVisibility(View.GONE);
      packageBuyBinding.lblDiscountTextView.setText(getString(R.string.enter_promo_code_if_have));
    } else {
      packageBuyBinding.discountTextView.setVisibility(View.VISIBLE);
      packageBuyBinding.lblDiscountTextView.setText(getString(R.string.promotional_discount));
    }
    packageBuyBinding.regularPrice.setText(String.format("%s%s", taka, mayaPackage.getPrice()));
  }

  /**
   * Shows the given URL in the web view dialog, titled with the terms-and-conditions string.
   */
  private void openTermsDialog(String url, String title, int titleValue) {
    String title1 = getString(R.string.terms_and_condition);
    DialogWebView.getDialog(url, title1).show(getSupportFragmentManager(), "dialog");
  }

  /**
   * Every promo response posted by the view model is handled by handleApplyPromoResult while this
   * activity is active.
   */
  private void subscribeApplyPromoCode() {
    subscriptionViewModel
        .getApplyPromoResponse()
        .observe(
            PackageBuyActivity.this,
            dataResource -> {
              handleApplyPromoResult(dataResource);
            });
  }

  /**
   * Loading shows the promo spinner. Success hides it, clears the field and shows the server
   * message or a default; when the list is not empty, its first package replaces the current one,
   * is redrawn and is announced by a local broadcast. An empty list only gives the toast. Error
   * clears the field, shows a fixed invalid-code message for FAILURE and the server message for
   * other types.
   */
  private void handleApplyPromoResult(DataResource dataResource) {
    if (dataResource instanceof DataResource.Loading) {
      packageBuyBinding.promoProgressBar.setVisibility(View.VISIBLE);
    } else if (dataResource instanceof DataResource.Success) {
      packageBuyBinding.promoProgressBar.setVisibility(View.GONE);
      packageBuyBinding.promoCodeEditText.setText(null);

      // The cast is unchecked and depends on the view model posting a list of packages for this
      // resource.
      DataResource.Success<List<MayaPackage>> success =
          (DataResource.Success<List<MayaPackage>>) dataResource;
      List<MayaPackage> packageList = success.getData();
      String message = success.getMessage();

      ContentToastHelper.showMayaSuccessToast(
          this,
          TextUtils.isEmpty(message)
              ? getString(R.string.successfully_applied_code)
              : message);

      if (!packageList.isEmpty()) {
        mayaPackage = packageList.get(0);

        showPackage(mayaPackage);

        Intent promoApplied =
            new Intent("android.intent.action.promo.applied")
                .putExtra("promo_applied_receiver", "promo_applied_receiver");
        // Sent through LocalBroadcastManager, so only receivers inside this app registered for
        // this action are told the promo was applied.
        LocalBroadcastManager.getInstance(this)
            .sendBroadcast(promoApplied);
      }
    } else if (dataResource instanceof DataResource.Error) {
      packageBuyBinding.promoCodeEditText.setText(null);
      packageBuyBinding.promoProgressBar.setVisibility(View.GONE);
      DataResource.Error error = (DataResource.Error) dataResource;
      if (error.getError().getType() == ErrorType.FAILURE) {
        ContentToastHelper.showMayaErrorToast(this, getString(R.string.invalid_promo_code));
      } else {
        ContentToastHelper.showMayaErrorToast(this, error.getError().getMessage());
      }
    }
  }

  private void applyPromoCode() {

    try {
      // Sends the typed code, the current package id and an empty third argument, so the current
      // package must not be null. The analytics event then records the code the user entered.
      subscriptionViewModel.applyPromoCode(packageBuyBinding.promoCodeEditText.getText().toString(),String.valueOf(mayaPackage.getId()), "");
      ArrayList<AnalyticsModel> analyticsModelArrayList = new ArrayList<>();
      analyticsModelArrayList.add(new AnalyticsModel("promo_code", packageBuyBinding.promoCodeEditText.getText().toString()));
      AnalyticsHelper.saveAnalyticsEventNameData(this, "pre_payment_screen", "plan", "promo_apply", analyticsModelArrayList);
    } catch (Exception e) {

    }
  }

  /**
   * Loading shows the shared loading overlay, and both Success and Error hide it. On Success the
   * combo-package flag is always saved first, and then one of three branches chooses what else to
   * store and where to go.
   */
  private void handlePremiumStatus(DataResource dataResource) {

    Timber.tag("TAG").d("subscribePremiumStatusObserver: %s", dataResource);
    if (dataResource instanceof DataResource.Loading) {
      CommonUtillsKt.showLoading(this);
    } else if (dataResource instanceof DataResource.Success) {
      CommonUtillsKt.hideLoading(this);
      DataResource.Success<PremiumStatusResponse.PremiumStatus> premiumStatus =
          (DataResource.Success<PremiumStatusResponse.PremiumStatus>) dataResource;

      PremiumStatusResponse.PremiumStatus status = premiumStatus.getData();

      UsersSharedInfoHelper.saveUserData(
          getApplicationContext(),
          KeyWords.premiumStatuskeyIsComboPackageActive,
          status.is_combo_package_active);

      // Reached only when is_premium is 1 and a payment is present. All premium fields are stored,
      // including expiry, question and video-call counts, the user is marked premium and a success
      // screen opens.
      if (status.is_premium == 1 && (status.payment != null)) {

        UsersSharedInfoHelper.saveUserData(
            getApplicationContext(), KeyWords.premiumStatuskeyIsPremium, status.is_premium);
        UsersSharedInfoHelper.saveUserData(
            getApplicationContext(), KeyWords.premiumStatusKeyStatus, status.status);
        UsersSharedInfoHelper.saveUserData(
            getApplicationContext(), KeyWords.premiumStatuskeyCanAsk, status.can_ask);

        Timber.tag("paymentSTATUS")
            .d("expiry_time: %s", status.payment.expiry_time);

        UsersSharedInfoHelper.saveUserData(
            getApplicationContext(),
            KeyWords.premiumStatuskeyExpiry_time,
            status.payment.expiry_time);

        UsersSharedInfoHelper.saveUserData(
            getApplicationContext(),
            KeyWords.premiumStatuskeyIs_question_cap_finished,
            status.is_question_cap_finished);
        UsersSharedInfoHelper.saveUserData(
            getApplicationContext(),
            KeyWords.premiumStatuskeyIs_trial_finished,
            status.is_trial_finished);
        UsersSharedInfoHelper.saveUserData(
            getApplicationContext(),
            KeyWords.premiumStatuskeyQuestionCount,
            status.question_count);
        UsersSharedInfoHelper.saveUserData(
            getApplicationContext(),
            KeyWords.premiumStatuskeyVideoCallCount,
            status.video_call_cap);
        UsersSharedInfoHelper.saveUserData(
            getApplicationContext(),
            KeyWords.premiumStatuskeyVideoCallUses,
            status.payment.video_call_count);

        // Keys for feature numbers 1 through 9 are reset to false before the returned ones are set
        // true, so features dropped since the last save do not stay on. For example, stored 2 and
        // 4 with a response of [4] leaves 2 false and 4 true. An id above 9 is set true but is
        // never reset here.
        for (int i = 1; i < 10; i++) {
          UsersSharedInfoHelper.saveUserData(
              getApplicationContext(), KeyWords.premiumStatusFeatureNumber + i, false);
        }

        if (status.features != null) {
          for (int i = 0; i < status.features.size(); i++) {
            UsersSharedInfoHelper.saveUserData(
                getApplicationContext(),
                KeyWords.premiumStatusFeatureNumber + status.features.get(i).id,
                true);
          }
        }

        PremiumSettings.setUserAsPremium(
            getApplicationContext(), true, "1");

        Timber.tag("paymentSTATUS").d("got status: %s", status);

        // A non-null package whose type is not "prescription" opens the general success screen. A
        // prescription package, a null package or a null type opens the prescription success
        // screen. Both use flags that clear the task, so this screen and any beneath it are
        // removed.
        if (mayaPackage != null && mayaPackage.getType() != null && !mayaPackage.getType().equalsIgnoreCase("prescription")) {
          startActivity(
              new Intent(
                      PackageBuyActivity.this,
                      PremiumSuccessActivity.class)
                  .putExtra(KeyWords.keySelectedPackageData, mayaPackage)
                  .putExtra(
                      KeyWords.premiumStatuskeyExpiry_time,
                      status.payment.expiry_time)
                  .setFlags(
                      Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        } else {
          startActivity(
              new Intent(
                      PackageBuyActivity.this,
                      PremiumPrescriptionSuccessActivity.class)
                  .putExtra(KeyWords.keySelectedPackageData, mayaPackage)
                  .putExtra(
                      KeyWords.premiumStatuskeyExpiry_time,
                      status.payment.expiry_time)
                  .setFlags(
                      Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        }
      } else if (status.payment != null
          && status.payment.premium_package.getId() == 10) {
        // Reached when a payment is present but is_premium is not 1, and the payment's package id
        // is 10. The general success screen opens without saving any of the premium fields.
        startActivity(
            new Intent(
                    PackageBuyActivity.this,
                    PremiumSuccessActivity.class)
                .putExtra(KeyWords.keySelectedPackageData, mayaPackage)
                .putExtra(
                    KeyWords.premiumStatuskeyExpiry_time,
                    status.payment.expiry_time)
                .setFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK));
      } else {
        // Otherwise some fields are still saved, though not the status, expiry or video-call uses,
        // and the feature flags are reset as above. A generic error toast is shown and the user
        // stays on this screen.
        UsersSharedInfoHelper.saveUserData(
            getApplicationContext(), KeyWords.premiumStatuskeyIsPremium, status.is_premium);
        UsersSharedInfoHelper.saveUserData(
            getApplicationContext(), KeyWords.premiumStatuskeyCanAsk, status.can_ask);

        UsersSharedInfoHelper.saveUserData(
            getApplicationContext(),
            KeyWords.premiumStatuskeyIs_question_cap_finished,
            status.is_question_cap_finished);
        UsersSharedInfoHelper.saveUserData(
            getApplicationContext(),
            KeyWords.premiumStatuskeyIs_trial_finished,
            status.is_trial_finished);
        UsersSharedInfoHelper.saveUserData(
            getApplicationContext(),
            KeyWords.premiumStatuskeyQuestionCount,
            status.question_count);
        UsersSharedInfoHelper.saveUserData(
            getApplicationContext(),
            KeyWords.premiumStatuskeyVideoCallCount,
            status.video_call_cap);

        for (int i = 1; i < 10; i++) {
          UsersSharedInfoHelper.saveUserData(
              getApplicationContext(), KeyWords.premiumStatusFeatureNumber + i, false);
        }

        if (status.features != null) {
          for (int i = 0; i < status.features.size(); i++) {
            UsersSharedInfoHelper.saveUserData(
                getApplicationContext(),
                KeyWords.premiumStatusFeatureNumber + status.features.get(i).id,
                true);
          }
        }

        Toast.makeText(
                getApplicationContext(),
                getString(R.string.some_error_occurred),
                Toast.LENGTH_SHORT)
            .show();
      }
    } else if (dataResource instanceof DataResource.Error) {
      CommonUtillsKt.hideLoading(this);
      DataResource.Error error = (DataResource.Error) dataResource;
      // An authentication error logs the user out and opens login; any other error shows its
      // message.
      if (error.isAuthenticationError()) {
        AuthenticateHelper.logoutAndOpenLoginActivity(this);
      } else {
        ContentToastHelper.showMayaErrorToast(this, error.getError().getMessage());
      }
    }
  }
}
