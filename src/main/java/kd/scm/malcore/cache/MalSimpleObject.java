package kd.scm.malcore.cache;

import kd.sdk.annotation.SdkPublic;

/**
 * MalObjectCache 缓存的对象类型。
 */
@SdkPublic
public interface MalSimpleObject {
}
