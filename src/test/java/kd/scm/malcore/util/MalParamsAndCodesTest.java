/*
 * Tests MalSysParamUtil and MalConfigUtil, which read rows put into the in-memory EntityStore, and
 * MalGoodsClassStandardUtil, which maps platform codes to class standard ids and numbers and back.
 * EntityStore is static and shared, so each test starts from a cleared store. The first test also
 * clears mid-way to check the defaults for missing or blank parameters.
 */
package kd.scm.malcore.util;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import kd.bos.orm.EntityStore;
import kd.scm.malcore.constant.GoodsClassStandardConstant;

class MalParamsAndCodesTest {
    /**
     * The app id under which the utility reads its parameters; rows under any other app id are
     * ignored.
     */
    private static final String APP = "UUPIH+47DAK";

    @BeforeEach
    void clear() {
        EntityStore.clear();
    }

    /**
     * Stores one system parameter row as appid, key and value, the shape the utility looks up.
     */
    private static void param(String app, String key, String value) {
        EntityStore.put("bos_sysctrlparam", Map.of("appid", app, "key", key, "value", value));
    }

    @Test
    void sysParamFlagsReadTheMallAppsParameters() {
        param(APP, "enable_orderrequest", "true");
        // Upper-case TRUE still reads as true, while "1" for ec_product_op reads as false.
        param(APP, "latestladderprice", "TRUE");
        param(APP, "ec_product_op", "1");
        param(APP, "search_mode", "db");
        param(APP, "bizflow_param", "2");
        // The key is stored under another app id, so the flag stays false.
        param("other", "enable_new_eccheckinvoice", "true");
        assertTrue(MalSysParamUtil.enableOrderRequest());
        assertTrue(MalSysParamUtil.latestLadderPrice());
        assertFalse(MalSysParamUtil.ecProductOp());
        assertFalse(MalSysParamUtil.enableNewEcCheckInvoice());
        // With no row at all, the flag reads as false.
        assertFalse(MalSysParamUtil.enableUnifiedStatement());
        assertEquals("db", MalSysParamUtil.getSearchMode());
        assertEquals("2", MalSysParamUtil.getBizFlowParam());
        EntityStore.clear();
        // A blank value falls back to "1", and the now missing search_mode falls back to "es".
        param(APP, "bizflow_param", " ");
        assertEquals("1", MalSysParamUtil.getBizFlowParam());
        assertEquals("es", MalSysParamUtil.getSearchMode());
        assertFalse(MalSysParamUtil.getDefaultMalVersion());
    }

    @Test
    void searchV1FollowsTheDefaultEsConfig() {
        assertFalse(MalConfigUtil.isSearchV1());
        // An enabled config under another id does not count; only the row with DEFAULT_ESCONFIGID
        // decides, and here it is disabled.
        EntityStore.put("pbd_esconfig", Map.of("id", 42L, "enable", "1"));
        EntityStore.put("pbd_esconfig", Map.of("id", MalConfigUtil.DEFAULT_ESCONFIGID, "enable", "0"));
        assertFalse(MalConfigUtil.isSearchV1());
        EntityStore.clear();
        EntityStore.put("pbd_esconfig", Map.of("id", MalConfigUtil.DEFAULT_ESCONFIGID, "enable", "1"));
        assertTrue(MalConfigUtil.isSearchV1());
    }

    @Test
    void goodsClassStandardTablesMapPlatformsBothWays() {
        // Platform "3" maps to the SN id and number constants, and the ZKH id maps back to
        // platform "9".
        assertEquals(GoodsClassStandardConstant.SN, MalGoodsClassStandardUtil.getGoodsClassStandardId("3"));
        assertEquals(GoodsClassStandardConstant.SNNUMBER, MalGoodsClassStandardUtil.getGoodsClassStandardNumber("3"));
        assertEquals("9", MalGoodsClassStandardUtil.getPlatformByGoodsClassStandardId(GoodsClassStandardConstant.ZKH));
        // Every platform code from 1 to 9 must survive the round trip through both the id table
        // and the number table.
        for (int p = 1; p <= 9; p++) {
            String platform = String.valueOf(p);
            assertEquals(platform, MalGoodsClassStandardUtil.getPlatformByGoodsClassStandardId(MalGoodsClassStandardUtil.getGoodsClassStandardId(platform)));
            assertEquals(platform, MalGoodsClassStandardUtil.getPlatformByGoodsClassStandardNumber(MalGoodsClassStandardUtil.getGoodsClassStandardNumber(platform)));
        }
        // Codes outside the tables give an empty string rather than null or an exception.
        assertEquals("", MalGoodsClassStandardUtil.getGoodsClassStandardId("10"));
        assertEquals("", MalGoodsClassStandardUtil.getGoodsClassStandardNumber("0"));
        assertEquals("", MalGoodsClassStandardUtil.getPlatformByGoodsClassStandardNumber("801"));
        assertEquals("", MalGoodsClassStandardUtil.getPlatformByGoodsClassStandardId("1"));
    }
}
