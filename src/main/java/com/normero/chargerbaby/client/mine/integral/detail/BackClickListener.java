/*
 * Click listener for the back button of IntegralDetailFragment; each click calls the fragment's
 * pop method. The private constructor means instances come only from create.
 */
package com.normero.chargerbaby.client.mine.integral.detail;

import android.view.View;

 final class BackClickListener implements View.OnClickListener {

    private final IntegralDetailFragment fragment;

    private BackClickListener(IntegralDetailFragment fragment){
        this.fragment = fragment;
    }

    public static View.OnClickListener create(IntegralDetailFragment fragment){
        return new BackClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        fragment.pop();
    }
}
