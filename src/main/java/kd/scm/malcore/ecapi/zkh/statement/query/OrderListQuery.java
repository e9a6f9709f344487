/*
 * Holds the filter and paging for a reconciliation order query: a date range, page size, page
 * number and an order-line status.
 */
package kd.scm.malcore.ecapi.zkh.statement.query;

/**
 * ZKH 对账订单查询条件
 */
public class OrderListQuery {
    /**
     * 开始日期
     */
    private String startDate;

    /**
     * 结束日期
     */
    private String endDate;

    /**
     * 每页条数
     */
    private Integer size;

    /**
     * 页码
     */
    private Integer page;

    /**
     * 订单行状态
     */
    private Integer status;

    public String getStartDate() {
        return startDate;
    }

    /**
     * Dates are Strings passed along unchanged; nothing checks their format or that startDate
     * comes before endDate.
     */
    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public Integer getSize() {
        return size;
    }

    /**
     * size, page and status are boxed Integers that stay null until set.
     */
    public void setSize(Integer size) {
        this.size = size;
    }

    public Integer getPage() {
        return page;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
