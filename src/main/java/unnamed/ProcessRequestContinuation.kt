/*
 * Reads the current values out of the headers, body and content type reference holders and
 * forwards them with the other arguments to process, returning its error-or-response result
 * unchanged.
 */
package unnamed

import kotlin.jvm.internal.Ref

suspend fun InternetRepository.processRequest(
    headers: Ref.ObjectRef<Headers>,
    body: Ref.ObjectRef<GenericRequestBody?>,
    method: HttpMethod,
    url: Any,
    contentType: Ref.ObjectRef<ContentType>,
    responseType: InternetResponseType,
): Either<InternetError, InternetResponse<Any>> =
    process(
        headers = headers.element,
        body = body.element,
        method = method,
        url = url,
        contentType = contentType.element,
        responseType = responseType,
    )
