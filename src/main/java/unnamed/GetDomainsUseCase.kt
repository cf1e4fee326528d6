package unnamed

/**
 * Fetches the domains again from the entrypoint, which stores them with their expiry.
 */
class GetDomainsUseCase(private val entrypointSync: EntrypointSync) {
    suspend fun execute() = entrypointSync.syncMobileUrls()
}
