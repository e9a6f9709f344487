/*
 * Plain data holder for an after-sale refund order: order, channel and after-sale numbers, refund,
 * pickup, source and system codes, the address and reason texts, and a list of product entries,
 * each with a getter and setter and no other logic.
 */
package kd.scm.malcore.ecapi.xfs.aftersale.bo;

import java.util.List;

/**
 * The int code fields default to 0 when never set, and for refundType and flag 0 is itself a real
 * code (whole-order refund, old system), so an unset value cannot be told apart from a real 0 for
 * those two.
 */
public class XfsRefundOrder {

    /**
     * 订单号
     */
    private String orderNo;

    /**
     * 渠道订单号
     */
    private String chnOrderNo;

    /**
     * 退款类型 0：整单退 1：商品退
     */
    private int refundType;

    /**
     * 售后单批次号(第二次打售后单，同批次用同一个批次号)
     */
    private String refundOrderNo;

    /**
     * 渠道售后单号
     */
    private String chnApplyNo;

    /**
     * 标识 0:老系统 1:新系统
     */
    private int flag;

    /**
     * 申请退款原因描述
     */
    private String refundReasonRemark;

    /**
     * 领取方式  1：已退返品  2：上门自取
     */
    private int pickGoodsKind;

    /**
     * 申请来源  1：订单备注 2：电话 3：邮件 4：其他
     */
    private int applyFrom;

    /**
     * 用户收件地址
     */
    private String receiverAddress;

    /**
     * 拒绝原因
     */
    private String rejectedReason;

    /**
     * 渠道拣货方式
     */
    private int chnPickGoodsKind;

    /**
     * 售后订单卖场信息
     */
    private List<AfsOrderProductInfoList> afsOrderProductInfoList;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getChnOrderNo() {
        return chnOrderNo;
    }

    public void setChnOrderNo(String chnOrderNo) {
        this.chnOrderNo = chnOrderNo;
    }

    public int getRefundType() {
        return refundType;
    }

    /**
     * Only 0 and 1 are documented; the setter accepts any int without checking.
     */
    public void setRefundType(int refundType) {
        this.refundType = refundType;
    }

    public String getRefundOrderNo() {
        return refundOrderNo;
    }

    public void setRefundOrderNo(String refundOrderNo) {
        this.refundOrderNo = refundOrderNo;
    }

    public String getChnApplyNo() {
        return chnApplyNo;
    }

    public void setChnApplyNo(String chnApplyNo) {
        this.chnApplyNo = chnApplyNo;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public String getRefundReasonRemark() {
        return refundReasonRemark;
    }

    public void setRefundReasonRemark(String refundReasonRemark) {
        this.refundReasonRemark = refundReasonRemark;
    }

    public int getPickGoodsKind() {
        return pickGoodsKind;
    }

    /**
     * The documented codes start at 1, so 0 here means the field was never set.
     */
    public void setPickGoodsKind(int pickGoodsKind) {
        this.pickGoodsKind = pickGoodsKind;
    }

    public int getApplyFrom() {
        return applyFrom;
    }

    /**
     * Codes also start at 1 here, so 0 means no source was given.
     */
    public void setApplyFrom(int applyFrom) {
        this.applyFrom = applyFrom;
    }

    public String getReceiverAddress() {
        return receiverAddress;
    }

    public void setReceiverAddress(String receiverAddress) {
        this.receiverAddress = receiverAddress;
    }

    public String getRejectedReason() {
        return rejectedReason;
    }

    public void setRejectedReason(String rejectedReason) {
        this.rejectedReason = rejectedReason;
    }

    public int getChnPickGoodsKind() {
        return chnPickGoodsKind;
    }

    /**
     * Unlike pickGoodsKind, no code values are documented for this field.
     */
    public void setChnPickGoodsKind(int chnPickGoodsKind) {
        this.chnPickGoodsKind = chnPickGoodsKind;
    }

    /**
     * Returns null when no list was ever set, not an empty list.
     */
    public List<AfsOrderProductInfoList> getAfsOrderProductInfoList() {
        return afsOrderProductInfoList;
    }

    /**
     * The list reference is stored as given, so later changes to the caller's list show through
     * the getter.
     */
    public void setAfsOrderProductInfoList(List<AfsOrderProductInfoList> afsOrderProductInfoList) {
        this.afsOrderProductInfoList = afsOrderProductInfoList;
    }

}
