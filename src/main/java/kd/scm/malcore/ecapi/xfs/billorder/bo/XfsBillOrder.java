/*
 * Holds a reconciliation statement: its number, a primitive int status that reads 0 until set, the
 * total amount, and the order numbers it covers as a list of Strings. totalAmount is stored as
 * given and is not summed from the listed orders here.
 */
package kd.scm.malcore.ecapi.xfs.billorder.bo;

import java.math.BigDecimal;
import java.util.List;

/**
 * XFS 对账单
 */
public class XfsBillOrder {
    /**
     * 对账单号
     */
    private String billNo;

    /**
     * 对账单状态
     */
    private int billStatus;

    /**
     * 对账总金额
     */
    private BigDecimal totalAmount;

    /**
     * 对账订单号
     */
    private List<String> orderNos;

    public String getBillNo() {
        return billNo;
    }

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    public int getBillStatus() {
        return billStatus;
    }

    public void setBillStatus(int billStatus) {
        this.billStatus = billStatus;
    }

    public BigDecimal getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(BigDecimal totalAmount) {
        this.totalAmount = totalAmount;
    }

    public List<String> getOrderNos() {
        return orderNos;
    }

    public void setOrderNos(List<String> orderNos) {
        this.orderNos = orderNos;
    }
}
