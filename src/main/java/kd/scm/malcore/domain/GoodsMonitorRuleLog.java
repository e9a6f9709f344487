package kd.scm.malcore.domain;

import java.io.Serializable;

/**
 * 商品监测规则日志
 *
 */
public class GoodsMonitorRuleLog implements Serializable {

	private static final long serialVersionUID = 1L;

	//规则编号
	private String ruleNum;

	//规则名称
	private String ruleName;

	//是否通过
	private boolean pass;

	//监测结果说明
	private String message;

	public String getRuleNum() {
		return ruleNum;
	}

	public void setRuleNum(String ruleNum) {
		this.ruleNum = ruleNum;
	}

	public String getRuleName() {
		return ruleName;
	}

	public void setRuleName(String ruleName) {
		this.ruleName = ruleName;
	}

	public boolean isPass() {
		return pass;
	}

	public void setPass(boolean pass) {
		this.pass = pass;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}
}
