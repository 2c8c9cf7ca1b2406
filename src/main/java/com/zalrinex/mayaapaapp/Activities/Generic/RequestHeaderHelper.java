package com.zalrinex.mayaapaapp.Activities.Generic;

import android.content.Context;

import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper;

import java.util.Map;

/**
 * Builds request headers from the user's stored data.
 */
public class RequestHeaderHelper {

    /**
     * Appends the stored value for key to builder and puts the builder's text into headers under
     * headerName. A missing value is written as the text "null", as in "" + value.
     */
    public static void appendUserData(Context context, String key, StringBuilder builder,
                                      Map<String, String> headers, String headerName) {
        builder.append(UsersSharedInfoHelper.getUserData(context, key));
        headers.put(headerName, builder.toString());
    }
}
