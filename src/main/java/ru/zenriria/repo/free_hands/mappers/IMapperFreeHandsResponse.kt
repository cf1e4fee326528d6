/*
 * Marker interface that narrows IMapperJsonResponse to free-hands response mappers and adds no
 * members.
 */
package ru.zenriria.repo.free_hands.mappers

import ru.zenriria.repo.common.IMapperJsonResponse

interface IMapperFreeHandsResponse<From, To> : IMapperJsonResponse<From, To>
