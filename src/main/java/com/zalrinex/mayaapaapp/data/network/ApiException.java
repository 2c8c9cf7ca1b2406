/*
 * Exception carrying a message plus two flags: whether the failure was a network one and whether
 * it concerns login. getMessage returns the message kept in its own field.
 */
package com.zalrinex.mayaapaapp.data.network;

import androidx.annotation.NonNull;

public class ApiException extends Exception {

    private final String message;
    private final boolean isNetwork;
    private final boolean isLogin;

    public ApiException(String message, boolean isNetwork, boolean isLogin) {
        super(message);
        this.message = message;
        this.isNetwork = isNetwork;
        this.isLogin = isLogin;
    }

    @NonNull
    @Override
    public String getMessage() {
        return message;
    }

    public boolean isLogin() {
        return isLogin;
    }

    public boolean isNetwork() {
        return isNetwork;
    }
}
