/*
 * Hands each BaseResponseModel an RxJava stream emits to WithdrawPresenter.handleResponse, along
 * with the presenter captured at construction; the private constructor leaves create as the only
 * way to obtain one.
 */
package com.normero.chargerbaby.business.withdraw.main;

import com.normero.mvp.lib.base.BaseResponseModel;

final class ResponseConsumer implements io.reactivex.functions.Consumer
{
    private final WithdrawPresenter owner;
    
    private ResponseConsumer(WithdrawPresenter owner)
    {
        this.owner = owner;
    }
    
    public static io.reactivex.functions.Consumer create(WithdrawPresenter presenter)
    {
        return new ResponseConsumer(presenter);
    }
    
    @Override
    public void accept(Object value)
    {
        WithdrawPresenter.handleResponse(owner, (BaseResponseModel)value);
    }
}
