/*
 * Opens a fixed profile page. If the package manager finds the native app with the given package
 * name, the app's profile URI is viewed; otherwise the web address is opened in a browser.
 */
package com.quavavex.terguide.ui.viewgroup;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class FacebookClickListener implements View.OnClickListener {
    final SettingsFragment settings;


    FacebookClickListener(SettingsFragment settings) {
        this.settings = settings;
    }


    @Override
    public void onClick(View v) {
        try {
            // getPackageInfo throws NameNotFoundException when the app is absent, which jumps to
            // the web fallback. Any other exception, including one from the first startActivity,
            // also falls back.
            settings.getActivity().getPackageManager().getPackageInfo("com.facebook.katana", 0);
            settings.getActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("fb://profile/100000000000000")));
        } catch (Exception e) {
            settings.getActivity().startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://www.facebook.com/100000000000000")));
        }
    }
}
