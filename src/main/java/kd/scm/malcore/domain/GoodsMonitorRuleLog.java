/*
 * Serializable type with no fields; only its version id is fixed.
 */
package kd.scm.malcore.domain;

import java.io.Serializable;

/**
 * 商品监测规则日志
 *
 */
public class GoodsMonitorRuleLog implements Serializable {

	private static final long serialVersionUID = 1L;
}
