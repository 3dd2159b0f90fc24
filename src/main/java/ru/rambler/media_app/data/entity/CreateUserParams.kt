package ru.rambler.media_app.data.entity

import nb.b_2

/**
 * Serialized with the single key device_id, and the value must be non-null.
 */
class CreateUserParams(
    @b_2(name = "device_id") val deviceId: String
)
