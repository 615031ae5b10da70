/*
 * Receives a Disposable from an RxJava stream and passes it, with the presenter given to create,
 * to WithdrawPresenter.showProgressStart; a value of any other type fails the cast.
 */
package com.normero.chargerbaby.business.withdraw.main;

final class ProgressStartConsumer implements io.reactivex.functions.Consumer
{
    private final WithdrawPresenter owner;
    
    private ProgressStartConsumer(WithdrawPresenter owner)
    {
        this.owner = owner;
    }
    
    public static io.reactivex.functions.Consumer create(WithdrawPresenter presenter)
    {
        return new ProgressStartConsumer(presenter);
    }
    
    @Override
    public void accept(Object value)
    {
        WithdrawPresenter.showProgressStart(owner, (io.reactivex.disposables.Disposable)value);
    }
}
