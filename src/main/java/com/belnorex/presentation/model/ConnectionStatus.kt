/*
 * Lifecycle states of a connection, plus a separate Default state.
 */
package com.belnorex.presentation.model

enum class ConnectionStatus {
    Connecting,
    Connected,
    Disconnecting,
    Disconnected,
    Default
}
