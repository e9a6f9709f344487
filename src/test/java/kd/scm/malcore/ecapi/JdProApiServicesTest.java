/*
 * Runs the JdPro after-sale, DongDong contact, invoice, order and product services over HTTP
 * against a PlatformServer loaded from DATA. The server starts once for the class. Its base URL
 * goes into ApiAccessor's system property before any test runs, so every service call in the tests
 * reaches that one shared server. Tests depend on the server keeping state: the invoice select
 * finds what the submit stored, and a second cancel of an order sees the first.
 */
package kd.scm.malcore.ecapi;

import static org.junit.jupiter.api.Assertions.*;

import com.alibaba.fastjson.JSON;
import ecplatform.PlatformServer;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.List;
import kd.scm.common.helper.apiconnector.api.ApiAccessor;
import kd.scm.common.helper.apiconnector.api.ApiResult;
import kd.scm.malcore.ecapi.jd.product.param.GetCategoryParam;
import kd.scm.malcore.ecapi.jdpro.aftersale.bo.AfsServicebyCustomerPinPage;
import kd.scm.malcore.ecapi.jdpro.aftersale.query.*;
import kd.scm.malcore.ecapi.jdpro.aftersale.service.impl.JdProAfterSaleApiServiceImpl;
import kd.scm.malcore.ecapi.jdpro.dongdong.bo.Param;
import kd.scm.malcore.ecapi.jdpro.dongdong.query.JdProShangJiaDongDongParam;
import kd.scm.malcore.ecapi.jdpro.dongdong.service.impl.JdProDongDongApiServiceImpl;
import kd.scm.malcore.ecapi.jdpro.invoice.bo.MalJdProInvoiceInfo;
import kd.scm.malcore.ecapi.jdpro.invoice.query.*;
import kd.scm.malcore.ecapi.jdpro.invoice.service.impl.JdProInvoiceApiServiceImpl;
import kd.scm.malcore.ecapi.jdpro.order.bo.SelectJdProOrderResult;
import kd.scm.malcore.ecapi.jdpro.order.query.*;
import kd.scm.malcore.ecapi.jdpro.order.service.impl.JdProOrderApiServiceImpl;
import kd.scm.malcore.ecapi.jdpro.product.service.impl.JdProProductApiServiceImpl;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class JdProApiServicesTest {
    /**
     * Each entry under "reads" is keyed by an API name: "match" pairs a request field with the row
     * field it must equal, and "page" names the paging fields of the reply. "invoices" holds reply
     * templates with ${field} placeholders. Most row lists open with a bare row that no test asks
     * for, so a service that took the first row instead of the matching one would fail.
     */
    private static final String DATA = """
        {"reads": {
          "SRM_EC_GETORDERDETAIL/7": {"match": {"orderId": "jdOrderId"}, "rows": [{"jdOrderId": "7"},
            {"type": 1, "jdOrderId": "8", "orderPrice": 339.00, "cOrder": [{"pOrder": "8", "jdOrderId": "81"}]},
            {"type": 2, "jdOrderId": "9", "pOrder": "0", "orderPrice": 11.30}]},
          "SRM_JDPRO_AFTERSALE_getServiceListPage": {"match": {"orderId": "orderId"},
            "page": {"no": "pageIndex", "size": "pageSize", "list": "serviceInfoList", "total": "totalNum"},
            "rows": [{"afsServiceId": "B2", "orderId": "9"}, {"afsServiceId": "B1", "orderId": "8"}]},
          "SRM_JDPRO_AFTERSALE_getServiceDetailInfo": {"match": {"sheetId": "afsServiceId"}, "rows": [{"afsServiceId": "B0"}, {"afsServiceId": "B1", "afsServiceStep": 20}]},
          "SRM_JDPRO_DONGDONG_shangjiadongdong": {"match": {"param.skuId": "skuId"}, "rows": [{"skuId": "S0"}, {"skuId": "S1", "url": "http://localhost/dd/S1"}]},
          "SRM_JDPRO_GOODS_getCategory": {"match": {"cid": "catId"}, "rows": [{"catId": 1300}, {"catId": 1320, "name": "industry"}]}},
         "invoices": {"7": "{'markId':'${markId}','invoiceId':'${seq}','invoiceDate':'${invoiceDate}','invoiceAmount':${invoicePrice}}"}}
        """;
    /**
     * Shared by every test; created in start and stopped in stop.
     */
    private static PlatformServer server;

    @BeforeAll
    static void start() throws IOException {
        // The base URL is read back from the server rather than built, so it holds whatever port
        // the server bound.
        server = PlatformServer.start(0, JSON.parseObject(DATA));
        // System properties are JVM-wide, so this value also reaches service objects created later
        // in any test.
        System.setProperty(ApiAccessor.BASE_URL_PROPERTY, server.baseUrl());
    }

    @AfterAll
    static void stop() {
        server.stop();
    }

    @Test
    void afterSaleListIsFilteredAndDetailIsFound() {
        GetServiceListPageParam param = new GetServiceListPageParam();
        // The rows are B2 for order 9 and B1 for order 8, so a page filtered on order 8 holds only
        // B1 and reports a total of 1.
        param.setJdOrderId("8");
        GetServiceListPageQuery list = new GetServiceListPageQuery();
        list.setParam(param);
        JdProAfterSaleApiServiceImpl afterSale = new JdProAfterSaleApiServiceImpl();
        AfsServicebyCustomerPinPage page = afterSale.getServiceListPage(list);
        assertEquals(1, page.getTotalNum());
        assertEquals("B1", page.getServiceInfoList().get(0).getAfsServiceId());

        // The detail lookup matches sheetId against afsServiceId; B1 is the only row with a step
        // (20), and the bare B0 row has none.
        GetServiceDetailInfoParam sheet = new GetServiceDetailInfoParam();
        sheet.setAfsServiceId("B1");
        GetServiceDetailInfoQuery detail = new GetServiceDetailInfoQuery();
        detail.setParam(sheet);
        assertEquals(20, afterSale.getServiceDetailInfo(detail).getAfsServiceStep());
    }

    @Test
    void dongDongContactIsFoundBySku() {
        Param param = new Param();
        param.setSkuId("S1");
        // cPin is set, but the match entry keys only on param.skuId, a path into the query's
        // nested param object.
        param.setcPin("buyer");
        JdProShangJiaDongDongParam query = new JdProShangJiaDongDongParam();
        query.setParam(param);
        ApiResult<String> contact = new JdProDongDongApiServiceImpl().ShangJiaDongDong(query);
        assertTrue(contact.isSuccess());
        // The result is a raw JSON string, so the url is read by parsing it rather than through a
        // typed field.
        assertEquals("http://localhost/dd/S1", JSON.parseObject(contact.getResult()).getString("url"));
    }

    @Test
    void submittedInvoiceIsSelectedByMarkId() {
        JdProSubmitInvoiceParam submit = new JdProSubmitInvoiceParam();
        // The markId, date and price fill the invoice template's placeholders, and invoiceSelect
        // then finds the stored invoice by that markId.
        submit.setMarkId("P1");
        submit.setInvoiceDate("2026-12-01");
        submit.setInvoicePrice(new BigDecimal("11.30"));
        JdProInvoiceApiServiceImpl invoice = new JdProInvoiceApiServiceImpl();
        assertTrue(invoice.invoiceSubmit(submit).isSuccess());

        JdProQueryInvoiceParam query = new JdProQueryInvoiceParam();
        query.setMarkId("P1");
        ApiResult<List<MalJdProInvoiceInfo>> selected = invoice.invoiceSelect(query);
        assertTrue(selected.isSuccess());
        assertEquals("P1", selected.getResult().get(0).getMarkId());
        // BigDecimal.equals also compares scale, so the amount must come back as 11.30, not 11.3.
        assertEquals(new BigDecimal("11.30"), selected.getResult().get(0).getInvoiceAmount());
    }

    @Test
    void orderSelectByTypeAndCancelOnce() {
        JdProOrderApiServiceImpl order = new JdProOrderApiServiceImpl();
        SelectJdProOrderQuery query = new SelectJdProOrderQuery();
        query.setJdOrderId("8");
        // Order 8 is a type 1 row with child orders, and it is expected to fill pOrderResult and
        // leave cOrder null. Type 2 order 9 instead fills cOrder with its own price.
        SelectJdProOrderResult parent = order.selectJdProCOrder(query);
        assertEquals("81", parent.getpOrderResult().getcOrder().get(0).getJdOrderId());
        assertNull(parent.getcOrder());
        query.setJdOrderId("9");
        assertEquals(new BigDecimal("11.30"), order.selectJdProCOrder(query).getcOrder().getOrderPrice());

        CancelJdProOrderParam cancel = new CancelJdProOrderParam();
        cancel.setJdOrderId("9");
        // The server remembers the first cancel, so the same call a second time returns the
        // already-cancelled message.
        assertTrue(order.cancelJdProOrder(cancel).isSuccess());
        assertEquals("order 9 already cancelled", order.cancelJdProOrder(cancel).getResultMessage());
    }

    @Test
    void categoryIsFoundByCid() {
        GetCategoryParam param = new GetCategoryParam();
        // Only the row with catId 1320 carries a name; the Long cid is matched against the numeric
        // catId, and the bare 1300 row catches a first-row answer.
        param.setCid(1320L);
        assertEquals("industry", new JdProProductApiServiceImpl().getCategory(param).getResult().getName());
    }
}
