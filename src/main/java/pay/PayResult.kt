package pay

/** Alipay's payV2 result map; resultStatus "9000" means paid. */
class PayResult(private val result: Map<String, String>?) {
    /**
     * Null when the map is null or has no resultStatus. Compare as a string, e.g. "9000".
     */
    fun resultStatus(): String? = result?.get("resultStatus")
}
