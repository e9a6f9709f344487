/*
 * Serializable bean holding the inputs for a dongdong customer-service request: user pin, type,
 * SKU id, JD order id and platform type. It has only getters and setters and does no validation,
 * so any field may be null when it is serialized into a request.
 */
package kd.scm.malcore.ecapi.jdpro.dongdong.bo;

import java.io.Serializable;

/**
 * @Description dongdong入参bo
 */
public class Param implements Serializable {
    /**
     * A fixed serialVersionUID keeps serialized instances readable across builds as long as the
     * fields stay compatible.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 用户pin
     */
    private String cPin;
    /**
     * 类型
     */
    private String type;
    /**
     * 商品skuId
     */
    private String skuId;
    /**
     * 京东订单号
     */
    private String jdOrderId;
    /**
     * 平台类型
     */
    private Integer platformType;

    public String getcPin() {
        return cPin;
    }

    public void setcPin(String cPin) {
        this.cPin = cPin;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public String getJdOrderId() {
        return jdOrderId;
    }

    public void setJdOrderId(String jdOrderId) {
        this.jdOrderId = jdOrderId;
    }

    public Integer getPlatformType() {
        return platformType;
    }

    public void setPlatformType(Integer platformType) {
        this.platformType = platformType;
    }
}
