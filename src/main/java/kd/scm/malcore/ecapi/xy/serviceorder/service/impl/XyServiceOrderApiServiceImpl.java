/*
 * Retrieves one after-sale service order from the connector endpoint
 * SRM_XY_AFTERSALE_getServiceDetailInfo and maps it into an XyServiceOrder. It throws
 * KDBizException with resultMessage when success is absent or false.
 */
package kd.scm.malcore.ecapi.xy.serviceorder.service.impl;

import com.alibaba.fastjson.JSON;

import java.util.HashMap;
import java.util.Map;

import kd.bos.exception.KDBizException;
import kd.scm.common.helper.apiconnector.api.ApiAccessor;
import kd.scm.malcore.ecapi.xy.serviceorder.bo.XyServiceOrder;
import kd.scm.malcore.ecapi.xy.serviceorder.service.XyServiceOrderApiService;

public class XyServiceOrderApiServiceImpl implements XyServiceOrderApiService {
    @Override
    public XyServiceOrder fetch(String serviceId) {
        Map<String, Object> params = new HashMap<>();
        // The endpoint receives the service id under the key sheetId, not serviceId.
        params.put("sheetId", serviceId);
        Map<String, Object> resultObj =(Map<String, Object>) ApiAccessor.invoke("SRM_XY_AFTERSALE_getServiceDetailInfo", params);
        if (null!=resultObj.get("success") && (Boolean) resultObj.get("success")) {
            // The result is converted by a JSON round trip, so its fields are matched by name to
            // the bean's setters.
            return JSON.parseObject(JSON.toJSONString(resultObj.get("result")), XyServiceOrder.class);
        }
        throw new KDBizException(String.valueOf(resultObj.get("resultMessage")));
    }
}
