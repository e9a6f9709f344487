/*
 * Fetches one sub-order from the connector endpoint SRM_XY_ORDER_qrySubOrder, sending the id under
 * orderId. It returns the order as an XyOrder or throws KDBizException carrying the reply's
 * resultMessage.
 */
package kd.scm.malcore.ecapi.xy.order.service.impl;

import com.alibaba.fastjson.JSON;

import java.util.HashMap;
import java.util.Map;

import kd.bos.exception.KDBizException;
import kd.scm.common.helper.apiconnector.api.ApiAccessor;
import kd.scm.malcore.ecapi.xy.order.bo.XyOrder;
import kd.scm.malcore.ecapi.xy.order.service.XyOrderApiService;

public class XyOrderApiServiceImpl implements XyOrderApiService {
    @Override
    public XyOrder qrySubOrder(String orderId) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderId",orderId);
        Map<String, Object> resultObj = (Map<String, Object>)ApiAccessor.invoke("SRM_XY_ORDER_qrySubOrder", params);
        // A missing success flag counts as failure; the result is parsed only when the flag is
        // present and true.
        if (null!=resultObj.get("success") && (Boolean) resultObj.get("success")) {
            return JSON.parseObject(JSON.toJSONString(resultObj.get("result")), XyOrder.class);
        }
        throw new KDBizException(String.valueOf(resultObj.get("resultMessage")));
    }
}
