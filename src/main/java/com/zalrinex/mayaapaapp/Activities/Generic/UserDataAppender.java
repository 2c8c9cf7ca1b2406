package com.zalrinex.mayaapaapp.Activities.Generic;

import android.content.Context;

import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper;

import java.util.Map;

/**
 * Appends a stored user value to the builder and puts the builder's text into the map.
 */
public final class UserDataAppender {
    public static void appendUserData(Context context, String key, StringBuilder builder, Map map, String payloadKey) {
        builder.append(UsersSharedInfoHelper.getUserData(context, key));
        map.put(payloadKey, builder.toString());
    }
}
