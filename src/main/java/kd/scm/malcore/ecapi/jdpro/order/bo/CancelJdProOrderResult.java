package kd.scm.malcore.ecapi.jdpro.order.bo;

/**
 * 京东工业品取消订单结果，字段与京东相同
 */
public class CancelJdProOrderResult extends kd.scm.malcore.ecapi.jd.order.bo.CancelJdOrderResult {
}
