package kd.scm.malcore.ecapi.xfs.invoice.service;

import java.util.List;

import kd.scm.common.helper.apiconnector.api.ApiResult;
import kd.scm.malcore.ecapi.xfs.invoice.bo.XfsInvoiceData;
import kd.scm.malcore.ecapi.xfs.invoice.param.XfsSubmitInvoiceParam;
import kd.scm.malcore.ecapi.xfs.invoice.param.XfsSubmitInvoiceResult;

/**
 * XFS 发票
 */
public interface XfsInvoiceApiService {


    /**
     * 合并下推发票
     *
     * @param xfsSubmitInvoiceParam 合并下推发票参数
     * @return 合并下推发票申请单号
     */
    ApiResult<XfsSubmitInvoiceResult> submitInvoice(XfsSubmitInvoiceParam xfsSubmitInvoiceParam);


    /**
     * 查询发票
     *
     * @param applyNo     交易平台开票单号
     * @param chnApplyNo  第三方开票单号
     * @return 发票数据
     */
    ApiResult<List<XfsInvoiceData>> invoiceQuery(String applyNo, String chnApplyNo);

}
