/*
 * Bridges an RxJava error callback to WithdrawPresenter.handleFailure, passing the presenter
 * stored by create along with the received value cast to Throwable.
 */
package com.normero.chargerbaby.business.withdraw.main;

final class FailureConsumer implements io.reactivex.functions.Consumer
{
    private final WithdrawPresenter owner;
    
    private FailureConsumer(WithdrawPresenter owner)
    {
        this.owner = owner;
    }
    
    public static io.reactivex.functions.Consumer create(WithdrawPresenter presenter)
    {
        return new FailureConsumer(presenter);
    }
    
    @Override
    public void accept(Object value)
    {
        WithdrawPresenter.handleFailure(owner, (Throwable)value);
    }
}
