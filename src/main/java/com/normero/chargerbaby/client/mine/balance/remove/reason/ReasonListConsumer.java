/*
 * Bridges the reason list request to the fragment by casting the emitted value to a list of reason
 * models and passing it to showReasons.
 */
package com.normero.chargerbaby.client.mine.balance.remove.reason;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

final class ReasonListConsumer implements Consumer {
    private final RemoveBalanceReasonFragment fragment;

    private ReasonListConsumer(RemoveBalanceReasonFragment fragment) {
        this.fragment = fragment;
    }

    public static Consumer create(RemoveBalanceReasonFragment fragment) {
        return new ReasonListConsumer(fragment);
    }

    @Override
    public void accept(Object reasons) {
        // A null value passes through the cast unchanged, and showReasons then adds no rows.
        fragment.showReasons((ArrayList<RemoveBalanceReasonModel>) reasons);
    }
}
