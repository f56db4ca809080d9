package profile.ui

import eu.obvano.core.model.Profile
import profiles.ProfileItem

/**
 * The profiles screen's data: the current [profile] (its PIN, when it has one, is asked before a
 * profile is added or edited), the customer's [profiles] as rows, and [loading] while a change of
 * them is under way (the add row is then disabled).
 */
class ProfileState(@JvmField val profile: Profile?, @JvmField val profiles: List<ProfileItem>, @JvmField val loading: Boolean)
