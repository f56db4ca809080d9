package profile

/** A selection that is answered: the ids selected and whether it was confirmed (SelectionAction hands both on). */
class ProfileSelection(@JvmField val selectedIds: List<Long>, @JvmField val confirmed: Boolean?)
