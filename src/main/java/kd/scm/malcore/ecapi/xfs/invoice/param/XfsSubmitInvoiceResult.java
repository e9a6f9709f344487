/*
 * Holds the two application numbers read from a merged invoicing reply: the platform's applyNo and
 * the caller's chnApplyNo, either of which invoiceQuery can take.
 */
package kd.scm.malcore.ecapi.xfs.invoice.param;

/**
 * XFS 合并开票 返回结果
 */
public class XfsSubmitInvoiceResult {

    /**
     * 交易平台申请单号
     */
    String applyNo;

    /**
     * 渠道方申请单号
     */
    String chnApplyNo;

    public String getApplyNo() {
        return applyNo;
    }

    public void setApplyNo(String applyNo) {
        this.applyNo = applyNo;
    }

    public String getChnApplyNo() {
        return chnApplyNo;
    }

    public void setChnApplyNo(String chnApplyNo) {
        this.chnApplyNo = chnApplyNo;
    }
}
