/*
 * Serializable holder that links a goods id and a protocol id with a pool id, quantity, org,
 * address and mall status. Identity rests on the goods and protocol ids: equals compares them
 * null-safely through longCompare, and hashCode mixes them. As a result, sets and map keys keep
 * one entry per goods and protocol pair.
 */
package kd.scm.malcore.domain;

import java.io.Serializable;
import java.math.BigDecimal;

public class MalProdPool implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long prodPoolId;

	private Long goodsId;

	private Long protocolId;

	private BigDecimal qty;
	
	private Long  orgId;

	public BigDecimal getQty() {
		return qty;
	}

	public void setQty(BigDecimal qty) {
		this.qty = qty;
	}

	public Long getOrgId() {
		return orgId;
	}

	public void setOrgId(Long orgId) {
		this.orgId = orgId;
	}

	private Long address;

	public Long getProdPoolId() {
		return prodPoolId;
	}

	public void setProdPoolId(Long prodPoolId) {
		this.prodPoolId = prodPoolId;
	}

	public Long getAddress() {
		return address;
	}

	public void setAddress(Long address) {
		this.address = address;
	}

	private String mallStatus;

	public String getMallStatus() {
		return mallStatus;
	}

	public void setMallStatus(String mallStatus) {
		this.mallStatus = mallStatus;
	}

	public MalProdPool(Long goodsId, Long protocolId) {
		this.goodsId = goodsId;
		this.protocolId = protocolId;
	}

	public MalProdPool() {
	}

	public Long getGoodsId() {
		return goodsId;
	}

	public void setGoodsId(Long goodsId) {
		this.goodsId = goodsId;
	}

	public Long getProtocolId() {

		// A null protocolId reads as 0L from this getter, while equals and hashCode use the field
		// directly.
		if (null == protocolId) {
			return 0L;
		}
		return protocolId;
	}

	public void setProtocolId(Long protocolId) {
		this.protocolId = protocolId;
	}

	@Override
	public boolean equals(Object obj) {

		if (this == obj)
			return true;
		if (obj == null)
			return false;

		if (obj instanceof MalProdPool) {
			MalProdPool prodPool = (MalProdPool) obj;
			return longCompare(protocolId, prodPool.protocolId) && longCompare(goodsId, prodPool.goodsId);
		}
		return false;
	}
	
	/**
	 * Returns true when both values are null or value1 equals value2; a null paired with a
	 * non-null value gives false in either order.
	 */
	private boolean longCompare(Long value1, Long value2) {
		if (value1 == null && value2 == null) {
			return true;
		}else if(value1 != null){
			if(value1.equals(value2)){
				return true;
			}
		}
		return false;
	}

	/**
	 * A null protocolId hashes as 0L; the field itself is left as it is.
	 */
	@Override
	public int hashCode() {
		int result = 17;
		// Example: a null protocolId and goodsId 5 give 31*17+0 = 527, then 31*527+5 = 16342; each
		// long sum is cast back to int.
		result = (int) (31 * result + (protocolId == null ? 0L : protocolId));
		result = (int) (31 * result + (goodsId == null ? 0L : goodsId));
		return result;
	}

}
