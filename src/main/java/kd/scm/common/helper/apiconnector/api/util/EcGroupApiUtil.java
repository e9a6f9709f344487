/*
 * Wraps the platform-grouped calls for invoice submission, invoice query and order detail, each
 * keyed by platform value. The invoice calls return each platform's response map, and a call that
 * throws becomes a map with success false and the exception message. The order-detail call unwraps
 * each platform's result and stores any failure as that platform's exception.
 */
package kd.scm.common.helper.apiconnector.api.util;

import java.util.HashMap;
import java.util.Map;

import kd.scm.common.helper.apiconnector.IApiHandleProcessor;
import kd.scm.common.helper.apiconnector.api.ApiAccessor;

/**
 * 电商分组接口：开票、发票查询、订单详情
 */
public class EcGroupApiUtil {

    public static final String ADD_INVOICE = "SRM_EC_ADDINVOICE";

    public static final String QUERY_INVOICE = "SRM_EC_QUERYINVOICE";

    public static final String ORDER_DETAIL = "SRM_EC_GETORDERDETAIL";

    /**
     * 提交开票，返回{平台值 → 平台响应}
     */
    public static Map<String, Map<String, Object>> addInvoice(Map<String, Object> platformAndDataMap) {
        return responses(ADD_INVOICE, platformAndDataMap);
    }

    /**
     * 查询发票，返回{平台值 → 平台响应}
     */
    public static Map<String, Map<String, Object>> queryInvoice(Map<String, Object> platformAndDataMap) {
        return responses(QUERY_INVOICE, platformAndDataMap);
    }

    /**
     * 查询订单详情，返回{平台值 → 订单详情，或失败的异常}
     */
    public static Map<String, Object> getEcOrderDetail(String orderId, String platform) {
        Map<String, Object> param = new HashMap<>(4);
        param.put("orderId", orderId);
        Map<String, Object> platformParams = new HashMap<>(4);
        platformParams.put(platform, param);
        Map<String, Object> results = ApiAccessor.invokeGroup(ORDER_DETAIL, platformParams);
        // An anonymous instance with only the default afterInvoke, which returns result on success
        // and throws on failure.
        IApiHandleProcessor processor = new IApiHandleProcessor() {
        };
        results.replaceAll((ecType, response) -> {
            // A call that already failed keeps its exception. A response that reports failure is
            // replaced by the exception afterInvoke throws, so it is stored instead of propagated.
            if (response instanceof Throwable) {
                return response;
            }
            try {
                return processor.afterInvoke(response, ecType);
            } catch (RuntimeException e) {
                return e;
            }
        });
        return results;
    }

    /**
     * 调用失败的平台以失败响应返回
     */
    private static Map<String, Map<String, Object>> responses(String groupNumber, Map<String, Object> platformAndDataMap) {
        Map<String, Map<String, Object>> responses = new HashMap<>(8);
        ApiAccessor.invokeGroup(groupNumber, platformAndDataMap).forEach((ecType, response) -> {
            if (response instanceof Throwable) {
                Map<String, Object> failure = new HashMap<>(4);
                failure.put("success", false);
                failure.put("resultMessage", ((Throwable) response).getMessage());
                responses.put(ecType, failure);
            } else {
                // Any other value is passed through unchanged as that platform's response map.
                responses.put(ecType, (Map<String, Object>) response);
            }
        });
        return responses;
    }
}
