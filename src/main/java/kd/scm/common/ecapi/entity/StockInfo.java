/*
 * Plain holder for one product's stock state in a delivery area. Each field is set and read only
 * through its own getter and setter, with no checks or defaults, so every value stays null until
 * it is set.
 */
package kd.scm.common.ecapi.entity;

/**
 * 电商商品库存
 */
public class StockInfo {
    /**
     * 商品skuId
     */
    private String skuId;
    /**
     * 库存状态编号
     */
    private String stockStateId;
    /**
     * 库存状态描述
     */
    private String stockStateDesc;
    /**
     * 地址编码，省_市_县_镇
     */
    private String areaId;

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public String getStockStateId() {
        return stockStateId;
    }

    public void setStockStateId(String stockStateId) {
        this.stockStateId = stockStateId;
    }

    public String getStockStateDesc() {
        return stockStateDesc;
    }

    public void setStockStateDesc(String stockStateDesc) {
        this.stockStateDesc = stockStateDesc;
    }

    public String getAreaId() {
        return areaId;
    }

    /**
     * The code is stored exactly as given; nothing here splits the underscore-joined parts or
     * checks them.
     */
    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }
}
