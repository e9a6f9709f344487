/*
 * Holds the fields of one XY after-sale service order. Fastjson fills these fields from the
 * platform reply through the public setters, and the class has no logic beyond its getters and
 * setters.
 */
package kd.scm.malcore.ecapi.xy.serviceorder.bo;

public class XyServiceOrder {

    /**
     * 平台售后单id
     */
    private String serviceId;

    /**
     * Stays 0 when the reply omits this field, because it is a primitive int; the same holds for
     * serviceStep.
     */
    private int customerExpect;

    /**
     * 平台售后单申请时间
     */
    private String applyTime;

    /**
     * 平台订单id
     */
    private String orderId;
    private String questionPic;
    private int serviceStep;

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public int getCustomerExpect() {
        return customerExpect;
    }

    public void setCustomerExpect(int customerExpect) {
        this.customerExpect = customerExpect;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getQuestionPic() {
        return questionPic;
    }

    public void setQuestionPic(String questionPic) {
        this.questionPic = questionPic;
    }

    public int getServiceStep() {
        return serviceStep;
    }

    public void setServiceStep(int serviceStep) {
        this.serviceStep = serviceStep;
    }
}
