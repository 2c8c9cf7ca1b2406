/*
 * Immutable wrapper for a request's state: SUCCESS with data, LOADING with optional data, or ERROR
 * with a message, login and network flags and a numeric code. The factories fix the extras, so
 * success and loading always carry code 0 and false flags.
 */
package com.zalrinex.mayaapaapp.data.network;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.jetbrains.annotations.NotNull;

public class Resource<T> {

	public final Status status;
	public final T data;
	public final String message;
	public final boolean isLogin;
	public final boolean isNetwork;
	public final int errorCode;

	public Resource(Status status, @Nullable T data, @Nullable String message, boolean is_login, boolean is_network, int errorCode) {
		this.status = status;
		this.data = data;
		this.message = message;
		this.isLogin = is_login;
		this.isNetwork = is_network;
		this.errorCode = errorCode;
	}

	public static <T> Resource<T> success(@NonNull T data, @Nullable String msg) {
		return new Resource<>(Status.SUCCESS, data, msg, false, false, 0);
	}

	public static <T> Resource<T> error(@Nullable T data, @NonNull String msg, boolean is_login, boolean is_network, int code) {
		return new Resource<>(Status.ERROR, data, msg, is_login, is_network, code);
	}

	public static <T> Resource<T> loading(@Nullable T data) {
		return new Resource<>(Status.LOADING, data, null, false, false, 0);
	}

	@NotNull
	@Override
	public String toString() {
		// Leaves out both flags and errorCode.
		return "Resource{" +
				"status=" + status +
				", data=" + data +
				", message='" + message + '\'' +
				'}';
	}

	/**
	 * Only code 1 counts as unauthorized, so success and loading results never do.
	 */
	public boolean isUnauthorized() {
		return errorCode == 1;
	}

	public enum Status {SUCCESS, LOADING, ERROR}
}
