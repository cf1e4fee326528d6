/*
 * Reads the amount of the balance row whose placeId matches the current user id, through a
 * one-argument Room query.
 */
package unnamed

class BalanceLookup(private val database: UserIdSource, private val balanceDao: BalanceDao) {
    suspend fun findBalance(): Double? {
        // Without a current user id there is nothing to bind, so the lookup yields null.
        val placeId = database.currentUserId() ?: return null
        val sql = RoomSqlQuery.acquire(
            1,
            "SELECT * FROM balance WHERE placeId = ?"
        )
        val signal = QueryBinding.bindLong(sql, 1, placeId)

        val query = BalanceQueryCallable(balanceDao, sql, 1)
        val entity = RoomExecutor.execute(
            balanceDao.roomDatabase,
            signal,
            query
        ) as BalanceEntity?

        return entity?.amount
    }
}
