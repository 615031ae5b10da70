/*
 * Adapts an RxJava consumer to the presenter: each emitted value is cast to an ArrayList and
 * handed, with the presenter given to create, to WithdrawPresenter.handleConfig.
 */
package com.normero.chargerbaby.business.withdraw.main;

import java.util.ArrayList;

final class ConfigConsumer implements io.reactivex.functions.Consumer
{
    private final WithdrawPresenter owner;
    
    private ConfigConsumer(WithdrawPresenter owner)
    {
        this.owner = owner;
    }
    
    public static io.reactivex.functions.Consumer create(WithdrawPresenter presenter)
    {
        return new ConfigConsumer(presenter);
    }
    
    @Override
    public void accept(Object value)
    {
        WithdrawPresenter.handleConfig(owner, (ArrayList)value);
    }
}
