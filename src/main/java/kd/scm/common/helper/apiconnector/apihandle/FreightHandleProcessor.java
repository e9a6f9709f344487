/*
 * Prepares freight queries to an e-commerce platform and reads their result. beforeInvoke starts
 * from the default IApiHandleProcessor parameters and rewrites the local townId or countyId into
 * the platform's province, city, county and town ids. afterInvoke takes the default-parsed
 * response and returns its freight amount. Without townId or countyId, the parameters pass through
 * unchanged.
 */
package kd.scm.common.helper.apiconnector.apihandle;

import java.math.BigDecimal;
import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Map;

import kd.bos.dataentity.resource.ResManager;
import kd.bos.dataentity.utils.StringUtils;
import kd.bos.exception.ErrorCode;
import kd.bos.exception.KDBizException;
import kd.bos.exception.KDException;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.scm.common.ecapi.enums.EcPlatformEnum;
import kd.scm.common.ecapi.util.AddressUtil;
import kd.scm.common.helper.apiconnector.IApiHandleProcessor;
import kd.scm.common.helper.apiconnector.api.util.Parser;
import kd.scm.common.helper.apiconnector.constant.ApiConstant;
import kd.sdk.annotation.SdkPublic;

/**
 * @FreightHandleProcessor: 返回运费 // 前置处理，返回直接调用接口的值
 */
@SdkPublic
public class FreightHandleProcessor implements IApiHandleProcessor {

    private static Log logger = LogFactory.getLog(FreightHandleProcessor.class);

    @Override
    public Map<String, Object> beforeInvoke(Map<String, Object> param, String ecType) {
        // townId is checked first, so when both ids are present the countyId is not used for the
        // lookup.
        Map<String, Object> handleParam = IApiHandleProcessor.super.beforeInvoke(param, ecType);
        // 查询运费前，先转换苍穹地址为电商地址。
        // map中的townId不一定的苍穹的基础资料表中，所以按照map是否含有townId参数进行判断。

        // 有townId参数
        if (null != handleParam.get("townId")) {
            // 转换
            String[] jdAddress = AddressUtil.getNumberArr(Parser.toLong(handleParam.get("townId")), ecType);
            // 电商转换
            if (null == jdAddress) {
                // A null address lookup aborts the call rather than sending an unconverted
                // address.
                throw new KDException(new ErrorCode("FreightHandleProcessor error", ResManager.loadKDString("获取苍穹地址对应的电商地址为空。", "FreightHandleProcessor_0", "scm-common-helper", new Object[0])), new Object[0]);
            }
            logger.info("新版商城获取苍穹地址对应的电商地址：" + Arrays.toString(jdAddress));
            // 手动补齐返回数组
            if (StringUtils.isNotBlank(jdAddress) && jdAddress.length >= 3) {
                handleParam.put("provinceId", jdAddress[ApiConstant.PROVINCE_INDEX]);
                handleParam.put("cityId", jdAddress[ApiConstant.CITY_INDEX]);
                handleParam.put("countyId", jdAddress[ApiConstant.COUNTY_INDEX]);
                // 说明苍穹还有四级地址 townId
                if (jdAddress.length == 4) {
                    handleParam.put("townId", jdAddress[ApiConstant.TOWN_INDEX]);
                } else {  // 苍穹该区域属于三级地址，将ID置为0
                    handleParam.put("townId", "0");
                }
            }
            return handleParam;
        }
        // 有countyId
        if (null != handleParam.get("countyId")) {
            // 转换
            String[] jdAddress = AddressUtil.getNumberArr(null == handleParam.get("countyId") ? 0L : Parser.toLong(handleParam.get("countyId")), ecType);
            if (null == jdAddress) {
                throw new KDException(new ErrorCode("FreightHandleProcessor error", ResManager.loadKDString("获取苍穹地址对应的电商地址为空。", "FreightHandleProcessor_0", "scm-common-helper", new Object[0])), new Object[0]);
            }
            logger.info("新版商城获取苍穹地址对应的电商地址：" + Arrays.toString(jdAddress));
            // 手动补齐返回数组
            if (StringUtils.isNotBlank(jdAddress) && jdAddress.length == 3) {
                handleParam.put("provinceId", jdAddress[ApiConstant.PROVINCE_INDEX]);
                handleParam.put("cityId", jdAddress[ApiConstant.CITY_INDEX]);
                handleParam.put("countyId", jdAddress[ApiConstant.COUNTY_INDEX]);
                // 该地址属于三级地址，将四级地址置为0
                handleParam.put("townId", "0");
            }
            return handleParam;
        }
        return handleParam;
    }

    @Override
    public BigDecimal afterInvoke(Object result, String ecType) {
        BigDecimal freight = BigDecimal.ZERO;
        try {
            // The default handling's result is treated as a map, and the freight amount is parsed
            // from its freight key.
            Map<String, Object> map = (Map<String, Object>) IApiHandleProcessor.super.afterInvoke(result, ecType);
            freight = Parser.toBigDecimal(map.get("freight"));
            // 返回的运费不可为空
            if (null == freight) {
                throw new KDException(new ErrorCode("FreightHandleProcessor error", ResManager.loadKDString("获取电商商品运费为空。", "FreightHandleProcessor_1", "scm-common-helper", new Object[0])), new Object[0]);
            }
        } catch (KDBizException ex) {
            throw new KDBizException(ex.getErrorCode(),
                    new Object[]{
                            MessageFormat.format(ResManager.loadKDString("调用{0}运费接口失败，失败原因：{1}", "FreightHandleProcessor_2", "scm-common-helper", new Object[0]),
                                    EcPlatformEnum.fromVal(ecType).getName(), ex.getMessage())});
        }
        return freight;
    }
}
