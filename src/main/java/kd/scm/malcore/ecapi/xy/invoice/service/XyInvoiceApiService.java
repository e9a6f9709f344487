package kd.scm.malcore.ecapi.xy.invoice.service;

import java.util.List;

import kd.scm.common.helper.apiconnector.api.ApiResult;
import kd.scm.malcore.ecapi.xy.invoice.bo.XyInvoiceData;
import kd.scm.malcore.ecapi.xy.invoice.param.XyInvoiceApplyParam;

/**
 * Invoice calls to the Xy platform; both methods report the outcome through ApiResult rather than
 * throwing on a failed reply.
 */
public interface XyInvoiceApiService {

    /**
     * 申请开票
     *
     * @param xyInvoiceApplyParam 申请开票平台接口需要的参数
     * @return 接口返回信息
     */
    ApiResult<String> invoiceApply(XyInvoiceApplyParam xyInvoiceApplyParam);

    /**
     * 查询开票信息
     *
     * @param markId markId
     * @return 接口返回的发票信息
     */
    ApiResult<List<XyInvoiceData>> qryInvoice(String markId);

}
