/*
 * Wraps JD order lookups and cancellations over the group EC API. Each method keys its request, or
 * reads its response, under the JD platform value from EcPlatformEnum, then maps what comes back
 * into result beans. Lookup converts the order detail map to POrderResult or COrder depending on
 * its type field, using a fastjson round trip. Cancellation reads a map keyed by Boolean to set
 * either success or the failure message. The class holds no state, so calls need no particular
 * order.
 */
package kd.scm.malcore.ecapi.jd.order.service.impl;

import com.alibaba.fastjson.JSON;

import java.util.HashMap;
import java.util.Map;

import kd.bos.dataentity.utils.StringUtils;
import kd.bos.exception.KDBizException;
import kd.scm.common.ecapi.enums.EcPlatformEnum;
import kd.scm.common.helper.apiconnector.api.ApiAccessor;
import kd.scm.common.helper.apiconnector.api.util.EcGroupApiUtil;
import kd.scm.malcore.ecapi.jd.order.bo.COrder;
import kd.scm.malcore.ecapi.jd.order.bo.CancelJdOrderResult;
import kd.scm.malcore.ecapi.jd.order.bo.POrderResult;
import kd.scm.malcore.ecapi.jd.order.bo.SelectJdOrderResult;
import kd.scm.malcore.ecapi.jd.order.query.CancelJdOrderParam;
import kd.scm.malcore.ecapi.jd.order.query.SelectJdOrderQuery;
import kd.scm.malcore.ecapi.jd.order.service.JdOrderApiService;

/**
 * @Description 京东订单实现类
 */
public class JdOrderApiServiceImpl implements JdOrderApiService {

    /**
     * 查询订单
     * @param selectJdOrderQuery
     * @return
     */
    @Override
    public SelectJdOrderResult selectJdCOrder(SelectJdOrderQuery selectJdOrderQuery) {
        Map<String, Object> result = EcGroupApiUtil.getEcOrderDetail(selectJdOrderQuery.getJdOrderId(), EcPlatformEnum.ECPLATFORM_JD.getVal());
        // The response is keyed by platform value, and the JD entry may be the detail map, a
        // Throwable carried back from the call, or anything else; each of these shapes takes a
        // different branch below.
        Object resultObj = result.get(EcPlatformEnum.ECPLATFORM_JD.getVal());
        if (resultObj instanceof Map) {
            Map<String, Object> orderDetail = (Map<String, Object>) resultObj;
            SelectJdOrderResult selectJdOrderResult = new SelectJdOrderResult();
            // String.valueOf turns a missing type into "null", so only "1" or "2" fill a
            // sub-result; any other type returns a result with just the type set.
            String type = String.valueOf(orderDetail.get("type"));
            selectJdOrderResult.setType(type);
            if ("1".equals(type)) {
                // Serializing the map to JSON and parsing it back converts the loose map into the
                // typed bean by matching field names.
                selectJdOrderResult.setpOrderResult(JSON.parseObject(JSON.toJSONString(orderDetail), POrderResult.class));
            }
            if ("2".equals(type)) {
                selectJdOrderResult.setcOrder(JSON.parseObject(JSON.toJSONString(orderDetail), COrder.class));
            }
            return selectJdOrderResult;
        } else if (resultObj instanceof Throwable) {
            throw new KDBizException(((Throwable) resultObj).getMessage());
        } else {
            // The entry is neither a map nor a Throwable, so the raw value goes into the message
            // as JSON.
            throw new KDBizException("selectJdCOrder fail." + JSON.toJSONString(resultObj));
        }

    }

    /**
     * 取消订单
     * @param cancelJdOrderParam
     * @return
     */
    @Override
    public CancelJdOrderResult cancelJdOrder(CancelJdOrderParam cancelJdOrderParam) {
        Map<String, Object> paramMap = new HashMap<>(8);
        // orderId
        paramMap.put("orderId", cancelJdOrderParam.getJdOrderId());
        // 取消原因
        paramMap.put("cancelReason", cancelJdOrderParam.getCancelReason());
        // token
        if (StringUtils.isNotBlank(cancelJdOrderParam.getToken())) {
            // This line is only reached for a non-blank token, so a blank token leaves the key out
            // of the request entirely.
            paramMap.put("token", cancelJdOrderParam.getToken());
        }
        Map<String, Object> params = new HashMap<>();
        // invokeGroup takes parameters grouped by platform value, so the JD parameters go under
        // the JD key.
        params.put(EcPlatformEnum.ECPLATFORM_JD.getVal(), paramMap);
        // 返回结果
        Map<String, Object> resMap = ApiAccessor.invokeGroup("SRM_EC_CANCELORDER", params);
        Map<Boolean, Object> res = (Map<Boolean, Object>) resMap.get(EcPlatformEnum.ECPLATFORM_JD.getVal());
        CancelJdOrderResult cancelJdOrderResult = new CancelJdOrderResult();
        // On success the JD entry has a TRUE key; otherwise the message is read from the FALSE
        // key, so a response of {false: reason} gives success false with that reason.
        if (res.containsKey(Boolean.TRUE)) {
            cancelJdOrderResult.setSuccess(true);
        } else {
            cancelJdOrderResult.setSuccess(false);
            cancelJdOrderResult.setResultMessage((String) res.get(Boolean.FALSE));
        }
        return cancelJdOrderResult;
    }
}
