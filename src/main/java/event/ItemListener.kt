package event

/** Marker for the handlers of events raised inside list items. */
interface ItemListener
