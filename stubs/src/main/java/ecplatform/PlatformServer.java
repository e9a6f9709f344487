// Stand-in for the e-commerce platforms (JD, JD Pro, XFS, XY, ZKH, SN, DL, CG) that the API connector calls:
// one loopback HTTP server answering every API number and group member from a JSON data file.
package ecplatform;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Data file: {"reads": {path: {"match": {param: field | ">=field" | "<=field"}, "list": bool,
 * "page": {"no", "size", "list", "total"}, "rows": [...]}}, "invoices": {platform: template},
 * "freight": {"skus": {skuId: amount}, "provinces": {provinceId: amount}}, "stock": {skuId: state, "default": state}}.
 * A path is an API number, or a group number and a platform value joined by "/".
 * Invoice submits are kept under their markId (DL sends none: under its settlementId, the balance id it queries by).
 * Invoice templates fill "${param}" from the submitted parameters and "${seq}" with a new number.
 */
public class PlatformServer {

    /** Port setting; 0 asks for any free port. */
    public static final String PORT_PROPERTY = "platform.port";

    /** CG answers its invoice submits, refused or not, with the message and code under errormsg and errorcode. */
    private static final String CG_ADD_INVOICE = "SRM_EC_ADDINVOICE/6";

    private final JSONObject data;
    private final HttpServer server;
    private final Map<String, List<Map<String, Object>>> invoices = new ConcurrentHashMap<>();
    private final Set<String> cancelled = ConcurrentHashMap.newKeySet();
    private final AtomicLong seq = new AtomicLong(1000);

    private PlatformServer(int port, JSONObject data) throws IOException {
        this.data = data;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/api/", this::handle);
        server.start();
    }

    public static PlatformServer start(int port, String dataFile) throws IOException {
        return start(port, JSON.parseObject(new String(Files.readAllBytes(Paths.get(dataFile)), StandardCharsets.UTF_8)));
    }

    public static PlatformServer start(int port, JSONObject data) throws IOException {
        return new PlatformServer(port, data);
    }

    /** Base URL for the connector's apiconnector.baseurl setting. */
    public String baseUrl() {
        return "http://localhost:" + server.getAddress().getPort() + "/api";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring("/api/".length());
        JSONObject params = JSON.parseObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        Map<String, Object> reply;
        try {
            reply = answer(path, params == null ? new JSONObject() : params);
        } catch (RuntimeException e) {
            reply = fail(String.valueOf(e.getMessage()));
        }
        if (path.equals(CG_ADD_INVOICE)) {
            reply.put("errormsg", reply.remove("resultMessage"));
            reply.put("errorcode", reply.remove("resultCode"));
        }
        byte[] body = JSON.toJSONString(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private Map<String, Object> answer(String path, JSONObject params) {
        String group = path.contains("/") ? path.substring(0, path.indexOf('/')) : path;
        String platform = path.substring(group.length()).replace("/", "");
        switch (group) {
            case "SRM_EC_ADDINVOICE":
                String markId = params.containsKey("markId") ? params.getString("markId") : params.getString("settlementId");
                invoices.computeIfAbsent(platform + "/" + markId, k -> new ArrayList<>()).add(params);
                return ok(true, "submitted");
            case "SRM_EC_QUERYINVOICE":
                return invoiceReply(platform, platform + "/" + params.getString("markId"));
            case "SRM_XFS_INVOICE_submitInvoice":
                String applyNo = "XFS" + seq.incrementAndGet();
                params.put("applyNo", applyNo);
                List<Map<String, Object>> submitted = new ArrayList<>();
                submitted.add(params);
                invoices.put("xfs/" + applyNo, submitted);
                invoices.put("xfs/" + params.getString("chnApplyNo"), submitted);
                Map<String, Object> ids = new HashMap<>();
                ids.put("applyNo", applyNo);
                ids.put("chnApplyNo", params.getString("chnApplyNo"));
                return ok(ids, "submitted");
            case "SRM_XFS_INVOICE_getInvoiceInfo":
                String id = params.getString("applyNo") != null ? params.getString("applyNo") : params.getString("chnApplyNo");
                return invoiceReply("xfs", "xfs/" + id);
            case "SRM_EC_CANCELORDER":
                String orderId = params.getString("orderId");
                if (find(data.getJSONObject("reads").getJSONObject("SRM_EC_GETORDERDETAIL/" + platform), params).isEmpty()) {
                    return fail("order " + orderId + " not found");
                }
                return cancelled.add(platform + "/" + orderId) ? ok(true, "order " + orderId + " cancelled")
                        : fail("order " + orderId + " already cancelled");
            case "SRM_EC_GETFREIGHT":
                return ok(Map.of("freight", freight(params)), "ok");
            case "SRM_EC_GETSTOCK":
                return ok(stock(params), "ok");
            default:
                return read(path, params);
        }
    }

    private Map<String, Object> read(String path, JSONObject params) {
        JSONObject config = data.getJSONObject("reads").getJSONObject(path);
        if (config == null) {
            return fail("unknown api " + path);
        }
        List<Object> rows = find(config, params);
        JSONObject page = config.getJSONObject("page");
        if (page != null) {
            int no = Math.max(1, params.getIntValue(page.getString("no")));
            int size = params.getIntValue(page.getString("size")) > 0 ? params.getIntValue(page.getString("size")) : 10;
            Map<String, Object> result = new HashMap<>();
            result.put(page.getString("no"), no);
            result.put(page.getString("size"), size);
            result.put(page.getString("total"), rows.size());
            result.put(page.getString("list"), rows.subList(Math.min(rows.size(), (no - 1) * size), Math.min(rows.size(), no * size)));
            return ok(result, "ok");
        }
        if (config.getBooleanValue("list")) {
            return ok(rows, "ok");
        }
        return rows.isEmpty() ? fail("no data for " + JSON.toJSONString(params)) : ok(rows.get(0), "ok");
    }

    /** Rows whose fields match every given parameter named in "match". */
    private List<Object> find(JSONObject config, JSONObject params) {
        List<Object> found = new ArrayList<>();
        if (config == null) {
            return found;
        }
        JSONObject match = config.getJSONObject("match");
        for (Object row : config.getJSONArray("rows")) {
            boolean all = true;
            for (Map.Entry<String, Object> condition : match.entrySet()) {
                Object value = valueAt(params, condition.getKey());
                String rule = String.valueOf(condition.getValue());
                if (value == null) {
                    continue;
                }
                String field = String.valueOf(((JSONObject) row).get(rule.replaceAll("^[<>]=", "")));
                int compare = field.compareTo(String.valueOf(value));
                all &= rule.startsWith(">=") ? compare >= 0 : rule.startsWith("<=") ? compare <= 0 : compare == 0;
            }
            if (all) {
                found.add(row);
            }
        }
        return found;
    }

    private static Object valueAt(JSONObject params, String path) {
        Object value = params;
        for (String part : path.split("\\.")) {
            value = value instanceof Map ? ((Map<?, ?>) value).get(part) : null;
        }
        return value;
    }

    private Map<String, Object> invoiceReply(String platform, String key) {
        List<Map<String, Object>> submitted = invoices.get(key);
        if (submitted == null) {
            return fail("no invoice for " + key);
        }
        String template = data.getJSONObject("invoices").getString(platform);
        List<Object> built = new ArrayList<>();
        for (Map<String, Object> params : submitted) {
            String text = template.replace("${seq}", String.valueOf(seq.incrementAndGet()));
            for (Map.Entry<String, Object> param : params.entrySet()) {
                text = text.replace("${" + param.getKey() + "}", String.valueOf(param.getValue()));
            }
            built.add(JSON.parse(text));
        }
        return ok(built, "ok");
    }

    private BigDecimal freight(JSONObject params) {
        JSONObject freight = data.getJSONObject("freight");
        BigDecimal total = freight.getJSONObject("provinces").getBigDecimal(params.getString("provinceId"));
        total = total == null ? BigDecimal.ZERO : total;
        for (Object sku : params.getJSONArray("sku")) {
            BigDecimal skuFreight = freight.getJSONObject("skus").getBigDecimal(((JSONObject) sku).getString("skuId"));
            total = total.add(skuFreight == null ? BigDecimal.ZERO : skuFreight);
        }
        return total;
    }

    private List<Object> stock(JSONObject params) {
        JSONObject stock = data.getJSONObject("stock");
        String area = String.join("_", text(params, "provinceId"), text(params, "cityId"), text(params, "countyId"), text(params, "townId"));
        List<Object> states = new ArrayList<>();
        for (Object sku : params.getJSONArray("skuNums")) {
            String skuId = ((JSONObject) sku).getString("skuId");
            JSONObject state = new JSONObject(new HashMap<>((JSONObject) stock.getOrDefault(skuId, stock.get("default"))));
            state.put("skuId", skuId);
            state.put("areaId", area);
            states.add(state);
        }
        return states;
    }

    private static String text(JSONObject params, String key) {
        return params.get(key) == null ? "" : params.getString(key);
    }

    private static Map<String, Object> ok(Object result, String message) {
        Map<String, Object> reply = new HashMap<>();
        reply.put("success", true);
        reply.put("resultCode", "0000");
        reply.put("resultMessage", message);
        reply.put("result", result);
        return reply;
    }

    private static Map<String, Object> fail(String message) {
        Map<String, Object> reply = new HashMap<>();
        reply.put("success", false);
        reply.put("resultCode", "4004");
        reply.put("resultMessage", message);
        return reply;
    }
}
