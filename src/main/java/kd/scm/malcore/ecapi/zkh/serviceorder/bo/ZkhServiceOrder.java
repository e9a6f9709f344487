/*
 * Holds one after-sales service request: its id, the order it concerns, what the customer asked
 * for, the step it has reached and when it was applied for, all as plain get/set pairs.
 */
package kd.scm.malcore.ecapi.zkh.serviceorder.bo;

/**
 * ZKH 售后服务单
 */
public class ZkhServiceOrder {
    /**
     * 售后服务单号
     */
    private String serviceId;

    /**
     * 订单号
     */
    private String orderId;

    /**
     * 客户期望
     */
    private int customerExpect;

    /**
     * 服务单环节
     */
    private int serviceStep;

    /**
     * 申请时间
     */
    private String applyTime;

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * customerExpect and serviceStep are primitive ints that read 0 when unset; their codes are
     * not defined in this class.
     */
    public int getCustomerExpect() {
        return customerExpect;
    }

    public void setCustomerExpect(int customerExpect) {
        this.customerExpect = customerExpect;
    }

    public int getServiceStep() {
        return serviceStep;
    }

    public void setServiceStep(int serviceStep) {
        this.serviceStep = serviceStep;
    }

    public String getApplyTime() {
        return applyTime;
    }

    /**
     * applyTime is a String kept in whatever format it arrives.
     */
    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }
}
