/*
 * Runnable that, when run, sets MainActivity's static adCooldown flag back to false.
 */
package com.quavavex.terguide.ui.viewgroup;

class ResetAdFlagTask implements Runnable {
    final MainActivity activity;


    ResetAdFlagTask(MainActivity activity) {
        this.activity = activity;
    }


    @Override
    public void run() {
        MainActivity.adCooldown = false;
    }
}
