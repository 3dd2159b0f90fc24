/*
 * Holds one nullable rid string, with no other fields.
 */
package ru.rambler.media_app.data.entity

class AnalyticsEventResponse(val rid: String?)
