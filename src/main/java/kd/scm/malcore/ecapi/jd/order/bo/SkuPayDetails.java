package kd.scm.malcore.ecapi.jd.order.bo;

/**
 * sku 支付详情对象
 */
public class SkuPayDetails {
}
