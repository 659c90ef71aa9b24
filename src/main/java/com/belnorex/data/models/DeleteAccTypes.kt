package com.belnorex.data.models

/**
 * The reasons offered when an account is deleted; type is sent as DeleteAccData.type.
 */
enum class DeleteAccTypes(val type: String) {
    VPN_WORKS_PROBLEM("vpn_works_problem"),
    DISLIKE_APP("dislike_app"),
    NOT_SATISFIED_PRICE("not_satisfied_price"),
    OTHER("other")
}
