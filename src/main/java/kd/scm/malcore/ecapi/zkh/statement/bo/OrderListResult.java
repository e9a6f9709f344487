/*
 * Holds one page of reconciliation orders together with the total count and the page number and
 * size that produced it.
 */
package kd.scm.malcore.ecapi.zkh.statement.bo;

import java.util.List;

/**
 * ZKH 对账订单分页
 */
public class OrderListResult {
    /**
     * 总条数
     */
    private Integer total;

    /**
     * 页码
     */
    private Integer pageNo;

    /**
     * 每页条数
     */
    private Integer pageSize;

    /**
     * 对账订单
     */
    private List<ZkhOrderCheckOrder> orders;

    /**
     * The counters are boxed Integers and read null when absent, so unboxing one without a check
     * throws.
     */
    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public Integer getPageNo() {
        return pageNo;
    }

    public void setPageNo(Integer pageNo) {
        this.pageNo = pageNo;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * Returns the stored list itself rather than a copy; it is null if never set.
     */
    public List<ZkhOrderCheckOrder> getOrders() {
        return orders;
    }

    public void setOrders(List<ZkhOrderCheckOrder> orders) {
        this.orders = orders;
    }
}
