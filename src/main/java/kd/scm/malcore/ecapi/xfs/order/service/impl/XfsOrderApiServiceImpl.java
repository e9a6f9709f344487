/*
 * Fetches one order from the connector endpoint SRM_XFS_ORDER_getOrder, sending the order number
 * under the key orderId, and returns it as an XfsOrder or throws a business exception.
 */
package kd.scm.malcore.ecapi.xfs.order.service.impl;

import com.alibaba.fastjson.JSON;

import java.util.HashMap;
import java.util.Map;

import kd.bos.exception.KDBizException;
import kd.scm.common.helper.apiconnector.api.ApiAccessor;
import kd.scm.malcore.ecapi.xfs.order.bo.XfsOrder;
import kd.scm.malcore.ecapi.xfs.order.service.XfsOrderApiService;

public class XfsOrderApiServiceImpl implements XfsOrderApiService {
    @Override
    public XfsOrder queryOrder(String orderNo) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderNo);
        Map<String, Object> resultObj =(Map<String, Object>) ApiAccessor.invoke("SRM_XFS_ORDER_getOrder",params);
        if (null!=resultObj.get("success") && (Boolean) resultObj.get("success")) {
            // The result value is written to JSON text and parsed back, so whatever map structure
            // the connector returns becomes an XfsOrder.
            return JSON.parseObject(JSON.toJSONString(resultObj.get("result")), XfsOrder.class);
        }
        throw new KDBizException(String.valueOf(resultObj.get("resultMessage")));
    }
}
