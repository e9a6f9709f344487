package kd.scm.malcore.ecapi.jd.order.bo;

/**
 * 商品配件
 */
public class SkuService {
}
