/*
 * Looks up a refund application through the SRM_CG_AFTERSALE_refundQuery_new connector and binds
 * the result entry onto CgRefundOrder. An unsuccessful reply becomes a KDBizException.
 */
package kd.scm.malcore.ecapi.cg.refundorder.service.impl;

import com.alibaba.fastjson.JSON;

import java.util.HashMap;
import java.util.Map;

import kd.bos.exception.KDBizException;
import kd.scm.common.helper.apiconnector.api.ApiAccessor;
import kd.scm.malcore.ecapi.cg.refundorder.bo.CgRefundOrder;
import kd.scm.malcore.ecapi.cg.refundorder.service.CgRefundOrderApiService;

public class CgRefundOrderApiServiceImpl implements CgRefundOrderApiService {

    @Override
    public CgRefundOrder fetch(String apply_code, String order_id) {
        Map<String, Object> params = new HashMap<>();
        params.put("apply_code", apply_code);
        // Both keys go out under the same snake_case names as the parameters, null values
        // included.
        params.put("order_id", order_id);
        @SuppressWarnings("unchecked")
        Map<String, Object> resultObj = (Map<String,Object>) ApiAccessor.invoke("SRM_CG_AFTERSALE_refundQuery_new", params);
        // A reply without success, such as an error reply, takes the failure branch.
        if (resultObj.get("success") != null && (Boolean) resultObj.get("success")){
            // The result is serialised with fastjson and parsed back, so its keys bind to the
            // bean's snake_case properties.
            return JSON.parseObject(JSON.toJSONString(resultObj.get("result")), CgRefundOrder.class);
        } else {
            // String.valueOf means a reply without resultMessage throws with the text "null".
            throw new KDBizException(String.valueOf(resultObj.get("resultMessage")));
        }
    }
}
