/*
 * Drives the cancel, freight and stock API groups through ApiAccessor.invokeGroup against a local
 * PlatformServer configured from DATA, with admin divisions and their platform numbers seeded into
 * EntityStore. Results come back keyed by platform, and failures come back as values in that map
 * rather than being thrown. The server and the seeded rows are shared by all tests, so a cancel
 * made in one call is remembered by later calls.
 */
package kd.scm.common.helper.apiconnector;

import static org.junit.jupiter.api.Assertions.*;

import com.alibaba.fastjson.JSON;
import ecplatform.PlatformServer;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import kd.bos.exception.KDException;
import kd.bos.orm.EntityStore;
import kd.scm.common.ecapi.entity.StockInfo;
import kd.scm.common.helper.apiconnector.api.ApiAccessor;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Cancel, freight and stock group calls through their handle processors to the platform stand-in. */
class HandleProcessorsTest {
    /**
     * reads answers order-detail lookups for platform 2, freight gives amounts per sku and per
     * province, and stock gives a state per sku plus a default for any other sku.
     */
    private static final String DATA = """
        {"reads": {"SRM_EC_GETORDERDETAIL/2": {"match": {"orderId": "jdOrderId"}, "rows": [{"jdOrderId": "1"}]}},
         "freight": {"skus": {"S1": 6.00, "S2": 4.50}, "provinces": {"26": 10.00}},
         "stock": {"S1": {"stockStateId": "33", "stockStateDesc": "in stock"}, "default": {"stockStateId": "34", "stockStateDesc": "none"}}}
        """;
    private static final List<Map<String, Object>> SKUS = List.of(Map.of("skuId", "S1", "num", 2), Map.of("skuId", "S2", "num", 1));
    private static PlatformServer server;

    @BeforeAll
    static void start() throws IOException {
        // Port 0 lets the server pick a free port, and setting BASE_URL_PROPERTY before any call
        // points ApiAccessor at it.
        server = PlatformServer.start(0, JSON.parseObject(DATA));
        System.setProperty(ApiAccessor.BASE_URL_PROPERTY, server.baseUrl());
        EntityStore.clear();
        String[] longNumbers = {"26", "26.01", "26.01.02", "26.01.02.03"};
        String[] platformNumbers = {"26", "2601", "260102", "26010203"};
        // Division ids 11 to 14 form one chain from province to town, each mapped to the
        // platform-2 number that the processors substitute.
        for (int i = 0; i < 4; i++) {
            EntityStore.put("bd_admindivision", Map.of("id", 11L + i, "longnumber", longNumbers[i]));
            EntityStore.put("mal_ecaddress", Map.of("division", 11L + i, "platform", "2", "number", platformNumbers[i]));
        }
    }

    @AfterAll
    static void stop() {
        server.stop();
        EntityStore.clear();
    }

    @Test
    void cancelGivesSuccessFlagAndMessagePerPlatform() {
        Map<String, Object> params = Map.of("2", Map.of("orderId", "1"), "7", Map.of("orderId", "9"));
        assertEquals(Map.of("2", Map.of(true, "order 1 cancelled"), "7", Map.of(false, "order 9 not found")),
                ApiAccessor.invokeGroup("SRM_EC_CANCELORDER", params));
        // Cancelling order 1 a second time fails, so this check depends on the call above having
        // run first.
        assertEquals(Map.of(false, "order 1 already cancelled"),
                ApiAccessor.invokeGroup("SRM_EC_CANCELORDER", Map.of("2", Map.of("orderId", "1"))).get("2"));
    }

    @Test
    void freightConvertsTheDivisionAndComesBackAsBigDecimal() {
        // The map must be mutable because the freight processor writes the converted ids back into
        // it.
        Map<String, Object> town = new HashMap<>(Map.of("sku", SKUS, "townId", 14L));
        // 20.50 matches S1's 6.00 plus S2's 4.50 plus province 26's 10.00 from DATA.
        assertEquals(new BigDecimal("20.50"), ApiAccessor.invokeGroup("SRM_EC_GETFREIGHT", Map.of("2", town)).get("2"));
        assertEquals(List.of("26", "2601", "260102", "26010203"),
                List.of(town.get("provinceId"), town.get("cityId"), town.get("countyId"), town.get("townId")));

        Map<String, Object> unknown = new HashMap<>(Map.of("sku", SKUS, "countyId", 99L));
        Object refused = ApiAccessor.invokeGroup("SRM_EC_GETFREIGHT", Map.of("2", unknown)).get("2");
        // Division 99 is not seeded, so conversion fails and the entry holds a KDException instead
        // of an amount.
        assertEquals("FreightHandleProcessor error", ((KDException) refused).getErrorCode().getCode());
    }

    @Test
    void stockGivesStockInfoPerSkuWithThePaddedArea() {
        Map<String, Object> county = new HashMap<>(Map.of("skuNums", SKUS, "countyId", 13L));
        Map<String, StockInfo> stock = (Map<String, StockInfo>) ApiAccessor.invokeGroup("SRM_EC_GETSTOCK", Map.of("2", county)).get("2");
        // Division 13 is a county, so the town part of the area id is padded with 0.
        assertEquals("26_2601_260102_0", stock.get("S1").getAreaId());

        Map<String, Object> unknown = new HashMap<>(Map.of("skuNums", SKUS, "cityId", "2601", "countyId", 99L));
        Map<String, Object> sent = new HashMap<>(unknown);
        stock = (Map<String, StockInfo>) ApiAccessor.invokeGroup("SRM_EC_GETSTOCK", Map.of("2", unknown)).get("2");
        // When conversion fails, the parameter map is left exactly as sent.
        assertEquals(sent, unknown);
        assertEquals("33", stock.get("S1").getStockStateId());
        assertEquals("34", stock.get("S2").getStockStateId());
        // The raw ids are used instead: the missing province becomes 0, city stays 2601, county
        // stays 99 and town is padded with 0.
        assertEquals("0_2601_99_0", stock.get("S2").getAreaId());
    }
}
