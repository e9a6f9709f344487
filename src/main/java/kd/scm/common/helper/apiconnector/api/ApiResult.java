/*
 * Typed view of an interface response. The map constructor copies success, code and message, and
 * binds the result by writing it back to JSON and parsing it as the requested type. The
 * no-argument constructor and the setters let a caller build one directly.
 */
package kd.scm.common.helper.apiconnector.api;

import com.alibaba.fastjson.JSON;

import java.util.Map;

/**
 * 接口调用结果
 */
public class ApiResult<T> {

    /**
     * 是否成功
     */
    private boolean success;

    /**
     * 返回码
     */
    private String resultCode;

    /**
     * 返回信息
     */
    private String resultMessage;

    /**
     * 返回结果
     */
    private T result;

    public ApiResult() {
    }

    /**
     * 由接口响应构建，result按类型绑定
     */
    public ApiResult(Map<String, Object> response, Class<T> resultType) {
        // A missing success flag, or a string value, gives false.
        this.success = Boolean.TRUE.equals(response.get("success"));
        // The code and the message are cast, not converted, so each must be a string or absent; a
        // numeric code would throw ClassCastException.
        this.resultCode = (String) response.get("resultCode");
        this.resultMessage = (String) response.get("resultMessage");
        if (null != response.get("result")) {
            this.result = JSON.parseObject(JSON.toJSONString(response.get("result")), resultType);
        }
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getResultCode() {
        return resultCode;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public String getResultMessage() {
        return resultMessage;
    }

    public void setResultMessage(String resultMessage) {
        this.resultMessage = resultMessage;
    }

    public T getResult() {
        return result;
    }

    public void setResult(T result) {
        this.result = result;
    }
}
