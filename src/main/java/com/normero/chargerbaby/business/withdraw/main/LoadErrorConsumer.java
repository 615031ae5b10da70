/*
 * Routes each value this RxJava consumer receives to WithdrawPresenter.handleLoadError as a
 * Throwable, paired with the presenter given to create, the only way to build one.
 */
package com.normero.chargerbaby.business.withdraw.main;

final class LoadErrorConsumer implements io.reactivex.functions.Consumer
{
    private final WithdrawPresenter owner;
    
    private LoadErrorConsumer(WithdrawPresenter owner)
    {
        this.owner = owner;
    }
    
    public static io.reactivex.functions.Consumer create(WithdrawPresenter presenter)
    {
        return new LoadErrorConsumer(presenter);
    }
    
    @Override
    public void accept(Object value)
    {
        WithdrawPresenter.handleLoadError(owner, (Throwable)value);
    }
}
