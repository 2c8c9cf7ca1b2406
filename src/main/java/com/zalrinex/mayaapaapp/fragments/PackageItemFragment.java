/*
 * Shows one subscription package as a styled card and sends the user's taps on buy, free trial,
 * terms and video into the matching purchase or info flow. onCreateView picks one of three layouts
 * from a remote-config test-set value, reads the package, provider, phone number and VAT flag from
 * the arguments, and then updatePackageData fills the texts, colours and button states.
 * applyPromoCode can swap in the server's first returned package and run updatePackageData again.
 * A buy tap may pass through an update dialog before doNextStep branches on package id, type,
 * subscribe-button state and the stored premium flag. Successful subscriptions end in
 * getPremiumDataFromServer, which writes premium state to shared user storage and opens a success
 * screen.
 */
package com.zalrinex.mayaapaapp.fragments;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zalrinex.mayaapaapp.Activities.Generic.BkashPaymentWebViewActivity;
import com.zalrinex.mayaapaapp.Activities.Generic.MainActivity;
import com.zalrinex.mayaapaapp.Activities.Generic.MayaPremiumPackageActivity;
import com.zalrinex.mayaapaapp.Activities.Generic.MayaPremiumStatusDetailsActivity;
import com.zalrinex.mayaapaapp.Activities.Generic.PhoneVerificationActivity;
import com.zalrinex.mayaapaapp.Activities.Generic.PremiumChatActivity;
import com.zalrinex.mayaapaapp.Activities.Generic.PremiumPrescriptionSuccessActivity;
import com.zalrinex.mayaapaapp.Activities.Generic.PremiumSuccessActivity;
import com.zalrinex.mayaapaapp.Helpers.AnalyticsHelper;
import com.zalrinex.mayaapaapp.Helpers.AuthenticateHelper;
import com.zalrinex.mayaapaapp.Helpers.BaseUrlChangesHelper;
import com.zalrinex.mayaapaapp.Helpers.CustomFontHelper;
import com.zalrinex.mayaapaapp.Helpers.FirebaseConfigHelper;
import com.zalrinex.mayaapaapp.Helpers.InternetChecker;
import com.zalrinex.mayaapaapp.Helpers.MayaPremiumContentHelper;
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper;
import com.zalrinex.mayaapaapp.Helpers.ValidateHelper;
import com.zalrinex.mayaapaapp.KeyWords;
import com.zalrinex.mayaapaapp.Listeners.ModeInputListener;
import com.zalrinex.mayaapaapp.PojoClasses.OlWelContentResponse;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.MayaApp;
import com.zalrinex.mayaapaapp.mayaDialog.OlWelDistrictAndContentInputDialog;
import com.zalrinex.mayaapaapp.mayaDialog.PaymentOptionDialog;
import com.zalrinex.mayaapaapp.mayaDialog.TelcoPaymentOptionDialog;
import com.zalrinex.mayaapaapp.models.AnalyticsModel;
import com.zalrinex.mayaapaapp.models.ConfigUrl;
import com.zalrinex.mayaapaapp.models.ContentToastHelper;
import com.zalrinex.mayaapaapp.models.MayaPackage;
import com.zalrinex.mayaapaapp.models.PackagesResponse;
import com.zalrinex.mayaapaapp.models.PremiumStatus;
import com.zalrinex.mayaapaapp.models.StatusPojo;
import com.zalrinex.mayaapaapp.premium.PremiumSettings;
import com.zalrinex.mayaapaapp.data.network.ApiClient;
import com.zalrinex.mayaapaapp.retrofit.ApiInterface;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

/**
 * Handles clicks for the terms link, the video link and both premium buttons itself, so onClick
 * must tell them apart by view id.
 */
public class PackageItemFragment extends Fragment implements View.OnClickListener {
    RelativeLayout relPremium;
    /**
     * Read from the arguments. When it is true and the package type is telco, doNextStep opens the
     * telco purchase sheet before any of the later type and state checks, unless the package id is
     * 10.
     */
    boolean isFromPremiumPackageWarning;
    /**
     * The package being shown. It starts from the arguments, and a promo response that carries
     * data replaces it. Every branch of doNextStep reads it, and so do the success screens that
     * getPremiumDataFromServer opens.
     */
    MayaPackage modelMayaPremiumPackage;
    TextView rvGetPremium;
    TextView tvGetFreemium;
    TextView tvPackageHighLight;
    TextView tvPackagePrice;
    TextView tvCondition;
    TextView tvVideos;
    RelativeLayout relFreePremium;
    TextView tvPackageName, tvPackageValidity, tvPackageDescription;
    RelativeLayout relPackageItemParent;
    /**
     * Only "B" or "C", in any case, select the alternative layouts and the extra price, highlight
     * and button styling. Any other value, including an empty one, uses the default layout, where
     * tvPackageHighLight and tvPackagePrice are never looked up and stay null.
     */
    String testSetOfMayaPlus;
    View root, applyBtn;
    /**
     * Used only by checkUserStatus. Its Firebase callback dismisses whichever dialog the field
     * holds when the data arrives.
     */
    ProgressDialog progressDialog;
    /**
     * Shared by getPremiumDataFromServer, subscribeFreemiumPackage and getOlWelDistrictAndContent.
     * Each call puts a new dialog here, and the callbacks dismiss whatever the field holds when
     * their response comes back.
     */
    ProgressDialog dialog;
    /**
     * Kept in a field because the ModeInputListener is created inside the same constructor call
     * and must reach the dialog later to dismiss it.
     */
    OlWelDistrictAndContentInputDialog districtAndContentPojo;
    /**
     * Comes from the arguments and defaults to an empty string. subscribeByMultiSource puts it in
     * the request path.
     */
    String phoneNumber;
    /**
     * Defaults to an empty string, so the equalsIgnoreCase checks in doNextStep never see null.
     * Only "multisource" and "gp" lead anywhere in the telco branch.
     */
    String provider;
    FirebaseRemoteConfig mFirebaseRemoteConfig;
    /**
     * The analytics screen name used for the screen-view record and for the promo and buy-click
     * events.
     */
    private String ScreenName = "Maya_Plus_Package_Screen";
    private EditText codeEditText;
    private ProgressBar progressBar;

    /**
     * The framework recreates fragments through this no-argument constructor, so all data has to
     * reach the fragment through the arguments Bundle that newInstance sets.
     */
    public PackageItemFragment() {
        // Required empty public constructor
    }

    /**
     * Packs everything into the arguments Bundle so it survives recreation. The key strings must
     * match those read in onCreateView and updatePackageData. isHaveToAddVat is never copied to a
     * field; it is read again from the arguments each time a price is built.
     */
    public static PackageItemFragment newInstance(boolean isFromPremiumPackageWarning, MayaPackage
            modelMayaPremiumPackage, String provider, String number, boolean isHaveToAddVat) {
        PackageItemFragment fragment = new PackageItemFragment();
        Bundle args = new Bundle();
        args.putParcelable("modelMayaPremiumPackage", modelMayaPremiumPackage);
        args.putString("provider", provider);
        args.putString(KeyWords.keyMsisdnNumber, number);
        args.putBoolean("isHaveToAddVat", isHaveToAddVat);
        args.putBoolean("isFromPremiumPackageWarning", isFromPremiumPackageWarning);
        fragment.setArguments(args);


        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        Bundle params = null;
        // Records a screen view under ScreenName with no extra parameters.
        AnalyticsHelper.saveAnalyticsScreenName(getActivity(), ScreenName, "ScreenView", params);

        // Must run before getTestSetForMayaPlus, isShowUpdateDialog and the update-dialog text
        // getters, because all of them read this field.
        mFirebaseRemoteConfig = FirebaseConfigHelper.fatchFirebaseData(getActivity(), getActivity());

        testSetOfMayaPlus = getTestSetForMayaPlus();


        // Only the B and C layouts are searched for the highlight and price views. The rest of the
        // setup looks up ids that all three layouts are expected to contain.
        if (testSetOfMayaPlus.equalsIgnoreCase("B")) {
            root = inflater.inflate(R.layout.package_item_fragment_b, container, false);
            tvPackageHighLight = root.findViewById(R.id.tvPackageHighLight);
            tvPackagePrice = root.findViewById(R.id.tvPackagePrice);
        } else if (testSetOfMayaPlus.equalsIgnoreCase("C")) {
            root = inflater.inflate(R.layout.package_item_fragment_c, container, false);
            tvPackageHighLight = root.findViewById(R.id.tvPackageHighLight);
            tvPackagePrice = root.findViewById(R.id.tvPackagePrice);
        } else {
            root = inflater.inflate(R.layout.package_item_fragment, container, false);

        }

        relPackageItemParent = (RelativeLayout) root.findViewById(R.id.relPackageItemParent);
        // Assumes the arguments exist, as newInstance sets them. The package must be present,
        // because its id is read on the very next use.
        isFromPremiumPackageWarning = getArguments().getBoolean("isFromPremiumPackageWarning");
        modelMayaPremiumPackage = getArguments().getParcelable("modelMayaPremiumPackage");
        Timber.tag("packagesid").d(modelMayaPremiumPackage.getId() + "");
        provider = getArguments().getString("provider", "");
        phoneNumber = getArguments().getString(KeyWords.keyMsisdnNumber, "");
        tvPackageName = (TextView) root.findViewById(R.id.tvPackageName);
        tvPackageName.setTypeface(CustomFontHelper.avenirMedium(getActivity()));

        tvPackageValidity = (TextView) root.findViewById(R.id.tvPackageValidity);
        tvPackageValidity.setTypeface(CustomFontHelper.avenirRoman(getActivity()));


        tvPackageDescription = (TextView) root.findViewById(R.id.tvPackageDescription);
        tvPackageDescription.setTypeface(CustomFontHelper.avenirMedium(getActivity()));



        tvCondition = (TextView) root.findViewById(R.id.tvCondition);
        tvCondition.setOnClickListener(this);
        tvCondition.setTypeface(CustomFontHelper.avenirBook(getActivity()));


        tvVideos = (TextView) root.findViewById(R.id.tvVideos);
        tvVideos.setOnClickListener(this);
        tvVideos.setTypeface(CustomFontHelper.avenirBook(getActivity()));

        // Underlines the localized video label by wrapping it in an HTML u tag, the same way the
        // terms label is built later.
        tvVideos.setText(Html.fromHtml("<u>" + getActivity().getString(R.string.video_tips) + "</u>"));

        relFreePremium = (RelativeLayout) root.findViewById(R.id.relFreePremium);
        relFreePremium.setOnClickListener(this);


        rvGetPremium = (TextView) root.findViewById(R.id.rvGetPremium);
        rvGetPremium.setTypeface(CustomFontHelper.avenirHeavy(getActivity()));
        rvGetPremium.setSelected(true);

        relPremium = (RelativeLayout) root.findViewById(R.id.relPremium);
        relPremium.setOnClickListener(this);


        tvGetFreemium = (TextView) root.findViewById(R.id.tvGetFreemium);
        tvGetFreemium.setTypeface(CustomFontHelper.avenirHeavy(getActivity()));
        tvGetFreemium.setSelected(true);

        applyBtn = root.findViewById(R.id.apply_btn);
        codeEditText = root.findViewById(R.id.code_edit_text);
        progressBar = root.findViewById(R.id.progress_bar);

        // The apply button only sends the typed promo code. Its look is changed later only in the
        // B and C layouts.
        applyBtn.setOnClickListener(v -> applyPromoCode());
        // ADJUST_PAN makes the window pan to keep the focused promo field visible when the
        // keyboard opens, instead of resizing the layout.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        // Runs last, because it writes into every view found above.
        updatePackageData();


        return root;
    }

    /**
     * Fills the card from modelMayaPremiumPackage. It runs once from onCreateView and again
     * whenever a promo response replaces the package. A package-specific background colour is
     * applied on every run, while the B and C button shapes are rebuilt from the package's first
     * button colour.
     */
    private void updatePackageData() {

            SpannableStringBuilder spanBuilder = new SpannableStringBuilder();

        // Maps the subscribe-button state to the buy button. "active" dims the background to alpha
        // 50 of 255 and shows the status label. "upcoming" uses alpha 120 and a coming-soon label.
        // "off" hides the button. A null or any other value leaves the layout as inflated.
        if (modelMayaPremiumPackage.getSubscribeButton() != null && modelMayaPremiumPackage.getSubscribeButton().equalsIgnoreCase("active")) {
            /*set transparent if already subscribed active*/
            relPremium.getBackground().setAlpha(50);
            /*set the textPromo*/
            rvGetPremium.setText(getString(R.string.see_current_package_status));
            Log.d("sdfdf","cholti");
        } else if (modelMayaPremiumPackage.getSubscribeButton() != null && modelMayaPremiumPackage.getSubscribeButton().equalsIgnoreCase("upcoming")) {
            /*set transparent if upcoming*/
            relPremium.getBackground().setAlpha(120);
            /*set the textPromo*/
            rvGetPremium.setText(getString(R.string.coming_soon1));

        }else if (modelMayaPremiumPackage.getSubscribeButton() != null && modelMayaPremiumPackage.getSubscribeButton().equalsIgnoreCase("off")) {
            relPremium.setVisibility(View.GONE);
        }
        /*show freemium button when free premium > 0*/
        if (modelMayaPremiumPackage.getFreePremium() <= 0) {
            relFreePremium.setVisibility(View.GONE);
        } else {
            Timber.tag("sdfsdfdhhayhgbna").d("in else:%s",modelMayaPremiumPackage.getFreePremium());
            relFreePremium.setVisibility(View.VISIBLE);
        }


            String packageName = modelMayaPremiumPackage.getName();
            String packageDesc = modelMayaPremiumPackage.getDesc();
            // Non-telco packages show the helper's price computed from the price and the discount
            // price. Telco packages pass "0" as the discount, so their figure comes from the price
            // alone. For 30 days with VAT, the text reads "Validity 30 Days, BDT " followed by the
            // price, " TK " and the VAT suffix.
            if (!modelMayaPremiumPackage.getType().equalsIgnoreCase("telco")) {
                spanBuilder.append("Validity " + modelMayaPremiumPackage.getDays() + " Days, BDT ")
                        .append(MayaPremiumContentHelper.packagePriceAfterDiscount(getActivity(), ValidateHelper.validateStringData(modelMayaPremiumPackage.getPrice()), ValidateHelper.validateStringData(modelMayaPremiumPackage.getDiscountPrice()))).append(" TK ")
                        .append(
                                getArguments().getBoolean(
                                        "isHaveToAddVat", false
                                ) ? " + VAT, SD & SC" : "");
                // The video link is shown only for telco packages whose subscribe button is
                // "active". Every other case hides it.
                tvVideos.setVisibility(View.GONE);
            } else {
                spanBuilder.append("Validity " + modelMayaPremiumPackage.getDays() + " Days, BDT ")
                        .append(
                                MayaPremiumContentHelper.packagePriceAfterDiscount(
                                        getActivity(),
                                        ValidateHelper.validateStringData(
                                                modelMayaPremiumPackage.getPrice()
                                        ),
                                        ValidateHelper.validateStringData(
                                                "0"
                                        )
                                )).append(" TK ")
                        .append(
                                getArguments().getBoolean(
                                        "isHaveToAddVat", false
                                ) ? "  + VAT, SD & SC" : "");
                if (modelMayaPremiumPackage.getSubscribeButton().equalsIgnoreCase("active")) {
                    tvVideos.setVisibility(View.VISIBLE);
                } else {
                    tvVideos.setVisibility(View.GONE);
                }

            }
            Timber.tag("price").d(spanBuilder.toString());
            // EDITABLE stores the text as an editable buffer. setTestSetContent may overwrite this
            // text in the B and C layouts.
            tvPackageValidity.setText(spanBuilder, TextView.BufferType.EDITABLE);


        // Runs after the validity text is set. In the B and C layouts it therefore replaces that
        // text with the days only and moves the price into tvPackagePrice.
        setTestSetContent();

        // The name and description may carry HTML markup. API 24 and above take the mode flag, and
        // older versions use the single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            tvPackageDescription.setText(Html.fromHtml(packageDesc, Html.FROM_HTML_MODE_LEGACY));
            tvCondition.setText(Html.fromHtml("<u>" + getActivity().getString(R.string.condition_apply) + "</u>", Html.FROM_HTML_MODE_LEGACY));
            tvPackageName.setText(Html.fromHtml(packageName, Html.FROM_HTML_MODE_LEGACY));

        } else {
            tvPackageDescription.setText(Html.fromHtml(packageDesc));
            tvCondition.setText(Html.fromHtml("<u>" + getActivity().getString(R.string.condition_apply) + "</u>"));
            // Concatenating with "" turns a null name into the text "null" instead of passing
            // null.
            tvPackageName.setText(Html.fromHtml("" + packageName));

        }

        // Builds the card background with equal radii. The eight values are x and y radius pairs
        // for the four corners, all set to the footer_corners dimension.
        ShapeDrawable shape = new ShapeDrawable();
        float r = getResources().getDimension(R.dimen.footer_corners);
        float[] radii = new float[]{r, r, r, r, r, r, r, r};
        shape.setShape(new RoundRectShape(radii, null, null));

        // A null or empty colour falls back to the default card colour resource. Otherwise
        // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
        // IllegalArgumentException for any other string.
        if (ValidateHelper.validateStringData(modelMayaPremiumPackage.getColor()) == null || ValidateHelper.validateStringData(modelMayaPremiumPackage.getColor()).equals("")) {
            shape.getPaint().setColor(ContextCompat.getColor(getActivity(), R.color.question_item_color1));
        } else {
            int color = Color.parseColor(ValidateHelper.validateStringData(modelMayaPremiumPackage.getColor()));
            shape.getPaint().setColor(color);
        }

        relPackageItemParent.setBackground(shape);


        // Only the B and C layouts restyle the buttons. The apply button gets right-side-rounded
        // corners, and relPremium and relFreePremium receive the same ShapeDrawable instance, so
        // both share one paint colour.
        if (testSetOfMayaPlus.equalsIgnoreCase("B") || testSetOfMayaPlus.equalsIgnoreCase("C")) {
            ShapeDrawable shapeBuyButton = getRightTopBottomRoundedCornerShapeDrawable();
            ShapeDrawable shapeFeatureButton = getAllRoundedCornerShapeDrawable();

            // A missing first button colour falls back to the text colour resource. Whichever
            // colour is chosen is applied to both shapes and to the highlight text, so they always
            // match.
            if (ValidateHelper.validateStringData(modelMayaPremiumPackage.getButtonColor1()) == null || ValidateHelper.validateStringData(modelMayaPremiumPackage.getButtonColor1()).equals("")) {
                shapeBuyButton.getPaint().setColor(ContextCompat.getColor(getActivity(), R.color.question_text_item_color1));
                shapeFeatureButton.getPaint().setColor(ContextCompat.getColor(getActivity(), R.color.question_text_item_color1));
                tvPackageHighLight.setTextColor(ContextCompat.getColor(getActivity(), R.color.question_text_item_color1));
            } else {
                int colorButtonColor = Color.parseColor(ValidateHelper.validateStringData(modelMayaPremiumPackage.getButtonColor1()));
                shapeBuyButton.getPaint().setColor(colorButtonColor);
                shapeFeatureButton.getPaint().setColor(colorButtonColor);
                tvPackageHighLight.setTextColor(colorButtonColor);
            }
            applyBtn.setBackground(shapeBuyButton);
            relPremium.setBackground(shapeFeatureButton);
            relFreePremium.setBackground(shapeFeatureButton);
        }


    }

    /**
     * Does nothing unless the test set is B or C. It then splits the price into tvPackagePrice and
     * leaves only the days in tvPackageValidity, and it repeats the telco and non-telco pricing
     * and video-visibility rules of updatePackageData.
     */
    public void setTestSetContent() {
        SpannableStringBuilder spanBuilder = new SpannableStringBuilder();


        if (testSetOfMayaPlus.equalsIgnoreCase("B") || testSetOfMayaPlus.equalsIgnoreCase("C")) {
            if (!modelMayaPremiumPackage.getType().equalsIgnoreCase("telco")) {
                spanBuilder.append(MayaPremiumContentHelper.packagePriceAfterDiscount(getActivity(), ValidateHelper.validateStringData(modelMayaPremiumPackage.getPrice()), ValidateHelper.validateStringData(modelMayaPremiumPackage.getDiscountPrice()))).append(" TK ")
                        .append(getArguments().getBoolean("isHaveToAddVat", false) ? " + VAT, SD & SC" : "");
                tvVideos.setVisibility(View.GONE);

            } else {
                spanBuilder.append(MayaPremiumContentHelper.packagePriceAfterDiscount(getActivity(), ValidateHelper.validateStringData(modelMayaPremiumPackage.getPrice()), ValidateHelper.validateStringData("0"))).append(" TK ")
                        .append(getArguments().getBoolean("isHaveToAddVat", false) ? "  + VAT, SD & SC" : "");
                if (modelMayaPremiumPackage.getSubscribeButton().equalsIgnoreCase("active")) {
                    tvVideos.setVisibility(View.VISIBLE);
                } else {
                    tvVideos.setVisibility(View.GONE);
                }

            }
            tvPackagePrice.setText(spanBuilder, TextView.BufferType.EDITABLE);
            // The %d format requires getDays to return an integral value. For example, 30 gives
            // "Validity 30 Days".
            tvPackageValidity.setText(String.format("Validity %d Days", modelMayaPremiumPackage.getDays()));
            // The highlight view exists only in the B and C layouts, which is why this line sits
            // inside the test-set check.
            tvPackageHighLight.setText(modelMayaPremiumPackage.getHighlight());
        }

    }

    /**
     * Sends the typed code asynchronously through Retrofit with the access token, user id and
     * package id. Nothing is sent while the fragment is detached, and the whole setup sits inside
     * a try block.
     */
    private void applyPromoCode() {
        try {
            if (getActivity() != null) {

                AnalyticsHelper.saveAnalyticsEventNameData(getActivity(), ScreenName, "Maya Plus", "Discount", "Promo Apply", "Apply Promo From Package", null, null);

                // The spinner stays visible until one of the two callbacks hides it.
                progressBar.setVisibility(View.VISIBLE);

                ApiInterface retrofit = ApiClient.getClient(ConfigUrl.getApiUrl()).create(ApiInterface.class);
                Call<PackagesResponse> call = retrofit.applyPromoCode(UsersSharedInfoHelper.getUserData(getActivity(), KeyWords.keyAccessToken), codeEditText.getText().toString(), UsersSharedInfoHelper.getUserId(getActivity()), modelMayaPremiumPackage.getId());

                call.enqueue(new Callback<PackagesResponse>() {
                    @Override
                    public void onResponse(Call<PackagesResponse> call, Response<PackagesResponse> response) {
                        try {
                            progressBar.setVisibility(View.GONE);

                            // Clears the code field on every response, whether it succeeded or
                            // not.
                            codeEditText.setText(null);

                            if (response.isSuccessful() && response.body() != null) {
                                if (response.body().getStatus() != null && response.body().getStatus().equalsIgnoreCase("success")) {
                                    // On success the server's errorMessage field, if it is
                                    // non-empty, is shown as the success text. Otherwise the
                                    // default applied-code string is shown.
                                    ContentToastHelper.showMayaSuccessToast(getActivity(), (response.body().getErrorMessage() != null && !response.body().getErrorMessage().isEmpty()) ? response.body().getErrorMessage() : getString(R.string.successfully_applied_code));
                                    // When the response carries packages, the first one replaces
                                    // the shown package and the card is redrawn. With an empty
                                    // list, a local in-process broadcast with the promo-applied
                                    // action goes out instead, so registered receivers can
                                    // refresh.
                                    if (response.body().getData().size() > 0) {

                                        modelMayaPremiumPackage = response.body().getData().get(0);
                                        updatePackageData();
                                    } else {
                                        Intent refreshIntent = new Intent("android.intent.action.promo.applied").putExtra("promo_applied_receiver", "promo_applied_receiver");
                                        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(refreshIntent);
                                    }
                                } else {
                                    // A status other than success means the code was rejected. A
                                    // non-2xx response or an empty body falls through to the
                                    // generic error toast.
                                    ContentToastHelper.showMayaErrorToast(getActivity(), getString(R.string.invalid_promo_code));
                                }

                            } else
                                ContentToastHelper.showMayaErrorToast(getActivity(), getString(R.string.something_went_wrong_please_try_again));
                        } catch (Exception ex) {
                        }
                    }

                    @Override
                    public void onFailure(Call<PackagesResponse> call, Throwable t) {
                        try {
                            // Network failure also clears the field and hides the spinner, then
                            // shows the throwable's message.
                            codeEditText.setText(null);

                            progressBar.setVisibility(View.GONE);
                            ContentToastHelper.showMayaErrorToast(getActivity(), t.getMessage());
                        } catch (Exception ex) {
                        }
                    }
                });

            }
        } catch (Exception ex) {
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.relPremium) {
            Timber.tag("dsuihhjads").d("called: isFromPremiumPackageWarning:" + isFromPremiumPackageWarning);

            // The update dialog appears only when the package version is above 269 and the remote
            // flag is on. mustUpdate 0 adds a not-now button that continues to doNextStep. Any
            // other value, for example version 270 with mustUpdate 1, offers only the update
            // button.
            if (modelMayaPremiumPackage.getVersion() > 269 && isShowUpdateDialog())
                showAppUpdateDialog(modelMayaPremiumPackage.getMustUpdate() == 0);

            else doNextStep();

        } else if (v.getId() == R.id.relFreePremium) {

            // Free trial routing: chat packages open the chat screen flagged as free premium.
            // Otherwise, a stored premium flag of 1 sends the user to the status screen, and
            // anyone else subscribes to the free package by its id as a string.
            if (InternetChecker.isNetworkAvailable(getActivity())) {
                if(modelMayaPremiumPackage.getType().equalsIgnoreCase("chat")){
                    startActivity(new Intent(getActivity(), PremiumChatActivity.class).putExtra("isFreePremium",true));

                }
               else if (
                        UsersSharedInfoHelper.getUserIntData(getActivity(), KeyWords.premiumStatuskeyIsPremium) == 1
                                ) {

                    ContentToastHelper.showMayaWarningToast(getActivity(), getString(R.string.you_are_already_premium_user));
                    startActivity(new Intent(getActivity(), MayaPremiumStatusDetailsActivity.class));

                }
                /*call free premium api*/ else {
                    subscribeFreemiumPackage(ValidateHelper.validateIntegerData(modelMayaPremiumPackage.getId()) + "");
                }

            } else {
                ContentToastHelper.showMayaErrorToast(getActivity(), getString(R.string.check_internet_connection));
            }


        } else if (v.getId() == R.id.tvCondition) {
            try {
                // The terms page URL is built from the premium path, the package id and the user
                // language, then passed through BaseUrlChangesHelper. If no app can open it, the
                // exception turns into a warning toast.
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse(BaseUrlChangesHelper.getServerBaseUrl(getActivity(), ConfigUrl.MayaUrl + "premium/" + modelMayaPremiumPackage.getId() + "/" + UsersSharedInfoHelper.getUserLanguageData(getActivity())))));
            } catch (Exception e) {
                ContentToastHelper.showMayaWarningToast(getActivity(), getString(R.string.something_went_wrong_please_try_again));
            }

        } else if (v.getId() == R.id.tvVideos) {
            try {
                // Opens a fixed video page. A missing browser leads to the same warning toast.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://203.0.113.10/maya/")));
            } catch (Exception e) {
                ContentToastHelper.showMayaWarningToast(getActivity(), getString(R.string.something_went_wrong_please_try_again));
            }
        }
    }

    /**
     * The branches are checked in order and the first match wins. Whatever branch runs, the
     * buy-click event with the package id is logged at the end, so one tap always produces that
     * event.
     */
    private void doNextStep() {
        // Package id 10 has its own flow. When active, it shows a remote-config message. When
        // upcoming, it shows coming soon. Otherwise it fetches district and content data first,
        // and the payment sheet opens only after that input is completed.
        if (modelMayaPremiumPackage.getId() == 10) {
            if (modelMayaPremiumPackage.getSubscribeButton().equalsIgnoreCase("active")) {

                String message = ValidateHelper.validateStringData(mFirebaseRemoteConfig.getString("olwel_already_purchase_message"));
                ContentToastHelper.showMayaWarningToast(getActivity(), message);


            } else if (modelMayaPremiumPackage.getSubscribeButton().equalsIgnoreCase("upcoming")) {
                ContentToastHelper.showMayaWarningToast(getActivity(), getString(R.string.coming_soon1));
            } else {

                getOlWelDistrictAndContent();
                ArrayList<AnalyticsModel> analyticsModelList = new ArrayList<>();
                AnalyticsModel analyticsModel = new AnalyticsModel("user_id", UsersSharedInfoHelper.getUserId(getActivity()) + "");
                analyticsModelList.add(analyticsModel);

                AnalyticsHelper.setAnalytics(getActivity(), "Premium Package Page", "Premium", "Click", "Get Premium Click OlWel", "Get Premium Click OlWel", analyticsModelList);
            }
        } else if (isFromPremiumPackageWarning && ValidateHelper.validateStringData(modelMayaPremiumPackage.getType()).equalsIgnoreCase("telco")) {
            Timber.tag("dsjkaaja").d("aa1:");


            ArrayList<AnalyticsModel> analyticsModelList = new ArrayList<>();
            AnalyticsModel analyticsModel = new AnalyticsModel("user_id", UsersSharedInfoHelper.getUserId(getActivity()) + "");
            analyticsModelList.add(analyticsModel);

            AnalyticsHelper.setAnalytics(getActivity(), "Premium purchase Warning Page", "Premium", "Click", "Get Premium Click Telco", "Get Premium Click Telco", analyticsModelList);

            showTelcoPurchaseOption();

        } else if ((modelMayaPremiumPackage.getType().equalsIgnoreCase("normal") || modelMayaPremiumPackage.getType().equalsIgnoreCase("telco") || modelMayaPremiumPackage.getType().equalsIgnoreCase("prescription")) && modelMayaPremiumPackage.getSubscribeButton().equalsIgnoreCase("active")) {
            Timber.tag("dsjkaaja").d("aa2:");


            if (InternetChecker.isNetworkAvailable(getActivity())) {
                startActivity(UsersSharedInfoHelper.getUserIntData(getActivity(), KeyWords.premiumStatuskeyIsPremium) == 1 ? new Intent(getActivity(), MayaPremiumStatusDetailsActivity.class) : new Intent(getActivity(), MayaPremiumStatusDetailsActivity.class));
            } else {
                ContentToastHelper.showMayaWarningToast(getActivity(), getString(R.string.check_internet_connection));
            }


        } else if (modelMayaPremiumPackage.getType().equalsIgnoreCase("normal") && modelMayaPremiumPackage.getSubscribeButton().equalsIgnoreCase("active")) {
            Timber.tag("dsjkaaja").d("aa3:");



            /*already purchase case*/
            if (UsersSharedInfoHelper.isUserLoggedIn(getActivity()) && FirebaseAuth.getInstance().getCurrentUser() != null) {
                if (InternetChecker.isNetworkAvailable(getActivity())) {
                    checkUserStatus();
                } else {
                    ContentToastHelper.showMayaWarningToast(getActivity(), getString(R.string.check_internet_connection));
                }

            } else if (UsersSharedInfoHelper.isUserLoggedIn(getActivity())) {
                Timber.tag("fshfjaadd").d("in 2");
                ContentToastHelper.showMayaWarningToast(getActivity(), getString(R.string.something_went_wrong_please_try_again));
            }
        }


        /*if coming soon then do not get*/
        else if (ValidateHelper.validateStringData(modelMayaPremiumPackage.getSubscribeButton()).equalsIgnoreCase("upcoming")) {
            Timber.tag("dsjkaaja").d("aa4:");

            ContentToastHelper.showMayaWarningToast(getActivity(), getString(R.string.coming_soon1));
        } else if (!modelMayaPremiumPackage.getType().equalsIgnoreCase("chat") && UsersSharedInfoHelper.getUserIntData(getActivity(), KeyWords.premiumStatuskeyIsPremium) == 1) {
            Timber.tag("dsjkaaja").d("aa5:");


            ContentToastHelper.showMayaErrorToast(getActivity(), getString(R.string.you_are_already_premium_user));
            startActivity(new Intent(getActivity(), MayaPremiumStatusDetailsActivity.class));
        } else if (ValidateHelper.validateStringData(modelMayaPremiumPackage.getType()).equalsIgnoreCase("normal") || ValidateHelper.validateStringData(modelMayaPremiumPackage.getType()).equalsIgnoreCase("prescription")) {
            if (InternetChecker.isNetworkAvailable(getActivity())) {

                ArrayList<AnalyticsModel> analyticsModelList = new ArrayList<>();
                AnalyticsModel analyticsModel = new AnalyticsModel("user_id", UsersSharedInfoHelper.getUserId(getActivity()));
                analyticsModelList.add(analyticsModel);

                AnalyticsHelper.setAnalytics(getActivity(), "Premium purchase Warning Page", "Premium", "Click", "Get Premium Click Prescription", "Get Premium Click Prescription", analyticsModelList);

                /*free packages go straight to the bKash payment page, paid ones show the payment option dialog*/
                if (ValidateHelper.validateStringData(modelMayaPremiumPackage.getPrice()).equalsIgnoreCase("0.00") || ValidateHelper.validateStringData(modelMayaPremiumPackage.getDiscountPrice()).equalsIgnoreCase("0.00")) {
                    Timber.tag("dsjhnma").d("in direct bkash payment");

                    Intent intent = new Intent(getActivity(), BkashPaymentWebViewActivity.class);
                    intent.putExtra(KeyWords.keySelectedPackageData, modelMayaPremiumPackage);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);

                    AnalyticsHelper.setAnalytics(getActivity(), "Premium Package Page", "Premium", "Click", "Free Payment Click", "Free Payment Click", analyticsModelList);

                } else {
                    Timber.tag("dsjhnma").d("in dialog");


                    // The product-click event takes the position from the package activity's
                    // static selectedPackagePosition, not from this fragment.
                    AnalyticsHelper.setProductClickAnalytics(modelMayaPremiumPackage.getId(), modelMayaPremiumPackage.getName(), modelMayaPremiumPackage.getDays(), MayaPremiumPackageActivity.selectedPackagePosition, getActivity());

                    AnalyticsHelper.setAnalytics(getActivity(), "Premium Package Page", "Premium", "Click", "Payment Click", "Payment Click", analyticsModelList);

                    showPaymentOptionDialog(modelMayaPremiumPackage);
                }


            } else {
                ContentToastHelper.showMayaWarningToast(getActivity(), getString(R.string.check_internet_connection));
            }
        } else if (ValidateHelper.validateStringData(modelMayaPremiumPackage.getType()).equalsIgnoreCase("telco")) {
            Timber.tag("dsjkaaja").d("provider:" + provider + " price:" + modelMayaPremiumPackage.getFreePremium() + " discount_price:" + modelMayaPremiumPackage.getDiscountPrice());
            if (InternetChecker.isNetworkAvailable(getActivity())) {

                // For telco packages, "multisource" subscribes on the server with the stored phone
                // number, and "gp" opens phone verification. Any other provider does nothing apart
                // from the final buy-click event.
                if (provider.equalsIgnoreCase("multisource")) {
                    ArrayList<AnalyticsModel> analyticsModelList = new ArrayList<>();
                    AnalyticsModel analyticsModel = new AnalyticsModel("user_id", UsersSharedInfoHelper.getUserId(getActivity()));
                    analyticsModelList.add(analyticsModel);

                    subscribeByMultiSource(ValidateHelper.validateIntegerData(modelMayaPremiumPackage.getId()) + "", phoneNumber);


                    AnalyticsHelper.setProductClickAnalytics(modelMayaPremiumPackage.getId(), modelMayaPremiumPackage.getName(), modelMayaPremiumPackage.getDays(), MayaPremiumPackageActivity.selectedPackagePosition, getActivity());

                    AnalyticsHelper.setAnalytics(getActivity(), "Premium Package Page", "Premium", "Click", "Multisource Payment Click", "Multisource Payment Click", analyticsModelList);
                } else if (provider.equalsIgnoreCase("gp")) {
                    startActivity(new Intent(getActivity(), PhoneVerificationActivity.class));

                    ArrayList<AnalyticsModel> analyticsModelList = new ArrayList<>();
                    AnalyticsModel analyticsModel = new AnalyticsModel("user_id", UsersSharedInfoHelper.getUserId(getActivity()));
                    analyticsModelList.add(analyticsModel);

                    AnalyticsHelper.setProductClickAnalytics(modelMayaPremiumPackage.getId(), modelMayaPremiumPackage.getName(), modelMayaPremiumPackage.getDays(), MayaPremiumPackageActivity.selectedPackagePosition, getActivity());

                    AnalyticsHelper.setAnalytics(getActivity(), "Premium Package Page", "Premium", "Click", "Gp Payment Click", "Gp Payment Click", analyticsModelList);

                }

            } else {
                ContentToastHelper.showMayaWarningToast(getActivity(), getString(R.string.check_internet_connection));
            }

        } else if (ValidateHelper.validateStringData(modelMayaPremiumPackage.getType()).equalsIgnoreCase("chat")) {
            Timber.tag("dsjhnma").d("in chat");
            if (UsersSharedInfoHelper.isUserLoggedIn(getActivity()) && FirebaseAuth.getInstance().getCurrentUser() != null) {
                if (InternetChecker.isNetworkAvailable(getActivity())) {
                    checkUserStatus();
                } else {
                    ContentToastHelper.showMayaWarningToast(getActivity(), getString(R.string.check_internet_connection));
                }

            } else if (UsersSharedInfoHelper.isUserLoggedIn(getActivity())) {
                Timber.tag("fshfjaadd").d("in 2");
                ContentToastHelper.showMayaWarningToast(getActivity(), getString(R.string.something_went_wrong_please_try_again));
            }
        }

        // Runs after every branch. The same list is passed in both parameter slots of the event
        // call.
        ArrayList<AnalyticsModel> analyticsModelList = new ArrayList<>();
        AnalyticsModel analyticsModelPlan = new AnalyticsModel("package_id", modelMayaPremiumPackage.getId() + "");
        analyticsModelList.add(analyticsModelPlan);

        AnalyticsHelper.saveAnalyticsEventNameData(getActivity(), ScreenName, "Maya Plus", "Click To Buy", "Buy Button Clicked", "Buy Button Clicked", analyticsModelList, analyticsModelList);

    }

    /**
     * The parameter shadows the field. Callers pass the current package, and the bottom sheet is
     * shown before PaymentOptionDialog initializes its content.
     */
    public void showPaymentOptionDialog(MayaPackage modelMayaPremiumPackage) {
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(getActivity(), R.style.full_screen_dialog);
        bottomSheetDialog.setContentView(R.layout.payment_option_dialog);

        bottomSheetDialog.show();

        PaymentOptionDialog paymentOptionDialog = new PaymentOptionDialog(modelMayaPremiumPackage, bottomSheetDialog, getActivity(), getActivity());
        paymentOptionDialog.initialize();
    }

    /**
     * The title and message come from remote-config keys chosen by user language. Update now opens
     * this app's store listing limited to the Play Store app package. Nothing is shown when the
     * fragment has no context.
     */
    private void showAppUpdateDialog(boolean isHaveToShowNotNow) {
        try {
            if (getContext() != null) {
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(getContext(), R.style.ThemeOverlay_App_MaterialAlertDialog);
                builder.setTitle(getAppUpdateTitle())
                        .setMessage(getAppUpdateMessage())
                        .setPositiveButton(getString(R.string.update_now), (dialogInterface, i) -> {
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + getContext().getPackageName()));
                            intent.setPackage("com.android.vending");
                            startActivity(intent);
                        });
                if (isHaveToShowNotNow) {
                    // Without this button the dialog offers only the update, so the purchase
                    // cannot go on from it.
                    builder.setNegativeButton(getString(R.string.not_now), (arg0, arg1) -> doNextStep());
                }
                builder.show();
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * GETs the subscribe path made of user id, phone number and package id with the access token
     * header. Status success refreshes premium data and logs. Status already restarts MainActivity
     * on a cleared task. Any other status shows an error. A non-zero error_code logs the user out.
     */
    public void subscribeByMultiSource(String packageId, String phoneNumber) {
        // A local dialog that shadows the field. The callbacks capture it, so they always dismiss
        // this exact dialog.
        final ProgressDialog progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage(getString(R.string.wait));
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();

        Timber.tag("fasfsrkaa").d(BaseUrlChangesHelper.getServerBaseUrl(getActivity(), ConfigUrl.subscribeByMultiSourceUrl + UsersSharedInfoHelper.getUserId(getActivity()) + "/" + phoneNumber + "/" + packageId));
        StringRequest stringRequest = new StringRequest(Request.Method.GET, BaseUrlChangesHelper.getServerBaseUrl(getActivity(), ConfigUrl.subscribeByMultiSourceUrl + UsersSharedInfoHelper.getUserId(getActivity()) + "/" + phoneNumber + "/" + packageId),
                new com.android.volley.Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Timber.tag("fasfsrkaa").d("response:" + response);

                        if (progressDialog != null)
                            progressDialog.dismiss();

                        try {
                            Gson gson = new GsonBuilder().create();
                            StatusPojo pojo;
                            pojo = gson.fromJson(response, StatusPojo.class);

                            // error_code is checked before status. Any non-zero code logs the user
                            // out whatever the status says.
                            if (pojo.error_code == 0) {
                                if (pojo.status.equals("success")) {
                                    getPremiumDataFromServer(getActivity());

                                    ArrayList<AnalyticsModel> analyticsModelList = new ArrayList<>();
                                    AnalyticsModel analyticsModel = new AnalyticsModel("user_id", UsersSharedInfoHelper.getUserId(getActivity()) + "");
                                    analyticsModelList.add(analyticsModel);

                                    AnalyticsHelper.setAnalytics(getActivity(), "Premium Package Page", "Premium", "Success", "Multisource Payment Success", "Multisource Payment Success", analyticsModelList);
                                } else if (pojo.status.equals("already")) {
                                    ContentToastHelper.showMayaErrorToast(getActivity(), getString(R.string.you_are_already_premium_user));
                                    Intent intent = new Intent(getActivity(), MainActivity.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(intent);
                                } else
                                    ContentToastHelper.showMayaErrorToast(getActivity(), getString(R.string.something_went_wrong_please_try_again));

                            } else {
                                // A parse exception or a missing field drops into the catch below
                                // and shows the generic error toast.
                                AuthenticateHelper.logoutAndOpenLoginActivity(getActivity());
                            }
                        } catch (Exception e) {
                            Timber.tag("fasfsrkaa").d("e:" + e.toString());
                            ContentToastHelper.showMayaErrorToast(getActivity(), getString(R.string.something_went_wrong_please_try_again));
                        }
                    }
                }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Timber.tag("fasfsrkaa").d("e:" + error.toString());
                ContentToastHelper.showMayaErrorToast(getActivity(), getString(R.string.something_went_wrong_please_try_again));
                if (progressDialog != null)
                    progressDialog.dismiss();


            }
        }) {

            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> params = new HashMap<String, String>();
                // Concatenating with "" sends the text "null" when no token is stored.
                params.put("ACCESS-TOKEN", UsersSharedInfoHelper.getUserData(getActivity(), KeyWords.keyAccessToken) + "");
                return params;
            }

        };

        // No response caching, a 30 second timeout and one retry. With the default backoff
        // multiplier of 1, the retry timeout grows to 30000 + 30000 × 1 = 60000 ms.
        stringRequest.setShouldCache(false);
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                30000,
                1,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // The request goes on the app-wide Volley queue held by MayaApp.
        MayaApp.getInstance().addToRequestQueue(stringRequest);
    }

    /**
     * Fetches premium status for the user with the access token. It takes the activity as a
     * parameter and uses its application context for storage and toasts, so the response can still
     * write state and show messages after the fragment's own context changes.
     */
    public void getPremiumDataFromServer(final Activity activity) {

        Timber.tag("sdfasead").d("submitting");

        dialog = new ProgressDialog(activity);
        dialog.setMessage(activity.getString(R.string.wait));
        this.dialog.setCancelable(false);
        this.dialog.show();

        Timber.tag("sdfasead").d(BaseUrlChangesHelper.getServerBaseUrl(getActivity(), ConfigUrl.payment_premium_status + UsersSharedInfoHelper.getUserId(activity.getApplicationContext())));
        StringRequest stringRequest = new StringRequest(Request.Method.GET, BaseUrlChangesHelper.getServerBaseUrl(getActivity(), ConfigUrl.payment_premium_status + UsersSharedInfoHelper.getUserId(activity.getApplicationContext())),
                new com.android.volley.Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            dialog.dismiss();
                            Timber.tag("sdfasead").d(response);
                            Gson gson = new GsonBuilder().create();
                            PremiumStatus status = gson.fromJson(response, PremiumStatus.class);

                            // Any non-zero error_code logs the user out. When is_premium is 1, the
                            // full status, expiry and feature flags are stored and a success
                            // screen opens. Otherwise, counters and feature flags are stored and
                            // an error is shown.
                            if (status.error_code == 0) {
                                if (status.is_premium == 1) {

                                    /*save ispremium = true*/
                                    UsersSharedInfoHelper.saveUserData(activity.getApplicationContext(), KeyWords.premiumStatuskeyIsPremium, status.is_premium);
                                    UsersSharedInfoHelper.saveUserData(activity.getApplicationContext(), KeyWords.premiumStatusKeyStatus, status.status);
                                    UsersSharedInfoHelper.saveUserData(activity.getApplicationContext(), KeyWords.premiumStatuskeyCanAsk, status.can_ask);
                                    Timber.tag("paymentSTATUS").d("expiry_time: " + status.data.expiry_time);
                                    UsersSharedInfoHelper.saveUserData(activity.getApplicationContext(), KeyWords.premiumStatuskeyExpiry_time, status.data.expiry_time);
                                    UsersSharedInfoHelper.saveUserData(activity.getApplicationContext(), KeyWords.premiumStatuskeyIs_question_cap_finished, status.is_question_cap_finished);
                                    UsersSharedInfoHelper.saveUserData(activity.getApplicationContext(), KeyWords.premiumStatuskeyIs_trial_finished, status.is_trial_finished);
                                    UsersSharedInfoHelper.saveUserData(activity.getApplicationContext(), KeyWords.premiumStatuskeyQuestionCount, status.question_count);
                                    // Resets feature flags 1 to 9 to false, then sets true for
                                    // each returned feature id. For example, features 2 and 5
                                    // leave only keys 2 and 5 true. An id above 9 is set true but
                                    // is never reset by this loop.
                                    for (int i = 1; i < 10; i++) {
                                        UsersSharedInfoHelper.saveUserData(activity.getApplicationContext(), KeyWords.premiumStatusFeatureNumber + i, false);
                                    }
                                    if (status.features != null)
                                        for (int i = 0; i < status.features.size(); i++) {
                                            UsersSharedInfoHelper.saveUserData(activity.getApplicationContext(), KeyWords.premiumStatusFeatureNumber + status.features.get(i).id, true);
                                        }
                                    // Marks the user premium through PremiumSettings after the raw
                                    // fields are saved.
                                    PremiumSettings.setUserAsPremium(activity.getApplicationContext(), true, "1");


                                    Timber.tag("paymentSTATUS").d("got status: " + status);
                                    // Prescription packages get their own success screen. Both
                                    // screens receive the package and expiry time, and the flags
                                    // replace the whole task so back does not return here.
                                    if (!modelMayaPremiumPackage.getType().equalsIgnoreCase("prescription")) {
                                        startActivity(new Intent(getActivity(), PremiumSuccessActivity.class).putExtra(KeyWords.keySelectedPackageData, modelMayaPremiumPackage).putExtra(KeyWords.premiumStatuskeyExpiry_time, status.data.expiry_time).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                                    } else {
                                        startActivity(new Intent(getActivity(), PremiumPrescriptionSuccessActivity.class).putExtra(KeyWords.keySelectedPackageData, modelMayaPremiumPackage).putExtra(KeyWords.premiumStatuskeyExpiry_time, status.data.expiry_time).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));

                                    }
                                } else {
                                    // Stores premium state and counters as in the success case,
                                    // but not the status or the expiry time.
                                    UsersSharedInfoHelper.saveUserData(activity.getApplicationContext(), KeyWords.premiumStatuskeyIsPremium, status.is_premium);
                                    UsersSharedInfoHelper.saveUserData(activity.getApplicationContext(), KeyWords.premiumStatuskeyCanAsk, status.can_ask);
                                    UsersSharedInfoHelper.saveUserData(activity.getApplicationContext(), KeyWords.premiumStatuskeyIs_question_cap_finished, status.is_question_cap_finished);
                                    UsersSharedInfoHelper.saveUserData(activity.getApplicationContext(), KeyWords.premiumStatuskeyIs_trial_finished, status.is_trial_finished);
                                    UsersSharedInfoHelper.saveUserData(activity.getApplicationContext(), KeyWords.premiumStatuskeyQuestionCount, status.question_count);
                                    for (int i = 1; i < 10; i++) {
                                        UsersSharedInfoHelper.saveUserData(activity.getApplicationContext(), KeyWords.premiumStatusFeatureNumber + i, false);
                                    }
                                    if (status.features != null)
                                        for (int i = 0; i < status.features.size(); i++) {
                                            UsersSharedInfoHelper.saveUserData(activity.getApplicationContext(), KeyWords.premiumStatusFeatureNumber + status.features.get(i).id, true);
                                        }

                                    ContentToastHelper.showMayaErrorToast(activity.getApplicationContext(), getString(R.string.some_error_occurred));
                                }
                            } else {
                                Timber.tag("sdsdspoi").d("calling From premium redirect page");
                                AuthenticateHelper.logoutAndOpenLoginActivity(activity);
                            }
                        } catch (Exception e) {
                            Timber.tag("paymentSTATUS").d(e.toString());
                            ContentToastHelper.showMayaErrorToast(activity.getApplicationContext(), getString(R.string.some_error_occurred));
                        }
                    }
                }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The error listener only dismisses and toasts. Nothing is written to storage.
                if (dialog != null)
                    dialog.dismiss();
                ContentToastHelper.showMayaErrorToast(activity.getApplicationContext(), getString(R.string.some_error_occurred));

            }
        }) {

            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> params = new HashMap<String, String>();
                // Builds the token header from the passed activity's application context, not from
                // getActivity.
                params.put("ACCESS-TOKEN", UsersSharedInfoHelper.getUserData(activity.getApplicationContext(), KeyWords.keyAccessToken) + "");
                return params;
            }

        };

        stringRequest.setShouldCache(false);
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                30000,
                1,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        MayaApp.getInstance().addToRequestQueue(stringRequest);
    }

    /**
     * Reads the user's chat bookings once from the premium_chat/booked_schedule node, filtered on
     * user_id. It opens the chat screen for result code 101 when bookings exist and 100 when none
     * exist, always passing "free" as the booked-schedule id.
     */
    public void checkUserStatus() {
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage(getString(R.string.wait));
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(false);
        progressDialog.show();

        // A single-value listener reads once and does not keep listening for later changes.
        FirebaseDatabase.getInstance().getReference("premium_chat").child("booked_schedule").orderByChild("user_id").equalTo(UsersSharedInfoHelper.getUserId(getActivity())).addListenerForSingleValueEvent(
                new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {

                        if (progressDialog != null) progressDialog.dismiss();

                        /*if user has a valid order*/
                        Timber.tag("sikhads").d("01dataSnapshot1:" + dataSnapshot.toString());

                        if (dataSnapshot.hasChildren()) {

                            Timber.tag("sikhads").d("data exist");
                            // Each child overwrites isEligible, so the value sent on comes from
                            // the last child iterated. sc_id keeps the schedule id of the last
                            // child that matched.
                            boolean isEligible = false;
                            String sc_id = "";
                            for (DataSnapshot snapshot : dataSnapshot.getChildren()) {
                                Timber.tag("sikhads").d("aaa:" + snapshot.getValue().toString());
                                // A child matches only when its user_id equals the current id and
                                // is_done, compared as text, is "0".
                                if (snapshot.child("user_id").getValue().equals(UsersSharedInfoHelper.getUserId(getActivity())) && snapshot.child("is_done").getValue().toString().equals("0")) {
                                    Timber.tag("sikhads").d("in if:" + snapshot.getKey());
                                    isEligible = true;
                                    sc_id = snapshot.child("schedule_id").getValue() + "";
                                } else {
                                    Timber.tag("sikhads").d("in else:" + snapshot.child("user_id").getValue().equals(UsersSharedInfoHelper.getUserId(getActivity())) + " isDone:" + snapshot.child("is_done").getValue().toString().equals("0"));
                                    isEligible = false;
                                }
                            }
                            Timber.tag("dsjkjjdkda").d("sc_id:" + sc_id);
                            startActivityForResult(new Intent(getActivity(), PremiumChatActivity.class).putExtra(KeyWords.keyIsUserEligibleForChat, isEligible).putExtra(KeyWords.keyBookedScheduleId, "free").putExtra(KeyWords.keyScheduleId, sc_id), 101);
                            Timber.tag("dsjkjjdkda").d("2Your request Already has been sent. Please wait to get accepted");
                        } else {
                            Timber.tag("dsjkjjdkda").d("data not exist");
                            startActivityForResult(new Intent(getActivity(), PremiumChatActivity.class).putExtra(KeyWords.keyIsUserEligibleForChat, false).putExtra(KeyWords.keyBookedScheduleId, "free"), 100);
                        }
                    }

                    @Override
                    public void onCancelled(DatabaseError databaseError) {

                    }
                }
        );
    }


    /**
     * POSTs user_id and package_id as form parameters, which Volley takes from getParams, along
     * with the token header. Success refreshes premium data. Any other status warns, and a
     * non-zero error_code logs the user out.
     */
    public void subscribeFreemiumPackage(String packageId) {
        dialog = new ProgressDialog(getActivity());
        dialog.setMessage(getString(R.string.wait));
        dialog.setCancelable(false);
        dialog.show();

        Timber.tag("dsjkjsdaad").d(BaseUrlChangesHelper.getServerBaseUrl(getActivity(), ConfigUrl.subscribeFremiumPackage));
        StringRequest stringRequest = new StringRequest(Request.Method.POST, BaseUrlChangesHelper.getServerBaseUrl(getActivity(), ConfigUrl.subscribeFremiumPackage),
                new com.android.volley.Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Timber.tag("dsjkjsdaad").d("response:" + response);
                        if (dialog != null)
                            dialog.dismiss();
                        try {
                            Gson gson = new GsonBuilder().create();
                            StatusPojo pojo;
                            pojo = gson.fromJson(response, StatusPojo.class);

                            if (pojo.error_code == 0) {
                                if (pojo.status.equalsIgnoreCase("success")) {
                                    // Dismissing here before the call is needed because
                                    // getPremiumDataFromServer replaces the shared dialog field
                                    // with a new one.
                                    getPremiumDataFromServer(getActivity());
                                } else
                                    ContentToastHelper.showMayaWarningToast(getActivity(), getString(R.string.something_went_wrong_please_try_again));

                            } else {
                                AuthenticateHelper.logoutAndOpenLoginActivity(getActivity());
                            }
                        } catch (Exception e) {
                            ContentToastHelper.showMayaWarningToast(getActivity(), getString(R.string.something_went_wrong_please_try_again));
                            Timber.tag("dsjkjsdaad").d("e:" + e.toString());
                        }
                    }
                }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Timber.tag("dsjkjsdaad").d("e:" + error.toString());
                if (dialog != null)
                    dialog.dismiss();

                ContentToastHelper.showMayaWarningToast(getActivity(), getString(R.string.something_went_wrong_please_try_again));
            }
        }) {

            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("ACCESS-TOKEN", "" + UsersSharedInfoHelper.getUserData(getActivity(), KeyWords.keyAccessToken));
                return params;
            }

            @Override
            protected Map<String, String> getParams() {
                HashMap<String, String> params = new HashMap<String, String>();
                params.put("user_id", UsersSharedInfoHelper.getUserId(getActivity()));
                params.put("package_id", packageId);
                Timber.tag("dsjkjsdaad").d(params.toString());
                return params;
            }

        };

        stringRequest.setShouldCache(false);
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                30000,
                1,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        MayaApp.getInstance().addToRequestQueue(stringRequest);

    }


    /**
     * Shows the telco sheet first, then lets TelcoPaymentOptionDialog fill it with the current
     * package.
     */
    public void showTelcoPurchaseOption() {
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(getActivity(), R.style.full_screen_dialog);
        bottomSheetDialog.setContentView(R.layout.teclo_payment_option_dialog);
        bottomSheetDialog.show();
        TelcoPaymentOptionDialog paymentOptionDialog = new TelcoPaymentOptionDialog(modelMayaPremiumPackage, bottomSheetDialog, getActivity(), getActivity());
        paymentOptionDialog.initialize();
    }


    /**
     * GETs the district and content data for the user. On success it shows an input dialog built
     * from the response. Its listener always dismisses the dialog, and only the mode "done" logs
     * an event and opens the payment sheet for the current package.
     */
    public void getOlWelDistrictAndContent() {
        dialog = new ProgressDialog(getActivity());
        dialog.setMessage(getString(R.string.wait));
        dialog.setCancelable(false);
        dialog.show();

        Timber.tag("dsjkjsdaad").d(BaseUrlChangesHelper.getServerBaseUrl(getActivity(), ConfigUrl.getOlWelDistrictAndContent + UsersSharedInfoHelper.getUserId(getActivity())));
        StringRequest stringRequest = new StringRequest(Request.Method.GET, BaseUrlChangesHelper.getServerBaseUrl(getActivity(), ConfigUrl.getOlWelDistrictAndContent + UsersSharedInfoHelper.getUserId(getActivity())),
                new com.android.volley.Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Timber.tag("dsjkjsdaad").d("response:" + response);
                        if (dialog != null)
                            dialog.dismiss();
                        try {
                            Gson gson = new GsonBuilder().create();
                            OlWelContentResponse pojo;
                            pojo = gson.fromJson(response, OlWelContentResponse.class);

                            if (pojo.error_code == 0) {
                                if (pojo.status.equalsIgnoreCase("success")) {


                                    districtAndContentPojo = new OlWelDistrictAndContentInputDialog(getActivity(), getActivity(), pojo, new ModeInputListener() {
                                        @Override
                                        public void onModeGiven(String mode) {
                                            districtAndContentPojo.dismiss();
                                            if (mode.equalsIgnoreCase("done")) {

                                                ArrayList<AnalyticsModel> analyticsModelList = new ArrayList<>();
                                                AnalyticsModel analyticsModel = new AnalyticsModel("user_id", UsersSharedInfoHelper.getUserId(getActivity()) + "");
                                                analyticsModelList.add(analyticsModel);

                                                AnalyticsHelper.setAnalytics(getActivity(), "Premium Package Page", "Premium", "Click", "OlWel User Info Given", "OlWel User Info Given", analyticsModelList);

                                                showPaymentOptionDialog(modelMayaPremiumPackage);
                                            }
                                        }
                                    });

                                    // setCanceledOnTouchOutside is called after show, so outside
                                    // touches are ignored once the dialog is up.
                                    districtAndContentPojo.show();
                                    districtAndContentPojo.setCanceledOnTouchOutside(false);


                                } else
                                    ContentToastHelper.showMayaWarningToast(getActivity(), getString(R.string.something_went_wrong_please_try_again));

                            } else {
                                // As in the other calls, a non-zero error_code logs the user out
                                // and opens login.
                                AuthenticateHelper.logoutAndOpenLoginActivity(getActivity());
                            }
                        } catch (Exception e) {
                            ContentToastHelper.showMayaWarningToast(getActivity(), getString(R.string.something_went_wrong_please_try_again));
                            Timber.tag("dsjkjsdaad").d("e:" + e.toString());
                        }
                    }
                }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Timber.tag("dsjkjsdaad").d("e:" + error.toString());
                if (dialog != null)
                    dialog.dismiss();
                ContentToastHelper.showMayaWarningToast(getActivity(), getString(R.string.something_went_wrong_please_try_again));
            }
        }) {

            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("ACCESS-TOKEN", "" + UsersSharedInfoHelper.getUserData(getActivity(), KeyWords.keyAccessToken));
                return params;
            }

        };

        stringRequest.setShouldCache(false);
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                30000,
                1,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        MayaApp.getInstance().addToRequestQueue(stringRequest);
    }

    /**
     * RoundRectShape reads the radii as x and y pairs for top-left, top-right, bottom-right and
     * bottom-left. The zeros keep the left corners square, so only the right side is rounded.
     */
    public ShapeDrawable getRightTopBottomRoundedCornerShapeDrawable() {
        ShapeDrawable shape = new ShapeDrawable();
        float r = getResources().getDimension(R.dimen.footer_corners);
        float[] radii = new float[]{0, 0, r, r, r, r, 0, 0};
        shape.setShape(new RoundRectShape(radii, null, null));

        return shape;
    }

    /**
     * Every corner uses the same footer_corners radius, which matches the card background built in
     * updatePackageData.
     */
    public ShapeDrawable getAllRoundedCornerShapeDrawable() {
        ShapeDrawable shape = new ShapeDrawable();
        float r = getResources().getDimension(R.dimen.footer_corners);
        float[] radii = new float[]{r, r, r, r, r, r, r, r};
        shape.setShape(new RoundRectShape(radii, null, null));
        return shape;

    }

    /**
     * The result is compared to "B" and "C" in onCreateView, updatePackageData and
     * setTestSetContent. Any other result selects the default layout.
     */
    public String getTestSetForMayaPlus() {
        return ValidateHelper.validateStringData(mFirebaseRemoteConfig.getString("maya_plus_package_item_design"));
    }

    /**
     * A remote flag which, together with a package version above 269, decides whether a buy tap
     * first shows the update dialog.
     */
    private boolean isShowUpdateDialog() {
        return mFirebaseRemoteConfig.getBoolean("is_show_in_app_update_on_subscription");
    }

    /**
     * The key is built by appending the user language to the key name, so a language value L reads
     * app_update_title_L. getAppUpdateMessage builds its key the same way.
     */
    private String getAppUpdateTitle() {
        String userLanguage = UsersSharedInfoHelper.getUserLanguageData(getContext());
        return mFirebaseRemoteConfig.getString("app_update_title_" + userLanguage);
    }

    private String getAppUpdateMessage() {
        String userLanguage = UsersSharedInfoHelper.getUserLanguageData(getContext());
        return mFirebaseRemoteConfig.getString("app_update_message_" + userLanguage);
    }
}
