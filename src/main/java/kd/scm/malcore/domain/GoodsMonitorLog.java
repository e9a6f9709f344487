/*
 * Serializable bean for a goods monitoring log record. It has plain getters and setters over a
 * goods number, goods id, pool id, source and a list of rule logs, and no logic of its own.
 */
package kd.scm.malcore.domain;

import java.io.Serializable;
import java.util.List;

import kd.sdk.annotation.SdkDeprecated;

/**
 * 商品监测日志
 *
 */
@SdkDeprecated
public class GoodsMonitorLog implements Serializable {

	/**
	 * A fixed serial version keeps serialized records readable across compatible changes to this
	 * class.
	 */
	private static final long serialVersionUID = -8944178560812294213L;
	//商品编号
	private String goodsNum;

	//商品Id
	private long goodsId;

	//商品池ID
	private long goodsPoolId;

	//来源
	private String source;

	//规则日志
	private List<GoodsMonitorRuleLog> goodsMonitorRuleLogs;

	public String getGoodsNum() {
		return goodsNum;
	}

	public void setGoodsNum(String goodsNum) {
		this.goodsNum = goodsNum;
	}

	public long getGoodsId() {
		return goodsId;
	}

	public void setGoodsId(long goodsId) {
		this.goodsId = goodsId;
	}

	public long getGoodsPoolId() {
		return goodsPoolId;
	}

	public void setGoodsPoolId(long goodsPoolId) {
		this.goodsPoolId = goodsPoolId;
	}

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}

	/**
	 * Returns the stored list reference itself, so callers share it; it is null until a setter
	 * assigns one.
	 */
	public List<GoodsMonitorRuleLog> getGoodsMonitorRuleLogs() {
		return goodsMonitorRuleLogs;
	}

	public void setGoodsMonitorRuleLogs(List<GoodsMonitorRuleLog> goodsMonitorRuleLogs) {
		this.goodsMonitorRuleLogs = goodsMonitorRuleLogs;
	}
}
