/*
 * Drives each platform's order, after-sale, refund, bill, statement and invoice services, plus the
 * JD and JdPro list and contact calls, through ApiAccessor against a PlatformServer started once
 * per class from DATA. Query tests read fixed rows. Invoice and balance tests submit first and
 * then query, so they rely on the server storing what was submitted and answering from the
 * "invoices" templates. One test points the base URL at a bare HttpServer that never reports
 * success. It restores the shared server's URL in finally, because the property is JVM-wide and
 * later tests need it.
 */
package kd.scm.malcore.ecapi;

import static org.junit.jupiter.api.Assertions.*;

import com.alibaba.fastjson.JSON;
import com.sun.net.httpserver.HttpServer;
import ecplatform.PlatformServer;
import java.io.IOException;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import kd.bos.exception.KDBizException;
import kd.scm.common.helper.apiconnector.api.ApiAccessor;
import kd.scm.common.helper.apiconnector.api.ApiResult;
import kd.scm.malcore.ecapi.cg.invoice.bo.CgInvoiceData;
import kd.scm.malcore.ecapi.cg.invoice.query.CgInvoiceSubmitParam;
import kd.scm.malcore.ecapi.cg.invoice.service.impl.CgInvoiceApiServiceImpl;
import kd.scm.malcore.ecapi.cg.order.bo.CgOrder;
import kd.scm.malcore.ecapi.cg.order.service.impl.CgOrderApiServiceImpl;
import kd.scm.malcore.ecapi.cg.refundorder.service.impl.CgRefundOrderApiServiceImpl;
import kd.scm.malcore.ecapi.dl.invoice.bo.DlBalanceData;
import kd.scm.malcore.ecapi.dl.invoice.param.DlSubmitBalanceParam;
import kd.scm.malcore.ecapi.dl.invoice.service.impl.DlInvoiceApiServiceImpl;
import kd.scm.malcore.ecapi.dl.order.service.impl.DlOrderApiServiceImpl;
import kd.scm.malcore.ecapi.jd.aftersale.service.impl.JdAfterSaleApiServiceImpl;
import kd.scm.malcore.ecapi.jdpro.aftersale.query.GetServiceListPageParam;
import kd.scm.malcore.ecapi.jdpro.aftersale.query.GetServiceListPageQuery;
import kd.scm.malcore.ecapi.jdpro.aftersale.service.impl.JdProAfterSaleApiServiceImpl;
import kd.scm.malcore.ecapi.jdpro.dongdong.bo.Param;
import kd.scm.malcore.ecapi.jdpro.dongdong.query.JdProShangJiaDongDongParam;
import kd.scm.malcore.ecapi.jdpro.dongdong.service.impl.JdProDongDongApiServiceImpl;
import kd.scm.malcore.ecapi.sn.order.bo.SnOrder;
import kd.scm.malcore.ecapi.sn.order.service.impl.SnOrderApiServiceImpl;
import kd.scm.malcore.ecapi.xfs.aftersale.bo.XfsRefundOrder;
import kd.scm.malcore.ecapi.xfs.aftersale.service.XfsRefundOrderApiServiceImpl;
import kd.scm.malcore.ecapi.xfs.billorder.bo.XfsBillOrder;
import kd.scm.malcore.ecapi.xfs.billorder.service.impl.XfsBillOrderApiServiceImpl;
import kd.scm.malcore.ecapi.xfs.invoice.bo.InvoiceInfo;
import kd.scm.malcore.ecapi.xfs.invoice.bo.OrderInfo;
import kd.scm.malcore.ecapi.xfs.invoice.bo.XfsInvoiceData;
import kd.scm.malcore.ecapi.xfs.invoice.param.XfsSubmitInvoiceParam;
import kd.scm.malcore.ecapi.xfs.invoice.param.XfsSubmitInvoiceResult;
import kd.scm.malcore.ecapi.xfs.invoice.service.impl.XfsInvoiceApiServiceImpl;
import kd.scm.malcore.ecapi.xfs.order.service.impl.XfsOrderApiServiceImpl;
import kd.scm.malcore.ecapi.xy.invoice.bo.XyInvoiceData;
import kd.scm.malcore.ecapi.xy.invoice.param.XyInvoiceApplyParam;
import kd.scm.malcore.ecapi.xy.invoice.service.impl.XyInvoiceApiServiceImpl;
import kd.scm.malcore.ecapi.xy.order.service.impl.XyOrderApiServiceImpl;
import kd.scm.malcore.ecapi.xy.serviceorder.service.impl.XyServiceOrderApiServiceImpl;
import kd.scm.malcore.ecapi.zkh.invoice.bo.ZkhInvoiceInfo;
import kd.scm.malcore.ecapi.zkh.invoice.param.BillToRegion;
import kd.scm.malcore.ecapi.zkh.invoice.param.SupplierOrder;
import kd.scm.malcore.ecapi.zkh.invoice.param.ZkhInvoiceSubmitParam;
import kd.scm.malcore.ecapi.zkh.invoice.service.impl.ZkhInvoiceApiServiceImpl;
import kd.scm.malcore.ecapi.zkh.order.service.impl.ZkhOrderApiServiceImpl;
import kd.scm.malcore.ecapi.zkh.serviceorder.service.impl.ZkhServiceOrderApiServiceImpl;
import kd.scm.malcore.ecapi.zkh.statement.bo.OrderListResult;
import kd.scm.malcore.ecapi.zkh.statement.query.OrderListQuery;
import kd.scm.malcore.ecapi.zkh.statement.service.impl.ZkhStatementApiServiceImpl;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;

/** XFS, XY, ZKH, SN, DL and CG services through the connector to the platform stand-in; replies without success on every platform. */
class PlatformApiServicesTest {
    /**
     * A match value beginning with >= or <= turns that request field into an inclusive bound on
     * the row field instead of an equality. Several entries begin with a row no test asks for, so
     * a service that returned the first row would fail.
     */
    private static final String DATA = """
        {"reads": {
          "SRM_XFS_AFTERSALE_refundApplyQuery": {"match": {"refundOrderNo": "refundOrderNo"}, "list": true, "rows": [
            {"refundOrderNo": "R2", "orderNo": "X2"}, {"refundOrderNo": "R1", "orderNo": "X1", "afsOrderProductInfoList": [{"skuNo": "S1", "num": 2}]}]},
          "SRM_XFS_ORDERCHECK_pageBillOrder": {"match": {"billNo": "billNo"}, "rows": [{"billNo": "B0"}, {"billNo": "B1", "totalAmount": 1250.00, "orderNos": ["X1", "X2"]}]},
          "SRM_XFS_ORDER_getOrder": {"match": {"orderId": "orderNo"}, "rows": [{"orderNo": "X0"}, {"orderNo": "X1", "orderStatus": "3"}]},
          "SRM_XY_ORDER_qrySubOrder": {"match": {"orderId": "orderId"}, "rows": [{"orderId": "Y0"}, {"orderId": "Y1", "parentOrderId": "Y0"}]},
          "SRM_XY_AFTERSALE_getServiceDetailInfo": {"match": {"sheetId": "serviceId"}, "rows": [{"serviceId": "YS0"}, {"serviceId": "YS1", "serviceStep": 20}]},
          "SRM_ZKH_ORDER_qrySubOrder": {"match": {"orderId": "orderId"}, "rows": [{"orderId": "Z0"}, {"orderId": "Z1", "freight": 15.00}]},
          "SRM_ZKH_AFTERSALE_serviceOrder_fetch": {"match": {"serviceId": "serviceId"}, "rows": [{"serviceId": "ZS0"}, {"serviceId": "ZS1", "serviceStep": 30}]},
          "SRM_ZKH_STATEMENT_orderList_stm": {"match": {"startDate": ">=orderDate", "endDate": "<=orderDate", "orderItemStatus": "status"},
            "page": {"no": "pageNo", "size": "pageSize", "list": "orders", "total": "total"}, "rows": [
            {"orderId": "Z1", "orderDate": "2026-11-01", "status": "1"}, {"orderId": "Z2", "orderDate": "2026-11-10", "status": "1"},
            {"orderId": "Z3", "orderDate": "2026-11-20", "status": "2"}, {"orderId": "Z4", "orderDate": "2026-12-01", "status": "1"}]},
          "SRM_SN_ORDER_getOrderDetail": {"match": {"orderId": "orderId"}, "rows": [{"orderId": "N0"}, {"orderId": "N1", "orderItemList": [{"commdtyCode": "S0001", "skuNum": 2}]}]},
          "SRM_DL_ORDER_getOrderInfo": {"match": {"pxOrderId": "pxOrderId"}, "rows": [{"pxOrderId": "P0"}, {"pxOrderId": "P1", "orderId": "D1"}]},
          "SRM_CG_ORDER_query": {"match": {"orderId": "order_id"}, "rows": [{"order_id": "G0"}, {"order_id": "G1", "c_orders": [{"order_id": "G1-1", "skus": [{"sku_id": "CG01", "num": 3}]}]}]},
          "SRM_CG_AFTERSALE_refundQuery_new": {"match": {"apply_code": "apply_code", "order_id": "order_id"}, "rows": [
            {"apply_code": "GA1", "order_id": "G1", "refund_code": "GR1"}, {"apply_code": "GA2", "order_id": "G2", "refund_code": "GR0"},
            {"apply_code": "GA1", "order_id": "G2", "refund_code": "GR2"}]}},
         "invoices": {
          "xfs": "{'applyNo':'${applyNo}','chnApplyNo':'${chnApplyNo}','invoiceNo':'${seq}','invoiceAmount':${totalBatchAmount}}",
          "5": "{'markId':'${markId}','invoiceId':'${seq}','invoiceCode':'${enterpriseBankName}:${enterpriseBankAccount}','invoiceDate':'${invoiceDate}','invoiceAmount':${invoicePrice}}",
          "9": "{'markId':'${markId}','invoiceId':'${seq}','invoiceDate':'${invoiceDate}','invoiceAmount':${invoicePrice}}",
          "4": "{'balanceId':'${settlementId}','state':'1','invoiceId':'${seq}','invoiceAmount':${invoicePrice}}",
          "6": "{'mark_id':'${markId}','invoice_id':'${seq}','invoice_date':'${invoiceDate}'}"}}
        """;
    /**
     * Shared by every test; replyWithoutSuccessIsAFailure points the base URL back at it when it
     * finishes.
     */
    private static PlatformServer server;

    @BeforeAll
    static void start() throws IOException {
        // The URL comes from the server itself, so the port never has to be known in advance.
        server = PlatformServer.start(0, JSON.parseObject(DATA));
        System.setProperty(ApiAccessor.BASE_URL_PROPERTY, server.baseUrl());
    }

    @AfterAll
    static void stop() {
        server.stop();
    }

    @Test
    void xfsRefundQueryListsTheRefund() {
        // Only R1 matches, so the list holds one refund, and its nested product list must also map
        // into the bo.
        List<XfsRefundOrder> refunds = new XfsRefundOrderApiServiceImpl().queryRefundOrder("R1");
        assertEquals(1, refunds.size());
        assertEquals("X1", refunds.get(0).getOrderNo());
        assertEquals("S1", refunds.get(0).getAfsOrderProductInfoList().get(0).getSkuNo());
    }

    @Test
    void xfsBillOrder() {
        // Bill B1's amount is the JSON number 1250.00; BigDecimal equality checks scale, so both
        // decimals must survive parsing.
        XfsBillOrder bill = new XfsBillOrderApiServiceImpl().queryBillOrder("B1");
        assertEquals(new BigDecimal("1250.00"), bill.getTotalAmount());
        assertEquals(List.of("X1", "X2"), bill.getOrderNos());
    }

    @Test
    void xfsInvoiceSubmittedIsQueriedByApplyNoOrChnApplyNo() {
        XfsSubmitInvoiceParam submit = new XfsSubmitInvoiceParam();
        // No applyNo is set, so the server has to assign one; the reply echoes the given
        // chnApplyNo.
        submit.setChnApplyNo("CA1");
        submit.setTotalBatchAmount(new BigDecimal("50.00"));
        submit.setInvoiceInfo(new InvoiceInfo());
        submit.setOrderInfos(List.of(new OrderInfo()));
        XfsInvoiceApiServiceImpl invoice = new XfsInvoiceApiServiceImpl();
        ApiResult<XfsSubmitInvoiceResult> submitted = invoice.submitInvoice(submit);
        assertTrue(submitted.isSuccess());
        assertEquals("CA1", submitted.getResult().getChnApplyNo());
        String applyNo = submitted.getResult().getApplyNo();
        assertNotNull(applyNo);

        // Each query passes one key and null for the other, and both must find the same submitted
        // invoice; its amount is the submitted total batch amount.
        XfsInvoiceData byApplyNo = invoice.invoiceQuery(applyNo, null).getResult().get(0);
        assertEquals("CA1", byApplyNo.getChnApplyNo());
        assertEquals(new BigDecimal("50.00"), byApplyNo.getInvoiceAmount());
        assertEquals(applyNo, invoice.invoiceQuery(null, "CA1").getResult().get(0).getApplyNo());
    }

    @Test
    void xfsOrder() {
        // X1's status is stored as the string "3"; comparing it with the int 3 only passes if the
        // bo holds it as a number.
        assertEquals(3, new XfsOrderApiServiceImpl().queryOrder("X1").getOrderStatus());
    }

    @Test
    void failedQueryReplyThrowsWithThePlatformMessage() {
        // X9 matches no row, so the reply fails and the service throws a KDBizException carrying
        // the reply's message. That message quotes the request body, which shows the service sends
        // X9 as orderId, the field the match entry compares with orderNo.
        KDBizException e = assertThrows(KDBizException.class, () -> new XfsOrderApiServiceImpl().queryOrder("X9"));
        assertEquals("no data for {\"orderId\":\"X9\"}", e.getMessage());
    }

    @Test
    void replyWithoutSuccessIsAFailure() throws IOException {
        // Binding to loopback on port 0 gives this test its own free port.
        HttpServer bare = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        bare.createContext("/api/", exchange -> {
            byte[] body = "{\"resultMessage\":\"refused\"}".getBytes(StandardCharsets.UTF_8);
            // The status is 200 and the body has no success field, so each service must judge the
            // failure from the body, not the HTTP status.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        bare.start();
        // The path ends in /api so requests land in the context created above; every call then
        // gets the same refusal.
        System.setProperty(ApiAccessor.BASE_URL_PROPERTY, "http://localhost:" + bare.getAddress().getPort() + "/api");
        try {
            // These five services all throw, using the reply's resultMessage as the exception
            // message.
            for (Executable call : List.<Executable>of(() -> new CgRefundOrderApiServiceImpl().fetch("GA1", "G2"),
                    () -> new DlOrderApiServiceImpl().qrySubOrder("P1"), () -> new ZkhOrderApiServiceImpl().qrySubOrder("Z1"),
                    () -> new ZkhServiceOrderApiServiceImpl().fetch("ZS1"), () -> new ZkhStatementApiServiceImpl().orderList(new OrderListQuery()))) {
                assertEquals("refused", assertThrows(KDBizException.class, call).getMessage());
            }
            // Fully qualified because the JD query class shares its simple name with the imported
            // JdPro one; both list services return null on this reply instead of throwing.
            kd.scm.malcore.ecapi.jd.aftersale.query.GetServiceListPageQuery jdList = new kd.scm.malcore.ecapi.jd.aftersale.query.GetServiceListPageQuery();
            jdList.setParam(new GetServiceListPageParam());
            assertNull(new JdAfterSaleApiServiceImpl().getServiceListPage(jdList));
            GetServiceListPageQuery proList = new GetServiceListPageQuery();
            proList.setParam(new GetServiceListPageParam());
            assertNull(new JdProAfterSaleApiServiceImpl().getServiceListPage(proList));
            JdProShangJiaDongDongParam contact = new JdProShangJiaDongDongParam();
            contact.setParam(new Param());
            // The DongDong service reports the failure through isSuccess rather than an exception.
            assertFalse(new JdProDongDongApiServiceImpl().ShangJiaDongDong(contact).isSuccess());
        } finally {
            // Stopping and restoring happen in finally, so even a failed assertion leaves the
            // shared server's URL in place for the other tests.
            bare.stop(0);
            System.setProperty(ApiAccessor.BASE_URL_PROPERTY, server.baseUrl());
        }
    }

    @Test
    void xyInvoiceAppliedIsQueriedByMarkId() {
        XyInvoiceApplyParam apply = new XyInvoiceApplyParam();
        // The template builds invoiceCode as bank name, colon, bank account, so the invoiceCode
        // assertion checks that setBank and setAccount reach those two request fields.
        apply.setMarkId("Y9");
        apply.setSupplierOrder(List.of("Y1", "Y2"));
        apply.setInvoiceDate("2026-12-02");
        apply.setInvoicePrice(new BigDecimal("88.00"));
        apply.setBank("ICBC");
        apply.setAccount("6222001");
        XyInvoiceApiServiceImpl invoice = new XyInvoiceApiServiceImpl();
        assertTrue(invoice.invoiceApply(apply).isSuccess());
        // qryInvoice takes the markId alone and returns a list; its first entry is the invoice
        // applied above.
        XyInvoiceData data = invoice.qryInvoice("Y9").getResult().get(0);
        assertEquals("2026-12-02", data.getInvoiceDate());
        assertEquals(new BigDecimal("88.00"), data.getInvoiceAmount());
        assertEquals("ICBC:6222001", data.getInvoiceCode());
    }

    @Test
    void xySubOrderAndServiceOrder() {
        assertEquals("Y0", new XyOrderApiServiceImpl().qrySubOrder("Y1").getParentOrderId());
        assertEquals(20, new XyServiceOrderApiServiceImpl().fetch("YS1").getServiceStep());
    }

    @Test
    void zkhInvoiceAppliedIsQueriedByMarkId() {
        // One supplier order and an empty BillToRegion complete the submit param; the query
        // afterwards finds the invoice by markId Z9 alone.
        SupplierOrder order = new SupplierOrder();
        order.setOrderId("Z1");
        ZkhInvoiceSubmitParam apply = new ZkhInvoiceSubmitParam();
        apply.setMarkId("Z9");
        apply.setSupplierOrderList(List.of(order));
        apply.setBillToRegion(new BillToRegion());
        apply.setInvoiceDate("2026-12-03");
        apply.setInvoicePrice(new BigDecimal("420.00"));
        ZkhInvoiceApiServiceImpl invoice = new ZkhInvoiceApiServiceImpl();
        assertTrue(invoice.invoiceApply(apply).isSuccess());
        ApiResult<List<ZkhInvoiceInfo>> queried = invoice.invoiceQuery("Z9");
        assertTrue(queried.isSuccess());
        // The amount comes back through the template's invoicePrice placeholder with its scale
        // kept.
        assertEquals(new BigDecimal("420.00"), queried.getResult().get(0).getInvoiceAmount());
    }

    @Test
    void zkhSubOrderAndServiceOrder() {
        // Freight 15.00 comes from Z1 and step 30 from ZS1; the bare Z0 and ZS0 rows carry
        // neither.
        assertEquals(new BigDecimal("15.00"), new ZkhOrderApiServiceImpl().qrySubOrder("Z1").getFreight());
        assertEquals(30, new ZkhServiceOrderApiServiceImpl().fetch("ZS1").getServiceStep());
    }

    @Test
    void zkhStatementOrderListIsFilteredByDateAndStatusAndPaged() {
        OrderListQuery query = new OrderListQuery();
        // Z1 sits on the start bound and is kept because the bounds are inclusive. Z3 drops on
        // status 2 and Z4 falls after the end, which leaves Z1 and Z2 with a total of 2.
        query.setStartDate("2026-11-01");
        query.setEndDate("2026-11-30");
        query.setStatus(1);
        // Page 2 of size 1 is the second matching row, Z2, so pages count from 1 and the total
        // counts every match, not only the page.
        query.setPage(2);
        query.setSize(1);
        OrderListResult page = new ZkhStatementApiServiceImpl().orderList(query);
        assertEquals(2, page.getTotal());
        assertEquals(1, page.getOrders().size());
        assertEquals("Z2", page.getOrders().get(0).getOrderId());
    }

    @Test
    void snOrderDetail() {
        SnOrder order = new SnOrderApiServiceImpl().getOrderDetail("N1");
        assertEquals("S0001", order.getOrderItemList().get(0).getCommdtyCode());
        // skuNum is the JSON integer 2, so the expected BigDecimal has scale 0.
        assertEquals(new BigDecimal("2"), order.getOrderItemList().get(0).getSkuNum());
    }

    @Test
    void dlBalanceSubmittedGivesItsStateByBalanceId() {
        DlSubmitBalanceParam submit = new DlSubmitBalanceParam();
        // The balance id and price reach the template as settlementId and invoicePrice, and the
        // template fixes the state at "1", which the query expects back.
        submit.setBalanceId("BAL1");
        submit.setBalancePrice(new BigDecimal("66.00"));
        DlInvoiceApiServiceImpl invoice = new DlInvoiceApiServiceImpl();
        assertTrue(invoice.submitBalance(submit).isSuccess());
        // getBalanceState looks up by balance id and returns a list holding the one submitted
        // balance.
        ApiResult<List<DlBalanceData>> state = invoice.getBalanceState("BAL1");
        assertTrue(state.isSuccess());
        assertEquals("BAL1", state.getResult().get(0).getBalanceId());
        assertEquals("1", state.getResult().get(0).getState());
        assertEquals(new BigDecimal("66.00"), state.getResult().get(0).getInvoiceAmount());
    }

    @Test
    void dlSubOrder() {
        // qrySubOrder sends P1 as pxOrderId, and the matched row's orderId is D1.
        assertEquals("D1", new DlOrderApiServiceImpl().qrySubOrder("P1").getOrderId());
    }

    @Test
    void cgInvoiceAppliedIsQueriedByMarkId() {
        CgInvoiceSubmitParam apply = new CgInvoiceSubmitParam();
        // CG params use snake_case setters matching the server's field names, and the template
        // fills mark_id and invoice_date from them.
        apply.setMark_id("G9");
        apply.setOrder_ids("G1");
        apply.setInvoice_date("2026-12-04");
        CgInvoiceApiServiceImpl invoice = new CgInvoiceApiServiceImpl();
        ApiResult<String> applied = invoice.apiBill(apply);
        assertTrue(applied.isSuccess());
        // apiBill's reply code and message are checked exactly as the server sends them for a
        // submit.
        assertEquals("0000", applied.getResultCode());
        assertEquals("submitted", applied.getResultMessage());
        CgInvoiceData data = invoice.apiBill_invoice("G9").getResult().get(0);
        assertEquals("G9", data.getMark_id());
        assertEquals("2026-12-04", data.getInvoice_date());
    }

    @Test
    void cgOrderAndRefund() {
        CgOrder order = new CgOrderApiServiceImpl().qrySubOrder("G1");
        // The order bo must map c_orders and their skus, two nested lists deep, to reach CG01.
        assertEquals("CG01", order.getC_orders().get(0).getSkus().get(0).getSku_id());
        // The refund match needs both apply_code and order_id. GA1 alone would also hit GR1 and G2
        // alone would hit GR0, so only a two-key match yields GR2.
        assertEquals("GR2", new CgRefundOrderApiServiceImpl().fetch("GA1", "G2").getRefund_code());
    }
}
