/*
 * Describes a single after-sale service record by its service id, order id, two numeric codes and
 * two text fields, each exposed through a getter and setter pair. The jdpro package reuses this
 * class by extending it, so adding or renaming a field here changes both.
 */
package kd.scm.malcore.ecapi.jd.aftersale.bo;

/**
 * 京东售后服务单详情
 */
public class CompatibleServiceDetailDTO {
    /**
     * 售后服务单号
     */
    private String afsServiceId;

    /**
     * 京东订单号
     */
    private String orderId;

    /**
     * 客户期望
     */
    private Integer customerExpect;

    /**
     * 服务单环节
     */
    private Integer afsServiceStep;

    /**
     * 申请时间
     */
    private String afsApplyTime;

    /**
     * 问题描述
     */
    private String questionDesc;

    public String getAfsServiceId() {
        return afsServiceId;
    }

    public void setAfsServiceId(String afsServiceId) {
        this.afsServiceId = afsServiceId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * customerExpect and afsServiceStep are boxed Integer codes that this class does not
     * interpret; null means the value was never set.
     */
    public Integer getCustomerExpect() {
        return customerExpect;
    }

    public void setCustomerExpect(Integer customerExpect) {
        this.customerExpect = customerExpect;
    }

    public Integer getAfsServiceStep() {
        return afsServiceStep;
    }

    public void setAfsServiceStep(Integer afsServiceStep) {
        this.afsServiceStep = afsServiceStep;
    }

    /**
     * The apply time is kept as an unparsed String, so any date format check falls to the caller.
     */
    public String getAfsApplyTime() {
        return afsApplyTime;
    }

    public void setAfsApplyTime(String afsApplyTime) {
        this.afsApplyTime = afsApplyTime;
    }

    public String getQuestionDesc() {
        return questionDesc;
    }

    public void setQuestionDesc(String questionDesc) {
        this.questionDesc = questionDesc;
    }
}
