/*
 * Declares the single operation that returns one page of order list results for a query.
 */
package kd.scm.malcore.ecapi.zkh.statement.service;

import kd.scm.malcore.ecapi.zkh.statement.bo.OrderListResult;
import kd.scm.malcore.ecapi.zkh.statement.query.OrderListQuery;

public interface ZkhStatementApiService {

    OrderListResult orderList(OrderListQuery query);
}
