/*
 * Resolves typefaces for font requests through a shared request cache. load passes the family,
 * weight, style and synthesis through the interceptor, builds a request with the intercepted
 * weight and the given family, style and synthesis, and hands it to resolve. resolve returns a
 * cached result when it is cacheable. Otherwise it runs the resolver outside the lock and stores
 * the new result only if it is cacheable and no other thread stored one meanwhile.
 */
package unnamed;

public final class TypefaceLoader implements FontResolver {

    public final PlatformFontLoader platform;

    public final ResolveInterceptor requestBuilder;

    public final StateHolder cache;

    public final FontListAdapter loaderLock;

    public final PlatformTypefaceAdapter executor;

    public final DispatchCallback callback;

    public TypefaceLoader(PlatformFontLoader platcom, ResolveInterceptor requestBuilder) {
        // The request cache is the shared FontCaches instance, so every loader shares its entries
        // and its lock.
        StateHolder cache = FontCaches.typefaceRequestCache;
        FontListAdapter loaderLock = new FontListAdapter(FontCaches.asyncTypefaceCache);

        PlatformTypefaceAdapter executor = new PlatformTypefaceAdapter( 23);
        this.platform = platcom;
        this.requestBuilder = requestBuilder;
        this.cache = cache;
        this.loaderLock = loaderLock;
        this.executor = executor;
        this.callback = new DispatchCallback(25, this);
    }

    public final TypefaceResult resolve(TypefaceRequest variation) {
        StateHolder requestCache = this.cache;
        IndexedFunction resolver = new IndexedFunction(this, 26, variation);
        TypefaceResult async;
        synchronized (((SyncLock) requestCache.lock)) {
            async = (TypefaceResult) ((LruMap) requestCache.cache).get(variation);
            if (async != null) {
                // A cached entry that is no longer cacheable is dropped, so the request is
                // resolved again below.
                if (async.isCacheable()) {
                    return async;
                }
                ((LruMap) requestCache.cache).remove(variation);
            }
        }
        // Resolution runs without holding the lock, so a slow load does not block other lookups.
        // Any exception is rethrown as an IllegalStateException with the cause attached.
        try {
            async = (TypefaceResult) resolver.invoke(new CacheCallback(requestCache, 25, variation));
        }
        catch(Exception e) {
            throw new IllegalStateException("Could not load font", e);
        }

        synchronized (((SyncLock) requestCache.lock)) {
            // When two threads resolve the same request, the first stored result stays cached and
            // the later caller still returns its own result.
            if (((LruMap) requestCache.cache).get(variation) == null && async.isCacheable()) {
                ((LruMap) requestCache.cache).put(variation, async);
            }
        }

        return async;
    }

    @Override
    public final TypefaceResult load(FontFamilyDescriptor font, FontWeightValue fontWeight, int fontStyle, int fontSynthesis) {
        this.requestBuilder.interceptFontFamily(font);
        FontWeightValue weight = this.requestBuilder.interceptFontWeight(fontWeight);
        this.requestBuilder.interceptFontStyle(fontStyle);
        this.requestBuilder.interceptFontSynthesis(fontSynthesis);
        this.platform.getClass();
        return this.resolve(new TypefaceRequest(font, weight, fontStyle, fontSynthesis, null));
    }
}
