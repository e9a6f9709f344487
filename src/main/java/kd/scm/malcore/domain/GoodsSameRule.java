/*
 * Serializable settings bean for same-goods matching. It holds a list of EsFilterField entries, a
 * sort string, a limit quantity and four flags, all read and written only through getters and
 * setters.
 */
package kd.scm.malcore.domain;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kd.scm.common.es.storage.EsFilterField;
import kd.sdk.annotation.SdkDeprecated;

/**
 * 同款规则
 *
 */
@SdkDeprecated
public class GoodsSameRule implements Serializable {

	/**
	 * Starts as an empty list, so the getter returns a non-null list until a setter replaces it,
	 * possibly with null.
	 */
	private List<EsFilterField> esFilterFields = new ArrayList<>();
	
	private String sort;
	
	/**
	 * Defaults to 0 when never set, just as the four flags default to false.
	 */
	private int limitQty;
	
	// 是否同款
	private boolean isSimilar;
	
	// 是否同类
	private boolean isSamekind;

	// 是否商品监测
	private boolean isGoodsMonitor;

	// 是否自动对标
	private boolean isAutoCompare;

	public boolean isGoodsMonitor() {
		return isGoodsMonitor;
	}

	public void setGoodsMonitor(boolean goodsMonitor) {
		isGoodsMonitor = goodsMonitor;
	}

	public boolean isAutoCompare() {
		return isAutoCompare;
	}

	public void setAutoCompare(boolean autoCompare) {
		isAutoCompare = autoCompare;
	}

	public boolean isSimilar() {
		return isSimilar;
	}

	public void setSimilar(boolean similar) {
		isSimilar = similar;
	}

	public boolean isSamekind() {
		return isSamekind;
	}

	public void setSamekind(boolean samekind) {
		isSamekind = samekind;
	}

	public List<EsFilterField> getEsFilterFields() {
		return esFilterFields;
	}

	public void setEsFilterFields(List<EsFilterField> esFilterFields) {
		this.esFilterFields = esFilterFields;
	}

	public String getSort() {
		return sort;
	}

	public void setSort(String sort) {
		this.sort = sort;
	}

	public int getLimitQty() {
		return limitQty;
	}

	public void setLimitQty(int limitQty) {
		this.limitQty = limitQty;
	}

	@Override
	public String toString() {
		// Prints the filter list, sort, limit and the similar and same-kind flags; the monitor and
		// auto-compare flags are not part of the text.
		return "GoodsSameRule{" +
				"esFilterFields=" + esFilterFields +
				", sort='" + sort + '\'' +
				", limitQty=" + limitQty +
				", isSimilar=" + isSimilar +
				", isSamekind=" + isSamekind +
				'}';
	}
}
