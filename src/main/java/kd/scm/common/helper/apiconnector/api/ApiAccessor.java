/*
 * Sends parameters as a JSON POST to a base URL plus a path and returns the parsed response as
 * plain maps, lists and values. The settings load once, from a classpath properties file, when the
 * class initializes. Each call looks up an optional processor by interface number, then runs
 * beforeInvoke, posts and runs afterInvoke. invokeGroup posts to number/platform for each platform
 * and keeps each platform's result or exception, so one failure does not stop the others.
 */
package kd.scm.common.helper.apiconnector.api;

import com.alibaba.fastjson.JSON;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import kd.bos.exception.KDBizException;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.scm.common.helper.apiconnector.IApiHandleProcessor;

/**
 * 接口连接器：按接口编号将参数以JSON提交到电商接口地址，并执行该编号注册的前后处理
 */
public class ApiAccessor {

    private static final Log log = LogFactory.getLog(ApiAccessor.class);

    /**
     * 连接器配置：baseurl 接口根地址，processor.接口编号 前后处理类
     */
    private static final Properties SETTINGS = loadSettings();

    /**
     * 覆盖接口根地址的系统属性
     */
    public static final String BASE_URL_PROPERTY = "apiconnector.baseurl";

    /**
     * 调用接口，返回处理后的结果；未注册处理类时返回接口响应
     */
    public static Object invoke(String apiNumber, Map<String, Object> params) {
        // The platform is passed as null, so a processor registered for a single call receives
        // ecType null.
        return call(apiNumber, apiNumber, params, null);
    }

    /**
     * 按平台分组调用接口，返回{平台值 → 处理后的结果}；某平台调用失败时以异常作为该平台的值
     */
    public static Map<String, Object> invokeGroup(String groupNumber, Map<String, Object> platformParams) {
        Map<String, Object> results = new HashMap<>(platformParams.size() * 2);
        for (Map.Entry<String, Object> entry : platformParams.entrySet()) {
            try {
                // The processor is found by the group number, but the path adds the platform key,
                // as in SRM_EC_ADDINVOICE/4. The cast happens inside the try, so a value that is
                // not a map is also recorded as that platform's exception.
                results.put(entry.getKey(), call(groupNumber, groupNumber + "/" + entry.getKey(),
                        (Map<String, Object>) entry.getValue(), entry.getKey()));
            } catch (Exception e) {
                log.info("invokeGroup " + groupNumber + " " + entry.getKey() + " failed: " + e.getMessage());
                results.put(entry.getKey(), e);
            }
        }
        return results;
    }

    private static Object call(String number, String path, Map<String, Object> params, String ecType) {
        // A new processor instance is created on every call, so no processor state carries from
        // one call to the next.
        IApiHandleProcessor processor = getProcessor(number);
        Map<String, Object> handleParams = null == processor ? params : processor.beforeInvoke(params, ecType);
        Object response = post(path, handleParams);
        return null == processor ? response : processor.afterInvoke(response, ecType);
    }

    private static IApiHandleProcessor getProcessor(String number) {
        String className = SETTINGS.getProperty("processor." + number);
        if (null == className) {
            return null;
        }
        try {
            // Needs an accessible no-argument constructor; any reflective failure becomes a
            // KDBizException that names the class.
            return (IApiHandleProcessor) Class.forName(className.trim()).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new KDBizException("ApiAccessor processor error: " + className);
        }
    }

    private static Object post(String path, Map<String, Object> params) {
        // A system property, read on every call, overrides the file's baseurl.
        String baseUrl = System.getProperty(BASE_URL_PROPERTY, SETTINGS.getProperty("baseurl"));
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(baseUrl + "/" + path).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(JSON.toJSONString(params).getBytes(StandardCharsets.UTF_8));
            }
            // An HTTP error status makes getInputStream throw an IOException, so such a response
            // surfaces as a KDBizException instead of a parsed body.
            try (InputStream in = connection.getInputStream()) {
                return toPlain(JSON.parse(new String(in.readAllBytes(), StandardCharsets.UTF_8)));
            }
        } catch (IOException e) {
            throw new KDBizException("ApiAccessor call " + path + " failed: " + e.getMessage());
        }
    }

    /**
     * 响应转为HashMap、ArrayList及简单值
     */
    private static Object toPlain(Object value) {
        // Copies fastjson maps and lists recursively with string keys, so {"result":[{"a":1}]}
        // becomes a HashMap that holds an ArrayList of one HashMap.
        if (value instanceof Map) {
            Map<String, Object> map = new HashMap<>();
            ((Map<?, ?>) value).forEach((k, v) -> map.put(String.valueOf(k), toPlain(v)));
            return map;
        }
        if (value instanceof List) {
            List<Object> list = new ArrayList<>();
            ((List<?>) value).forEach(v -> list.add(toPlain(v)));
            return list;
        }
        return value;
    }

    private static Properties loadSettings() {
        Properties properties = new Properties();
        try (InputStream in = ApiAccessor.class.getResourceAsStream("/apiconnector.properties")) {
            // A missing file gives a null stream, so load throws NullPointerException. This runs
            // in the static initializer, so callers meet the failure as
            // ExceptionInInitializerError on first use.
            properties.load(in);
        } catch (IOException | NullPointerException e) {
            throw new IllegalStateException("apiconnector.properties missing", e);
        }
        return properties;
    }
}
