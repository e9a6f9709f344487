package kd.scm.malcore.ecapi.xfs.aftersale.service;

import java.util.List;

import kd.scm.malcore.ecapi.xfs.aftersale.bo.XfsRefundOrder;

/**
 * XFS 退货退款
 */
public interface XfsRefundOrderApiService {
    /**
     * 查询退款详情
     */
    List<XfsRefundOrder> queryRefundOrder(String refundOrderNo);
}
