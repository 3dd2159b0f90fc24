/*
 * A plain set of constants with no fields or methods; error-mapping code picks one of the four.
 */
package ru.rambler.core.data.base

/**
 * Kind of a BaseServerException: an HTTP 4xx or 5xx answer, no connection, or anything else
 * (see PlayerExtensionsKt.toErrorType and app/error/ErrorMapper).
 */
enum class ServerErrorType {
  HTTP_4xxx,
  HTTP_5xxx,
  NO_INTERNET,
  UNKNOWN
}
