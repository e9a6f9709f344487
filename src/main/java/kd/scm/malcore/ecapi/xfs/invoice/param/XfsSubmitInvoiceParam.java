/*
 * Carries one batch of a merged invoicing request: the batch's own order count and amounts, the
 * totals for the whole invoicing run, and the invoice, receiver and order details.
 * XfsInvoiceApiServiceImpl.submitInvoice reads every getter once and copies the values into its
 * request map. The object is a plain value holder, so nothing here checks the batch figures
 * against the totals.
 */
package kd.scm.malcore.ecapi.xfs.invoice.param;

import java.math.BigDecimal;
import java.util.List;

import kd.scm.malcore.ecapi.xfs.invoice.bo.InvoiceInfo;
import kd.scm.malcore.ecapi.xfs.invoice.bo.OrderInfo;
import kd.scm.malcore.ecapi.xfs.invoice.bo.ReceiverInfo;

/**
 * XFS 合并开票
 */
public class XfsSubmitInvoiceParam {

    /**
     * 来源系统的开票单号
     */
    private String chnApplyNo;

    /**
     * 当前开票批次关联的订单数量
     */
    private int currentOrderNum;

    /**
     * 当前开票订单总金额
     */
    private BigDecimal currentBatchAmount;


    /**
     * 当前开票的批次
     */
    private int currentBatch;


    /**
     * 当前开票订单去税总金额
     */
    private BigDecimal currentBatchNakedAmount;


    /**
     * 总批次数
     */
    private int totalBatch;


    /**
     * 本次开票涉及订单的总数
     */
    private int totalOrderNum;


    /**
     * 本次开票订单总金额
     */
    private BigDecimal totalBatchAmount;


    /**
     * 本次开票订单去税总金额
     */
    private BigDecimal totalBatchNakedAmount;


    /**
     * 开票信息
     */
    private InvoiceInfo invoiceInfo;


    /**
     * 收票人信息
     */
    private ReceiverInfo receiverInfo;

    /**
     * 开票备注
     */
    private String invoiceRemark;


    /**
     * 订单列表
     */
    private List<OrderInfo> orderInfos;

    /**
     * If never set, this int stays 0 and submitInvoice still sends it as 0; the same holds for the
     * other int counts and batch numbers.
     */
    public int getTotalOrderNum() {
        return totalOrderNum;
    }

    public void setTotalOrderNum(int totalOrderNum) {
        this.totalOrderNum = totalOrderNum;
    }

    /**
     * submitInvoice sends this number and reads a chnApplyNo back from the reply into
     * XfsSubmitInvoiceResult; invoiceQuery takes the same kind of number.
     */
    public String getChnApplyNo() {
        return chnApplyNo;
    }

    public void setChnApplyNo(String chnApplyNo) {
        this.chnApplyNo = chnApplyNo;
    }

    public int getCurrentOrderNum() {
        return currentOrderNum;
    }

    public void setCurrentOrderNum(int currentOrderNum) {
        this.currentOrderNum = currentOrderNum;
    }

    /**
     * BigDecimal amounts go into the request map unchanged, so an unset amount is sent as null
     * rather than zero.
     */
    public BigDecimal getCurrentBatchAmount() {
        return currentBatchAmount;
    }

    public void setCurrentBatchAmount(BigDecimal currentBatchAmount) {
        this.currentBatchAmount = currentBatchAmount;
    }

    public int getCurrentBatch() {
        return currentBatch;
    }

    public void setCurrentBatch(int currentBatch) {
        this.currentBatch = currentBatch;
    }

    public BigDecimal getCurrentBatchNakedAmount() {
        return currentBatchNakedAmount;
    }

    public void setCurrentBatchNakedAmount(BigDecimal currentBatchNakedAmount) {
        this.currentBatchNakedAmount = currentBatchNakedAmount;
    }

    public int getTotalBatch() {
        return totalBatch;
    }

    public void setTotalBatch(int totalBatch) {
        this.totalBatch = totalBatch;
    }

    public BigDecimal getTotalBatchAmount() {
        return totalBatchAmount;
    }

    public void setTotalBatchAmount(BigDecimal totalBatchAmount) {
        this.totalBatchAmount = totalBatchAmount;
    }

    public BigDecimal getTotalBatchNakedAmount() {
        return totalBatchNakedAmount;
    }

    public void setTotalBatchNakedAmount(BigDecimal totalBatchNakedAmount) {
        this.totalBatchNakedAmount = totalBatchNakedAmount;
    }

    /**
     * Before sending, submitInvoice turns the invoice info into a Map through a JSON round trip;
     * the receiver info is handled the same way.
     */
    public InvoiceInfo getInvoiceInfo() {
        return invoiceInfo;
    }

    public void setInvoiceInfo(InvoiceInfo invoiceInfo) {
        this.invoiceInfo = invoiceInfo;
    }

    public ReceiverInfo getReceiverInfo() {
        return receiverInfo;
    }

    public void setReceiverInfo(ReceiverInfo receiverInfo) {
        this.receiverInfo = receiverInfo;
    }

    public String getInvoiceRemark() {
        return invoiceRemark;
    }

    public void setInvoiceRemark(String invoiceRemark) {
        this.invoiceRemark = invoiceRemark;
    }

    /**
     * When submitInvoice builds the request, it round-trips the order list through JSON into a
     * plain List.
     */
    public List<OrderInfo> getOrderInfos() {
        return orderInfos;
    }

    public void setOrderInfos(List<OrderInfo> orderInfos) {
        this.orderInfos = orderInfos;
    }

}
