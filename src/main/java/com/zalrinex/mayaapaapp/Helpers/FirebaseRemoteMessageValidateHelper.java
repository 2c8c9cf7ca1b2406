/*
 * Reads one key from a Firebase RemoteMessage data payload and logs the result. It returns "" if
 * reading throws, but an absent key still yields null because Map.get returns null without
 * throwing.
 */
package com.zalrinex.mayaapaapp.Helpers;

import com.google.firebase.messaging.RemoteMessage;

import timber.log.Timber;

public class FirebaseRemoteMessageValidateHelper {

    public static String validateData(RemoteMessage message, String keyName){

        String returnData = "";

        try{

            returnData = message.getData().get(keyName);

            Timber.tag("shnmadsra").d("returnData1:"+returnData);


        }catch (Exception ex){

            Timber.tag("shnmadsra").d("exp:"+ex.toString());

            returnData = "";

        }
        return returnData;
    }
}
