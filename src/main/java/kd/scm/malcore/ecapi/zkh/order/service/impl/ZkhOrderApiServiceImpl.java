/*
 * Fetches the split and supplementary order data for one orderId through ApiAccessor's
 * "SRM_ZKH_ORDER_qrySubOrder" entry. A true success flag returns the "result" bound to ZkhOrder;
 * any other outcome throws KDBizException carrying the response's resultMessage.
 */
package kd.scm.malcore.ecapi.zkh.order.service.impl;

import com.alibaba.fastjson.JSON;

import java.util.HashMap;
import java.util.Map;

import kd.bos.exception.KDBizException;
import kd.scm.common.helper.apiconnector.api.ApiAccessor;
import kd.scm.malcore.ecapi.zkh.order.bo.ZkhOrder;
import kd.scm.malcore.ecapi.zkh.order.service.ZkhOrderApiService;

/**
 * @Description 订单相关接口实现
 */

public class ZkhOrderApiServiceImpl implements ZkhOrderApiService {

    @Override
    public ZkhOrder qrySubOrder(String orderId) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        // The unchecked cast assumes that ApiAccessor returns a Map for this key.
        Map<String, Object> resultObj = (Map<String, Object>) ApiAccessor.invoke("SRM_ZKH_ORDER_qrySubOrder", params);
        // An absent "success" takes the failure branch; a string throws ClassCastException.
        if (resultObj.get("success") != null && (Boolean) resultObj.get("success")) {
            // A JSON text round trip binds the generic result to ZkhOrder; a null result gives
            // null.
            return JSON.parseObject(JSON.toJSONString(resultObj.get("result")), ZkhOrder.class);
        } else {
            // String.valueOf turns a missing message into the text "null" instead of failing.
            throw new KDBizException(String.valueOf(resultObj.get("resultMessage")));
        }
    }
}
