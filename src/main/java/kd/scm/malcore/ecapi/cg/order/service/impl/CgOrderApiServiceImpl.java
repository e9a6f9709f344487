/*
 * Queries one order through the SRM_CG_ORDER_query connector and maps the result entry onto
 * CgOrder. An unsuccessful reply becomes a KDBizException carrying the reply's resultMessage.
 */
package kd.scm.malcore.ecapi.cg.order.service.impl;

import com.alibaba.fastjson.JSON;

import java.util.HashMap;
import java.util.Map;

import kd.bos.exception.KDBizException;
import kd.scm.common.helper.apiconnector.api.ApiAccessor;
import kd.scm.malcore.ecapi.cg.order.bo.CgOrder;
import kd.scm.malcore.ecapi.cg.order.service.CgOrderApiService;

public class CgOrderApiServiceImpl implements CgOrderApiService {

    @Override
    public CgOrder qrySubOrder(String orderId) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);

        @SuppressWarnings("unchecked")
        Map<String, Object> resultObj = (Map<String,Object>) ApiAccessor.invoke("SRM_CG_ORDER_query", params);
        // success must be a Boolean, which the cast unboxes. Absent or false goes to the
        // exception.
        if (resultObj.get("success") != null && (boolean)resultObj.get("success")){
            return JSON.parseObject(JSON.toJSONString(resultObj.get("result")), CgOrder.class);
        } else {
            // String.valueOf means a reply without resultMessage throws with the text "null".
            throw new KDBizException(String.valueOf(resultObj.get("resultMessage")));
        }
    }
}
