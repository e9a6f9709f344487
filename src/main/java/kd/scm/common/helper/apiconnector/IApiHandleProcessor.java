/*
 * Lets each interface number adjust the parameters before sending and the parsed response
 * afterwards; either default can be overridden on its own.
 */
package kd.scm.common.helper.apiconnector;

import java.util.Map;

import kd.bos.exception.ErrorCode;
import kd.bos.exception.KDBizException;

/**
 * 接口调用前后处理，按接口编号在连接器配置中注册
 */
public interface IApiHandleProcessor {

    /**
     * 调用前处理参数，默认原样传递
     */
    default Map<String, Object> beforeInvoke(Map<String, Object> param, String ecType) {
        return param;
    }

    /**
     * 调用后处理响应，默认成功时返回result，失败时按响应的错误码和信息抛出异常
     */
    default Object afterInvoke(Object result, String ecType) {
        // Assumes the response is a map. Only Boolean true counts as success, so a string "true"
        // fails. The message fills the code's {0} pattern.
        Map<String, Object> response = (Map<String, Object>) result;
        if (Boolean.TRUE.equals(response.get("success"))) {
            return response.get("result");
        }
        throw new KDBizException(new ErrorCode(String.valueOf(response.get("resultCode")), "{0}"),
                response.get("resultMessage"));
    }
}
