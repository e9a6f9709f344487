package kd.scm.malcore.ecapi.xfs.billorder.service;

import kd.scm.malcore.ecapi.xfs.billorder.bo.XfsBillOrder;

/**
 * XFS 对账单
 */
public interface XfsBillOrderApiService {

    /**
     * 查询对账单详情
     *
     * @param billNo 对账单号
     */
    XfsBillOrder queryBillOrder(String billNo);

}
