package kd.scm.malcore.ecapi.jd.order.service;

import kd.scm.malcore.ecapi.jd.order.bo.CancelJdOrderResult;
import kd.scm.malcore.ecapi.jd.order.bo.SelectJdOrderResult;
import kd.scm.malcore.ecapi.jd.order.query.CancelJdOrderParam;
import kd.scm.malcore.ecapi.jd.order.query.SelectJdOrderQuery;

/**
 * Both methods take the JD token inside their parameter object rather than as a separate argument,
 * so callers must set it on that object before calling.
 */
public interface JdOrderApiService {

    /**
     * 带上京东的token 参数进行采购单的查询
     *
     * @param selectJdOrderQuery 查询参数，带上京东token
     * @return 京东采购单对象
     */
    SelectJdOrderResult selectJdCOrder(SelectJdOrderQuery selectJdOrderQuery);

    /**
     * 取消京东的订单
     *
     * @param cancelJdOrderParam 取消订单的参数 包括了 token jdOrderId cancelReason
     * @return 取消订单的返回对象
     */
    CancelJdOrderResult cancelJdOrder(CancelJdOrderParam cancelJdOrderParam);
}
