/*
 * Rebuilds full-text search documents for mall goods and self-maintained goods and writes them
 * through the "pur" FullTextUpdater. MalGoodsBatchSync is the entry point, and MalGoodsIncrSyn
 * feeds a single id into it. The sync splits the ids into batches of 200, loads the goods, price
 * and shelf-status rows each batch needs with getDynamicObjectMap, and passes them to
 * buildBatchValue, which builds one BatchValue per goods row. Price and status maps use mallgoods
 * as their key field, so buildBatchValue can look them up with the goods id. Mall goods, price and
 * status changes all reload the same three sources, so the whole goods document is rebuilt;
 * self-maintained goods come from a single query.
 */
package kd.scm.common.fulltext.utils;

import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.dataentity.utils.StringUtils;
import kd.bos.fulltext.BatchValue;
import kd.bos.fulltext.FTDataType;
import kd.bos.fulltext.FullTextFactory;
import kd.bos.fulltext.FullTextUpdater;
import kd.bos.fulltext.MatchProperty;
import kd.bos.fulltext.PropertyValue;
import kd.bos.fulltext.common.util.PinYinUtil;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.bos.orm.query.QFilter;
import kd.bos.orm.util.CollectionUtils;
import kd.bos.servicehelper.QueryServiceHelper;
import kd.scm.common.util.CommonUtil;
import kd.scm.common.util.DynamicObjectUtil;
import kd.scm.common.util.ExceptionUtil;
import kd.sdk.annotation.SdkDeprecated;

@Deprecated
@SdkDeprecated
public  class PbdMalElasticSearchUtils {

    private static Log log = LogFactory.getLog(PbdMalElasticSearchUtils.class);

    private static final String GOODS_STATUS = "pbd_mallgoods_status";
    private static final String GOODS_PRICE = "pbd_mallgoods_price";
    private static final String GOODS = "pbd_mallgoods";
    private static final String SELF_GOODS = "pmm_prodmanage";
    private static final String PBD_GOODS = "pbd_goods";
    /**
     * Selector list for the mall goods query; buildBatchValue reads these field paths by name, so
     * a field it starts reading must also be selected here.
     */
    private static final String GOODS_PROPERTIES = "id,name,number,group.id,group.name,group.number,group.longnumber,brandid.id,brandid.number,brandid.name,model,source,mainpic";
    /**
     * Selector list for self-maintained goods, which carry their own category, brand, taxprice,
     * mallstatus, thumbnail and supplier fields instead of separate price and status rows.
     */
    private static final String SELF_GOODS_PROPERTIES = "id,name,number,category.id,category.name,category.number,category.longnumber,brand.id,brand.number,brand.name,model,centralpurtype,taxprice,source,mallstatus,thumbnail,supplier.id,supplier.name";

    /**
     * 功能描述:关键字检索-商城商品批量同步
     *
     * @param entityName ,pkIds
     * @return: boolean
     */
    public static boolean MalGoodsBatchSync(String entityName, List<Long> pkIds) {
        // Null or empty input returns false before any update is attempted.
        if (CollectionUtils.isEmpty(pkIds)) return false;
        boolean flag = true;
        // Each batch is queried and written separately; for example, 450 ids give batches of 200,
        // 200 and 50.
        List<List<Long>> splitList = Lists.partition(pkIds, 200);
        // One try spans every batch, so an exception in any batch skips the remaining batches and
        // makes the result false, while batches already written stay written.
        try {
            FullTextUpdater fullTextUpdater = FullTextFactory.getFullTextUpdater("pur");
            for (List<Long> splitIds : splitList) {

                //获取得到批量数据
                BatchValue[] batchValue = null;

                // 批量商城商品
                Map<String, DynamicObject> goods = null;
                // 商城商品价格
                Map<String, DynamicObject> goodsPrice = null;
                // 商城商品状态
                Map<String, DynamicObject> goodsStatus = null;

                // A null entityName makes this string switch throw NullPointerException, which the
                // catch below turns into false; an unknown name matches no case and leaves
                // batchValue null.
                switch (entityName) {
                    // 商城商品操作 时，需同步更新
                    case GOODS:
                        goods = getDynamicObjectMap(GOODS, GOODS_PROPERTIES, new QFilter("id", "in", splitIds), true);
                        // Price and status rows are keyed by mallgoods (isGoodsPk false), so their
                        // keys line up with the goods ids that key the goods map.
                        goodsPrice = getDynamicObjectMap(GOODS_PRICE, "mallgoods,price", new QFilter("mallgoods", "in", splitIds), false);
                        goodsStatus = getDynamicObjectMap(GOODS_STATUS, "mallgoods,mallstatus", new QFilter("mallgoods", "in", splitIds), false);
                        batchValue = buildBatchValue(goods, goodsPrice, goodsStatus, false);
                        break;
                    // 商城商品价格状态 时，获取商城商品，再次同步商品信息
                    case GOODS_PRICE:
                        // Here the incoming ids are price-row ids, so the goods ids are taken from
                        // the mallgoods field of those rows before goods and status rows are
                        // loaded.
                        goodsPrice = getDynamicObjectMap(GOODS_PRICE, "mallgoods,price", new QFilter("id", "in", splitIds), false);
                        // 获取商城商品
                        List<Long> priceGoodsIds = getMalGoodsIds(goodsPrice);
                        goods = getDynamicObjectMap(GOODS, GOODS_PROPERTIES, new QFilter("id", "in", priceGoodsIds), true);
                        goodsStatus = getDynamicObjectMap(GOODS_STATUS, "mallgoods,mallstatus", new QFilter("mallgoods", "in", priceGoodsIds), false);
                        batchValue = buildBatchValue(goods, goodsPrice, goodsStatus, false);
                        break;
                    // 商城商品上下架 时，获取商城商品，再次同步商品信息
                    case GOODS_STATUS:
                        // Here the incoming ids are status-row ids; the goods ids come from their
                        // mallgoods field, as in the price case.
                        goodsStatus = getDynamicObjectMap(GOODS_STATUS, "mallgoods,mallstatus", new QFilter("id", "in", splitIds), false);
                        // 获取商城商品
                        List<Long> statusGoodsIds = getMalGoodsIds(goodsStatus);
                        goods = getDynamicObjectMap(GOODS, GOODS_PROPERTIES, new QFilter("id", "in", statusGoodsIds), true);
                        goodsPrice = getDynamicObjectMap(GOODS_PRICE, "mallgoods,price", new QFilter("mallgoods", "in", statusGoodsIds), false);
                        batchValue = buildBatchValue(goods, goodsPrice, goodsStatus, false);
                        break;
                    // 自维护商品 时，只同步来源为1的商品信息
                    case SELF_GOODS:
                    case PBD_GOODS:
                        // Both self-maintained entity names query pmm_prodmanage and keep only
                        // rows whose source is "1"; rows with any other source are not indexed.
                        QFilter filter = new QFilter("id", "in", splitIds).and(new QFilter("source", "=", "1"));
                        DynamicObjectCollection dyoCol = QueryServiceHelper.query(SELF_GOODS, SELF_GOODS_PROPERTIES, new QFilter[]{filter});
                        goods = DynamicObjectUtil.colsToMap(dyoCol, "id");
                        // No price or status maps are passed; the selfGoods flag makes
                        // buildBatchValue read taxprice and mallstatus from the goods row itself.
                        batchValue = buildBatchValue(goods, null, null, true);
                        break;
                }

                //对ES存储值数据进行更新
                if (null != batchValue) {
                    // Self-maintained goods go to the pbd_goods index name and all others to
                    // pbd_mallgoods; an empty array, such as when no row passes the source filter,
                    // is still sent.
                    fullTextUpdater.update((StringUtils.equals(SELF_GOODS, entityName) || StringUtils.equals(PBD_GOODS, entityName)) ? PBD_GOODS : GOODS, batchValue);
                } else {
                    // buildBatchValue always returns an array, so this branch is reached only when
                    // entityName matched no case.
                    log.info("@@@kd.scm.common.fulltext.utils.PbdMalElasticSearchUtils.MalGoodsBatchSync.batchValue为空");
                    flag = false;
                }
            }
        } catch (Exception e) {
            log.info("@@@kd.scm.common.fulltext.utils.PbdMalElasticSearchUtils.MalGoodsBatchSync更新异常：" + ExceptionUtil.getStackTrace(e));
            flag = false;
        }
        return flag;
    }

    /**
     * 功能描述:获取商城商品ID
     *
     * @param map
     * @return: java.util.List<java.lang.Long>
     */
    private static List<Long> getMalGoodsIds(Map<String, DynamicObject> map) {
        // Collects the mallgoods value of each row in the map, giving the goods ids behind a set
        // of price or status rows.
        List<Long> resList = new ArrayList<>(map.size());
        for (Map.Entry<String, DynamicObject> entry : map.entrySet()) {
            DynamicObject dyo = entry.getValue();
            resList.add(dyo.getLong("mallgoods"));
        }
        return resList;
    }

    /**
     * Runs one query and turns the rows into a map with DynamicObjectUtil.colsToMap, using id as
     * the key field when isGoodsPk is true and mallgoods otherwise; goods rows use the first,
     * price and status rows the second.
     */
    private static Map<String, DynamicObject> getDynamicObjectMap(String entityName, String selectors, QFilter filter, boolean isGoodsPk) {
        DynamicObjectCollection dyoCol = QueryServiceHelper.query(entityName, selectors, new QFilter[]{filter});
        return DynamicObjectUtil.colsToMap(dyoCol, (isGoodsPk) ? "id" : "mallgoods");
    }

    /**
     * 功能描述:关键字检索-商城商品增量同步[商品，价格，状态]
     *
     * @param entityName, pkId
     */
    public static boolean MalGoodsIncrSyn(String entityName, long pkId) {
        // Wraps the single id in a list, so an incremental sync follows exactly the batch path,
        // including its boolean result.
        List<Long> pkIds = new ArrayList<>(4);
        pkIds.add(pkId);
        return MalGoodsBatchSync(entityName, pkIds);
    }

    /**
     * 功能描述:批量构建elasticsearch更新需要插入的数据
     *
     * @param goods       商品服务关联数据
     * @param goodsPrice  商品价格关联数据
     * @param goodsStatus 商品上下架状态
     * @param selfGoods   自维护商品
     * @return: kd.bos.fulltext.BatchValue[]
     */
    private static BatchValue[] buildBatchValue(Map<String, DynamicObject> goods, Map<String, DynamicObject> goodsPrice, Map<String, DynamicObject> goodsStatus, boolean selfGoods) {
        // Builds one BatchValue per goods entry, with the map key as the document id and the same
        // twenty properties for both goods kinds; selfGoods chooses between the category, brand,
        // thumbnail and supplier fields of a self-maintained row and the group, brandid and
        // mainpic fields of a mall goods row.
        List<BatchValue> batchValues = new ArrayList<>();

        for (Map.Entry<String, DynamicObject> entry : goods.entrySet()) {
            DynamicObject dyo = entry.getValue();
            String id = entry.getKey();
            // Each row has its own try, so a row whose properties fail to build is logged and left
            // out while the rest of the batch is still returned.
            try {
                // Mall goods get centralpurtype "1" and empty supplier fields. Their price is 0
                // when no price row shares their id, and their mallstatus is empty when no status
                // row does. name_py and suppliername_py hold the merged pinyin of the name and the
                // supplier name.
                PropertyValue[] propertyValue = new PropertyValue[]{
                        new PropertyValue(new MatchProperty("id", FTDataType.STRING), id),
                        new PropertyValue(new MatchProperty("name_zh_cn", FTDataType.STRING), dyo.getString("name")),
                        new PropertyValue(new MatchProperty("name_py", FTDataType.STRING), PinYinUtil.getMergePinyin(dyo.getString("name"))),
                        new PropertyValue(new MatchProperty("number", FTDataType.STRING), dyo.getString("number")),
                        new PropertyValue(new MatchProperty("classid", FTDataType.STRING), (selfGoods) ? dyo.getString("category.id") : dyo.getString("group.id")),
                        new PropertyValue(new MatchProperty("classname", FTDataType.STRING), (selfGoods) ? dyo.getString("category.name") : dyo.getString("group.name")),
                        new PropertyValue(new MatchProperty("classnumber", FTDataType.STRING), (selfGoods) ? dyo.getString("category.number") : dyo.getString("group.number")),
                        new PropertyValue(new MatchProperty("classlongnumber", FTDataType.STRING), (selfGoods) ? dyo.getString("category.longnumber") : dyo.getString("group.longnumber")),
                        new PropertyValue(new MatchProperty("brandid", FTDataType.STRING), (selfGoods) ? dyo.getString("brand.id") : dyo.getString("brandid.id")),
                        new PropertyValue(new MatchProperty("brandnumber", FTDataType.STRING), (selfGoods) ? dyo.getString("brand.number") : dyo.getString("brandid.number")),
                        new PropertyValue(new MatchProperty("brandname", FTDataType.STRING), (selfGoods) ? dyo.getString("brand.name") : dyo.getString("brandid.name")),
                        new PropertyValue(new MatchProperty("model", FTDataType.STRING), dyo.getString("model")),
                        new PropertyValue(new MatchProperty("centralpurtype", FTDataType.STRING), (selfGoods) ? dyo.getString("centralpurtype") : "1"),
                        new PropertyValue(new MatchProperty("price", FTDataType.FLOAT), (selfGoods) ? CommonUtil.getBigDecimalPro(dyo.getBigDecimal("taxprice")).floatValue() : ((null != goodsPrice.get(id)) ? (CommonUtil.getBigDecimalPro(goodsPrice.get(id).getBigDecimal("price"))) : 0F)),
                        new PropertyValue(new MatchProperty("source", FTDataType.STRING), dyo.getString("source")),
                        new PropertyValue(new MatchProperty("mallstatus", FTDataType.STRING), (selfGoods) ? ((null != dyo) ? dyo.getString("mallstatus") : "") : (null != goodsStatus.get(id) ? goodsStatus.get(id).getString("mallstatus") : "")),
                        new PropertyValue(new MatchProperty("mainpic", FTDataType.STRING), (selfGoods) ? dyo.getString("thumbnail") : dyo.getString("mainpic")),
                        new PropertyValue(new MatchProperty("supplierid", FTDataType.STRING), (selfGoods) ? dyo.getString("supplier.id") : ""),
                        new PropertyValue(new MatchProperty("suppliername", FTDataType.STRING), (selfGoods) ? dyo.getString("supplier.name") : ""),
                        new PropertyValue(new MatchProperty("suppliername_py", FTDataType.STRING), (selfGoods) ? PinYinUtil.getMergePinyin(dyo.getString("supplier.name")) : "")};
                batchValues.add(new BatchValue(id,propertyValue));
            } catch (Exception e) {
                log.info("@@@kd.scm.common.fulltext.utils.PbdMalElasticSearchUtils异常，异常原因：" + ExceptionUtil.getStackTrace(e));
            } 

        }
        // 数据集合转成数组，便于批量处理
        return batchValues.toArray(new BatchValue[0]);
    }
}
