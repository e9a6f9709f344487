package kd.scm.malcore.ecapi.jdpro.order.bo;

/**
 * 取消订单结果
 */
public class CancelJdProOrderResult {
    /**
     * 是否成功
     */
    private boolean success;

    /**
     * 失败原因
     */
    private String resultMessage;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getResultMessage() {
        return resultMessage;
    }

    public void setResultMessage(String resultMessage) {
        this.resultMessage = resultMessage;
    }
}
