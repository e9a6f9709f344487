package kd.scm.malcore.ecapi.jdpro.order.service;

import kd.scm.malcore.ecapi.jdpro.order.bo.CancelJdProOrderResult;
import kd.scm.malcore.ecapi.jdpro.order.bo.SelectJdProOrderResult;
import kd.scm.malcore.ecapi.jdpro.order.query.CancelJdProOrderParam;
import kd.scm.malcore.ecapi.jdpro.order.query.SelectJdProOrderQuery;

/**
 * 京东工业品订单侧接口
 *
 */
public interface JdProOrderApiService {

    /**
     * 查询京东工业品订单
     * @param queryParam 入参
     * @return SelectJdProOrderResult
     */
    SelectJdProOrderResult selectJdProCOrder(SelectJdProOrderQuery queryParam);

    /**
     * 取消京东工业品订单
     * @param cancelJdProOrderParam 入参
     * @return CancelJdProOrderResult
     */
    CancelJdProOrderResult cancelJdProOrder(CancelJdProOrderParam cancelJdProOrderParam);

}
