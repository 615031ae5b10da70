package com.normero.lib.thirdutils.module.withdraw.main;

import java.io.Serializable;

/**
 * The balance is a string. WithdrawFragment parses it and shows "0" when it is empty.
 */
public class WithdrawMoneyBean implements Serializable {
    public String balance;
}
