/*
 * Click handler for the title bar's back button. It calls pop on the IntegralMakeFragment it was
 * created with.
 */
package com.normero.chargerbaby.client.mine.integral.make;

import android.view.View;

final class BackClickListener implements View.OnClickListener{
    private final IntegralMakeFragment fragment;

    private BackClickListener(IntegralMakeFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(IntegralMakeFragment fragment) {
        return new BackClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        fragment.pop();
    }
}
