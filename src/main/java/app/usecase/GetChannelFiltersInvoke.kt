/*
 * Builds two rows of channel filters and returns them as a list: the first row depends on the
 * portal's sections, and the second row comes from the periodic sync.
 */
package app.usecase

import app.model.ChannelFilter
import app.model.ChannelType
import app.model.Section
import kotlinx.coroutines.withContext

class GetChannelFiltersInvoke(useCase: FilterRepository) {

    private val accountService = useCase.accountService

    private val periodicSync = useCase.periodicSync

    suspend operator fun invoke(): List<List<ChannelFilter>> {
        return listOf(
            if (Section.Radios in accountService.getPortal().sections) {
                listOf(ChannelFilter.All, ChannelFilter.Kind(ChannelType.Channel), ChannelFilter.Kind(ChannelType.Radio))
            } else {
                listOf(ChannelFilter.All)
            },
            withContext(periodicSync.dispatcher) {
                periodicSync.fetchFilters()
            }.map {
                ChannelFilter.Group(it.id, it.name)
            }
        )
    }
}
