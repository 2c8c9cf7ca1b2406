/*
 * Shows the stored user's pharmacy orders and lets the user cancel or open one. onCreate builds
 * the Retrofit service and the adapter, then calls getOrderHistory, whose callback stores the
 * response list in orderList and hands it to mAdapter. The adapter calls back through onItemClick.
 * "swipe" runs cancelOrder, which on success removes the row and then reports "canceled" through
 * changeOrderStatusToMaya, and any other operation opens the order's details screen. Both request
 * callbacks share progressBar, relTryAgain and swipeRefreshLayout, and show the retry layout only
 * when the adapter has no rows, or a toast otherwise.
 */
package com.zalrinex.mayaapaapp.BanglaMeds.View;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.zalrinex.mayaapaapp.BanglaMeds.Controllers.AddressListener;
import com.zalrinex.mayaapaapp.BanglaMeds.Controllers.ConfigureRetrofit;
import com.zalrinex.mayaapaapp.BanglaMeds.Controllers.ConnectionAPI;
import com.zalrinex.mayaapaapp.BanglaMeds.Controllers.MedicineListAdapter;
import com.zalrinex.mayaapaapp.BanglaMeds.Model.OrderListResponseModel;
import com.zalrinex.mayaapaapp.BanglaMeds.Model.OrderStatusResponseModel;
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper;
import com.zalrinex.mayaapaapp.KeyWords;
import com.zalrinex.mayaapaapp.Listeners.OnLoadMoreListener;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.models.ContentToastHelper;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class OrderHistoryActivity extends AppCompatActivity implements AddressListener {
    /**
     * Last parsed cancel response, kept in a field so that the callback and the static accessors
     * can read it.
     */
    private OrderStatusResponseModel cancelResponseModel;
    private ConnectionAPI connectionAPI;
    private MedicineListAdapter mAdapter;
    /**
     * Selects what hideOnLoadMoreView undoes. It is compared case-sensitively with "refresh" and
     * "load_more".
     */
    private String operation;
    private OrderListResponseModel responseModel;
    /**
     * Orders from the last non-empty list response. onItemClick indexes it with adapter positions.
     */
    private List<OrderListResponseModel.Datum> orderList;
    private ProgressBar progressBar;
    private RelativeLayout relTryAgain;
    private SwipeRefreshLayout swipeRefreshLayout;

    /**
     * showProgress turns the progress bar on or off. orderDetailsId is sent to cancelOrder. orderId
     * is reported to changeOrderStatus. position is the adapter position removed on success.
     */
    private void cancelOrder(boolean showProgress, String orderDetailsId, final int orderId, final int position) {
        if (showProgress) {
            progressBar.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.GONE);
        }
        // Sends the access token, a fixed content type of application/json and the order details
        // id.
        Call<OrderStatusResponseModel> cancelOrder = connectionAPI.cancelOrder(UsersSharedInfoHelper.getUserData(this, KeyWords.keyAccessToken), "application/json", orderDetailsId);
        Timber.tag("cancelOrder").d("getOrderHistory: url -> %s", cancelOrder.request().url().toString());
        cancelOrder.enqueue(new Callback<OrderStatusResponseModel>() {
            @Override
            public void onFailure(@NonNull Call<OrderStatusResponseModel> call, @NonNull Throwable th) {
                // A transport failure always shows a toast, whether or not rows exist.
                ContentToastHelper.showMayaWarningToast(OrderHistoryActivity.this, getString(R.string.something_went_wrong_please_try_again));
                Timber.tag("jksdkjkadsa ").e(th, "onFailure: ", new Object[0]);
                th.printStackTrace();
                OrderHistoryActivity.this.progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onResponse(@NonNull Call<OrderStatusResponseModel> call, @NonNull Response<OrderStatusResponseModel> response) {
                // Only HTTP 200 is processed. Any other code hides the bar and shows a warning.
                if (response.code() == 200) {
                    cancelResponseModel = response.body();
                    Gson gson = new Gson();
                    Timber.tag("jksdkjkadsa").d("getDistrictList onResponse: %s", gson.toJson(response.body()));
                    try {
                        // Both checks must pass: the status must be "success" in any case, and
                        // data success must be exactly the string "true". A null body or a null
                        // field throws here and is handled in the catch below.
                        if (cancelResponseModel.getStatus().equalsIgnoreCase("success") && cancelResponseModel.getData().getSuccess().equals("true")) {
                            // The row is removed before the status report, and the report is sent
                            // only for a confirmed cancel.
                            mAdapter.removeItemFromList(position);
                            sendOrderStatusToMaya(OrderHistoryActivity.this, "canceled", String.valueOf(orderId));
                        } else if (mAdapter.getArticleList().size() < 1) {
                            swipeRefreshLayout.setVisibility(View.GONE);
                            relTryAgain.setVisibility(View.VISIBLE);
                        } else {
                            ContentToastHelper.showMayaWarningToast(OrderHistoryActivity.this, getString(R.string.something_went_wrong_please_try_again));
                        }
                    } catch (Exception e) {
                        Timber.tag("jksdkjkadsa").d("e:%s", e.toString());
                        if (mAdapter.getArticleList().size() > 0) {
                            ContentToastHelper.showMayaWarningToast(OrderHistoryActivity.this, getString(R.string.something_went_wrong_please_try_again));
                        } else {

                            swipeRefreshLayout.setVisibility(View.GONE);
                            relTryAgain.setVisibility(View.VISIBLE);
                        }
                    } finally {

                        // Runs after either branch, so the bar is hidden even when the parse
                        // throws.
                        progressBar.setVisibility(View.GONE);
                    }
                } else {
                    progressBar.setVisibility(View.GONE);
                    ContentToastHelper.showMayaWarningToast(OrderHistoryActivity.this, getString(R.string.something_went_wrong_please_try_again));
                }
            }
        });
    }

    /**
     * Fire-and-forget: success and failure are only logged. status is the new status and orderId is
     * the order id.
     */
    private void changeOrderStatusToMaya(String status, String orderId) {
        // Unlike cancelOrder, this request sends the user id and no access token, and its outcome
        // never changes the screen.
        connectionAPI.changeOrderStatus(com.zalrinex.mayaapaapp.models.ConfigUrl.hostOnServer("https://app.example/api/partners/pharmacy/change_order_status"), UsersSharedInfoHelper.getUserId(this), status, orderId).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable th) {
                Timber.tag("ChangeOrderStatus").d(th, "onFailure: ");
            }

            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                Timber.tag("ChangeOrderStatus").d("onResponse: %s", new Gson().toJson(response.body()));
            }
        });
    }

    /**
     * page is passed to getOrderList, and every call shown passes 0. A failure toast appears
     * whatever showProgress is.
     */
    private void getOrderHistory(boolean showProgress, final int page) {
        if (showProgress) {
            progressBar.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.GONE);
        }
        Call<OrderListResponseModel> orderList = connectionAPI.getOrderList(com.zalrinex.mayaapaapp.models.ConfigUrl.hostOnServer("https://app.example/api/partners/pharmacy/orderlist"), UsersSharedInfoHelper.getUserData(this, KeyWords.keyAccessToken), page, UsersSharedInfoHelper.getUserId(this));
        Timber.tag("jksdkjkadsa").d("getOrderHistory: url -> " + orderList.request().url().toString());
        orderList.enqueue(new Callback<OrderListResponseModel>() {
            @Override
            public void onFailure(@NotNull Call<OrderListResponseModel> call, @NotNull Throwable th) {
                // Unlike an error response, a transport failure shows a toast even on an empty
                // list and never shows the retry layout.
                ContentToastHelper.showMayaWarningToast(OrderHistoryActivity.this, getString(R.string.something_went_wrong_please_try_again));
                Log.e("jksdkjkadsa ", "onFailure: ", th);
                th.printStackTrace();
                OrderHistoryActivity.this.progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onResponse(@NonNull Call<OrderListResponseModel> call, @NonNull Response<OrderListResponseModel> response) {
                if (response.code() == 200) {
                    responseModel = response.body();
                    Gson gson = new Gson();
                    Timber.tag("jksdkjkadsa").d("getDistrictList onResponse: " + gson.toJson(response.body()));
                    try {
                        // A success status hides the retry layout even when the data list is
                        // empty.
                        if (responseModel.getStatus().equalsIgnoreCase("success")) {
                            relTryAgain.setVisibility(View.GONE);
                            swipeRefreshLayout.setVisibility(View.VISIBLE);
                            // An empty success leaves the adapter and orderList as they were, so
                            // rows already shown stay.
                            if (responseModel.getData().size() > 0) {
                                // orderList now refers to this response's list, the same one
                                // handed to the adapter below.
                                OrderHistoryActivity.this.orderList = response.body().getData();
                                mAdapter.addOrderList(OrderHistoryActivity.this.orderList);
                                mAdapter.setLoaded();
                                mAdapter.notifyDataSetChanged();
                            }
                        } else if (mAdapter.getArticleList().size() < 1) {
                            swipeRefreshLayout.setVisibility(View.GONE);
                            relTryAgain.setVisibility(View.VISIBLE);
                        }
                    } catch (Exception e) {
                        Timber.tag("jksdkjkadsa").d("e:" + e.toString());
                        if (mAdapter.getArticleList().size() > 0) {
                            ContentToastHelper.showMayaWarningToast(OrderHistoryActivity.this, getString(R.string.something_went_wrong_please_try_again));
                        } else {
                            swipeRefreshLayout.setVisibility(View.GONE);
                            relTryAgain.setVisibility(View.VISIBLE);
                        }
                    } finally {
                        progressBar.setVisibility(View.GONE);
                    }
                } else {
                    // A non-200 code is treated like a failed parse: a toast when rows exist, and
                    // the retry layout when the list is empty.
                    progressBar.setVisibility(View.GONE);
                    if (mAdapter.getArticleList().size() > 0) {
                        ContentToastHelper.showMayaWarningToast(OrderHistoryActivity.this, getString(R.string.something_went_wrong_please_try_again));
                    } else {
                        swipeRefreshLayout.setVisibility(View.GONE);
                        relTryAgain.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    /**
     * Static wrapper that calls changeOrderStatusToMaya on the given activity. cancelOrder's
     * callback uses it.
     */
    public static void sendOrderStatusToMaya(OrderHistoryActivity orderHistoryActivity, String status, String orderId) {
        orderHistoryActivity.changeOrderStatusToMaya(status, orderId);
    }

    public void hideOnLoadMoreView() {
        // equals is case-sensitive here. A refresh stops the pull spinner, and a load_more drops
        // the adapter's null loading entry.
        if (operation.equals("refresh")) {
            swipeRefreshLayout.setRefreshing(false);
        }
        if (operation.equals("load_more")) {
            mAdapter.removeNullDataFromQuestionList();
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_order_history);
        // The service must exist before getOrderHistory runs below.
        connectionAPI = ConfigureRetrofit.getRetrofit().create(ConnectionAPI.class);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.bm_order_history_RV);
        recyclerView.setHasFixedSize(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        orderList = new ArrayList<>();
        MedicineListAdapter medicineListAdapter = new MedicineListAdapter("OrderHistoryActivity", recyclerView, linearLayoutManager, this);
        mAdapter = medicineListAdapter;
        recyclerView.setAdapter(medicineListAdapter);
        relTryAgain = (RelativeLayout) findViewById(R.id.relTryAgain);
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeRefreshLayout);
        // The request is asynchronous, so its callback runs after onCreate has assigned
        // relTryAgain and swipeRefreshLayout further down.
        getOrderHistory(true, 0);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                Timber.tag("OrderHistory").d("onRefresh: ", new Object[0]);
                try {
                    // The pull spinner is stopped at once, and the progress bar shown by the
                    // reload marks the request instead.
                    swipeRefreshLayout.setRefreshing(false);
                    // Always reloads page 0 with the progress bar shown.
                    reloadOrderHistory(OrderHistoryActivity.this, true, 0);
                } catch (Exception unused) {
                    ContentToastHelper.showMayaWarningToast(getApplicationContext(), getString(R.string.something_went_wrong_please_try_again));
                }
            }
        });
        mAdapter.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                Timber.tag("OrderHistory").d("onLoadMore: ", new Object[0]);
            }
        });
        ((LinearLayout) findViewById(R.id.linBtnBackImage)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void onItemClick(int pos, String operation) {
        // The operation word is compared case-sensitively, and only "swipe" cancels. pos must be a
        // valid index into orderList, or get throws.
        if (operation.equals("swipe")) {
            Timber.tag("mkmlkn").d("Right Swipe  %s", pos);
            // The order details id goes to the cancel request, the order id to the later status
            // report, and pos to the row removal.
            cancelOrder(true, this.orderList.get(pos).getOrderDetails().getId(), this.orderList.get(pos).getOrderId(), pos);
            return;
        }
        // Every other operation opens the details screen with the extras from "orderHistory",
        // orderId set to the order details id, and the order's status.
        startActivity(new Intent(this, BanglaMedsOrderPreCheckActivity.class).putExtra("from", "orderHistory").putExtra("orderId", orderList.get(pos).getOrderDetails().getId()).putExtra("status", orderList.get(pos).getOrderDetails().getStatus()));
    }

    /**
     * Static helper that lets code holding the activity trigger getOrderHistory with a chosen
     * progress flag and page.
     */
    public static void reloadOrderHistory(OrderHistoryActivity orderHistoryActivity, boolean showProgress, int page) {
        orderHistoryActivity.getOrderHistory(showProgress, page);
    }

    /**
     * These static accessors expose the private fields to code outside the instance. Each setter
     * stores the value and returns it unchanged.
     */
    public static OrderListResponseModel setResponseModel(OrderHistoryActivity orderHistoryActivity, OrderListResponseModel orderListResponseModel) {
        orderHistoryActivity.responseModel = orderListResponseModel;
        return orderListResponseModel;
    }

    public static OrderListResponseModel getResponseModel(OrderHistoryActivity orderHistoryActivity) {
        return orderHistoryActivity.responseModel;
    }

    public static RelativeLayout getRelTryAgain(OrderHistoryActivity orderHistoryActivity) {
        return orderHistoryActivity.relTryAgain;
    }

    public static SwipeRefreshLayout getSwipeRefreshLayout(OrderHistoryActivity orderHistoryActivity) {
        return orderHistoryActivity.swipeRefreshLayout;
    }

    public static List setOrderList(OrderHistoryActivity orderHistoryActivity, List list) {
        orderHistoryActivity.orderList = list;
        return list;
    }

    public static List getOrderList(OrderHistoryActivity orderHistoryActivity) {
        return orderHistoryActivity.orderList;
    }

    public static MedicineListAdapter getAdapter(OrderHistoryActivity orderHistoryActivity) {
        return orderHistoryActivity.mAdapter;
    }

    public static ProgressBar getProgressBar(OrderHistoryActivity orderHistoryActivity) {
        return orderHistoryActivity.progressBar;
    }

    public static OrderStatusResponseModel setCancelResponseModel(OrderHistoryActivity orderHistoryActivity, OrderStatusResponseModel orderStatusResponseModel) {
        orderHistoryActivity.cancelResponseModel = orderStatusResponseModel;
        return orderStatusResponseModel;
    }

    public static OrderStatusResponseModel getCancelResponseModel(OrderHistoryActivity orderHistoryActivity) {
        return orderHistoryActivity.cancelResponseModel;
    }
}
