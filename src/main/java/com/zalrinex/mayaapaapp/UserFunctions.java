/*
 * Reads and clears the local login state: a user counts as logged in while the local user database
 * has at least one row, and logging out empties those tables, zeroes the stored notification
 * counter and signs out of Firebase.
 */
package com.zalrinex.mayaapaapp;

import android.content.Context;

import com.google.firebase.auth.FirebaseAuth;
import com.zalrinex.mayaapaapp.Helpers.DatabaseHandler;
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper;

/**
 * Functions accessor
 */
public class UserFunctions {

    private static String login_tag = "login";

    private static String register_tag = "register";

    private static String question_tag = "question";

    public UserFunctions(){
    }

    /**
     * Function get Login status
     * */
    public boolean isUserLoggedIn(Context context){
        DatabaseHandler db = new DatabaseHandler(context);
        int count = db.getRowCount();
        db.close();
        if(count > 0){
            // user logged in
            return true;
        }
        return false;
    }

    /**
     * Function to logout user
     * Reset Database
     * */
    public boolean logoutUser(Context context){
        DatabaseHandler db = new DatabaseHandler(context);
        db.resetTables();
        UsersSharedInfoHelper.saveUserData(context, KeyWords.keyNotiCounter, 0);
        // Any failure from Firebase sign-out is swallowed, so the method returns true even then.
        try {
            FirebaseAuth.getInstance().signOut();
        } catch (Exception ignore) {

        }
        return true;
    }
}
