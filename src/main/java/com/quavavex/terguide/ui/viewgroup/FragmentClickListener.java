/*
 * Incorrect-data button on detail screens. It starts a feedback email via FeedbackMailer, passing
 * "Incorrect data " followed by the name of the record shown.
 */
package com.quavavex.terguide.ui.viewgroup;

import android.view.View;

import com.quavavex.terguide.util.FeedbackMailer;

class FragmentClickListener implements View.OnClickListener {
    final DetailFragment fragment;


    FragmentClickListener (DetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        FeedbackMailer.sendFeedbackEmail(fragment.getActivity(), "Incorrect data " + fragment.getName());
    }
}
