/*
 * Fetches JD category information by passing the cid to the SRM_JD_GOODS_getCategory API and
 * wrapping the returned map in an ApiResult typed to CategoryInfo.
 */
package kd.scm.malcore.ecapi.jd.product.service.impl;

import java.util.HashMap;
import java.util.Map;

import kd.scm.common.helper.apiconnector.api.ApiAccessor;
import kd.scm.common.helper.apiconnector.api.ApiResult;
import kd.scm.malcore.ecapi.jd.product.bo.CategoryInfo;
import kd.scm.malcore.ecapi.jd.product.param.GetCategoryParam;
import kd.scm.malcore.ecapi.jd.product.service.JdProductApiService;

/**
 * @Description 京东类目接口实现类
 */
public class JdProductApiServiceImpl implements JdProductApiService {
    /**
     * 根据cid获取类目信息
     */
    @Override
    public ApiResult<CategoryInfo> getCategory(GetCategoryParam getCategoryParam) {
        Map<String, Object> paramMap = new HashMap<>(64);
        // Only cid is sent; the token field of the parameter is not put into the request map.
        paramMap.put("cid", getCategoryParam.getCid());
        Map<String, Object> resObj = (Map<String, Object>) ApiAccessor.invoke("SRM_JD_GOODS_getCategory", paramMap);
        return new ApiResult<>(resObj, CategoryInfo.class);
    }
}
