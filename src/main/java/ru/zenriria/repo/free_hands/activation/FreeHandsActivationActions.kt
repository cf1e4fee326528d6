/*
 * Singleton responses for free-hands activation, each tied to one Code of
 * FreeHandsActivationResponse. Because each is an object, a result can be matched by identity, and
 * it carries no data beyond its code.
 */
package ru.zenriria.repo.free_hands.activation

object ActivationSuccessAction : FreeHandsActivationResponse(Code.ActivationSuccessAction)

object ActivationFailAction : FreeHandsActivationResponse(Code.ActivationFailAction)

object MoreThanOneSubscriptionAlreadyCreatedAction :
    FreeHandsActivationResponse(Code.MoreThanOneSubscriptionAlreadyCreated)

object KdNotFoundAction : FreeHandsActivationResponse(Code.KdNotFound)

object TariffNotFoundAction : FreeHandsActivationResponse(Code.NotFoundTariff)

object MoreThanOneDomofoneFoundAction : FreeHandsActivationResponse(Code.MoreThanOneDomofoneFound)

object AlreadyActivatedAction : FreeHandsActivationResponse(Code.AlreadyActivated)

object ImpossibleConnectionAction : FreeHandsActivationResponse(Code.ImpossibleConnection)

object SomethingWentWrongAction : FreeHandsActivationResponse(Code.SomethingWentWrong)
