package ru.rambler.core.data.base

/**
 * Calls RuntimeException() without message or cause; read description and type instead.
 */
open class BaseServerException(
  /**
   * Описание ошибки сервера
   */
  val description: String,
  val type: ServerErrorType,
  /**
   * Исходная ошибка
   */
  val originalThrowable: Throwable?
) : RuntimeException() {
  /** The named form the error mapper calls: message, type, original. */
  constructor(type: ServerErrorType, message: String, original: Throwable?) : this(message, type, original)
}
