/*
 * Fetches category information by sending the cid from the parameter to the
 * SRM_JDPRO_GOODS_getCategory connector API and wrapping the returned map in an ApiResult.
 */
package kd.scm.malcore.ecapi.jdpro.product.service.impl;

import java.util.HashMap;
import java.util.Map;

import kd.scm.common.helper.apiconnector.api.ApiAccessor;
import kd.scm.common.helper.apiconnector.api.ApiResult;
import kd.scm.malcore.ecapi.jd.product.bo.CategoryInfo;
import kd.scm.malcore.ecapi.jd.product.param.GetCategoryParam;
import kd.scm.malcore.ecapi.jdpro.product.service.JdProProductApiService;

/**
 * 京东工业品商品接口实现
 *
 */
public class JdProProductApiServiceImpl implements JdProProductApiService {

    @Override
    public ApiResult<CategoryInfo> getCategory(GetCategoryParam getCategoryParam) {


        Map<String, Object> paramMap = new HashMap<>(64);
        paramMap.put("cid", getCategoryParam.getCid());

        Map<String, Object> resObj = (Map<String, Object>) ApiAccessor.invoke("SRM_JDPRO_GOODS_getCategory", paramMap);
        // The raw reply map and the CategoryInfo class are handed to ApiResult, which does the
        // conversion.
        return new ApiResult<>(resObj, CategoryInfo.class);
    }
}
