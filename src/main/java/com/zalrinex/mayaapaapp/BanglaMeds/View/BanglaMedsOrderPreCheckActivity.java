/*
 * Shows one partner pharmacy order (shipping details, medicine lines and totals) in one of two
 * modes, chosen by the "from" intent extra. In "home" mode it shows the billing fields from a
 * serialized OrderRequestModel and requests a pre-check quote. The checkout button sends that same
 * model, and a successful checkout response is posted to the app's backend before order history
 * opens. In "orderHistory" mode it hides checkout, loads one stored order by id, and reports the
 * fetched status to the backend when it differs from the "status" extra. All requests go through
 * the connectionAPI built in onCreate, and the progressBar overlay's visibility doubles as the
 * busy flag that blocks repeated checkout taps.
 */
package com.zalrinex.mayaapaapp.BanglaMeds.View;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zalrinex.mayaapaapp.Activities.Generic.ExceptionMessages;
import com.zalrinex.mayaapaapp.BanglaMeds.Controllers.ConfigureRetrofit;
import com.zalrinex.mayaapaapp.BanglaMeds.Controllers.ConnectionAPI;
import com.zalrinex.mayaapaapp.BanglaMeds.Controllers.SelectedMedicineListAdapter;
import com.zalrinex.mayaapaapp.BanglaMeds.Model.CheckOutResponseModel;
import com.zalrinex.mayaapaapp.BanglaMeds.Model.OrderPreCheckResponseModel;
import com.zalrinex.mayaapaapp.BanglaMeds.Model.OrderRequestModel;
import com.zalrinex.mayaapaapp.BanglaMeds.Model.SelectedMedicineModel;
import com.zalrinex.mayaapaapp.BanglaMeds.Model.SingleOrderHistoryResponseModel;
import com.zalrinex.mayaapaapp.Helpers.InternetChecker;
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper;
import com.zalrinex.mayaapaapp.KeyWords;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.models.ContentToastHelper;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

/**
 * Every network callback here runs after onCreate has bound the views, because the request methods
 * read the view fields and connectionAPI directly.
 */
public class BanglaMedsOrderPreCheckActivity extends AppCompatActivity {
    private TextView tv_bm_shipping_full_name, tv_bm_shipping_mobile, tv_bm_shipping_email;
    private TextView tv_bm_shipping_division, tv_bm_shipping_area, tv_bm_shipping_address;
    /**
     * Starts as an empty model and is replaced by the "request" extra in home mode. The same
     * object is the body for both pre-check and checkout, so checkout sends exactly what was
     * quoted.
     */
    private OrderRequestModel requestModel;

    /**
     * Filled by whichever load succeeds and then handed to the adapter. Entries are only ever
     * appended, so each successful load adds its rows to whatever is already there.
     */
    private ArrayList<SelectedMedicineModel> selectedMedicineList;
    private SelectedMedicineListAdapter selectedMedicineListAdapter;

    private TextView totalTkTV, totalDiscountTV, totalDeliveryTV, totalPayableTV;

    /**
     * A LinearLayout used as a loading overlay. Callers check whether it is VISIBLE to tell if a
     * request is still pending.
     */
    private LinearLayout progressBar;
    private LinearLayout banglaMedsOrderLinearLayout;
    /**
     * Status supplied by the caller in history mode. If the extra is absent, getStringExtra
     * returns null, equalsIgnoreCase(null) is false, and so a status change is always reported.
     */
    private String orderStatusOnMaya = "";
    private ConnectionAPI connectionAPI;


    /**
     * Taps are ignored while the overlay is visible, so only one checkout chain runs at a time. If
     * the user is not logged in, the tap does nothing and shows no message.
     */
    public void clickOnCheckOutBtn(View view) {
        if (progressBar.getVisibility() == View.VISIBLE) {
            return;
        }
        if (UsersSharedInfoHelper.isUserLoggedIn(this)) {
            // getOrderCheckOut shows the overlay before it enqueues. The overlay stays up through
            // the later save step until one of those callbacks hides it.
            getOrderCheckOut(true, requestModel);
        }
    }

    /*
     * After checkout, saves the checkout API response to the app's own server.
     */
    private void saveOrderResponse(CheckOutResponseModel responseModel) {
        // The endpoint path ends with the current user's id, and the whole string goes through
        // hostOnServer before use.
        String API_SAVE_ORDER = com.zalrinex.mayaapaapp.models.ConfigUrl.hostOnServer("https://app-backend.example/appapi/api/partners/banglameds/save_order/" + UsersSharedInfoHelper.getUserId(this));
        String authorization = UsersSharedInfoHelper.getUserData(this, KeyWords.keyAccessToken);
        // The full checkout response is forwarded as the body, with the stored access token and
        // the literal "app" as the remaining arguments.
        connectionAPI.saveOrderResponse(
                API_SAVE_ORDER,
                responseModel,
                authorization,
                "app"
        ).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    if (response.isSuccessful()) {
                        // On a successful save, order history opens. With FLAG_ACTIVITY_CLEAR_TOP,
                        // an OrderHistoryActivity already in the task is brought forward and
                        // everything above it is removed.
                        Intent intent = new Intent(BanglaMedsOrderPreCheckActivity.this, OrderHistoryActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        // The overlay is hidden before finish so nothing is left in the busy
                        // state.
                        progressBar.setVisibility(View.GONE);
                        finish();
                    } else {
                        Timber.tag("else ").d("onResponse: ");
                        ContentToastHelper.showMayaWarningToast(BanglaMedsOrderPreCheckActivity.this, getString(R.string.something_went_wrong_please_try_again));
                        progressBar.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    // The warning toast and overlay reset are skipped when the activity is already
                    // finishing.
                    if (!BanglaMedsOrderPreCheckActivity.this.isFinishing()) {
                        ContentToastHelper.showMayaWarningToast(BanglaMedsOrderPreCheckActivity.this, getString(R.string.something_went_wrong_please_try_again));
                        progressBar.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                try {
                    // A transport failure leaves the user on this screen with the checkout button
                    // usable again once the overlay is hidden.
                    ContentToastHelper.showMayaWarningToast(BanglaMedsOrderPreCheckActivity.this, getString(R.string.something_went_wrong_please_try_again));

                    Log.e("jksdkjkadsa ", "onFailure: ", t);
                    t.printStackTrace();
                    progressBar.setVisibility(View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bangla_meds_order_pre_check);

        // Bound first because every request method toggles it, starting with the pre-check that
        // this method may start further down.
        progressBar = findViewById(R.id.progressBar);

        tv_bm_shipping_full_name = findViewById(R.id.tv_bm_shipping_full_name);
        tv_bm_shipping_mobile = findViewById(R.id.tv_bm_shipping_mobile);
        tv_bm_shipping_email = findViewById(R.id.tv_bm_shipping_email);
        tv_bm_shipping_division = findViewById(R.id.tv_bm_shipping_division);
        tv_bm_shipping_area = findViewById(R.id.tv_bm_shipping_area);
        tv_bm_shipping_address = findViewById(R.id.tv_bm_shipping_address);
        totalTkTV = findViewById(R.id.totalTkTV);
        totalDiscountTV = findViewById(R.id.totalDiscountTV);
        totalDeliveryTV = findViewById(R.id.totalDeliveryTV);
        totalPayableTV = findViewById(R.id.totalPayableTV);
        // Kept as a local because its only later use is hiding it in history mode.
        Button btnCheckout = findViewById(R.id.banglaMedsSubmitOrderBtn);

        // Holds the order number and status. It is hidden in home mode and made visible only after
        // order details load successfully.
        banglaMedsOrderLinearLayout = findViewById(R.id.banglaMedsOrderStatus);

        selectedMedicineList = new ArrayList<>();
        RecyclerView selectedMedicineListRV = findViewById(R.id.selectedMedicineListRV);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        selectedMedicineListRV.setLayoutManager(linearLayoutManager);
        // The adapter shares selectedMedicineList's content through addProductList later; at this
        // point it is created empty.
        selectedMedicineListAdapter = new SelectedMedicineListAdapter("BanglaMedsPreCheckOut", selectedMedicineListRV, linearLayoutManager, this);
        selectedMedicineListRV.setAdapter(selectedMedicineListAdapter);

        // Built once here, before either load can start; the request methods would throw on a null
        // connectionAPI.
        connectionAPI = ConfigureRetrofit.getRetrofit().create(ConnectionAPI.class);

        // Gives the field a non-null default for history mode, where no request model is passed.
        requestModel = new OrderRequestModel();
        try {
            // If "from" is missing, from.equals throws, the catch below swallows it, and nothing
            // loads. The back button listener after the try is still attached.
            String from = getIntent().getStringExtra("from");
            orderStatusOnMaya = getIntent().getStringExtra("status");

            if (from.equals("home")) {
                // Overwrites the default. A missing or different extra yields null, which skips
                // the whole display-and-load block below.
                requestModel = (OrderRequestModel) getIntent().getSerializableExtra("request");
                String division = getIntent().getStringExtra("division");
                String area = getIntent().getStringExtra("area");
                banglaMedsOrderLinearLayout.setVisibility(View.GONE);
                System.out.println("response = " + new Gson().toJson(requestModel));

                if (requestModel != null) {
                    tv_bm_shipping_full_name.setText(requestModel.getBilling_name());
                    tv_bm_shipping_mobile.setText(requestModel.getBilling_mobile());
                    tv_bm_shipping_email.setText(requestModel.getBilling_email());
                    tv_bm_shipping_division.setText(division);
                    tv_bm_shipping_area.setText(area);
                    tv_bm_shipping_address.setText(requestModel.getBilling_address());

                    // Without a network only the shipping fields are shown. The medicine list and
                    // totals stay empty while the checkout button remains visible.
                    if (InternetChecker.isNetworkAvailable(this)) {
                        getOrderPreCheck(true, requestModel);
                    } else {
                        ContentToastHelper.showMayaWarningToast(this, getResources().getString(R.string.check_internet_connection));
                    }
                }
            } else if (from.equals("orderHistory")) {
                String orderId = getIntent().getStringExtra("orderId");
                // Hides checkout so a stored order cannot be resubmitted from this screen.
                btnCheckout.setVisibility(View.GONE);

                if (InternetChecker.isNetworkAvailable(this)) {
                    getOrderDetails(true, orderId);
                } else {
                    ContentToastHelper.showMayaWarningToast(this, getResources().getString(R.string.check_internet_connection));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        ((LinearLayout) findViewById(R.id.linBtnBackImage)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Every caller passes true, so the overlay is shown for the duration of the request.
     */
    private void getOrderDetails(boolean loadingVisible, String orderId) {
        if (loadingVisible) {
            progressBar.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.GONE);
        }

        String authorization = UsersSharedInfoHelper.getUserData(getApplicationContext(), KeyWords.keyAccessToken);
        final Call<SingleOrderHistoryResponseModel> customCheckOutResponseModelCall = connectionAPI.getSingleOrderDetails(authorization, orderId);
        // Calling request() on an unexecuted Retrofit call builds the request without sending it,
        // so the URL can be logged before enqueue.
        Timber.tag("jksdkjkadsa").d("getSetting: url -> " + customCheckOutResponseModelCall.request().url().toString());

        customCheckOutResponseModelCall.enqueue(new Callback<SingleOrderHistoryResponseModel>() {
            @Override
            public void onResponse(@NotNull Call<SingleOrderHistoryResponseModel> call, @NotNull Response<SingleOrderHistoryResponseModel> response) {
                // Only HTTP 200 is processed. Any other code falls through to the final overlay
                // reset with no message, and the screen stays open.
                if (response.code() == 200) {
                    SingleOrderHistoryResponseModel orderHistoryResponseModel = new SingleOrderHistoryResponseModel();
                    // The freshly built object is discarded at once. A null body makes the
                    // getStatus call throw, and the catch below then closes the screen.
                    orderHistoryResponseModel = response.body();
                    Timber.tag("jksdkjkadsa").d("onResponse: " + new Gson().toJson(orderHistoryResponseModel));
                    try {
                        // Both the outer status "success" and the inner success flag "True" must
                        // match, ignoring case. Otherwise the screen shows a warning and closes.
                        if (orderHistoryResponseModel.getStatus().equalsIgnoreCase("success")
                                && orderHistoryResponseModel.getData().getSuccess().equalsIgnoreCase("True")) {
                            SingleOrderHistoryResponseModel.Data.Data_ data_ = orderHistoryResponseModel.getData().getData();

                            // Each product becomes one list row whose price is its subtotal string
                            // parsed as a double, for example "250.50" gives 250.5. An unparsable
                            // subtotal throws NumberFormatException and the catch closes the
                            // screen.
                            for (int j = 0; j < data_.getOrderDetails().getProducts().size(); j++) {
                                SelectedMedicineModel medicineModel = new SelectedMedicineModel();
                                medicineModel.setName(data_.getOrderDetails().getProducts().get(j).getName());
                                medicineModel.setQuantity(data_.getOrderDetails().getProducts().get(j).getQty());
                                medicineModel.setPrice(Double.parseDouble(data_.getOrderDetails().getProducts().get(j).getSubtotal()));
                                medicineModel.setSku("");
                                selectedMedicineList.add(medicineModel);
                            }

                            // The adapter gets the list, is marked loaded, and then redraws. Later
                            // rows depend on all three calls.
                            selectedMedicineListAdapter.addProductList(selectedMedicineList);
                            selectedMedicineListAdapter.setLoaded();
                            selectedMedicineListAdapter.notifyDataSetChanged();

                            tv_bm_shipping_full_name.setText(data_.getOrderDetails().getBillingName());
                            tv_bm_shipping_mobile.setText(data_.getOrderDetails().getBillingMobile());
                            tv_bm_shipping_email.setText(data_.getOrderDetails().getBillingEmail());
                            tv_bm_shipping_division.setText(data_.getOrderDetails().getBillingDistrict());
                            // The cast throws ClassCastException if the area value is not a
                            // CharSequence, and that is handled by the catch like any other parse
                            // error.
                            tv_bm_shipping_area.setText((CharSequence) data_.getOrderDetails().getBillingArea());
                            tv_bm_shipping_address.setText(data_.getOrderDetails().getBillingAddress());
                            // Each total is concatenated with " Tk", so a null value shows as
                            // "null Tk" rather than throwing.
                            totalTkTV.setText(data_.getTotal() + " Tk");
                            totalDiscountTV.setText(data_.getDiscountValue() + " Tk");
                            totalDeliveryTV.setText(data_.getDeliveryFee() + " Tk");
                            totalPayableTV.setText(data_.getPayableValue() + " Tk");


                            TextView orderIdTextView = findViewById(R.id.order_id_text_view);
                            TextView statusTextView = findViewById(R.id.status_text_view);
                            orderIdTextView.setText("Order #" + data_.getId());
                            statusTextView.setText(data_.getStatus());
                            // Statuses "pending" and "cancel" (any case) are shown in red; every
                            // other status is white.
                            if (data_.getStatus().equalsIgnoreCase("pending") || data_.getStatus().equalsIgnoreCase("cancel")) {
                                statusTextView.setTextColor(Color.RED);
                            } else {
                                statusTextView.setTextColor(Color.WHITE);
                            }

                            banglaMedsOrderLinearLayout.setVisibility(View.VISIBLE);
                            progressBar.setVisibility(View.GONE);

                            // The fetched status is compared with the caller's status ignoring
                            // case, for example "Delivered" against "delivered" counts as
                            // unchanged. Only a difference triggers the backend update, which does
                            // not block this screen.
                            if (!orderHistoryResponseModel.getData().getData().getStatus().equalsIgnoreCase(orderStatusOnMaya)) {
                                changeOrderStatusToMaya(orderHistoryResponseModel.getData().getData().getStatus(), orderHistoryResponseModel.getData().getData().getOrderId());
                            } else {
                                Timber.tag("orderstatus").d("onResponse: Order status not changed: " + orderStatusOnMaya);
                            }
                        } else {
                            Timber.tag("else ").d("onResponse: ");
                            ContentToastHelper.showMayaWarningToast(BanglaMedsOrderPreCheckActivity.this, getString(R.string.something_went_wrong_please_try_again));
                            progressBar.setVisibility(View.GONE);
                            // Unlike the pre-check path, a rejected history response closes the
                            // screen.
                            finish();
                        }
                    } catch (Exception e) {
                        Timber.tag("jksdkjkadsa").d(ExceptionMessages.appendException(e, new StringBuilder("e:")));
                        progressBar.setVisibility(View.GONE);
                        finish();
                    }
                }
                // Runs after every response, so non-200 replies still clear the overlay.
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(@NotNull Call<SingleOrderHistoryResponseModel> call, @NotNull Throwable t) {
                ContentToastHelper.showMayaWarningToast(BanglaMedsOrderPreCheckActivity.this, getString(R.string.something_went_wrong_please_try_again));
                Log.e("jksdkjkadsa ", "onFailure: ", t);
                t.printStackTrace();
                progressBar.setVisibility(View.GONE);
                // A transport failure also closes the screen, since a history view without data
                // has nothing to show.
                finish();
            }
        });
    }


    /**
     * Same overlay handling as getOrderDetails. The result fills only the medicine list and
     * totals, because onCreate has already shown the shipping fields.
     */
    private void getOrderPreCheck(boolean loadingVisible, OrderRequestModel requestModel) {
        if (loadingVisible) {
            progressBar.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.GONE);
        }

        String authorization = UsersSharedInfoHelper.getUserData(getApplicationContext(), KeyWords.keyAccessToken);
        // The content type is passed as an explicit argument along with the token and the request
        // model.
        final Call<OrderPreCheckResponseModel> customCheckOutResponseModelCall = connectionAPI.getOrderPreCheck(authorization, "application/json", requestModel);
        Timber.tag("jksdkjkadsa").d("getSetting: url -> " + customCheckOutResponseModelCall.request().url().toString());

        customCheckOutResponseModelCall.enqueue(new Callback<OrderPreCheckResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<OrderPreCheckResponseModel> call, @NotNull Response<OrderPreCheckResponseModel> response) {
                // Non-200 replies are dropped silently apart from the overlay reset at the end.
                if (response.code() == 200) {
                    OrderPreCheckResponseModel orderPreCheckResponseModel = new OrderPreCheckResponseModel();
                    orderPreCheckResponseModel = response.body();
                    Timber.tag("jksdkjkadsa").d("onResponse: " + new Gson().toJson(orderPreCheckResponseModel));
                    try {
                        if (orderPreCheckResponseModel.getStatus().equalsIgnoreCase("success")
                                && orderPreCheckResponseModel.getData().getSuccess().equalsIgnoreCase("True")) {
                            OrderPreCheckResponseModel.Data.Data_ data_ = orderPreCheckResponseModel.getData().getData();

                            for (int j = 0; j < data_.getProducts().size(); j++) {
                                SelectedMedicineModel medicineModel = new SelectedMedicineModel();
                                medicineModel.setName(data_.getProducts().get(j).getName());
                                // Quantity arrives as a string and is parsed, for example "2"
                                // gives 2. "2.0" or null throws, and the catch below leaves the
                                // adapter without new rows, even though rows added before the
                                // failure stay in selectedMedicineList.
                                medicineModel.setQuantity(Integer.parseInt(data_.getProducts().get(j).getQty()));
                                // The subtotal is passed to setPrice as is, unlike the history
                                // path, which parses it from a string.
                                medicineModel.setPrice(data_.getProducts().get(j).getSubtotal());
                                medicineModel.setSku("");
                                selectedMedicineList.add(medicineModel);
                            }

                            selectedMedicineListAdapter.addProductList(selectedMedicineList);
                            selectedMedicineListAdapter.setLoaded();
                            selectedMedicineListAdapter.notifyDataSetChanged();

                            // toString() on a null total throws, and the catch below absorbs it
                            // after some totals may already be set.
                            totalTkTV.setText(data_.getTotal().toString() + " Tk");
                            totalDiscountTV.setText(data_.getDiscountValue().toString() + " Tk");
                            totalDeliveryTV.setText(data_.getShippingCost().toString() + " Tk");
                            totalPayableTV.setText(data_.getPayableValue().toString() + " Tk");
                        } else {
                            Timber.tag("else ").d("onResponse: " + new Gson().toJson(response.body()));
                            // A rejected quote only warns. The screen stays open, and the checkout
                            // button still sends the same request.
                            ContentToastHelper.showMayaWarningToast(BanglaMedsOrderPreCheckActivity.this, getString(R.string.something_went_wrong_please_try_again));
                        }
                        progressBar.setVisibility(View.GONE);
                    } catch (Exception e) {
                        Log.d("jksdkjkadsa", "e:", e);
                        progressBar.setVisibility(View.GONE);
                    }
                }
                // Duplicates the in-branch reset so every path through onResponse ends with the
                // overlay hidden.
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(@NotNull Call<OrderPreCheckResponseModel> call, @NotNull Throwable t) {
                ContentToastHelper.showMayaWarningToast(BanglaMedsOrderPreCheckActivity.this, getString(R.string.something_went_wrong_please_try_again));
                Log.e("jksdkjkadsa ", "onFailure: ", t);
                t.printStackTrace();
                progressBar.setVisibility(View.GONE);
            }
        });
    }


    /**
     * Called only from clickOnCheckOutBtn, which has already confirmed the overlay is hidden and
     * the user is logged in.
     */
    private void getOrderCheckOut(boolean loadingVisible, OrderRequestModel requestModel) {
        if (loadingVisible) {
            progressBar.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.GONE);
        }

        String authorization = UsersSharedInfoHelper.getUserData(getApplicationContext(), KeyWords.keyAccessToken);
        // Sends the same requestModel instance the pre-check used, with the same token and
        // content-type arguments.
        final Call<CheckOutResponseModel> customCheckOutResponseModelCall = connectionAPI.getCustomCheckOut(authorization, "application/json", requestModel);
        Timber.tag("jksdkjkadsa").d("getSetting: url -> " + customCheckOutResponseModelCall.request().url().toString());

        customCheckOutResponseModelCall.enqueue(new Callback<CheckOutResponseModel>() {
            @Override
            public void onResponse(@NotNull Call<CheckOutResponseModel> call, @NotNull Response<CheckOutResponseModel> response) {
                // Unlike the two load methods, a non-200 reply here shows a warning in the else
                // branch below.
                if (response.code() == 200) {
                    CheckOutResponseModel checkOutResponseModel = new CheckOutResponseModel();
                    checkOutResponseModel = response.body();
                    Timber.tag("jksdkjkadsa").d("onResponse: " + new Gson().toJson(checkOutResponseModel));

                    try {
                        if (checkOutResponseModel.getStatus().equalsIgnoreCase("success")
                                && checkOutResponseModel.getData().getSuccess().equalsIgnoreCase("True")) {
                            // The overlay is deliberately left visible here. saveOrderResponse
                            // hides it or finishes the activity, so checkout taps stay blocked
                            // until the save completes.
                            saveOrderResponse(response.body());
                        } else {
                            Timber.tag("else ").d("onResponse: ");
                            ContentToastHelper.showMayaWarningToast(BanglaMedsOrderPreCheckActivity.this, getString(R.string.something_went_wrong_please_try_again));
                            progressBar.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        Timber.tag("jksdkjkadsa").d(ExceptionMessages.appendException(e, new StringBuilder("e:")));
                        // A malformed or null body lands here; the overlay is hidden so the user
                        // can tap checkout again.
                        progressBar.setVisibility(View.GONE);
                    }
                } else {
                    ContentToastHelper.showMayaWarningToast(BanglaMedsOrderPreCheckActivity.this, getString(R.string.something_went_wrong_please_try_again));
                    progressBar.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(@NotNull Call<CheckOutResponseModel> call, @NotNull Throwable t) {
                ContentToastHelper.showMayaWarningToast(BanglaMedsOrderPreCheckActivity.this, getString(R.string.something_went_wrong_please_try_again));
                Log.e("jksdkjkadsa ", "onFailure: ", t);
                t.printStackTrace();
                // After a transport failure the checkout can be retried, because the overlay is
                // the only guard.
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Reports a partner order's status to the app's backend with the current user's id. It has no
     * UI effect and no retry; both outcomes are only logged.
     */
    private void changeOrderStatusToMaya(String status, String orderId) {
        String userId = UsersSharedInfoHelper.getUserId(this);
        // The endpoint string goes through hostOnServer, like the save-order URL.
        connectionAPI.changeOrderStatus(
                com.zalrinex.mayaapaapp.models.ConfigUrl.hostOnServer("https://app-backend.example/appapi/api/partners/banglameds/change_order_status"),
                userId,
                status,
                orderId
        ).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // response.body() may be null for error codes, and Gson then logs it as "null".
                Timber.tag("ChangeOrderStatusOnMaya").d("onResponse: %s", new Gson().toJson(response.body()));
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Timber.tag("ChangeOrderStatusOnMaya").d(t, "onFailure: ");
            }
        });
    }
}
