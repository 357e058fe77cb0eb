/*
 * Back button handler for detail screens. It pops the top entry off the host activity's support
 * fragment back stack, which returns to the screen that pushed this one.
 */
package com.quavavex.terguide.ui.viewgroup;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final DetailFragment fragment;


    BackClickListener (DetailFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onClick(View v) {
        fragment.getActivity().getSupportFragmentManager().popBackStack();
    }
}
