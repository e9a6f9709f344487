package kd.scm.malcore.ecapi.zkh.order.service;

import kd.scm.malcore.ecapi.zkh.order.bo.ZkhOrder;

/**
 * @Description 订单相关接口
 */

public interface ZkhOrderApiService {
    /**
     * 查询拆补订单信息
     */
    ZkhOrder qrySubOrder(String orderId);
}
