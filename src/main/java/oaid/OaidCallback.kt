package oaid

/**
 * Told the outcome of asking the device for its advertising identifier (OAID): `upload()` when it
 * can't be asked, `onOaidReceived` with the identifier, or null when the device has none.
 */
interface OaidCallback {
    /**
     * Takes no identifier: the case where the device could not be asked.
     */
    fun upload()

    fun onOaidReceived(oaid: String?)
}
