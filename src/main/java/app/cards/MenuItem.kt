package app.cards

/** An entry of a menu that a screen hands to its click callback (SwitchableAction's other kinds). */
class MenuItem
