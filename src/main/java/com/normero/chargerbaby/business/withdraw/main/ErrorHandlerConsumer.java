/*
 * Forwards each Throwable an RxJava stream delivers to WithdrawPresenter.handleError, together
 * with the presenter captured at creation; a non-Throwable value fails the cast with
 * ClassCastException.
 */
package com.normero.chargerbaby.business.withdraw.main;

final class ErrorHandlerConsumer implements io.reactivex.functions.Consumer
{
    private final WithdrawPresenter owner;
    
    private ErrorHandlerConsumer(WithdrawPresenter owner)
    {
        this.owner = owner;
    }
    
    public static io.reactivex.functions.Consumer create(WithdrawPresenter presenter)
    {
        return new ErrorHandlerConsumer(presenter);
    }
    
    @Override
    public void accept(Object value)
    {
        WithdrawPresenter.handleError(owner, (Throwable)value);
    }
}
