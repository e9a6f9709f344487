package kd.scm.malcore.ecapi.jdpro.dongdong.service;

import kd.scm.common.helper.apiconnector.api.ApiResult;
import kd.scm.malcore.ecapi.jdpro.dongdong.query.JdProShangJiaDongDongParam;

/**
 * @Description 咚咚客服接口
 */
public interface JdProDongDongApiService {
    /**
     * 获取联系商家咚咚客服信息
     * @param jdProShangJiaDongDongParam
     * @return
     */
    public ApiResult<String> ShangJiaDongDong(JdProShangJiaDongDongParam jdProShangJiaDongDongParam);
}
