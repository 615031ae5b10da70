/*
 * Click listener that calls pop on the borrow history fragment; create hands callers a plain
 * View.OnClickListener.
 */
package com.normero.chargerbaby.client.mine.history;

import android.view.View;

 final class PopClickListener implements View.OnClickListener {

    private final BorrowHistoryFragment fragment;

    private PopClickListener(BorrowHistoryFragment fragment){
        this.fragment = fragment;
    }

    public static View.OnClickListener create(BorrowHistoryFragment fragment){
        return new PopClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        fragment.pop();
    }
}
