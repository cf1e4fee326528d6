/*
 * Maps one OkHttp Response to another Response that is returned in its place.
 */
package ru.zenriria.repo.http

import okhttp3.Response

interface IMyHomeResponseErrorHandler {
    fun map(response: Response): Response
}
