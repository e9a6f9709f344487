package kd.scm.common.helper.apiconnector.apihandle;

import java.util.HashMap;
import java.util.Map;

import kd.scm.common.helper.apiconnector.IApiHandleProcessor;

/**
 * @description 订单进行取消，结果处理
 */
public class CancelOrderHandleProcessor implements IApiHandleProcessor {
    @Override
    public Map<String, Object> beforeInvoke(Map<String, Object> param, String ecType) {

        return IApiHandleProcessor.super.beforeInvoke(param, ecType);
    }

    @Override
    public Object afterInvoke(Object result, String ecType) {
        // The returned map always holds exactly one entry: TRUE with the resultMessage on success,
        // or FALSE with the resultMessage or null; a missing success counts as failure.
        Map<Boolean, Object> map = new HashMap<>();
        if (result instanceof Map) {
            // 成功，存响应的json结果值
            if (Boolean.TRUE.equals(((Map) result).get("success"))) {
                map.put(Boolean.TRUE, ((Map) result).get("resultMessage"));
                // 失败，存错误描述
            } else {
                map.put(Boolean.FALSE, ((Map) result).get("resultMessage"));
            }
        } else {
            // A non-map result counts as failure with no message.
            map.put(Boolean.FALSE, null);
        }
        return map;
    }
}
