/*
 * Checks the mall goods full-text sync against in-memory entity and index stores: each test seeds
 * rows into EntityStore, calls MalGoodsBatchSync or MalGoodsIncrSyn, and reads back the documents
 * recorded under app "pur". Mall goods take their price and status from separate rows, supplier
 * goods from pmm_prodmanage land under pbd_goods only when their source is "1", and empty or
 * unknown input returns false without indexing anything.
 */
package kd.scm.common.fulltext;

import static kd.scm.common.fulltext.utils.PbdMalElasticSearchUtils.MalGoodsBatchSync;
import static kd.scm.common.fulltext.utils.PbdMalElasticSearchUtils.MalGoodsIncrSyn;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import kd.bos.fulltext.FullTextFactory;
import kd.bos.orm.EntityStore;

class PbdMalElasticSearchUtilsTest {

    @BeforeEach
    void putGoods() {
        // Both stores are cleared first so each test sees only the rows below and no documents
        // left from another test.
        EntityStore.clear();
        FullTextFactory.clear();
        EntityStore.put("pbd_mallgoods", Map.of("id", 101L, "name", "办公纸", "number", "M101", "group.id", 5L, "group.name", "Paper",
                "brandid.name", "Acme", "model", "A4", "source", "2", "mainpic", "p.png"));
        // Goods 102 has no price or status row, so it exercises the defaults.
        EntityStore.put("pbd_mallgoods", Map.of("id", 102L, "name", "Pen", "number", "M102", "group.id", 6L, "source", "2"));
        EntityStore.put("pbd_mallgoods_price", Map.of("id", 201L, "mallgoods", 101L, "price", "12.50"));
        EntityStore.put("pbd_mallgoods_status", Map.of("id", 301L, "mallgoods", 101L, "mallstatus", "B"));
        EntityStore.put("pmm_prodmanage", Map.of("id", 401L, "name", "Desk", "number", "S401", "category.name", "Furniture",
                "centralpurtype", "2", "taxprice", "99.9", "source", "1", "mallstatus", "A", "supplier.id", 9L, "supplier.name", "北方"));
        EntityStore.put("pmm_prodmanage", Map.of("id", 402L, "name", "Chair", "source", "2"));
    }

    /**
     * Returns the documents indexed for the entity under app "pur", keyed by id as a String.
     */
    private static Map<String, Map<String, Object>> indexed(String entity) {
        return FullTextFactory.getIndexed("pur", entity);
    }

    @Test
    void batchSyncIndexesMallGoodsWithPriceAndStatus() {
        assertTrue(MalGoodsBatchSync("pbd_mallgoods", List.of(101L, 102L)));
        Map<String, Object> doc = indexed("pbd_mallgoods").get("101");
        assertEquals("bangongzhi", doc.get("name_py"));
        assertEquals("Paper", doc.get("classname"));
        assertEquals("Acme", doc.get("brandname"));
        assertEquals(12.5, ((Number) doc.get("price")).doubleValue());
        assertEquals("B", doc.get("mallstatus"));
        // centralpurtype comes out as "1" although it was never seeded, and supplierid as an empty
        // string, so the sync fills both for mall goods.
        assertEquals("1", doc.get("centralpurtype"));
        assertEquals("", doc.get("supplierid"));
        Map<String, Object> bare = indexed("pbd_mallgoods").get("102");
        // Without a price row the price is 0.0, and without a status row mallstatus is an empty
        // string rather than null.
        assertEquals(0.0, ((Number) bare.get("price")).doubleValue());
        assertEquals("", bare.get("mallstatus"));
    }

    @Test
    void priceAndStatusRowsReindexTheirGoodsAndSelfGoodsNeedSourceOne() {
        // Syncing a price row rebuilds the whole goods document it points to, which is why the
        // status from the separate status row shows up.
        assertTrue(MalGoodsIncrSyn("pbd_mallgoods_price", 201L));
        assertEquals("B", indexed("pbd_mallgoods").get("101").get("mallstatus"));
        FullTextFactory.clear();
        assertTrue(MalGoodsIncrSyn("pbd_mallgoods_status", 301L));
        assertEquals(12.5, ((Number) indexed("pbd_mallgoods").get("101").get("price")).doubleValue());

        FullTextFactory.clear();
        assertTrue(MalGoodsBatchSync("pmm_prodmanage", List.of(401L, 402L)));
        // Only 401 is indexed, because 402 has source "2".
        assertEquals(List.of("401"), List.copyOf(indexed("pbd_goods").keySet()));
        Map<String, Object> doc = indexed("pbd_goods").get("401");
        // Compared with equals against a float literal, so the sync must store taxprice as a
        // Float, not a Double or a String.
        assertEquals(99.9f, doc.get("price"));
        assertEquals("A", doc.get("mallstatus"));
        assertEquals("beifang", doc.get("suppliername_py"));
        assertEquals("Furniture", doc.get("classname"));
        assertTrue(indexed("pbd_mallgoods").isEmpty());
    }

    @Test
    void emptyIdsAndUnknownEntityIndexNothing() {
        assertFalse(MalGoodsBatchSync("pbd_mallgoods", List.of()));
        assertFalse(MalGoodsBatchSync("pbd_mallgoods", null));
        assertFalse(MalGoodsIncrSyn("pbd_unknown", 101L));
        assertFalse(MalGoodsBatchSync(null, List.of(101L)));
        assertTrue(indexed("pbd_mallgoods").isEmpty());
    }
}
