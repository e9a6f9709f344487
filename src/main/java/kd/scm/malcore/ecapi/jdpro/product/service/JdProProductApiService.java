package kd.scm.malcore.ecapi.jdpro.product.service;

import kd.scm.common.helper.apiconnector.api.ApiResult;
import kd.scm.malcore.ecapi.jd.product.bo.CategoryInfo;
import kd.scm.malcore.ecapi.jd.product.param.GetCategoryParam;

/**
 * 京东工业品商品接口
 *
 */
public interface JdProProductApiService {

    /**
     * 获取类目信息
     * @param param 入参
     */
    ApiResult<CategoryInfo> getCategory(GetCategoryParam param);

}
