/*
 * Declares two fetch operations, single-item and multi-item, each taking context, parameters and a
 * continuation.
 */
package unnamed;

public interface ItemFetcher extends ItemSource2 {
    Object fetchItem(RequestContext requestContext, RequestParams requestParams, Continuation2 continuation2);

    Object fetchItems(RequestContext requestContext, RequestParams requestParams, Continuation2 continuation2);
}
