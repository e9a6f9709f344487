package kd.scm.malcore.ecapi.jd.product.service;

import kd.scm.common.helper.apiconnector.api.ApiResult;
import kd.scm.malcore.ecapi.jd.product.bo.CategoryInfo;
import kd.scm.malcore.ecapi.jd.product.param.GetCategoryParam;

/**
 * @Description 京东商品接口
 */
public interface JdProductApiService {
    /**
     * 获取类目
     * @param getCategoryParam
     * @return
     */
    public ApiResult<CategoryInfo> getCategory(GetCategoryParam getCategoryParam);
}
