package kd.scm.malcore.ecapi.xfs.order.service;

import kd.scm.malcore.ecapi.xfs.order.bo.XfsOrder;

/**
 * Xfs订单接口
 */
public interface XfsOrderApiService {

    /**
     * 根据订单id查询订单信息
     * @param orderNo 订单id
     * @return Xfs订单
     */
    XfsOrder queryOrder(String orderNo);

}
