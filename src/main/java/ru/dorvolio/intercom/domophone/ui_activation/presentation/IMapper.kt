/*
 * Two-way domain/UI converter: implementers supply map and revert, and the list defaults apply
 * them per element, keeping order.
 */
package ru.dorvolio.intercom.domophone.ui_activation.presentation

internal interface IMapper<DomainType, UIType> {
    fun map(domain: DomainType): UIType
    fun mapAll(domain: List<DomainType>): List<UIType> = domain.map { map(it) }
    fun revert(uiType: UIType): DomainType
    fun revertAll(domain: List<UIType>): List<DomainType> = domain.map { revert(it) }
}
