package com.zalrinex.mayaapaapp.Activities.Generic;

import android.content.Context;

import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper;

import java.util.Map;

/**
 * Fills a request header from the user's stored data: the value saved under key is appended to
 * builder as text (a missing one reads "null"), and the builder's text goes under headerName.
 */
public class RequestHeaders {

    public static void append(Context context, String key, StringBuilder builder, Map<String, String> headers, String headerName) {
        builder.append(UsersSharedInfoHelper.getUserData(context, key));
        headers.put(headerName, builder.toString());
    }
}
