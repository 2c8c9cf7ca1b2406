/*
 * Replaces a known base address inside a URL with the matching base stored in the user's shared
 * data. The checks run in a fixed order: app base, website base, database-server base. If none of
 * those match, the remaining base is replaced, and a URL that contains none of them comes back
 * unchanged. Only the first matching base is swapped, though every occurrence of it is replaced.
 * Any exception, such as a null URL or a null stored value, returns a fixed fallback address.
 */
package com.zalrinex.mayaapaapp.Helpers;

import android.content.Context;

import com.zalrinex.mayaapaapp.KeyWords;
import com.zalrinex.mayaapaapp.models.ConfigUrl;

import timber.log.Timber;

public class BaseUrlChangesHelper {
    public static String getServerBaseUrl(Context context, String url) {
        try {
            Timber.tag("dfdsafs").d("url..:" + url);
            if (url.contains(ConfigUrl.mayaAppBaseUrl)) {
                Timber.tag("dfdsafs").d("ConfigUrl.mayaAppBaseUrl..:" + ConfigUrl.mayaAppBaseUrl);
                return url.replace(ConfigUrl.mayaAppBaseUrl, UsersSharedInfoHelper.getUserData(context, KeyWords.keyMayaAppBaseUrl));
            } else if (url.contains(ConfigUrl.mayaWebsiteBaseUrl)) {
                Timber.tag("dfdsafs").d("ConfigUrl.mayaWebsiteBaseUrl..:" + ConfigUrl.mayaWebsiteBaseUrl);
                return url.replace(ConfigUrl.mayaWebsiteBaseUrl, UsersSharedInfoHelper.getUserData(context, KeyWords.keyMayaWebsiteBaseUrl));
            } else if (url.contains(ConfigUrl.mongoDbServerBaseUrl)) {
                Timber.tag("dfdsafs").d("ConfigUrl.mongoDbServerBaseUrl..:" + ConfigUrl.mongoDbServerBaseUrl);
                return url.replace(ConfigUrl.mongoDbServerBaseUrl, UsersSharedInfoHelper.getUserData(context, KeyWords.keyMayaMongoDbServerBaseUrl));
            } else {
                Timber.tag("dfdsafs").d("ConfigUrl.robiBaseUrl..:" + ConfigUrl.robiBaseUrl);
                return url.replace(ConfigUrl.robiBaseUrl, UsersSharedInfoHelper.getUserData(context, KeyWords.keyMayaVasBaseUrl));
            }
        } catch (Exception e) {
            return "https://portal.example/";
        }
    }
}
