/*
 * Requests merchant dongdong customer-service information from the JD pro API. The nested param
 * bean is serialized to JSON, rebuilt as a net.sf JSONObject and sent along with the token. The
 * response map is logged and then copied field by field into an ApiResult, whose result holds the
 * response's result entry re-serialized as a JSON string.
 */
package kd.scm.malcore.ecapi.jdpro.dongdong.service.impl;

import java.util.HashMap;
import java.util.Map;

import kd.bos.dataentity.serialization.SerializationUtils;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.scm.common.helper.apiconnector.api.ApiAccessor;
import kd.scm.common.helper.apiconnector.api.ApiResult;
import kd.scm.malcore.ecapi.jdpro.dongdong.query.JdProShangJiaDongDongParam;
import kd.scm.malcore.ecapi.jdpro.dongdong.service.JdProDongDongApiService;

import net.sf.json.JSONObject;

/**
 * @Description 咚咚客服接口服务实现类
 */
public class JdProDongDongApiServiceImpl implements JdProDongDongApiService {
    private final Log log = LogFactory.getLog(this.getClass().getName());
    /**
     * 获取联系商家咚咚客服信息
     */
    @Override
    public ApiResult<String> ShangJiaDongDong(JdProShangJiaDongDongParam jdProShangJiaDongDongParam) {
        Map<String, Object> paramMap = new HashMap<>(16);
        paramMap.put("token", jdProShangJiaDongDongParam.getToken());
        JSONObject jsonObject = JSONObject.fromObject(SerializationUtils.toJsonString(jdProShangJiaDongDongParam.getParam()));
        paramMap.put("param", jsonObject);
        Map<String, Object> resObj = (Map<String, Object>) ApiAccessor.invoke("SRM_JDPRO_DONGDONG_shangjiadongdong", paramMap);
        log.info("@@res:{}", SerializationUtils.toJsonString(resObj));
        ApiResult<String> result = new ApiResult<>();
        // The result is stored as JSON text, so callers get a string even when the API returned an
        // object.
        result.setResult(SerializationUtils.toJsonString(resObj.get("result")));
        result.setResultCode((String) resObj.get("resultCode"));
        // A missing success entry counts as false rather than throwing on unboxing.
        result.setSuccess(resObj.get("success") != null && (Boolean) resObj.get("success"));
        result.setResultMessage((String) resObj.get("resultMessage"));
        return result;
    }
}
