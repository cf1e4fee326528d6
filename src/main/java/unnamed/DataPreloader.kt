/*
 * Force-reloads features, balance, devices and users through the repository, each with a null user
 * ID.
 */
package unnamed

class DataPreloader(
    private val userIdSource: UserIdSource,
    private val dataRepository: DataRepository,
) {
    /**
     * The loads run one after another, so each type starts only after the previous load returns,
     * and an exception from one skips the rest.
     */
    suspend fun preload() {
        dataRepository.load(
            dataType = DataType.Features,
            force = true,
            userId = null,
        )
        dataRepository.load(
            dataType = DataType.Balance,
            force = true,
            userId = null,
        )
        dataRepository.load(
            dataType = DataType.Devices,
            force = true,
            userId = null,
        )
        dataRepository.load(
            dataType = DataType.Users,
            force = true,
            userId = null,
        )
    }
}
