/*
 * Fetches one order's detail by sending the id as orderId to the SRM_SN_ORDER_getOrderDetail
 * connector API and, when the reply's "success" is true, turning its "result" part into SnOrder
 * through a JSON round trip.
 */
package kd.scm.malcore.ecapi.sn.order.service.impl;

import com.alibaba.fastjson.JSON;

import java.util.HashMap;
import java.util.Map;

import kd.bos.exception.KDBizException;
import kd.scm.common.helper.apiconnector.api.ApiAccessor;
import kd.scm.malcore.ecapi.sn.order.bo.SnOrder;
import kd.scm.malcore.ecapi.sn.order.service.SnOrderApiService;

public class SnOrderApiServiceImpl implements SnOrderApiService {

    @Override
    public SnOrder getOrderDetail(String subscribeId) {


        Map<String, Object> params = new HashMap<>();
        params.put("orderId", subscribeId);

        Map<String, Object> resultObj = (Map<String, Object>) ApiAccessor.invoke("SRM_SN_ORDER_getOrderDetail", params);

        // A missing success flag counts as failure; the error then carries resultMessage as text,
        // or "null" if absent.
        if (resultObj.get("success") != null && (Boolean) resultObj.get("success")) {
            return JSON.parseObject(JSON.toJSONString(resultObj.get("result")), SnOrder.class);
        } else {
            throw new KDBizException(String.valueOf(resultObj.get("resultMessage")));
        }

    }
}
