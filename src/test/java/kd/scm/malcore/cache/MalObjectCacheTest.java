/*
 * Checks that MalObjectCache stores a simple object under a key built by CacheKeyHelper, and that
 * a separate cache instance for the same class can read it back. Keys are the current
 * RequestContext's trace, local session or global session id joined to a name by ":". A new
 * request context yields a new trace key that finds nothing. Removing the key empties it for later
 * lookups.
 */
package kd.scm.malcore.cache;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import kd.bos.context.RequestContext;

class MalObjectCacheTest {

    /**
     * A bean with a string and an int property, which round-trips through the cache.
     */
    public static class Cart implements MalSimpleObject {
        private String owner;
        private int lines;

        public String getOwner() {
            return owner;
        }

        public void setOwner(String owner) {
            this.owner = owner;
        }

        public int getLines() {
            return lines;
        }

        public void setLines(int lines) {
            this.lines = lines;
        }
    }

    @Test
    void objectsPutByOneCacheAreReadByAnotherUnderTraceKeys() {
        RequestContext.set(new RequestContext(7L));
        String key = CacheKeyHelper.keyForTrace("cart");
        assertEquals(RequestContext.get().getTraceId() + ":cart", key);
        assertEquals(RequestContext.get().getLocalSessionId() + ":cart", CacheKeyHelper.keyForLocalSession("cart"));
        assertEquals(RequestContext.get().getGlobalSessionId() + ":cart", CacheKeyHelper.keyForGlobalSession("cart"));

        Cart cart = new Cart();
        cart.setOwner("u7");
        cart.setLines(3);
        MalObjectCache<Cart> writer = MalObjectCache.get(Cart.class);
        writer.put(key, cart);
        // A second instance reads what the first wrote, so the stored data is not held per
        // instance.
        Cart read = new MalObjectCache<>(Cart.class).get(key);
        assertEquals("u7", read.getOwner());
        assertEquals(3, read.getLines());

        // A new context with the same 7L still gets a different trace id, so the old entry is out
        // of reach.
        RequestContext.set(new RequestContext(7L));
        assertNotEquals(key, CacheKeyHelper.keyForTrace("cart"));
        assertNull(MalObjectCache.get(Cart.class).get(CacheKeyHelper.keyForTrace("cart")));

        writer.remove(key);
        assertNull(MalObjectCache.get(Cart.class).get(key));
    }
}
