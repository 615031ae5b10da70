/*
 * Holder for one reason entry. showReasons reads only code and label, and shows the label when it
 * is non-empty.
 */
package com.normero.chargerbaby.client.mine.balance.remove.reason;

import java.io.Serializable;

public class RemoveBalanceReasonModel implements Serializable {
    public String id;
    public String code;
    public String remarks;
    public String description;
    public String label;
    public String parent_id;
    public boolean isSelected;
}
