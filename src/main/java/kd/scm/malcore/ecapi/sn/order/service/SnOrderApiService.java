package kd.scm.malcore.ecapi.sn.order.service;

import kd.scm.malcore.ecapi.sn.order.bo.SnOrder;

/**
 * Looks up the detail of one order by its order id.
 */
public interface SnOrderApiService {
    /**
     * 根据苏宁订单id获取苏宁的订单详情
     * @param subscribeId 苏宁订单id
     * @return 返回订单详情 SnOrder
     **/

    public SnOrder getOrderDetail(String subscribeId);
}
