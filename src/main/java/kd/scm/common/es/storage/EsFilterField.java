/*
 * Serializable type with no fields; only its version id is fixed.
 */
package kd.scm.common.es.storage;

import java.io.Serializable;

/**
 * 检索过滤字段
 */
public class EsFilterField implements Serializable {

    private static final long serialVersionUID = 1L;
}
