/*
 * The three share methods turn an id into an app link through RedirectUtils, each with its own
 * RedirectAction, and hand the text to one private helper that opens the system chooser. The mail
 * methods build a mailto intent, and the phone number getter only passes through to
 * UsersSharedInfoHelper.
 */
package com.zalrinex.mayaapaapp.Helpers;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.zalrinex.mayaapaapp.data.model.RedirectAction;
import com.zalrinex.mayaapaapp.utils.RedirectUtils;

/**
 * Shares app links to questions and articles through the system share sheet, and writes mails.
 */
public class ShareHelper {

    public static void shareQuestion(Context context, String questionId) {
        shareText(context, RedirectUtils.buildApplinkUri(RedirectAction.see_question, questionId).toString());
    }

    public static void shareFreeToLoveQuestion(Context context, String questionId) {
        shareText(context, RedirectUtils.buildApplinkUri(RedirectAction.app_link_question, questionId).toString());
    }

    public static void shareArticle(Context context, String articleId) {
        shareText(context, RedirectUtils.buildApplinkUri(RedirectAction.article_details, articleId).toString());
    }

    private static void shareText(Context context, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        Intent chooser = Intent.createChooser(intent, null);
        // FLAG_ACTIVITY_NEW_TASK lets callers pass an application or service context, since
        // starting an activity from outside an activity needs a new task.
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }

    /** Opens a mail app for a mailto: link (or a bare address). */
    public static void shareOnMail(Context context, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(Intent.createChooser(intent, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public static void shareOnMail(Context context, String address, String subject, String body) {
        // An address already starting with mailto: is parsed whole, keeping any query it carries;
        // a bare one is wrapped with Uri.fromParts, which encodes it. A null address fails on
        // startsWith.
        Uri uri = address.startsWith("mailto:") ? Uri.parse(address) : Uri.fromParts("mailto", address, null);
        Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, body);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(Intent.createChooser(intent, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** The logged-in user's phone number, as the login stored it. */
    public static String getUserPhoneNumber(Context context) {
        // Gives empty text when nobody is signed in, as UsersSharedInfoHelper's detail lookup
        // does.
        return UsersSharedInfoHelper.getUserPhoneNumber(context);
    }
}
