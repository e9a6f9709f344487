/*
 * Runs the JD order, after-sale, invoice and product API services against a local stub platform
 * server. The server is started once on a free port, and its base URL is put into the system
 * property that ApiAccessor reads. The stub answers reads by matching a request field to a row
 * field and can page the results. Submitted invoices are stored through a template and then served
 * back by mark id. The server is shared by all tests and keeps state between calls, as the cancel
 * test shows.
 */
package kd.scm.malcore.ecapi;

import static org.junit.jupiter.api.Assertions.*;

import com.alibaba.fastjson.JSON;
import ecplatform.PlatformServer;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.List;
import kd.bos.exception.KDBizException;
import kd.scm.common.helper.apiconnector.api.ApiAccessor;
import kd.scm.common.helper.apiconnector.api.ApiResult;
import kd.scm.malcore.ecapi.jd.aftersale.bo.AfsServicebyCustomerPinPage;
import kd.scm.malcore.ecapi.jd.aftersale.query.*;
import kd.scm.malcore.ecapi.jd.aftersale.service.impl.JdAfterSaleApiServiceImpl;
import kd.scm.malcore.ecapi.jd.invoice.bo.MalJdInvoiceInfo;
import kd.scm.malcore.ecapi.jd.invoice.param.*;
import kd.scm.malcore.ecapi.jd.invoice.service.impl.JdInvoiceApiServiceImpl;
import kd.scm.malcore.ecapi.jd.order.bo.CancelJdOrderResult;
import kd.scm.malcore.ecapi.jd.order.bo.SelectJdOrderResult;
import kd.scm.malcore.ecapi.jd.order.query.*;
import kd.scm.malcore.ecapi.jd.order.service.impl.JdOrderApiServiceImpl;
import kd.scm.malcore.ecapi.jd.product.bo.CategoryInfo;
import kd.scm.malcore.ecapi.jd.product.param.GetCategoryParam;
import kd.scm.malcore.ecapi.jd.product.service.impl.JdProductApiServiceImpl;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class JdApiServicesTest {
    /**
     * For each read API, match maps a request field to the row field compared against it, and page
     * names the page number, page size, list and total fields. The invoice entry is a template
     * whose ${...} placeholders are filled from the submitted fields.
     */
    private static final String DATA = """
        {"reads": {
          "SRM_EC_GETORDERDETAIL/2": {"match": {"orderId": "jdOrderId"}, "rows": [{"jdOrderId": "0"},
            {"type": 1, "jdOrderId": "1", "orderPrice": 226.00, "cOrder": [{"pOrder": "1", "jdOrderId": "11"}, {"pOrder": "1", "jdOrderId": "12"}]},
            {"type": 2, "jdOrderId": "2", "pOrder": "0", "orderPrice": 56.50}]},
          "SRM_JD_AFTERSALE_getServiceListPage": {"match": {"orderId": "orderId"},
            "page": {"no": "pageIndex", "size": "pageSize", "list": "serviceInfoList", "total": "totalNum"},
            "rows": [{"afsServiceId": "A1", "orderId": "1"}, {"afsServiceId": "A2", "orderId": "1"}, {"afsServiceId": "A3", "orderId": "2"}]},
          "SRM_JD_AFTERSALE_getServiceDetailInfo": {"match": {"sheetId": "afsServiceId"}, "rows": [{"afsServiceId": "A1", "customerExpect": 10}, {"afsServiceId": "A2", "customerExpect": 20}]},
          "SRM_JD_GOODS_getCategory": {"match": {"cid": "catId"}, "rows": [{"catId": 670, "name": "office"}, {"catId": 716, "parentId": 670, "name": "printers"}]}},
         "invoices": {"2": "{'markId':'${markId}','invoiceId':'${seq}','invoiceDate':'${invoiceDate}','invoiceAmount':${invoicePrice},'invoiceNakedAmount':${totalBatchInvoiceNakedAmount},'invoiceTaxAmount':${totalBatchInvoiceTaxAmount}}"}}
        """;
    /**
     * Static because it is started and stopped once for the whole class.
     */
    private static PlatformServer server;
    private final JdOrderApiServiceImpl order = new JdOrderApiServiceImpl();
    private final JdInvoiceApiServiceImpl invoice = new JdInvoiceApiServiceImpl();

    @BeforeAll
    static void start() throws IOException {
        // Port 0 lets the system pick a free port; the property must be set before any service
        // call builds its request.
        server = PlatformServer.start(0, JSON.parseObject(DATA));
        System.setProperty(ApiAccessor.BASE_URL_PROPERTY, server.baseUrl());
    }

    @AfterAll
    static void stop() {
        server.stop();
    }

    @Test
    void afterSaleListIsFilteredAndPagedAndDetailIsFound() {
        GetServiceListPageParam param = new GetServiceListPageParam();
        param.setJdOrderId("1");
        // Order 1 has A1 and A2, so with one row per page, page 2 holds A2 while the total stays
        // 2.
        param.setPageSize(1);
        param.setPageIndex(2);
        GetServiceListPageQuery list = new GetServiceListPageQuery();
        list.setParam(param);
        JdAfterSaleApiServiceImpl afterSale = new JdAfterSaleApiServiceImpl();
        AfsServicebyCustomerPinPage page = afterSale.getServiceListPage(list);
        assertEquals(2, page.getTotalNum());
        assertEquals(1, page.getServiceInfoList().size());
        assertEquals("A2", page.getServiceInfoList().get(0).getAfsServiceId());

        GetServiceDetailInfoParam sheet = new GetServiceDetailInfoParam();
        sheet.setAfsServiceId("A2");
        sheet.setAppendInfoSteps(List.of(1, 2));
        GetServiceDetailInfoQuery detail = new GetServiceDetailInfoQuery();
        detail.setParam(sheet);
        // The detail is found by matching the sheet id against afsServiceId.
        assertEquals(20, afterSale.getServiceDetailInfo(detail).getCustomerExpect());
        sheet.setAfsServiceId("A9");
        // An unknown service id gives null, not an exception.
        assertNull(afterSale.getServiceDetailInfo(detail));
    }

    @Test
    void submittedInvoiceIsSelectedByMarkId() {
        JdSubmitInvoiceParam submit = new JdSubmitInvoiceParam();
        submit.setMarkId("M1");
        submit.setInvoiceDate("2026-12-01");
        submit.setInvoicePrice(new BigDecimal("113.00"));
        submit.setTotalBatchInvoiceNakedAmount(new BigDecimal("100.00"));
        submit.setTotalBatchInvoiceTaxAmount(new BigDecimal("13.00"));
        // The submit fills the template, so the later select returns the same amounts.
        assertTrue(invoice.invoiceSubmit(submit).isSuccess());

        JdQueryInvoiceParam query = new JdQueryInvoiceParam();
        query.setMarkId("M1");
        ApiResult<List<MalJdInvoiceInfo>> selected = invoice.invoiceSelect(query);
        assertTrue(selected.isSuccess());
        MalJdInvoiceInfo info = selected.getResult().get(0);
        assertEquals("M1", info.getMarkId());
        assertEquals("2026-12-01", info.getInvoiceDate());
        // BigDecimal equals also compares scale, so the two decimal places must survive the round
        // trip.
        assertEquals(new BigDecimal("113.00"), info.getInvoiceAmount());
        assertEquals(new BigDecimal("100.00"), info.getInvoiceNakedAmount());
        assertEquals(new BigDecimal("13.00"), info.getInvoiceTaxAmount());
    }

    @Test
    void failedInvoiceQueryGivesSuccessFalseWithMessageAndCode() {
        JdQueryInvoiceParam query = new JdQueryInvoiceParam();
        query.setMarkId("NONE");
        ApiResult<List<MalJdInvoiceInfo>> selected = invoice.invoiceSelect(query);
        assertFalse(selected.isSuccess());
        // A failed select comes back as a result with success false and the platform's code and
        // message, not an exception.
        assertEquals("4004", selected.getResultCode());
        assertEquals("no invoice for 2/NONE", selected.getResultMessage());
    }

    @Test
    void orderSelectFillsParentOrChildByType() {
        SelectJdOrderQuery query = new SelectJdOrderQuery();
        query.setJdOrderId("1");
        // Row type 1 is a parent order, so only the parent result is filled, and it carries the
        // child list 11 and 12.
        SelectJdOrderResult parent = order.selectJdCOrder(query);
        assertEquals("1", parent.getType());
        assertNull(parent.getcOrder());
        assertEquals(new BigDecimal("226.00"), parent.getpOrderResult().getOrderPrice());
        assertEquals("12", parent.getpOrderResult().getcOrder().get(1).getJdOrderId());

        query.setJdOrderId("2");
        // Row type 2 is a child order, so only the child result is filled, with its parent order
        // "0".
        SelectJdOrderResult child = order.selectJdCOrder(query);
        assertEquals("2", child.getType());
        assertNull(child.getpOrderResult());
        assertEquals("0", child.getcOrder().getpOrder());
        assertEquals(new BigDecimal("56.50"), child.getcOrder().getOrderPrice());
    }

    @Test
    void platformFailureInGroupCallIsThrownBySelect() {
        SelectJdOrderQuery query = new SelectJdOrderQuery();
        query.setJdOrderId("9");
        // Order 9 matches no row, and select throws the platform's message as a KDBizException.
        assertEquals("no data for {\"orderId\":\"9\"}", assertThrows(KDBizException.class, () -> order.selectJdCOrder(query)).getMessage());
    }

    @Test
    void cancelSucceedsOnceThenIsRefused() {
        CancelJdOrderParam cancel = new CancelJdOrderParam();
        cancel.setJdOrderId("2");
        cancel.setCancelReason("not needed");
        assertTrue(order.cancelJdOrder(cancel).isSuccess());
        // Cancellation state stays on the shared server, so a second cancel of order 2 is refused.
        CancelJdOrderResult again = order.cancelJdOrder(cancel);
        assertFalse(again.isSuccess());
        assertEquals("order 2 already cancelled", again.getResultMessage());
    }

    @Test
    void categoryIsFoundByCid() {
        GetCategoryParam param = new GetCategoryParam();
        param.setCid(716L);
        // The cid 716 is matched against catId, and the found row's parent id 670 comes back as a
        // long.
        ApiResult<CategoryInfo> category = new JdProductApiServiceImpl().getCategory(param);
        assertTrue(category.isSuccess());
        assertEquals("printers", category.getResult().getName());
        assertEquals(670L, category.getResult().getParentId());
    }
}
