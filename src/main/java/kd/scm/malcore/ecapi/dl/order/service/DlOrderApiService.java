package kd.scm.malcore.ecapi.dl.order.service;

import kd.scm.malcore.ecapi.dl.order.bo.DlOrder;

/**
 * @description: 订单接口类
 */
public interface DlOrderApiService {

    /**
     * 查询子单信息
     * @param pxOrderId 订单号
     * @return DlOrder
     */
    public DlOrder qrySubOrder(String pxOrderId);
}
