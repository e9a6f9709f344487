/*
 * Prepares stock queries to an e-commerce platform and converts their result. beforeInvoke turns
 * the local townId or countyId into the platform's province, city, county and town ids.
 * afterInvoke turns the returned list of stock entries into StockInfo objects keyed by skuId.
 * Unlike the freight handler, a failed address lookup does not throw; the parameters are then
 * passed on unchanged.
 */
package kd.scm.common.helper.apiconnector.apihandle;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import kd.bos.dataentity.resource.ResManager;
import kd.bos.dataentity.utils.StringUtils;
import kd.bos.exception.KDBizException;
import kd.scm.common.ecapi.entity.StockInfo;
import kd.scm.common.ecapi.enums.EcPlatformEnum;
import kd.scm.common.ecapi.util.AddressUtil;
import kd.scm.common.helper.apiconnector.IApiHandleProcessor;
import kd.scm.common.helper.apiconnector.api.util.Parser;
import kd.scm.common.helper.apiconnector.constant.ApiConstant;

/**
 * @StockHandleProcessor: 返回库存实体data //后置处理，返回以skuId为键的库存实体Map
 */
public class StockHandleProcessor implements IApiHandleProcessor {

    @Override
    public Map<String, Object> beforeInvoke(Map<String, Object> param, String ecType) {
        Map<String, Object> handleParam = IApiHandleProcessor.super.beforeInvoke(param, ecType);
        // 查询库存前，先转换苍穹地址为电商地址。
        // map中的townId不一定的苍穹的基础资料表中，所以按照map是否含有townId参数进行判断。

        // 有townId参数
        Object townId = handleParam.get("townId");
        // townId takes precedence; countyId is converted only when townId is absent.
        if (townId != null) {
            String[] jdAddress = AddressUtil.getNumberArr(Parser.toLong(townId), ecType);
            // The result needs at least three entries. A four-entry result copies its entry at
            // TOWN_INDEX into townId, and any other length sets townId to "0".
            if (StringUtils.isNotBlank(jdAddress) && jdAddress.length >= 3) {
                handleParam.put("provinceId", jdAddress[ApiConstant.PROVINCE_INDEX]);
                handleParam.put("cityId", jdAddress[ApiConstant.CITY_INDEX]);
                handleParam.put("countyId", jdAddress[ApiConstant.COUNTY_INDEX]);
                if (jdAddress.length == 4) {
                    handleParam.put("townId", jdAddress[ApiConstant.TOWN_INDEX]);
                } else {
                    handleParam.put("townId", "0");
                }
            }

            return handleParam;
        }
        // 有countyId
        Object countyId = handleParam.get("countyId");
        if (null != countyId) {
            // The county branch accepts the same array shapes as the town branch, so a county can
            // also resolve to a four-level address.
            String[] jdAddress = AddressUtil.getNumberArr(Parser.toLong(countyId), ecType);
            if (StringUtils.isNotBlank(jdAddress) && jdAddress.length >= 3) {
                handleParam.put("provinceId", jdAddress[ApiConstant.PROVINCE_INDEX]);
                handleParam.put("cityId", jdAddress[ApiConstant.CITY_INDEX]);
                handleParam.put("countyId", jdAddress[ApiConstant.COUNTY_INDEX]);
                if (jdAddress.length == 4) {
                    handleParam.put("townId", jdAddress[ApiConstant.TOWN_INDEX]);
                } else {
                    handleParam.put("townId", "0");
                }
            }
            return handleParam;
        }
        return handleParam;
    }

    @Override
    public Map<String, StockInfo> afterInvoke(Object result, String ecType) {
        Map<String, StockInfo> stockMap = new HashMap<>();
        try {
            // The default handling's result must be a list of maps, one per sku; any other shape
            // fails this cast.
            ArrayList<Map<String, Object>> stockList = (ArrayList<Map<String, Object>>) IApiHandleProcessor.super.afterInvoke(result, ecType);
            for (Map<String, Object> stock : stockList) {
                StockInfo stockInfo = new StockInfo();
                String skuId = Parser.toString(stock.get("skuId"));
                stockInfo.setSkuId(skuId);
                stockInfo.setStockStateId(Parser.toString(stock.get("stockStateId")));
                stockInfo.setStockStateDesc(Parser.toString(stock.get("stockStateDesc")));
                // areaId首尾缺失的地址编码补0
                String areaId = Parser.toString(stock.get("areaId"));
                // Pads a missing first or last segment with 0: "_12_34" becomes "0_12_34",
                // "12_34_" becomes "12_34_0", and "_" becomes "0_0". An empty areaId leaves areaId
                // unset on the StockInfo.
                if (!StringUtils.isEmpty(areaId)) {
                    if (areaId.startsWith("_")) {
                        areaId = "0" + areaId;
                    }
                    if (areaId.endsWith("_")) {
                        areaId = areaId + "0";
                    }
                    stockInfo.setAreaId(areaId);
                }
                // A repeated skuId replaces the earlier entry, so the last one in the response
                // wins.
                stockMap.put(skuId, stockInfo);
            }
        } catch (KDBizException ex) {
            // KDBizException is rewrapped with its error code and a message naming the platform
            // and the original cause; other failures propagate unchanged.
            throw new KDBizException(ex.getErrorCode(),
                    new Object[]{
                            MessageFormat.format(ResManager.loadKDString("调用{0}获取商品库存失败，失败原因：{1}", "StockHandleProcessor_0", "scm-common-helper", new Object[0]),
                                    EcPlatformEnum.fromVal(ecType).getName(), ex.getMessage())});
        }
        return stockMap;
    }
}
