package com.zalrinex.mayaapaapp.ui.medicinereminder.api;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback for any response type: a successful response with a body goes to onSuccess,
 * any other response to onError with its HTTP message, and a failed call to onFailed.
 */
public abstract class ApiCallBack<T> implements Callback<T> {

    public abstract void onSuccess(Object result);

    public abstract void onFailed(Throwable throwable);

    public abstract void onError(String error);

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (response.isSuccessful() && response.body() != null) {
            onSuccess(response.body());
        } else {
            onError(response.message());
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        onFailed(t);
    }
}
