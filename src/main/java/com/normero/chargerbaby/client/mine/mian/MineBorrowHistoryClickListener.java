/*
 * Shared stateless listener that opens the borrow history screen from the clicked view's context.
 * Because it holds no state, a single instance is reused for every binding.
 */
package com.normero.chargerbaby.client.mine.mian;

import android.view.View;

import com.normero.chargerbaby.client.mine.history.BorrowHistoryActivity;

final class MineBorrowHistoryClickListener  implements View.OnClickListener {
    private static final MineBorrowHistoryClickListener INSTANCE = new MineBorrowHistoryClickListener();
    private MineBorrowHistoryClickListener() {
    }
    public static View.OnClickListener getInstance() {
        return INSTANCE;
    }


    @Override
    public void onClick(View view) {
        BorrowHistoryActivity.start(view.getContext());
    }
}
