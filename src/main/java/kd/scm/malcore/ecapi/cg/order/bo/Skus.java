/*
 * num is an int, so a missing key gives 0, while sku_id, name and price stay null.
 */
package kd.scm.malcore.ecapi.cg.order.bo;

import java.math.BigDecimal;

/**
 * One sku line of C_Orders. Field names match the JSON keys one to one.
 */
public class Skus {
    private String sku_id;
    private String name;
    private int num;
    /**
     * Exact, so num 3 multiplied by price 2.50 through BigDecimal.valueOf(num) gives 7.50 with no
     * rounding error.
     */
    private BigDecimal price;

    public String getSku_id() {
        return sku_id;
    }

    public void setSku_id(String sku_id) {
        this.sku_id = sku_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }
}
