/*
 * Opens a chooser of e-mail apps, prefilled with a fixed CC recipient and a subject carrying a
 * fixed bracketed prefix.
 */
package com.quavavex.terguide.util;

import android.app.Activity;
import android.content.Intent;

public class FeedbackMailer {

    public static void sendFeedbackEmail(Activity activity, String subject) {
        Intent email = new Intent(Intent.ACTION_SEND);
        email.putExtra(Intent.EXTRA_CC, new String[]{"feedback@guide.example"});
        email.putExtra(Intent.EXTRA_SUBJECT, "[BFGuide2] " + subject);

        // The message/rfc822 type targets apps that accept e-mail.
        email.setType("message/rfc822");

        activity.startActivity(Intent.createChooser(email, "Send mail..."));
    }
}
