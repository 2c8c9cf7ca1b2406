/*
 * Sends one Facebook app event named by eventName for the given activity, with party, adType,
 * destination and page attached as string parameters. Any exception during logging is swallowed,
 * so callers never see a failure.
 */
package com.zalrinex.mayaapaapp.Helpers;

import android.app.Activity;
import android.os.Bundle;

import com.facebook.appevents.AppEventsLogger;

public class AdHandler {

    public static void allBannerAdHandler(Activity activity,String party,
                                          String adType,String destination,String page,String eventName){

        try{

        AppEventsLogger logger = AppEventsLogger.newLogger(activity);


        Bundle parameters = new Bundle();
        // Prefixing with "" turns a null argument into the text "null" instead of storing a null
        // value in the bundle.
        parameters.putString("party", ""+party);
        parameters.putString("adType", ""+adType);
        parameters.putString("destination", ""+destination);
        parameters.putString("page", ""+page);
        logger.logEvent(eventName, parameters);

        }catch (Exception ex){

        }

    }

}
