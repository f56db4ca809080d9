package app.help

import eu.obvano.core.model.PortalPage
import eu.obvano.core.model.Profile

/** What the help screen shows: the portal's pages, the profile, and whether the portal button is offered. */
data class HelpContent(val showPortalButton: Boolean, val pages: List<PortalPage>, val profile: Profile)
