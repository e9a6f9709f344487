/*
 * Reads mall system control parameters through ParamUtil, all under the same fixed application
 * key, and converts each raw string to a boolean or to a string with a default.
 */
package kd.scm.malcore.util;

import kd.bos.dataentity.utils.StringUtils;
import kd.scm.common.util.ParamUtil;

public class MalSysParamUtil {

    /**
     * 获取系统管理参数-启用新电子发票功能
     *
     * @return 是否启用
     */
    public static boolean enableNewEcCheckInvoice() {
        String enableNewEcCheckInvoice = ParamUtil.getSysCtrlParam("UUPIH+47DAK",
                "enable_new_eccheckinvoice");
        // Boolean.parseBoolean gives true only for true in any letter case; an unset or other
        // value gives false, as in every boolean getter here.
        return Boolean.parseBoolean(enableNewEcCheckInvoice);
    }

    /**
     * 获取系统管理参数-启用下单申请
     *
     * @return 是否启用
     */
    public static boolean enableOrderRequest() {
        String placeOrderRequestStr = ParamUtil.getSysCtrlParam("UUPIH+47DAK",
                "enable_orderrequest");
        return Boolean.parseBoolean(placeOrderRequestStr);
    }

    /**
     * latestladderprice
     */
    public static boolean latestLadderPrice() {
        String param = ParamUtil.getSysCtrlParam("UUPIH+47DAK", "latestladderprice");
        return Boolean.parseBoolean(param);
    }

    public static String getBizFlowParam() {
        String bizflow = ParamUtil.getSysCtrlParam("UUPIH+47DAK", "bizflow_param");
        // A blank or unset parameter falls back to 1.
        return StringUtils.isBlank(bizflow)? "1":bizflow;
    }

    /**
     * 系统管理参数-默认版本-最新版商城商品体系
     */

    public static boolean getDefaultMalVersion(){
        String defaultVersion = ParamUtil.getSysCtrlParam("UUPIH+47DAK", "latestversion");
        // Returns false unless the latestversion parameter is the text true.
        return Boolean.parseBoolean(defaultVersion);
    }

    /*
     * 系统管理参数-是否设置电商平台上架商品库存不限
     * */
    public static boolean isSelfInventoryUnlimited(){

        String selfInventoryUnlimited = ParamUtil.getSysCtrlParam("UUPIH+47DAK", "selfinventoryunlimited");
        return Boolean.parseBoolean(selfInventoryUnlimited);
    }

    /**
     * 系统管理参数-自营商品直接操作电商平台商品
     */
    public static boolean ecProductOp(){
        String ecProductOp = ParamUtil.getSysCtrlParam("UUPIH+47DAK", "ec_product_op");
        return Boolean.parseBoolean(ecProductOp);
    }


    public static boolean enableAutoEcInvoice() {
        // Reads enable_auto_ecinvoice under the same key; an unset value means disabled.
        String enableAutoEcInvoice = ParamUtil.getSysCtrlParam("UUPIH+47DAK",
                "enable_auto_ecinvoice");
        return Boolean.parseBoolean(enableAutoEcInvoice);
    }

    /**
     * 获取启用统一对账单参数
     */
    public static boolean enableUnifiedStatement() {
        String enableUnifiedStatement = ParamUtil.getSysCtrlParam("UUPIH+47DAK", "enable_unifiedstatement");
        return  Boolean.parseBoolean(enableUnifiedStatement);
    }

    public static String getSearchMode() {
        String searchMode = ParamUtil.getSysCtrlParam("UUPIH+47DAK", "search_mode");
        // A blank or unset parameter falls back to the es search mode.
        return StringUtils.isBlank(searchMode)? "es":searchMode;
    }


}
