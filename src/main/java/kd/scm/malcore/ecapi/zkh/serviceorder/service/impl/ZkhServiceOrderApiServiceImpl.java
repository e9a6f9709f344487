/*
 * Fetches one after-sale service order by serviceId through ApiAccessor's
 * "SRM_ZKH_AFTERSALE_serviceOrder_fetch" entry. When the response's success is true, its "result"
 * is bound to ZkhServiceOrder and returned; otherwise the call throws KDBizException with the
 * response's resultMessage.
 */
package kd.scm.malcore.ecapi.zkh.serviceorder.service.impl;

import com.alibaba.fastjson.JSON;

import java.util.HashMap;
import java.util.Map;

import kd.bos.exception.KDBizException;
import kd.scm.common.helper.apiconnector.api.ApiAccessor;
import kd.scm.malcore.ecapi.zkh.serviceorder.bo.ZkhServiceOrder;
import kd.scm.malcore.ecapi.zkh.serviceorder.service.ZkhServiceOrderApiService;

/**
 * @Description 售后服务单接口实现
 */

public class ZkhServiceOrderApiServiceImpl implements ZkhServiceOrderApiService {

    @Override
    public ZkhServiceOrder fetch(String serviceId) {
        Map<String, Object> params = new HashMap<>();
        params.put("serviceId", serviceId);
        // The cast assumes that the accessor returns a Map; any other type fails here with
        // ClassCastException.
        Map<String, Object> resultObj = (Map<String, Object>) ApiAccessor.invoke("SRM_ZKH_AFTERSALE_serviceOrder_fetch", params);
        // A missing "success" takes the failure branch, and a non-Boolean value throws
        // ClassCastException.
        if (resultObj.get("success") != null && (Boolean) resultObj.get("success")) {
            // The result is written to JSON text and parsed into ZkhServiceOrder, so fields match
            // by property name; a null result returns null.
            return JSON.parseObject(JSON.toJSONString(resultObj.get("result")), ZkhServiceOrder.class);
        } else {
            // A null resultMessage becomes the literal text "null" in the exception.
            throw new KDBizException(String.valueOf(resultObj.get("resultMessage")));
        }
    }
}
