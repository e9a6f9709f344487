/*
 * Looks up and cancels orders on the platform selected by EcPlatformEnum.ECPLATFORM_JDPRO by
 * calling the shared e-commerce connector helpers and reshaping their map replies into result
 * beans. The lookup reads the platform's entry from the order-detail reply and turns it into one
 * of two beans, chosen by its "type" field, through a JSON round trip. The cancel call nests its
 * arguments under the platform value, invokes a grouped API and reads a Boolean-keyed reply to set
 * success or failure. The two methods share no state.
 */
package kd.scm.malcore.ecapi.jdpro.order.service.impl;

import com.alibaba.fastjson.JSON;

import java.util.HashMap;
import java.util.Map;

import kd.bos.dataentity.utils.StringUtils;
import kd.bos.exception.KDBizException;
import kd.scm.common.ecapi.enums.EcPlatformEnum;
import kd.scm.common.helper.apiconnector.api.ApiAccessor;
import kd.scm.common.helper.apiconnector.api.util.EcGroupApiUtil;
import kd.scm.malcore.ecapi.jdpro.order.bo.COrder;
import kd.scm.malcore.ecapi.jdpro.order.bo.CancelJdProOrderResult;
import kd.scm.malcore.ecapi.jdpro.order.bo.POrderResult;
import kd.scm.malcore.ecapi.jdpro.order.bo.SelectJdProOrderResult;
import kd.scm.malcore.ecapi.jdpro.order.query.CancelJdProOrderParam;
import kd.scm.malcore.ecapi.jdpro.order.query.SelectJdProOrderQuery;
import kd.scm.malcore.ecapi.jdpro.order.service.JdProOrderApiService;

/**
 * 京东工业品订单侧接口实现
 *
 */
public class JdProOrderApiServiceImpl implements JdProOrderApiService {

    @Override
    public SelectJdProOrderResult selectJdProCOrder(SelectJdProOrderQuery queryParam) {
        // The reply map is keyed by platform value, and the entry read here is handled as an
        // order-detail Map, as a Throwable carrying the failure, or as anything else, which is an
        // error.
        Object resultObj = EcGroupApiUtil.getEcOrderDetail(queryParam.getJdOrderId(),
                EcPlatformEnum.ECPLATFORM_JDPRO.getVal()).get(EcPlatformEnum.ECPLATFORM_JDPRO.getVal());
        if (resultObj instanceof Map) {
            Map<String, Object> orderDetail = (Map)resultObj;
            SelectJdProOrderResult selectJdProOrderResult = new SelectJdProOrderResult();
            // String.valueOf turns a missing type into the text "null", so neither branch below
            // matches and the result carries only the type.
            String type = String.valueOf(orderDetail.get("type"));
            selectJdProOrderResult.setType(type);
            if ("1".equals(type)){
                // The detail map is serialized and parsed into POrderResult for type "1" or COrder
                // for type "2"; any other type leaves both null.
                selectJdProOrderResult.setpOrderResult(JSON.parseObject(JSON.toJSONString(orderDetail), POrderResult.class));
            }
            if ("2".equals(type)){
                selectJdProOrderResult.setcOrder(JSON.parseObject(JSON.toJSONString(orderDetail), COrder.class));
            }
            return selectJdProOrderResult;
        }
        if (resultObj instanceof Throwable) {
            throw new KDBizException(((Throwable)resultObj).getMessage());
        }

        // A null entry or any other unexpected value also ends here, with that value serialized
        // into the message.
        throw new KDBizException("selectJdProCOrder fail." + JSON.toJSONString(resultObj));
    }

    @Override
    public CancelJdProOrderResult cancelJdProOrder(CancelJdProOrderParam cancelJdProOrderParam) {
        Map<String, Object> paramMap = new HashMap<>(8);
        paramMap.put("orderId", cancelJdProOrderParam.getJdOrderId());
        paramMap.put("cancelReason", cancelJdProOrderParam.getCancelReason());
        // The token is sent only when it is not blank.
        if (StringUtils.isNotBlank(cancelJdProOrderParam.getToken())) {
            paramMap.put("token", cancelJdProOrderParam.getToken());
        }
        Map<String, Object> params = new HashMap<>();
        params.put(EcPlatformEnum.ECPLATFORM_JDPRO.getVal(), paramMap);
        // invokeGroup takes one argument map per platform, so the cancel fields are nested under
        // the platform value and the reply is read back under the same key.
        Map<String, Object> resMap = ApiAccessor.invokeGroup("SRM_EC_CANCELORDER", params);
        Map<Boolean, Object> res = (Map) resMap.get(EcPlatformEnum.ECPLATFORM_JDPRO.getVal());

        CancelJdProOrderResult cancelJdProOrderResult = new CancelJdProOrderResult();
        // The reply marks success with a TRUE key; otherwise the FALSE key's value is taken as the
        // error text.
        if (res.containsKey(Boolean.TRUE)) {
            cancelJdProOrderResult.setSuccess(true);
        } else {
            cancelJdProOrderResult.setSuccess(false);
            cancelJdProOrderResult.setResultMessage((String) res.get(Boolean.FALSE));
        }
        return cancelJdProOrderResult;
    }

}
