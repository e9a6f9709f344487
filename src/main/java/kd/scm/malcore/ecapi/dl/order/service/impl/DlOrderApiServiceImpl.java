/*
 * Looks up a DL sub-order by order number through the SRM_DL_ORDER_getOrderInfo connector. The
 * reply's result is written to JSON and parsed back with fastjson to build a DlOrder. A success
 * flag that is present but not a Boolean fails its cast with ClassCastException.
 */
package kd.scm.malcore.ecapi.dl.order.service.impl;

import com.alibaba.fastjson.JSON;

import java.util.HashMap;
import java.util.Map;

import kd.bos.exception.KDBizException;
import kd.scm.common.helper.apiconnector.api.ApiAccessor;
import kd.scm.malcore.ecapi.dl.order.bo.DlOrder;
import kd.scm.malcore.ecapi.dl.order.service.DlOrderApiService;

/**
 * @description: 订单接口服务调用
 */
public class DlOrderApiServiceImpl implements DlOrderApiService {

    @Override
    public DlOrder qrySubOrder(String pxOrderId){

        Map<String, Object> params = new HashMap<>();
        params.put("pxOrderId", pxOrderId);
        // The reply must be a Map, or this cast throws ClassCastException.
        Map<String, Object> resultObj = (Map<String, Object>) ApiAccessor.invoke("SRM_DL_ORDER_getOrderInfo", params);
        // A false or absent success becomes a KDBizException carrying the platform message.
        if (resultObj.get("success") != null && (Boolean) resultObj.get("success")) {
            return JSON.parseObject(JSON.toJSONString(resultObj.get("result")), DlOrder.class);
        } else {
            throw new KDBizException(String.valueOf(resultObj.get("resultMessage")));
        }
    }
}
