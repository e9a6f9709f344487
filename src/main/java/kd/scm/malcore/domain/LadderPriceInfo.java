package kd.scm.malcore.domain;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * All fields are nullable wrappers. Nothing enforces qtyfrom <= qtyto or a non-null price.
 */
public class LadderPriceInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private BigDecimal qtyfrom;
    private BigDecimal qtyto;
    private BigDecimal ladprice;
    private Long currId;

    /**
     * @return the qtyfrom
     */
    public BigDecimal getQtyfrom() {
        return qtyfrom;
    }

    /**
     * @param qtyfrom
     *            the qtyfrom to set
     */
    public void setQtyfrom(BigDecimal qtyfrom) {
        this.qtyfrom = qtyfrom;
    }

    /**
     * @return the qtyto
     */
    public BigDecimal getQtyto() {
        return qtyto;
    }

    /**
     * @param qtyto
     *            the qtyto to set
     */
    public void setQtyto(BigDecimal qtyto) {
        this.qtyto = qtyto;
    }

    /**
     * @return the ladprice
     */
    public BigDecimal getLadprice() {
        return ladprice;
    }

    /**
     * @param ladprice
     *            the ladprice to set
     */
    public void setLadprice(BigDecimal ladprice) {
        this.ladprice = ladprice;
    }

    /**
     * @return the currId
     */
    public Long getCurrId() {
        return currId;
    }

    /**
     * @param currId
     *            the currId to set
     */
    public void setCurrId(Long currId) {
        this.currId = currId;
    }
    
    
    

    public LadderPriceInfo() {
    }

    /**
     * The argument order is from-quantity, to-quantity, price, currency id.
     */
    public LadderPriceInfo(BigDecimal qtyfrom, BigDecimal qtyto, BigDecimal ladprice, Long currId) {
        this.qtyfrom = qtyfrom;
        this.qtyto = qtyto;
        this.ladprice = ladprice;
        this.currId = currId;
    }
}
